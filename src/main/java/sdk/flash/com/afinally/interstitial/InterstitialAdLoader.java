/*
 * Loads a Google Mobile Ads interstitial for the currently tracked activity and attaches a
 * listener that logs, tracks and forwards load, failure, close and click events to the caller. A
 * successful load hands the caller a wrapper whose show displays the ad. A failed load is reported
 * to the listener and to the fallback callback only once, guarded by a flag that is never reset.
 * Later failures from the same loader are only logged.
 */
package sdk.flash.com.afinally.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.android.mopubads.zed.ActivityTracker;
import com.mopub.android.mopubads.zed.AdLog;
import com.mopub.android.mopubads.zed.AdTracker;

import sdk.flash.com.afinally.ad.AdCallback;
import sdk.flash.com.afinally.ad.AdController.InterstitialListener;

public class InterstitialAdLoader {
    private Context context;
    private String adUnitId;
    private InterstitialListener listener;
    /**
     * Set on the first load failure and never cleared, so a reused loader never reaches the
     * fallback again.
     */
    private boolean failed = false;
    private String adTag;
    /**
     * Given the error code plus a suffix when loading fails, so the caller can turn to another
     * source.
     */
    private AdCallback fallbackLoader;

    public InterstitialAdLoader(Context context, String adUnitId, String adTag, InterstitialListener listener, AdCallback fallbackLoader) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adTag = adTag;
        this.listener = listener;
        this.fallbackLoader = fallbackLoader;
    }

    /**
     * Must run before loadAd so no callback is missed; load does both inside one UI-thread
     * runnable in that order.
     */
    private void attachListener(final InterstitialAd ad) {
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdLog.info(InterstitialListenerText.loadedMessage() + adTag);
                AdTracker.trackLoad(adTag, InterstitialListenerText.loadedStatus());
                // Each successful load yields a new wrapper; nothing is shown until the caller
                // calls show on it.
                listener.onAdLoaded(new InterstitialAdWrapper(ad));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                AdLog.error(InterstitialListenerText.loadFailedMessage() + adTag + InterstitialListenerText.errorCodeLabel() + errorCode);
                // Guards against a second report, so onError and onLoadFailed each fire at most
                // once per loader.
                if (!failed) {
                    AdTracker.trackFailure(adTag, InterstitialListenerText.loadFailedStatus());
                    listener.onError(errorCode + InterstitialListenerText.errorSuffix());
                    fallbackLoader.onLoadFailed(errorCode + InterstitialListenerText.fallbackReasonSuffix());
                    failed = true;
                }
            }

            // Opened, left-application and impression events only call the base class; they are
            // neither logged nor tracked.
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdLog.info(InterstitialListenerText.closedMessage() + adTag);
                // The listener hears of the close before the close is tracked.
                listener.onAdClosed();
                AdTracker.trackClose(adTag, InterstitialListenerText.closedStatus());
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdLog.info(InterstitialListenerText.clickedMessage() + adTag);
                AdTracker.trackClick(adTag, InterstitialListenerText.clickedStatus());
                listener.onAdClicked();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    /**
     * With no tracked activity, no request is made and no callback ever fires, so the listener
     * hears nothing.
     */
    public void load() {
        Activity activity = ActivityTracker.currentActivity();
        if (activity != null) {
            final InterstitialAd ad = new InterstitialAd(activity);
            ad.setAdUnitId(adUnitId);

            // The ad is built on the calling thread, but attaching the listener and requesting the
            // ad run on the activity's UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    attachListener(ad);
                    ad.loadAd(new AdRequest.Builder().build());
                }
            });
        }
    }

    /**
     * Being an inner class, it reads the enclosing loader's adTag for its log and tracking calls.
     */
    class InterstitialAdWrapper extends ShowableAd {
        private InterstitialAd ad;

        public InterstitialAdWrapper(InterstitialAd ad) {
            this.ad = ad;
        }

        @Override
        public void show() {
            // onAdLoaded always passes a non-null ad, so this branch logs an error instead of
            // calling show on null.
            if (ad == null) {
                AdLog.error(InterstitialShowText.adMissingMessage() + adTag);
            } else {
                ad.show();
                AdLog.info(InterstitialShowText.shownMessage() + adTag);
                AdTracker.trackDisplay(adTag, InterstitialShowText.shownStatus());
            }
        }

        /**
         * Does nothing; show needs no earlier step.
         */
        @Override
        public void prepare() {

        }
    }
}
