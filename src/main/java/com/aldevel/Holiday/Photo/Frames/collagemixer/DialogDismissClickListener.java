/*
 * Click handler that closes the dialog it was built with; the activity reference is stored but not
 * used.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;
    private final Dialog dialog;

    DialogDismissClickListener(Photokinldecollage6 activity, Dialog dialog1) {
        super();
        this.activity = activity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
