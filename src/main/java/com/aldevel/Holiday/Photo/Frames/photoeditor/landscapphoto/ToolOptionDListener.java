/*
 * Replaces stickerAdapter's ids with EditTool.fourth whenever the view this listener is attached
 * to is clicked.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ToolOptionDListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    ToolOptionDListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.setIds(EditTool.fourth);
    }
}
