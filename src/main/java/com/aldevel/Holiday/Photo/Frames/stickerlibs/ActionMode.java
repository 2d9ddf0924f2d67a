/*
 * Lists the touch actions a sticker interaction can be in.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

enum ActionMode {
    NONE, DRAG, ZOOM_WITH_TWO_FINGER, ZOOM_WITH_ICON, DELETE, FLIP_HORIZONTAL, CLICK
}
