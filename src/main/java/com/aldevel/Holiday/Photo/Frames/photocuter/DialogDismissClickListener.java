/*
 * Closes the dialog it was built with when the view it is attached to is clicked. The click has no
 * other effect.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final Photokindlecuter5 activity;

    private final Dialog dialog;

    DialogDismissClickListener(Photokindlecuter5 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
