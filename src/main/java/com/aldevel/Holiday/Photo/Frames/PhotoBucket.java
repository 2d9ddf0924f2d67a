package com.aldevel.Holiday.Photo.Frames;

/**
 * One media-store folder in the picker. It holds the display name, the bucket id used to query its
 * photos, the image path used as its thumbnail, and a selection flag. PhotoPicker.selectBucket
 * leaves that flag set on one bucket at a time, and BucketAdapter reads it to highlight the row.
 */
public class PhotoBucket {
	final PhotoPicker owner;
	String bucketName;
	public String bucketId;
	String thumbnailPath;
	private boolean selected;

	public PhotoBucket(PhotoPicker o) {
		  owner=o;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public String getBucketName() {
		return bucketName;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
