/*
 * Applies the color chosen in an AmbilWarna dialog as the text color of the activity's text edit
 * view; cancel leaves it unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorSelectListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;

    TextColorSelectListener(Photokinldecollage19 photokinldecollage190) {
        this.activity = photokinldecollage190;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // Unlike the background and shadow listeners, the color is not stored in an activity
        // field.
        this.activity.textEditView.setTextColor(i);
    }
}
