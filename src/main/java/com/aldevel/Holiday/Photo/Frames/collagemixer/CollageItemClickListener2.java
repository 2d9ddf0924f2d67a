/*
 * Starts the collage editor, Photokinldecollage19, for a tapped grid cell, passing the drawable id
 * at that position in FrameApplication.frameDrawables as "COLLAGE" together with "PHOTO_TYPE" 90.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Holiday.Photo.Frames.R;

class CollageItemClickListener2 implements AdapterView.OnItemClickListener {
    final Photokinldecollage21 activity;

    CollageItemClickListener2(Photokinldecollage21 activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        int[] collageResources = FrameApplication.frameDrawables;
        Intent editIntent = new Intent();
        editIntent.putExtra("PHOTO_TYPE", 90);
        // Adapter positions must match frameDrawables indices; a position past the end of that
        // array throws ArrayIndexOutOfBoundsException.
        editIntent.putExtra("COLLAGE", collageResources[position]);
        editIntent.setClass(this.activity, Photokinldecollage19.class);
        this.activity.startActivity(editIntent);
        this.activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }
}
