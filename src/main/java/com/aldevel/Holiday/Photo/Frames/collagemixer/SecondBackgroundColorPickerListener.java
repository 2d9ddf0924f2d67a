/*
 * Applies a colour confirmed in an AmbilWarnaDialog as pictureEditView's background and records it
 * in activity.backgroundColor; cancel changes nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Second background color picker listener.
 * Same as BackgroundColorPickerListener3.
 */
class SecondBackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;

    SecondBackgroundColorPickerListener(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // nothing
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The field is written before the view, and both hold the same value afterwards, for
        // example 0xff00ff00 for opaque green.
        activity.backgroundColor = color;
        activity.pictureEditView.setBackgroundColor(color);
    }
}
