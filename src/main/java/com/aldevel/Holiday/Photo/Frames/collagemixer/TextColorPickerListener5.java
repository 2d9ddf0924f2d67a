/*
 * On OK, applies the picked color to pictureEditView's text without storing it on the activity.
 * Cancel does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Add actions to the text color picker
 */

class TextColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage49 activity;

    TextColorPickerListener5(Photokinldecollage49 activity) {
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
