/*
 * Enum with two constants that name a flip direction.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public enum FlipDirection2 {
    Ubhais, Aaadis
}
