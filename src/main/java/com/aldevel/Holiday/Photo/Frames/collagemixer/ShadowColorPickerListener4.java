/*
 * Stores the picked color as shadowColor and applies it as a text shadow offset 3 px left and 3 px
 * down with a near-zero blur radius of 0.01.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage41 activity;

    ShadowColorPickerListener4(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int y) {
        activity.shadowColor = y;
        activity.textPhotoView.setShadowLayer(0.01f, -3.0f, 3.0f, activity.shadowColor);
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
