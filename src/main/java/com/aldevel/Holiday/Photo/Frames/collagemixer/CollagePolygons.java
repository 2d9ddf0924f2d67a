/*
 * Passes CollageApplication4's cell centres for a drawable through CellOutlines.cells, using a
 * fresh table on each call.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

/** The cell outlines of the 6-photo shapes (Photokinldecollage41), worked out from their cell centres. */
public class CollagePolygons {
    public static float[][][] getPolygons(int drawableId) {
        return CellOutlines.cells(new CollageApplication4().getShapePoints(drawableId));
    }
}
