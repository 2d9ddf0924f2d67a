/*
 * Color-picker callback that applies the picked color as the text box background and ignores a
 * cancel.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage6 activity;

    BackgroundColorPickerListener6(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog amBilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog amBilWarnaDialog, int color) {
        // The color is saved in textBackColor first and then read back from that field when
        // painting, so the field and the view agree.
        this.activity.textBackColor = color;
        this.activity.textPictureEdit.setBackgroundColor(this.activity.textBackColor);
    }
}
