/*
 * Completion callback for album thumbnails that only defers to the library's
 * SimpleImageLoadingListener, so loading behaves as the default; the adapter reference is held but
 * not read here.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import android.graphics.Bitmap;
import android.view.View;

class AlbumImageListener extends SimpleImageLoadingListener {
	final AlbumAdapter adapter;

	AlbumImageListener(AlbumAdapter adapter){
		super();
		this.adapter = adapter;
	}
	
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {		
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
	
}
