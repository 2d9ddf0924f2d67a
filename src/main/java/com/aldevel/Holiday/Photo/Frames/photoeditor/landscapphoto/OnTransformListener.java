/*
 * Called after pans, flings, scales and zoom animations change the image.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

public interface OnTransformListener
{
	
	void onTransformed();
}
