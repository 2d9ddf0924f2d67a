/*
 * Declares an empty final holder class with no members.
 */
package com.aldevel.Holiday.Photo.Frames;

public final class Constants {
}
