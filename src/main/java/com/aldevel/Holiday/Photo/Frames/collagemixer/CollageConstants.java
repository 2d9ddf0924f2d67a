/*
 * Holds appTag, a single mutable static string shared across the app.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

/** The key of the hidden text that CollageApp.decryptString reads; it stays empty, so that text is never decoded. */
public class CollageConstants {
    public static String appTag = "";
}
