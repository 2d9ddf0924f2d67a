/*
 * Forwards a tap on an image cell to the adapter's ItemClickListener, passing the drawable id
 * stored as the view's id.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {

	private final ImageView imageView;
	final ImageAdapter adapter;

	ImageClickListener(ImageAdapter imageAdapter, ImageView imageView) {
		adapter = imageAdapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onImageClicked(imageView.getId());
	}
}
