/*
 * Accepts only files whose names end in ".png", ignoring letter case.
 */
package com.aldevel.Holiday.Photo.Frames.savemethod;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
	final Photokindlesaver3 activity;

	PngFilenameFilter(Photokindlesaver3 photokindlesaver3) {
		this.activity = photokindlesaver3;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public boolean accept(File dir, String name) {

		// Lowercasing first means ".PNG" and ".Png" also match; the lowercasing uses the default
		// locale.
		return name.toLowerCase().endsWith(".png");
	}
}
