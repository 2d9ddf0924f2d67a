/*
 * Applies the colour confirmed in an AmbilWarnaDialog to textPhotoView's text; cancelling leaves
 * the text colour as it was.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage41 activity;

    TextColorPickedListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // The picked int is used as it is, including its alpha.
        activity.textPhotoView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }
}
