/*
 * Click handler that hands the tap straight to the editor's showSavedPhotos.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

/** The background panel's gallery button: lists the saved cut-outs to add one. */
class GalleryIconClickListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    GalleryIconClickListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Whatever showSavedPhotos does in the running editor subclass happens here.
        editor.showSavedPhotos();
    }
}
