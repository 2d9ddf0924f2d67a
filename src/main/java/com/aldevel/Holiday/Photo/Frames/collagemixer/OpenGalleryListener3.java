/*
 * Click listener that dismisses the dialog and then starts Kindlenewclass36 for a result.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;

/**
 * Dismisses the dialog and starts Kindlenewclass36 for a result
 */
class OpenGalleryListener3 implements View.OnClickListener {
    final Photokinldecollage49 activity;

    private final Dialog dialog;

    OpenGalleryListener3(Photokinldecollage49 activity, Dialog dialog) {
    		this.activity = activity;
    		this.dialog = dialog;
    	}
    
    @Override
    public void onClick(View v) {
      dialog.dismiss();
        // Request code 105 lets the activity's onActivityResult recognise the result of this
        // launch.
        activity.startActivityForResult(new Intent(activity, Kindlenewclass36.class), 105);
    }
  }
