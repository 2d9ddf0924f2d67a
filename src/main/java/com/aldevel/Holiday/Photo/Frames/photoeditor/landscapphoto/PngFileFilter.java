/*
 * Accepts files whose names end in .png in any letter case, for listing a directory.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {

    final Phtokindlelandscapectiro activity;

    PngFileFilter(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public boolean accept(File dir, String name) {
        // Example: frame.PNG is lowered to frame.png and passes, while frame.png.bak fails.
        return name.toLowerCase().endsWith(".png");
    }
}
