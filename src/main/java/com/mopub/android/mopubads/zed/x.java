package com.mopub.android.mopubads.zed;

import android.util.Log;

/**
 * The ad SDK's log: a for errors, b for information.
 */
public class x {
    private static final String TAG = "AdSdk";

    public static void a(String message) {
        Log.e(TAG, message);
    }

    public static void b(String message) {
        Log.i(TAG, message);
    }
}
