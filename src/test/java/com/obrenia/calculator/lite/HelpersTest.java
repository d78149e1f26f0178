/*
 * Checks the static helpers of AlbumHelper, ImageListActivity and PreviewActivity under
 * Robolectric: file copy, move and delete, directory creation, the album flag and its preference
 * file, permission checks, MD5 hex and calculator character tests. Several assertions write
 * through one class and read through another, which shows the classes share one stored album flag
 * and one preference file. The file tests work inside a fresh temporary folder from the JUnit
 * rule, so they start empty.
 */
package com.obrenia.calculator.lite;

import android.Manifest;
import android.app.Activity;

import com.obrenia.calculator.lite.album.AlbumHelper;
import com.obrenia.calculator.lite.album.ImageListActivity;
import com.obrenia.calculator.lite.image.PreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String name, int size) throws IOException {
        File file = new File(folder.getRoot(), name);
        // Creates missing parents so names such as out/b.jpg work; the result is ignored when the
        // folder already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes, so length() reports size; the tests use lengths to tell
            // which file ended up where.
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void copyAndMoveRefuseBadSourcesAndReplaceTargets() throws IOException {
        File source = file("a.jpg", 3);
        File target = file("out/b.jpg", 9);

        // Copying a file onto itself must be refused rather than truncate it.
        assertFalse(AlbumHelper.copyFile(source, source));
        assertFalse(AlbumHelper.copyFile(new File(folder.getRoot(), "missing"), target));
        // A directory as the source is refused just like a missing one.
        assertFalse(AlbumHelper.copyFile(folder.getRoot(), target));
        assertTrue(AlbumHelper.copyFile(source, target));
        // The target held 9 bytes before the copy, so a length of 3 shows it was replaced rather
        // than appended to.
        assertEquals(3, target.length());
        assertTrue(source.exists());

        // Neither new nor new/dir exists yet, so moveFile must create the parents itself.
        File moved = new File(folder.getRoot(), "new/dir/c.jpg");
        assertTrue(AlbumHelper.moveFile(source.getPath(), moved.getPath()));
        assertFalse(source.exists());
        assertEquals(3, moved.length());
        // A blank source path is rejected.
        assertFalse(AlbumHelper.moveFile(" ", moved.getPath()));
        // PreviewActivity.copyFile with string paths acts as a move: the next assertion expects
        // its source to be gone.
        assertTrue(PreviewActivity.copyFile(moved.getPath(), source.getPath()));
        assertFalse(moved.exists());
    }

    @Test
    public void copyAndMoveReportAFullDiskAndKeepTheSource() throws IOException {
        File source = file("d.jpg", 3);
        // A new file on a disk with no room left: the bytes are buffered, then fail to go out.
        File full = new File("/dev/full") {
            // Reporting the target as absent makes the helpers treat it as a new file; the writes
            // still go to the Linux full device and fail there.
            @Override
            public boolean exists() {
                return false;
            }
        };

        // Both copy variants must return false when the write fails, not only when opening fails.
        assertFalse(AlbumHelper.copyFile(source, full));
        assertFalse(PreviewActivity.copyFile(source, full));
        assertTrue(source.exists());
    }

    @Test
    public void deleteAndEnsureDirectoryHandleTreesFilesAndBlankPaths() throws IOException {
        File plain = file("tree/x.jpg", 1);
        file("tree/sub/deeper/y.jpg", 1);
        File tree = plain.getParentFile();

        // ensureDirectory returns false when the path is an existing plain file.
        assertFalse(AlbumHelper.ensureDirectory(plain));
        assertTrue(AlbumHelper.createDirectory(tree.getPath()));
        // deleteFile refuses a directory, and deleteDirectory on the next line refuses a plain
        // file.
        assertFalse(AlbumHelper.deleteFile(tree));
        assertFalse(AlbumHelper.deleteDirectory(plain));
        // deletePath removes a non-empty tree, including the nested sub/deeper folder.
        assertTrue(AlbumHelper.deletePath(tree.getPath()));
        assertFalse(tree.exists());
        // Deleting a path that is already gone counts as success.
        assertTrue(AlbumHelper.deletePath(tree));
        assertFalse(AlbumHelper.deletePath("   "));
        assertFalse(PreviewActivity.deletePath(""));
        // createDirectory builds the missing parents a and b after the tree was deleted.
        assertTrue(AlbumHelper.createDirectory(new File(tree, "a/b").getPath()));
    }

    @Test
    public void albumStateAndPreferencesAreSharedByAllScreens() {
        // Expects the album flag to start off in a fresh test.
        assertFalse(ImageListActivity.isAlbumEnabled());
        AlbumHelper.setAlbumEnabled(true);
        assertTrue(ImageListActivity.isAlbumEnabled());
        assertTrue(PreviewActivity.getAlbumState());
        PreviewActivity.setAlbumState(false);
        assertFalse(AlbumHelper.isAlbumEnabled());

        // The key is the album file name ending in .ax and the value is the image's original path.
        ImageListActivity.savePreference(AlbumHelper.ALBUM_PREF_FILE, "IMG.jpg.ax", "/origin/IMG.jpg");
        // PreviewActivity.pathCacheName must name the same file as ALBUM_PREF_FILE for this read
        // to find the value.
        assertEquals("/origin/IMG.jpg", PreviewActivity.getPref(PreviewActivity.pathCacheName, "IMG.jpg.ax", null));
    }

    @Test
    public void permissionHelpersNeedEveryGrant() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String settings = Manifest.permission.WRITE_SETTINGS;

        // With no results at all, allGranted is false.
        assertFalse(AlbumHelper.allGranted());
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so one -1 is enough to fail.
        assertTrue(AlbumHelper.allGranted(0, 0));
        assertFalse(AlbumHelper.allGranted(0, -1));
        // With no permissions asked for, hasPermissions is true.
        assertTrue(AlbumHelper.hasPermissions(activity));
        assertFalse(AlbumHelper.hasPermissions(activity, settings));
        shadowOf(activity.getApplication()).grantPermissions(write);
        assertTrue(AlbumHelper.hasPermissions(activity, write));
        // Every listed permission must be granted; one missing permission makes the check fail.
        assertFalse(AlbumHelper.hasPermissions(activity, write, settings));

        assertFalse(AlbumHelper.shouldShowRationale(activity, write));
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(write, true);
        // shouldShowRationale is true when any one of the listed permissions has a rationale set.
        assertTrue(AlbumHelper.shouldShowRationale(activity, settings, write));
    }

    @Test
    public void md5HexIsUppercaseAndEmptyForEmptyInput() {
        // Empty input gives an empty string rather than the digest of zero bytes.
        assertEquals("", ImageListActivity.md5HexOfString(""));
        assertEquals("", PreviewActivity.md5Hex(new byte[0]));
        // The hex digits are uppercase, and the string and byte overloads agree.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", ImageListActivity.md5HexOfString("abc"));
        assertEquals("900150983CD24FB0D6963F7D28E17F72", PreviewActivity.md5Hex("abc"));
    }

    @Test
    public void calculatorCharacterChecks() {
        assertTrue(PreviewActivity.isDigit('0') && PreviewActivity.isDigit('9'));
        // Only ASCII 0 to 9 count as digits; a non-ASCII digit does not.
        assertFalse(PreviewActivity.isDigit('\u0663'));
        assertFalse(PreviewActivity.isDigit('a'));
        // The multiplication sign counts as an operator, but the ASCII asterisk does not.
        assertTrue(PreviewActivity.isOperator('\u00d7') && PreviewActivity.isOperator('-'));
        assertFalse(PreviewActivity.isOperator('*'));
        assertTrue(PreviewActivity.containsOpenParen("1+(2"));
        // Only an opening parenthesis counts; a closing one does not.
        assertFalse(PreviewActivity.containsOpenParen("1+2)"));
    }
}
