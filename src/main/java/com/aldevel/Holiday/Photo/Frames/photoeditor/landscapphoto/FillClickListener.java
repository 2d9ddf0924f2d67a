/*
 * Click handler that launches the photo picker activity for a result, passing the size the
 * returned photo must fit.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Intent;
import android.view.View;

/** The background panel's photo button: opens the photo preparing screen for request 108, with the picture area's size. */
class FillClickListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    FillClickListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Request code 108 lets the editor tell this reply apart from others. areaWidth comes from
        // stickerView and areaHeight from pictureHeight(), for example 1080 by 720. Both feed
        // Photokindleportrate1.fitToPictureArea.
        editor.startActivityForResult(new Intent(editor, Photokindleportrate1.class)
                .putExtra("areaWidth", editor.stickerView.getWidth()).putExtra("areaHeight", editor.pictureHeight()), 108);
    }
}
