package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Short name of universal-image-loader's SimpleImageLoadingListener; a(...) is onLoadingComplete. */
public class c extends SimpleImageLoadingListener {
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(imageUri, view, loadedImage);
    }

    public void a(String imageUri, View view, Bitmap loadedImage) {}
}
