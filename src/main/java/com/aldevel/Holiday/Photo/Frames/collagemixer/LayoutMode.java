/*
 * Enum with two constants, Ubhais then Aaadis, at ordinals 0 and 1.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public enum LayoutMode
{
    Ubhais, 
    Aaadis;
}
