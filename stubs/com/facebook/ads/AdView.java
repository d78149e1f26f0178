/*
 * Stand-in for the Facebook Audience Network library (com.facebook.ads): a banner view that shows
 * its placement id. A blank placement id fails; results arrive on the main thread after loadAd.
 * A click on it reaches onAdClicked.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    public static final int NO_FILL_ERROR_CODE = 1001;

    private String placementId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked(AdView.this);
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        final AdListener listener = adListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.trim().isEmpty()) {
                    listener.onError(AdView.this, new AdError(NO_FILL_ERROR_CODE, "No fill: blank placement id"));
                    return;
                }
                TextView label = new TextView(getContext());
                label.setText("Facebook banner " + placementId);
                float density = getResources().getDisplayMetrics().density;
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.height * density)));
                listener.onAdLoaded(AdView.this);
                // Unlike the Audience Network, which logs an impression only once the banner is
                // seen, this stub reports it right after onAdLoaded, even for a view never
                // attached.
                listener.onLoggingImpression(AdView.this);
            }
        });
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
