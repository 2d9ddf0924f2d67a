/*
 * Click handler that closes its dialog and does nothing else; it behaves the same as
 * CancelDialogListener, and its activity field is not read.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
    final Photokinldecollage41 activity;
    private final Dialog dialog;

    DismissDialogListener2(final Photokinldecollage41 photokinldecollage, final Dialog dialog) {
        this.activity = photokinldecollage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
