/*
 * Click handler for the done button of the text editor dialog. With non-empty text it ends editing
 * on stickerTextView, marks okColorButton as selected, closes the keyboard, renders the text view
 * into a bitmap through captureView, adds it to stickerView as a DrawableSticker and dismisses
 * textEditDialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;

class TextDoneClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;

    TextDoneClickListener( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        // Empty text shows a toast and returns before any state changes, so the dialog stays open
        // and no empty sticker is added.
        if (this.activity.stickerTextView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is switched off and cleared so the field stops taking input before its look is
        // captured.
        this.activity.stickerTextView.setFocusableInTouchMode(false);
        this.activity.stickerTextView.setFocusable(false);
        this.activity.stickerTextView.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okColorButton.setBackgroundResource(R.color.colornumber9);
        Photokinldecollage26.hideKeyboard(this.activity, this.activity.stickerTextView);
        // the edited text view is rendered into a bitmap and added as a sticker
        BitmapDrawable drawable = new BitmapDrawable(this.activity.getResources(), Photokinldecollage26.captureView(this.activity.stickerTextView));
        this.activity.stickerView.addSticker(new DrawableSticker(drawable));
        // Dismissed last, after the sticker has been built from the captured bitmap and added.
        this.activity.textEditDialog.dismiss();
    }
}
