/*
 * Exercises the cut-out canvas on a 40x20 picture of four 10-pixel columns inside a 100x100 view.
 * It covers threshold-based auto erase and the undo/redo history across several kinds of steps.
 * The listener installed in lay stores the latest undo and redo counts in counts, which the tests
 * read after each step. Touches go through CutOutChainTest.touch, which maps photo coordinates
 * into the centred view, and tap waits for busy to clear before any pixel is read.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import static com.aldevel.Holiday.Photo.Frames.photocuter.CutOutChainTest.touch;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import com.aldevel.Holiday.Photo.Frames.TestScreens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropViewTest {
    private CropView view;
    /**
     * counts[0] holds the last undo count reported and counts[1] the last redo count; both are
     * overwritten on every callback.
     */
    private final int[] counts = new int[2];

    @Before
    public void lay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new CropView(activity);
        view.setUndoRedoListener(new UndoRedoListener() {
            public void updateUndo(boolean enabled, int count) { counts[0] = count; }

            public void updateRedo(boolean enabled, int count) { counts[1] = count; }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        view.setTouchEnabled(true);
    }

    /** Four columns: near-white, white, light grey and black, each 10 pixels wide. */
    private static Bitmap columns() {
        Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        int[] shades = {0xFFF5F5F5, 0xFFFFFFFF, 0xFFC8C8C8, 0xFF000000};
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 20; y++) b.setPixel(x, y, shades[x / 10]);
        return b;
    }

    private void tap(int x, int y) throws InterruptedException {
        touch(view, MotionEvent.ACTION_DOWN, x, y, 0);
        touch(view, MotionEvent.ACTION_UP, x, y, 0);
        // The erase is not finished when the touch returns, so pixels are read only once busy
        // turns false.
        TestScreens.waitFor(() -> !view.busy);
    }

    @Test
    public void autoEraseTakesTheConnectedColoursWithinTheThresholdDownToTheLastRow() throws Exception {
        view.setImageBitmap(columns());
        view.setMODE(2);
        view.setThreshold(20);
        // Tapping the white column at (15,19) with threshold 20 clears the connected pixels within
        // the threshold. The near-white column, 10 away from white, clears, as does the top-left
        // corner. The grey column, 0xFF - 0xC8 = 55 away, keeps every pixel except the one where
        // the scan stops, so (21,19) stays grey.
        tap(15, 19);
        for (int x = 0; x < 20; x++) assertEquals("column " + x, 0, view.canvasBitmap.getPixel(x, 19));
        assertEquals(0, view.canvasBitmap.getPixel(0, 0));
        assertEquals("the pixel where a scan stops is cleared too, and no more", 0xFFC8C8C8, view.canvasBitmap.getPixel(21, 19));
        assertEquals(0xFF000000, view.canvasBitmap.getPixel(39, 0));

        // a wider threshold, applied to the same tap, also takes the grey column
        view.setThreshold(60);
        // refreshMask reruns the erase from the same tap with the new threshold, so grey (55 away)
        // now falls under 60 while black (255 away) remains. An undo count still at 1 shows the
        // rerun added no history step.
        view.refreshMask();
        TestScreens.waitFor(() -> !view.busy);
        assertEquals(0, view.canvasBitmap.getPixel(25, 5));
        assertEquals(0xFF000000, view.canvasBitmap.getPixel(35, 5));
        assertEquals(1, counts[0]);
    }

    @Test
    public void undoAndRedoStepThroughTheHistoryAndANewStepDropsTheRedo() throws Exception {
        view.setImageBitmap(columns());
        // A tap at (35,2) with radius 2 clears a spot in the black column, as the undo and redo
        // checks below confirm, and records the first history step.
        view.setRadius(2);
        view.setMODE(1);
        touch(view, MotionEvent.ACTION_DOWN, 35, 2, 0);
        touch(view, MotionEvent.ACTION_UP, 35, 2, 0);
        // Under mode 3 with cut inside, a closed path around (0,0)-(30,20) keeps the first three
        // columns and clears the rest. So (35,10) is cleared while (25,10) keeps its grey, and
        // this is the second step.
        view.setMODE(3);
        view.setCutInside(true);
        touch(view, MotionEvent.ACTION_DOWN, 0, 0, 0);
        touch(view, MotionEvent.ACTION_MOVE, 30, 0, 0);
        touch(view, MotionEvent.ACTION_MOVE, 30, 20, 0);
        touch(view, MotionEvent.ACTION_MOVE, 0, 20, 0);
        touch(view, MotionEvent.ACTION_UP, 0, 20, 0);
        assertEquals(0, view.canvasBitmap.getPixel(35, 10));
        assertEquals(0xFFC8C8C8, view.canvasBitmap.getPixel(25, 10));
        assertEquals(2, counts[0]);

        // updateCanvas undoes the latest step, restoring black at (35,10) while the first step's
        // spot at (35,2) stays clear.
        view.updateCanvas();
        assertEquals(0xFF000000, view.canvasBitmap.getPixel(35, 10));
        assertEquals(0, view.canvasBitmap.getPixel(35, 2));
        // A second undo empties the history: 0 undo and 2 redo steps.
        view.updateCanvas();
        assertEquals(0xFF000000, view.canvasBitmap.getPixel(35, 2));
        assertEquals(0, counts[0]);
        assertEquals(2, counts[1]);
        // redrawCanvas redoes the oldest undone step, the spot, so (35,2) clears again while the
        // lasso stays undone.
        view.redrawCanvas();
        assertEquals(0, view.canvasBitmap.getPixel(35, 2));

        // restoring paints the photo back, and as a new step it drops the lasso that could be redone
        view.setMODE(4);
        touch(view, MotionEvent.ACTION_DOWN, 35, 2, 0);
        touch(view, MotionEvent.ACTION_UP, 35, 2, 0);
        assertEquals(0xFF000000, view.canvasBitmap.getPixel(35, 2));
        assertEquals(2, counts[0]);
        assertEquals(0, counts[1]);
        // getFinalBitmap shows both the restored spot and the black that the undone lasso no
        // longer clears.
        assertEquals(0xFF000000, view.getFinalBitmap().getPixel(35, 2));
        assertEquals(0xFF000000, view.getFinalBitmap().getPixel(35, 10));
    }
}
