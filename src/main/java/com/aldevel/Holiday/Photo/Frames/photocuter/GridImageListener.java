package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.graphics.Bitmap;
import android.view.View;

class GridImageListener extends com.a.a.b.f.c {
	final PhotoGridAdapter adapter;
	
	GridImageListener(PhotoGridAdapter adapter){
		super();
		this.adapter = adapter;
	}
	
	/**
	 * Passes the call to the superclass with the same arguments.
	 */
	public void a(String imageUri, View view,
			Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
	}
}
