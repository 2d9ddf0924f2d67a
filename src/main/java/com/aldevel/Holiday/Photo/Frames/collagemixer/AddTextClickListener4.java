/*
 * Turns the text typed in the editor into a sticker. Empty text only shows a toast and leaves the
 * dialog open. Otherwise focus is taken from textPhotoView, every tab button is reset with
 * okayColorButton highlighted, and the keyboard is hidden. captureView then renders textPhotoView
 * to a bitmap, which is wrapped as a DrawableSticker, added to stickerView, and the dialog is
 * dismissed.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;

class AddTextClickListener4 implements View.OnClickListener {

    final Photokinldecollage41 activity;

    AddTextClickListener4(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Length is checked without trimming, so text made only of spaces passes and becomes a
        // sticker.
        if (( activity.textPhotoView.getText().toString().length()) == 0) {
            Toast.makeText(activity, "Please Add Text" , Toast.LENGTH_SHORT).show();
        }else {

            activity.textPhotoView.setFocusableInTouchMode(false);
            activity.textPhotoView.setFocusable(false);
            activity.textPhotoView.clearFocus();

            // This is the same reset pattern the tab listeners use, but here okayColorButton takes
            // the highlight colour.
            activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);

            Photokinldecollage41.hideKeyboard(activity, activity.textPhotoView);
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Photokinldecollage41.captureView(activity.textPhotoView));
            activity.stickerView.addSticker(new DrawableSticker(drawable));
            activity.textEditorDialog.dismiss();
        }
    }
}
