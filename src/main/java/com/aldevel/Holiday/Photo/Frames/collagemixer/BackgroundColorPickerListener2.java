/*
 * Color picker callback that stores the picked color as textBackgroundColor and sets it as the
 * sticker text view's background; onCancel is empty.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final  Photokinldecollage26 activity;

    BackgroundColorPickerListener2( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk( AmbilWarnaDialog dialog,  int color) {
        // Kept on the activity because the background alpha slider reads it to recombine its
        // channels with a new alpha.
        this.activity.textBackgroundColor = color;
        this.activity.stickerTextView.setBackgroundColor(color);
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel( AmbilWarnaDialog dialog) {
    }
}
