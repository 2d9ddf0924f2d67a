/*
 * Touch modes of a TouchImageView; PanTouchListener drags only in NONE, DRAG or FLING.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

enum State
   
{
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM;
}
