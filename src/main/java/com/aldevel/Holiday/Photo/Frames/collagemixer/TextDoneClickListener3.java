/*
 * Click handler for the done button of the text editor. Empty text shows a toast and keeps the
 * editor open. Otherwise the text box is locked, rendered to a bitmap and added to the sticker
 * view as a drawable sticker, and then the editor dialog is dismissed.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;

class TextDoneClickListener3 implements View.OnClickListener {
    final Photokinldecollage6 activity;

    TextDoneClickListener3(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A length of zero blocks the commit, so no sticker is added and the dialog stays open.
        if (this.activity.textPictureEdit.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed and the field made unfocusable before the snapshot, so the field is
            // no longer in editing mode when it is rendered.
            this.activity.textPictureEdit.setFocusableInTouchMode(false);
            this.activity.textPictureEdit.setFocusable(false);
            this.activity.textPictureEdit.clearFocus();
            this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            // okColorButton takes the highlight color while the six others get the unselected
            // drawable.
            this.activity.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            Photokinldecollage6.hideKeyboard(this.activity, this.activity.textPictureEdit);
            // viewToBitmap renders the text box as it looks now, including its text color,
            // background, shadow and alignment. The bitmap is wrapped in a BitmapDrawable so it
            // can become a DrawableSticker.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), Photokinldecollage6.viewToBitmap(this.activity.textPictureEdit));
            this.activity.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
            // The dialog is dismissed last, after the sticker has been added.
            this.activity.textEditorDialog.dismiss();
        }
    }
}
