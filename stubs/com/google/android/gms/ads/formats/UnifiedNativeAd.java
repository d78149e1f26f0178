/*
 * Stand-in for the AdMob client library (com.google.android.gms.ads.formats): a loaded native ad
 * whose texts name the unit id it was loaded for, with plain coloured icon and image.
 */
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd extends NativeAd {
    private String adUnitId;
    private AdListener adListener;

    public UnifiedNativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public NativeAd.Image getIcon() {
        return new ColorImage(Color.BLUE);
    }

    public String getAdvertiser() {
        return "AdMob advertiser of " + adUnitId;
    }

    public String getBody() {
        return "AdMob native ad " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public List<NativeAd.Image> getImages() {
        return Collections.<NativeAd.Image>singletonList(new ColorImage(Color.GREEN));
    }

    public void destroy() {
        adListener = null;
    }

    // A click on a view registered by UnifiedNativeAdView opens the advertiser, out of the app.
    void performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdLeftApplication();
        }
    }

    private static class ColorImage extends NativeAd.Image {
        private int color;

        ColorImage(int color) {
            this.color = color;
        }

        @Override
        public Drawable getDrawable() {
            return new ColorDrawable(color);
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
