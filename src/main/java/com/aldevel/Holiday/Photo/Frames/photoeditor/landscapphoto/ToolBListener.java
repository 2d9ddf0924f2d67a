/*
 * Switches the editor's sticker adapter to the EditTool.SECOND set when clicked.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ToolBListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    ToolBListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The three Tool listeners differ only in the EditTool value they pass to setIds.
        editor.stickerAdapter.setIds(EditTool.SECOND);
    }
}
