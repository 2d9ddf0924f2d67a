/*
 * Forwards a tap on one swatch to its adapter's SelectionListener, passing the image's view id,
 * which FrameAdapter set to the array value and not the position.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements View.OnClickListener {

    final FrameAdapter adapter;
    private final ImageView image;
    FrameClickListener(FrameAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        image = imageView;
    }

    @Override
    public void onClick(View v)  {
        adapter.listener.onIndexChanged(image.getId());
    }
}
