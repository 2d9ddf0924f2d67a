/*
 * Click handler that removes one item from the collage view, asks for a redraw and closes the
 * dialog that offered the action.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DeleteObjectListener implements View.OnClickListener {
    final Photokinldecollage41 activity;
    private final Dialog dialog;
    private final Object item;

    DeleteObjectListener(final Photokinldecollage41 photokinldecollage, final Object item, final Dialog dialog) {
        this.activity = photokinldecollage;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        activity.collageView.removeObject(this.item);
        // The redraw is requested right after removal so the next frame is drawn without the item.
        activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
