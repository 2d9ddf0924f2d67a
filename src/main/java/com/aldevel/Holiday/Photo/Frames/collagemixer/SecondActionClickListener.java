/*
 * Click handler that fills the sticker adapter with the EditTool.secondStickers set.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class SecondActionClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;

    SecondActionClickListener(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // stickerAdapter must already exist; its ids are replaced by this array.
        this.activity.stickerAdapter.setIds(EditTool.secondStickers);
    }
}
