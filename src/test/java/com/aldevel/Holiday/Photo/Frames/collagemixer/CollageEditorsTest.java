/*
 * Runs every collage editor end to end. Each test walks from the home activity through the
 * choosers into an editor, and collageJob fills every cell through the picker, moves, zooms,
 * replaces, flips and filters one photo, adds a sticker and a text, changes the texture and
 * layout, draws a stroke and saves, then reads the saved file's pixels. Activities are chained by
 * hand: from holds the current one, and next() builds whatever it last started, so each step must
 * start exactly one activity before next() runs. Results are fed back with receiveResult, and
 * background work is awaited with TestScreens.waitFor.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import com.aldevel.Holiday.Photo.Frames.BitmapSticker;
import com.aldevel.Holiday.Photo.Frames.a.EffectConfig;
import com.aldevel.Holiday.Photo.Frames.a.EffectType;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass12;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.TestScreens;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorsTest {
    /**
     * One colour per cell, indexed by cell number; the saved picture is searched for them to prove
     * each photo shows.
     */
    static final int[] CELL_COLOURS = {0xFF1E88E5, 0xFFFDD835, 0xFF43A047, 0xFF8E24AA, 0xFFF4511E, 0xFF00ACC1};
    /**
     * Colour of the photo that replaces the first cell's; after the Invert filter it must appear
     * as FILTERED.
     */
    static final int REPLACED = 0xFF3949AB;
    /** The Invert effect of the filter screen turns REPLACED into this. */
    static final int FILTERED = 0xFFC6B654;

    /**
     * The activity built most recently; next() reads what it started and then replaces it.
     */
    private Activity from;
    /** The size of the photos the picker hands back. */
    private int photoWidth = 120, photoHeight = 90;

    @Before
    public void grant() {
        // Storage permissions are granted before each test, so the activities' permission checks
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Activity next() {
        // Takes the next started intent off the queue and builds its activity with that same
        // intent, so the extras reach it.
        Intent started = shadowOf(from).getNextStartedActivity();
        try {
            from = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return from;
    }

    private static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Home, then the tile, then (for the collage tile) the type's choice, then the first layout of the chooser. */
    private Activity openFromHome(int tile, int choice) {
        // A choice of 0 skips the type chooser, as the frame tile does.
        from = Robolectric.buildActivity(Kindlenewclass32.class).setup().visible().get();
        from.findViewById(tile).performClick();
        next();
        if (choice != 0) {
            from.findViewById(choice).performClick();
            next();
        }
        // Both paths end on a layout chooser whose grid is grdflcs; its first item opens the
        // editor.
        tapItem(from.findViewById(R.id.grdflcs), 0);
        return next();
    }

    private static void touch(View view, int action, float... xy) {
        // xy holds one x,y pair per pointer, with ids 0, 1 and so on, so four floats make a
        // two-pointer event; the down time and the event time are the same moment.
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
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static List<PhotoSticker> photos(Photokinldecollage22 view) {
        List<PhotoSticker> photos = new ArrayList<>();
        // Photos are the PhotoSticker items that are not editable; anything else in getImages
        // counts as a sticker or a text in stickers().
        for (Object item : view.getImages()) if (item instanceof PhotoSticker && !((PhotoSticker) item).isEditable()) photos.add((PhotoSticker) item);
        return photos;
    }

    /** Stickers and text go onto the sticker layer, or, in an editor without one, onto the collage as free items. */
    private static int stickers(Activity editor, Photokinldecollage22 view) {
        StickerView layer = editor.findViewById(R.id.stikmimgviews);
        return layer != null ? layer.getStickers().size() : view.getImages().size() - photos(view).size();
    }

    /** Answers the picker that the editor started for a result with a new photo of one colour. */
    private void pickPhoto(Activity editor, int colour, String name) throws Exception {
        // The editor must have started one of the two pickers for a result. The same intent is
        // also taken off the plain started queue, so later reads there see only what comes after
        // it.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        String picker = pick.intent.getComponent().getClassName();
        assertTrue(picker, picker.endsWith("Kindlenewclass36") || picker.endsWith("Seondgallery"));
        shadowOf(editor).getNextStartedActivity();
        // The answer is a new file of photoWidth x photoHeight in the one colour, passed under
        // "path" as the pickers in PhotoPickersTest do.
        File photo = TestScreens.photo(new File(editor.getCacheDir(), name), photoWidth, photoHeight, colour);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
    }

    /** Taps the photo at the point and chooses one of its options (Effects, Replace, Flip). */
    private static void photoOption(Photokinldecollage22 view, BitmapSticker cell, int option) {
        // A down and an up at the same point make a tap, which must open the option dialog; the
        // option is then clicked in the latest dialog.
        touch(view, MotionEvent.ACTION_DOWN, cell.x, cell.y);
        touch(view, MotionEvent.ACTION_UP, cell.x, cell.y);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    private static PhotoSticker photoIn(Photokinldecollage22 view, BitmapSticker cell) {
        // A photo belongs to a cell when the bounds of its clip path hold the cell's "+" point;
        // photos with no clip path are skipped, and null means no photo matched.
        for (PhotoSticker photo : photos(view)) if (photo.getClipPath() != null && contains(photo, cell)) return photo;
        return null;
    }

    /** Waits until the photo of the cell has the label the test looks for, from a task run in the background. */
    private static void waitForLabel(Photokinldecollage22 view, BitmapSticker cell, java.util.function.Predicate<String> label) throws Exception {
        // The photo is looked up again on every check, so the wait follows whatever photo the cell
        // holds when its label changes.
        TestScreens.waitFor(() -> photoIn(view, cell) != null && label.test(photoIn(view, cell).getLabel()));
    }

    private static boolean contains(PhotoSticker photo, BitmapSticker cell) {
        android.graphics.RectF bounds = new android.graphics.RectF();
        photo.getClipPath().computeBounds(bounds, true);
        return bounds.contains(cell.x, cell.y);
    }

    /**
     * The whole job of a collage editor: every cell filled through its "+" and the picker, a photo moved and zoomed,
     * replaced, flipped and filtered, a sticker and a text, another texture, a stroke, another layout, then save:
     * the saved picture shows the photos and the frame, and the share screen opens.
     */
    private Bitmap collageJob(Activity editor) throws Exception {
        // Waits for layout, then draws once into a throwaway bitmap before the cells are counted
        // and the "+" buttons read.
        Photokinldecollage22 view = editor.findViewById(R.id.photimahe);
        TestScreens.waitFor(() -> view.getWidth() > 0);
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        int cells = view.getNumberOfRectInFrame();
        assertTrue(cells >= 1);
        List<BitmapSticker> plus = new ArrayList<>();
        // The "+" buttons are kept in a list of their own; their x and y serve as the cell points
        // for the rest of the job.
        for (Object cell : view.cells) plus.add((BitmapSticker) cell);
        for (int i = 0; i < cells; i++) {
            // A down on a "+" alone starts the picker. Cell i gets CELL_COLOURS[i], and the loop
            // waits until i + 1 photos are in place before moving on, because photos arrive
            // through background work.
            touch(view, MotionEvent.ACTION_DOWN, plus.get(i).x, plus.get(i).y);
            pickPhoto(editor, CELL_COLOURS[i], "cell" + i + ".png");
            // A final copy of i + 1, so the lambda below can use it.
            int filled = i + 1;
            TestScreens.waitFor(() -> photos(view).size() == filled);
        }
        for (BitmapSticker cell : plus) assertTrue("every \"+\" is gone", cell.flipped);

        BitmapSticker first = plus.get(0);
        PhotoSticker photo = photoIn(view, first);
        // An 8-pixel drag on the first cell must move its photo 8 pixels along x.
        float x = photo.getPosX();
        touch(view, MotionEvent.ACTION_DOWN, first.x, first.y);
        touch(view, MotionEvent.ACTION_MOVE, first.x + 8, first.y);
        touch(view, MotionEvent.ACTION_UP, first.x + 8, first.y);
        assertEquals(x + 8, photo.getPosX(), 0.5f);
        float scale = photo.getScaleX();
        // Pinch: the fingers start 20 pixels apart around the cell point and spread to 30, so the
        // scale must grow by 30 / 20 = 1.5. Pointer index 1 is shifted into the action for the
        // second finger's down and up.
        touch(view, MotionEvent.ACTION_DOWN, first.x - 10, first.y);
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), first.x - 10, first.y, first.x + 10, first.y);
        touch(view, MotionEvent.ACTION_MOVE, first.x - 15, first.y, first.x + 15, first.y);
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), first.x - 15, first.y, first.x + 15, first.y);
        touch(view, MotionEvent.ACTION_UP, first.x - 15, first.y);
        assertEquals(scale * 1.5f, photo.getScaleX(), 0.05f);

        // Replace starts the picker again; the new photo's label must end with the replacement
        // file's name.
        photoOption(view, first, R.id.photorepalces);
        pickPhoto(editor, REPLACED, "replacement.png");
        waitForLabel(view, first, label -> label.endsWith("replacement.png"));

        // The flip is confirmed when the photo's label becomes a path containing /temp/.
        photoOption(view, first, R.id.photoflieper);
        waitForLabel(view, first, label -> label.contains("/temp/"));

        // Effects starts the filter screen for a result. It is built by hand from that intent, and
        // draining the plain queue keeps next() from seeing it.
        photoOption(view, first, R.id.eftdialogs);
        ShadowActivity.IntentForResult edit = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).getNextStartedActivity();
        Activity filters = Robolectric.buildActivity(Class.forName(edit.intent.getComponent().getClassName()).asSubclass(Activity.class), edit.intent).setup().get();
        ViewGroup thumbs = (ViewGroup) ((ViewGroup) filters.findViewById(R.id.scrlfiltr)).getChildAt(0);
        // The thumbnails sit in the scroll view's first child in the order of
        // EffectConfig.effects, so Invert's index there picks its thumbnail.
        thumbs.getChildAt(Arrays.asList(EffectConfig.effects).indexOf(EffectType.Invert)).performClick();
        TestScreens.waitFor(() -> ((com.aldevel.Holiday.Photo.Frames.filter.Photokindleeffect2) filters.findViewById(R.id.filterlister)).getResultBitmap() != null);
        ((ViewGroup) ((ViewGroup) filters.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        TestScreens.waitFor(filters::isFinishing);
        // The screen's result code and intent go back to the editor, and the first photo's label
        // must become the path under "savepath".
        shadowOf(editor).receiveResult(edit.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        String filtered = shadowOf(filters).getResultIntent().getStringExtra("savepath");
        waitForLabel(view, first, filtered::equals);

        editor.findViewById(R.id.stcikers).performClick();
        Dialog stickerDialog = ShadowDialog.getLatestDialog();
        // The sticker dialog may use either of two grid ids, so the second id is tried when the
        // first finds nothing.
        AdapterView<?> grid = stickerDialog.findViewById(R.id.stikergridview);
        if (grid == null) grid = stickerDialog.findViewById(R.id.girdviwfortivkers);
        // The first item's listener may sit on a child view, so clickIn clicks the first view in
        // it that has one.
        clickIn(grid.getAdapter().getView(0, null, grid));
        assertEquals(1, stickers(editor, view));

        // Typing "Holiday" and confirming must add a second item to the sticker count.
        editor.findViewById(R.id.editfonte).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.pictureedits)).setText("Holiday");
        text.findViewById(R.id.okaycolors).performClick();
        assertEquals(2, stickers(editor, view));

        editor.findViewById(R.id.txtuersbybacjk).performClick();
        Bitmap texture = view.getTexture();
        ((ViewGroup) editor.findViewById(R.id.linttxterids)).getChildAt(2).performClick();
        assertNotSame(texture, view.getTexture());

        editor.findViewById(R.id.filters).performClick();
        // After this button, a drag from (20, 20) to (60, 40) must record exactly one stroke;
        // dncliks is clicked afterwards.
        touch(view, MotionEvent.ACTION_DOWN, 20, 20);
        touch(view, MotionEvent.ACTION_MOVE, 60, 40);
        touch(view, MotionEvent.ACTION_UP, 60, 40);
        assertEquals(1, view.strokes.size());
        editor.findViewById(R.id.dncliks).performClick();

        editor.findViewById(R.id.chngerimgs).performClick();
        Bitmap frame = view.getBitmap();
        ((ViewGroup) editor.findViewById(R.id.linfrmdids)).getChildAt(1).performClick();
        assertNotSame(frame, view.getBitmap());
        assertEquals(cells, photos(view).size());

        editor.findViewById(R.id.btnforsaves).performClick();
        // Saving finishes when an activity is started, which must be Kindlenewclass12; the saved
        // file's path is then read from the "path" key of the "myshare" preferences.
        TestScreens.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(Kindlenewclass12.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(editor.getSharedPreferences("myshare", 0).getString("path", ""));
        Set<Integer> colours = new HashSet<>();
        // Every second pixel each way is sampled. Opaque pixels matching neither FILTERED nor a
        // cell colour count as frame or texture, and more than 100 are required.
        int frameOrTexture = 0;
        for (int px = 0; px < saved.getWidth(); px += 2)
            for (int py = 0; py < saved.getHeight(); py += 2) {
                int c = saved.getPixel(px, py);
                colours.add(c);
                if (Color.alpha(c) == 255 && c != FILTERED && Arrays.stream(CELL_COLOURS).noneMatch(k -> k == c)) frameOrTexture++;
            }
        assertTrue("the filtered photo shows", colours.contains(FILTERED));
        // Counting starts at 1 because cell 0's photo was replaced and filtered, so it is checked
        // as FILTERED.
        for (int i = 1; i < cells; i++) assertTrue("photo " + i + " shows", colours.contains(CELL_COLOURS[i]));
        assertTrue("the frame shows over the photos", frameOrTexture > 100);
        return saved;
    }

    /**
     * Depth first: clicks the first view that has a click listener and returns its result; false
     * when none is found.
     */
    private static boolean clickIn(View view) {
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (clickIn(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    @Test
    public void onePhotoFrameCollage() throws Exception {
        collageJob(openFromHome(R.id.img_collage, R.id.img_collage1));
    }

    @Test
    public void twoPhotoLayoutCollage() throws Exception {
        collageJob(openFromHome(R.id.img_collage, R.id.img_collage2));
    }

    @Test
    public void threePhotoShapeCollage() throws Exception {
        collageJob(openFromHome(R.id.img_collage, R.id.img_collage3));
    }

    @Test
    public void fourPhotoShapeCollage() throws Exception {
        collageJob(openFromHome(R.id.img_collage, R.id.img_collage4));
    }

    @Test
    public void fivePhotoShapeCollage() throws Exception {
        collageJob(openFromHome(R.id.img_collage, R.id.img_collage5));
    }

    @Test
    public void sixPhotoShapeCollage() throws Exception {
        collageJob(openFromHome(R.id.img_collage, R.id.img_collage6));
    }

    @Test
    public void frameListCollage() throws Exception {
        // Larger photos for the frame list. JUnit makes a new instance for each test, so these
        // sizes stay within this test.
        photoWidth = 800;
        photoHeight = 480;
        Bitmap saved = collageJob(openFromHome(R.id.img_frame, 0));
        for (int y = 0; y < saved.getHeight(); y += 4)
            for (int x = 0; x < saved.getWidth(); x += 4) assertEquals("the photo fills the frame's opening", 255, Color.alpha(saved.getPixel(x, y)));
    }

    @Test
    public void frameCollageFromItsChooser() throws Exception {
        // Starts at the frame chooser itself instead of home; its first item opens the editor.
        from = Robolectric.buildActivity(Photokinldecollage39.class).setup().visible().get();
        tapItem(from.findViewById(R.id.grdflcs), 0);
        collageJob(next());
    }
}
