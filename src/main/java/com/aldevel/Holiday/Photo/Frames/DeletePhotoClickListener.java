/*
 * Click handler for a confirmation dialog that deletes the photo at the app's last stored image
 * path, reports success with a toast and closes the viewing activity with an exit animation.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeletePhotoClickListener implements View.OnClickListener {
	final Kindlenewclass6 activity;
    private final Dialog dialog;

    DeletePhotoClickListener(Kindlenewclass6 a, Dialog d) {
    	this.activity = a;
        this.dialog= d;
    }
    
    @Override
    public void onClick(View v)
    {
    	dialog.dismiss();
			// The path comes from the shared CollageApp.lastImagePath, which
			// PhotoItemClickListener sets when a photo is opened from the gallery list.
			final File file = new File(CollageApp.lastImagePath);
			final boolean deleted = file.delete();
			 if (deleted) {
	    			Toast.makeText(activity, "Photo Deleted.", Toast.LENGTH_SHORT).show();
	    		 }
			 // The activity finishes whether or not the delete succeeded; a failed delete simply
			 // shows no toast.
			 activity.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
			 activity.finish();
    	
    }
}
