/*
 * Click handler that fills the sticker adapter with the EditTool.fourthStickers set.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class FourthActionClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;

    FourthActionClickListener(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The ids of stickerAdapter are replaced, so that field must be non-null when this runs.
        this.activity.stickerAdapter.setIds(EditTool.fourthStickers);
    }
}
