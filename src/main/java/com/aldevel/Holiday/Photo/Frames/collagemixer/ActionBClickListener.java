/*
 * Click handler that passes EditTool.SECOND to the activity's stickerAdapter through setIds on
 * every click, keeping no state beyond the activity reference.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ActionBClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;

    ActionBClickListener( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        this.activity.stickerAdapter.setIds(EditTool.SECOND);
    }
}
