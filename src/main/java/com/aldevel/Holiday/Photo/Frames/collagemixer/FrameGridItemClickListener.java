/*
 * Grid tap handler for the frame picker that opens Photokinldecollage24 with the chosen frame
 * drawable.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameGridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final Photokinldecollage39 activity;

	FrameGridItemClickListener(Photokinldecollage39 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes FrameApplication.frameDrawables. The chosen id and PHOTO_TYPE 20 go to
		// Photokinldecollage24.
		final int[] array = FrameApplication.frameDrawables;

		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", 20);
		// The position must be a valid index into frameDrawables, or an
		// ArrayIndexOutOfBoundsException is thrown.
		intent.putExtra("COLLAGE", array[position]);
		intent.setClass(this.activity, Photokinldecollage24.class);
		// Unlike the collage grid listener, no custom transition is applied after starting the
		// activity.
		this.activity.startActivity(intent);
	}
}
