/*
 * On click, hides both shared layouts of Photokinldeeditor2, backRalLayout then mainLayout, and
 * calls handleOverlayAltAction on the activity.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

class HideOverlayAltClickListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;

    HideOverlayAltClickListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both layouts are static on Photokinldeeditor2, so they must be set before this listener
        // can fire.
        Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
        Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
        activity.handleOverlayAltAction();
    }
}
