/*
 * Sends every tapped palette value to onImageDeleted, and makes CLEAR, not PICKER, the entry drawn
 * with the picker icon.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.content.Context;

/** The text colour palette: a tapped value goes to ItemClickListener.onImageDeleted. */
public class ShadowColorAdapter extends PaletteAdapter {
    public ShadowColorAdapter(Context context, int layoutRes, int[] values, ItemClickListener listener) {
        super(context, layoutRes, values, listener);
    }

    @Override
    void report(int value) {
        listener.onImageDeleted(value);
    }

    /** For text the clear marker opens the picker. */
    @Override
    int pickerMarker() {
        return CLEAR;
    }
}
