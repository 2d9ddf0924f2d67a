/*
 * Resets the landscape editor to an empty canvas when the dialog's button is pressed, and then
 * cancels that dialog.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class ResetCanvasListener implements View.OnClickListener {
    private final Dialog dialog;
    final Phtokindlelandscapectiro editor;

    ResetCanvasListener(Phtokindlelandscapectiro activity, Dialog dialog) {
        this.editor = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
       // The frame button is INVISIBLE, so it keeps its layout space.
       Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
      // These layouts, flags and frameButton are static on the editor class, so the reset is seen
      // by any code that reads them, not only by this instance.
      Phtokindlelandscapectiro.pendingFlag = true;
     Phtokindlelandscapectiro.backRalLayout.setVisibility(View.GONE);
     Phtokindlelandscapectiro.firstLaunchFlag = true;
       Phtokindlelandscapectiro.frameButton.setVisibility(View.INVISIBLE);
        editor.stickerContainer.removeAllViews();
        editor.previewImage.setImageBitmap(null);
        // Color 0 is fully transparent, and backgroundView is set to null so no earlier background
        // is kept.
        editor.imageContainer.setBackgroundColor(0);
        Phtokindlelandscapectiro.backgroundView = null;
        this.dialog.cancel();
    }
}
