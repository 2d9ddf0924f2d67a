/*
 * Color picker callback that sets the picked color as the sticker text view's text color; onCancel
 * does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final  Photokinldecollage26 activity;

    TextColorPickerListener2( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk( AmbilWarnaDialog dialog,  int color) {
        // Applied to the view only; no field on the activity records it.
        this.activity.stickerTextView.setTextColor(color);
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel( AmbilWarnaDialog dialog) {
    }
}
