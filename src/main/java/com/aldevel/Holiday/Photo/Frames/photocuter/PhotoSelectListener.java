/*
 * Callback that receives the MediaStore DATA path of a grid photo when it is tapped.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

public interface PhotoSelectListener {
	public void onPhotoSelected(String pictureLocation);
}
