/*
 * Stand-in for the AdMob client library (com.google.android.gms.ads), which cannot be had here:
 * an ad request. Not the real network.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    /**
     * Answers a load on the main thread after the load call, as the network would: a blank unit
     * id fails with ERROR_CODE_INVALID_REQUEST, any other is filled.
     */
    static void answer(final String adUnitId, final AdListener listener, final Runnable fill) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId) || adUnitId.trim().isEmpty()) {
                    listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                } else {
                    fill.run();
                }
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
