package com.aldevel.Holiday.Photo.Frames.photocuter;

/**
 * Scrolls the album list to a given position.
 * @see AlbumScrollTask
 */
class PhotoScrollTask implements Runnable {
	final PhotoPicker picker;
	private final int position;
	
	/**
	 * Creates a runnable
	 * @param pos	The position to scroll to
	 */
	PhotoScrollTask(PhotoPicker picker, int pos){
		this.position = pos;
		this.picker = picker;
	}
	
	/**
	 * selectAlbum posts this right after marking the album selected and refreshing the adapter.
	 */
	public void run(){
		picker.albumList.smoothScrollToPosition(position);
	}
}
