/*
 * Callback that receives the file path of the photo picked in the gallery grid.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

public interface PhotoSelectListener {
    public void onPhotoSelected(String photoPath);
}
