/*
 * Holds a reference to the same array object as EditTool.colors, so a change made through either
 * one is seen through both.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import com.aldevel.Holiday.Photo.Frames.EditTool;

/** The palette the text panels show in their small cells. */
public class StickerCategories {
    public static final int[] colors = EditTool.colors;
}
