/*
 * Callback for a change in grid size, given as new row and column counts.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface OnGridChangeListener {
	public void onGridChanged(int rowCount, int columnCount);
}
