/*
 * Click listener that switches the activity's edit tool to EditTool.MODE_THIRD through setIds; it
 * keeps no state of its own.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

/**
 * Apply third mode of the edit tool
 */
class ThirdModeClickListener implements View.OnClickListener {
    final Photokinldecollage49 activity;

    ThirdModeClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editTool.setIds(EditTool.MODE_THIRD);
    }
}
