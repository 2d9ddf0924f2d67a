/*
 * Static lookup tables for the editors' colour palette and for five sticker sets of six drawables
 * each, all built once when the class loads. Every other field is another name for one of these
 * arrays, not a copy. Each alias therefore shares its array's contents with all the others.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.graphics.Color;

/**
 * The palettes and sticker sets of the editors' bottom panels. A palette starts with its two
 * marker entries: #f2f1f0 opens the colour picker for backgrounds and shadows, #123123 clears
 * them (and opens the picker for text colour). The sticker sets are drawable ids, five
 * categories; the editors' many names for "a category" all point at these five.
 */
public class EditTool {
    /**
     * The two markers are parsed from strings at class load, and every entry after them is an
     * opaque ARGB swatch. There are 23 entries in all, so a panel that skips the markers shows 21
     * plain colours.
     */
    public static final int[] colors = {Color.parseColor("#f2f1f0"), Color.parseColor("#123123"),
            0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107,
            0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B};
    /**
     * These names, and the shadow set below, hold the very same array as colors, so writing an
     * element through any of them changes it for all.
     */
    public static final int[] colorList = colors, stickers = colors, stickerItems = colors;
    public static final int[] SHADOW_COLOR_SET = colors;

    /**
     * Each set is a fixed six ids, so a grid built from one set shows exactly six cells.
     */
    public static final int[] firstStickers = {R.drawable.sticker01, R.drawable.sticker02, R.drawable.sticker03,
            R.drawable.sticker04, R.drawable.sticker05, R.drawable.sticker06};
    public static final int[] secondStickers = {R.drawable.sticker07, R.drawable.sticker08, R.drawable.sticker09,
            R.drawable.sticker10, R.drawable.sticker11, R.drawable.sticker12};
    public static final int[] thirdStickers = {R.drawable.sticker13, R.drawable.sticker14, R.drawable.sticker15,
            R.drawable.sticker16, R.drawable.sticker17, R.drawable.sticker18};
    public static final int[] fourthStickers = {R.drawable.sticker19, R.drawable.sticker20, R.drawable.sticker21,
            R.drawable.sticker22, R.drawable.sticker23, R.drawable.sticker24};
    public static final int[] fifthStickers = {R.drawable.sticker25, R.drawable.sticker26, R.drawable.sticker27,
            R.drawable.sticker28, R.drawable.sticker29, R.drawable.sticker30};

    /** The set a sticker panel opens with. */
    public static final int[] tools = firstStickers, ids = firstStickers, stickerIds = firstStickers,
            stickerResIds = firstStickers;

    public static final int[] FIRST = firstStickers, SECOND = secondStickers, THIRD = thirdStickers,
            FOURTH = fourthStickers, FIFTH = fifthStickers;
    /**
     * This group and the TYPE_ and MODE_ groups keep the same first-to-fifth order as the
     * upper-case group, so position n in any group is the same array.
     */
    public static final int[] first = firstStickers, second = secondStickers, third = thirdStickers,
            fourth = fourthStickers, fifth = fifthStickers;
    public static final int[] TYPE_ONE = firstStickers, TYPE_TWO = secondStickers, TYPE_THREE = thirdStickers,
            TYPE_FOUR = fourthStickers, TYPE_FIVE = fifthStickers;
    public static final int[] MODE_FIRST = firstStickers, MODE_SECOND = secondStickers, MODE_THIRD = thirdStickers,
            MODE_FOURTH = fourthStickers, MODE_FIFTH = fifthStickers;
    public static final int[] firstItemSet = firstStickers, secondItemSet = secondStickers;
    /**
     * Despite the tool names, these hold the third, fourth and fifth sticker sets.
     */
    public static final int[] BRUSH = thirdStickers, ERASER = fourthStickers, MOVE = fifthStickers;
}
