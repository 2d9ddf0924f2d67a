/*
 * On click, hides mainLayout then backRalLayout of Photokinldeeditor2 and calls
 * handleOverlayAction on the activity.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

class HideOverlayClickListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;

    HideOverlayClickListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // These are static fields: hiding them affects whatever views the activity last stored in
        // them.
        Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
        Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
        activity.handleOverlayAction();
    }
}
