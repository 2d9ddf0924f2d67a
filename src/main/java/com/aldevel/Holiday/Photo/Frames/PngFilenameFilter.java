/*
 * Filename filter that accepts only names ending in .png, compared case-insensitively, so
 * photo.PNG also passes.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
	final Kindlenewclass9 activity;

	PngFilenameFilter(Kindlenewclass9 a) {
		this.activity = a;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
	
}
