/*
 * Click listener that closes the dialog passed to its constructor; the click changes nothing else
 * on the editor.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Phtokindlelandscapectiro editor;

    DismissClickListener(Phtokindlelandscapectiro activity, Dialog dialog) {
        this.editor = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
