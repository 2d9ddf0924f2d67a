package com.aldevel.Holiday.Photo.Frames.collagemixer;

/** The cell outlines of the collage layouts (Photokinldecollage32), worked out from their cell centres. */
public class PathLayouts {
    public static float[][][] getCellPaths(int drawableId) {
        return CellOutlines.cells(new CollageLayouts().getCellPositions(drawableId));
    }
}
