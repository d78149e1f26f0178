/*
 * Writes one info line per ad event under the fixed tag: each public track method passes its own
 * event word to record, so trackLoad("home", "admob") logs "load home admob", and only the first
 * word tells the five kinds apart.
 */
package com.mopub.android.mopubads.zed;

import android.util.Log;

/**
 * Records each ad event with its slot and network name.
 */
public class AdTracker {
    private static final String TAG = "AdTrack";

    public static void trackClick(String slot, String network) {
        record("click", slot, network);
    }

    public static void trackLoad(String slot, String network) {
        record("load", slot, network);
    }

    public static void trackFailure(String slot, String network) {
        record("failure", slot, network);
    }

    public static void trackDisplay(String slot, String network) {
        record("display", slot, network);
    }

    public static void trackClose(String slot, String network) {
        record("close", slot, network);
    }

    /**
     * Joining with plain concatenation turns a null slot or network into the word null, not an
     * exception, and a slot containing a space makes the fields ambiguous in the log.
     */
    private static void record(String event, String slot, String network) {
        Log.i(TAG, event + " " + slot + " " + network);
    }
}
