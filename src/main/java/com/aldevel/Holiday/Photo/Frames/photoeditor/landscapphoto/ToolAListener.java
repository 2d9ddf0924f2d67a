/*
 * Switches the editor's sticker adapter to the EditTool.FIRST set when clicked.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ToolAListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    ToolAListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The three Tool listeners differ only in the EditTool value they pass to setIds.
        editor.stickerAdapter.setIds(EditTool.FIRST);
    }
}
