/*
 * Static holder for a shared zero-length int array and a mutable string label.
 */
package com.aldevel.Holiday.Photo.Frames;

public class AppConstants {
	public static final int[] emptyIds = new int[0];
	public static String label = "mons";
}
