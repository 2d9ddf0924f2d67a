/*
 * Callback contract through which the frame collage view reports a tapped item.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

/** Hears a tap on an item of the frame collage view, with the touch that made it. */
public interface CollageChangeListener {
    void onItemTapped(Object item, ItemData touch, int index);
}
