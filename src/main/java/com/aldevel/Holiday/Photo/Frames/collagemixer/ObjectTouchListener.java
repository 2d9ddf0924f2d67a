/*
 * Callback that reports which item was touched, at which index, and from which source.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface ObjectTouchListener
{
    void onObjectTouched(Object source, ItemData item, int index);
}
