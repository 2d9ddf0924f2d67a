/*
 * Holds the image view of one list row together with the adapter that built it.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.widget.ImageView;

class FrameListHolder {
	public ImageView imageView;
	final FrameListAdapter adapter;
	FrameListHolder(FrameListAdapter ad) {
		this.adapter= ad;
	}
}
