/*
 * Stores the color chosen in an AmbilWarna dialog in shadowColor and applies it as the text edit
 * view's shadow; cancel does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorSelectListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;

    ShadowColorSelectListener(Photokinldecollage19 photokinldecollage190) {
        this.activity = photokinldecollage190;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        this.activity.shadowColor = i;
        // A radius of 0.01 gives an almost unblurred shadow, offset 3 pixels left and 3 pixels
        // down.
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, i);
    }
}
