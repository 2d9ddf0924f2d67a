/*
 * Links a shape list in Photokinldecollage51 to the editor Photokinldecollage49: a tap turns its
 * list position into a drawable id from CollageShapeApp.shapeDrawables, packs that id with
 * PHOTO_TYPE into an explicit Intent, starts the editor and plays the activity_in/activity_out
 * transition. Nothing else is passed, so the editor works only from these two extras.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Holiday.Photo.Frames.R;

/**
 * Opens Photokinldecollage49 for the tapped shape.
 */
class ShapeItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Serves both as the Context the Intent targets from and as the starter of the new activity.
     */
    final Photokinldecollage51 activity;
    
    ShapeItemClickListener(final Photokinldecollage51 activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        // position indexes shapeDrawables directly. The adapter must list the same shapes in the
        // same order and count, or this throws.
        final int[] shapes = CollageShapeApp.shapeDrawables;
        final Intent intent = new Intent();
        // PHOTO_TYPE 20 and COLLAGE, a drawable id, travel as int extras.
        intent.putExtra("PHOTO_TYPE", 20);
        intent.putExtra("COLLAGE", shapes[position]);
        intent.setClass(this.activity, Photokinldecollage49.class);
        this.activity.startActivity(intent);
        // Called straight after startActivity so that the custom animations apply to this launch.
        this.activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }
}
