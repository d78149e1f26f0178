/*
 * Stand-in for the MoPub native ads library (com.mopub.nativeads): renders a native ad into the
 * views its ViewBinder names.
 */
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
    final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
