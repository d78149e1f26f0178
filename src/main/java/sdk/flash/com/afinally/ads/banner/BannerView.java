/*
 * Abstract banner handle: getView gives the view, destroy releases it.
 */
package sdk.flash.com.afinally.ads.banner;

import android.view.View;

public abstract class BannerView {

    public abstract void destroy();

    public abstract View getView();

}
