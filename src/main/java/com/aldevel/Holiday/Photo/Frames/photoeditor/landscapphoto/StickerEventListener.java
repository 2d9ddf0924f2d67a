/*
 * Receives sticker events for Phtokindlelandscapectiro's sticker view; every event is written to
 * the debug log under Photokinldeeditor2.TAG, and a click on a text sticker also updates that
 * sticker in the view and redraws it. The other five callbacks only log.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.util.Log;

import com.aldevel.Holiday.Photo.Frames.stickerlibs.Sticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerActionListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.TextSticker;

class StickerEventListener implements StickerActionListener {

    final Phtokindlelandscapectiro activity;

    StickerEventListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only TextSticker clicks reach updateSticker; other sticker kinds are logged and left
        // unchanged.
        if (sticker instanceof TextSticker) {
            activity.stickerView.updateSticker(sticker);
            // invalidate asks the view to redraw, so the updated sticker shows on the next frame.
            activity.stickerView.invalidate();
        }
        Log.d(Photokinldeeditor2.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Photokinldeeditor2.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Photokinldeeditor2.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Photokinldeeditor2.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Photokinldeeditor2.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Log.d(Photokinldeeditor2.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
