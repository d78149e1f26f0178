package sdk.flash.com.afinally.ad;

/**
 * The fallback behind a loader: the loader hands its load failure here, and the next network of
 * the chain is tried.
 */
public interface AdCallback {
    void onLoadFailed(String reason);
}
