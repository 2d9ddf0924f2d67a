/*
 * Click handler for a confirm button: it removes the given item from the photo view, redraws the
 * view and closes the dialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class ConfirmRemoveClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;
    private final Dialog dialog;
    private final Object item;

    ConfirmRemoveClickListener(Photokinldecollage6 activity, Object obj, Dialog dialog) {
        super();
        this.activity = activity;
        item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.photoView.removeItem(item);
        // A redraw is requested after the removal so the item disappears at once; the dialog is
        // dismissed last.
        this.activity.photoView.invalidate();
        dialog.dismiss();
    }
}
