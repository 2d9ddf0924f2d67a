/*
 * Click handler for one DrawableAdapter cell; it reports the ImageView's id, which the adapter set
 * to the drawable resource id, through onImageSelected.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.view.View;
import android.widget.ImageView;

class DrawableClickListener implements View.OnClickListener {
    final DrawableAdapter owner;
    private final ImageView imageView;

    DrawableClickListener(DrawableAdapter adapter, ImageView imageView2) {
        this.owner = adapter;
        this.imageView = imageView2;
    }

    @Override
    public void onClick(View view) {
        this.owner.listener.onImageSelected(this.imageView.getId());
    }
}
