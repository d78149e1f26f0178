/*
 * Loads one AdMob banner at the standard banner size and turns the SDK's ad events into calls on a
 * BannerListener, plus an AdCallback when a load fails. loadBanner builds a new AdView, attaches
 * the listener and starts the request; everything after that happens in the listener callbacks. On
 * a successful load the view is wrapped in an AdMobBannerView and passed to the listener inside a
 * BannerAdPresenter. Clicks, closes, loads and failures are logged with AdLog and counted with
 * AdTracker, keyed by placementId.
 */
package sdk.flash.com.afinally.ads.banner;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mopub.android.mopubads.zed.AdLog;
import com.mopub.android.mopubads.zed.AdTracker;

import sdk.flash.com.afinally.ad.AdCallback;
import sdk.flash.com.afinally.ad.AdController;
import sdk.flash.com.afinally.banner.BannerAdPresenter;

public class AdMobBannerAdapter {
    private Context context;
    private String adUnitId;
    /**
     * Receives every forwarded event, and no handler checks it for null, so it must be set before
     * any event can arrive.
     */
    private AdController.BannerListener listener;
    /**
     * Hears only of load failures, and gets a differently suffixed reason than listener.
     */
    private AdCallback fallbackListener;
    private String placementId;

    /**
     * Only stores its arguments; no view exists and nothing is requested until loadBanner runs.
     */
    public AdMobBannerAdapter(Context context, String adUnitId, String placementId, AdController.BannerListener listener, AdCallback fallbackListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.listener = listener;
        this.fallbackListener = fallbackListener;
    }

    /**
     * Called by loadBanner before loadAd, so the callbacks are in place before the request can
     * report back.
     */
    private void attachListener(AdView adView) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdLog.info(AdMobBannerStrings.clickedMessage() + placementId);
                AdTracker.trackClick(placementId, AdMobBannerStrings.clickedTag());
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdLog.info(AdMobBannerStrings.closedMessage() + placementId);
                // Unlike the click handler, the listener is told before AdTracker records the
                // close.
                listener.onAdClosed();
                AdTracker.trackClose(placementId, AdMobBannerStrings.closedTag());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Nothing holds a view that failed to load, so it is released here.
                adView.destroy();
                // The numeric error code is joined into the text here and again, with a suffix, for
                // both listeners below.
                AdLog.error(AdMobBannerStrings.failedMessage() + placementId + AdMobBannerStrings.failedSeparator() + errorCode);
                AdTracker.trackFailure(placementId, AdMobBannerStrings.failedTag());
                // The int code becomes text through string concatenation, so listener receives the
                // code followed by a suffix rather than a number.
                listener.onError(errorCode + AdMobBannerStrings.failedReasonSuffix());
                // Runs after listener.onError, so the primary listener always hears of a
                // failure first.
                fallbackListener.onLoadFailed(errorCode + AdMobBannerStrings.fallbackReasonSuffix());
            }

            // Impression, left-application and opened events only reach the base class; no
            // listener, log or tracker hears of them.
            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdLog.info(AdMobBannerStrings.loadedMessage() + placementId);
                AdTracker.trackLoad(placementId, AdMobBannerStrings.loadedTag());
                // After this line the adapter keeps no reference to the view, so releasing it is
                // left to AdMobBannerView.destroy.
                BannerAdPresenter presenter = new BannerAdPresenter(new AdMobBannerView(adView), placementId, AdMobBannerStrings.presenterTag());
                listener.onAdLoaded(presenter);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Each call creates a fresh view and request, so two calls give two independent banners, each
     * firing its own callbacks.
     */
    public void loadBanner() {
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        attachListener(adView);
        // A plain request with no extras set on the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Inner rather than static so that getView can read the outer placementId for its log line.
     */
    class AdMobBannerView extends BannerView {

        private AdView adView;

        public AdMobBannerView(AdView adView) {
            this.adView = adView;
        }

        @Override
        public void destroy() {
            // adView is null only if a null view was passed in, and then destroy does nothing.
            if (this.adView != null) {
                adView.destroy();
            }
        }

        @Override
        public View getView() {
            // Returns null instead of throwing, so callers must check the result before adding it
            // to a layout.
            if (this.adView == null) {
                AdLog.error(AdMobBannerViewStrings.nullViewMessage() + placementId);
                return null;
            } else
                return adView;
        }
    }
}
