/*
 * Forwards a tap on a font row to the adapter's ItemClickListener, passing the path stored in the
 * row's tag.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

    private final TextView textView;
    final FontAdapter adapter;

    FontClickListener(FontAdapter fontAdapter, TextView textView) {
        adapter = fontAdapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClicked(textView.getTag());
    }
}
