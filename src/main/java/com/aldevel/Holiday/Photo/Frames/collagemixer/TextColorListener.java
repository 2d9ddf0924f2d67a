/*
 * Sets textEditView's text color to the color picked in an AmbilWarnaDialog without storing it on
 * the owner; cancelling leaves the text as it was.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage12 owner;

    TextColorListener(Photokinldecollage12 activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textEditView.setTextColor(color);
    }
}
