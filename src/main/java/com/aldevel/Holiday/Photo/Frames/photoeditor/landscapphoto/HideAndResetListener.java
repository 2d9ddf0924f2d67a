/*
 * On click, hides the shared backRalLayout of Photokinldeeditor2 and then calls the activity's
 * handleResetAction.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

class HideAndResetListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;

    HideAndResetListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The layout is hidden before the handler runs, so handleResetAction already sees it gone.
        Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
        activity.handleResetAction();
    }
}
