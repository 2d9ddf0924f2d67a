/*
 * Looks up the shape points for the drawable id through a new CollageApplication and passes them
 * to CellOutlines.cells, returning its three-level float array as the result.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

/** The cell outlines of the 4-photo shapes (Photokinldecollage12), worked out from their cell centres. */
public class PolygonShapes {
    public static float[][][] getPolygonPoints(int drawableId) {
        return CellOutlines.cells(new CollageApplication().getShapePoints(drawableId));
    }
}
