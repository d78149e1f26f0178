package sdk.flash.com.afinally.ad;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import sdk.flash.com.afinally.R;
import sdk.flash.com.afinally.ads.banner.AdMobBannerAdapter;
import sdk.flash.com.afinally.ads.banner.FacebookBannerAdapter;
import sdk.flash.com.afinally.ads.nativead.model.ViewIds;
import sdk.flash.com.afinally.interstitial.InterstitialAdLoader;
import sdk.flash.com.afinally.nativead.view.MoPubNativeLoader;
import sdk.flash.com.afinally.nativead.view.NativeAdLoader;

/**
 * Runs each ad format's chain of networks for a slot: banner AdMob then Facebook, native AdMob
 * then MoPub, interstitial AdMob alone. Each slot's unit id on each network comes from the
 * settings asset, as "slot.network=unit id"; a missing entry is a blank id, whose load fails.
 */
public class AdManager {
    private static final String SETTINGS_FILE = "ad_units.properties";

    // The last fallback of every chain: the failure has already reached the listener.
    private static final AdCallback END_OF_CHAIN = new AdCallback() {
        @Override
        public void onLoadFailed(String reason) {
        }
    };

    private static AdManager instance;
    private Properties unitIds;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadBannerAd(final Activity activity, final String slotId, final AdController.BannerListener listener) {
        new AdMobBannerAdapter(activity, unitId(activity, slotId, "admob"), slotId, listener, new AdCallback() {
            @Override
            public void onLoadFailed(String reason) {
                new FacebookBannerAdapter(activity, unitId(activity, slotId, "facebook"), slotId, listener, END_OF_CHAIN).loadBanner();
            }
        }).loadBanner();
    }

    /**
     * layoutId 0 stands for the SDK's own native layout; another layout must hold the same ids.
     */
    public void loadNativeAd(final Activity activity, final String slotId, int layoutId, final AdController.AdEventListener listener) {
        final int layout = layoutId == 0 ? R.layout.native_ad : layoutId;
        final ViewIds viewIds = new ViewIds(R.id.native_ad_icon, R.id.native_ad_title, R.id.native_ad_text,
                R.id.native_ad_call_to_action, R.id.native_ad_image, R.id.native_ad_privacy_icon);
        new NativeAdLoader(activity, unitId(activity, slotId, "admob"), slotId, layout, viewIds, listener, new AdCallback() {
            @Override
            public void onLoadFailed(String reason) {
                new MoPubNativeLoader(activity, unitId(activity, slotId, "mopub"), slotId, layout, viewIds, listener, END_OF_CHAIN).load();
            }
        }).loadAd();
    }

    public void loadInterstitialAd(Activity activity, String slotId, AdController.InterstitialListener listener) {
        new InterstitialAdLoader(activity, unitId(activity, slotId, "admob"), slotId, listener, END_OF_CHAIN).load();
    }

    private synchronized String unitId(Context context, String slotId, String network) {
        if (unitIds == null) {
            unitIds = new Properties();
            try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
                unitIds.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return unitIds.getProperty(slotId + "." + network, "");
    }
}
