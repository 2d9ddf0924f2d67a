/*
 * On OK, stores the picked color as the activity's shadowColor and redraws pictureEditView's text
 * shadow in it. Cancel leaves the shadow unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Add actions to the shadow color picker
 */
class SecondShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage49 activity;

    SecondShadowColorPickerListener2(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // A radius of 0.01 gives an almost sharp shadow, offset 3 px left (dx -3) and 3 px down
        // (dy 3).
        activity.pictureEditView.setShadowLayer(0.01f, -3f, 3f, activity.shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
