/*
 * Immutable pair of a display title and an image file path, one per grid cell.
 */
package com.aldevel.Holiday.Photo.Frames.savemethod;

public class GalleryItem {
	private String title;
	private String path;

	public GalleryItem(String title, String path) {
		this.title = title;
		this.path = path;
	}

	public String getTitle() {
		return title;
	}

	public String getPath() {
		return path;
	}
}
