/*
 * Thumbnail-load callback that PhotoGridAdapter passes for each grid cell. onLoadingComplete only
 * defers to SimpleImageLoadingListener, so loading behaves as with the library default.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import android.graphics.Bitmap;
import android.view.View;

class GridImageListener extends SimpleImageLoadingListener {

    final PhotoGridAdapter owner;

    GridImageListener(PhotoGridAdapter photogridadapter) {
        super();
        owner = photogridadapter;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
