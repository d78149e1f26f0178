/*
 * Holds the six view ids of a native ad layout, fixed in the constructor; AdManager fills it from
 * the SDK layout's ids and passes it to both native loaders, and AdItem hands it to its adapter to
 * build the ad view.
 */
package sdk.flash.com.afinally.ads.nativead.model;

/**
 * The view ids of a native ad layout. A negative id leaves that view unbound.
 */
public class ViewIds {
    private int iconImageId;
    private int titleId;
    private int textId;
    private int callToActionId;
    private int mainImageId;
    private int privacyIconImageId;

    /**
     * All six arguments are ints, so a swapped pair still compiles but binds the wrong views;
     * AdManager passes them in this order.
     */
    public ViewIds(int iconImageId, int titleId, int textId, int callToActionId, int mainImageId, int privacyIconImageId) {
        this.iconImageId = iconImageId;
        this.titleId = titleId;
        this.textId = textId;
        this.callToActionId = callToActionId;
        this.mainImageId = mainImageId;
        this.privacyIconImageId = privacyIconImageId;
    }

    public int iconImageId() {
        return iconImageId;
    }

    public int titleId() {
        return titleId;
    }

    public int textId() {
        return textId;
    }

    public int callToActionId() {
        return callToActionId;
    }

    public int mainImageId() {
        return mainImageId;
    }

    public int privacyIconImageId() {
        return privacyIconImageId;
    }
}
