/*
 * Closes the confirmation dialog it was built with and does nothing else.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;
    private final Dialog dialog;

    DismissDialogListener(Photokinldeeditor2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The editor reference kept in the constructor is not read here; only the dialog is
        // touched.
        dialog.dismiss();
    }
}
