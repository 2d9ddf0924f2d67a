/*
 * Receives sticker events from the sticker view. Only a click does real work, and every event
 * writes a debug log line under the activity's TAG.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.util.Log;

import com.aldevel.Holiday.Photo.Frames.stickerlibs.Sticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.TextSticker;

class StickerEventListener implements StickerActionListener {
    final Photokinldecollage19 activity;

    StickerEventListener(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only TextSticker clicks are passed back to updateSticker and followed by invalidate to
        // redraw; clicks on other sticker types are just logged.
        if (sticker instanceof TextSticker) {
            this.activity.stickerView.updateSticker(sticker);
            this.activity.stickerView.invalidate();
        }
        Log.d(Photokinldecollage19.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // Deletion, drag end, zoom end, flip and double tap only log, so none of them changes
        // activity state.
        Log.d(Photokinldecollage19.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Photokinldecollage19.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Photokinldecollage19.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Photokinldecollage19.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Log.d(Photokinldecollage19.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
