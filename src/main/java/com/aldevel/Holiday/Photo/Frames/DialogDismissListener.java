/*
 * Click handler that dismisses the given dialog and leaves the Kindlenewclass32 activity open
 * behind it.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Kindlenewclass32 owner;
    private final Dialog dialog;

    DialogDismissListener(Kindlenewclass32 activity, Dialog dialog2) {
        owner = activity;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
