package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for removing an object from the collage view, then dismissing the dialog.
 */
class RemoveObjectClickListener implements View.OnClickListener {

    final Photokinldecollage32 activity;
    private final Object target;
    private final Dialog dialog;

    RemoveObjectClickListener(Photokinldecollage32 activity, Object target, Dialog dialog) {
        super();
        this.activity = activity;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // target is fixed when the listener is built. The view is redrawn without it before the
        // dialog closes.
        activity.collageView.removeObject(this.target);
        activity.collageView.invalidate();
        dialog.dismiss();
    }
}
