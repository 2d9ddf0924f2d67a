/*
 * Reports a frame thumb tap by using the ImageView's id as an index into FrameThumbBuilder.ids, so
 * it depends on populateThumbs having set both.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.SelectionListener;

class FrameThumbClickListener implements ImageView.OnClickListener {
	private final SelectionListener listener;
	private final ImageView thumb;

	FrameThumbClickListener(SelectionListener listener, ImageView thumb) {
		this.listener = listener;
		this.thumb = thumb;
	}

	@Override
	public void onClick(View v) {
		listener.onFrameSelected(FrameThumbBuilder.ids[thumb.getId()]);
	}
}
