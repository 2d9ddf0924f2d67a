/*
 * Declares a callback that receives a new x and y position.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface PositionListener
{
    void onPositionChanged(int x, int y);
}
