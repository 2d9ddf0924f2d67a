/*
 * Click handler for one ColorAdapter cell; the ImageView's id holds the colour value set by the
 * adapter and is passed to onColorSelected.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
    final ColorAdapter owner;
    private final ImageView imageView;

    ColorClickListener(ColorAdapter adapter, ImageView imageView2) {
        this.owner = adapter;
        this.imageView = imageView2;
    }

    @Override
    public void onClick(View view) {
        this.owner.listener.onColorSelected(this.imageView.getId());
    }
}
