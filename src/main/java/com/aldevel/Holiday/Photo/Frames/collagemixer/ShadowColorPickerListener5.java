/*
 * On OK, stores the picked color as the activity's shadowColor and applies it to pictureEditView's
 * text shadow. Cancel changes nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Add actions to the shadow color picker
 */

class ShadowColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage49 activity;

    ShadowColorPickerListener5(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // Radius 0.01 keeps the shadow nearly sharp, shifted 3 px left and 3 px down.
        activity.pictureEditView.setShadowLayer(0.01f, -3f, 3f, activity.shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
