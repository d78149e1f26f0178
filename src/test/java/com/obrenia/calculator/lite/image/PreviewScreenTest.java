/*
 * Robolectric tests of the image preview screen. Each test writes a small file into the album
 * folder under external storage. It then opens PreviewActivity with that file's path through the
 * same start call the album grid uses, and clicks the preview's buttons or inspects its ads. The
 * tests read their results from the file system, the broadcasts recorded on the application, and
 * whether the activity is finishing.
 */
package com.obrenia.calculator.lite.image;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obrenia.calculator.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewScreenTest {
    /**
     * Robolectric's shadow of this application keeps each broadcast sent, which the restore test
     * reads back.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private final File album = new File(Environment.getExternalStorageDirectory(), "DCIM/media_xa");

    private File albumFile(String name) throws IOException {
        File file = new File(album, name);
        // Makes the folder first, since FileOutputStream throws FileNotFoundException when the
        // parent directory is missing.
        album.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes, so the restore test can recognise the moved file by its length of 3.
            out.write(new byte[]{5, 6, 7});
        }
        return file;
    }

    // Opens the preview the way the album grid does.
    private ActivityController<PreviewActivity> open(String path) {
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewActivity.start(grid, path);
        // Takes the intent that start() launched rather than building one, so the preview gets
        // exactly the extras the grid would send.
        Intent intent = shadowOf(grid).getNextStartedActivity();
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        // Runs the work posted to the main looper during setup, so views that later callbacks
        // fill, such as the ad containers, are ready when the tests look.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void removeImageMovesFileBackScansItAndCloses() throws IOException {
        File file = albumFile("IMG_7.jpg.ax");
        File origin = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_7.jpg");
        // Records the file's origin, keyed by its name. Without this entry the remove button stays
        // hidden, as the next test shows.
        PreviewActivity.putPref(PreviewActivity.pathCacheName, file.getName(), origin.getAbsolutePath());
        PreviewActivity preview = open(file.getAbsolutePath()).get();

        View remove = preview.findViewById(R.id.text_remove_image);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        assertFalse(file.exists());
        assertEquals(3, origin.length());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The scan is expected to be the most recent broadcast, sent after the file was moved
        // back.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(origin), scan.getData());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void removeImageIsHiddenWithoutOriginAndEmptyPathCloses() throws IOException {
        PreviewActivity preview = open(albumFile("IMG_8.jpg.ax").getAbsolutePath()).get();
        assertEquals(View.GONE, preview.findViewById(R.id.text_remove_image).getVisibility());
        assertFalse(preview.isFinishing());

        // A second, separate preview opened with an empty path is expected to finish at once.
        assertTrue(open("").get().isFinishing());
    }

    @Test
    public void deleteRemovesFileAndCloses() throws IOException {
        File file = albumFile("IMG_9.jpg.ax");
        PreviewActivity preview = open(file.getAbsolutePath()).get();

        preview.findViewById(R.id.text_delete).performClick();
        assertFalse(file.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewShowsNativeBannerAndInterstitialAndReleasesThem() throws IOException {
        ActivityController<PreviewActivity> controller = open(albumFile("IMG_10.jpg.ax").getAbsolutePath());
        PreviewActivity preview = controller.get();
        ViewGroup nativeAd = preview.findViewById(R.id.rl_native);
        ViewGroup banner = preview.findViewById(R.id.rl_banner);
        // The first child of each container is expected to be the ad view itself, so these casts
        // fail if the layout wraps it.
        UnifiedNativeAdView nativeView = (UnifiedNativeAdView) nativeAd.getChildAt(0);
        AdView bannerView = (AdView) banner.getChildAt(0);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        assertFalse(preview.getSupportActionBar().isShowing());

        // Full teardown. Releasing the ads empties their views, checked on the references kept
        // before destroy.
        controller.pause().stop().destroy();
        assertEquals(0, nativeView.getChildCount());
        assertEquals(0, bannerView.getChildCount());
    }
}
