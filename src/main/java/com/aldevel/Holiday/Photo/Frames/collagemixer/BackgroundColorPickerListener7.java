/*
 * Handles the result of an AmbilWarnaDialog for Photokinldecollage12: on OK the chosen color goes
 * into backTextColor and becomes textEditView's background, while cancel leaves both untouched.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage12 owner;

    BackgroundColorPickerListener7(Photokinldecollage12 activity) {
        owner = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.backTextColor = color;
        owner.textEditView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
