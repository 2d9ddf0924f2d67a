package com.aldevel.Holiday.Photo.Frames.collagemixer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.aldevel.Holiday.Photo.Frames.BitmapSticker;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass12;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.Seondgallery;
import com.aldevel.Holiday.Photo.Frames.TestScreens;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorsTest {
    static final int PHOTO = 0xFF1E88E5;

    static <T extends Activity> T open(Class<T> editor, int collage) {
        Intent intent = new Intent().putExtra("PHOTO_TYPE", 20).putExtra("COLLAGE", collage);
        return Robolectric.buildActivity(editor, intent).setup().visible().get();
    }

    static int photos(Photokinldecollage22 view) {
        int n = 0;
        for (Object item : view.getImages()) if (item instanceof PhotoSticker) n++;
        return n;
    }

    /** Taps each cell's "+", picks a photo for it in the gallery picker, then saves; returns the saved file. */
    static File fillEveryCellAndSave(Activity editor, Photokinldecollage22 view, Class<?> picker) throws Exception {
        File photo = TestScreens.photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cell.png"), 120, 90, PHOTO);
        TestScreens.waitFor(() -> view.getWidth() > 0);
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        int cells = view.getNumberOfRectInFrame();
        assertEquals(cells, view.cells.size());
        for (int i = 0; i < cells; i++) {
            BitmapSticker plus = (BitmapSticker) view.cells.get(i);
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, plus.x, plus.y, 0));
            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(picker.getName(), pick.intent.getComponent().getClassName());
            shadowOf(editor).getNextStartedActivity();
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
            int filled = i + 1;
            TestScreens.waitFor(() -> photos(view) == filled);
            assertTrue(plus.flipped);
        }
        editor.findViewById(R.id.btnforsaves).performClick();
        TestScreens.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(Kindlenewclass12.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        File saved = new File(editor.getSharedPreferences("myshare", 0).getString("path", ""));
        Bitmap out = BitmapFactory.decodeFile(saved.getPath());
        int photoPixels = 0;
        for (int x = 0; x < out.getWidth(); x += 4)
            for (int y = 0; y < out.getHeight(); y += 4)
                if (out.getPixel(x, y) == PHOTO) photoPixels++;
        assertTrue(photoPixels > 100);
        return saved;
    }

    @Test
    public void fivePhotoShapeCollageFillsItsCellsAndSaves() throws Exception {
        Photokinldecollage6 editor = open(Photokinldecollage6.class, R.drawable.shapebigfive01);
        fillEveryCellAndSave(editor, editor.photoView, Kindlenewclass36.class);
        assertEquals(5, photos(editor.photoView));
    }

    @Test
    public void fourPhotoShapeCollageFillsItsCellsAndSaves() throws Exception {
        Photokinldecollage12 editor = open(Photokinldecollage12.class, R.drawable.shapebigfour01);
        fillEveryCellAndSave(editor, editor.collageView, Kindlenewclass36.class);
        assertEquals(4, photos(editor.collageView));
    }

    @Test
    public void frameCollageFillsItsCellAndSaves() throws Exception {
        Photokinldecollage24 editor = open(Photokinldecollage24.class, R.drawable.frame_one_bit01);
        fillEveryCellAndSave(editor, editor.collageView, Kindlenewclass36.class);
    }

    @Test
    public void framedCollageFillsItsCellsAndSaves() throws Exception {
        Photokinldecollage26 editor = open(Photokinldecollage26.class, R.drawable.framecollage_01);
        fillEveryCellAndSave(editor, editor.collageSurfaceView, Seondgallery.class);
    }

    @Test
    public void twoPhotoLayoutCollageFillsItsCellsAndSaves() throws Exception {
        Photokinldecollage32 editor = open(Photokinldecollage32.class, R.drawable.collagelayout01);
        fillEveryCellAndSave(editor, editor.collageView, Kindlenewclass36.class);
    }

    @Test
    public void sixPhotoShapeCollageFillsItsCellsAndSaves() throws Exception {
        Photokinldecollage41 editor = open(Photokinldecollage41.class, R.drawable.shapebigsix01);
        fillEveryCellAndSave(editor, editor.collageView, Kindlenewclass36.class);
    }

    @Test
    public void onePhotoFrameCollageFillsItsCellAndSaves() throws Exception {
        Photokinldecollage19 editor = open(Photokinldecollage19.class, R.drawable.frame_one_bit01);
        fillEveryCellAndSave(editor, editor.collageView, Kindlenewclass36.class);
    }

    @Test
    public void threePhotoShapeCollageFillsItsCellsAndSaves() throws Exception {
        Photokinldecollage49 editor = open(Photokinldecollage49.class, R.drawable.shapebigthree01);
        fillEveryCellAndSave(editor, editor.collageView, Kindlenewclass36.class);
        assertEquals(3, photos(editor.collageView));
    }
}
