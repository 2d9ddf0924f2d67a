package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

/**
 * Click listener that loads the second sticker set into the sticker adapter.
 */
class ToolTwoClickListener implements View.OnClickListener {

    final Photokinldecollage32 activity;

    ToolTwoClickListener(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the adapter's whole sticker list. stickerAdapter must be set before the first
        // click.
        activity.stickerAdapter.setIds(EditTool.secondStickers);
    }
}
