/*
 * Click listener that switches the activity's edit tool to EditTool.MODE_SECOND through setIds; it
 * keeps no state of its own.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

/**
 * Apply second mode of the edit tool
 */
class SecondModeClickListener implements View.OnClickListener {
    final Photokinldecollage49 activity;

    SecondModeClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editTool.setIds(EditTool.MODE_SECOND);
    }
}
