/*
 * Drives a 400x400 crop view over a 200x100 photo whose left half is red and right half blue, and
 * reads the results back through getCroppedImage. It checks that the crop window's size and
 * colours follow each drag and that the window stays within the image. The drag helper sends down,
 * move and up events with one timestamp, so each drag is a single step from its start point to its
 * end point.
 */
package com.aldevel.Holiday.Photo.Frames.croper;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void theCropWindowStaysOnTheImageAndCutsWhatItCovers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CropImageView view = new CropImageView(activity, null);
        // Measuring and laying out fixes the view at exactly 400x400, which the scale-2 fit
        // described below relies on.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 100; y++) photo.setPixel(x, y, x < 100 ? 0xFFFF0000 : 0xFF0000FF);
        view.setFixedAspectRatio(false);
        view.setImageBitmap(photo);
        // shown at scale 2, from (0,100) to (400,300); the window starts on the whole photo
        assertEquals(200, view.getCroppedImage().getWidth());

        // Drags the window's bottom-right corner from view (400,300) to (200,200); at scale 2 that
        // halves both sides, giving a 100x50 crop whose bottom-right pixel (99,49) still lies in
        // the red half, where x < 100.
        drag(view, 400, 300, 200, 200);
        Bitmap cropped = view.getCroppedImage();
        assertEquals(100, cropped.getWidth());
        assertEquals(50, cropped.getHeight());
        assertEquals(0xFFFF0000, cropped.getPixel(99, 49));

        // moving the window far right stops at the image's edge
        drag(view, 100, 150, 900, 150);
        // A drag of 800 view pixels would carry the window past the right edge; a 100-wide crop
        // whose first pixel is blue shows it stopped spanning photo x 100 to 199.
        cropped = view.getCroppedImage();
        assertEquals(100, cropped.getWidth());
        assertEquals(0xFF0000FF, cropped.getPixel(0, 0));
    }
}
