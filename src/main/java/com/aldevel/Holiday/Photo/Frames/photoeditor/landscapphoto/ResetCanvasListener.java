package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

/**
 * Clears the whole canvas: frame, background, stickers and main image. cancel() rather than
 * dismiss() also runs any cancel listener on the dialog.
 */
class ResetCanvasListener implements View.OnClickListener {
    private final Dialog dialog;
    final Phtokindlelandscapectiro editor;

    ResetCanvasListener(Phtokindlelandscapectiro activity, Dialog dialog) {
        this.editor = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
       // Visibility 8 is GONE and 4 is INVISIBLE, so the frame button keeps its layout space.
       Phtokindlelandscapectiro.relativeContainer.setVisibility(8);
      Phtokindlelandscapectiro.flagT = true;
     Phtokindlelandscapectiro.backgroundLayout.setVisibility(8);
     Phtokindlelandscapectiro.flagF = true;
       Phtokindlelandscapectiro.frameButton.setVisibility(4);
        editor.stickerContainer.removeAllViews();
        editor.mainImage.setImageBitmap(null);
        editor.imageContainer.setBackgroundColor(0);
        Phtokindlelandscapectiro.previewImage = null;
        this.dialog.cancel();
    }
}
