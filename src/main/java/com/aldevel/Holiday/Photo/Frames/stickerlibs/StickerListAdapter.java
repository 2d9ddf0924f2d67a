/*
 * Sends each tapped value to onImageZoomed, including the PICKER marker, which is drawn with the
 * picker icon. All cell drawing comes from PaletteAdapter.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.content.Context;

/** The shadow colour palette: a tapped value goes to ItemClickListener.onImageZoomed. */
public class StickerListAdapter extends PaletteAdapter {
    public StickerListAdapter(Context context, int layoutRes, int[] values, ItemClickListener listener) {
        super(context, layoutRes, values, listener);
    }

    @Override
    void report(int value) {
        listener.onImageZoomed(value);
    }
}
