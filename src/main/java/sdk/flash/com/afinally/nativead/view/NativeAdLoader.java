/*
 * Loads Google Mobile Ads unified native ads for one ad unit and placement, and hands each one to
 * the app's listener wrapped in an AdItem whose renderer later fills the caller's layout. Each
 * loadAd call makes a fresh UnifiedNativeAdView, builds an AdLoader whose listeners capture that
 * view, stores the loader in a field and sends a default request. A loaded ad is logged, wrapped,
 * passed to listener.onAdLoaded and tracked. A failure goes to the listener, the callback, the log
 * and the tracker, and leaving the app is tracked as a click. The renderer binds the ad's assets
 * to the inflated views and then attaches the ad to the view.
 */
package sdk.flash.com.afinally.nativead.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mopub.android.mopubads.zed.AdLog;
import com.mopub.android.mopubads.zed.AdTracker;

import java.util.List;

import sdk.flash.com.afinally.ad.AdCallback;
import sdk.flash.com.afinally.ad.AdController;
import sdk.flash.com.afinally.ads.nativead.model.AdItem;
import sdk.flash.com.afinally.ads.nativead.model.ViewIds;

/**
 * Holds the settings for one placement and can issue any number of requests, each through its own
 * loader and view.
 */
public class NativeAdLoader {
    /**
     * Unit id given to each AdLoader.Builder; placementId below only labels logs, tracking events
     * and AdItems.
     */
    private String adUnitId;
    private String placementId;
    private AdController.AdEventListener listener;
    private AdCallback callback;
    /**
     * Only the loader from the latest loadAd call is kept here; earlier loaders stay reachable
     * through their own listeners.
     */
    private AdLoader loader;
    private Context context;
    /**
     * Layout resource that createAdView inflates into the ad view for every render.
     */
    private int layoutId;
    /**
     * Handed unchanged to every AdItem built on load.
     */
    private ViewIds viewIds;

    /**
     * Only stores its arguments; no request is sent until loadAd is called.
     */
    public NativeAdLoader(Context context, String adUnitId, String placementId, int layoutId, ViewIds viewIds,
                   AdController.AdEventListener listener, AdCallback callback) {
        this.context = context;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.layoutId = layoutId;
        this.viewIds = viewIds;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Replaces the loader field. The listeners below capture adView and the loader of this
     * request, so an ad that loads is always bound to the view made for that request, even after
     * a later request has replaced the field.
     */
    private void buildLoader(final UnifiedNativeAdView adView) {
        // A one-element array lets the anonymous listener reach the loader built in this call,
        // because the listener is created before build() returns the instance.
        final AdLoader[] request = new AdLoader[1];

        // The same new instance goes into both the field and request[0].
        loader = request[0] = new AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // Builds an encoded string at runtime.
                    private String loadedLogMessage() {
                        // Fills a 50-entry table, reusing a few values through locals, that the
                        // return statement turns into the message text.
                        char[] cs = new char[50];
                        cs[0] = (char) 146;
                        char reused1 = (char) 217;
                        cs[1] = reused1;
                        cs[2] = (char) 219;
                        cs[3] = (char) 167;
                        char reused4 = cs[4] = (char) 165;
                        cs[5] = (char) 183;
                        cs[6] = (char) 163;
                        cs[7] = (char) 139;
                        cs[8] = (char) 201;
                        char reused9 = cs[9] = (char) 252;
                        char reused10 = cs[10] = (char) 200;
                        cs[11] = reused1;
                        cs[12] = reused1;
                        char reused13 = cs[13] = (char) 160;
                        cs[14] = (char) 187;
                        cs[15] = (char) 171;
                        char reused16 = cs[16] = (char) 236;
                        cs[17] = (char) 152;
                        char reused18 = cs[18] = (char) 193;
                        char reused19 = cs[19] = (char) 218;
                        cs[20] = (char) 232;
                        cs[21] = reused13;
                        cs[22] = (char) 212;
                        cs[23] = (char) 215;
                        cs[24] = reused18;
                        char reused25 = cs[25] = (char) 136;
                        cs[26] = (char) 195;
                        cs[27] = reused4;
                        cs[28] = (char) 246;
                        cs[29] = reused25;
                        cs[30] = (char) 158;
                        cs[31] = (char) 164;
                        cs[32] = (char) 179;
                        cs[33] = (char) 157;
                        cs[34] = (char) 143;
                        cs[35] = (char) 250;
                        cs[36] = (char) 207;
                        cs[37] = (char) 128;
                        cs[38] = reused10;
                        cs[39] = reused9;
                        cs[40] = (char) 253;
                        char reused41 = cs[41] = (char) 130;
                        cs[42] = reused19;
                        cs[43] = reused41;
                        cs[44] = (char) 176;
                        cs[45] = (char) 223;
                        cs[46] = reused16;
                        cs[47] = (char) 221;
                        cs[48] = (char) 222;
                        cs[49] = (char) 169;
                        // Each output character comes from the table entry at the same index
                        // through one of three steps: a constant minus the entry, the entry XOR a
                        // constant, or a constant divided by the entry.
                        return String.valueOf(new char[]{(char) (-cs[0] + 211), (char) (-cs[1] + 317), (char) (cs[2] ^ 0x96),
                                (char) (-cs[3] + 278), (char) (16170 / cs[4]), (char) (-cs[5] + 261), (char) (-cs[6] + 260),
                                (char) (cs[7] ^ 0xff), (char) (cs[8] ^ 0xa0), (char) (-cs[9] + 370), (char) (20200 / cs[10]),
                                (char) (14539 / cs[11]), (char) (24087 / cs[12]), (char) (cs[13] ^ 0xce),
                                (char) (-cs[14] + 303), (char) (-cs[15] + 285), (char) (cs[16] ^ 0x83), (char) (-cs[17] + 260),
                                (char) (cs[18] ^ 0xfb), (char) (24198 / cs[19]), (char) (25520 / cs[20]),
                                (char) (10400 / cs[21]), (char) (-cs[22] + 312), (char) (cs[23] ^ 0x9b), (char) (-cs[24] + 304),
                                (char) (-cs[25] + 233), (char) (cs[26] ^ 0xa7), (char) (-cs[27] + 266), (char) (24600 / cs[28]),
                                (char) (cs[29] ^ 0xa8), (char) (16590 / cs[30]), (char) (18860 / cs[31]),
                                (char) (cs[32] ^ 0x93), (char) (15543 / cs[33]), (char) (cs[34] ^ 0xee), (char) (cs[35] ^ 0x96),
                                (char) (22356 / cs[36]), (char) (-cs[37] + 229), (char) (-cs[38] + 300), (char) (cs[39] ^ 0xd0),
                                (char) (29095 / cs[40]), (char) (cs[41] ^ 0xee), (char) (24198 / cs[42]),
                                (char) (15080 / cs[43]), (char) (cs[44] ^ 0xf9), (char) (-cs[45] + 323), (char) (7552 / cs[46]),
                                (char) (23205 / cs[47]), (char) (25530 / cs[48]), (char) (cs[49] ^ 0x89)});
                    }

                    // Builds an encoded string at runtime.
                    private String itemType() {
                        // Same pattern as above on an 11-entry table; the result is the type
                        // string stored in each AdItem.
                        char[] cs = {(char) 242, (char) 141, (char) 203, (char) 186, (char) 168, (char) 194, (char) 210,
                                (char) 171, (char) 128, (char) 209, (char) 157};
                        return String.valueOf(new char[]{(char) (15730 / cs[0]), (char) (-cs[1] + 241), (char) (cs[2] ^ 0xa6),
                                (char) (20646 / cs[3]), (char) (-cs[4] + 266), (char) (cs[5] ^ 0x8c), (char) (cs[6] ^ 0xb3),
                                (char) (19836 / cs[7]), (char) (cs[8] ^ 0xe9), (char) (24662 / cs[9]), (char) (-cs[10] + 258)});
                    }

                    // Builds an encoded string at runtime.
                    private String loadedEventName() {
                        // Same pattern again; the result is the event name passed to trackLoad.
                        char[] cs = {(char) 222, (char) 141, (char) 238, (char) 142, (char) 226, (char) 236, (char) 178,
                                (char) 170, (char) 253, (char) 197, (char) 146};
                        return String.valueOf(new char[]{(char) (14430 / cs[0]), (char) (cs[1] ^ 0xe9), (char) (-cs[2] + 347),
                                (char) (cs[3] ^ 0xe1), (char) (cs[4] ^ 0x80), (char) (-cs[5] + 314), (char) (-cs[6] + 275),
                                (char) (0xde ^ cs[7]), (char) (26565 / cs[8]), (char) (cs[9] ^ 0xb3), (char) (-cs[10] + 247)});
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Logged before the loading check, so every arriving ad is logged, even
                        // one that is not delivered.
                        AdLog.info(loadedLogMessage() + placementId);
                        // An ad that arrives while its own loader still reports loading is not
                        // passed to the listener and not counted.
                        if (!request[0].isLoading()) {
                            // The renderer gets the adView made for this request and binds the ad
                            // to it once it has registered the asset views.
                            listener.onAdLoaded(new AdItem(new UnifiedAdRenderer(unifiedNativeAd, adView), viewIds, placementId, itemType()));
                            AdTracker.trackLoad(placementId, loadedEventName());
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Keeps the base listener behaviour before reporting.
                        super.onAdFailedToLoad(errorCode);
                        // Both the listener and the callback get the numeric code followed by
                        // their own suffix, so a code of 3 produces a message that starts with
                        // "3".
                        listener.onError(errorCode + AdMessages.listenerErrorSuffix());
                        callback.onLoadFailed(errorCode + AdMessages.callbackErrorSuffix());
                        // The log line names the placement and then the code.
                        AdLog.error(AdMessages.failedLogPrefix() + placementId + AdMessages.failedLogCodeLabel() + errorCode);
                        // Failures are counted per placement under a fixed event name.
                        AdTracker.trackFailure(placementId, AdMessages.failedEventName());
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                        // Leaving the app is forwarded to the app's listener and then recorded
                        // through trackClick.
                        listener.onAdLeftApplication();
                        AdLog.info(AdMessages.leftAppLogPrefix() + placementId);
                        AdTracker.trackClick(placementId, AdMessages.leftAppEventName());
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
    }

    /**
     * Each call makes a new view and a new loader, so concurrent requests never share a view.
     */
    public void loadAd() {
        UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
        buildLoader(adView);
        // Sends a request with no targeting, keywords or extras.
        loader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Pairs one loaded ad with the view made for its request, so each AdItem renders and releases
     * its own ad.
     */
    class UnifiedAdRenderer extends AdViewAdapter {

        private UnifiedNativeAd nativeAd;
        private UnifiedNativeAdView adView;

        public UnifiedAdRenderer(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
            nativeAd = ad;
            this.adView = adView;
        }

        @Override
        public View createAdView(ViewGroup parent, ViewIds viewIds) {
            // loadAd always passes a new view, so this branch is reached only when the renderer is
            // built with null; it logs the placement and returns no view.
            if (adView == null) {
                AdLog.error(RenderMessages.missingViewLogPrefix() + placementId);
                return null;
            }
            // Inflating against adView without attaching gives the layout root layout params,
            // which the width and height copy below reads.
            View convertView = LayoutInflater.from(context).inflate(layoutId, adView, false);
            // The icon, title, text and call-to-action views are used only when the ad has that
            // asset, so the layout must contain each of them in that case.
            ImageView icoIv = convertView.findViewById(viewIds.iconImageId());
            TextView titleTv = convertView.findViewById(viewIds.titleId());
            TextView descTv = convertView.findViewById(viewIds.textId());
            TextView ctaTv = convertView.findViewById(viewIds.callToActionId());
            // The main image container is optional; a layout without it simply shows no image.
            RelativeLayout imageContainer = convertView.findViewById(viewIds.mainImageId());
            NativeAd.Image icon = nativeAd.getIcon();
            // The text shown as the title is the advertiser name, and it is registered as the
            // headline view.
            String title = nativeAd.getAdvertiser();
            String desc = nativeAd.getBody();
            String callAction = nativeAd.getCallToAction();
            List<NativeAd.Image> images = nativeAd.getImages();
            // Each asset is shown and registered only when present or non-empty; otherwise its
            // view keeps whatever the layout defines and takes no clicks for the ad.
            if (icon != null) {
                icoIv.setImageDrawable(icon.getDrawable());
                adView.setIconView(icoIv);
            }
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
                adView.setHeadlineView(titleTv);
            }
            if (!TextUtils.isEmpty(desc)) {
                descTv.setText(desc);
                adView.setBodyView(descTv);
            }
            if (!TextUtils.isEmpty(callAction)) {
                ctaTv.setText(callAction);
                adView.setCallToActionView(ctaTv);
            }
            if (imageContainer != null) {
                // Clearing first means a render never stacks images in the container.
                imageContainer.removeAllViews();
                ImageView imageView = new ImageView(context);
                // Only the first image is used: with three images, images.get(0) is shown; a null
                // or empty list leaves a blank ImageView.
                NativeAd.Image mainImage = images == null || images.isEmpty() ? null : images.get(0);
                if (mainImage != null) {
                    imageView.setImageDrawable(mainImage.getDrawable());
                    // FIT_XY stretches the image to fill the container, ignoring its aspect ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // The ImageView is added even without an image, so the container always holds
                // exactly one child.
                imageContainer.addView(imageView, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            }
            // Clearing the ad view keeps a repeated createAdView call from stacking several copies
            // of the layout.
            adView.removeAllViews();
            // Only width and height are copied, so margins or gravity set on the layout root are
            // not carried over.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    convertView.getLayoutParams().width, convertView.getLayoutParams().height);
            adView.addView(convertView, layoutParams);
            // Bound last, after the asset views are registered, so that clicks and impressions
            // on them are tracked.
            adView.setNativeAd(nativeAd);
            // Returns the wrapping ad view, not the inflated layout, so the caller adds the view
            // that carries the ad.
            return adView;
        }

        @Override
        public void destroy() {
            // Releases the ad and then its view, skipping either one that is null.
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            if (adView != null) {
                adView.destroy();
            }
        }
    }
}
