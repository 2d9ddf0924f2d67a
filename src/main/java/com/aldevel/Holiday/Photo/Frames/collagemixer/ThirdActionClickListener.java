/*
 * Click handler that fills the sticker adapter with the EditTool.thirdStickers set.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ThirdActionClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;

    ThirdActionClickListener(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The ids of stickerAdapter are overwritten, so the adapter must be set before this click.
        this.activity.stickerAdapter.setIds(EditTool.thirdStickers);
    }
}
