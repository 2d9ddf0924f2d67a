/*
 * Raw Comparator that sorts File objects by last-modified time, newest first; the owner argument
 * is ignored.
 */
package com.aldevel.Holiday.Photo.Frames.savemethod;

import java.io.File;
import java.util.Comparator;

/** Orders the cut-paste creations newest first, by their files' modification time. */
class FileDateComparator implements Comparator {
    FileDateComparator(Photokindlesaver3 owner) {
    }

    @Override
    public int compare(Object first, Object second) {
        // Every element must be a File, or the cast throws ClassCastException. The swapped
        // arguments give descending order.
        return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
    }
}
