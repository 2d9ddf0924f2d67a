/*
 * A click handler tying one dialog to one activity: a click dismisses the dialog, then calls back
 * into the activity.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.app.Dialog;
import android.view.View;

/** OK of the permission dialog: closes it and asks for the storage permission again. */
class StickerClickListener implements View.OnClickListener {
    final Kindlenewclass32 activity;
    private final Dialog dialog;

    StickerClickListener(Kindlenewclass32 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is gone before control passes to the activity's
        // permission check.
        dialog.dismiss();
        activity.hasStoragePermission();
    }
}
