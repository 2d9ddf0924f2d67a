/*
 * Splits the square frame into Voronoi cells. Each centre's cell starts as the whole square and is
 * cut once by the bisector it shares with every other centre; keepNearer makes each cut using the
 * sign from side. The class holds no state, and the work grows with the square of the centre
 * count.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import java.util.ArrayList;
import java.util.List;

/**
 * The outline of every cell of a collage shape, worked out from the shape's table of cell centres:
 * the cell of a centre is the part of the frame nearer to it than to any other centre. The
 * frames' art leaves exactly these cells transparent, so photos clipped to them show through.
 */
public class CellOutlines {
    /** Every frame and shape picture is this many pixels wide and high. */
    public static final float FRAME_SIZE = 600;

    /** For each centre, its cell as a polygon of {x, y} points in frame pixels, in the centres' order. */
    public static float[][][] cells(float[][] centres) {
        if (centres == null) return null;
        float[][][] cells = new float[centres.length][][];
        for (int i = 0; i < centres.length; i++) {
            List<float[]> polygon = new ArrayList<>();
            polygon.add(new float[] {0, 0});
            polygon.add(new float[] {FRAME_SIZE, 0});
            polygon.add(new float[] {FRAME_SIZE, FRAME_SIZE});
            polygon.add(new float[] {0, FRAME_SIZE});
            // The loop stops once a cut leaves nothing. A duplicate centre cuts nothing, because
            // side is 0 everywhere for it, so both copies get the same cell.
            for (int j = 0; j < centres.length && !polygon.isEmpty(); j++) {
                if (j != i) polygon = keepNearer(polygon, centres[i], centres[j]);
            }
            cells[i] = polygon.toArray(new float[0][]);
        }
        return cells;
    }

    /** Clips the polygon to the half of the plane nearer to a than to b. */
    private static List<float[]> keepNearer(List<float[]> polygon, float[] a, float[] b) {
        List<float[]> out = new ArrayList<>();
        for (int k = 0; k < polygon.size(); k++) {
            float[] p = polygon.get(k), q = polygon.get((k + 1) % polygon.size());
            float dp = side(p, a, b), dq = side(q, a, b);
            // Points exactly on the bisector, where side is 0, are kept, so neighbouring cells
            // share their edge.
            if (dp <= 0) out.add(p);
            if ((dp < 0 && dq > 0) || (dp > 0 && dq < 0)) {
                // Example: centres (150,300) and (450,300) split at x=300. The edge from (0,0) to
                // (600,0) has dp=-90000 and dq=90000, so t=0.5 and (300,0) is added; cell 0 ends
                // as (0,0), (300,0), (300,600), (0,600).
                float t = dp / (dp - dq);
                out.add(new float[] {p[0] + t * (q[0] - p[0]), p[1] + t * (q[1] - p[1])});
            }
        }
        return out;
    }

    /** Negative where the point is nearer to a than to b, positive where nearer to b. */
    private static float side(float[] point, float[] a, float[] b) {
        float mx = (a[0] + b[0]) / 2, my = (a[1] + b[1]) / 2;
        return (point[0] - mx) * (b[0] - a[0]) + (point[1] - my) * (b[1] - a[1]);
    }
}
