/*
 * Image-load callback for photo grid cells that adds nothing to SimpleImageLoadingListener's
 * default behavior.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadListener extends SimpleImageLoadingListener
{
	final PhotoGridAdapter adapter;
	GridImageLoadListener(PhotoGridAdapter a)
	{
		adapter = a;
	}

	/**
	 * It only calls the superclass, so a finished grid load has no further effect.
	 */
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
	{
		super.onLoadingComplete(imageUri, view, loadedImage);
	}

}
