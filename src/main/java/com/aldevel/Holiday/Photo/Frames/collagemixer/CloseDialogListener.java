/*
 * Click handler that dismisses the dialog given to its constructor whenever the view it is
 * attached to is clicked.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final Photokinldecollage26 owner;
    private final Dialog d;

    CloseDialogListener(Photokinldecollage26 owner, Dialog dialog) {
        this.owner = owner;
        this.d = dialog;
    }

    @Override
    public void onClick(View v) {
        d.dismiss();
    }
}
