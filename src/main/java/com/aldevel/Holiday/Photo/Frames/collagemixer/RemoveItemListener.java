/*
 * Click handler that removes its item from the collage surface, redraws it and closes the dialog;
 * invalidate follows remove so the removed item disappears from the view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class RemoveItemListener implements View.OnClickListener {
    final Photokinldecollage26 owner;
    private final Object object;
    private final Dialog d;

    RemoveItemListener(Photokinldecollage26 owner, Object obj, Dialog dialog) {
        this.owner = owner;
        object = obj;
        d = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.collageSurfaceView.remove(object);
        owner.collageSurfaceView.invalidate();
        d.dismiss();
    }
}
