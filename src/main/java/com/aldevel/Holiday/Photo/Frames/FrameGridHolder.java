/*
 * Holds the image view of one grid cell along with the adapter that created it.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.widget.ImageView;

class FrameGridHolder {
	public ImageView imageView;
	final FrameGridAdapter adapter;
	FrameGridHolder(FrameGridAdapter ad) {
		this.adapter= ad;
	}
}
