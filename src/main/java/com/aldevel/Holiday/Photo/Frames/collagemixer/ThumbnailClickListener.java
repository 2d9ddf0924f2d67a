/*
 * Reports the shape frame behind a tapped collage thumbnail to a SelectionListener.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.SelectionListener;

class ThumbnailClickListener implements View.OnClickListener {
	private final SelectionListener listener;
	private final ImageView view;

	ThumbnailClickListener(SelectionListener listener, ImageView view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// The view's id is its index into CollageThumbnails.ids, so CollageThumbnails.populate
		// must have run first.
		listener.onFrameSelected(CollageThumbnails.ids[view.getId()]);
	}
}
