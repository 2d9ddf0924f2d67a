/*
 * Callback that receives the file path of a photo tapped in the grid.
 */
package com.aldevel.Holiday.Photo.Frames;

public interface PhotoSelectListener
{
	void onPhotoSelected(String path);
}
