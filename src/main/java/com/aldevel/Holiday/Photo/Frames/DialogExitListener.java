/*
 * Click handler that closes the dialog and then finishes Kindlenewclass32; dismissing first keeps
 * the dialog window from outliving the activity that owns it.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.app.Dialog;
import android.view.View;

class DialogExitListener implements View.OnClickListener {
    final Kindlenewclass32 owner;
    private final Dialog dialog;

    DialogExitListener(Kindlenewclass32 activity, Dialog dialog2) {
        this.owner = activity;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.finish();
    }
}
