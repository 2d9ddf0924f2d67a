/*
 * Reacts to sticker view events: most only log a debug line under the activity's TAG, while a
 * click on a text sticker refreshes it in the sticker view and redraws.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.util.Log;

import com.aldevel.Holiday.Photo.Frames.stickerlibs.Sticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.TextSticker;

class StickerEventListener4 implements StickerActionListener {
    final Photokinldecollage41 activity;

    StickerEventListener4(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Photokinldecollage41.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Photokinldecollage41.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Photokinldecollage41.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other sticker types are not touched here; only a TextSticker is passed back to
        // updateSticker, followed by invalidate so the change is drawn.
        if ((sticker instanceof TextSticker)) {
            activity.stickerView.updateSticker(sticker);
            activity.stickerView.invalidate();
        }

        Log.d(Photokinldecollage41.TAG, "onStickerClicked");

    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Photokinldecollage41.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        // Double taps are only logged; no sticker state changes.
        Log.d(Photokinldecollage41.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
