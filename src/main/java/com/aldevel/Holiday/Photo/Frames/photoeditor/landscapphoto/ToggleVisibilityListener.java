/*
 * Toggles Photokinldeeditor2.backRalLayout from a click in Phtokindlelandscapectiro, using the
 * static firstLaunchFlag as the switch: when true the layout is shown, mainLayout hidden,
 * pendingFlag set and the flag cleared; when false the layout is hidden and the flag set again.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

class ToggleVisibilityListener implements View.OnClickListener {

    final Phtokindlelandscapectiro activity;

    ToggleVisibilityListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Photokinldeeditor2.firstLaunchFlag) {
            Photokinldeeditor2.backRalLayout.setVisibility(View.VISIBLE);
            Photokinldeeditor2.firstLaunchFlag = false;
            Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
            Photokinldeeditor2.pendingFlag = true;
        } else {
            Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
            Photokinldeeditor2.firstLaunchFlag = true;
        }
        // clickTextView is hidden on both branches.
        Photokinldeeditor2.clickTextView.setVisibility(View.INVISIBLE);
    }
}
