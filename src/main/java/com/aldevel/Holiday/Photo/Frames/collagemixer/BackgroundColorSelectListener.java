/*
 * Receives the result of an AmbilWarna color dialog. On OK it stores the chosen color in the
 * activity's backgroundColor and applies it at once as the text edit view's background.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorSelectListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;

    BackgroundColorSelectListener(Photokinldecollage19 photokinldecollage190) {
        this.activity = photokinldecollage190;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // The int is the dialog's color value; it is kept in the activity field and also applied
        // to the view.
        this.activity.backgroundColor = i;
        this.activity.textEditView.setBackgroundColor(i);
    }
}
