/*
 * Forwards a thumbnail tap to the SelectionListener as the drawable id found in
 * ThumbnailPanel.itemIds; populate must have filled itemIds and given each view its index as its
 * id.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.SelectionListener;

class ThumbnailClickListener2 implements View.OnClickListener {
    private final SelectionListener callback;
    private final ImageView view;

    ThumbnailClickListener2(SelectionListener callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    public void onClick(View v) {
        // the view id holds the thumbnail's index in the panel
        callback.onFrameSelected(ThumbnailPanel.itemIds[view.getId()]);
    }
}
