/*
 * Click listener that closes the dialog and starts Kindlenewclass28 for a result, passing the
 * item's label as the "inputpath" extra.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass28;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;

/**
 * Opens the editor for the item's image
 */
class OpenEditorListener2 implements View.OnClickListener {
    final Photokinldecollage49 activity;
    private final Dialog dialog;
    /**
     * The item must be a PhotoSticker, because onClick casts it; any other type throws
     * ClassCastException.
     */
    private final Object item;

    OpenEditorListener2(Photokinldecollage49 activity, Dialog dialog, Object item) {
  this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }
    
    @Override
    public void onClick(View v) {
      dialog.dismiss();
        Intent intent = new Intent(activity, Kindlenewclass28.class);
        intent.putExtra("inputpath", ((PhotoSticker) item).getLabel());
        // Request code 101 lets the activity's onActivityResult tell this launch apart from its
        // other launches.
        activity.startActivityForResult(intent, 101);
    }
  }
