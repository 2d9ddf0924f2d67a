/*
 * Color picker callback that saves the chosen shadow color on the activity and applies it as the
 * sticker text view's shadow layer.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorDialogListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final  Photokinldecollage26 activity;

    ShadowColorDialogListener( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk( AmbilWarnaDialog dialog,  int color) {
        // Stored so the shadow alpha seek bar can reapply this color with a different alpha.
        this.activity.textShadowColor = color;
        this.activity.stickerTextView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel( AmbilWarnaDialog dialog) {
    }
}
