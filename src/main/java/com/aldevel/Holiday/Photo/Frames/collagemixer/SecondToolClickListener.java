package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

/**
 * Selects the EditTool.SECOND set on the tool selector when clicked.
 */
class SecondToolClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;

    SecondToolClickListener(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onClick(View view) {
        this.activity.toolSelector.setIds(EditTool.SECOND);
    }
}
