/*
 * Opens the Photokindlecuter10 screen from Phtokindlelandscapectiro when clicked, asking for a
 * result.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter10;

class CropLaunchListener implements View.OnClickListener {

    final Phtokindlelandscapectiro activity;

    CropLaunchListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, Photokindlecuter10.class);
        // Request code 1 is how the activity's onActivityResult tells the reply from this screen
        // apart.
        activity.startActivityForResult(i, 1);
    }
}
