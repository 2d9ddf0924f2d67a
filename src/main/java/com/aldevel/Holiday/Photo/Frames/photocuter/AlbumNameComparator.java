/*
 * Orders albums by display name, ignoring case, so PhotoPicker can sort its album list
 * alphabetically; a null display name on either album throws NullPointerException.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import java.util.Comparator;

class AlbumNameComparator implements Comparator {
	final PhotoPicker picker;
	
	public int compareAlbums(Album album0, Album album1){
		return album0.getDisplayName().compareToIgnoreCase(album1.getDisplayName());
	}

	@Override
	public int compare(Object arg0, Object arg1) {		
		return this.compareAlbums( (Album) arg0, (Album) arg1);
	}	
	
	AlbumNameComparator(PhotoPicker picker){
		this.picker = picker;
	}	

}
