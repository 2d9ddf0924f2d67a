/*
 * Reports a collage thumb tap by indexing CollageThumbBuilder.thumbIds with the ImageView's id,
 * which populateThumbs set to the thumb's position.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.SelectionListener;

class ThumbClickListener implements View.OnClickListener {
	private final SelectionListener listener;
	private final ImageView thumb;

	ThumbClickListener(SelectionListener listener, ImageView thumb) {
		this.listener = listener;
		this.thumb = thumb;
	}

	@Override
	public void onClick(View v) {
		listener.onFrameSelected(CollageThumbBuilder.thumbIds[thumb.getId()]);
	}
}
