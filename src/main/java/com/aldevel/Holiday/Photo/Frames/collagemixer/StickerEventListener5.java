/*
 * Sticker action callbacks for Photokinldecollage49's stickerView. A click on a text sticker
 * refreshes that sticker and redraws the view, and every callback writes a debug line under the
 * activity's TAG.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.util.Log;

import com.aldevel.Holiday.Photo.Frames.stickerlibs.Sticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.TextSticker;

/**
 * Add events to the sticker
 */
class StickerEventListener5 implements StickerActionListener {
    final Photokinldecollage49 activity;

    StickerEventListener5(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only TextSticker clicks reach updateSticker and invalidate; clicks on other sticker
        // types are just logged.
        if (sticker instanceof TextSticker) {
            activity.stickerView.updateSticker(sticker);

            activity.stickerView.invalidate();
        }
        Log.d(Photokinldecollage49.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // Deletion, drag end, zoom end, flip and double tap change no state here and only log.
        Log.d(Photokinldecollage49.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
