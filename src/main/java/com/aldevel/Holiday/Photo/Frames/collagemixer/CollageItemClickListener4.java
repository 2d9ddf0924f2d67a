/*
 * Click handler for one thumbnail in the CollageLayoutBar strip that reports the matching drawable
 * to the selection callback.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.SelectionListener;

class CollageItemClickListener4 implements View.OnClickListener
{

    private final SelectionListener callback;
    private final ImageView imageView;

    CollageItemClickListener4 (SelectionListener listener, ImageView image)
    {
        this.callback = listener;
        this.imageView = image;
    }

    @Override
    public void onClick(View v)
    {
        // The view id is the thumbnail's loop index, so it indexes the itemIds array that was
        // current when the strip was built.
        callback.onFrameSelected(CollageLayoutBar.itemIds[imageView.getId()]);
    }

}
