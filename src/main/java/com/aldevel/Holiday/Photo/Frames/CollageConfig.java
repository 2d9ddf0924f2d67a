/*
 * One mutable static count that any code in the app can read or set, with no synchronisation.
 */
package com.aldevel.Holiday.Photo.Frames;

/** The collage settings the home screen hands on: how many photos the collage screen starts with. */
public class CollageConfig {
    public static int noofCollage;
}
