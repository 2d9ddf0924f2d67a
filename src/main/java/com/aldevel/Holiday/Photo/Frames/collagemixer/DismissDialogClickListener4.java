/*
 * Closes the dialog handed to its constructor whenever the view it is attached to is clicked,
 * leaving the owning Photokinldecollage6 as it was.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener4 implements View.OnClickListener {
    final Photokinldecollage6 owner;
    private final Dialog dialog;

    DismissDialogClickListener4(Photokinldecollage6 activity, Dialog dialog) {
        owner = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
