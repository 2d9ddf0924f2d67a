/*
 * Click listener that dismisses the dialog given at construction. Its onClick does not read the
 * stored activity.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog on click
 */
class DialogDismissListener2 implements View.OnClickListener {
    final Photokinldecollage49 activity;

    private final Dialog dialog;

    DialogDismissListener2(Photokinldecollage49 activity, Dialog dialog) {
    		this.activity = activity;
    		this.dialog = dialog;
    	}
    
    @Override
    public void onClick(View v) {
      dialog.dismiss();
    }
  }
