/*
 * Callback reporting a size change with both the previous and the new value.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface OnSizeChangeListener {
	public void onSizeChanged(int oldSize, int newSize);
}
