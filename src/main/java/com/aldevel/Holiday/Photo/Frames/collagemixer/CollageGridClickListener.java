/*
 * Handles a tap on the collage grid by opening Photokinldecollage41. It passes 20 as PHOTO_TYPE
 * and the tapped position's drawable from CollageApplication4.shapeDrawables as COLLAGE, then
 * applies the activity_in and activity_out animations.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Holiday.Photo.Frames.R;

class CollageGridClickListener implements AdapterView.OnItemClickListener
{
    final Photokinldecollage44 activity;

    CollageGridClickListener (Photokinldecollage44 activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id)
    {
        int[] collage = CollageApplication4.shapeDrawables;

        Intent myintent = new Intent();
        myintent.putExtra("PHOTO_TYPE", 20);
        // The adapter position indexes shapeDrawables directly, so it must be below that array's
        // length.
        myintent.putExtra("COLLAGE", collage[position]);
        myintent.setClass(activity, Photokinldecollage41.class);
        activity.startActivity(myintent);
        // This is called right after startActivity so the custom animation applies to this launch.
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }
}
