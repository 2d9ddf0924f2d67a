/*
 * Callback that receives a view's new width and height.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface ViewSizeListener
{
    void onViewSizeChanged(int width, int height);
}
