package com.mopub.android.mopubads.zed;

import android.util.Log;

/**
 * Records each ad event with its slot and network name: b click, c load, d failure, f display,
 * g close.
 */
public class t {
    private static final String TAG = "AdTrack";

    public static void b(String slot, String network) {
        record("click", slot, network);
    }

    public static void c(String slot, String network) {
        record("load", slot, network);
    }

    public static void d(String slot, String network) {
        record("failure", slot, network);
    }

    public static void f(String slot, String network) {
        record("display", slot, network);
    }

    public static void g(String slot, String network) {
        record("close", slot, network);
    }

    private static void record(String event, String slot, String network) {
        Log.i(TAG, event + " " + slot + " " + network);
    }
}
