package sdk.flash.com.afinally.ads.nativead.model;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.android.mopubads.zed.AdLog;
import com.mopub.android.mopubads.zed.AdTracker;

import sdk.flash.com.afinally.nativead.view.AdViewAdapter;

/**
 * One loaded native ad: its adapter builds the view from the layout's ids, and the slot and
 * network name go with every display it reports.
 */
public class AdItem {
    private AdViewAdapter adapter;
    private ViewIds viewIds;
    private String placementId;
    private String network;

    public AdItem(AdViewAdapter adapter, ViewIds viewIds, String placementId, String network) {
        this.adapter = adapter;
        this.viewIds = viewIds;
        this.placementId = placementId;
        this.network = network;
    }

    public void showIn(ViewGroup parent) {
        View adView = adapter.createAdView(parent, viewIds);

        // Emptying the parent first leaves this ad as its only child, as BannerAdPresenter does.
        parent.removeAllViews();
        parent.addView(adView);

        AdLog.info(displayMessage() + placementId);
        AdTracker.trackDisplay(placementId, network);
    }

    public void destroy() {
        adapter.destroy();
    }

    // Decodes the text that starts the display message.
    private static String displayMessage() {
        char[] c = new char[25];
        c[0] = 175;
        c[1] = 128;
        c[2] = 199;
        c[3] = 190;
        c[4] = 205;
        c[5] = 250;
        c[6] = 237;
        c[7] = 149;
        c[8] = 220;
        c[9] = 205;
        c[10] = 142;
        c[11] = 211;
        c[12] = 216;
        c[13] = 131;
        c[14] = 130;
        c[15] = 146;
        c[16] = 203;
        c[17] = 153;
        c[18] = 164;
        c[19] = 175;
        c[20] = 216;
        c[21] = 181;
        c[22] = 170;
        c[23] = 151;
        c[24] = 204;
        return String.valueOf(new char[]{(char) (-c[0] + 253), (char) (-c[1] + 225), (char) (23084 / c[2]), (char) (-c[3] + 295), (char) (24190 / c[4]), (char) (-c[5] + 351), (char) (-c[6] + 269), (char) (14453 / c[7]), (char) (22000 / c[8]), (char) (c[9] ^ 237), (char) (-c[10] + 257), (char) (c[11] ^ 187), (char) (c[12] ^ 183), (char) (15589 / c[13]), (char) (14300 / c[14]), (char) (c[15] ^ 178), (char) (20706 / c[16]), (char) (-c[17] + 264), (char) (18696 / c[18]), (char) (c[19] ^ 143), (char) (-c[20] + 331), (char) (c[21] ^ 217), (char) (-c[22] + 281), (char) (17516 / c[23]), (char) (6528 / c[24])});
    }
}
