/*
 * Applies the color picked in an AmbilWarnaDialog as the owner's text background: on OK the color
 * is kept in backTextColor and painted behind textEditView, while cancel changes nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage12 owner;

    BackgroundColorListener(Photokinldecollage12 activity) {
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
