/*
 * Same behavior as ShadowColorPickerListener4: the picked color becomes shadowColor and the text
 * shadow is set with radius 0.01, dx -3 and dy 3; cancel changes nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorSelectionListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage41 activity;

    ShadowColorSelectionListener(final Photokinldecollage41 photokinldecollage) {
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
