/*
 * Click listener that takes one object off the collage view and then closes the dialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the given item from the collage and dismisses the dialog
 */
class RemoveObjectListener implements View.OnClickListener {
    final Photokinldecollage49 activity;

    private final Object item;
    private final Dialog dialog;

    RemoveObjectListener(Photokinldecollage49 activity, Object item, Dialog dialog) {
    		this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
      activity.collageView.removeObject(item);
      // invalidate() schedules a redraw, so the removed object leaves the screen right away.
      activity.collageView.invalidate();
      dialog.dismiss();
    }
  }
