/*
 * Callback that reports a colour chosen for an item, along with its source.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface ColorPickListener
{
    void onColorPicked(Object source, ItemData item, int color);
}
