/*
 * Sorts File objects newest first by last-modified time.
 */
package com.aldevel.Holiday.Photo.Frames;

import java.io.File;
import java.util.Comparator;

/** Orders the saved creations newest first, by their files' modification time. */
class FileComparator implements Comparator {
    FileComparator(Kindlenewclass9 owner) {
    }

    @Override
    public int compare(Object first, Object second) {
        // Second's time is compared with first's, which reverses the usual order. Long.compare
        // avoids the overflow a subtraction could give.
        return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
    }
}
