/*
 * Click handler for an AltFrameAdapter cell; it reads the ImageView's id at click time and passes
 * it to the adapter listener's onOptionSelected.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.view.View;
import android.widget.ImageView;

class ButtonClickListener implements View.OnClickListener {
    final AltFrameAdapter host;
    private final ImageView imageView;

    ButtonClickListener(AltFrameAdapter adapter, ImageView imageView2) {
        this.host = adapter;
        this.imageView = imageView2;
    }

    @Override
    public void onClick(View view) {
        this.host.listener.onOptionSelected(this.imageView.getId());
    }
}
