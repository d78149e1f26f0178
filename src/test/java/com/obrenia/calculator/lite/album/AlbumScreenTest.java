/*
 * Drives the album screen, ImageListActivity, under Robolectric from the manifest's launch intent.
 * The tests toggle the album switch, tap add (which shows tips, asks for storage or opens the
 * image picker), feed picker results and answer the delete-source prompt. A fake media provider
 * registered under MediaStore.AUTHORITY serves the picked rows and records deletes. galleryImage
 * adds a file and its row, pickerResult points at the newest row, pickImage runs the whole pick,
 * and openThumbnail reads the album path back from the preview intent. Only one screen is live at
 * a time: launch and the @After method tear down the previous one.
 */
package com.obrenia.calculator.lite.album;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obrenia.calculator.lite.R;
import com.obrenia.calculator.lite.image.PreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumScreenTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Holds the live screen. Tests that destroy it themselves set it to null so it is not
     * destroyed twice.
     */
    private ActivityController<ImageListActivity> controller;

    @After
    public void closeScreen() {
        // Skipped when the test already destroyed the screen and cleared controller.
        if (controller != null) controller.pause().stop().destroy();
    }

    // Starts the launcher activity as Android does, from the manifest.
    private ImageListActivity launch() throws ClassNotFoundException {
        // launch may run twice in one test, as in switchStoresAlbumStateForTheNextScreen, so the
        // earlier screen is torn down first.
        if (controller != null) controller.pause().stop().destroy();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher is not ImageListActivity.
        assertEquals(ImageListActivity.class, Class.forName(intent.getComponent().getClassName()));
        controller = Robolectric.buildActivity(ImageListActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        // Runs the work the screen has posted to the main thread, so assertions see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The media provider: one row a picked image, answering its DATA column, and the deletes it got.
    public static class MediaProvider extends ContentProvider {
        /**
         * Indexed from 1 by a URI's last segment: row n is paths.get(n - 1).
         */
        final List<String> paths = new ArrayList<>();
        final List<String> deleted = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The projection names the cursor columns, but each row holds one value, so this
            // answers single-column queries such as DATA.
            MatrixCursor row = new MatrixCursor(projection);
            // For example, after two galleryImage calls the URI ends in 2 and this returns
            // paths.get(1), the second file.
            row.addRow(new Object[]{paths.get(Integer.parseInt(uri.getLastPathSegment()) - 1)});
            return row;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // These asserts make the screen delete by file path on the images table; any other
            // form fails the test inside the provider.
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, uri);
            assertEquals(MediaStore.Images.Media.DATA + "=?", selection);
            // Records the deleted path and reports one row removed.
            deleted.add(args[0]);
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Registering under MediaStore.AUTHORITY routes the screen's media queries and deletes to this
     * fake. Each test instance gets a fresh one.
     */
    private final MediaProvider media = Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY).get();

    // A gallery image and its row in the media provider.
    private File galleryImage(String name) throws IOException {
        // Placed under Robolectric's external storage; the 4 bytes let the tests recognise the
        // album copy by its length.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        media.paths.add(file.getAbsolutePath());
        return file;
    }

    private Intent pickerResult() {
        // The last segment equals the row count, so the result always points at the most recently
        // added image.
        return new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(media.paths.size())));
    }

    // Taps add and returns the picker request the album screen started.
    private ShadowActivity.IntentForResult tapAddAndPick(ImageListActivity activity) {
        activity.findViewById(R.id.button_float_add).performClick();
        // Skips past the permission screens Robolectric records as started activities.
        ShadowActivity.IntentForResult pick = nextPicker(activity);
        assertNotNull(pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        return pick;
    }

    // The next picker started, past Robolectric's permission screens.
    private static ShadowActivity.IntentForResult nextPicker(Activity activity) {
        ShadowActivity.IntentForResult next;
        // Consumes the started-for-result queue up to the first ACTION_PICK. It returns null when
        // none is left, so a later call sees only newer requests.
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && !Intent.ACTION_PICK.equals(next.intent.getAction()));
        return next;
    }

    private void grant(Activity activity, ShadowActivity.PermissionsRequest request) {
        // Grants at app level first so later permission checks pass, then reports the grant to the
        // screen as Android does after the user accepts.
        shadowOf(app).grantPermissions(WRITE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    // The newest alert; an interstitial may have opened over it since.
    private static AlertDialog latestAlert() {
        AlertDialog alert = null;
        // Dialogs come back in the order shown; keeping the last AlertDialog skips other dialog
        // types. The result is null if no alert was shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) alert = (AlertDialog) dialog;
        }
        return alert;
    }

    private static String message(AlertDialog alert) {
        return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    // Picks the gallery image with the album on and storage granted; returns the album screen.
    private ImageListActivity pickImage(File source) throws Exception {
        AlbumHelper.setAlbumEnabled(true);
        shadowOf(app).grantPermissions(WRITE);
        ImageListActivity activity = launch();
        ShadowActivity.IntentForResult pick = tapAddAndPick(activity);
        // A RESULT_OK result from the picker with the newest row starts the import.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, pickerResult());
        return activity;
    }

    // Lays out the grid and returns the album path of the thumbnail that opens the preview on name.
    private String openThumbnail(ImageListActivity activity, String name) {
        RecyclerView grid = activity.findViewById(R.id.recycler_image);
        // The grid must be measured and laid out before it has child views; without this,
        // getChildCount is 0 and no thumbnail is clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 4000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).performClick();
            // getNextStartedActivity consumes the intent, so each click is read on its own.
            Intent preview = shadowOf(app).getNextStartedActivity();
            assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
            String path = preview.getStringExtra("image_preview_path_key");
            // Imported files live under DCIM/media_xa and carry the .ax suffix; the method returns
            // null if no thumbnail matches.
            if (path.endsWith("/DCIM/media_xa/" + name)) return path;
        }
        return null;
    }

    @Test
    public void launcherOpensAlbumGridWithDescriptionWhileAlbumIsOff() throws Exception {
        ImageListActivity activity = launch();

        RecyclerView grid = activity.findViewById(R.id.recycler_image);
        // The grid shows three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_float_add).getVisibility());
        assertFalse(((SwitchCompat) activity.findViewById(R.id.switch_album_setting)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_album_des).getVisibility());
    }

    @Test
    public void switchStoresAlbumStateForTheNextScreen() throws Exception {
        launch().findViewById(R.id.switch_album_setting).performClick();

        // Reads the flag straight from the shared preferences file, defaulting to off, to show
        // that the tap stored it.
        assertTrue(app.getSharedPreferences(AlbumHelper.CONFIG_PREF_NAME, 0).getBoolean(AlbumHelper.ALBUM_STATE_KEY, false));
        ImageListActivity next = launch();
        assertTrue(((SwitchCompat) next.findViewById(R.id.switch_album_setting)).isChecked());
        // The description panel is hidden once the album is on.
        assertEquals(View.GONE, next.findViewById(R.id.ll_album_des).getVisibility());
    }

    @Test
    public void switchFollowsTheStoredStateAcrossTapsAndResumes() throws Exception {
        SwitchCompat toggle = launch().findViewById(R.id.switch_album_setting);
        toggle.performClick();
        // Takes the restart path through onRestart; after resuming, the switch must still match
        // the stored state.
        controller.pause().stop().restart().resume();
        assertTrue(toggle.isChecked());

        toggle.performClick();
        // A second tap clears both the stored flag and the switch.
        assertFalse(AlbumHelper.isAlbumEnabled());
        assertFalse(toggle.isChecked());
    }

    @Test
    public void addWithAlbumOffShowsFirstOpenTips() throws Exception {
        ImageListActivity activity = launch();
        activity.findViewById(R.id.button_float_add).performClick();

        // With the album off, add shows only the tips: no permission request and no picker.
        assertEquals(app.getString(R.string.first_open_album_tips), message(latestAlert()));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(nextPicker(activity));
    }

    @Test
    public void addWithAlbumOnAsksForStorageThenOpensPicker() throws Exception {
        AlbumHelper.setAlbumEnabled(true);
        ImageListActivity activity = launch();
        activity.findViewById(R.id.button_float_add).performClick();
        // With the album on and storage not granted, add asks for WRITE instead of opening the
        // picker.
        ShadowActivity.PermissionsRequest denied = shadowOf(activity).getLastRequestedPermission();
        assertEquals(WRITE, denied.requestedPermissions[0]);
        assertNull(nextPicker(activity));

        // A denial ends the flow quietly.
        activity.onRequestPermissionsResult(denied.requestCode, denied.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(nextPicker(activity));

        activity.findViewById(R.id.button_float_add).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Each tap after a denial makes a new request.
        assertNotSame(denied, request);
        grant(activity, request);
        // The grant callback opens the picker straight away.
        assertNotNull(nextPicker(activity));

        // Once granted, the picker opens at once.
        tapAddAndPick(activity);
        // The last request is unchanged, so this tap asked for no permission.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void importCopiesIntoAlbumShowsItAndDeletesSourceOnYes() throws Exception {
        File source = galleryImage("IMG_1.jpg");
        ImageListActivity activity = pickImage(source);
        AlertDialog ask = latestAlert();
        // After the import, the screen asks whether to delete the source.
        assertEquals(app.getString(R.string.delete_photo_src_tips), message(ask));

        // The copy exists before the prompt is answered, with the source's 4 bytes.
        assertEquals(4, new File(openThumbnail(activity, "IMG_1.jpg.ax")).length());

        // Yes deletes the file, records its original path under the album name, and removes its
        // row from the media provider by path.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(source.exists());
        assertEquals(source.getAbsolutePath(), AlbumHelper.loadPreference(AlbumHelper.ALBUM_PREF_FILE, "IMG_1.jpg.ax", null));
        assertEquals(Collections.singletonList(source.getAbsolutePath()), media.deleted);
    }

    @Test
    public void importOfAnotherImageWithTheSameNameKeepsTheFirst() throws Exception {
        File first = galleryImage("IMG_5.jpg");
        ImageListActivity activity = pickImage(first);
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File second = new File(Environment.getExternalStorageDirectory(), "Pictures/IMG_5.jpg");
        second.getParentFile().mkdirs();
        // Same name, different folder, and zero bytes, so the two album copies can be told apart
        // by length.
        assertTrue(second.createNewFile());
        media.paths.add(second.getAbsolutePath());
        // The row count is now 2, so this pick returns the second file.
        shadowOf(activity).receiveResult(tapAddAndPick(activity).intent, Activity.RESULT_OK, pickerResult());
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(4, new File(openThumbnail(activity, "IMG_5.jpg.ax")).length());
        // The clash is resolved with a 1_ prefix rather than by overwriting the first copy.
        assertEquals(0, new File(openThumbnail(activity, "1_IMG_5.jpg.ax")).length());
        assertEquals(first.getAbsolutePath(), AlbumHelper.loadPreference(AlbumHelper.ALBUM_PREF_FILE, "IMG_5.jpg.ax", null));
        // Each album name keeps its own original path.
        assertEquals(second.getAbsolutePath(), AlbumHelper.loadPreference(AlbumHelper.ALBUM_PREF_FILE, "1_IMG_5.jpg.ax", null));
    }

    @Test
    public void noKeepsSourceAndRecordsNoOriginAndOnlyAxFilesAreListed() throws Exception {
        File source = galleryImage("IMG_2.jpg");
        ImageListActivity activity = pickImage(source);
        // No keeps the source, records no original path and deletes no media row.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        assertTrue(source.exists());
        assertNull(AlbumHelper.loadPreference(AlbumHelper.ALBUM_PREF_FILE, "IMG_2.jpg.ax", null));
        assertTrue(media.deleted.isEmpty());

        File album = new File(openThumbnail(activity, "IMG_2.jpg.ax")).getParentFile();
        assertTrue(new File(album, "notes.txt").createNewFile());
        controller.pause().resume();
        // Only .ax files are listed: with IMG_2.jpg.ax and notes.txt in the folder, list() has 2
        // entries and the adapter 1.
        assertEquals(album.list().length - 1, AlbumHelper.getInstance().getAdapter().getItemCount());
    }

    @Test
    public void cancelledOrEmptyPickIsNotConsumed() throws Exception {
        AlbumHelper.setAlbumEnabled(true);
        shadowOf(app).grantPermissions(WRITE);
        ImageListActivity activity = launch();
        // The request code of the picker the screen actually started.
        int code = tapAddAndPick(activity).requestCode;
        AlbumHelper helper = AlbumHelper.getInstance();

        // Returns false for a cancelled result, null data, an intent without a URI, or a foreign
        // request code; none of these opens the delete prompt.
        assertFalse(helper.handleActivityResult(activity, code, Activity.RESULT_CANCELED, pickerResult()));
        assertFalse(helper.handleActivityResult(activity, code, Activity.RESULT_OK, null));
        assertFalse(helper.handleActivityResult(activity, code, Activity.RESULT_OK, new Intent()));
        assertFalse(helper.handleActivityResult(activity, code + 1, Activity.RESULT_OK, pickerResult()));
        assertNull(latestAlert());
    }

    @Test
    public void importResumesAfterStorageIsGrantedAgain() throws Exception {
        File source = galleryImage("IMG_3.jpg");
        AlbumHelper.setAlbumEnabled(true);
        shadowOf(app).grantPermissions(WRITE);
        ImageListActivity activity = launch();
        ShadowActivity.IntentForResult pick = tapAddAndPick(activity);

        // Storage is revoked between the pick and its result.
        shadowOf(app).denyPermissions(WRITE);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, pickerResult());
        // Instead of importing, the screen asks for WRITE again.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(WRITE, request.requestedPermissions[0]);
        assertNull(latestAlert());

        // The grant resumes the pending import: the prompt appears and the thumbnail exists.
        grant(activity, request);
        assertNotNull(latestAlert());
        assertNotNull(openThumbnail(activity, "IMG_3.jpg.ax"));
    }

    @Test
    public void thumbnailOpensPreviewOnThatFile() throws Exception {
        ImageListActivity activity = pickImage(galleryImage("IMG_4.jpg"));
        assertTrue(new File(openThumbnail(activity, "IMG_4.jpg.ax")).isFile());
    }

    @Test
    public void dateHelpersGiveEpochSecondsForOlderDates() throws Exception {
        // An inner class, so it needs a screen instance to be created.
        ImageListActivity.DateFormatHelperA dates = launch().new DateFormatHelperA();
        // 2000-01-01 UTC is 10957 days after the epoch; 10957 × 86400 gives 946684800 seconds.
        assertEquals("946684800", dates.parseTimestampWithPattern("2000-01-01 00:00:00 +0000", "yyyy-MM-dd HH:mm:ss Z"));
    }

    @Test
    public void albumScreenLoadsAdsAndReleasesThemOnDestroy() throws Exception {
        ImageListActivity activity = launch();
        ViewGroup banner = activity.findViewById(R.id.banner_id);
        ViewGroup nativeAd = activity.findViewById(R.id.native_id);
        // Launching shows an interstitial as a dialog.
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        AdView bannerView = (AdView) banner.getChildAt(0);
        UnifiedNativeAdView nativeView = (UnifiedNativeAdView) nativeAd.getChildAt(0);
        // Each ad container holds exactly one ad view.
        assertEquals(1, banner.getChildCount());
        assertEquals(1, nativeAd.getChildCount());

        // Each add tap brings another interstitial; each resume new banner and native ads.
        activity.findViewById(R.id.button_float_add).performClick();
        idle();
        assertNotSame(interstitial, ShadowDialog.getLatestDialog());
        controller.pause().resume();
        idle();
        // A resume replaces both ad views with new instances.
        assertNotSame(bannerView, banner.getChildAt(0));
        assertNotSame(nativeView, nativeAd.getChildAt(0));

        AdView shownBanner = (AdView) banner.getChildAt(0);
        UnifiedNativeAdView shownNative = (UnifiedNativeAdView) nativeAd.getChildAt(0);
        controller.pause().stop().destroy();
        // Cleared so the @After method does not destroy the screen again.
        controller = null;
        // Destroying the screen leaves the ad views that were shown with no children.
        assertEquals(0, shownBanner.getChildCount());
        assertEquals(0, shownNative.getChildCount());
    }
}
