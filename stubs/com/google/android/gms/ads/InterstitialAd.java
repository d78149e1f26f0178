/*
 * Stand-in for the AdMob client library (com.google.android.gms.ads): an interstitial shown as a
 * plain full-screen dialog over the activity it was made with.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        AdRequest.answer(adUnitId, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Shows the ad once; before a load, or once shown, it does nothing.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            AdScreen.show(context, "AdMob interstitial " + adUnitId, adListener);
        }
    }
}
