/*
 * Reads a photo file's EXIF orientation tag and turns it into the degrees to rotate the bitmap by;
 * a missing tag falls back to ORIENTATION_NORMAL.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.media.ExifInterface;
import java.io.IOException;

/** The turn a photo's EXIF orientation asks for. */
class PhotoRotation {
    /** 90, 180 or 270 for the EXIF orientations 6, 3 and 8; 0 for any other value or an unreadable file. */
    static int getRotationDegrees(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable or missing file counts as upright instead of the error reaching the
            // caller.
            return 0;
        }
    }
}
