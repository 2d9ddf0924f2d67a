/*
 * Callback interface with a single method that receives an object, its ItemData and an int.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface SelectionCallback {
    void onCollageReady(Object obj, ItemData itemData, int i);
}
