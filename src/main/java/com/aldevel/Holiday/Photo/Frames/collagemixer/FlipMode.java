/*
 * Two flip choices passed to Photokinldecollage32.flipBitmap; FlipPhotoClickListener uses Aaadis.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public enum FlipMode {
	Ubhais, Aaadis
}
