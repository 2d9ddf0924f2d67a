/*
 * Callback for the text background color dialog: on OK the picked color is stored in the
 * activity's backgroundColor and painted behind pictureEditView. Cancel changes nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Add actions to the background color picker
 */

class BackgroundColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage49 activity;

    BackgroundColorPickerListener5(Photokinldecollage49 activity) {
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
