/*
 * Callback for an action on a sticker, with its item data and an action code.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface OnStickerActionListener {

	public void onStickerAction(Object sticker, ItemData elementView, int action);

}
