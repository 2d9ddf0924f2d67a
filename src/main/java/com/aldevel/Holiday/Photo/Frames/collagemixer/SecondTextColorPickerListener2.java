/*
 * On OK, sets pictureEditView's text color to the picked color without storing it on the activity.
 * Cancel does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Add actions to the second text color picker
 */
class SecondTextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage49 activity;

    SecondTextColorPickerListener2(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.pictureEditView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
