package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorsTest {
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Frame, background colour, a cut-out layer faded, softened and deleted, a sticker, a text, then save. */
    private void editAndSave(Class<? extends Phtokindlelandscapectiro> editorClass, int thirdFrame) throws Exception {
        Bitmap cut = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.RED);
        Photokindlecuter5.resultBitmap = cut;
        CollageApp.returnTo = 1;
        Phtokindlelandscapectiro editor = Robolectric.buildActivity(editorClass).setup().visible().get();
        TestScreens.waitFor(() -> true);
        assertEquals("the cut-out is taken once", 0, CollageApp.returnTo);
        ViewGroup layer = (ViewGroup) editor.stickerContainer.getChildAt(editor.stickerContainer.getChildCount() - 1);
        assertEquals(2, layer.getChildCount());

        editor.photoView3.performClick();
        assertEquals(thirdFrame, shadowOf(editor.previewImage.getDrawable()).getCreatedFromResId());

        editor.changeButton.performClick();
        assertEquals(View.VISIBLE, Phtokindlelandscapectiro.backRalLayout.getVisibility());
        editor.selectedColor = 0xFF00AA00;
        editor.fantivcolor.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestScreens.waitFor(() -> editor.imageContainer.getBackground() != null);
        assertEquals(0xFF00AA00, ((ColorDrawable) editor.imageContainer.getBackground()).getColor());

        tap(layer);
        assertSame(layer.getChildAt(1), Phtokindlelandscapectiro.backgroundView);
        assertEquals(View.VISIBLE, Phtokindlelandscapectiro.frameButton.getVisibility());
        assertEquals(View.VISIBLE, Phtokindlelandscapectiro.mainLayout.getVisibility());
        editor.opacityButton.performClick();
        assertEquals(View.GONE, Phtokindlelandscapectiro.mainLayout.getVisibility());
        editor.opacityButton.performClick();
        assertEquals(View.VISIBLE, Phtokindlelandscapectiro.mainLayout.getVisibility());
        Phtokindlelandscapectiro.sizeSeekBar.setProgress(Phtokindlelandscapectiro.sizeSeekBar.getMax() / 2);
        assertEquals(0.5f, Phtokindlelandscapectiro.backgroundView.getAlpha(), 0.01f);
        Phtokindlelandscapectiro.moreSeekBar.setProgress(7);
        assertEquals("7", Phtokindlelandscapectiro.backgroundView.getContentDescription());
        Phtokindlelandscapectiro.frameButton.performClick();
        assertEquals(0, layer.getChildCount());

        editor.findViewById(R.id.buttonsticker).performClick();
        GridView stickers = ShadowDialog.getLatestDialog().findViewById(R.id.stikergridview);
        stickers.getAdapter().getView(0, null, stickers).findViewById(com.aldevel.Holiday.Photo.Frames.EditTool.tools[0]).performClick();
        assertEquals(1, editor.stickerView.getStickers().size());

        editor.findViewById(R.id.fontbuttons).performClick();
        editor.okayIcon.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        editor.textEditView.setText("Holiday");
        editor.okayIcon.performClick();
        assertEquals(2, editor.stickerView.getStickers().size());

        Phtokindlelandscapectiro.saveButton.performClick();
        TestScreens.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/PicEditorcollage/" + CollageApp.selectedPath + ".png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        boolean background = false;
        for (int x = 0; x < png.getWidth() && !background; x++) background = png.getPixel(x, png.getHeight() / 2) == 0xFF00AA00;
        assertTrue("the saved photo shows the background colour", background);
    }

    @Test
    public void portraitEditorEditsAndSaves() throws Exception {
        editAndSave(Phtokindlelandscapectiro.class, R.drawable.portaitrtkindle_3);
    }

    @Test
    public void landscapeEditorEditsAndSaves() throws Exception {
        editAndSave(Photokinldeeditor2.class, R.drawable.kindlelandscap_3);
    }
}
