/*
 * Sends each tapped value to onImageFlipped, including the PICKER marker, which is drawn with the
 * picker icon. All cell drawing comes from PaletteAdapter.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.content.Context;

/** The background colour palette: a tapped value goes to ItemClickListener.onImageFlipped. */
public class StickerGridAdapter extends PaletteAdapter {
    public StickerGridAdapter(Context context, int layoutRes, int[] values, ItemClickListener listener) {
        super(context, layoutRes, values, listener);
    }

    @Override
    void report(int value) {
        listener.onImageFlipped(value);
    }
}
