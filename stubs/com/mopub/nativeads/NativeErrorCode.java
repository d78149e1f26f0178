/*
 * Stand-in for the MoPub native ads library (com.mopub.nativeads), which cannot be had here: why a
 * native request failed. Not the real network.
 */
package com.mopub.nativeads;

public enum NativeErrorCode {
    INVALID_AD_UNIT_ID
}
