/*
 * Drives a StickerView with real touch events under Robolectric, then checks where the sticker
 * ends up and which listener callbacks fired, in order. Each test starts from a fresh 400 by 400
 * view holding one 100 by 100 bitmap sticker. The sticker's centre starts at the middle of the
 * view, x = 200. Each callback appends its name to heard, so one list comparison checks both which
 * events came and their sequence.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private StickerView view;
    private DrawableSticker sticker;
    /**
     * JUnit makes a new test instance for each test method, so this list is always empty when a
     * test begins.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void lay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new StickerView(activity);
        // An exact measure and layout give the view its 400 by 400 size without attaching it to a
        // window. The tests expect the added sticker's centre at half that width, 200.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        view.setOnStickerOperationListener(new StickerActionListener() {
            public void onStickerClicked(Sticker s) { heard.add("clicked"); }
            public void onStickerDeleted(Sticker s) { heard.add("deleted"); }
            public void onStickerDragFinished(Sticker s) { heard.add("dragged"); }
            public void onStickerZoomFinished(Sticker s) { heard.add("zoomed"); }
            public void onStickerFlipped(Sticker s) { heard.add("flipped"); }
            public void onStickerDoubleTapped(Sticker s) { heard.add("double"); }
        });
        sticker = new DrawableSticker(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        view.addSticker(sticker);
    }

    /**
     * Builds a single-pointer event whose down time and event time are both now, with meta state
     * 0, and dispatches it straight to the view. The view handles it before this returns, so an
     * assertion on the next line already sees the effect.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
    }

    @Test
    public void aDragMovesTheStickerAndTheCornerControlDeletesIt() {
        PointF centre = sticker.getMappedCenter();
        assertEquals(200, centre.x, 0.5f);
        // Pressing on the centre grabs the sticker, and moving by (+50, +30) before lifting should
        // carry its centre to (250, 230). The lift should report one drag-finished callback.
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 250, 230);
        touch(MotionEvent.ACTION_UP, 250, 230);
        assertEquals(250, sticker.getMappedCenter().x, 0.5f);
        assertEquals(230, sticker.getMappedCenter().y, 0.5f);

        // The corners come back as x,y pairs, so entries 0 and 1 are the first corner. Per this
        // test, a tap there removes the sticker.
        float[] corners = sticker.getMappedCorners();
        touch(MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        touch(MotionEvent.ACTION_UP, corners[0], corners[1]);
        assertTrue(view.getStickers().isEmpty());
        // This exact list means the drag reported only "dragged" and the corner tap only
        // "deleted". Neither gesture produced a click callback.
        assertEquals(List.of("dragged", "deleted"), heard);
    }

    @Test
    public void aLockedLayerLeavesItsStickersWhereTheyAre() {
        // The view is locked before any touch, so the same press, move and lift must leave the
        // centre at 200 and fire no callbacks at all.
        view.setLocked(true);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 300, 300);
        touch(MotionEvent.ACTION_UP, 300, 300);
        assertEquals(200, sticker.getMappedCenter().x, 0.5f);
        assertTrue(heard.isEmpty());
    }
}
