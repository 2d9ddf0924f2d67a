/*
 * Handles a tap on an album row once albums are loaded. It marks the album selected, reloads the
 * photo grid from that album's bucket id, and clears autoScroll so redrawn album rows skip
 * reloading thumbnails.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
	final PhotoPicker picker;
	
	AlbumClickListener(PhotoPicker picker){
		this.picker = picker;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (picker.albumsReady){
			picker.selectAlbum(position);
			picker.loadPhotos(((Album) picker.albums.get(position)).bucketId);
			picker.autoScroll = false;
		}
	}
	
    

}
