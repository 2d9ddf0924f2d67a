/*
 * Applies a picked color directly to the text view's text color; unlike the background and shadow
 * pickers it keeps no copy on the activity, and cancel does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage41 activity;

    TextColorPickerListener4(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int n) {
        activity.textPhotoView.setTextColor(n);
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
