/*
 * Takes the colour confirmed in an AmbilWarnaDialog and applies it as pictureEditView's
 * background; cancelling changes nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker listener for background color in the text edit dialog.
 */
class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;

    BackgroundColorPickerListener3(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // nothing
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is kept in an activity field as well as painted on the view, so other
        // activity code can read the chosen background.
        activity.backgroundColor = color;
        activity.pictureEditView.setBackgroundColor(color);
    }
}
