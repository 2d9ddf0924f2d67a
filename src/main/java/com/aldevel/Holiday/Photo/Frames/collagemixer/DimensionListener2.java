/*
 * Callback contract for receiving a width and height pair.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface DimensionListener2 {
    public void onDimensionsSet(int width, int height);
}
