/*
 * Holds only an activity reference. onClick ignores the clicked view and passes one fixed EditTool
 * constant to toolSelector.setIds.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

/**
 * Selects the EditTool.FOURTH set on the tool selector when clicked.
 */
class FourthToolClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;

    FourthToolClickListener(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onClick(View view) {
        // The sibling tool listeners in this package differ only in this constant, FIRST through
        // FIFTH.
        this.activity.toolSelector.setIds(EditTool.FOURTH);
    }
}
