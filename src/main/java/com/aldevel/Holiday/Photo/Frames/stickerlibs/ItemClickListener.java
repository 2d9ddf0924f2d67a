/*
 * Receives font-row taps with the row's tag, and image events with drawable ids.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

public interface ItemClickListener {
	void onItemClicked(Object text);

	void onImageClicked(int imageId);

	void onImageFlipped(int imageId);

	void onImageZoomed(int imageId);

	void onImageDeleted(int imageId);
}
