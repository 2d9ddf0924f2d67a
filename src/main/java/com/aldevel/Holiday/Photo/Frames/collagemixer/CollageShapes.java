/*
 * Passes ShapeApplication's cell centres for a drawable through CellOutlines.cells, creating the
 * table anew on each call.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

/** The cell outlines of the 5-photo shapes (Photokinldecollage6), worked out from their cell centres. */
public class CollageShapes {
    public static float[][][] getShapes(int drawableId) {
        return CellOutlines.cells(new ShapeApplication().getShapePoints(drawableId));
    }
}
