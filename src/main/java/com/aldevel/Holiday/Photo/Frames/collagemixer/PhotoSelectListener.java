/*
 * Callback through which the collage view asks its editor to fill an empty cell.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

/** Hears a tap on an empty cell ("+") of the frame collage view: the frame and the 1-based cell. */
public interface PhotoSelectListener {
    void onPageSelected(int frameId, int cell);
}
