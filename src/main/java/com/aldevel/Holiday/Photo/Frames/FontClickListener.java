/*
 * Click handler for one font cell; it forwards the TextView's tag, the font asset path set by
 * FontAdapter, to the adapter's listener as onFontSelected.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
    final FontAdapter owner;
    private final TextView textView;

    FontClickListener(FontAdapter adapter, TextView textView2) {
        this.owner = adapter;
        this.textView = textView2;
    }

    @Override
    public void onClick(View view) {
        this.owner.listener.onFontSelected(this.textView.getTag());
    }
}
