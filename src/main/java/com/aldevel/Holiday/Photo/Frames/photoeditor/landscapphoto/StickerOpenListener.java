/*
 * Click handler that defers to the editor's showStickerDialog, so a subclass override adds its own
 * category buttons.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

/** The sticker button: opens the sticker dialog. */
class StickerOpenListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    StickerOpenListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // In Photokinldeeditor2, this runs the override that adds three category listeners.
        editor.showStickerDialog();
    }
}
