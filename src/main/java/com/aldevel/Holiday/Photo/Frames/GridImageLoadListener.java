package com.aldevel.Holiday.Photo.Frames;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

/**
 * Overrides a only to pass the same arguments on to the parent's a.
 */
class GridImageLoadListener extends c
{
	final PhotoGridAdapter adapter;
	GridImageLoadListener(PhotoGridAdapter a)
	{
		adapter = a;
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage)
	{
		super.a(imageUri, view, loadedImage);
	}

}
