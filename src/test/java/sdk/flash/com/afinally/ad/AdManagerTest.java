/*
 * Robolectric tests of the ad layer. Banners, native ads and interstitials are loaded through
 * AdManager or through a single loader, answered on the main looper, then shown in a container and
 * clicked. The listener for each ad kind writes its callbacks into heard and keeps the last loaded
 * ad in loaded, which a test casts to the type it expects. Failures are expected to reach the same
 * listener once per network tried, so a failed AdMob load followed by a failed fallback gives two
 * error entries. JUnit makes a new instance for every test, so the resumed activity, the container
 * and the lists start fresh each time.
 */
package sdk.flash.com.afinally.ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import sdk.flash.com.afinally.R;
import sdk.flash.com.afinally.ads.banner.FacebookBannerAdapter;
import sdk.flash.com.afinally.ads.nativead.model.AdItem;
import sdk.flash.com.afinally.ads.nativead.model.ViewIds;
import sdk.flash.com.afinally.banner.BannerAdPresenter;
import sdk.flash.com.afinally.interstitial.InterstitialAdLoader;
import sdk.flash.com.afinally.interstitial.ShowableAd;
import sdk.flash.com.afinally.nativead.view.MoPubNativeLoader;
import sdk.flash.com.afinally.nativead.view.NativeAdLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * setup() creates, starts and resumes the activity, so it is in front. The no-activity test
     * depends on undoing this.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    private final FrameLayout container = new FrameLayout(activity);
    // Every callback a listener hears, in order.
    private final List<String> heard = new ArrayList<>();
    /**
     * The last ad any listener received; it stays null until a load is answered.
     */
    private Object loaded;

    @After
    public void closeActivity() {
        // Tears the activity down after each test, so a test that stops it must resume it first.
        controller.pause().stop().destroy();
    }

    /**
     * Load results are expected only after queued main-looper work has run, so each load here is
     * followed by this call before any ad is read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private final AdController.BannerListener bannerListener = new AdController.BannerListener() {
        public void onAdLoaded(BannerAdPresenter ad) { loaded = ad; heard.add("loaded"); }
        public void onAdClicked() { heard.add("clicked"); }
        public void onError(String error) { heard.add("error " + error); }
        public void onAdClosed() { heard.add("closed"); }
    };

    private final AdController.AdEventListener nativeListener = new AdController.AdEventListener() {
        public void onAdLoaded(AdItem ad) { loaded = ad; heard.add("loaded"); }
        public void onAdClicked() { heard.add("clicked"); }
        public void onError(String error) { heard.add("error " + error); }
        public void onAdClosed() { heard.add("closed"); }
        public void onAdLeftApplication() { heard.add("left"); }
    };

    private final AdController.InterstitialListener interstitialListener = new AdController.InterstitialListener() {
        public void onAdLoaded(ShowableAd ad) { loaded = ad; heard.add("loaded"); }
        public void onAdClicked() { heard.add("clicked"); }
        public void onAdClosed() { heard.add("closed"); }
        public void onError(String error) { heard.add("error " + error); }
    };

    /**
     * Given to loaders built directly. It records only that it was called, not the reason.
     */
    private final AdCallback fallback = new AdCallback() {
        public void onLoadFailed(String reason) { heard.add("fallback"); }
    };

    /**
     * The native layout's icon, title, text, call-to-action, image and privacy-icon ids, for
     * loaders built without AdManager.
     */
    private final ViewIds sdkViews = new ViewIds(R.id.native_ad_icon, R.id.native_ad_title, R.id.native_ad_text,
            R.id.native_ad_call_to_action, R.id.native_ad_image, R.id.native_ad_privacy_icon);

    /**
     * Throws ClassCastException when the id belongs to a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bannerIsShownAloneAndReportsClicksClosesAndRelease() {
        // A placeholder child, so the count of 1 below shows that showing the banner replaced what
        // the container held.
        container.addView(new View(activity));
        AdManager.getInstance().loadBannerAd(activity, "730001", bannerListener);
        idle();
        ((BannerAdPresenter) loaded).showIn(container);

        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        // The banner's unit id is expected to be admob-banner followed by the slot, here
        // admob-banner-730001.
        assertEquals("AdMob banner admob-banner-730001", ((TextView) banner.getChildAt(0)).getText().toString());
        banner.performClick();
        // Dismissing the landing screen that the click opened is what adds closed.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(List.of("loaded", "clicked", "closed"), heard);

        ((BannerAdPresenter) loaded).destroy();
        // Destroying the presenter is expected to clear the banner view it put in the container.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void failedAdMobBannerHandsOverToFacebook() {
        AdManager.getInstance().loadBannerAd(activity, "739999", bannerListener);
        idle();

        // Slot 739999 is expected to fail on AdMob with code 1 and then on Facebook with 1001.
        // Both failures are reported to the same listener.
        assertEquals(2, heard.size());
        assertTrue(heard.get(0).startsWith("error 1"));
        assertTrue(heard.get(1).startsWith("error 1001: "));
    }

    @Test
    public void nativeAdRendersAdMobAssetsAndReportsClicks() {
        AdManager.getInstance().loadNativeAd(activity, "720001", 0, nativeListener);
        idle();
        ((AdItem) loaded).showIn(container);

        UnifiedNativeAdView view = (UnifiedNativeAdView) container.getChildAt(0);
        // Native unit ids follow the same pattern, admob-native plus the slot. The title is filled
        // from the advertiser.
        assertEquals("AdMob advertiser of admob-native-720001", text(view, R.id.native_ad_title));
        assertEquals("AdMob native ad admob-native-720001", text(view, R.id.native_ad_text));
        assertTrue(((ImageView) view.findViewById(R.id.native_ad_icon)).getDrawable() instanceof ColorDrawable);
        RelativeLayout image = view.findViewById(R.id.native_ad_image);
        // The image slot is a RelativeLayout holding the picture as its first child.
        assertTrue(((ImageView) image.getChildAt(0)).getDrawable() instanceof ColorDrawable);
        // AdMob reports a click on the ad as leaving the app.
        view.findViewById(R.id.native_ad_call_to_action).performClick();
        // There is no clicked entry: the listener hears only that the user left the app.
        assertEquals(List.of("loaded", "left"), heard);

        ((AdItem) loaded).destroy();
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void overlappingNativeLoadsDeliverEveryAd() {
        // Built directly and asked to load twice before either answer is delivered. The second
        // call must not cancel or drop the first.
        NativeAdLoader loader = new NativeAdLoader(activity, "admob-unit", "720001", R.layout.native_ad, sdkViews, nativeListener, fallback);
        loader.loadAd();
        loader.loadAd();
        idle();

        assertEquals(List.of("loaded", "loaded"), heard);
    }

    @Test
    public void failedAdMobNativeHandsOverToMoPub() {
        AdManager.getInstance().loadNativeAd(activity, "729999", 0, nativeListener);
        idle();

        assertEquals(2, heard.size());
        assertTrue(heard.get(0).startsWith("error 1"));
        // The MoPub fallback is expected to report an invalid unit id rather than AdMob's numeric
        // code.
        assertTrue(heard.get(1).startsWith("error INVALID_AD_UNIT_ID"));
    }

    @Test
    public void fallbackNetworksRenderTheirOwnAds() {
        // Both fallback loaders are used directly and share one listener, so heard holds both
        // loads and both clicks in order.
        new MoPubNativeLoader(activity, "mopub-unit", "720001", R.layout.native_ad, sdkViews, nativeListener, fallback).load();
        idle();
        ((AdItem) loaded).showIn(container);
        View mopub = container.getChildAt(0);
        assertEquals("MoPub native ad mopub-unit", text(mopub, R.id.native_ad_title));
        assertEquals(View.VISIBLE, mopub.findViewById(R.id.mopub_native_media_img).getVisibility());
        mopub.performClick();

        new FacebookBannerAdapter(activity, "fb-unit", "730001", bannerListener, fallback).loadBanner();
        idle();
        ((BannerAdPresenter) loaded).showIn(container);
        // Exactly Facebook's AdView, not AdMob's class of the same simple name.
        assertSame(com.facebook.ads.AdView.class, container.getChildAt(0).getClass());
        container.getChildAt(0).performClick();
        assertEquals(List.of("loaded", "clicked", "loaded", "clicked"), heard);
    }

    @Test
    public void interstitialIsShownAndReportsClicksAndClose() {
        AdManager.getInstance().loadInterstitialAd(activity, "710001", interstitialListener);
        idle();
        ((ShowableAd) loaded).show();

        Dialog shown = ShadowDialog.getLatestDialog();
        // The interstitial is a full-screen dialog. Its content view is clicked below, and
        // dismissing it adds closed.
        assertTrue(shown.isShowing());
        ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        shown.dismiss();
        idle();
        assertEquals(List.of("loaded", "clicked", "closed"), heard);
    }

    @Test
    public void interstitialFailureIsReportedOncePerLoader() {
        // With the empty second argument the first load fails with code 1 and hands over to
        // fallback. A second load on the same loader is expected to add nothing.
        InterstitialAdLoader loader = new InterstitialAdLoader(activity, "", "710001", interstitialListener, fallback);
        loader.load();
        idle();
        loader.load();
        idle();

        assertEquals(2, heard.size());
        assertTrue(heard.get(0).startsWith("error 1"));
        assertEquals("fallback", heard.get(1));
    }

    @Test
    public void nothingLoadsWithNoActivityInFront() {
        // Moves the activity out of the foreground. A load now is expected neither to call the
        // listener nor to show a dialog.
        controller.pause().stop();
        AdManager.getInstance().loadInterstitialAd(activity, "710001", interstitialListener);
        idle();

        assertTrue(heard.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        // Resumes the activity again, so the teardown after the test runs from the state it
        // expects.
        controller.start().resume();
    }

    @Test
    public void adEventsAreLoggedAndTrackedWithTheirSlot() {
        AdManager.getInstance().loadBannerAd(activity, "730001", bannerListener);
        idle();
        ((BannerAdPresenter) loaded).showIn(container);

        List<String> log = new ArrayList<>();
        // Messages logged under the AdSdk tag; both are expected to end with the slot.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSdk")) log.add(item.msg);
        assertEquals(2, log.size());
        assertTrue(log.get(0).endsWith("730001"));
        assertTrue(log.get(1).endsWith("730001"));
        List<String> tracked = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdTrack")) tracked.add(item.msg);
        // Each tracking line names the event, the slot and a source label: a load when the banner
        // arrives and a display when it is shown.
        assertEquals(List.of("load 730001 admob_banner", "display 730001 admob_banner"), tracked);
    }
}
