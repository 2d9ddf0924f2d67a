/*
 * Opens the collage editor for the tapped grid item. It passes the chosen shape frame resource and
 * a photo type of 20 as intent extras.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Holiday.Photo.Frames.R;

class CollageItemClickListener implements AdapterView.OnItemClickListener {

	final Photokinldecollage15 activity;

	CollageItemClickListener(final Photokinldecollage15 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {

		int[] resIds = CollageApplication.shapeFrameIds;

		Intent i = new Intent();
		i.putExtra("PHOTO_TYPE", 20);
		// The grid position indexes CollageApplication.shapeFrameIds directly, so grid items must
		// be in the same order as that array.
		i.putExtra("COLLAGE", resIds[position]);
		i.setClass(activity, Photokinldecollage12.class);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.activity_in,
				R.anim.activity_out);
	}

}
