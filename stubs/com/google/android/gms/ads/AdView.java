/*
 * Stand-in for the AdMob client library (com.google.android.gms.ads): a banner view that shows its
 * unit id. A click on it reaches onAdClicked and opens a plain landing screen, whose dismissal
 * reaches onAdClosed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked();
                    AdScreen.show(getContext(), "AdMob landing page of " + adUnitId, adListener);
                }
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This stub contacts no server. A missing unit id fails with code 1, where the real AdView
     * throws IllegalStateException when the unit id or size is unset.
     */
    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        AdRequest.answer(adUnitId, listener, new Runnable() {
            @Override
            public void run() {
                TextView label = new TextView(getContext());
                label.setText("AdMob banner " + adUnitId);
                float density = getResources().getDisplayMetrics().density;
                addView(label, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
