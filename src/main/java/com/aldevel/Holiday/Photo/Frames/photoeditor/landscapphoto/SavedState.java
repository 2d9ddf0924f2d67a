/*
 * Holds a TouchImageView's zoom scale, focus point and scale type, together with the view they
 * belong to. The constructor takes the scale first, then focus x and y.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.widget.ImageView;

class SavedState
{

    public float focusX;
    public float focusY;
    public float saveScale;
    public ImageView.ScaleType scaleType;
    
    final TouchImageView view;

    public SavedState(TouchImageView touchimageview, float f, float f1, float f2, ImageView.ScaleType scaletype)
    {
        view = touchimageview;
        saveScale = f;
        focusX = f1;
        focusY = f2;
        scaleType = scaletype;
    }

}
