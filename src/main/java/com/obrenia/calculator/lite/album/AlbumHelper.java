/*
 * Keeps a private image album in a folder on shared storage and shows it in a RecyclerView.
 * pickImage checks the storage write permission and opens the system image picker.
 * handleActivityResult turns the chosen Uri into a file path through MediaStore and passes it to
 * importImage. moveToAlbum then copies the file into the album under a ".ax" name, reloads the
 * adapter and offers to delete the original. When a permission is missing, handlePermissionResult
 * picks up the step that was waiting, chosen by request code, and for imports it uses
 * pendingImportPath. The host activity must forward its permission and activity results to the two
 * handle methods, or the flow stops after the system dialog or picker closes.
 */
package com.obrenia.calculator.lite.album;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrenia.calculator.lite.App;
import com.obrenia.calculator.lite.R;
import com.obrenia.calculator.lite.image.PreviewActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import static android.app.Activity.RESULT_OK;
import static android.content.Context.MODE_PRIVATE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale;
import static androidx.core.content.ContextCompat.checkSelfPermission;

/**
 * There is one shared instance, reached through getInstance, so the adapter and the pending import
 * path are the same for every screen that uses the helper.
 */
public class AlbumHelper {

    /**
     * Name of the preference file that confirmDeleteSource writes to: each entry maps an album
     * file name to the absolute path its source had before it was deleted.
     */
    public static final String ALBUM_PREF_FILE = "x02q4ad";
    /**
     * isAlbumEnabled and setAlbumEnabled keep their flag in this file under ALBUM_STATE_KEY. It is
     * a different file from the "config" file that the ConfigPrefs classes use.
     */
    public static final String CONFIG_PREF_NAME = "config_album";
    public static final String ALBUM_STATE_KEY = "album_state_key";
    /**
     * Used both when naming copies and when filtering the listing, so a file in the album folder
     * without this ending never appears in the adapter.
     */
    private static final String ALBUM_FILE_SUFFIX = ".ax";

    /**
     * The two permission request codes tell handlePermissionResult which step to resume. All three
     * codes must stay distinct from one another and from the other codes the host activity uses.
     */
    private static final int WRITE_STORAGE_REQUEST_CODE = 0x242;
    private static final int IMPORT_REQUEST_CODE = 0x234;
    private static final int PICK_IMAGE_REQUEST_CODE = 39;
    /**
     * Computed once, when the class is loaded, from the external storage root, so it points to the
     * DCIM/media_xa folder under that root.
     */
    private static final String ALBUM_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM" + File.separator + "media_xa";

    /**
     * Set only by importImage when the permission is missing, and read by handlePermissionResult
     * after the grant. It keeps the latest deferred path until the next deferred import replaces
     * it.
     */
    private String pendingImportPath;
    /**
     * Created once in the constructor and never replaced. loadAlbums swaps its contents, so views
     * that hold this adapter see each reload.
     */
    private AlbumAdapter albumAdapter;

    // Lowest SDK level on which each permission exists; unlisted permissions are always checked.
    private static final SimpleArrayMap<String, Integer> PERMISSION_MIN_SDK_VERSIONS = new SimpleArrayMap<>(8);

    static {
        // isPermissionSupported reads these levels. On a device below the listed level the
        // permission is treated as absent, and hasPermissions skips it. For example,
        // WRITE_SETTINGS on a device below M counts as granted.
        PERMISSION_MIN_SDK_VERSIONS.put("com.android.voicemail.permission.ADD_VOICEMAIL", Build.VERSION_CODES.ICE_CREAM_SANDWICH);

        PERMISSION_MIN_SDK_VERSIONS.put("android.permission.BODY_SENSORS", Build.VERSION_CODES.KITKAT_WATCH);
        PERMISSION_MIN_SDK_VERSIONS.put("android.permission.READ_CALL_LOG", Build.VERSION_CODES.JELLY_BEAN);
        PERMISSION_MIN_SDK_VERSIONS.put("android.permission.READ_EXTERNAL_STORAGE", Build.VERSION_CODES.JELLY_BEAN);
        PERMISSION_MIN_SDK_VERSIONS.put("android.permission.USE_SIP", Build.VERSION_CODES.GINGERBREAD);
        PERMISSION_MIN_SDK_VERSIONS.put("android.permission.WRITE_CALL_LOG", Build.VERSION_CODES.JELLY_BEAN);

        PERMISSION_MIN_SDK_VERSIONS.put("android.permission.SYSTEM_ALERT_WINDOW", Build.VERSION_CODES.M);
        PERMISSION_MIN_SDK_VERSIONS.put("android.permission.WRITE_SETTINGS", Build.VERSION_CODES.M);
    }

    /**
     * InstanceHolder is initialised by the class loader on the first call here, which the JVM does
     * once and thread-safely, so every caller gets the same object.
     */
    public static AlbumHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to get an instance. The adapter starts empty until
     * loadAlbums runs.
     */
    private AlbumHelper() {
        albumAdapter = new AlbumAdapter();
    }

    public AlbumAdapter getAdapter() {
        return albumAdapter;
    }

    /**
     * Rebuilds the adapter from the ".ax" files in the album folder. If the folder is missing or
     * cannot be listed, it returns early and the adapter keeps its previous items. The list order
     * is whatever File.listFiles returns, which is not sorted.
     */
    public void loadAlbums() {
        File albumDirectory = new File(ALBUM_DIRECTORY);
        if (!albumDirectory.exists()) return;
        File[] albumFiles = albumDirectory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                // The match is case-sensitive, so a file named "a.AX" is not listed.
                return name.endsWith(ALBUM_FILE_SUFFIX);
            }
        });
        // listFiles gives null on an I/O error or when the path is not a directory.
        if (albumFiles == null) return;
        List<AlbumItem> albumItems = new ArrayList<>();
        for (File albumFile : albumFiles) {
            // Absolute paths are stored because the view holder passes them straight to Glide and
            // to the preview screen.
            albumItems.add(new AlbumItem(albumFile.getAbsolutePath()));
        }
        // Replaces all items and does not merge them. A file removed from disk disappears from the
        // list on the next reload.
        albumAdapter.setAlbumItems(albumItems);
    }

    /**
     * When the permission is already held, the picker opens at once. Otherwise the request uses
     * WRITE_STORAGE_REQUEST_CODE, and handlePermissionResult opens the picker after a grant.
     */
    public void pickImage(Activity activity) {
        if (hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            launchPicker(activity);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Returns true for either of this helper's request codes, whether the permission was granted
     * or not, so the caller knows the result was consumed. Any other code gives false, which
     * leaves it for the caller.
     */
    public boolean handlePermissionResult(Activity activity, final int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case IMPORT_REQUEST_CODE:
                // This passes only when every result is a grant. An empty array, which is what a
                // cancelled request delivers, counts as not granted, and the pending import is
                // dropped.
                if (allGranted(grantResults)) {
                    moveToAlbum(activity, pendingImportPath);
                }
                return true;
            case WRITE_STORAGE_REQUEST_CODE:
                // When the user declines, nothing happens and the user has to start pickImage
                // again.
                if (allGranted(grantResults)) launchPicker(activity);
                return true;
        }
        return false;
    }

    /**
     * Handles only the picker's request code with RESULT_OK. A cancelled pick, another code, a
     * null intent or an intent without a Uri gives false. It gives true once an import has
     * started, even if the path later resolves to null.
     */
    public boolean handleActivityResult(Activity activity, final int requestCode, final int resultCode, @Nullable final Intent data) {
        switch (requestCode) {
            case PICK_IMAGE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (data == null) return false;
                    Uri uri = data.getData();
                    if (uri == null) return false;
                    // getPathFromUri can return null. importImage passes that on, and moveToAlbum
                    // then returns without doing anything.
                    importImage(activity, getPathFromUri(activity, uri));
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Asks for a pick from the external images collection. Any exception here, such as an
     * ActivityNotFoundException when no app handles ACTION_PICK, is only logged, and no result
     * ever arrives.
     */
    private void launchPicker(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    /**
     * This method is reached from the activity result and not from pickImage, so it checks the
     * permission again on its own. If the permission is missing, the path is kept and the move
     * finishes in handlePermissionResult under IMPORT_REQUEST_CODE.
     */
    private void importImage(Activity activity, String imagePath) {
        if (hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            moveToAlbum(activity, imagePath);
        } else {
            pendingImportPath = imagePath;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, IMPORT_REQUEST_CODE);
        }
    }

    /**
     * Reads the DATA column of the row behind the Uri. An empty cursor makes getString throw, and
     * so does a missing column, since getColumnIndex then gives -1. Both cases end in the catch
     * and give null. try-with-resources closes the cursor on every path.
     */
    private String getPathFromUri(final Activity activity, Uri uri) {
        final String[] filePathColumn = {MediaStore.Images.Media.DATA};
        try (final Cursor cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null)) {
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                return cursor.getString(columnIndex);
            }
            return null;
        } catch (Exception er) {
            er.printStackTrace();
        }
        return null;
    }

    /**
     * The source is copied, not moved, so the original stays until the user agrees to delete it in
     * the dialog.
     */
    private void moveToAlbum(final Activity activity, String srcPath) {
        if (srcPath == null) {
            return;
        }
        // createDirectory fails when the album path exists as a plain file, and then the import is
        // silently skipped.
        if (createDirectory(ALBUM_DIRECTORY)) {
            File srcFile = new File(srcPath);
            // The target name is the source name plus the suffix, for example "IMG_1.jpg" becomes
            // "IMG_1.jpg.ax". copyFile would replace an existing target, so a name already taken
            // by an earlier import gets a number in front, as in "1_IMG_1.jpg.ax".
            File destFile = new File(ALBUM_DIRECTORY, srcFile.getName() + ALBUM_FILE_SUFFIX);
            // Tries numbers upward until a name is free. If "IMG_1.jpg.ax" and "1_IMG_1.jpg.ax"
            // both exist, i reaches 2 and the copy becomes "2_IMG_1.jpg.ax".
            for (int i = 1; destFile.exists(); i++) {
                destFile = new File(ALBUM_DIRECTORY, i + "_" + srcFile.getName() + ALBUM_FILE_SUFFIX);
            }
            // The reload and the dialog happen only after a complete copy. A failed copy leaves
            // the source untouched and gives the user no prompt.
            if (copyFile(srcFile, destFile)) {
                loadAlbums();
                // It receives the album file name and not a full path, because that name is the
                // key stored in ALBUM_PREF_FILE.
                confirmDeleteSource(activity, srcFile, destFile.getName());
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it or by Back, so the user has to choose.
     * "No" has a null listener and only closes the dialog, which keeps the source.
     */
    private void confirmDeleteSource(final Activity activity, final File file, final String albumFileName) {
        new AlertDialog.Builder(activity).setMessage(R.string.delete_photo_src_tips).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // deletePath returns false when the file could not be removed. Then no mapping is
                // stored and MediaStore is left as it is.
                if (deletePath(file)) {
                    // The key is the album file name chosen in moveToAlbum, and the value is the
                    // original absolute path. This entry is written only when the delete
                    // succeeded, so an item whose source was kept has no entry here.
                    savePreference(ALBUM_PREF_FILE, albumFileName, file.getAbsolutePath());
                    // Runs after the file is gone, so the media index drops the row that still
                    // points to the deleted path.
                    removeFromMediaStore(activity, file.getAbsolutePath());
                }
            }
        }).setNegativeButton(R.string.no, null).setCancelable(false).create().show();
    }

    /**
     * Deletes the external image rows whose DATA column equals the given path exactly. The count
     * of deleted rows is ignored.
     */
    private void removeFromMediaStore(final Context activity, final String fileAbsPath) {
        activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{fileAbsPath});
    }


    /**
     * Blank means null, empty or only whitespace, so both "" and "  " give null. Callers treat
     * null as failure.
     */
    public static File toFileOrNull(String path) {
        return isBlank(path) ? null : new File(path);
    }

    /**
     * Gives false for a blank path, a path that exists as a file, or a directory that could not be
     * created.
     */
    public static boolean createDirectory(String path) {
        return ensureDirectory(toFileOrNull(path));
    }

    /**
     * An existing path counts only if it is a directory. A missing one is created with mkdirs,
     * which also creates any missing parent folders.
     */
    public static boolean ensureDirectory(File directory) {
        return directory == null ? false : (directory.exists() ? directory.isDirectory() : directory.mkdirs());
    }

    /**
     * Always overwrites: an existing target is deleted and rewritten. The source is kept.
     */
    public static boolean copyFile(File source, File target) {
        return copyOrMove(source, target, false);
    }

    /**
     * A blank path on either side becomes null, and the move then returns false.
     */
    public static boolean moveFile(String sourcePath, String targetPath) {
        return moveFile(toFileOrNull(sourcePath), toFileOrNull(targetPath));
    }

    /**
     * The move is a copy followed by deleting the source. If the delete fails, the result is false
     * even though the copy exists.
     */
    public static boolean moveFile(File source, File target) {
        return copyOrMove(source, target, true);
    }

    /**
     * Supplies an OverwriteCheck that always agrees, so in these paths an existing target is
     * always replaced.
     */
    private static boolean copyOrMove(File source, File target, boolean deleteSource) {
        return copyOrMove(source, target, new OverwriteCheck() {
            @Override
            public boolean shouldOverwrite() {
                return true;
            }
        }, deleteSource);
    }

    /**
     * Returns false for a null argument, for equal File objects, and for a source that is missing
     * or not a regular file. File.equals compares path names, so the same file spelled two ways is
     * not caught here.
     */
    private static boolean copyOrMove(File source, File target, OverwriteCheck overwriteCheck, boolean deleteSource) {
        if (source != null && target != null) {
            if (source.equals(target)) {
                return false;
            } else if (source.exists() && source.isFile()) {
                if (target.exists()) {
                    // When the check declines, the method reports success although nothing was
                    // copied. This lets callers treat "keep the existing file" as a finished step.
                    if (overwriteCheck != null && !overwriteCheck.shouldOverwrite()) {
                        return true;
                    }

                    // The old target is removed before writing. If the write then fails, the old
                    // target is gone and only a partial new file may remain.
                    if (!target.delete()) {
                        return false;
                    }
                }

                // getParentFile is null for a bare relative name such as "a.txt", and
                // ensureDirectory(null) is false, so such a target always fails.
                if (!ensureDirectory(target.getParentFile())) {
                    return false;
                } else {
                    boolean result;
                    try {
                        // The input stream is opened here and closed by writeStream in its finally
                        // block. A FileNotFoundException, for example from a source that cannot be
                        // read, gives false.
                        if (writeStream(target, new FileInputStream(source))) {
                            // The source is deleted only after every byte has been written and
                            // flushed.
                            result = deleteSource ? deleteFile(source) : true;
                        } else {
                            result = false;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return false;
                    }

                    return result;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean deletePath(String path) {
        return deletePath(toFileOrNull(path));
    }

    /**
     * A directory goes to the recursive delete and anything else goes to deleteFile. A path that
     * does not exist therefore reports true.
     */
    public static boolean deletePath(File file) {
        if (file == null) {
            return false;
        } else if (file.isDirectory()) {
            return deleteDirectory(file);
        } else {
            return deleteFile(file);
        }
    }

    /**
     * A missing directory counts as deleted (true), and a plain file passed here gives false.
     * Children go first, depth first, because File.delete cannot remove a non-empty folder.
     */
    public static boolean deleteDirectory(File directory) {
        if (directory == null) {
            return false;
        } else if (!directory.exists()) {
            return true;
        } else if (!directory.isDirectory()) {
            return false;
        } else {
            // listFiles can give null on an I/O error. The loop is then skipped, and the final
            // delete fails if anything is left inside.
            File[] children = directory.listFiles();
            if (children != null && children.length != 0) {
                int count = children.length;

                for (int index = 0; index < count; ++index) {
                    File child = children[index];
                    // The first child that fails stops everything with false, so a partly emptied
                    // tree can remain. Entries that are neither file nor directory are skipped,
                    // and then the final delete fails.
                    if (child.isFile()) {
                        if (!child.delete()) {
                            return false;
                        }
                    } else if (child.isDirectory() && !deleteDirectory(child)) {
                        return false;
                    }
                }
            }

            // The folder's own delete decides the result once its contents are gone.
            return directory.delete();
        }
    }

    /**
     * Returns false for null, true when nothing exists at the path, and false for an existing
     * directory. Otherwise it returns what File.delete returns.
     */
    public static boolean deleteFile(File file) {
        return file == null ? false : !file.exists() || file.isFile() && file.delete();
    }

    /**
     * Scans from the last character backward and stops at the first non-whitespace one. For "ab "
     * it checks ' ' and then 'b', and returns false.
     */
    private static boolean isBlank(String text) {
        if (text == null) {
            return true;
        } else {
            int index = text.length();

            while (index-- > 0) {
                if (!Character.isWhitespace(text.charAt(index))) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Copies the input to the target, replacing any existing content because FileOutputStream is
     * not in append mode. It returns true only if every read, write and the flush succeeded. The
     * input is always closed, and the output is closed if it was opened.
     */
    private static boolean writeStream(File target, InputStream input) {
        BufferedOutputStream output = null;

        boolean result;
        try {
            output = new BufferedOutputStream(new FileOutputStream(target));
            // Copies in 8 KB chunks. A 20000-byte file takes three reads, 8192, 8192 and 3616, and
            // the fourth read gives -1.
            byte[] buffer = new byte[8192];

            int read;
            while ((read = input.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, read);
            }
            // Writes out what is still buffered, so a failure here, such as a full disk, gives
            // false instead of being lost in close.
            output.flush();

            // The finally block still runs before this return, so both streams are closed on
            // success too.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (output != null) {
                try {
                    // The buffer was already flushed above, so an error at this point is only
                    // logged.
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        // Reached only from the catch branch, where result was set to false.
        return result;
    }

    /**
     * Reads and writes the "config" preference file, which every ConfigPrefs class here shares, so
     * values written through one are visible through all. It is a non-static inner class, so it is
     * built from an instance, for example getInstance().new ConfigPrefs26().
     */
    class ConfigPrefs26 {

        public static final String PREF_FILE_NAME = "config";

        /**
         * commit writes synchronously and blocks the calling thread until the file is stored. Its
         * boolean result is dropped, so a failed write goes unnoticed.
         */
        public void putString6(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString6(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt6(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt6(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean6(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        /**
         * The Boolean default is unboxed before the call, so a null default throws
         * NullPointerException.
         */
        public boolean getBoolean6(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove6(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        /**
         * Clears every key in "config", including keys written through the other ConfigPrefs
         * classes.
         */
        public void clear6(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Works on the same "config" file as the other ConfigPrefs classes, which is separate from
     * "config_album" used by isAlbumEnabled. A value stored with putString7 can be read back
     * through getString6 of ConfigPrefs26.
     */
    class ConfigPrefs25 {

        public static final String PREF_FILE_NAME = "config";

        public void putString7(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString7(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt7(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        /**
         * SharedPreferences throws ClassCastException when the key holds another type. For
         * example, after putString7(ctx, "n", "5"), getInt7(ctx, "n", 0) throws and does not
         * return 5.
         */
        public int getInt7(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean7(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean7(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove7(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear7(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for the shared "config" file. Every write uses commit, so calling these
     * methods on the main thread blocks it for the disk write.
     */
    class ConfigPrefs24 {

        public static final String PREF_FILE_NAME = "config";

        /**
         * Putting a null value is treated by SharedPreferences as removing the key, so a later
         * getString24 returns the caller's default.
         */
        public void putString24(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString24(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt24(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt24(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean24(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean24(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove24(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear24(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }


    /**
     * Has the same method names as ConfigPrefs24 and acts on the same file, so calls through
     * either class have the same effect.
     */
    class ConfigPrefs01 {

        public static final String PREF_FILE_NAME = "config";

        public void putString24(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString24(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt24(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt24(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean24(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        /**
         * As in the other classes, the default is used only when the key is missing. A stored
         * false is returned as false.
         */
        public boolean getBoolean24(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove24(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear24(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Shares the "config" file with its siblings. Any Context from this app opens the same file,
     * because preference files belong to the app and not to the screen.
     */
    class ConfigPrefs02 {

        public static final String PREF_FILE_NAME = "config";

        public void putString23(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString23(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt23(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt23(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean23(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean23(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        /**
         * Removing a key that does not exist leaves the file unchanged, but it is still committed.
         */
        public void remove23(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear23(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Works on the same "config" file. Android caches the SharedPreferences object per file name,
     * so repeated getSharedPreferences calls in each method return that one object.
     */
    class ConfigPrefs03 {

        public static final String PREF_FILE_NAME = "config";

        public void putString22(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString22(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt22(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        /**
         * Returns the default only when the key is missing. If the key was written as an int
         * through any ConfigPrefs class, that int is returned.
         */
        public int getInt22(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean22(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean22(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove22(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear22(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Uses the shared "config" file with synchronous commits, like the other ConfigPrefs classes.
     */
    class ConfigPrefs04 {

        public static final String PREF_FILE_NAME = "config";

        public void putString21(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString21(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt21(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt21(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        /**
         * A later put to the same key replaces the earlier value, even if the earlier value had a
         * different type.
         */
        public void putBoolean21(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean21(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove21(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear21(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for "config". A value written through any sibling class is read here
     * unchanged.
     */
    class ConfigPrefs05 {

        public static final String PREF_FILE_NAME = "config";

        public void putString20(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString20(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt20(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt20(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean20(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        /**
         * A null Boolean default throws NullPointerException on unboxing.
         */
        public boolean getBoolean20(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove20(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear20(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }


    /**
     * Shares the "config" file. Each method opens it again through the given Context, so no state
     * is kept in the object.
     */
    class ConfigPrefs06 {

        public static final String PREF_FILE_NAME = "config";

        public void putString19(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString19(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt19(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        /**
         * Example: after putInt19(ctx, "count", 3), getInt19(ctx, "count", 0) returns 3, and with
         * no such key it returns 0.
         */
        public int getInt19(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean19(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean19(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove19(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear19(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Same "config" file and the same commit-based writes as its siblings.
     */
    class ConfigPrefs07 {

        public static final String PREF_FILE_NAME = "config";

        public void putString18(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString18(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt18(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt18(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean18(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean18(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove18(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        /**
         * Wipes all keys in "config" for every ConfigPrefs class, not only keys written through
         * this one.
         */
        public void clear18(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Reads and writes the shared "config" file. It has no fields of its own, so an instance holds
     * no state.
     */
    class ConfigPrefs08 {

        public static final String PREF_FILE_NAME = "config";

        public void putString17(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        /**
         * Returns the default only when the key is absent. A key holding a non-string value throws
         * ClassCastException.
         */
        public String getString17(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt17(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt17(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean17(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean17(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove17(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear17(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for "config". Being an inner class, it needs an enclosing AlbumHelper
     * instance to be created.
     */
    class ConfigPrefs09 {

        public static final String PREF_FILE_NAME = "config";

        public void putString16(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString16(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt16(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt16(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        /**
         * commit blocks until the value is stored, so a getBoolean16 right after this returns the
         * new value.
         */
        public void putBoolean16(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean16(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove16(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear16(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Shares the "config" file with the other ConfigPrefs classes, and its writes use commit.
     */
    class ConfigPrefs10 {

        public static final String PREF_FILE_NAME = "config";

        public void putString15(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString15(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt15(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt15(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean15(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean15(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        /**
         * Removing a key through any ConfigPrefs class removes it for all of them, since they use
         * one file.
         */
        public void remove15(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear15(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for the shared "config" file, with synchronous commits.
     */
    class ConfigPrefs11 {

        public static final String PREF_FILE_NAME = "config";

        public void putString14(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString14(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt14(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        /**
         * SharedPreferences throws ClassCastException if "key" holds a value of another type.
         */
        public int getInt14(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean14(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean14(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove14(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear14(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Works on "config" like its siblings. Values written here can be read through any of them.
     */
    class ConfigPrefs12 {

        public static final String PREF_FILE_NAME = "config";

        public void putString13(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString13(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt13(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt13(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean13(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        /**
         * The default is a boxed Boolean, and passing null throws NullPointerException.
         */
        public boolean getBoolean13(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove13(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear13(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for the shared "config" file, with no per-instance state.
     */
    class ConfigPrefs13 {

        public static final String PREF_FILE_NAME = "config";

        public void putString12(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString12(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt12(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt12(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean12(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean12(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove12(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        /**
         * Removes every key in "config", whichever ConfigPrefs class wrote it.
         */
        public void clear12(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Uses the shared "config" file, with writes committed synchronously.
     */
    class ConfigPrefs14 {

        public static final String PREF_FILE_NAME = "config";

        public void putString11(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString11(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt11(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        /**
         * Example: getInt11(ctx, "missing", -1) returns -1 when the key was never stored.
         */
        public int getInt11(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean11(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean11(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove11(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear11(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for "config", the file all ConfigPrefs classes share.
     */
    class ConfigPrefs15 {

        public static final String PREF_FILE_NAME = "config";

        public void putString10(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString10(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt10(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt10(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        /**
         * The write is committed at once, and the result of commit is not returned to the caller.
         */
        public void putBoolean10(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean10(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove10(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear10(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Works on the same "config" file as its siblings.
     */
    class ConfigPrefs16 {

        public static final String PREF_FILE_NAME = "config";

        public void putString9(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        /**
         * A null default is allowed here, and it is returned when the key is missing.
         */
        public String getString9(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt9(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt9(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean9(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean9(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove9(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear9(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for the shared "config" file.
     */
    class ConfigPrefs17 {

        public static final String PREF_FILE_NAME = "config";

        public void putString8(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString8(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt8(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt8(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean8(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean8(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        /**
         * Takes effect through commit before the method returns.
         */
        public void remove8(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear8(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Uses "config" like all the ConfigPrefs classes, so its keys can collide with keys written
     * through any of them.
     */
    class ConfigPrefs18 {

        public static final String PREF_FILE_NAME = "config";

        public void putString4(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString4(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt4(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt4(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean4(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        /**
         * Unboxes the Boolean default, so null throws NullPointerException.
         */
        public boolean getBoolean4(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove4(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear4(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for the shared "config" file, with commit-based writes.
     */
    class ConfigPrefs19 {

        public static final String PREF_FILE_NAME = "config";

        public void putString3(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString3(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt3(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        /**
         * Throws ClassCastException when the stored value for the key is not an int.
         */
        public int getInt3(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean3(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean3(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove3(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear3(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Uses the same "config" file as its siblings.
     */
    class ConfigPrefs20 {

        public static final String PREF_FILE_NAME = "config";

        public void putString2(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString2(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt2(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt2(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean2(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean2(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove2(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        /**
         * Clears the whole shared file, not only keys written through this class.
         */
        public void clear2(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for "config". Its writes block on commit.
     */
    class ConfigPrefs21 {

        public static final String PREF_FILE_NAME = "config";

        public void putString27(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString27(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt27(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt27(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean27(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        /**
         * A null default throws NullPointerException when unboxed.
         */
        public boolean getBoolean27(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove27(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear27(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Uses the shared "config" file like the others.
     */
    class ConfigPrefs22 {

        public static final String PREF_FILE_NAME = "config";

        public void putString26(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString26(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt26(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        /**
         * Returns the default only for a missing key.
         */
        public int getInt26(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean26(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean26(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove26(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        public void clear26(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Another accessor for the shared "config" file.
     */
    class ConfigPrefs23 {

        public static final String PREF_FILE_NAME = "config";

        public void putString25(Context context, String key, String value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putString(key, value).commit();
        }

        public String getString25(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getString(key, defaultValue);
        }


        public void putInt25(Context context, String key, int value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(key, value).commit();
        }

        public int getInt25(Context context, String key, int defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getInt(key, defaultValue);
        }


        public void putBoolean25(Context context, String key, boolean value) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean25(Context context, String key, Boolean defaultValue) {
            return context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).getBoolean(key, defaultValue);
        }

        public void remove25(Context context, String key) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().remove(key).commit();
        }

        /**
         * Empties the whole shared "config" file.
         */
        public void clear25(Context context) {
            context.getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE).edit().clear().commit();
        }
    }

    /**
     * Goes through the application instance, so it does not depend on any activity. apply updates
     * the in-memory copy at once and writes to disk in the background, so a loadPreference right
     * after sees the new value.
     */
    public static void savePreference(String preferenceName, String key, String value) {
        App.getInstance().getSharedPreferences(preferenceName, MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Example: loadPreference(ALBUM_PREF_FILE, "IMG_1.jpg.ax", null) gives the path the source had
     * before it was deleted, or null if the source was kept.
     */
    public static String loadPreference(String preferenceName, String key, String defaultValue) {
        return App.getInstance().getSharedPreferences(preferenceName, MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * Gives false until setAlbumEnabled has stored a value.
     */
    public static boolean isAlbumEnabled() {
        return App.getInstance().getSharedPreferences(CONFIG_PREF_NAME, MODE_PRIVATE).getBoolean(ALBUM_STATE_KEY, false);
    }

    public static void setAlbumEnabled(final boolean enabled) {
        App.getInstance().getSharedPreferences(CONFIG_PREF_NAME, MODE_PRIVATE).edit().putBoolean(ALBUM_STATE_KEY, enabled).apply();
    }

    /**
     * Returns true only for a non-empty array in which every entry is PERMISSION_GRANTED. For
     * example, {GRANTED, DENIED} gives false and {} gives false.
     */
    public static boolean allGranted(int... results) {
        if (results.length == 0) return false;
        else {
            for (int result : results) {
                if (result != PERMISSION_GRANTED) return false;
            }
            return true;
        }
    }

    /**
     * A permission missing from the table gives a null level and is always checked. A listed one
     * is checked only from its level upward.
     */
    private static boolean isPermissionSupported(String permission) {
        Integer minSdkVersion = PERMISSION_MIN_SDK_VERSIONS.get(permission);
        return minSdkVersion == null || Build.VERSION.SDK_INT >= minSdkVersion;
    }

    /**
     * Returns true only if no checked permission is denied. With no arguments, or with only
     * permissions this device does not support, it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (isPermissionSupported(permission) && !isPermissionGranted(context, permission)) return false;
        }
        return true;
    }

    /**
     * A RuntimeException from the permission check counts as not granted, so hasPermissions
     * returns false.
     */
    private static boolean isPermissionGranted(Context context, String permission) {
        try {
            return checkSelfPermission(context, permission) == PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Returns true as soon as any one permission needs a rationale, and false for an empty list.
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }

    /**
     * Same rule as the Activity version, but asks the Fragment, whose result comes from its host.
     */
    public static boolean shouldShowRationale(Fragment fragment, String... permissions) {
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) return true;
        }
        return false;
    }


    /**
     * copyOrMove asks this only when the target already exists. Returning false skips the copy,
     * and the operation still reports success.
     */
    public interface OverwriteCheck {
        boolean shouldOverwrite();
    }

    /**
     * Holds the absolute path of one album file. The path is set only in the constructor.
     */
    class AlbumItem {
        private String path;

        public AlbumItem(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * Declared with the raw RecyclerView.Adapter type, so onCreateViewHolder and onBindViewHolder
     * hand off to the typed AlbumViewHolder methods.
     */
    class AlbumAdapter extends RecyclerView.Adapter {
        /**
         * The adapter owns this list. setAlbumItems copies entries into it, so later changes to
         * the caller's list do not reach the adapter.
         */
        private List<AlbumItem> items = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because every holder is created by createAlbumViewHolder.
            bindAlbumViewHolder((AlbumViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createAlbumViewHolder(parent, viewType);
        }

        @NonNull
        public AlbumViewHolder createAlbumViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_list, parent, false));
        }

        public void bindAlbumViewHolder(@NonNull AlbumViewHolder holder, int position) {
            // RecyclerView passes positions from 0 to getItemCount() - 1, so get never goes out of
            // range for the current list.
            holder.bindItem(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Clears, refills and notifies in this order, so the count RecyclerView reads after the
         * notify matches the new list. It notifies RecyclerView, so it must run on the main
         * thread, and loadAlbums calls it directly.
         */
        public void setAlbumItems(List<AlbumItem> albumItems) {
            items.clear();
            items.addAll(albumItems);
            notifyDataSetChanged();
        }

        /**
         * A non-static inner class, so each holder is tied to its adapter.
         */
        class AlbumViewHolder extends RecyclerView.ViewHolder {
            private AppCompatImageView thumbnailView;

            AlbumViewHolder(@NonNull View itemView) {
                super(itemView);
                // The thumbnail view comes from the item_album_list layout.
                thumbnailView = itemView.findViewById(R.id.image_album_thumbnail);
            }

            /**
             * Sets a new click listener on every bind, so a recycled holder opens the item it
             * currently shows and not the one it showed before.
             */
            void bindItem(final AlbumItem item) {
                // Glide.with(itemView) ties the load to the view's lifecycle, and loading a new
                // path into a reused view replaces the earlier request.
                Glide.with(itemView).load(item.getPath()).into(thumbnailView);
                thumbnailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the preview with the same path the thumbnail was loaded from.
                        PreviewActivity.start(itemView.getContext(), item.getPath());
                    }
                });
            }
        }
    }

    /**
     * The class loader initialises this holder only on its first use in getInstance, which makes
     * the singleton lazy and thread-safe.
     */
    private static final class InstanceHolder {
        private static final AlbumHelper INSTANCE = new AlbumHelper();
    }

}
