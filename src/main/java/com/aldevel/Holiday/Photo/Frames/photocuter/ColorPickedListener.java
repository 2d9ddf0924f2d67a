/*
 * Answers the AmbilWarna colour dialog by writing the chosen colour into the screen's
 * selectedColor and painting canvasLayout with it; cancelling changes nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker's answer: the picked colour becomes the background behind the cut-out. */
class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokindlecuter6 activity;

    ColorPickedListener(Photokindlecuter6 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored as well as shown, so the colour stays readable after the dialog closes.
        activity.selectedColor = color;
        activity.canvasLayout.setBackgroundColor(color);
    }
}
