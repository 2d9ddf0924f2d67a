/*
 * Click handler that dismisses the dialog passed to its constructor; a click does nothing else.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Photokinldecollage26 owner;
    private final Dialog dialog;

    DismissDialogListener(Photokinldecollage26 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
