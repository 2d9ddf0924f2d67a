/*
 * Robolectric tests for two static CollageApp helpers: saving a bitmap to the gallery folder under
 * a fixed name, and decryptString applied to the stored key text.
 */
package com.aldevel.Holiday.Photo.Frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollageAppTest {
    /**
     * Builds a single-colour ARGB bitmap, so every pixel read returns a known value.
     */
    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void savingAgainUnderOneNameLeavesOnlyTheNewImageAndTellsTheGallery() {
        Application app = RuntimeEnvironment.getApplication();
        // The path the test expects saveBitmapToGallery to write for the name card.
        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/PicEditorcollage/card.png");

        assertTrue(CollageApp.saveBitmapToGallery(app, solid(40, 30, 0xFFFF0000), 40, 30, "card"));
        // The second image is smaller and blue, so a width of 20 and a blue pixel prove the first
        // file was replaced rather than kept.
        assertTrue(CollageApp.saveBitmapToGallery(app, solid(20, 10, 0xFF0000FF), 20, 10, "card"));

        Bitmap read = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(20, read.getWidth());
        assertEquals(0xFF0000FF, read.getPixel(5, 5));
        // Only the last broadcast is checked: it must be a media-scan request carrying the saved
        // file's Uri.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", sent.get(sent.size() - 1).getAction());
        assertEquals(Uri.fromFile(saved), sent.get(sent.size() - 1).getData());
    }

    @Test
    public void theHiddenTextStaysUndecoded() {
        // Passes only when decryptString returns its input unchanged.
        assertEquals(CollageApp.encryptedKeyText, CollageApp.decryptString(CollageApp.encryptedKeyText));
    }
}
