/*
 * Applies a confirmed colour as pictureEditView's shadow and stores it in activity.shadowColor;
 * cancel keeps the current shadow.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker listener for shadow color in the text edit dialog.
 */
class ShadowColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;

    ShadowColorPickerListener3(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // nothing
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // The offsets are -3 and 3 pixels, left and down, and the radius is a near-zero 0.01
        // because a radius of 0 clears the shadow.
        activity.pictureEditView.setShadowLayer(0.01f, -3, 3, color);
    }
}
