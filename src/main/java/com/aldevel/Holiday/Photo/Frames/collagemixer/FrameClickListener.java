/*
 * Reports the frame behind a tapped thumbnail to a SelectionListener.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.SelectionListener;

class FrameClickListener implements View.OnClickListener {
	private final SelectionListener listener;
	private final ImageView view;

	FrameClickListener(SelectionListener listener, ImageView view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// The view's id is its index into FrameThumbnails.ids as set during populate, so that
		// array must already be filled.
		listener.onFrameSelected(FrameThumbnails.ids[view.getId()]);
	}
}
