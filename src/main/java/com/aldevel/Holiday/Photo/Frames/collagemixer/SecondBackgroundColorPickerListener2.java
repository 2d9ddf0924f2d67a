/*
 * Callback for the second background color dialog: on OK it stores the color in the activity's
 * backgroundColor and paints pictureEditView's background with it. Cancel does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Add actions to the 2nd background color picker
 */
class SecondBackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage49 activity;

    SecondBackgroundColorPickerListener2(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.pictureEditView.setBackgroundColor(activity.backgroundColor);

    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
