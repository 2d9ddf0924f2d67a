/*
 * Click listener that switches the editor's stickerAdapter to the EditTool.third id array through
 * setIds.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ToolOptionCListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    ToolOptionCListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.setIds(EditTool.third);
    }
}
