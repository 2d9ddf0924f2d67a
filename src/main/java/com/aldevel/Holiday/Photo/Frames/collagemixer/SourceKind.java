/*
 * Declares two constants, Ubhais and Aaadis, with no fields or methods.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public enum SourceKind {
    Ubhais,
    Aaadis
}
