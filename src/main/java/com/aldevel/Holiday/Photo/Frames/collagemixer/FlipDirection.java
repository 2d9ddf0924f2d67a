/*
 * Two constants passed as the direction argument of Photokinldecollage26.flipBitmap;
 * ProcessImageListener passes Aaadis.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public enum FlipDirection {
    Ubhais,
    Aaadis
}
