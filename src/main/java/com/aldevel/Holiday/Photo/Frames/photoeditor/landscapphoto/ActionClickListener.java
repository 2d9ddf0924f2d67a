/*
 * Forwards a click on the view it is attached to into the owner's showOverwriteDialog.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final Phtokindlelandscapectiro owner;

    ActionClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro) {
        owner = phtokindlelandscapectiro;
    }

    @Override
    public void onClick(View arg0) {
        owner.showOverwriteDialog();
    }
}
