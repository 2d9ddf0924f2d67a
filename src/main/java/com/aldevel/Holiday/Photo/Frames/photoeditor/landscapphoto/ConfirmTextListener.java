/*
 * Finishes the text dialog. With non-empty text it locks the edit box, marks the okay tab, hides
 * the keyboard, draws the box into a bitmap, adds that bitmap to stickerView as a sticker, and
 * then closes the dialog.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;

class ConfirmTextListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    ConfirmTextListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a toast and returns with the dialog still open. Text made only of
        // spaces passes, since length counts every character.
        if (this.editor.textEditView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is switched off and cleared before captureView runs, so the bitmap is taken after
        // editing has been disabled.
        this.editor.textEditView.setFocusableInTouchMode(false);
        this.editor.textEditView.setFocusable(false);
        this.editor.textEditView.clearFocus();
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okayIcon.setBackgroundResource(R.color.txttlberbackprsds);
        Phtokindlelandscapectiro.hideKeyboard(editor, this.editor.textEditView);
        // Render the edited text into a bitmap and add it as a sticker
        DrawableSticker sticker = new DrawableSticker(
                new BitmapDrawable(this.editor.getResources(), Phtokindlelandscapectiro.captureView(this.editor.textEditView)));
        this.editor.stickerView.addSticker(sticker);
        this.editor.textDialog.dismiss();
    }
}
