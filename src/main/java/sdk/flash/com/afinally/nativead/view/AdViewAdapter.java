/*
 * Contract for an object that builds a displayable ad view inside a given parent and later
 * releases it.
 */
package sdk.flash.com.afinally.nativead.view;

import android.view.View;
import android.view.ViewGroup;

import sdk.flash.com.afinally.ads.nativead.model.ViewIds;

public abstract class AdViewAdapter
{
    public abstract View createAdView(ViewGroup parentView, ViewIds viewIds);

    public abstract void destroy();
}
