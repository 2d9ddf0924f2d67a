/*
 * Reacts to sticker events from stickerView: a click on a TextSticker makes stickerView update
 * that sticker and redraw. Every callback, including that click, writes a debug log line under
 * Photokinldecollage32.TAG. Deletion, drag end, zoom end, flip and double tap change no state.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.util.Log;

import com.aldevel.Holiday.Photo.Frames.stickerlibs.Sticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.TextSticker;

/**
 * Sticker action listener that logs sticker events; a clicked text sticker is refreshed in the sticker view.
 */
class StickerEventListener3 implements StickerActionListener {

    final Photokinldecollage32 activity;

    StickerEventListener3(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Clicks on stickers that are not TextSticker instances are only logged.
        if (sticker instanceof TextSticker) {
            activity.stickerView.updateSticker(sticker);
            // invalidate asks the view to redraw, so the updated sticker shows on the next frame.
            activity.stickerView.invalidate();
        }
        Log.d(Photokinldecollage32.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Log.d(Photokinldecollage32.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
