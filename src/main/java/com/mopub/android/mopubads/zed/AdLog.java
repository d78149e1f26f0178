package com.mopub.android.mopubads.zed;

import android.util.Log;

/**
 * The ad SDK's log: errors and information.
 */
public class AdLog {
    private static final String TAG = "AdSdk";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
