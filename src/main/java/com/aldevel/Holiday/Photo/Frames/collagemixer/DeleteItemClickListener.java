/*
 * Click handler for a delete action: it removes its item from the collage view, redraws the view
 * and closes the dialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Object item;
    private final Dialog dialog;

    DeleteItemClickListener(Photokinldecollage19 photokinldecollage19, Object obj, Dialog dialog) {
        this.activity = photokinldecollage19;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.collageView.removeImage(this.item);
        // invalidate requests a redraw, so the removed image no longer appears once the view draws
        // again.
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
