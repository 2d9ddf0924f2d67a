/*
 * Two-value choice; ShareClickListener passes Aaadis to flipBitmap.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public enum PhotoSource {
	Ubhais, Aaadis;
}
