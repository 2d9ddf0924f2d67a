/*
 * Handles the add button of Photokinldecollage32's text dialog: if pictureEditView holds any text,
 * it ends editing, marks okayColorButton with the txttlberbackprsds colour while resetting the
 * other six toolbar buttons to butnoselctores, and hides the keyboard. It then turns the view into
 * a bitmap through captureView, adds that bitmap to stickerView as a DrawableSticker and closes
 * textEditDialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;

/**
 * Click listener for the "Add" button in the text edit dialog.
 * Turns the edited text into a bitmap sticker and closes the dialog.
 */
class AddTextClickListener3 implements View.OnClickListener {

    final Photokinldecollage32 activity;

    AddTextClickListener3(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String textcheck = activity.pictureEditView.getText().toString();
        int lens = textcheck.length();

        // Only a length of zero is refused, so the dialog stays open and a toast is shown; text of
        // just spaces, such as " " with length 1, passes and becomes a sticker.
        if (lens == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            activity.pictureEditView.setFocusableInTouchMode(false);
            activity.pictureEditView.setFocusable(false);
            activity.pictureEditView.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);

            Photokinldecollage32.hideKeyboard(activity, activity.pictureEditView);
            Bitmap bitmap = Photokinldecollage32.captureView(activity.pictureEditView);

            // The drawable is built with the activity's resources, so the bitmap takes the
            // display's density.
            BitmapDrawable my_draw = new BitmapDrawable(activity.getResources(), bitmap);
            activity.stickerView.addSticker(new DrawableSticker(my_draw));

            activity.textEditDialog.dismiss();
        }
    }
}
