/*
 * Click handler that only dismisses the dialog it was built with; the stored activity reference is
 * not read.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final Photokinldecollage41 activity;
    private final Dialog dialog;

    CancelDialogListener(final Photokinldecollage41 photokinldecollage, final Dialog dialog) {
        this.activity = photokinldecollage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
