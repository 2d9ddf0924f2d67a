/*
 * Posted to the album list's message queue, so the smooth scroll to the given index runs later on
 * the UI thread rather than during setup.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

class AlbumScrollTask implements Runnable {
	final PhotoPicker picker;
	private final int position;

	AlbumScrollTask(PhotoPicker picker, int pos){
		this.position = pos;
		this.picker = picker;
	}
	public void run(){
		picker.albumList.smoothScrollToPosition(position);
	}
}
