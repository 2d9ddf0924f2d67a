/*
 * Color picker callback that records the picked color as textShadowColor and draws it as the
 * sticker text view's shadow; onCancel is empty.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final  Photokinldecollage26 activity;

    ShadowColorPickerListener2( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk( AmbilWarnaDialog dialog,  int color) {
        // Kept on the activity so the shadow alpha slider can later reuse its red, green and blue
        // channels.
        this.activity.textShadowColor = color;
        this.activity.stickerTextView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel( AmbilWarnaDialog dialog) {
    }
}
