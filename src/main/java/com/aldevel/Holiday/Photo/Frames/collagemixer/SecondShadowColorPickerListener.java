/*
 * Sets a confirmed colour as pictureEditView's text shadow and saves it in activity.shadowColor;
 * cancel leaves the shadow as it was.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Second shadow color picker listener.
 * Same as ShadowColorPickerListener3.
 */
class SecondShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;

    SecondShadowColorPickerListener(Photokinldecollage32 activity) {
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
        // The shadow is offset 3 pixels left and 3 down with a tiny 0.01 radius, because a zero
        // radius removes the shadow layer.
        activity.pictureEditView.setShadowLayer(0.01f, -3, 3, color);
    }
}
