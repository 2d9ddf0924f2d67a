/*
 * A two-value enum; SaveClickListener passes Aaadis to Photokinldecollage19.flipImage.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public enum Mode {
    Ubhais,
    Aaadis
}
