/*
 * Stand-in for the MoPub native ads library (com.mopub.nativeads): a loaded native ad. Its texts
 * name the unit id, its images are plain colours, and only the requested assets are filled.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mopub.nativeads.RequestParameters.NativeAdAsset;

import java.util.EnumSet;

/**
 * Inflates the binder's layout, fills the bound views from fixed values rather than served ad
 * data, and forwards clicks on the prepared view to the event listener; unlike MoPub, which
 * reports impressions once the ad is shown, this stub never calls onImpression.
 */
public class NativeAd {
    private String adUnitId;
    private ViewBinder viewBinder;
    private EnumSet<NativeAdAsset> assets;
    private MoPubNativeEventListener eventListener;

    NativeAd(String adUnitId, ViewBinder viewBinder, EnumSet<NativeAdAsset> assets) {
        this.adUnitId = adUnitId;
        this.viewBinder = viewBinder;
        this.assets = assets;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    public void renderAdView(View view) {
        setText(view, viewBinder.titleId, NativeAdAsset.TITLE, "MoPub native ad " + adUnitId);
        setText(view, viewBinder.textId, NativeAdAsset.TEXT, "Sponsored by MoPub unit " + adUnitId);
        setText(view, viewBinder.callToActionId, NativeAdAsset.CALL_TO_ACTION_TEXT, "Learn more");
        setColor(view, viewBinder.iconImageId, NativeAdAsset.ICON_IMAGE, Color.MAGENTA);
        setColor(view, viewBinder.mainImageId, NativeAdAsset.MAIN_IMAGE, Color.YELLOW);
        setColor(view, viewBinder.privacyInformationIconImageId, null, Color.GRAY);
    }

    public void prepare(final View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onClick(v);
                }
            }
        });
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void destroy() {
        eventListener = null;
    }

    private void setText(View root, int id, NativeAdAsset asset, String text) {
        if (id != 0 && assets.contains(asset)) {
            ((TextView) root.findViewById(id)).setText(text);
        }
    }

    // The privacy icon is no asset of the request: it is shown whenever the binder names it.
    private void setColor(View root, int id, NativeAdAsset asset, int color) {
        if (id != 0 && (asset == null || assets.contains(asset))) {
            ((ImageView) root.findViewById(id)).setImageDrawable(new ColorDrawable(color));
        }
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
