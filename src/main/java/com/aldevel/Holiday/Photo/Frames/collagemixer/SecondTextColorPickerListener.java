/*
 * Sets a colour confirmed in an AmbilWarnaDialog as pictureEditView's text colour; cancel does
 * nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Second text color picker listener.
 * Same as TextColorPickerListener3.
 */
class SecondTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;

    SecondTextColorPickerListener(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // nothing
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, no activity field records this colour, so it
        // exists only in the view.
        activity.pictureEditView.setTextColor(color);
    }
}
