/*
 * Click handler that dismisses the dialog passed to its constructor and does nothing else; onClick
 * does not read its activity field.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Dialog dialog;

    DismissDialogClickListener(Photokinldecollage19 photokinldecollage19, Dialog dialog) {
        this.activity = photokinldecollage19;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
