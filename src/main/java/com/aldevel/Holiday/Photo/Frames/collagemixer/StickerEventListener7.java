/*
 * Receives sticker events from the sticker view of Photokinldecollage12. Only a click does work:
 * for a TextSticker it asks stickerView to update that sticker and redraw. Each event, including
 * the click, is logged under Photokinldecollage12.TAG.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.util.Log;

import com.aldevel.Holiday.Photo.Frames.stickerlibs.Sticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.TextSticker;

class StickerEventListener7 implements StickerActionListener {
    final Photokinldecollage12 owner;

    StickerEventListener7(Photokinldecollage12 activity) {
        owner = activity;
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other sticker kinds are only logged, not updated.
        if (sticker instanceof TextSticker) {
            owner.stickerView.updateSticker(sticker);
            // invalidate schedules a redraw so the updated sticker shows at once.
            owner.stickerView.invalidate();
        }
        Log.d(Photokinldecollage12.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onStickerFlipped");
    }
}
