/*
 * Runs the same add step for Photokinldecollage12, whose fields are named textEditView,
 * okColorButton and textEditorDialog. Empty text gives a toast and keeps the dialog open.
 * Otherwise the view loses focus, okColorButton is marked and the other six buttons are reset, and
 * the keyboard is hidden. captureViewBitmap then turns textEditView into a bitmap, which goes into
 * stickerView as a DrawableSticker before the dialog is dismissed.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;

/**
 * Click listener for the "Add" button in the text edit dialog of Photokinldecollage12.
 */
class AddTextClickListenerAlt implements View.OnClickListener {

    final Photokinldecollage12 activity;

    AddTextClickListenerAlt(Photokinldecollage12 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String textcheck = activity.textEditView.getText().toString();
        int lens = textcheck.length();

        if (lens == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is turned off for touch mode and in general, then cleared, so a later tap does
            // not resume editing in this view until other code makes it focusable again.
            activity.textEditView.setFocusableInTouchMode(false);
            activity.textEditView.setFocusable(false);
            activity.textEditView.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);

            Photokinldecollage12.hideKeyboard(activity, activity.textEditView);
            Bitmap bitmap = Photokinldecollage12.captureViewBitmap(activity.textEditView);

            BitmapDrawable my_draw = new BitmapDrawable(activity.getResources(), bitmap);
            activity.stickerView.addSticker(new DrawableSticker(my_draw));

            activity.textEditorDialog.dismiss();
        }
    }
}
