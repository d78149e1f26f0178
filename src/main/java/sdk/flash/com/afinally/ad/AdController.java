package sdk.flash.com.afinally.ad;

import sdk.flash.com.afinally.ads.nativead.model.AdItem;
import sdk.flash.com.afinally.banner.BannerAdPresenter;
import sdk.flash.com.afinally.interstitial.ShowableAd;

/**
 * The listener types through which the loaders report to the screens.
 */
public class AdController {

    public interface BannerListener {
        void onAdLoaded(BannerAdPresenter ad);

        void onAdClicked();

        void onError(String error);

        void onAdClosed();
    }

    public interface AdEventListener {
        void onAdLoaded(AdItem ad);

        void onAdClicked();

        void onError(String error);

        void onAdClosed();

        // The screens do not follow a click out of the app, so by default it is only logged.
        default void onAdLeftApplication() {
        }
    }

    public interface InterstitialListener {
        void onAdLoaded(ShowableAd ad);

        void onAdClicked();

        void onAdClosed();

        void onError(String error);
    }
}
