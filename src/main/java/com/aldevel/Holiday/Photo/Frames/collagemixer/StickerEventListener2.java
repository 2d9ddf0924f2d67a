package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.util.Log;

import com.aldevel.Holiday.Photo.Frames.stickerlibs.Sticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.TextSticker;

/**
 * Receives sticker events from the sticker view. Only a click changes state; every other event
 * just writes a debug log line.
 */
class StickerEventListener2 implements StickerActionListener {
    final  Photokinldecollage26 activity;

    StickerEventListener2( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener
    public void onStickerDeleted( Sticker sticker) {
        Log.d(Photokinldecollage26.TAG, "onStickerDeleted");
    }

    @Override // com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener
    public void onStickerZoomFinished( Sticker sticker) {
        Log.d(Photokinldecollage26.TAG, "onStickerZoomFinished");
    }

    @Override // com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener
    public void onStickerClicked( Sticker sticker) {
        // Only text stickers are refreshed and redrawn after a click; other sticker types are only
        // logged.
        if (sticker instanceof TextSticker) {
            this.activity.stickerView.updateSticker(sticker);
            this.activity.stickerView.invalidate();
        }
        Log.d(Photokinldecollage26.TAG, "onStickerClicked");
    }

    @Override // com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener
    public void onStickerFlipped( Sticker sticker) {
        Log.d(Photokinldecollage26.TAG, "onStickerFlipped");
    }

    @Override // com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener
    public void onStickerDoubleTapped( Sticker sticker) {
        Log.d(Photokinldecollage26.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override // com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener
    public void onStickerDragFinished( Sticker sticker) {
        Log.d(Photokinldecollage26.TAG, "onStickerDragFinished");
    }
}
