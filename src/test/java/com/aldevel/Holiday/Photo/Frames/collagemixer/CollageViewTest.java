/*
 * Unit tests for Photokinldecollage53 on its own, laid out at 300 x 300. lay() gives it a 600 x
 * 600 frame bitmap and texture and sets up frame_one_bit01. It then registers a tap listener and a
 * button listener that record their arguments in fields, and places one 100 x 100 photo in a
 * square cell from (100, 100) to (260, 260). send() feeds synthetic touches, and the tests check a
 * drag, a tap, a pinch and a tap on an empty cell.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollageViewTest {
    private Photokinldecollage53 view;
    private PhotoSticker photo;
    /**
     * Set by the tap listener; null means no tap was reported.
     */
    private Object tapped;
    /**
     * The frame id and the cell number that the button listener received.
     */
    private final int[] cellTapped = new int[2];
    /**
     * One down time shared by every event of a test, so they read as one gesture.
     */
    private long t;

    @Before
    public void lay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new Photokinldecollage53(activity);
        // The view is not attached to the activity, so it is measured and laid out by hand at
        // exactly 300 x 300.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        Bitmap frame = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        view.setFrameBitmap(frame);
        view.setTexture(frame);
        view.setupFrame(R.drawable.frame_one_bit01, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), new Point(300, 300));
        view.setOnTapListener((ColorPickListener) (item, touch, index) -> tapped = item);
        view.setOnButtonClickListener((FontSelectListener) (frameId, cell) -> { cellTapped[0] = frameId; cellTapped[1] = cell; });
        photo = new PhotoSticker(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), activity.getResources());
        view.addImage(photo);
        Path cell = new Path();
        cell.addRect(100, 100, 260, 260, Path.Direction.CW);
        // The cell path and its bounds are the same square, so the photo is placed in that square
        // and clipped to it; the tests touch inside it.
        view.placeImage(activity, new RectF(100, 100, 260, 260), cell);
        t = SystemClock.uptimeMillis();
    }

    private void send(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void aDragMovesTheTouchedPhotoAndATapReportsIt() {
        float x = photo.getPosX(), y = photo.getPosY();
        // A drag of (30, 20) inside the cell must move the photo by the same amount, and being a
        // drag it must not report a tap.
        send(MotionEvent.ACTION_DOWN, 180, 180);
        send(MotionEvent.ACTION_MOVE, 210, 200);
        send(MotionEvent.ACTION_UP, 210, 200);
        assertEquals(x + 30, photo.getPosX(), 0.5f);
        assertEquals(y + 20, photo.getPosY(), 0.5f);
        assertNull("a drag is no tap", tapped);

        // A down and an up at one point, with no move between them, must report the photo as
        // tapped.
        send(MotionEvent.ACTION_DOWN, 200, 190);
        send(MotionEvent.ACTION_UP, 200, 190);
        assertSame(photo, tapped);
    }

    @Test
    public void aPinchScalesTheTouchedPhoto() {
        // A scale of 0 is read as 1, so the expected doubling has a base.
        float before = photo.getScaleX() == 0 ? 1 : photo.getScaleX();
        send(MotionEvent.ACTION_DOWN, 150, 180);
        // The fingers start 60 pixels apart (150 to 210) and move to 120 apart (120 to 240), so
        // the scale must double; no up is sent, so the scale is read mid-gesture.
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 180, 210, 180);
        send(MotionEvent.ACTION_MOVE, 120, 180, 240, 180);
        assertEquals(before * 2, photo.getScaleX(), 0.01f);
    }

    @Test
    public void aTapOnAnEmptyCellReportsTheFrameAndCell() {
        // Draws once before counting cells, as the editor test also does; this frame must report a
        // single cell.
        view.draw(new android.graphics.Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        assertEquals(1, view.getNumberOfRectInFrame());
        // frame_one_bit01's single cell is at (300, 300) of the 600-pixel frame: the middle of the view
        send(MotionEvent.ACTION_DOWN, 150, 150);
        // The button listener must get the frame's drawable id and cell number 1 for its only
        // cell, so cells are numbered from 1.
        assertEquals(R.drawable.frame_one_bit01, cellTapped[0]);
        assertEquals(1, cellTapped[1]);
    }
}
