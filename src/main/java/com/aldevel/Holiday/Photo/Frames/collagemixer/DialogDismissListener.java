/*
 * Closes the dialog it was built with when its view is clicked; the stored activity reference is
 * never read here.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the dialog.
 */
class DialogDismissListener implements View.OnClickListener {

    final Photokinldecollage32 activity;
    private final Dialog dialog;

    DialogDismissListener(Photokinldecollage32 activity, Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
