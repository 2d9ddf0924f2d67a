/*
 * Click listener that gives the editor's stickerAdapter the EditTool.fifth ids by calling setIds.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ToolOptionEListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    ToolOptionEListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.setIds(EditTool.fifth);
    }
}
