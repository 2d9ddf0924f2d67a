/*
 * Turns a tap on a grid item into a launch of Photokinldecollage6 carrying the chosen layout's
 * drawable id, then swaps the default window transition for the activity_in and activity_out
 * animations.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Holiday.Photo.Frames.R;

class CollageItemClickListener5 implements AdapterView.OnItemClickListener {

    final Photokinldecollage9 owner;

    CollageItemClickListener5(Photokinldecollage9 activity) {
        owner = activity;
    }

    /**
     * position indexes ShapeApplication.shapeDrawableIds directly, so the adapter must list layouts in that
     * order. Opens Photokinldecollage6 with PHOTO_TYPE 20.
     */
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        int[] items = ShapeApplication.shapeDrawableIds;
        Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", 20);
        // A position beyond the array's end throws ArrayIndexOutOfBoundsException here, before any
        // activity is started.
        intent.putExtra("COLLAGE", items[position]);
        intent.setClass(owner, Photokinldecollage6.class);
        owner.startActivity(intent);
        // Called right after startActivity so the custom animations apply to this switch.
        owner.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }
}
