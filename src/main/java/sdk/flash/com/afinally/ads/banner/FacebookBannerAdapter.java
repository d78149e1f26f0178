/*
 * Loads one Facebook ads banner, 50 high, and reports load, failure and click events to a
 * BannerListener, with failures also sent to an AdCallback. loadBanner creates the view, attaches
 * an anonymous listener, then calls loadAd. Errors reach both listeners as the SDK's message text,
 * not a numeric code. Log prefixes and tracker tags come from private listener methods that
 * rebuild each string from a char array on every call. They keep no state and cache nothing.
 */
package sdk.flash.com.afinally.ads.banner;

import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mopub.android.mopubads.zed.AdLog;
import com.mopub.android.mopubads.zed.AdTracker;

import sdk.flash.com.afinally.ad.AdCallback;
import sdk.flash.com.afinally.ad.AdController;
import sdk.flash.com.afinally.banner.BannerAdPresenter;

/**
 * Same flow as AdMobBannerAdapter, but the callback hears of load, failure and click before the
 * AdLog and AdTracker calls run. The message text comes from helpers local to the listener.
 */
public class FacebookBannerAdapter {
    private Context context;
    private String adUnitId;
    /**
     * Gets load, click and error events; each handler calls it without a null check, so it must
     * not be null.
     */
    private AdController.BannerListener callback;
    /**
     * Gets only the SDK's error message, and only when a load fails.
     */
    private AdCallback fallbackListener;
    private String placementId;

    /**
     * Stores its arguments; nothing is created or requested until loadBanner is called.
     */
    public FacebookBannerAdapter(Context context, String adUnitId, String placementId, AdController.BannerListener callback, AdCallback fallbackListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.callback = callback;
        this.fallbackListener = fallbackListener;
    }

    /**
     * The anonymous listener captures adView, so it must stay effectively final.
     */
    private void attachListener(AdView adView) {
        // The listener's helper methods read only their own local arrays, so each event rebuilds
        // the strings it needs from scratch.
        adView.setAdListener(new AdListener() {
            // The following helpers build obfuscated text at runtime.
            private String clickedMessage() {
                // Builds the prefix for the click log line, which has placementId appended. It
                // fills a 54-slot array and then makes output char i from cs[i] alone, by XOR with
                // a constant, by subtracting it from a constant, or by dividing a constant by it
                // with integer division, which drops any remainder before the char cast.
                char[] cs = new char[54];
                // Values kept in chN locals are copied into later slots (ch0 into cs[43], ch2 into
                // cs[39], and so on), so editing one such value changes every slot that reuses it.
                char ch0 = cs[0] = (char) 153;
                cs[1] = (char) 163;
                char ch2 = cs[2] = (char) 137;
                cs[3] = (char) 213;
                cs[4] = (char) 171;
                cs[5] = (char) 196;
                cs[6] = (char) 164;
                cs[7] = (char) 244;
                char ch8 = cs[8] = (char) 188;
                cs[9] = (char) 207;
                cs[10] = (char) 199;
                cs[11] = (char) 216;
                cs[12] = (char) 241;
                cs[13] = (char) 217;
                cs[14] = (char) 237;
                cs[15] = (char) 228;
                cs[16] = (char) 156;
                char ch17 = cs[17] = (char) 135;
                cs[18] = (char) 175;
                cs[19] = (char) 204;
                char ch20 = cs[20] = (char) 146;
                cs[21] = (char) 212;
                cs[22] = (char) 205;
                char ch23 = cs[23] = (char) 235;
                cs[24] = (char) 193;
                cs[25] = (char) 176;
                cs[26] = (char) 148;
                cs[27] = (char) 250;
                cs[28] = (char) 219;
                cs[29] = (char) 246;
                // cs[30] reuses the value of cs[17], but the two positions use different XOR
                // constants in the return expression.
                cs[30] = ch17;
                cs[31] = (char) 166;
                cs[32] = (char) 226;
                cs[33] = (char) 202;
                cs[34] = (char) 158;
                cs[35] = (char) 145;
                cs[36] = (char) 232;
                cs[37] = (char) 238;
                cs[38] = (char) 251;
                cs[39] = ch2;
                cs[40] = (char) 174;
                cs[41] = (char) 144;
                cs[42] = ch8;
                cs[43] = ch0;
                cs[44] = (char) 127;
                cs[45] = (char) 155;
                cs[46] = (char) 130;
                cs[47] = (char) 218;
                cs[48] = (char) 186;
                cs[49] = (char) 154;
                cs[50] = (char) 198;
                cs[51] = ch20;
                cs[52] = ch23;
                cs[53] = (char) 173;
                // Each position pairs one slot with its own operation and constant, so changing a
                // slot's value without changing its operation changes the character at that
                // position; the output length always equals the array length.
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xdf), (char) (cs[1] ^ 0xc2), (char) (13563 / cs[2]),
                        (char) (-cs[3] + 314), (char) (cs[4] ^ 0xe9), (char) (-cs[5] + 307), (char) (cs[6] ^ 0xcb),
                        (char) (cs[7] ^ 0x9f), (char) (-cs[8] + 254), (char) (cs[9] ^ 0xae), (char) (cs[10] ^ 0xa9),
                        (char) (23760 / cs[11]), (char) (24341 / cs[12]), (char) (24738 / cs[13]),
                        (char) (cs[14] ^ 0xae), (char) (cs[15] ^ 0x8b), (char) (17160 / cs[16]), (char) (cs[17] ^ 0xf3),
                        (char) (cs[18] ^ 0xdd), (char) (cs[19] ^ 0xa3), (char) (-cs[20] + 254), (char) (-cs[21] + 270),
                        (char) (cs[22] ^ 0xa2), (char) (25850 / cs[23]), (char) (12545 / cs[24]),
                        (char) (17600 / cs[25]), (char) (9916 / cs[26]), (char) (-cs[27] + 358), (char) (-cs[28] + 324),
                        (char) (24354 / cs[29]), (char) (cs[30] ^ 0xec), (char) (cs[31] ^ 0xc3),
                        (char) (22600 / cs[32]), (char) (cs[33] ^ 0xea), (char) (-cs[34] + 263),
                        (char) (16675 / cs[35]), (char) (-cs[36] + 264), (char) (23562 / cs[37]),
                        (char) (cs[38] ^ 0x9a), (char) (-cs[39] + 245), (char) (18792 / cs[40]), (char) (cs[41] ^ 0xf5),
                        (char) (cs[42] ^ 0xd8), (char) (cs[43] ^ 0xb5), (char) (cs[44] ^ 0xc), (char) (-cs[45] + 263),
                        (char) (cs[46] ^ 0xed), (char) (-cs[47] + 334), (char) (cs[48] ^ 0xf3), (char) (cs[49] ^ 0xfe),
                        (char) (cs[50] ^ 0xe6), (char) (-cs[51] + 251), (char) (-cs[52] + 350), (char) (-cs[53] + 205)});
            }

            // Tag passed to AdTracker.trackClick: 14 chars built the same way as clickedMessage,
            // with cs[1] copied into cs[9] through ch1.
            private String clickedTag() {
                char[] cs = new char[14];
                cs[0] = (char) 188;
                char ch1 = cs[1] = (char) 219;
                cs[2] = (char) 157;
                cs[3] = (char) 199;
                cs[4] = (char) 246;
                cs[5] = (char) 223;
                cs[6] = (char) 250;
                cs[7] = (char) 215;
                cs[8] = (char) 174;
                // Slot 9 shares cs[1]'s value but is mapped by division instead of XOR.
                cs[9] = ch1;
                cs[10] = (char) 133;
                cs[11] = (char) 159;
                cs[12] = (char) 198;
                cs[13] = (char) 143;
                return String.valueOf(new char[]{(char) (-cs[0] + 258), (char) (cs[1] ^ 0xba), (char) (15543 / cs[2]),
                        (char) (cs[3] ^ 0xa2), (char) (cs[4] ^ 0x94), (char) (cs[5] ^ 0xb0), (char) (cs[6] ^ 0x95),
                        (char) (cs[7] ^ 0xbc), (char) (-cs[8] + 240), (char) (21243 / cs[9]), (char) (14630 / cs[10]),
                        (char) (17490 / cs[11]), (char) (cs[12] ^ 0xa3), (char) (cs[13] ^ 0xfd)});
            }

            // Third argument for the BannerAdPresenter made on load. The 14 source values come
            // from an array initializer instead of separate stores, and each position then gets
            // its own operation as in the other helpers.
            private String presenterTag() {
                char[] cs = {(char) 189, (char) 223, (char) 237, (char) 140, (char) 169, (char) 165, (char) 186,
                        (char) 249, (char) 206, (char) 129, (char) 243, (char) 144, (char) 232, (char) 203};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xfb), (char) (21631 / cs[1]), (char) (23463 / cs[2]),
                        (char) (-cs[3] + 241), (char) (16562 / cs[4]), (char) (18315 / cs[5]), (char) (20646 / cs[6]),
                        (char) (-cs[7] + 356), (char) (-cs[8] + 272), (char) (-cs[9] + 226), (char) (26730 / cs[10]),
                        (char) (cs[11] ^ 0xfe), (char) (23432 / cs[12]), (char) (cs[13] ^ 0xb9)});
            }

            // Builds the prefix for the load log line: 53 chars made from a 53-slot array in the
            // same way as clickedMessage. Six chN locals and one chained assignment make some
            // slots share values.
            private String loadedMessage() {
                char[] cs = new char[53];
                cs[0] = (char) 164;
                cs[1] = (char) 133;
                char ch2 = cs[2] = (char) 156;
                cs[3] = (char) 161;
                cs[4] = (char) 181;
                cs[5] = (char) 169;
                cs[6] = (char) 175;
                char ch7 = cs[7] = (char) 145;
                char ch8 = cs[8] = (char) 191;
                cs[9] = (char) 134;
                cs[10] = (char) 245;
                char ch11 = cs[11] = (char) 172;
                cs[12] = (char) 206;
                cs[13] = (char) 190;
                // The chained assignment sets cs[14] and then gives cs[15] the same value; the two
                // positions divide different constants by it.
                cs[15] = cs[14] = (char) 148;
                cs[16] = ch2;
                cs[17] = (char) 141;
                cs[18] = (char) 250;
                cs[19] = (char) 198;
                cs[20] = (char) 227;
                cs[21] = ch7;
                cs[22] = (char) 220;
                cs[23] = ch8;
                cs[24] = (char) 177;
                cs[25] = (char) 237;
                cs[26] = (char) 212;
                cs[27] = ch11;
                cs[28] = (char) 243;
                cs[29] = (char) 223;
                cs[30] = (char) 214;
                char ch31 = cs[31] = (char) 131;
                cs[32] = (char) 162;
                cs[33] = (char) 248;
                cs[34] = (char) 197;
                char ch35 = cs[35] = (char) 140;
                cs[36] = (char) 165;
                // Slot 37 gets ch35 and slot 38 gets ch31, the values stored just above, so those
                // four slots come in two pairs.
                cs[37] = ch35;
                cs[38] = ch31;
                cs[39] = (char) 240;
                cs[40] = (char) 153;
                cs[41] = (char) 255;
                cs[42] = (char) 160;
                cs[43] = (char) 232;
                cs[44] = (char) 204;
                cs[45] = (char) 192;
                cs[46] = (char) 201;
                cs[47] = (char) 179;
                cs[48] = (char) 233;
                cs[49] = (char) 221;
                cs[50] = (char) 157;
                cs[51] = (char) 224;
                cs[52] = (char) 222;
                // Each slot used as a divisor here was set to a non-zero value above; an unset
                // slot would stay zero and the division would throw an ArithmeticException.
                return String.valueOf(new char[]{(char) (11480 / cs[0]), (char) (-cs[1] + 230), (char) (15444 / cs[2]),
                        (char) (-cs[3] + 262), (char) (11946 / cs[4]), (char) (-cs[5] + 280), (char) (-cs[6] + 286),
                        (char) (cs[7] ^ 0xfa), (char) (cs[8] ^ 0xfd), (char) (12998 / cs[9]), (char) (-cs[10] + 355),
                        (char) (18920 / cs[11]), (char) (20806 / cs[12]), (char) (cs[13] ^ 0xcc),
                        (char) (9916 / cs[14]), (char) (16428 / cs[15]), (char) (-cs[16] + 266),
                        (char) (16356 / cs[17]), (char) (28500 / cs[18]), (char) (-cs[19] + 309),
                        (char) (24516 / cs[20]), (char) (cs[21] ^ 0xab), (char) (-cs[22] + 331),
                        (char) (21010 / cs[23]), (char) (11505 / cs[24]), (char) (cs[25] ^ 0x89),
                        (char) (-cs[26] + 288), (char) (-cs[27] + 283), (char) (cs[28] ^ 0x92), (char) (cs[29] ^ 0xbb),
                        (char) (cs[30] ^ 0xb3), (char) (-cs[31] + 231), (char) (-cs[32] + 194), (char) (-cs[33] + 353),
                        (char) (22655 / cs[34]), (char) (cs[35] ^ 0xac), (char) (cs[36] ^ 0xc6), (char) (-cs[37] + 237),
                        (char) (cs[38] ^ 0xef), (char) (cs[39] ^ 0x9c), (char) (15453 / cs[40]), (char) (-cs[41] + 355),
                        (char) (7040 / cs[42]), (char) (-cs[43] + 347), (char) (-cs[44] + 312), (char) (-cs[45] + 303),
                        (char) (23316 / cs[46]), (char) (cs[47] ^ 0xfa), (char) (23300 / cs[48]),
                        (char) (7072 / cs[49]), (char) (-cs[50] + 262), (char) (cs[51] ^ 0x93), (char) (7104 / cs[52])});
            }

            // Tag passed to AdTracker.trackLoad: 14 chars. cs[3] is copied into cs[12], and both
            // positions use the same XOR constant, so they give the same character.
            private String loadedTag() {
                char[] cs = new char[14];
                cs[0] = (char) 128;
                cs[1] = (char) 168;
                cs[2] = (char) 208;
                char ch3 = cs[3] = (char) 197;
                cs[4] = (char) 189;
                cs[5] = (char) 224;
                cs[6] = (char) 186;
                cs[7] = (char) 218;
                cs[8] = (char) 252;
                cs[9] = (char) 174;
                cs[10] = (char) 215;
                cs[11] = (char) 166;
                cs[12] = ch3;
                cs[13] = (char) 144;
                return String.valueOf(new char[]{(char) (-cs[0] + 198), (char) (cs[1] ^ 0xc9), (char) (cs[2] ^ 0xb3),
                        (char) (cs[3] ^ 0xa0), (char) (-cs[4] + 287), (char) (24864 / cs[5]), (char) (-cs[6] + 297),
                        (char) (23326 / cs[7]), (char) (cs[8] ^ 0xbe), (char) (cs[9] ^ 0xcf), (char) (23650 / cs[10]),
                        (char) (-cs[11] + 276), (char) (cs[12] ^ 0xa0), (char) (16416 / cs[13])});
            }

            // Builds the prefix for the error log line, placed before placementId: 50 chars from a
            // 50-slot array, with ch5, ch9, ch12, ch21, ch24 and ch32 reused in later slots.
            private String failedMessage() {
                char[] cs = new char[50];
                cs[0] = (char) 220;
                cs[1] = (char) 140;
                cs[2] = (char) 190;
                cs[3] = (char) 161;
                cs[4] = (char) 231;
                char ch5 = cs[5] = (char) 250;
                cs[6] = (char) 137;
                cs[7] = (char) 186;
                cs[8] = (char) 197;
                char ch9 = cs[9] = (char) 142;
                cs[10] = (char) 205;
                cs[11] = (char) 182;
                char ch12 = cs[12] = (char) 234;
                cs[13] = (char) 194;
                cs[14] = (char) 177;
                cs[15] = (char) 203;
                cs[16] = (char) 152;
                cs[17] = (char) 208;
                cs[18] = (char) 154;
                cs[19] = (char) 146;
                cs[20] = ch5;
                char ch21 = cs[21] = (char) 134;
                cs[22] = ch9;
                cs[23] = (char) 131;
                char ch24 = cs[24] = (char) 198;
                // Chained assignment: cs[25] is set first, then cs[26] gets the same value;
                // position 25 divides a constant by it while position 26 subtracts it from
                // another.
                cs[26] = cs[25] = (char) 206;
                cs[27] = (char) 189;
                cs[28] = (char) 229;
                cs[29] = (char) 196;
                cs[30] = (char) 163;
                cs[31] = (char) 129;
                char ch32 = cs[32] = (char) 195;
                cs[33] = (char) 153;
                cs[34] = ch21;
                cs[35] = (char) 223;
                cs[36] = ch32;
                cs[37] = (char) 181;
                cs[38] = (char) 139;
                cs[39] = ch12;
                cs[40] = (char) 224;
                cs[41] = (char) 216;
                cs[42] = (char) 184;
                cs[43] = (char) 235;
                cs[44] = (char) 200;
                cs[45] = (char) 162;
                cs[46] = ch24;
                cs[47] = (char) 183;
                cs[48] = (char) 191;
                cs[49] = (char) 144;
                return String.valueOf(new char[]{(char) (-cs[0] + 290), (char) (13580 / cs[1]), (char) (-cs[2] + 289),
                        (char) (16261 / cs[3]), (char) (cs[4] ^ 0xa5), (char) (27750 / cs[5]), (char) (-cs[6] + 248),
                        (char) (cs[7] ^ 0xd1), (char) (cs[8] ^ 0x87), (char) (cs[9] ^ 0xef), (char) (-cs[10] + 315),
                        (char) (cs[11] ^ 0xd8), (char) (cs[12] ^ 0x8f), (char) (cs[13] ^ 0xb0), (char) (-cs[14] + 244),
                        (char) (-cs[15] + 314), (char) (-cs[16] + 262), (char) (24128 / cs[17]), (char) (-cs[18] + 268),
                        (char) (16206 / cs[19]), (char) (cs[20] ^ 0x96), (char) (7772 / cs[21]), (char) (cs[22] ^ 0xe1),
                        (char) (14410 / cs[23]), (char) (-cs[24] + 267), (char) (23484 / cs[25]),
                        (char) (-cs[26] + 320), (char) (20979 / cs[27]), (char) (-cs[28] + 343), (char) (cs[29] ^ 0xe4),
                        (char) (cs[30] ^ 0xca), (char) (14835 / cs[31]), (char) (-cs[32] + 227), (char) (cs[33] ^ 0xfa),
                        (char) (-cs[34] + 231), (char) (cs[35] ^ 0xb3), (char) (21060 / cs[36]), (char) (cs[37] ^ 0xd0),
                        (char) (13900 / cs[38]), (char) (cs[39] ^ 0xc6), (char) (-cs[40] + 339), (char) (cs[41] ^ 0xb4),
                        (char) (-cs[42] + 295), (char) (27260 / cs[43]), (char) (14600 / cs[44]),
                        (char) (16200 / cs[45]), (char) (-cs[46] + 230), (char) (cs[47] ^ 0xde),
                        (char) (21965 / cs[48]), (char) (cs[49] ^ 0xb0)});
            }

            // Builds the text placed between placementId and the SDK's error message in the error
            // log line. Its 18 source values come from an array initializer.
            private String failedSeparator() {
                char[] cs = {(char) 139, (char) 173, (char) 179, (char) 229, (char) 189, (char) 187, (char) 163,
                        (char) 171, (char) 182, (char) 204, (char) 136, (char) 198, (char) 219, (char) 192, (char) 241,
                        (char) 161, (char) 146, (char) 248};
                return String.valueOf(new char[]{(char) (6116 / cs[0]), (char) (cs[1] ^ 0xc8), (char) (20406 / cs[2]),
                        (char) (-cs[3] + 343), (char) (-cs[4] + 300), (char) (-cs[5] + 301), (char) (5216 / cs[6]),
                        (char) (-cs[7] + 280), (char) (-cs[8] + 283), (char) (cs[9] ^ 0xbf), (char) (cs[10] ^ 0xfb),
                        (char) (19206 / cs[11]), (char) (22557 / cs[12]), (char) (cs[13] ^ 0xa5),
                        (char) (cs[14] ^ 0xd1), (char) (cs[15] ^ 0xc8), (char) (16790 / cs[16]), (char) (7936 / cs[17])});
            }

            // Passed to AdTracker.trackFailure together with placementId whenever a load fails.
            private String failedTag() {
                // Same scheme as presenterTag: a 14-value initializer, each value mapped by its
                // own operation.
                char[] cs = {(char) 160, (char) 226, (char) 228, (char) 141, (char) 149, (char) 210, (char) 251,
                        (char) 224, (char) 161, (char) 230, (char) 143, (char) 182, (char) 186, (char) 202};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xe6), (char) (-cs[1] + 323), (char) (22572 / cs[2]),
                        (char) (14241 / cs[3]), (char) (cs[4] ^ 0xf7), (char) (-cs[5] + 321), (char) (27861 / cs[6]),
                        (char) (cs[7] ^ 0x8b), (char) (-cs[8] + 227), (char) (-cs[9] + 327), (char) (15730 / cs[10]),
                        (char) (20020 / cs[11]), (char) (-cs[12] + 287), (char) (-cs[13] + 316)});
            }

            // Both listeners are told before the AdLog and AdTracker calls. adError is read three
            // times, so it must be non-null.
            @Override
            public void onError(Ad ad, AdError adError) {
                // The message text is passed on unchanged, with no suffix added, to both
                // listeners.
                callback.onError(adError.getErrorMessage());
                fallbackListener.onLoadFailed(adError.getErrorMessage());
                // failedMessage and failedSeparator are rebuilt here on each error, because the
                // helpers cache nothing.
                AdLog.error(failedMessage() + placementId + failedSeparator() + adError.getErrorMessage());
                AdTracker.trackFailure(placementId, failedTag());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // adView here is the attachListener parameter, the view loadBanner created, not
                // the Ad argument. The view is wrapped and handed over before logging, so an
                // exception thrown by callback.onAdLoaded skips the AdLog and AdTracker calls.
                BannerAdPresenter presenter = new BannerAdPresenter(new FacebookBannerView(adView), placementId, presenterTag());
                callback.onAdLoaded(presenter);
                AdLog.info(loadedMessage() + placementId);
                AdTracker.trackLoad(placementId, loadedTag());
            }

            @Override
            public void onAdClicked(Ad ad) {
                // The callback is notified first, so an exception thrown there skips the AdLog and
                // AdTracker calls below.
                callback.onAdClicked();
                AdLog.info(clickedMessage() + placementId);
                AdTracker.trackClick(placementId, clickedTag());
            }

            // Impressions are dropped: nothing is logged, tracked or forwarded.
            @Override
            public void onLoggingImpression(Ad ad) {}
        });
    }

    /**
     * Each call builds a new view from the unit id given at construction, attaches a new listener
     * and starts a new load, so repeated calls give separate banners.
     */
    public void loadBanner() {
        AdView adView = new AdView(context, adUnitId, AdSize.BANNER_HEIGHT_50);
        attachListener(adView);

        adView.loadAd();
    }

    /**
     * Inner rather than static so that getView can put the outer placementId in its error line. It
     * keeps the same null handling as AdMobBannerView.
     */
    class FacebookBannerView extends BannerView {

        private AdView adView;

        public FacebookBannerView(AdView adView) {
            this.adView = adView;
        }

        @Override
        public void destroy() {
            // Skips the call when the wrapped view is null, so destroy never throws for a missing
            // view.
            if (this.adView != null) {
                adView.destroy();
            }
        }

        @Override
        public View getView() {
            // Logs and returns null instead of throwing; callers must check the result before
            // attaching it to a layout.
            if (this.adView == null) {
                AdLog.error(FacebookBannerViewStrings.nullViewMessage() + placementId);
                return null;
            } else
                return adView;
        }
    }
}
