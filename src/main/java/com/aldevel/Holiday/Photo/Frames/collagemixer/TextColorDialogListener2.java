/*
 * Color-picker callback that sets the text color of the activity's text box.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorDialogListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage6 activity;

    TextColorDialogListener2(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog amBilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog amBilWarnaDialog, int color) {
        // The color is applied directly and not stored in any activity field; a cancel leaves the
        // text unchanged.
        this.activity.textPictureEdit.setTextColor(color);
    }
}
