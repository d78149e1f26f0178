/*
 * Stand-in for the AdMob client library (com.google.android.gms.ads.formats): the view of a native
 * ad. As with the real library, clicks are tracked on the asset views registered before
 * setNativeAd; a click on one of them reaches the ad's listener.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAdView extends FrameLayout {
    private UnifiedNativeAd nativeAd;
    private final List<View> assetViews = new ArrayList<>();

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        for (View view : assetViews) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UnifiedNativeAdView.this.nativeAd != null) {
                        UnifiedNativeAdView.this.nativeAd.performClick();
                    }
                }
            });
        }
    }

    public void setIconView(View view) {
        register(view);
    }

    public void setHeadlineView(View view) {
        register(view);
    }

    public void setBodyView(View view) {
        register(view);
    }

    public void setCallToActionView(View view) {
        register(view);
    }

    public void destroy() {
        nativeAd = null;
        removeAllViews();
    }

    private void register(View view) {
        assetViews.add(view);
    }
}
