/*
 * Click handler that passes EditTool.THIRD to the activity's stickerAdapter through setIds on
 * every click, keeping no state beyond the activity reference.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ActionCClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;

    ActionCClickListener( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        this.activity.stickerAdapter.setIds(EditTool.THIRD);
    }
}
