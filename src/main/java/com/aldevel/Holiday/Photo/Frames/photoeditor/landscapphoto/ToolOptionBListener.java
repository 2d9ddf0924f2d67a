/*
 * On click, hands EditTool.second to stickerAdapter.setIds, so the adapter now uses that id group.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ToolOptionBListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    ToolOptionBListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.setIds(EditTool.second);
    }
}
