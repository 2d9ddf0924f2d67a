/*
 * Click handler that just dismisses the dialog it was constructed with, with no other effect on
 * the activity.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final Kindlenewclass6 activity;
    private final Dialog dialog;

    DismissClickListener(Kindlenewclass6 a, Dialog d) {
    	this.activity = a;
        this.dialog= d;
    }
    
    @Override
    public void onClick(View v)
    {
    	dialog.dismiss();
    }
}
