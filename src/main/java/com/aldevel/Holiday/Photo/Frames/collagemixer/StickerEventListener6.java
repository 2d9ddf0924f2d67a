/*
 * Sticker event callbacks for the Photokinldecollage6 sticker view. A click on a text sticker
 * refreshes that sticker and redraws the view. Every callback, including the click, writes a debug
 * log line under the activity's TAG, and apart from the click they do nothing else.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.util.Log;

import com.aldevel.Holiday.Photo.Frames.stickerlibs.Sticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.TextSticker;

class StickerEventListener6 implements StickerActionListener {
    final Photokinldecollage6 activity;

    StickerEventListener6(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only TextSticker instances are refreshed; clicks on other sticker types are logged but
        // change nothing.
        if (sticker instanceof TextSticker) {
            this.activity.stickerView.updateSticker(sticker);
            // invalidate is called after updateSticker so the refreshed sticker is drawn on the
            // next frame.
            this.activity.stickerView.invalidate();
        }

        // This log line runs for every click, whatever the sticker type.
        Log.d(Photokinldecollage6.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // A deletion is logged only; no activity state is touched.
        Log.d(Photokinldecollage6.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        // Dragging ends with a log entry and no other action.
        Log.d(Photokinldecollage6.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        // The end of a zoom is logged only.
        Log.d(Photokinldecollage6.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        // A flip is recorded in the log only.
        Log.d(Photokinldecollage6.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        // A double tap is logged with a fixed message; no sticker is changed.
        Log.d(Photokinldecollage6.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
