/*
 * Walks the whole cut-out flow across activities: home start tile, picker result, crop screen,
 * eraser canvas, placement screen, and finally the list of saved cut-outs. A 240x180 white PNG
 * with a red square is written to the cache and returned as the picker's result. Each later screen
 * is built from the intent its predecessor started, through next. On the eraser the test
 * auto-erases the white, brushes through the subject, undoes and redoes that stroke, then saves;
 * the saved file must hold red and transparent pixels, no white, and be the grid's first item.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.TestScreens;
import com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import com.aldevel.Holiday.Photo.Frames.savemethod.GalleryItem;
import com.aldevel.Holiday.Photo.Frames.savemethod.Photokindlesaver3;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CutOutChainTest {
    static final int RED = 0xFFFF0000;

    /** A white photo with a red square in the middle. */
    static Bitmap subjectOnWhite(int w, int h) {
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(RED);
        // The square spans the middle third each way; for 240x180 that is (80,60) to (160,120), so
        // the photo centre is red.
        new Canvas(photo).drawRect(w / 3f, h / 3f, 2 * w / 3f, 2 * h / 3f, red);
        return photo;
    }

    /** A touch on the canvas at a point of the photo, the brush being offset pixels above the finger. */
    static void touch(CropView view, int action, float x, float y, int offset) {
        // Assumes the bitmap is centred in the view: for a 100-wide view and a 40-wide bitmap,
        // photo x 15 becomes view x 30 + 15 = 45. Adding offset to y places the finger below the
        // point, so a brush drawn offset pixels above the finger lands on it.
        float vx = (view.getWidth() - view.bitmapWidth) / 2f + x;
        float vy = (view.getHeight() - view.bitmapHeight) / 2f + y + offset;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, vx, vy, 0));
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Pops the intent the previous screen started, checks its target class, and builds that
        // activity from it so its extras arrive as they would in the app.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().visible().get();
    }

    @Test
    public void fromTheStartTileACutOutIsCroppedErasedSavedAndListed() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "subject.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            subjectOnWhite(240, 180).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An editor whose cut-out was abandoned in crop or the eraser left this set.
        CollageApp.returnTo = 1;
        CollageApp.returnEditor = Phtokindlelandscapectiro.class;
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().visible().get();
        home.findViewById(R.id.img_start).performClick();
        // The start tile starts the picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Photokindlecuter10.class.getName(), pick.intent.getComponent().getClassName());
        // This pops the pending plain start so that next() afterwards reads the crop screen's
        // intent.
        shadowOf(home).getNextStartedActivity();
        // Hands back the PNG's path in the path extra, which makes the home screen start the crop
        // screen.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));

        Photokindlecuter3 crop = next(home, Photokindlecuter3.class);
        crop.findViewById(R.id.buttondoners).performClick();

        Photokindlecuter5 eraser = next(crop, Photokindlecuter5.class);
        // The canvas may not exist or be laid out right after setup, so the test waits for both
        // before reading its sizes.
        TestScreens.waitFor(() -> eraser.cropView != null && eraser.cropView.getWidth() > 0);
        CropView canvas = eraser.cropView;
        int w = canvas.bitmapWidth, h = canvas.bitmapHeight;
        // Every canvas touch passes this offset so that the brush point, rather than the finger,
        // lands on the intended photo pixel.
        int offset = canvas.getOffset();

        // edge ends at the first non-white column along the middle row, where the red square
        // begins.
        int edge = 0;
        while (canvas.canvasBitmap.getPixel(edge, h / 2) == Color.WHITE) edge++;
        eraser.findViewById(R.id.buttoauot).performClick();
        // With auto erase on, a tap near the top-left corner clears the connected white while the
        // red centre survives.
        touch(canvas, MotionEvent.ACTION_DOWN, 3, 3, offset);
        touch(canvas, MotionEvent.ACTION_UP, 3, 3, offset);
        TestScreens.waitFor(() -> !canvas.busy);
        assertEquals(0, canvas.canvasBitmap.getPixel(2, 2));
        assertEquals(RED, canvas.canvasBitmap.getPixel(w / 2, h / 2));
        assertEquals("the fill also clears the pixel where its scan stops", 0, canvas.canvasBitmap.getPixel(edge, h / 2));

        eraser.findViewById(R.id.buttonearse).performClick();
        // A short stroke through the centre with the eraser clears red there; together with the
        // auto fill that makes two history steps, shown as "2".
        touch(canvas, MotionEvent.ACTION_DOWN, w / 2 - 5, h / 2, offset);
        touch(canvas, MotionEvent.ACTION_MOVE, w / 2 + 5, h / 2, offset);
        touch(canvas, MotionEvent.ACTION_UP, w / 2 + 5, h / 2, offset);
        assertEquals(0, canvas.canvasBitmap.getPixel(w / 2, h / 2));
        assertEquals("2", eraser.undoText.getText().toString());

        // Undo is awaited rather than checked at once; it brings back the red centre but keeps the
        // auto fill, and redo then clears the centre again.
        eraser.findViewById(R.id.undobuttons).performClick();
        TestScreens.waitFor(() -> canvas.canvasBitmap.getPixel(w / 2, h / 2) == RED);
        assertEquals(0, canvas.canvasBitmap.getPixel(2, 2));
        eraser.findViewById(R.id.redonbutons).performClick();
        TestScreens.waitFor(() -> canvas.canvasBitmap.getPixel(w / 2, h / 2) == 0);

        // Saving opens the placement screen, whose button finishes it and starts the saved-list
        // screen with the file path in imgPath.
        eraser.findViewById(R.id.svaebuttons).performClick();
        Photokindlecuter6 place = next(eraser, Photokindlecuter6.class);
        TestScreens.waitFor(() -> place.imageView.getDrawable() != null);
        place.findViewById(R.id.imgbuttomas).performClick();
        TestScreens.waitFor(place::isFinishing);

        Intent list = shadowOf(place).getNextStartedActivity();
        assertEquals(Photokindlesaver3.class.getName(), list.getComponent().getClassName());
        File saved = new File(list.getStringExtra("imgPath"));
        // The cut-out must be written to a folder named by the cutpersts string under dcim on
        // external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + place.getString(R.string.cutpersts)), saved.getParentFile());
        Bitmap cut = BitmapFactory.decodeFile(saved.getPath());
        // Counts exact red, exact white and fully transparent pixels; any other pixel falls in
        // none of the three.
        int red = 0, white = 0, clear = 0;
        for (int y = 0; y < cut.getHeight(); y++)
            for (int x = 0; x < cut.getWidth(); x++) {
                int p = cut.getPixel(x, y);
                if (p == RED) red++;
                else if (p == Color.WHITE) white++;
                else if (Color.alpha(p) == 0) clear++;
            }
        // The square covers a ninth of the photo, so a fully erased background leaves many more
        // transparent pixels than red ones.
        assertTrue("subject kept", red > 100);
        assertEquals("background erased", 0, white);
        assertTrue("erased pixels transparent", clear > red);

        // Building the list screen from the same intent, its grid's first item must be the file
        // just saved.
        Photokindlesaver3 creations = Robolectric.buildActivity(Photokindlesaver3.class, list).setup().get();
        GridView grid = creations.findViewById(R.id.phtoogridview);
        assertEquals(saved.getAbsolutePath(), ((GalleryItem) grid.getAdapter().getItem(0)).getPath());
    }
}
