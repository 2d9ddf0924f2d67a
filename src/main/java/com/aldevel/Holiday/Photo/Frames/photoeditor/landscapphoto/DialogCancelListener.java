/*
 * Cancels the dialog it was given when the attached view is clicked. Cancel also fires any cancel
 * listener registered on that dialog.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

    private final Dialog dialog;

    final Phtokindlelandscapectiro owner;

    @Override
    public void onClick(View arg0) {
        dialog.cancel();
    }


    DialogCancelListener(Phtokindlelandscapectiro phtokindlelandscapectiro, Dialog dialog1) {
        owner = phtokindlelandscapectiro;
        dialog = dialog1;

    }
}
