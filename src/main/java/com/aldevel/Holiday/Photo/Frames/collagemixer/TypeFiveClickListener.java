/*
 * Each click on the bound view passes EditTool.TYPE_FIVE to setIds on the owner's
 * stickerLibAdapter, choosing that group of sticker ids.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class TypeFiveClickListener implements View.OnClickListener {
    final Photokinldecollage12 owner;

    TypeFiveClickListener(Photokinldecollage12 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        owner.stickerLibAdapter.setIds(EditTool.TYPE_FIVE);
    }
}
