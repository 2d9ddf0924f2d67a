package com.aldevel.Holiday.Photo.Frames.stickerlibs;

/**
 * Each callback receives the sticker the action was applied to.
 */
public interface StickerActionListener {
    void onStickerDragged(Sticker sticker);

    void onStickerZoomed(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onStickerClicked(Sticker sticker);

    void onStickerTouched(Sticker sticker);
}
