package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

/**
 * Click handler that loads the sticker set EditTool.FIFTH into the sticker dialog. It keeps
 * no state of its own.
 */
class ToolbarOptionEListener implements View.OnClickListener {
    final Photokinldecollage41 activity;

    ToolbarOptionEListener(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.setIds(EditTool.FIFTH);
    }
}
