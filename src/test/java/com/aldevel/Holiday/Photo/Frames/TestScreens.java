/*
 * Shared helpers for the Robolectric tests. Two of them write one-colour PNG photos, either into
 * the MediaStore gallery through a content resolver or straight to a file. waitFor pumps the main
 * looper so that results background threads post to it arrive before a test checks them.
 */
package com.aldevel.Holiday.Photo.Frames;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import java.io.OutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test helpers: photos on disk, and waiting for background work that posts to the main thread. */
public final class TestScreens {
    private TestScreens() {}

    /** Runs the main looper until the condition holds (background threads post to it), for up to 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the main looper and then sleeps 10 ms, so 1000 rounds give about 10 s;
        // the loop stops as soon as the condition holds.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle and check after the loop, so a condition that came true during the last
        // sleep still passes.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting");
    }

    /** Adds a PNG photo of one colour to the device's gallery, in the folder given as a relative path. */
    public static Uri galleryPhoto(ContentResolver resolver, String folder, String name, int color) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        // BUCKET_ID is the folder string's hashCode, so photos given the same folder share one
        // bucket. The display name is the text after the last '/', e.g. "Camera" for
        // "DCIM/Camera", or the whole string when there is no '/' because lastIndexOf then gives
        // -1.
        values.put(MediaStore.Images.Media.BUCKET_ID, folder.hashCode());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.substring(folder.lastIndexOf('/') + 1));
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        // The row is inserted first, and a 40 x 30 image is then streamed as PNG to the uri the
        // insert returned.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /** Writes a PNG photo of the given size whose every pixel is color, and returns its file. */
    public static File photo(File file, int width, int height, int color) throws IOException {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // The parent folder is created first, so the stream can open inside a folder that does not
        // yet exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
