package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class CanvasColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage41 activity;

    CanvasColorPickerListener(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int x) {
        // Writes the same backgroundColor field as BackgroundColorPickerListener4, so both
        // pickers share one stored background color.
        activity.backgroundColor = x;
        activity.textPhotoView.setBackgroundColor(activity.backgroundColor);
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
