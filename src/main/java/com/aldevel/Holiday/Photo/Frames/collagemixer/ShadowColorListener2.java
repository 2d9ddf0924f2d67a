/*
 * Stores the color picked in an AmbilWarnaDialog as the owner's shadowColor and applies it as
 * textEditView's text shadow; cancel leaves both unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage12 owner;

    ShadowColorListener2(Photokinldecollage12 activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.shadowColor = color;
        // A radius of 0.01 gives a near-sharp shadow, offset 3 px left and 3 px down.
        owner.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
