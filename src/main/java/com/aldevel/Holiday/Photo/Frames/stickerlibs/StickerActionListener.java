package com.aldevel.Holiday.Photo.Frames.stickerlibs;

/**
 * What the StickerView reports; each callback receives the sticker the action was applied to.
 */
public interface StickerActionListener {
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onStickerDoubleTapped(Sticker sticker);
}
