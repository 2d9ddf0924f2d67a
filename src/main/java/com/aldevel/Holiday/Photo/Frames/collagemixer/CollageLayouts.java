/*
 * Maps a collage layout's drawable id to its cell centres. The id is found by a linear search of
 * layoutIds, and its position is used as the template index passed to CollageApp.getLayoutPoints.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.aldevel.Holiday.Photo.Frames.R;

/**
 * The collage layouts of Photokinldecollage32: their frame pictures, and the cell centres of
 * each, which are CollageApp's layout templates in the same order.
 */
public class CollageLayouts {
    /**
     * There are fifty entries, and an entry's position is its template index, so reordering or
     * inserting here shifts which cell centres every later layout gets.
     */
    public static final int[] layoutIds = {
            R.drawable.collagelayout01, R.drawable.collagelayout02, R.drawable.collagelayout03, R.drawable.collagelayout04, R.drawable.collagelayout05,
            R.drawable.collagelayout06, R.drawable.collagelayout07, R.drawable.collagelayout08, R.drawable.collagelayout09, R.drawable.collagelayout10,
            R.drawable.collagelayout11, R.drawable.collagelayout12, R.drawable.collagelayout13, R.drawable.collagelayout14, R.drawable.collagelayout15,
            R.drawable.collagelayout16, R.drawable.collagelayout17, R.drawable.collagelayout18, R.drawable.collagelayout19, R.drawable.collagelayout20,
            R.drawable.collagelayout21, R.drawable.collagelayout22, R.drawable.collagelayout23, R.drawable.collagelayout24, R.drawable.collagelayout25,
            R.drawable.collagelayout26, R.drawable.collagelayout27, R.drawable.collagelayout28, R.drawable.collagelayout29, R.drawable.collagelayout30,
            R.drawable.collagelayout31, R.drawable.collagelayout32, R.drawable.collagelayout33, R.drawable.collagelayout34, R.drawable.collagelayout35,
            R.drawable.collagelayout36, R.drawable.collagelayout37, R.drawable.collagelayout38, R.drawable.collagelayout39, R.drawable.collagelayout40,
            R.drawable.collagelayout41, R.drawable.collagelayout42, R.drawable.collagelayout43, R.drawable.collagelayout44, R.drawable.collagelayout45,
            R.drawable.collagelayout46, R.drawable.collagelayout47, R.drawable.collagelayout48, R.drawable.collagelayout49, R.drawable.collagelayout50};
    /**
     * Each CollageLayouts instance has its own template source, and PathLayouts builds a fresh
     * instance on every call.
     */
    private final CollageApp templates = new CollageApp();

    /** The layout's cell centres in frame pixels, or null for an id that is not a layout. */
    public float[][] getCellPositions(int layoutId) {
        // The scan is linear and the first match wins; for example, R.drawable.collagelayout03
        // sits at index 2 and yields templates.getLayoutPoints(2).
        for (int i = 0; i < layoutIds.length; i++) {
            if (layoutIds[i] == layoutId) return templates.getLayoutPoints(i);
        }
        // PathLayouts passes this null straight on to CellOutlines.cells.
        return null;
    }
}
