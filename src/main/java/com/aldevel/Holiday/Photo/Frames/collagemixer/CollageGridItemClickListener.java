/*
 * Turns a tap on a collage grid cell into a launch of Photokinldecollage32, passing PHOTO_TYPE 20
 * and the layout id at that position in CollageLayouts.layoutIds, then applies the activity_in and
 * activity_out transition.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Holiday.Photo.Frames.R;

class CollageGridItemClickListener implements AdapterView.OnItemClickListener {
	final Photokinldecollage35 activity;

	CollageGridItemClickListener(Photokinldecollage35 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final int[] array = CollageLayouts.layoutIds;
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", 20);
		// The position must be a valid index into layoutIds, or an ArrayIndexOutOfBoundsException
		// is thrown.
		intent.putExtra("COLLAGE", array[position]);
		intent.setClass(activity, Photokinldecollage32.class);
		activity.startActivity(intent);
		activity.overridePendingTransition(
				R.anim.activity_in,
				R.anim.activity_out);
	}
}
