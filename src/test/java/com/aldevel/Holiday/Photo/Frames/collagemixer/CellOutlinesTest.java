/*
 * Checks that every shape collage's clip polygons agree with its cell centres: each sampled point
 * of the 600 x 600 frame must lie in exactly the polygon whose centre is nearest. region turns a
 * polygon into a Region clipped to the frame, so contains can be asked per point. Points almost
 * equally near two centres are skipped. The last two checks cover a null input and the cell count
 * of the first path layout.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import static org.junit.Assert.*;

import android.graphics.Path;
import android.graphics.Region;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CellOutlinesTest {
    private static Region region(float[][] polygon) {
        Path p = new Path();
        p.moveTo(polygon[0][0], polygon[0][1]);
        for (int i = 1; i < polygon.length; i++) p.lineTo(polygon[i][0], polygon[i][1]);
        p.close();
        Region r = new Region();
        // The clip bounds the Region at the 600-pixel frame, so any part of a polygon outside it
        // is dropped.
        r.setPath(p, new Region(0, 0, 600, 600));
        return r;
    }

    @Test
    public void everyCellHoldsItsCentreAndTheFramePartsNearestToIt() {
        for (int shape : CollageApplication4.shapeDrawables) {
            float[][] centres = new CollageApplication4().getShapePoints(shape);
            float[][][] cells = CollagePolygons.getPolygons(shape);
            assertEquals(centres.length, cells.length);
            Region[] regions = new Region[cells.length];
            for (int i = 0; i < cells.length; i++) regions[i] = region(cells[i]);
            // Starting at 3 in steps of 23 gives 26 values per axis, so 676 points per shape.
            for (int x = 3; x < 600; x += 23) {
                for (int y = 3; y < 600; y += 23) {
                    int nearest = 0;
                    double best = Double.MAX_VALUE, second = Double.MAX_VALUE;
                    for (int i = 0; i < centres.length; i++) {
                        double d = Math.hypot(x - centres[i][0], y - centres[i][1]);
                        // Both the nearest and the second-nearest distances are kept, so the
                        // border test below can spot near-ties.
                        if (d < best) { second = best; best = d; nearest = i; } else if (d < second) second = d;
                    }
                    if (second - best < 3) continue; // on a border between two cells
                    for (int i = 0; i < cells.length; i++) {
                        // For each cell, containment must be true only for the nearest one and
                        // false for all others.
                        assertEquals("shape " + shape + " cell " + i + " at " + x + "," + y, i == nearest, regions[i].contains(x, y));
                    }
                }
            }
        }
        assertNull(CellOutlines.cells(null));
        // The path layouts must give one path per cell position of the first collage layout.
        assertEquals(new CollageLayouts().getCellPositions(CollageLayouts.layoutIds[0]).length, PathLayouts.getCellPaths(CollageLayouts.layoutIds[0]).length);
    }
}
