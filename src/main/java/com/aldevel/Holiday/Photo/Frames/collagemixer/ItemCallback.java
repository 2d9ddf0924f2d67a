/*
 * Callback for passing a selected item, its ItemData and its index.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface ItemCallback {
	void onItemSelected(Object item, ItemData mFlurryParams, int index);
}
