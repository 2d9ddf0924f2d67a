package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker listener for text color in the text edit dialog.
 */
class TextColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;

    TextColorPickerListener3(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    /**
     * Cancelling keeps the current text colour.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // nothing
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the view changes. No activity field records the text colour, unlike the background
        // and shadow listeners.
        activity.pictureEditView.setTextColor(color);
    }
}
