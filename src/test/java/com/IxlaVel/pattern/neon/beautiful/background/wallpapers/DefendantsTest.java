/*
 * Exercises the home screen's actions (browsing, setting, downloading and sharing a wallpaper) and
 * checks their effects through Robolectric shadows: the gallery and preview views, the wallpaper
 * manager, files on storage, MediaStore inserts, started intents and the counters in Phone.prefs.
 * Images are told apart by one pixel, through helpers that turn a position in R.array.chandrakumar
 * into a drawable id. Most flows end on the really result screen, which Phone.follow requires to
 * be the activity started last.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DefendantsTest {

    /**
     * Looks a drawable up by its resource name. getIdentifier returns 0 when no such name exists,
     * and that fails the comparisons that use it.
     */
    private static int drawable(String name) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        return res.getIdentifier(name, "drawable", RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Gallery positions index both arrays: R.array.asserted gives the thumbnail names and
     * R.array.chandrakumar the full-size wallpaper names.
     */
    private static String wallpaperName(int position) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.chandrakumar)[position];
    }

    /**
     * Pixel (1,1) of the decoded resource serves as a fingerprint, so an image on screen or set as
     * the wallpaper can be matched to its source by one colour.
     */
    private static int colourOf(int resId) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId).getPixel(1, 1);
    }

    @Test
    public void browse() throws Exception {
        // Runs AsyncTask work at once on the calling thread, so the preview is ready before the
        // assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<defendants> controller = Phone.launch();
        defendants activity = controller.get();
        Gallery gallery = activity.findViewById(R.id.sweets);
        String[] thumbs = activity.getResources().getStringArray(R.array.asserted);
        assertEquals(thumbs.length, gallery.getAdapter().getCount());

        // Back from the ad's wait screen, the user picks the second wallpaper.
        controller.pause().resume();
        gallery.setSelection(1);
        // Idling the main looper lets the posted selection callback run and the preview load.
        shadowOf(Looper.getMainLooper()).idle();

        ImageView thumb = (ImageView) gallery.getSelectedView();
        assertEquals(drawable(thumbs[1]), shadowOf(thumb.getDrawable()).getCreatedFromResId());
        Bitmap preview = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.dane)).getDrawable()).getBitmap();
        assertEquals(colourOf(drawable(wallpaperName(1))), preview.getPixel(1, 1));
    }

    @Test
    public void setWallpaper() throws Exception {
        defendants activity = Phone.launch().get();
        activity.findViewById(R.id.autumn).performClick();

        // The shadow wallpaper manager records the bitmap set for the system screen. It must match
        // wallpaper 0, the one selected after launch.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(colourOf(drawable(wallpaperName(0))), wallpaper.getPixel(1, 1));
        // One set stores the success message under ethnic and raises activist and buck to 1 each.
        // The result screen then shows the same message.
        assertEquals("Your wallpaper is set successfully.", Phone.prefs().getString("ethnic", null));
        assertEquals(1, Phone.prefs().getLong("activist", 0));
        assertEquals(1, Phone.prefs().getLong("buck", 0));
        really result = Phone.follow(activity, really.class);
        assertEquals("Your wallpaper is set successfully.", ((TextView) result.findViewById(R.id.precinct)).getText().toString());
    }

    private static File downloaded(defendants activity) {
        // Expected path: the public Downloads folder, with R.string.slick, an underscore and the
        // first wallpaper's name, plus .jpg.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                activity.getString(R.string.slick) + "_" + wallpaperName(0) + ".jpg");
    }

    @Test
    public void download() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        defendants activity = Phone.launch().get();
        activity.findViewById(R.id.retains).performClick();
        activity.findViewById(R.id.retains).performClick(); // the second copy replaces the first

        File file = downloaded(activity);
        try (InputStream original = activity.getResources().openRawResource(drawable(wallpaperName(0)))) {
            // The saved file must equal the raw resource byte for byte, so the image is written
            // without re-encoding.
            assertArrayEquals(original.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        // The first insert must register the file with MediaStore, with its absolute path in the
        // DATA column.
        ShadowContentResolver.InsertStatement registered = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, registered.getUri());
        assertEquals(file.getAbsolutePath(), registered.getContentValues().getAsString(MediaStore.Images.Media.DATA));
        String message = Phone.prefs().getString("ethnic", null);
        assertTrue(message, message.endsWith("Download/" + file.getName()));
        // Two downloads count twice, in both prolyte and simplify.
        assertEquals(2, Phone.prefs().getLong("prolyte", 0));
        assertEquals(2, Phone.prefs().getLong("simplify", 0));
        Phone.follow(activity, really.class);
    }

    @Test
    public void downloadAsksForPermissionAndRunsOnlyOnceGranted() throws Exception {
        defendants activity = Phone.launch().get();
        // Drops the wait screen started by the launch, so the null check after the denial sees
        // only what the download starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.retains).performClick();
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity).clearNextStartedActivities(); // the phone's permission dialog

        // A denied reply to request 101 must save nothing and open nothing. Only a granted reply
        // runs the download and leads to the result screen.
        activity.onRequestPermissionsResult(101, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(downloaded(activity).exists());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onRequestPermissionsResult(101, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(downloaded(activity).exists());
        Phone.follow(activity, really.class);
    }

    @Test
    public void share() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        defendants activity = Phone.launch().get();
        activity.findViewById(R.id.repetition).performClick();

        // The ACTION_SEND sits inside a chooser. The image is first written to images/image.png in
        // the cache dir. It is offered as a content URI whose authority is the package name, with
        // a read grant so the receiving app can open it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = Uri.parse("content://" + activity.getPackageName() + "/images/image.png");
        assertEquals(uri, send.getData());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(new File(activity.getCacheDir(), "images/image.png").length() > 0);
    }
}
