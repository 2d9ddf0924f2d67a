/*
 * Checks the sampling rule BitmapLoader uses when it decodes photos, once through loadBitmap on a
 * real PNG file and once through calculateSampleSize on bare bounds. bounds fills only outWidth
 * and outHeight, the fields a bounds-only BitmapFactory decode reports, so sample sizes can be
 * tested without any image data.
 */
package com.aldevel.Holiday.Photo.Frames.b;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest {
    private static BitmapFactory.Options bounds(int width, int height) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.outWidth = width;
        o.outHeight = height;
        return o;
    }

    @Test
    public void loadBitmapDecodesAPhotoScaledTowardTheScreen() throws Exception {
        Bitmap source = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        source.eraseColor(0xFF00FF00);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // 800 x 600 against a 200 x 150 target gives a ratio of 4 on both sides.
        Bitmap loaded = BitmapLoader.loadBitmap(RuntimeEnvironment.getApplication(), 200, 150, true, null, png.getPath());

        // the side ratio 4 is taken down to the power of two below it
        assertEquals(400, loaded.getWidth());
        assertEquals(300, loaded.getHeight());
        assertEquals(0xFF00FF00, loaded.getPixel(200, 150));
        // A path that does not exist must return null rather than throw.
        assertNull(BitmapLoader.loadBitmap(RuntimeEnvironment.getApplication(), 200, 150, true, null, png.getPath() + ".missing"));
    }

    @Test
    public void sampleSizeTakesTheSmallerRatioAsAPowerOfTwo() {
        // 4000 x 3000 against 1000 x 1000 gives ratios 4 and 3; the smaller is 3, and the power of
        // two not above it is 2. The 500 x 400 photo is already under the target, so it gives 1.
        // For a ratio of 400, the expected size stops at 16.
        assertEquals(2, BitmapLoader.calculateSampleSize(bounds(4000, 3000), 1000, 1000, ExifInterface.ORIENTATION_NORMAL));
        assertEquals(1, BitmapLoader.calculateSampleSize(bounds(500, 400), 1000, 1000, ExifInterface.ORIENTATION_NORMAL));
        assertEquals(16, BitmapLoader.calculateSampleSize(bounds(40000, 40000), 100, 100, ExifInterface.ORIENTATION_NORMAL));
    }

    @Test
    public void sampleSizeSwapsTheSidesOfARotatedPhoto() {
        // 4000 x 2000 for a 1000 x 2000 target: upright the height fits; turned by 90 degrees it is twice too high
        assertEquals(1, BitmapLoader.calculateSampleSize(bounds(4000, 2000), 1000, 2000, ExifInterface.ORIENTATION_NORMAL));
        // Turned, the bounds count as 2000 x 4000, giving ratios 2 and 2 and so 2. Upright they
        // give 4 and 1, the smaller of which is 1.
        assertEquals(2, BitmapLoader.calculateSampleSize(bounds(4000, 2000), 1000, 2000, ExifInterface.ORIENTATION_ROTATE_90));
    }
}
