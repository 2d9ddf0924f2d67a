/*
 * Runs the portrait and landscape collage editors end to end on a fixed phone-sized configuration,
 * starting from the home screen with the tutorial reset to its first step. editAndSave drives one
 * editor through background colour, a person cut out through the cut-out screens and returned to a
 * fresh editor, a frame, a background photo, a saved cut-out layer, a sticker and a text. It then
 * saves and decodes the PNG to search for the colour, sticker and text pixels. Many controls are
 * static fields of Phtokindlelandscapectiro, so they belong to whichever editor was built last.
 * The two tests differ only in tile, editor class, third frame and photo screen.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.Gravity;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter10;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter3;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter6;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass12;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.TestScreens;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter5;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PhotoEditorsTest {
    /**
     * A down and up at (5,5) with one timestamp, a tap near the view's top-left corner.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /**
     * A single horizontal move of dx from (x,y), sent as down, move and up at the same time.
     */
    private static void drag(View view, float x, float y, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** The top-left-most pixel that the view draws. */
    private static android.graphics.Point firstDrawn(View view) {
        // Renders the view into an offscreen bitmap of its own size and scans row by row,
        // returning the first pixel with non-zero alpha in the topmost drawn row; it throws if
        // nothing is drawn.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(b));
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) if (Color.alpha(b.getPixel(x, y)) != 0) return new android.graphics.Point(x, y);
        throw new AssertionError("nothing drawn");
    }

    /** Whether the picture has a pixel of exactly this colour. */
    private static boolean holds(Bitmap picture, int colour) {
        // Copies all pixels once and requires an exact ARGB match, alpha included.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        for (int pixel : pixels) if (pixel == colour) return true;
        return false;
    }

    /** Clicks the first view of the tree that listens for clicks. */
    private static boolean clickIn(View view) {
        // Depth-first: a view with click listeners is clicked and its children are never searched;
        // true is returned only when some performClick returned true.
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (clickIn(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    private static Phtokindlelandscapectiro nextEditor(Activity from, Class<?> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // The built activity is cast to Phtokindlelandscapectiro, so expected must be that class
        // or a subclass.
        return (Phtokindlelandscapectiro) Robolectric.buildActivity(expected.asSubclass(Activity.class), started).setup().visible().get();
    }

    /** A person's photo from the picker, cut out and brought back into a new editor of the same kind. */
    private static Phtokindlelandscapectiro cutOutPerson(Phtokindlelandscapectiro editor, Class<?> kind) throws Exception {
        // A 120x160 red photo written to the cache plays the person.
        File person = TestScreens.photo(new File(editor.getCacheDir(), "person.png"), 120, 160, Color.RED);
        // galleryButton belongs to the latest editor. Its click starts the picker for a result,
        // and the plain start that follows is popped so the crop screen's intent comes next.
        Phtokindlelandscapectiro.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Photokindlecuter10.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", person.getPath()));
        // Returning the picker result finishes this editor; the flow continues in the crop screen
        // it started.
        assertTrue(editor.isFinishing());
        Activity crop = Robolectric.buildActivity(Photokindlecuter3.class, shadowOf(editor).getNextStartedActivity()).setup().visible().get();
        crop.findViewById(R.id.buttondoners).performClick();
        Photokindlecuter5 eraser = Robolectric.buildActivity(Photokindlecuter5.class, shadowOf(crop).getNextStartedActivity()).setup().visible().get();
        // Waits until the eraser has put its canvas into relatouysd before saving.
        TestScreens.waitFor(() -> ((ViewGroup) eraser.findViewById(R.id.relatouysd)).getChildCount() > 0);
        eraser.findViewById(R.id.svaebuttons).performClick();
        Photokindlecuter6 place = Robolectric.buildActivity(Photokindlecuter6.class, shadowOf(eraser).getNextStartedActivity()).setup().visible().get();
        TestScreens.waitFor(() -> ((ImageView) place.findViewById(R.id.imgviwesd)).getDrawable() != null);
        place.findViewById(R.id.imgbuttomas).performClick();
        TestScreens.waitFor(place::isFinishing);
        // The placement screen starts a new editor of the same kind, which replaces the finished
        // one from here on.
        return nextEditor(place, kind);
    }

    /**
     * From the home tile, with the tutorial at its first step: background colour, a person cut out and brought back,
     * a frame, a background photo, then the colour again, a saved cut-out as a layer faded, softened and deleted, a
     * sticker, a text with its font, colour and alignment, then save.
     */
    private void editAndSave(int tile, Class<? extends Phtokindlelandscapectiro> kind, int thirdFrame, Class<?> photoScreen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Setting tut to 0 and firstLaunchFlag to true puts the tutorial at its first step, where
        // only the change button is enabled.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("tut", 0).commit();
        Phtokindlelandscapectiro.firstLaunchFlag = true;
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().visible().get();
        home.findViewById(tile).performClick();
        Phtokindlelandscapectiro editor = nextEditor(home, kind);
        assertTrue(Phtokindlelandscapectiro.changeButton.isEnabled());
        assertFalse(Phtokindlelandscapectiro.galleryButton.isEnabled());

        // The colour is set through selectedColor rather than picked in the dialog; the dialog's
        // positive button then applies it.
        Phtokindlelandscapectiro.changeButton.performClick();
        assertEquals(View.VISIBLE, Phtokindlelandscapectiro.backRalLayout.getVisibility());
        editor.selectedColor = 0xFF00AA00;
        editor.backgroundColorIcon.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestScreens.waitFor(() -> true);
        assertTrue("the tutorial moves on to the person", Phtokindlelandscapectiro.galleryButton.isEnabled());

        editor = cutOutPerson(editor, kind);
        // After the cut-out, the tutorial preference stands at 2, the opacity button is enabled,
        // and stickerContainer holds exactly two children.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("tut", 0));
        assertTrue(Phtokindlelandscapectiro.opacityButton.isEnabled());
        assertEquals(1, editor.stickerContainer.getChildCount() - 1);
        // editor is reassigned above and cannot be captured by the lambdas below, so this
        // effectively final copy stands in for it.
        Phtokindlelandscapectiro current = editor;

        editor.photoView3.performClick();
        // The third frame thumbnail must place the kind's third frame drawable in the preview,
        // identified by its resource id.
        assertEquals(thirdFrame, shadowOf(editor.previewImage.getDrawable()).getCreatedFromResId());

        // Background-photo filling starts the kind's photo screen for a result; the plain start is
        // popped afterwards.
        editor.fillButton.performClick();
        ShadowActivity.IntentForResult photoPick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(photoScreen.getName(), photoPick.intent.getComponent().getClassName());
        shadowOf(editor).getNextStartedActivity();
        // A blue image is added to the gallery under Pictures/Backgrounds so that the photo
        // screen's grid has an item 0 to pick.
        TestScreens.galleryPhoto(app.getContentResolver(), "Pictures/Backgrounds", "back.png", Color.BLUE);
        Activity photo = Robolectric.buildActivity(photoScreen.asSubclass(Activity.class), photoPick.intent).setup().get();
        GridView photos = photo.findViewById(R.id.griphtoviwer);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        // Picking it opens a crop dialog whose done button is checked for enabled, so the test
        // waits for the dialog and the button.
        TestScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cropdone).isEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.cropdone).performClick();
        TestScreens.waitFor(photo::isFinishing);
        // The photo screen's result code and intent are delivered to the editor by hand with
        // receiveResult.
        shadowOf(editor).receiveResult(photoPick.intent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        Bitmap photoBack = ((BitmapDrawable) editor.previewImage.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, photoBack.getPixel(5, 5));
        assertEquals("the 4:3 photo is fitted across the picture area", editor.stickerView.getWidth(), photoBack.getWidth(), 1);

        // Reapplying the colour after the photo must leave imageContainer with a plain colour
        // drawable of that green; the wait goes through current.
        Phtokindlelandscapectiro.changeButton.performClick();
        editor.selectedColor = 0xFF00AA00;
        editor.backgroundColorIcon.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestScreens.waitFor(() -> current.imageContainer.getBackground() != null);
        assertEquals(0xFF00AA00, ((ColorDrawable) editor.imageContainer.getBackground()).getColor());

        // A 500x700 magenta file goes into the saved cut-outs folder, its timestamp set a minute
        // ahead so it is the newest and is expected as item 0.
        File cutOut = TestScreens.photo(new File(Environment.getExternalStorageDirectory(), "dcim/" + app.getString(R.string.cutpersts) + "/cut.png"), 500, 700, Color.MAGENTA);
        cutOut.setLastModified(System.currentTimeMillis() + 60000);
        editor.galleryIcon.performClick();
        Dialog savedCutOuts = ShadowDialog.getLatestDialog();
        GridView saved = savedCutOuts.findViewById(R.id.phtoogridview);
        saved.performItemClick(saved.getAdapter().getView(0, null, saved), 0, 0);
        // Picking it sets the static selectedBitmap and closes the dialog.
        assertNotNull(Phtokindlelandscapectiro.selectedBitmap);
        assertFalse(savedCutOuts.isShowing());
        android.graphics.Point at = firstDrawn(editor.collageView); // a 500x700 cut-out is drawn inside the layer
        // Dragging 30 pixels right from just inside the first drawn pixel must shift the drawing
        // by exactly 30.
        drag(editor.collageView, at.x + 5, at.y + 5, 30);
        assertEquals("the cut-out is drawn where it was dragged", at.x + 30, firstDrawn(editor.collageView).x);
        // The newest layer is stickerContainer's last child; tapping it must make its second child
        // the static backgroundView and show frameButton.
        ViewGroup layer = (ViewGroup) editor.stickerContainer.getChildAt(editor.stickerContainer.getChildCount() - 1);
        tap(layer);
        assertSame(layer.getChildAt(1), Phtokindlelandscapectiro.backgroundView);
        assertEquals(View.VISIBLE, Phtokindlelandscapectiro.frameButton.getVisibility());
        // Half the size bar's maximum must set the layer's alpha to 0.5.
        Phtokindlelandscapectiro.sizeSeekBar.setProgress(Phtokindlelandscapectiro.sizeSeekBar.getMax() / 2);
        assertEquals(0.5f, Phtokindlelandscapectiro.backgroundView.getAlpha(), 0.01f);
        // At 7, the landscape editor records "7" as the content description and the portrait
        // editor "1"; the test pins that difference.
        Phtokindlelandscapectiro.moreSeekBar.setProgress(7);
        assertEquals(kind == Photokinldeeditor2.class ? "7" : "1", Phtokindlelandscapectiro.backgroundView.getContentDescription());
        // frameButton now empties the selected layer, leaving it with no children.
        Phtokindlelandscapectiro.frameButton.performClick();
        assertEquals(0, layer.getChildCount());

        editor.findViewById(R.id.buttonsticker).performClick();
        GridView stickers = ShadowDialog.getLatestDialog().findViewById(R.id.stikergridview);
        // clickIn clicks whichever view in the first sticker cell has a listener; one sticker must
        // then be on stickerView.
        clickIn(stickers.getAdapter().getView(0, null, stickers));
        assertEquals(1, editor.stickerView.getStickers().size());

        editor.findViewById(R.id.fontbuttons).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        // Confirming with no text only shows a toast and adds no sticker.
        editor.okayIcon.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        editor.textEditView.setText("Holiday");
        editor.styleIcon.performClick();
        GridView fonts = text.findViewById(R.id.gridvietxts);
        // The second font sets a typeface; the fifth colour sets 0xFFF44336, which the saved
        // picture is later searched for.
        clickIn(fonts.getAdapter().getView(1, null, fonts));
        assertNotNull(editor.textEditView.getTypeface());
        editor.colorIcon.performClick();
        GridView colours = text.findViewById(R.id.gridcoloes);
        clickIn(colours.getAdapter().getView(4, null, colours));
        assertEquals(0xFFF44336, editor.textEditView.getCurrentTextColor());
        // After one click on lineIcon, the horizontal gravity must be LEFT.
        editor.lineIcon.performClick();
        assertEquals(Gravity.LEFT, editor.textEditView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // lineHeight is read only once textEditView has a height, and it bounds the text sticker
        // at under three lines.
        TestScreens.waitFor(() -> current.textEditView.getHeight() > 0);
        int lineHeight = editor.textEditView.getLineHeight();
        editor.okayIcon.performClick();
        assertEquals(2, editor.stickerView.getStickers().size());
        assertTrue("the text sticker is one line of text high", editor.stickerView.getStickers().get(1).getHeight() < 3 * lineHeight);

        // Saving is awaited until some activity start is queued, and that start must be the share
        // screen.
        Phtokindlelandscapectiro.saveButton.performClick();
        TestScreens.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
        // The PNG is looked up under dcim/PicEditorcollage by the name in CollageApp.selectedPath.
        File png = new File(Environment.getExternalStorageDirectory(), "dcim/PicEditorcollage/" + CollageApp.selectedPath + ".png");
        Bitmap picture = BitmapFactory.decodeFile(png.getPath());
        // Only the landscape editor may produce a picture wider than tall.
        assertEquals("landscape editor, landscape picture", kind == Photokinldeeditor2.class, picture.getWidth() > picture.getHeight());
        assertTrue("the saved photo shows the background colour", holds(picture, 0xFF00AA00));
        Bitmap sticker = BitmapFactory.decodeResource(app.getResources(), R.drawable.sticker01);
        // The sticker is recognised by the exact colour of the centre pixel of its drawable.
        assertTrue("the saved photo holds the sticker", holds(picture, sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2)));
        assertTrue("the saved photo holds the text", holds(picture, 0xFFF44336));
    }

    /**
     * Portrait run: its home tile, the base editor class, its third frame and the portrait photo
     * screen.
     */
    @Test
    public void portraitEditorEditsAndSaves() throws Exception {
        editAndSave(R.id.img_portrait, Phtokindlelandscapectiro.class, R.drawable.portaitrtkindle_3, Photokindleportrate1.class);
    }

    /**
     * Landscape run: its tile, Photokinldeeditor2, the landscape third frame and
     * Photokinldeeditor7 as photo screen.
     */
    @Test
    public void landscapeEditorEditsAndSaves() throws Exception {
        editAndSave(R.id.img_landscape, Photokinldeeditor2.class, R.drawable.kindlelandscap_3, Photokinldeeditor7.class);
    }
}
