/*
 * Applies a color chosen in an AmbilWarna picker as the text view's background and stores it in
 * the activity's backgroundColor field; cancelling leaves both unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage41 activity;

    BackgroundColorPickerListener4(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int x) {
        activity.backgroundColor = x;
        activity.textPhotoView.setBackgroundColor(activity.backgroundColor);
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
