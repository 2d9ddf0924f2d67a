/*
 * Declares a callback that reports a chosen object with its ItemData and a size.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface ItemCallback2
{
    void onItemChosen(Object obj, ItemData item, int size);
}
