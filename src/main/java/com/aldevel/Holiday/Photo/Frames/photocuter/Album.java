/*
 * Holds one media folder for the picker: its display name, the bucket id used to query its photos,
 * a thumbnail path, and a selected flag that AlbumAdapter reads to highlight the row.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

public class Album {	
	final PhotoPicker owner;
	
	String path; // photo used as the album thumbnail
	String displayName;
	public String bucketId;
	private boolean selected;

	public Album(PhotoPicker picker){
		this.owner = picker;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getDisplayName() {
		return this.displayName;
	}

	public void setPath(String string) {
		this.path = string;
	}
	
	public boolean getSelected(){
		return this.selected;
	}

	public void setSelected(boolean b) {
		this.selected = b;
	}
}
