/*
 * Color picker callback that applies the chosen color to the sticker text view's text; cancelling
 * leaves it unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorDialogListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final  Photokinldecollage26 activity;

    TextColorDialogListener( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk( AmbilWarnaDialog dialog,  int color) {
        // Unlike the background and shadow callbacks, the color is not saved on the activity.
        this.activity.stickerTextView.setTextColor(color);
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel( AmbilWarnaDialog dialog) {
    }
}
