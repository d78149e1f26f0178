/*
 * Loads one native ad through the MoPub SDK and reports the outcome to an ad-event listener and a
 * callback. load() first creates both SDK listeners, then builds a MoPubNative bound to the
 * network listener, registers a static renderer for the configured layout, and requests a fixed
 * set of assets. On success the ad is wrapped in a NativeAdView inside an AdItem and handed to the
 * listener. That view later inflates and binds the ad and attaches the shared click listener. Each
 * outcome (load, failure, click) is also logged and tracked under the ad tag.
 */
package sdk.flash.com.afinally.nativead.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mopub.android.mopubads.zed.AdLog;
import com.mopub.android.mopubads.zed.AdTracker;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.RequestParameters.NativeAdAsset;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import sdk.flash.com.afinally.R;
import sdk.flash.com.afinally.ad.AdCallback;
import sdk.flash.com.afinally.ad.AdController;
import sdk.flash.com.afinally.ads.nativead.model.AdItem;
import sdk.flash.com.afinally.ads.nativead.model.ViewIds;

public class MoPubNativeLoader
{
    private Context context;
    private String adUnitId;
    /**
     * Tag identifying this placement; it goes into every AdItem, log line and tracking call made
     * for this loader.
     */
    private String adTag;
    /**
     * Layout resource the renderer inflates for each ad view; the ids in viewIds must name views
     * inside it.
     */
    private int layoutId;
    private ViewIds viewIds;
    /**
     * Receives load, error and click events; callback below is notified only on failure.
     */
    private AdController.AdEventListener listener;
    private AdCallback callback;

    /**
     * Both listener fields stay null until setUpListeners runs, so load() must call it before
     * anything reads them.
     */
    private MoPubNative.MoPubNativeNetworkListener networkListener;
    private NativeAd.MoPubNativeEventListener eventListener;

    public MoPubNativeLoader(Context context, String adUnitId, String adTag, int layoutId, ViewIds viewIds,
                             AdController.AdEventListener listener, AdCallback callback)
    {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adTag = adTag;
        this.layoutId = layoutId;
        this.viewIds = viewIds;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Builds a ViewBinder over layoutId and registers a static renderer with it, so the ad's
     * assets are bound into that layout when it is inflated later.
     */
    private void registerRenderer(MoPubNative moPubNative)
    {
        ViewBinder.Builder builder = new ViewBinder.Builder(layoutId);

        // A negative id turns off binding for that asset, so a layout can leave out any of these
        // views. When the main image is on, the fixed media image id is bound rather than the one
        // from viewIds; createAdView later looks up that same id to make the view visible.
        if (viewIds.mainImageId() >= 0)
            builder.mainImageId(R.id.mopub_native_media_img);
        if (viewIds.iconImageId() >= 0)
            builder.iconImageId(viewIds.iconImageId());
        if (viewIds.titleId() >= 0)
            builder.titleId(viewIds.titleId());
        if (viewIds.textId() >= 0)
            builder.textId(viewIds.textId());
        if (viewIds.callToActionId() >= 0)
            builder.callToActionId(viewIds.callToActionId());

        // The privacy icon follows the same rule: it is bound only for a non-negative id.
        if (viewIds.privacyIconImageId() >= 0) {
            builder.privacyInformationIconImageId(viewIds.privacyIconImageId());
        }

        ViewBinder binder = builder.build();

        MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(binder);
        // The renderer must be registered before makeRequest, because the SDK uses it to inflate
        // and fill the view once the ad arrives.
        moPubNative.registerAdRenderer(renderer);
    }

    /**
     * Creates fresh listener objects on every call, replacing any earlier ones; NativeAdView reads
     * eventListener when its view is created, so a later load() also changes the listener used by
     * earlier ads.
     */
    private void setUpListeners()
    {
        networkListener = new MoPubNative.MoPubNativeNetworkListener()
        {
            public static String failListenerSuffix()
            {
                return "";
            }

            public static String failCallbackSuffix()
            {
                return "";
            }

            // Each string helper below builds its text at call time from a fixed char table, using
            // a per-position division, subtraction or XOR, and returns a new String each time.
            public static String failLogPrefix()
            {
                char[] cs = {(char) 136, (char) 222, (char) 225, (char) 140, (char) 127, (char) 137, (char) 145,
                        (char) 130, (char) 196, (char) 142, (char) 226, (char) 222, (char) 173, (char) 202, (char) 222,
                        (char) 242, (char) 241, (char) 185, (char) 179, (char) 179, (char) 161, (char) 166, (char) 146,
                        (char) 136, (char) 228, (char) 227, (char) 165, (char) 221, (char) 160, (char) 201, (char) 251,
                        (char) 144, (char) 178, (char) 144, (char) 208, (char) 233, (char) 237, (char) 160, (char) 168,
                        (char) 166, (char) 229, (char) 246, (char) 153, (char) 191, (char) 170, (char) 231, (char) 151,
                        (char) 203, (char) 184, (char) 211, (char) 193, (char) 235, (char) 130, (char) 182};
                return String.valueOf(new char[]{(char) (10472 / cs[0]), (char) (24642 / cs[1]), (char) (-cs[2] + 305),
                        (char) (16380 / cs[3]), (char) (12446 / cs[4]), (char) (10686 / cs[5]), (char) (14065 / cs[6]),
                        (char) (-cs[7] + 246), (char) (-cs[8] + 301), (char) (-cs[9] + 260), (char) (cs[10] ^ 0x87),
                        (char) (cs[11] ^ 0x9d), (char) (19203 / cs[12]), (char) (cs[13] ^ 0xa4), (char) (cs[14] ^ 0xaa),
                        (char) (cs[15] ^ 0x80), (char) (cs[16] ^ 0x9e), (char) (cs[17] ^ 0xd5), (char) (cs[18] ^ 0x89),
                        (char) (cs[19] ^ 0xd2), (char) (16100 / cs[20]), (char) (cs[21] ^ 0xca),
                        (char) (16206 / cs[22]), (char) (13192 / cs[23]), (char) (-cs[24] + 328),
                        (char) (7264 / cs[25]), (char) (18315 / cs[26]), (char) (cs[27] ^ 0xb3), (char) (cs[28] ^ 0xe5),
                        (char) (cs[29] ^ 0xbb), (char) (-cs[30] + 365), (char) (15984 / cs[31]), (char) (cs[32] ^ 0xc0),
                        (char) (4608 / cs[33]), (char) (cs[34] ^ 0xb9), (char) (26795 / cs[35]), (char) (-cs[36] + 269),
                        (char) (cs[37] ^ 0xc3), (char) (-cs[38] + 265), (char) (cs[39] ^ 0xca), (char) (cs[40] ^ 0x89),
                        (char) (24846 / cs[41]), (char) (15300 / cs[42]), (char) (-cs[43] + 235),
                        (char) (19550 / cs[44]), (char) (24948 / cs[45]), (char) (16761 / cs[46]),
                        (char) (-cs[47] + 319), (char) (-cs[48] + 257), (char) (21100 / cs[49]), (char) (-cs[50] + 225),
                        (char) (-cs[51] + 340), (char) (-cs[52] + 245), (char) (-cs[53] + 214)});
            }

            public static String failLogSeparator()
            {
                char[] cs = {(char) 166, (char) 203, (char) 185, (char) 206, (char) 167, (char) 163, (char) 216,
                        (char) 251, (char) 150, (char) 204, (char) 184, (char) 224, (char) 127, (char) 218};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0x8a), (char) (20503 / cs[1]), (char) (21090 / cs[2]),
                        (char) (23484 / cs[3]), (char) (18537 / cs[4]), (char) (cs[5] ^ 0xd1), (char) (-cs[6] + 283),
                        (char) (-cs[7] + 362), (char) (15000 / cs[8]), (char) (-cs[9] + 305), (char) (5888 / cs[10]),
                        (char) (23520 / cs[11]), (char) (14605 / cs[12]), (char) (cs[13] ^ 0xfa)});
            }

            public static String failTrackLabel()
            {
                char[] cs = {(char) 140, (char) 165, (char) 179, (char) 181, (char) 180, (char) 215, (char) 220,
                        (char) 150, (char) 176, (char) 219, (char) 166};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xc1), (char) (18315 / cs[1]), (char) (-cs[2] + 291),
                        (char) (21177 / cs[3]), (char) (17640 / cs[4]), (char) (cs[5] ^ 0x99), (char) (-cs[6] + 317),
                        (char) (-cs[7] + 266), (char) (18480 / cs[8]), (char) (cs[9] ^ 0xad), (char) (cs[10] ^ 0xc3)});
            }

            public static String loadedItemLabel()
            {
                char[] cs = {(char) 221, (char) 227, (char) 211, (char) 133, (char) 204, (char) 237, (char) 234,
                        (char) 245, (char) 153, (char) 177, (char) 254};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0x90), (char) (-cs[1] + 338), (char) (-cs[2] + 323),
                        (char) (15561 / cs[3]), (char) (-cs[4] + 302), (char) (18486 / cs[5]), (char) (cs[6] ^ 0x8b),
                        (char) (-cs[7] + 361), (char) (-cs[8] + 258), (char) (20886 / cs[9]), (char) (-cs[10] + 355)});
            }

            public static String loadLogPrefix()
            {
                char[] cs = {(char) 169, (char) 205, (char) 234, (char) 215, (char) 188, (char) 255, (char) 236,
                        (char) 174, (char) 246, (char) 163, (char) 144, (char) 162, (char) 148, (char) 222, (char) 177,
                        (char) 192, (char) 248, (char) 234, (char) 144, (char) 188, (char) 218, (char) 238, (char) 181,
                        (char) 138, (char) 188, (char) 222, (char) 223, (char) 157, (char) 173, (char) 178, (char) 127,
                        (char) 211, (char) 175, (char) 168, (char) 200, (char) 195, (char) 183, (char) 162, (char) 127,
                        (char) 136, (char) 154, (char) 233, (char) 230, (char) 200, (char) 166, (char) 250, (char) 165,
                        (char) 198};
                return String.valueOf(new char[]{(char) (-cs[0] + 246), (char) (-cs[1] + 316), (char) (cs[2] ^ 0xba),
                        (char) (25155 / cs[3]), (char) (18424 / cs[4]), (char) (cs[5] ^ 0xb1), (char) (cs[6] ^ 0x8d),
                        (char) (-cs[7] + 290), (char) (-cs[8] + 351), (char) (cs[9] ^ 0xd5), (char) (cs[10] ^ 0xf5),
                        (char) (10854 / cs[11]), (char) (cs[12] ^ 0xfb), (char) (24420 / cs[13]),
                        (char) (-cs[14] + 293), (char) (cs[15] ^ 0xb2), (char) (-cs[16] + 359), (char) (-cs[17] + 342),
                        (char) (8352 / cs[18]), (char) (-cs[19] + 299), (char) (-cs[20] + 328), (char) (cs[21] ^ 0xaf),
                        (char) (cs[22] ^ 0xd1), (char) (cs[23] ^ 0xc6), (char) (20868 / cs[24]), (char) (-cs[25] + 319),
                        (char) (22300 / cs[26]), (char) (cs[27] ^ 0xbd), (char) (-cs[28] + 278), (char) (-cs[29] + 293),
                        (char) (-cs[30] + 159), (char) (-cs[31] + 310), (char) (-cs[32] + 272), (char) (18144 / cs[33]),
                        (char) (21600 / cs[34]), (char) (19695 / cs[35]), (char) (18300 / cs[36]),
                        (char) (7128 / cs[37]), (char) (-cs[38] + 242), (char) (-cs[39] + 244), (char) (17094 / cs[40]),
                        (char) (-cs[41] + 349), (char) (-cs[42] + 303), (char) (20000 / cs[43]), (char) (-cs[44] + 198),
                        (char) (26250 / cs[45]), (char) (-cs[46] + 280), (char) (-cs[47] + 230)});
            }

            public static String loadTrackLabel()
            {
                char[] cs = {(char) 188, (char) 254, (char) 232, (char) 198, (char) 240, (char) 150, (char) 178,
                        (char) 233, (char) 224, (char) 152, (char) 188};
                return String.valueOf(new char[]{(char) (14476 / cs[0]), (char) (cs[1] ^ 0x91), (char) (cs[2] ^ 0x98),
                        (char) (-cs[3] + 315), (char) (23520 / cs[4]), (char) (11700 / cs[5]), (char) (cs[6] ^ 0xd3),
                        (char) (27028 / cs[7]), (char) (-cs[8] + 329), (char) (17936 / cs[9]), (char) (-cs[10] + 289)});
            }

            // Runs when the SDK delivers an ad: the listener gets the ad wrapped for later
            // rendering, together with the current viewIds and tag, and only after that is the
            // load logged and tracked.
            @Override
            public void onNativeLoad(NativeAd nativeAd)
            {
                // NativeAdView is an inner class, so the item keeps this loader alive and uses its
                // context, tag and eventListener.
                listener.onAdLoaded(new AdItem(new NativeAdView(nativeAd), viewIds, adTag, loadedItemLabel()));

                AdLog.info(loadLogPrefix() + adTag);
                AdTracker.trackLoad(adTag, loadTrackLabel());
            }

            // On failure the error code is turned into a string for both the listener and the
            // callback, listener first, then logged with tag and code and counted as a failure.
            @Override
            public void onNativeFail(NativeErrorCode errorCode)
            {
                listener.onError(errorCode + failListenerSuffix());
                callback.onLoadFailed(errorCode + failCallbackSuffix());

                AdLog.error(failLogPrefix() + adTag + failLogSeparator() + errorCode);
                AdTracker.trackFailure(adTag, failTrackLabel());
            }
        };

        // Attached to each NativeAd only in createAdView, so clicks are reported only for ads
        // whose view has been built.
        eventListener = new NativeAd.MoPubNativeEventListener()
        {
            public static String clickLogPrefix()
            {
                char[] cs = {(char) 147, (char) 211, (char) 202, (char) 192, (char) 133, (char) 191, (char) 128,
                        (char) 251, (char) 204, (char) 145, (char) 174, (char) 254, (char) 133, (char) 158, (char) 130,
                        (char) 167, (char) 237, (char) 231, (char) 190, (char) 178, (char) 221, (char) 149, (char) 183,
                        (char) 240, (char) 233, (char) 179, (char) 169, (char) 172, (char) 168, (char) 232, (char) 143,
                        (char) 130, (char) 201, (char) 145, (char) 190, (char) 161, (char) 168, (char) 132, (char) 239,
                        (char) 197, (char) 228, (char) 255, (char) 175, (char) 166, (char) 170, (char) 149, (char) 189,
                        (char) 180, (char) 147};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xde), (char) (cs[1] ^ 0xbc), (char) (16160 / cs[2]),
                        (char) (cs[3] ^ 0xb5), (char) (-cs[4] + 231), (char) (14898 / cs[5]), (char) (cs[6] ^ 0xe1),
                        (char) (cs[7] ^ 0x8f), (char) (21420 / cs[8]), (char) (-cs[9] + 263), (char) (-cs[10] + 275),
                        (char) (17018 / cs[11]), (char) (cs[12] ^ 0xea), (char) (-cs[13] + 268),
                        (char) (15080 / cs[14]), (char) (-cs[15] + 281), (char) (-cs[16] + 348), (char) (-cs[17] + 339),
                        (char) (11020 / cs[18]), (char) (19758 / cs[19]), (char) (cs[20] ^ 0xb3),
                        (char) (-cs[21] + 214), (char) (18300 / cs[22]), (char) (cs[23] ^ 0xb3), (char) (-cs[24] + 341),
                        (char) (18795 / cs[25]), (char) (-cs[26] + 268), (char) (18404 / cs[27]),
                        (char) (5376 / cs[28]), (char) (24360 / cs[29]), (char) (16445 / cs[30]),
                        (char) (-cs[31] + 162), (char) (cs[32] ^ 0xaa), (char) (cs[33] ^ 0xf0), (char) (-cs[34] + 298),
                        (char) (17388 / cs[35]), (char) (16968 / cs[36]), (char) (cs[37] ^ 0xe0),
                        (char) (cs[38] ^ 0xc3), (char) (-cs[39] + 312), (char) (-cs[40] + 336), (char) (-cs[41] + 366),
                        (char) (-cs[42] + 291), (char) (-cs[43] + 239), (char) (17000 / cs[44]), (char) (cs[45] ^ 0xb5),
                        (char) (19845 / cs[46]), (char) (cs[47] ^ 0xc7), (char) (4704 / cs[48])});
            }

            public static String clickTrackLabel()
            {
                char[] cs = {(char) 173, (char) 142, (char) 242, (char) 250, (char) 224, (char) 178, (char) 142,
                        (char) 154, (char) 216, (char) 135, (char) 130};
                return String.valueOf(new char[]{(char) (-cs[0] + 250), (char) (15762 / cs[1]), (char) (0x82 ^ cs[2]),
                        (char) (cs[3] ^ 0x8f), (char) (21952 / cs[4]), (char) (13884 / cs[5]), (char) (cs[6] ^ 0xef),
                        (char) (cs[7] ^ 0xee), (char) (cs[8] ^ 0xb1), (char) (15930 / cs[9]), (char) (-cs[10] + 231)});
            }

            @Override
            public void onImpression(View view)
            {
            }

            // A click is forwarded to the listener first, then logged and tracked under the tag.
            @Override
            public void onClick(View view)
            {
                listener.onAdClicked();

                AdLog.info(clickLogPrefix() + adTag);
                AdTracker.trackClick(adTag, clickTrackLabel());
            }
        };
    }

    /**
     * Asks the SDK for six assets: main image, icon, title, text, call-to-action text and star
     * rating. EnumSet.copyOf throws on an empty non-EnumSet collection, which is why the list is
     * filled before the copy. The result arrives later through networkListener, not as a return
     * value.
     */
    private void requestAssets(MoPubNative moPubNative)
    {
        List<NativeAdAsset> assets = new ArrayList<NativeAdAsset>();
        assets.add(NativeAdAsset.MAIN_IMAGE);
        assets.add(NativeAdAsset.ICON_IMAGE);
        assets.add(NativeAdAsset.TITLE);
        assets.add(NativeAdAsset.TEXT);
        assets.add(NativeAdAsset.CALL_TO_ACTION_TEXT);
        assets.add(NativeAdAsset.STAR_RATING);
        EnumSet<NativeAdAsset> desiredAssets = EnumSet.copyOf(assets);
        moPubNative.makeRequest(new RequestParameters.Builder().desiredAssets(desiredAssets).build());
    }

    /**
     * The order matters: the listeners must exist before the MoPubNative constructor receives
     * networkListener, and the renderer must be registered before the request. Each call starts a
     * new, separate request.
     */
    public void load()
    {
        setUpListeners();
        // The MoPubNative instance lives only in this call; after the request it is reachable only
        // through the SDK's own references.
        final MoPubNative moPubNative = new MoPubNative(context, adUnitId, networkListener);

        registerRenderer(moPubNative);
        requestAssets(moPubNative);
    }

    /**
     * Holds one loaded ad and turns it into a view on demand; it reads context, adTag and
     * eventListener from the enclosing loader at call time.
     */
    class NativeAdView extends AdViewAdapter
    {
        private NativeAd nativeAd;

        public NativeAdView(NativeAd nativeAd)
        {
            this.nativeAd = nativeAd;
        }

        /**
         * Returns null, with an error log, when no ad is held; callers must handle that. Otherwise
         * the steps run in order: createAdView inflates the registered layout, renderAdView fills
         * it with the ad's assets, and prepare is given the same view.
         */
        @Override
        public View createAdView(ViewGroup parentView, ViewIds viewIds)
        {
            if (nativeAd == null)
            {
                AdLog.error(LoaderStrings.nullAdPrefix() + adTag);
                return null;
            }

            View adView = nativeAd.createAdView(context, parentView);
            nativeAd.renderAdView(adView);
            nativeAd.prepare(adView);

            // Whether or not main-image binding was on, the fixed media image view, if the layout
            // has one, is shown.
            ImageView imageView = adView.findViewById(R.id.mopub_native_media_img);
            if (imageView != null)
                imageView.setVisibility(View.VISIBLE);

            // The click listener is set only after the view is prepared, so clicks on this view
            // reach the loader's onClick.
            nativeAd.setMoPubNativeEventListener(eventListener);

            return adView;
        }

        /**
         * Releases the held ad through the SDK; a null ad is skipped. The view returned earlier is
         * not touched here.
         */
        @Override
        public void destroy()
        {
            if (nativeAd != null)
            {
                nativeAd.destroy();
            }
        }
    }
}
