/*
 * Sorts files for the saved cut-out list by modification time, newest first. The editor argument
 * is never stored.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import java.io.File;
import java.util.Comparator;

/** Orders the saved cut-outs newest first, by their files' modification time. */
class CropFileComparator implements Comparator<File> {
    CropFileComparator(Phtokindlelandscapectiro editor) {
    }

    @Override
    public int compare(File first, File second) {
        // The arguments are swapped, so the larger timestamp sorts first. Long.compare avoids the
        // overflow that subtracting two long times and casting to int could cause.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
