/*
 * Click listener that replaces the ids in the editor's stickerAdapter with the EditTool.first
 * group.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ToolOptionAListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    ToolOptionAListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.setIds(EditTool.first);
    }
}
