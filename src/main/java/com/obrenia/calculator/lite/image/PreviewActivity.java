/*
 * Shows one image file full-screen with two file actions and three ad slots, and also holds static
 * helpers for files, preferences, MD5 hex strings and calculator input characters. A caller passes
 * the path through start; onCreate reads it back, loads it into the image view with Glide, wires
 * the buttons, then requests an interstitial, a banner and a native ad. The remove-image button
 * moves the file to a destination path. That path is looked up by the file's name in a preferences
 * file, and the media scanner is then told about the new location. The delete button removes the
 * path. Ad objects arrive through SDK callbacks into static fields, which onDestroy releases and
 * clears.
 */
package com.obrenia.calculator.lite.image;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.obrenia.calculator.lite.App;
import com.obrenia.calculator.lite.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import sdk.flash.com.afinally.ad.AdController;
import sdk.flash.com.afinally.ad.AdManager;
import sdk.flash.com.afinally.banner.BannerAdPresenter;
import sdk.flash.com.afinally.ads.nativead.model.AdItem;
import sdk.flash.com.afinally.interstitial.ShowableAd;

public class PreviewActivity extends AppCompatActivity {

    /**
     * Ad unit ids handed to AdManager by the three load methods. They are public, static and not
     * final, so any code in the process can change them before a load is requested.
     */
    public static String nativeAdId = "720001";
    public static String bannerAdId = "730001";
    public static String interstitialAdId = "710001";

    /**
     * Intent extra key shared by start, which writes the path, and onCreate, which reads it back.
     * Being private, no other class can build a matching intent with this key.
     */
    private static final String imagePathKey = "image_preview_path_key";
    /**
     * Name of the preferences file whose entries map an image's file name to the path the
     * remove-image button moves it to. It is read in setupButtons through getPref.
     */
    public static final String pathCacheName = "x02q4ad";
    /**
     * Preferences file and boolean key used only by getAlbumState and setAlbumState.
     */
    public static final String albumConfigName = "config_album";
    public static final String albumStateKey = "album_state_key";

    private AppCompatTextView removeImageButton;
    private AppCompatTextView deleteButton;
    /**
     * Path from the launching intent. It is non-empty after onCreate returns normally, because an
     * empty value finishes the activity first.
     */
    private String imagePath;
    /**
     * Destination read from preferences in setupButtons. It may be null when no entry exists for
     * the image's file name.
     */
    private String copyPath;

    /**
     * These are static, so there is one reference of each kind per process, shared by all
     * instances. A later load replaces the stored object, and the onDestroy of any instance
     * destroys and clears whatever is stored at that moment.
     */
    private static AdItem nativeAd;
    private static BannerAdPresenter bannerAd;
    private static ShowableAd interstitialAd;

    /**
     * Launches this screen for a file path. The context needs no extra flags when it is an
     * Activity; from other contexts Android expects FLAG_ACTIVITY_NEW_TASK, which is not added
     * here.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(imagePathKey, path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // getSupportActionBar returns null when the theme provides no action bar, hence the check
        // before hiding it.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        removeImageButton = this.findViewById(R.id.text_remove_image);
        deleteButton = this.findViewById(R.id.text_delete);
        AppCompatImageView imageView = this.findViewById(R.id.image_preview);
        // getStringExtra gives null when the extra is missing. TextUtils.isEmpty treats null and
        // "" alike, so both cases finish the activity.
        imagePath = getIntent().getStringExtra(imagePathKey);
        if (TextUtils.isEmpty(imagePath)) {
            // The return is needed: setupButtons calls new File(imagePath), which throws
            // NullPointerException for a null path.
            this.finish();
            return;
        }
        // Glide decodes the file off the main thread and sets the result into the view later, so
        // onCreate does not wait for the image.
        Glide.with(this).load(imagePath).into(imageView);
        // Must run after imagePath is set, since it derives the preferences key from it.
        this.setupButtons();

        // The interstitial is requested on every creation, before the banner and native ads. Each
        // request shows its ad only when the SDK reports it loaded.
        showInterstitialAd(this);
        // The banner ad goes into rl_banner and the native ad into rl_native.
        showBannerAd(this, findViewById(R.id.rl_banner));
        showNativeAd(this, findViewById(R.id.rl_native));
    }

    private void setupButtons() {
        // The key is only the last path segment. For example, "/storage/pics/IMG_1.jpg" looks up
        // "IMG_1.jpg", so two files with the same name in different folders share one entry. The
        // default is null when no entry exists.
        copyPath = getPref(pathCacheName, new File(imagePath).getName(), null);
        if (TextUtils.isEmpty(copyPath)) {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            removeImageButton.setVisibility(View.GONE);
        }
        removeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // copyPath is read once, when the buttons are wired, so a preference written later
                // is not seen by this listener. An empty value makes the click do nothing.
                if (TextUtils.isEmpty(copyPath)) {
                    return;
                }
                // This is the two-path copyFile, which moves: the source is deleted after a
                // complete copy. On failure the screen stays open and nothing is shown to the
                // user.
                if (copyFile(imagePath, copyPath)) {
                    // Only the new location is scanned, so the media index learns of the moved
                    // file there. The finish follows, so the screen closes only after a successful
                    // move.
                    scanFile(PreviewActivity.this, copyPath);
                    PreviewActivity.this.finish();
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad request is asynchronous, and the deletion below runs at once on the main
                // thread whatever the ad outcome.
                showInterstitialAd(PreviewActivity.this);
                // deletePath also removes a directory recursively. A path that no longer exists
                // counts as success, so the screen closes.
                if (deletePath(imagePath)) {
                    PreviewActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases whichever ads were stored by the load callbacks, then clears the static
        // references. Each one may still be null if its load never completed.
        if (nativeAd != null)
            nativeAd.destroy();
        // The three releases are independent: a null in one slot does not stop the others from
        // being destroyed.
        if (bannerAd != null)
            bannerAd.destroy();
        if (interstitialAd != null)
            interstitialAd.destroy();
        // Clearing after destroy keeps a later onDestroy from calling destroy twice on the same
        // object.
        nativeAd = null;
        bannerAd = null;
        interstitialAd = null;
        // super.onDestroy runs last, after the ads that were tied to this activity are released.
        super.onDestroy();
    }

    private void scanFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public static File toFile(String filePath) {
        // Blank means null or whitespace only, so "" and "   " both give null. The copy and delete
        // helpers then return false for a null File.
        return isBlank(filePath) ? null : new File(filePath);
    }

    public static boolean ensureDirectory(File dir) {
        // An existing path must already be a directory, while a missing one is created with all
        // its parents. A null dir gives false; getParentFile returns null for a bare name such as
        // "a.jpg", so copying to such a destination fails.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    // copies the file, then deletes the source; creates missing parent directories
    public static boolean copyFile(String srcFilePath, String dstFilePath) {
        // Either blank path becomes null in toFile, which makes the copy return false without
        // touching the disk.
        return copyFile(toFile(srcFilePath), toFile(dstFilePath));
    }

    public static boolean copyFile(File srcFile, File dstFile) {
        // Passes isMove as true, so this public two-file form deletes the source as well.
        return copyFile(srcFile, dstFile, true);
    }

    private static boolean copyFile(File srcFile, File dstFile, boolean isMove) {
        // The filter always allows, so an existing destination is always deleted and replaced.
        return copyFile(srcFile, dstFile, new PreviewActivity.CopyFilter() {
            @Override
            public boolean allow() {
                return true;
            }
        }, isMove);
    }

    private static boolean copyFile(File srcFile, File dstFile, PreviewActivity.CopyFilter filter, boolean isMove) {
        // The checks run cheapest first. Each rejection returns false before anything on disk is
        // changed.
        if (srcFile == null || dstFile == null) {
            return false;
        }
        // File.equals compares the abstract paths, not the files they name. So "/a/b.jpg" and
        // "/a/./b.jpg" are not equal and pass this check.
        if (srcFile.equals(dstFile)) {
            return false;
        }
        if (!srcFile.exists())
            return false;
        if (!srcFile.isFile()) {
            return false;
        }
        if (dstFile.exists()) {
            // allow() is asked only when the destination exists. A false answer reports success
            // without copying, and on a move the source is kept.
            if (filter != null && !filter.allow()) {
                return true;
            }
            // The old destination is removed before writing. If the later write fails, neither the
            // old file nor a full copy remains at that path.
            if (!dstFile.delete()) {
                return false;
            }
        }
        // Creates any missing parent folders. This fails if a parent path exists as a regular
        // file.
        if (!ensureDirectory(dstFile.getParentFile())) {
            return false;
        }

        try {
            FileInputStream fis = new FileInputStream(srcFile);
            // writeStream closes fis on every outcome, so this method does not close it again.
            if (writeStream(dstFile, fis)) {
                // In copy mode the result is true once the write succeeds. In move mode it becomes
                // the result of deleting the source: if that delete fails, the file exists in both
                // places and false is returned.
                return !isMove || deleteFile(srcFile);
            }
        } catch (FileNotFoundException e) {
            // FileNotFoundException can still happen after the exists and isFile checks, for
            // example when the source cannot be read. It is logged and ends in false.
            e.printStackTrace();
        }
        return false;
    }

    public static boolean deletePath(String path) {
        // A blank path becomes null through toFile and gives false.
        return deletePath(toFile(path));
    }

    public static boolean deletePath(File path) {
        // A missing path is not a directory, so it reaches deleteFile, which reports true for a
        // nonexistent file.
        if (path == null) {
            return false;
        }
        if (path.isDirectory()) {
            return deleteDirectory(path);
        } else {
            return deleteFile(path);
        }
    }

    public static boolean deleteDirectory(File dir) {
        // Returns true when the directory is absent or was removed along with its contents. It
        // returns false for null or for a path that is a regular file.
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        // listFiles returns null on an I/O error. That case is treated like an empty directory, so
        // only the final dir.delete decides the result.
        File[] files = dir.listFiles();
        if (files != null && files.length != 0) {
            // Files are deleted directly and subdirectories recursively. The first failure returns
            // false at once, and entries already removed stay removed.
            for (File file : files) {
                if (file.isFile()) {
                    if (!file.delete()) {
                        return false;
                    }
                } else if (file.isDirectory()) {
                    if (!deleteDirectory(file)) {
                        return false;
                    }
                }
            }
        }
        // This fails if any entry was left, such as one that is neither a file nor a directory and
        // so was skipped above.
        return dir.delete();
    }

    /**
     * @param file 文件
     * @return 文件不存在或删除文件成功则返回是，否则否
     */
    public static boolean deleteFile(File file) {
        // An existing directory gives false, because only regular files are deleted here.
        // Directories go through deleteDirectory.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    private static boolean isBlank(String filePath) {
        // Null, "" and strings made only of whitespace are blank. Character.isWhitespace counts
        // tabs and line breaks but not the no-break space.
        if (filePath == null) {
            return true;
        }
        int len = filePath.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(filePath.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always closes is, on success and on failure. Returns true only after every byte read from is
     * has been written out to destFile.
     */
    private static boolean writeStream(File destFile, InputStream is) {
        OutputStream os = null;
        try {
            // If the FileOutputStream cannot be opened, os stays null. The IOException is caught,
            // and the finally block still closes is.
            os = new BufferedOutputStream(new FileOutputStream(destFile));
            // Copies in 8192-byte chunks. read returns -1 at end of stream, and each write uses
            // len so a short final chunk is not padded. For example, a 20000-byte file takes reads
            // of 8192, 8192 and 3616 bytes.
            byte[] data = new byte[8192];
            int len;
            while ((len = is.read(data, 0, 8192)) != -1) {
                os.write(data, 0, len);
            }
            // A failed write of the buffered rest, such as on a full disk, throws here and gives
            // false, so a move never deletes the source of an incomplete copy.
            os.flush();
            // By the time of this return, the finally block has closed both streams. An error from
            // closing os is logged there, and the method still returns true.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The input is closed before the output, each in its own try. A failure closing
                // one does not stop the other from being closed.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public static void putPref(String name, String key, String value) {
        // MODE_PRIVATE keeps the file readable only by this app's uid. Each call fetches the named
        // file again; Android caches SharedPreferences instances per name.
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
        // apply changes the in-memory value at once and writes to disk in the background. A
        // getPref right after sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static String getPref(String name, String key, String defaultValue) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
        // A key stored with a non-String type makes getString throw ClassCastException rather than
        // return the default.
        return sharedPreferences.getString(key, defaultValue);
    }

    public static boolean getAlbumState() {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(albumConfigName, Context.MODE_PRIVATE);
        // Reads as false until setAlbumState has stored a value.
        return sharedPreferences.getBoolean(albumStateKey, false);
    }

    public static void setAlbumState(boolean state) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(albumConfigName, Context.MODE_PRIVATE);
        // Written with apply, so the new state is visible to getAlbumState at once, even before
        // the disk write finishes.
        sharedPreferences.edit().putBoolean(albumStateKey, state).apply();
    }

    public static String md5Hex(String data) {
        // Null and "" both give "", because digest returns null for empty input.
        if (data == null || data.length() == 0) {
            return "";
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android. The same text
        // therefore always hashes to the same value there.
        return md5Hex(data.getBytes());
    }

    public static String md5Hex(byte[] data) {
        // For any non-empty input, the 16-byte MD5 digest becomes 32 uppercase hex characters.
        // Empty or null input gives "".
        return toHexString(md5Bytes(data));
    }

    public static byte[] md5Bytes(byte[] data) {
        return digest(data, "MD5");
    }

    private static byte[] digest(byte[] data, String algorithm) {
        // No hashing for null or zero-length input: null is returned, and toHexString turns that
        // into "".
        if (data == null || data.length <= 0) {
            return null;
        }
        byte[] bytes = null;
        try {
            // getInstance throws NoSuchAlgorithmException when no provider supports the name. In
            // that case bytes stays null, so callers get "" from md5Hex.
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            bytes = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Uppercase digits, so md5Hex output is uppercase.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        int len = bytes.length;
        if (len <= 0) {
            return "";
        }
        // Two hex characters per byte, so the array holds len << 1 chars; 16 digest bytes give 32
        // characters.
        char[] data = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The & 0x0f masks away the sign bits that >> copies in for negative bytes. For
            // example, 0xAF is the byte -81: -81 >> 4 is -6, and -6 & 0x0f is 10, which gives 'A';
            // -81 & 0x0f is 15, which gives 'F'; the result is "AF".
            data[j++] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            data[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(data);
    }

    /**
     * An inner, non-static class with a private constructor, so instances can only be made inside
     * PreviewActivity and always hold a reference to an activity instance.
     */
    class ViewVisibilityHelper {

        private ViewVisibilityHelper() {
        }

        public void hide(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            // A null view is skipped. INVISIBLE keeps the view's layout space, unlike GONE in
            // hideGone. The visibility check skips the call when the view is already invisible.
            if (v != null && v.getVisibility() != View.INVISIBLE) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void hideWithListener(View v, long duration, Animation.AnimationListener lis) {
            // Passes false for fadeOut and forwards the listener to hide.
            hide(v, duration, false, lis);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideAnimated(View v, long duration, boolean fadeOut) {
            hide(v, duration, fadeOut, null);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideTimed(View v, long duration) {
            hide(v, duration, false, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         * @param lis      监听器
         */
        public void hideGone(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.GONE) {
                // GONE removes the view from layout, so siblings may move into its space.
                v.setVisibility(View.GONE);
            }
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      监听器
         */
        public void hideGoneWithListener(View v, long duration, Animation.AnimationListener lis) {
            hideGone(v, duration, false, lis);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         */
        public void hideGoneAnimated(View v, long duration, boolean fadeOut) {
            hideGone(v, duration, fadeOut, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideGoneTimed(View v, long duration) {
            hideGone(v, duration, false, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void show(View v, long duration, boolean fadeIn, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.VISIBLE) {
                // A null view is skipped, and a view that is already VISIBLE is left untouched.
                v.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void showWithListener(View v, long duration, Animation.AnimationListener lis) {
            show(v, duration, false, lis);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showAnimated(View v, long duration, boolean fadeIn) {
            show(v, duration, fadeIn, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showTimed(View v, long duration) {
            show(v, duration, false, null);
        }

        /**
         * Every shorter shake overload ends here.
         */
        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration, boolean fadeIn) {
            if (v != null) {
                // cycles of zero or less gives a null interpolator rather than a
                // CycleInterpolator. For example, shake(v, 0f, 1000L) reaches shakeInterpolated
                // with null.
                shakeInterpolated(v, fromX, toX, fromY, toY, cycles > 0 ? new CycleInterpolator(cycles) : null, duration, fadeIn);
            }
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration) {
            shake(v, fromX, toX, fromY, toY, cycles, duration, false);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration, boolean fadeIn) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, float cycles, long duration, boolean fadeIn) {
            // Fills in a horizontal sweep from 0 to 10 with no vertical motion, keeping the given
            // cycle count and duration.
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float cycles, boolean fadeIn) {
            // Uses 700 milliseconds when no duration is given.
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, fadeIn);
        }

        public void shake(View v, float cycles, long duration) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, long duration, boolean fadeIn) {
            // Uses 7 cycles when no cycle count is given.
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, fadeIn);
        }

        public void shake(View v, float cycles) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, false);
        }

        public void shake(View v, long duration) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, false);
        }

        public void shake(View v, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, fadeIn);
        }

        public void shake(View v) {
            // With every default filled in, this runs 0 to 10 on X, 0 on Y, 7 cycles, 700 ms, no
            // fade.
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, false);
        }

        public void hideInstant(View v) {
        }

        public void shakeInterpolated(View v, float fromX, float toX, float fromY, float toY,
                                      Interpolator cycle, long duration, boolean fadeIn) {
        }

        public void hideInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void hideGoneInstant(View v) {
        }

        public void hideGoneInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideGoneInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideGoneInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void showInstant(View v) {
        }

        public void showInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void showInstantAnimated(View v, boolean fadeIn) {
        }

        public void showInstantAnimatedWithListener(View v, boolean fadeIn, Animation.AnimationListener lis) {
        }
    }

    public void showNativeAd(Context context, final ViewGroup group) {
        // Only requests the ad; it appears in group later, if and when the SDK reports it loaded.
        loadNativeAd(context, group);
    }

    public void showBannerAd(Context context, final ViewGroup group) {
        loadBannerAd(context, group);
    }

    public void showInterstitialAd(Context context) {
        loadInterstitialAd(context);
    }

    public void loadNativeAd(Context context, final ViewGroup group) {
        // The activity itself is passed to the SDK, not the context argument, so the request is
        // tied to this activity whoever calls it.
        AdManager.getInstance().loadNativeAd(this, nativeAdId, 0, new AdController.AdEventListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded(AdItem adItem) {
                // Stored before showing, so onDestroy can release the ad even if showIn fails. A
                // second load replaces the stored reference.
                nativeAd = adItem;
                // group is the container passed in, rl_native when called from onCreate.
                adItem.showIn(group);
            }
        });
    }

    public void loadBannerAd(Context context, final ViewGroup group) {
        // Errors, clicks and closes take no action here, so the banner container keeps whatever
        // content it had.
        AdManager.getInstance().loadBannerAd(this, bannerAdId, new AdController.BannerListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded(BannerAdPresenter bannerAdPresenter) {
                // Stored in the static slot that onDestroy releases. A later banner load
                // overwrites the slot.
                bannerAd = bannerAdPresenter;
                // The presenter draws itself into the given group, rl_banner when called from
                // onCreate.
                bannerAdPresenter.showIn(group);
            }
        });
    }

    public void loadInterstitialAd(Context context) {
        // The interstitial is shown by itself, not inside a view group.
        AdManager.getInstance().loadInterstitialAd(this, interstitialAdId, new AdController.InterstitialListener() {
            @Override
            public void onAdLoaded(ShowableAd ad) {
                // Both onCreate and the delete click request an interstitial. Each one that loads
                // replaces this slot and is shown at once.
                interstitialAd = ad;
                ad.show();
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

        });
    }

    /**
     * Like ViewVisibilityHelper, an inner class that only this activity can instantiate through
     * its private constructor.
     */
    class ViewFadeHelper {

        private ViewFadeHelper() {
        }

        public void hide(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            // Only the visibility changes here: a null view or one already INVISIBLE is left
            // alone.
            if (v != null && v.getVisibility() != View.INVISIBLE) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void hideWithListener(View v, long duration, Animation.AnimationListener lis) {
            hide(v, duration, false, lis);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideAnimated(View v, long duration, boolean fadeOut) {
            hide(v, duration, fadeOut, null);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideTimed(View v, long duration) {
            hide(v, duration, false, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         * @param lis      监听器
         */
        public void hideGone(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            // Setting GONE also drops the view from layout measurement.
            if (v != null && v.getVisibility() != View.GONE) {
                v.setVisibility(View.GONE);
            }
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      监听器
         */
        public void hideGoneWithListener(View v, long duration, Animation.AnimationListener lis) {
            hideGone(v, duration, false, lis);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         */
        public void hideGoneAnimated(View v, long duration, boolean fadeOut) {
            hideGone(v, duration, fadeOut, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideGoneTimed(View v, long duration) {
            hideGone(v, duration, false, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void show(View v, long duration, boolean fadeIn, Animation.AnimationListener lis) {
            // A null view does nothing; otherwise the view becomes VISIBLE if it was not already.
            if (v != null && v.getVisibility() != View.VISIBLE) {
                v.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void showWithListener(View v, long duration, Animation.AnimationListener lis) {
            show(v, duration, false, lis);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showAnimated(View v, long duration, boolean fadeIn) {
            show(v, duration, fadeIn, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showTimed(View v, long duration) {
            show(v, duration, false, null);
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration, boolean fadeIn) {
            if (v != null) {
                // A positive cycles value makes a CycleInterpolator; zero or a negative value
                // passes null on to shakeInterpolated.
                shakeInterpolated(v, fromX, toX, fromY, toY, cycles > 0 ? new CycleInterpolator(cycles) : null, duration, fadeIn);
            }
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration) {
            shake(v, fromX, toX, fromY, toY, cycles, duration, false);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration, boolean fadeIn) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, float cycles, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float cycles, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, fadeIn);
        }

        public void shake(View v, float cycles, long duration) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, fadeIn);
        }

        public void shake(View v, float cycles) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, false);
        }

        public void shake(View v, long duration) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, false);
        }

        public void shake(View v, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, fadeIn);
        }

        public void shake(View v) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, false);
        }

        public void hideInstant(View v) {
        }

        public void shakeInterpolated(View v, float fromX, float toX, float fromY, float toY,
                                      Interpolator cycle, long duration, boolean fadeIn) {
        }

        public void hideInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void hideGoneInstant(View v) {
        }

        public void hideGoneInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideGoneInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideGoneInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void showInstant(View v) {
        }

        public void showInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void showInstantAnimated(View v, boolean fadeIn) {
        }

        public void showInstantAnimatedWithListener(View v, boolean fadeIn, Animation.AnimationListener lis) {
        }
    }

    /**
     * Inner class with a private constructor, creatable only from PreviewActivity code with an
     * enclosing instance.
     */
    class ViewToggleHelper {

        private ViewToggleHelper() {
        }

        public void hide(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            // The null check comes first, so a null view never reaches getVisibility.
            if (v != null && v.getVisibility() != View.INVISIBLE) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void hideWithListener(View v, long duration, Animation.AnimationListener lis) {
            hide(v, duration, false, lis);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideAnimated(View v, long duration, boolean fadeOut) {
            hide(v, duration, fadeOut, null);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideTimed(View v, long duration) {
            hide(v, duration, false, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         * @param lis      监听器
         */
        public void hideGone(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.GONE) {
                // Only a change to GONE is applied, so repeat calls on a hidden view do nothing.
                v.setVisibility(View.GONE);
            }
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      监听器
         */
        public void hideGoneWithListener(View v, long duration, Animation.AnimationListener lis) {
            hideGone(v, duration, false, lis);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         */
        public void hideGoneAnimated(View v, long duration, boolean fadeOut) {
            hideGone(v, duration, fadeOut, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideGoneTimed(View v, long duration) {
            hideGone(v, duration, false, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void show(View v, long duration, boolean fadeIn, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.VISIBLE) {
                v.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void showWithListener(View v, long duration, Animation.AnimationListener lis) {
            show(v, duration, false, lis);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showAnimated(View v, long duration, boolean fadeIn) {
            show(v, duration, fadeIn, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showTimed(View v, long duration) {
            show(v, duration, false, null);
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration, boolean fadeIn) {
            if (v != null) {
                // For example, shake(v, 3f, 500L) arrives here as 0 to 10 on X over 500 ms with
                // CycleInterpolator(3).
                shakeInterpolated(v, fromX, toX, fromY, toY, cycles > 0 ? new CycleInterpolator(cycles) : null, duration, fadeIn);
            }
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration) {
            shake(v, fromX, toX, fromY, toY, cycles, duration, false);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration, boolean fadeIn) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, float cycles, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float cycles, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, fadeIn);
        }

        public void shake(View v, float cycles, long duration) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, fadeIn);
        }

        public void shake(View v, float cycles) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, false);
        }

        public void shake(View v, long duration) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, false);
        }

        public void shake(View v, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, fadeIn);
        }

        public void shake(View v) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, false);
        }

        public void hideInstant(View v) {
        }

        public void shakeInterpolated(View v, float fromX, float toX, float fromY, float toY,
                                      Interpolator cycle, long duration, boolean fadeIn) {
        }

        public void hideInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void hideGoneInstant(View v) {
        }

        public void hideGoneInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideGoneInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideGoneInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void showInstant(View v) {
        }

        public void showInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void showInstantAnimated(View v, boolean fadeIn) {
        }

        public void showInstantAnimatedWithListener(View v, boolean fadeIn, Animation.AnimationListener lis) {
        }
    }

    /**
     * Inner class whose private constructor limits creation to code in PreviewActivity.
     */
    class ViewBlinkHelper {

        private ViewBlinkHelper() {
        }

        public void hide(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            // The view is made INVISIBLE, keeping its space in the layout, unless it is null or
            // already invisible.
            if (v != null && v.getVisibility() != View.INVISIBLE) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void hideWithListener(View v, long duration, Animation.AnimationListener lis) {
            hide(v, duration, false, lis);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideAnimated(View v, long duration, boolean fadeOut) {
            hide(v, duration, fadeOut, null);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideTimed(View v, long duration) {
            hide(v, duration, false, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         * @param lis      监听器
         */
        public void hideGone(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.GONE) {
                v.setVisibility(View.GONE);
            }
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      监听器
         */
        public void hideGoneWithListener(View v, long duration, Animation.AnimationListener lis) {
            hideGone(v, duration, false, lis);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         */
        public void hideGoneAnimated(View v, long duration, boolean fadeOut) {
            hideGone(v, duration, fadeOut, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideGoneTimed(View v, long duration) {
            hideGone(v, duration, false, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void show(View v, long duration, boolean fadeIn, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.VISIBLE) {
                v.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void showWithListener(View v, long duration, Animation.AnimationListener lis) {
            show(v, duration, false, lis);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showAnimated(View v, long duration, boolean fadeIn) {
            show(v, duration, fadeIn, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showTimed(View v, long duration) {
            show(v, duration, false, null);
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration, boolean fadeIn) {
            if (v != null) {
                // The interpolator choice depends only on the sign of cycles: a value above zero
                // gives CycleInterpolator(cycles), otherwise null.
                shakeInterpolated(v, fromX, toX, fromY, toY, cycles > 0 ? new CycleInterpolator(cycles) : null, duration, fadeIn);
            }
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration) {
            shake(v, fromX, toX, fromY, toY, cycles, duration, false);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration, boolean fadeIn) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, float cycles, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float cycles, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, fadeIn);
        }

        public void shake(View v, float cycles, long duration) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, fadeIn);
        }

        public void shake(View v, float cycles) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, false);
        }

        public void shake(View v, long duration) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, false);
        }

        public void shake(View v, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, fadeIn);
        }

        public void shake(View v) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, false);
        }

        public void hideInstant(View v) {
        }

        public void shakeInterpolated(View v, float fromX, float toX, float fromY, float toY,
                                      Interpolator cycle, long duration, boolean fadeIn) {
        }

        public void hideInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void hideGoneInstant(View v) {
        }

        public void hideGoneInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideGoneInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideGoneInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void showInstant(View v) {
        }

        public void showInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void showInstantAnimated(View v, boolean fadeIn) {
        }

        public void showInstantAnimatedWithListener(View v, boolean fadeIn, Animation.AnimationListener lis) {
        }
    }

    /**
     * Another inner class with a private constructor, so only this activity's code can create it.
     */
    class ViewShakeHelper {

        private ViewShakeHelper() {
        }

        public void hide(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            // A null view is ignored; otherwise INVISIBLE is set only when needed.
            if (v != null && v.getVisibility() != View.INVISIBLE) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void hideWithListener(View v, long duration, Animation.AnimationListener lis) {
            hide(v, duration, false, lis);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideAnimated(View v, long duration, boolean fadeOut) {
            hide(v, duration, fadeOut, null);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideTimed(View v, long duration) {
            hide(v, duration, false, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         * @param lis      监听器
         */
        public void hideGone(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.GONE) {
                v.setVisibility(View.GONE);
            }
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      监听器
         */
        public void hideGoneWithListener(View v, long duration, Animation.AnimationListener lis) {
            hideGone(v, duration, false, lis);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         */
        public void hideGoneAnimated(View v, long duration, boolean fadeOut) {
            hideGone(v, duration, fadeOut, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideGoneTimed(View v, long duration) {
            hideGone(v, duration, false, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void show(View v, long duration, boolean fadeIn, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.VISIBLE) {
                v.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void showWithListener(View v, long duration, Animation.AnimationListener lis) {
            show(v, duration, false, lis);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showAnimated(View v, long duration, boolean fadeIn) {
            show(v, duration, fadeIn, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showTimed(View v, long duration) {
            show(v, duration, false, null);
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration, boolean fadeIn) {
            if (v != null) {
                // Reached from every shorter overload, whose defaults are X 0 to 10, Y 0, 7 cycles
                // and 700 ms.
                shakeInterpolated(v, fromX, toX, fromY, toY, cycles > 0 ? new CycleInterpolator(cycles) : null, duration, fadeIn);
            }
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration) {
            shake(v, fromX, toX, fromY, toY, cycles, duration, false);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration, boolean fadeIn) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, float cycles, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float cycles, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, fadeIn);
        }

        public void shake(View v, float cycles, long duration) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, fadeIn);
        }

        public void shake(View v, float cycles) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, false);
        }

        public void shake(View v, long duration) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, false);
        }

        public void shake(View v, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, fadeIn);
        }

        public void shake(View v) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, false);
        }

        public void hideInstant(View v) {
        }

        public void shakeInterpolated(View v, float fromX, float toX, float fromY, float toY,
                                      Interpolator cycle, long duration, boolean fadeIn) {
        }

        public void hideInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void hideGoneInstant(View v) {
        }

        public void hideGoneInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideGoneInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideGoneInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void showInstant(View v) {
        }

        public void showInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void showInstantAnimated(View v, boolean fadeIn) {
        }

        public void showInstantAnimatedWithListener(View v, boolean fadeIn, Animation.AnimationListener lis) {
        }
    }

    /**
     * Inner class whose instances need an enclosing PreviewActivity and can only be made inside
     * it.
     */
    class ViewAnimationHelper {

        private ViewAnimationHelper() {
        }

        public void hide(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            // Hides while keeping layout space; no change is made when the view is null or already
            // invisible.
            if (v != null && v.getVisibility() != View.INVISIBLE) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void hideWithListener(View v, long duration, Animation.AnimationListener lis) {
            hide(v, duration, false, lis);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideAnimated(View v, long duration, boolean fadeOut) {
            hide(v, duration, fadeOut, null);
        }

        /**
         * 隐藏指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideTimed(View v, long duration) {
            hide(v, duration, false, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         * @param lis      监听器
         */
        public void hideGone(View v, long duration, boolean fadeOut, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.GONE) {
                v.setVisibility(View.GONE);
            }
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      监听器
         */
        public void hideGoneWithListener(View v, long duration, Animation.AnimationListener lis) {
            hideGone(v, duration, false, lis);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param fadeOut  是否淡出
         */
        public void hideGoneAnimated(View v, long duration, boolean fadeOut) {
            hideGone(v, duration, fadeOut, null);
        }

        /**
         * 隐藏view，不占位
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void hideGoneTimed(View v, long duration) {
            hideGone(v, duration, false, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void show(View v, long duration, boolean fadeIn, Animation.AnimationListener lis) {
            if (v != null && v.getVisibility() != View.VISIBLE) {
                v.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         * @param lis      动画播放监听器
         */
        public void showWithListener(View v, long duration, Animation.AnimationListener lis) {
            show(v, duration, false, lis);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showAnimated(View v, long duration, boolean fadeIn) {
            show(v, duration, fadeIn, null);
        }

        /**
         * 显示指定的view
         *
         * @param v        需要操作的view
         * @param duration 动画持续时间
         */
        public void showTimed(View v, long duration) {
            show(v, duration, false, null);
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration, boolean fadeIn) {
            if (v != null) {
                // Here cycles of exactly 0 also gives a null interpolator, since the test is
                // cycles > 0.
                shakeInterpolated(v, fromX, toX, fromY, toY, cycles > 0 ? new CycleInterpolator(cycles) : null, duration, fadeIn);
            }
        }

        public void shake(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration) {
            shake(v, fromX, toX, fromY, toY, cycles, duration, false);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration, boolean fadeIn) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float fromX, float toX, float cycles, long duration) {
            shake(v, fromX, toX, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, float cycles, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, fadeIn);
        }

        public void shake(View v, float cycles, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, fadeIn);
        }

        public void shake(View v, float cycles, long duration) {
            shake(v, 0f, 10f, 0f, 0f, cycles, duration, false);
        }

        public void shake(View v, long duration, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, fadeIn);
        }

        public void shake(View v, float cycles) {
            shake(v, 0f, 10f, 0f, 0f, cycles, 700L, false);
        }

        public void shake(View v, long duration) {
            shake(v, 0f, 10f, 0f, 0f, 7f, duration, false);
        }

        public void shake(View v, boolean fadeIn) {
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, fadeIn);
        }

        public void shake(View v) {
            // The no-argument form: 0 to 10 on X, 7 cycles, 700 ms, no fade.
            shake(v, 0f, 10f, 0f, 0f, 7f, 700L, false);
        }

        public void hideInstant(View v) {
        }

        public void shakeInterpolated(View v, float fromX, float toX, float fromY, float toY,
                                      Interpolator cycle, long duration, boolean fadeIn) {
        }

        public void hideInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void hideGoneInstant(View v) {
        }

        public void hideGoneInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void hideGoneInstantAnimated(View v, boolean fadeOut) {
        }

        public void hideGoneInstantAnimatedWithListener(View v, boolean fadeOut, Animation.AnimationListener lis) {
        }

        public void showInstant(View v) {
        }

        public void showInstantWithListener(View v, Animation.AnimationListener lis) {
        }

        public void showInstantAnimated(View v, boolean fadeIn) {
        }

        public void showInstantAnimatedWithListener(View v, boolean fadeIn, Animation.AnimationListener lis) {
        }
    }

    /**
     * The four operator symbols match the characters isOperator accepts. MULT is the
     * multiplication sign ×, not an asterisk, so input using '*' matches neither.
     */
    enum Operator {

        PLUS("+"),
        LESS("-"),
        MULT("×"),
        DIVIDE("/");

        private String symbol;

        /**
         * Enum constructors are implicitly private, so the four constants are the only instances.
         */
        Operator(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }
    }

    /**
     * Asked by the four-argument copyFile only when the destination already exists. true
     * overwrites it, while false skips the copy and still reports success.
     */
    public interface CopyFilter {
        boolean allow();
    }

    public static boolean isDigit(final char c) {
        // Only ASCII '0' to '9' count, unlike Character.isDigit, which also accepts digits from
        // other scripts.
        final char[] digits = new char[]{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
        boolean result = false;

        for (final char digit : digits) {
            if (digit == c) {
                result = true;
                break;
            }
        }

        return result;
    }

    public static boolean isOperator(final char c) {
        // The same four characters as the Operator symbols, including × rather than '*'.
        final char[] operators = new char[]{ '+', '-', '×', '/' };
        boolean result = false;

        for (final char operator : operators) {
            if (operator == c) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Scans left to right and stops at the first '('. A null line throws NullPointerException on
     * length().
     */
    public static boolean containsOpenParen(final String line) {
        boolean result = false;

        for (int i = 0; i < line.length(); i++) {
            // Only the opening parenthesis is looked for, so a line holding just ')' gives false.
            if (line.charAt(i) == '(') {
                result = true;
                break;
            }
        }

        return result;
    }
}
