/*
 * Handles a tap on a frame list item in Photokinldecollage29 by opening Photokinldecollage26 for
 * the chosen frame, with the activity_in and activity_out animations.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Holiday.Photo.Frames.R;

class CollageItemClickListener3 implements AdapterView.OnItemClickListener {
    final Photokinldecollage29 owner;

    CollageItemClickListener3(Photokinldecollage29 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View arg1, int position, long arg3) {
        // position indexes frameIds directly, so the list's item order must match that array.
        owner.ids = CollageApplication2.frameIds;
        Intent getParentIntent = new Intent(owner, Photokinldecollage26.class);
        // The started activity receives PHOTO_TYPE 20 and COLLAGE, the tapped frame's drawable id.
        getParentIntent.putExtra("PHOTO_TYPE", 20);
        getParentIntent.putExtra("COLLAGE", owner.ids[position]);
        getParentIntent.addFlags(67108864);
        owner.startActivity(getParentIntent);
        owner.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }
}
