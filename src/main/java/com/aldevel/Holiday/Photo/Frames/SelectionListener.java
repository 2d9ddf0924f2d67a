/*
 * Single callback contract shared by the picker adapters; each adapter calls just one method, but
 * implementers must provide all six.
 */
package com.aldevel.Holiday.Photo.Frames;

public interface SelectionListener {
	public void onFrameSelected(int frameId);

	public void onOptionSelected(int optionId);

	public void onFontSelected(Object typeface);

	public void onColorSelected(int color);

	public void onIndexChanged(int value);

	public void onImageSelected(int photoFrame);
}
