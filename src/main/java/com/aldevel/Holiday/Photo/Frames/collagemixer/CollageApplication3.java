/*
 * Maps each collage frame drawable to the polygon outlines used for it. A static block fills a
 * ten-slot table before any lookup, and getFramePolygons switches on the resource id to pick a
 * slot; all ten frame ids in the switch map to slot 0.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Application;

import com.aldevel.Holiday.Photo.Frames.R;

public class CollageApplication3 extends Application {

    /**
     * Indexed as [slot][polygon][point][coordinate]; only slot 0 is filled here, so the other nine
     * slots stay null.
     */
    public static final float[][][][] FRAME_POLYGONS;

    static {
        float[][][][] polygons = new float[10][][][];
        // Slot 0 holds one closed rectangle from (0,0) to (800,480), whose fifth point repeats the
        // first to close the outline.
        polygons[0] = new float[][][]{{{0, 0}, {800, 0}, {800, 480}, {0, 480}, {0, 0}}};
        FRAME_POLYGONS = polygons;
    }

    public static float[][][] getFramePolygons(int resId) {
        float[][][] resultPolygon = null;
        switch (resId) {
            case R.drawable.framecollage_01:
                resultPolygon = FRAME_POLYGONS[0];
                break;

            case R.drawable.framecollage_02:
                resultPolygon = FRAME_POLYGONS[0];
                break;

            case R.drawable.framecollage_03:
                resultPolygon = FRAME_POLYGONS[0];
                break;

            case R.drawable.framecollage_04:
                resultPolygon = FRAME_POLYGONS[0];
                break;

            case R.drawable.framecollage_05:
                resultPolygon = FRAME_POLYGONS[0];
                break;

            case R.drawable.framecollage_06:
                resultPolygon = FRAME_POLYGONS[0];
                break;

            case R.drawable.framecollage_07:
                resultPolygon = FRAME_POLYGONS[0];
                break;

            case R.drawable.framecollage_08:
                resultPolygon = FRAME_POLYGONS[0];
                break;

            case R.drawable.framecollage_09:
                resultPolygon = FRAME_POLYGONS[0];
                break;

            case R.drawable.framecollage_10:
                resultPolygon = FRAME_POLYGONS[0];
                break;

        }
        // An id matching none of the cases leaves the result null, so callers must handle a null
        // return.
        return resultPolygon;
    }
}
