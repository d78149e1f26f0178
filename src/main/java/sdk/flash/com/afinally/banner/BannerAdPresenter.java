/*
 * Puts a banner's view into a container and replaces whatever the container held before. It then
 * logs a message made of decoded text joined with the unit and placement ids, and records a
 * display event for the same pair. Teardown is handed to the banner itself. The two static methods
 * rebuild their text from char arrays on every call, so nothing is cached between calls.
 */
package sdk.flash.com.afinally.banner;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.android.mopubads.zed.AdLog;
import com.mopub.android.mopubads.zed.AdTracker;

import sdk.flash.com.afinally.ads.banner.BannerView;

public class BannerAdPresenter {
    /**
     * Supplies the view that showIn adds and owns the banner's teardown in destroy.
     */
    private BannerView bannerProvider;
    private String placementId;
    private String unitId;

    public BannerAdPresenter(BannerView bannerAdProvider, String placementId, String unitId) {
        this.bannerProvider = bannerAdProvider;
        this.placementId = placementId;
        this.unitId = unitId;
    }

    /**
     * removeAllViews runs first so repeated calls leave only this banner in the container;
     * Android's addView throws IllegalStateException if the banner view still has another parent.
     */
    public void showIn(ViewGroup parent) {
        View rootView = bannerProvider.getView();

        parent.removeAllViews();
        parent.addView(rootView);

        // The message reads prefix, unit id, infix, placement id; logging and tracking come after
        // addView, so if addView throws, neither happens.
        AdLog.info(messagePrefix() + unitId + messageInfix() + placementId);
        AdTracker.trackDisplay(placementId, unitId);
    }

    /**
     * Only the banner is told to destroy; its view is not removed from the container it was added
     * to.
     */
    public void destroy() {
        bannerProvider.destroy();
    }

    // Decodes the text placed between the unit id and the placement id of the display message.
    public static String messageInfix() {
        // Each of the 11 output chars comes from one array entry, combined with a constant by
        // subtraction, integer division or XOR, and then narrowed to char.
        char[] c = new char[11];
        c[0] = 239;
        c[1] = 253;
        c[2] = 195;
        c[3] = 200;
        c[4] = 240;
        c[5] = 170;
        c[6] = 133;
        c[7] = 182;
        c[8] = 165;
        c[9] = 182;
        c[10] = 182;
        return String.valueOf(new char[]{(char) (-c[0] + 283), (char) (29095 / c[1]), (char) (-c[2] + 303), (char) (22200 / c[3]), (char) (27840 / c[4]), (char) (12410 / c[5]), (char) (c[6] ^ 225), (char) (-c[7] + 214), (char) (-c[8] + 270), (char) (-c[9] + 297), (char) (c[10] ^ 150)});
    }

    // Decodes the text that starts the display message.
    public static String messagePrefix() {
        // Same scheme over 43 entries; the divisions are integer divisions, so any remainder is
        // dropped before the cast to char.
        char[] c = new char[43];
        c[0] = 166;
        c[1] = 255;
        c[2] = 131;
        c[3] = 152;
        c[4] = 247;
        c[5] = 243;
        c[6] = 150;
        c[7] = 145;
        c[8] = 161;
        c[9] = 131;
        c[10] = 133;
        c[11] = 249;
        c[12] = 202;
        c[13] = 152;
        c[14] = 166;
        c[15] = 232;
        c[16] = 146;
        c[17] = 253;
        c[18] = 141;
        c[19] = 163;
        c[20] = 211;
        c[21] = 169;
        c[22] = 247;
        c[23] = 128;
        c[24] = 169;
        c[25] = 233;
        c[26] = 138;
        c[27] = 198;
        c[28] = 250;
        c[29] = 128;
        c[30] = 170;
        c[31] = 131;
        c[32] = 251;
        c[33] = 253;
        c[34] = 170;
        c[35] = 228;
        c[36] = 244;
        c[37] = 215;
        c[38] = 187;
        c[39] = 226;
        c[40] = 251;
        c[41] = 141;
        c[42] = 223;
        return String.valueOf(new char[]{(char) (-c[0] + 232), (char) (c[1] ^ 158), (char) (14410 / c[2]), (char) (16720 / c[3]), (char) (24947 / c[4]), (char) (27702 / c[5]), (char) (-c[6] + 236), (char) (15225 / c[7]), (char) (c[8] ^ 196), (char) (c[9] ^ 244), (char) (7714 / c[10]), (char) (16434 / c[11]), (char) (19594 / c[12]), (char) (c[13] ^ 246), (char) (18260 / c[14]), (char) (23432 / c[15]), (char) (16644 / c[16]), (char) (c[17] ^ 188), (char) (c[18] ^ 233), (char) (c[19] ^ 131), (char) (c[20] ^ 160), (char) (17576 / c[21]), (char) (-c[22] + 358), (char) (c[23] ^ 247), (char) (5408 / c[24]), (char) (c[25] ^ 128), (char) (c[26] ^ 249), (char) (-c[27] + 230), (char) (24750 / c[28]), (char) (-c[29] + 225), (char) (-c[30] + 278), (char) (14148 / c[31]), (char) (25351 / c[32]), (char) (-c[33] + 353), (char) (7480 / c[34]), (char) (c[35] ^ 144), (char) (c[36] ^ 141), (char) (24080 / c[37]), (char) (c[38] ^ 222), (char) (7232 / c[39]), (char) (c[40] ^ 146), (char) (-c[41] + 256), (char) (7136 / c[42])});
    }
}
