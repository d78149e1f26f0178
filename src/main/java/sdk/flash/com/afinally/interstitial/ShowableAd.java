package sdk.flash.com.afinally.interstitial;

/**
 * A loaded full-screen ad, handed to the screen to show.
 */
public abstract class ShowableAd {

    public abstract void show();

    public abstract void prepare();

    /**
     * A shown interstitial holds nothing that outlives it, so by default nothing is released.
     */
    public void destroy() {
    }
}
