/*
 * Application class that holds a table of 42 shape drawables and, for each one, five x,y reference
 * points, plus two static values set when the class loads. The static block fills shapeDrawableIds
 * and appLabel once. getShapePoints maps a drawable id to its row of points through a switch whose
 * cases follow the same order as shapeDrawableIds. Callers pass one of those ids and get back the
 * matching five-point array, or null for any other id. Point lookup needs an instance, while the
 * id list and the label are static.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Application;

import com.aldevel.Holiday.Photo.Frames.AppConstants;
import com.aldevel.Holiday.Photo.Frames.PhotoPicker;
import com.aldevel.Holiday.Photo.Frames.R;

/**
 * shapePoints is an instance field, so each ShapeApplication object builds its own copy of the 42
 * by 5 by 2 table when it is constructed, and getShapePoints must be called on an instance.
 */
public class ShapeApplication extends Application {
    /**
     * Built once in the static block by joining AppConstants.label and PhotoPicker.dayLabel as
     * strings, so it holds those values as they were when this class was initialized; because it
     * is not final, other code may overwrite it.
     */
    public static String appLabel;
    /**
     * Mutable static shared by all code in the process; it is set to zero in the static block, and
     * nothing in this class reads or changes it afterward.
     */
    public static int counter;
    /**
     * Holds the 42 drawable ids in the same order as the rows of shapePoints, so
     * shapeDrawableIds[i] pairs with shapePoints[i]; only the reference is final, so the elements
     * can still be changed.
     */
    public static final int[] shapeDrawableIds;
	// Five reference points per shape, in the order of shapeDrawableIds.
	public final float shapePoints[][][] = { 

			{ { 331, 77 }, { 64, 250 }, { 285, 309 }, { 516, 328 },
					{ 242, 510 } },
			{ { 321, 89 }, { 94, 244 }, { 300, 281 }, { 513, 202 },
					{ 259, 480 } },
			{ { 291, 115 }, { 119, 310 }, { 309, 298 }, { 490, 265 },
					{ 330, 471 } },
			{ { 371, 100 }, { 114, 222 }, { 312, 295 }, { 491, 336 },
					{ 256, 491 } },
			{ { 362, 75 }, { 114, 222 }, { 309, 274 }, { 498, 272 },
					{ 257, 508 } },
			{ { 276, 109 }, { 182, 300 }, { 439, 274 }, { 192, 488 },
					{ 453, 460 } },
			{ { 119, 314 }, { 284, 110 }, { 300, 302 }, { 317, 488 },
					{ 475, 283 } },
			{ { 107, 67 }, { 191, 226 }, { 111, 379 }, { 184, 526 },
					{ 462, 294 } },
			{ { 96, 80 }, { 480, 76 }, { 297, 292 }, { 70, 510 },
					{ 500, 492 } },

			{ { 129, 83 }, { 451, 106 }, { 303, 291 }, { 94, 466 },
					{ 463, 504 } },

			{ { 307, 83 }, { 70, 300 }, { 296, 300 }, { 523, 300 },
					{ 300, 513 } },

			{ { 84, 133 }, { 416, 90 }, { 281, 309 }, { 156, 509 },
					{ 482, 443 } },

			{ { 150, 85 }, { 450, 85 }, { 150, 265 }, { 450, 265 },
					{ 300, 450 } },

			{ { 100, 90 }, { 300, 90 }, { 500, 130 }, { 200, 350 },
					{ 500, 400 } },
			{ { 200, 175 }, { 500, 85 }, { 500, 275 }, { 150, 450 },
					{ 450, 450 } },
			{ { 100, 120 }, { 400, 170 }, { 100, 400 }, { 300, 450 },
					{ 500, 450 } },
			{ { 130, 90 }, { 450, 90 }, { 100, 270 }, { 400, 350 },
					{ 100, 450 } },
			{ { 150, 150 }, { 450, 80 }, { 450, 260 }, { 150, 400 },
					{ 450, 450 } },
			{ { 150, 80 }, { 450, 130 }, { 150, 250 }, { 450, 400 },
					{ 150, 450 } },
			{ { 150, 150 }, { 450, 150 }, { 100, 400 }, { 300, 400 },
					{ 500, 400 } },
			{ { 100, 130 }, { 300, 130 }, { 500, 130 }, { 150, 400 },
					{ 450, 400 } },

			{ { 182, 162 }, { 486, 134 }, { 365, 354 }, { 155, 489 },
					{ 488, 506 } },

			{ { 302, 92 }, { 87, 283 }, { 299, 393 }, { 508, 293 },
					{ 290, 489 } },
			{ { 90, 102 }, { 523, 91 }, { 306, 313 }, { 102, 501 },
					{ 507, 504 } },

			{ { 143, 142 }, { 464, 141 }, { 301, 305 }, { 147, 444 },
					{ 448, 450 } },

			{ { 208, 164 }, { 400, 169 }, { 103, 331 }, { 306, 334 },
					{ 497, 338 } },

			{ { 158, 153 }, { 458, 145 }, { 301, 298 }, { 147, 444 },
					{ 447, 446 } },

			{ { 99, 87 }, { 296, 89 }, { 303, 301 }, { 306, 496 },
					{ 496, 501 } },
			{ { 136, 114 }, { 494, 80 }, { 364, 225 }, { 137, 424 },
					{ 472, 457 } },
			{ { 107, 210 }, { 404, 199 }, { 117, 462 }, { 234, 464 },
					{ 432, 455 } },

			{ { 321, 89 }, { 94, 244 }, { 300, 281 }, { 513, 202 },
					{ 259, 480 } },
			{ { 371, 86 }, { 104, 217 }, { 299, 292 }, { 517, 362 },
					{ 244, 500 } },

			{ { 277, 107 }, { 103, 316 }, { 299, 294 }, { 488, 264 },
					{ 315, 474 } },

			{ { 94, 142 }, { 303, 184 }, { 510, 148 }, { 146, 472 },
					{ 465, 470 } },

			{ { 106, 120 }, { 482, 80 }, { 300, 300 }, { 114, 508 },
					{ 511, 486 } },

			{ { 97, 87 }, { 506, 90 }, { 302, 297 }, { 97, 506 },
					{ 511, 508 } },

			{ { 84, 216 }, { 384, 80 }, { 295, 289 }, { 215, 505 },
					{ 524, 397 } },

			{ { 145, 125 }, { 472, 137 }, { 300, 294 }, { 145, 458 },
					{ 452, 464 } },
			{ { 140, 139 }, { 457, 137 }, { 298, 305 }, { 149, 445 }, { 449, 450 } },

			{ { 108, 121 }, { 459, 100 }, { 286, 306 }, { 124, 496 },
					{ 499, 441 } },

			{ { 119, 122 }, { 492, 111 }, { 302, 304 }, { 119, 484 },
					{ 486, 483 } },

			{ { 121, 109 }, { 483, 100 }, { 292, 393 }, { 113, 499 },
					{ 485, 499 } },

	};
	
	
	/**
	 * Looks up the five reference points for a shape drawable by switching on its id. Each case
	 * returns the row at the position the id holds in shapeDrawableIds: for example
	 * shapebigfive03, at index 2, gives {{291,115},{119,310},{309,298},{490,265},{330,471}}, whose
	 * first point is x=291, y=115. The returned array is the stored row itself, not a copy, so
	 * writing into it changes what later calls return.
	 */
	public final float[][] getShapePoints(final int shapeId) {
        // Holds the chosen row; every path through the switch assigns it, including the null case,
        // before it is returned.
        float[][] altMatrixUsed;
        switch (shapeId) {
            // Case k returns row k-1, because ids are numbered from 01 while rows are indexed from
            // 0.
            case R.drawable.shapebigfive01: {
                altMatrixUsed = shapePoints[0];
                break;
            }
            // Row 1 holds the same five points as row 30, so shapebigfive02 and shapebigfive31
            // yield equal values, though in separate arrays.
            case R.drawable.shapebigfive02: {
                altMatrixUsed = shapePoints[1];
                break;
            }
            case R.drawable.shapebigfive03: {
                altMatrixUsed = shapePoints[2];
                break;
            }
            case R.drawable.shapebigfive04: {
                altMatrixUsed = shapePoints[3];
                break;
            }
            case R.drawable.shapebigfive05: {
                altMatrixUsed = shapePoints[4];
                break;
            }
            case R.drawable.shapebigfive06: {
                altMatrixUsed = shapePoints[5];
                break;
            }
            case R.drawable.shapebigfive07: {
                altMatrixUsed = shapePoints[6];
                break;
            }
            case R.drawable.shapebigfive08: {
                altMatrixUsed = shapePoints[7];
                break;
            }
            case R.drawable.shapebigfive09: {
                altMatrixUsed = shapePoints[8];
                break;
            }
            case R.drawable.shapebigfive10: {
                altMatrixUsed = shapePoints[9];
                break;
            }
            case R.drawable.shapebigfive11: {
                altMatrixUsed = shapePoints[10];
                break;
            }
            case R.drawable.shapebigfive12: {
                altMatrixUsed = shapePoints[11];
                break;
            }
            case R.drawable.shapebigfive13: {
                altMatrixUsed = shapePoints[12];
                break;
            }
            case R.drawable.shapebigfive14: {
                altMatrixUsed = shapePoints[13];
                break;
            }
            case R.drawable.shapebigfive15: {
                altMatrixUsed = shapePoints[14];
                break;
            }
            case R.drawable.shapebigfive16: {
                altMatrixUsed = shapePoints[15];
                break;
            }
            case R.drawable.shapebigfive17: {
                altMatrixUsed = shapePoints[16];
                break;
            }
            case R.drawable.shapebigfive18: {
                altMatrixUsed = shapePoints[17];
                break;
            }
            case R.drawable.shapebigfive19: {
                altMatrixUsed = shapePoints[18];
                break;
            }
            case R.drawable.shapebigfive20: {
                altMatrixUsed = shapePoints[19];
                break;
            }
            case R.drawable.shapebigfive21: {
                altMatrixUsed = shapePoints[20];
                break;
            }
            case R.drawable.shapebigfive22: {
                altMatrixUsed = shapePoints[21];
                break;
            }
            case R.drawable.shapebigfive23: {
                altMatrixUsed = shapePoints[22];
                break;
            }
            case R.drawable.shapebigfive24: {
                altMatrixUsed = shapePoints[23];
                break;
            }
            case R.drawable.shapebigfive25: {
                altMatrixUsed = shapePoints[24];
                break;
            }
            case R.drawable.shapebigfive26: {
                altMatrixUsed = shapePoints[25];
                break;
            }
            case R.drawable.shapebigfive27: {
                altMatrixUsed = shapePoints[26];
                break;
            }
            case R.drawable.shapebigfive28: {
                altMatrixUsed = shapePoints[27];
                break;
            }
            case R.drawable.shapebigfive29: {
                altMatrixUsed = shapePoints[28];
                break;
            }
            case R.drawable.shapebigfive30: {
                altMatrixUsed = shapePoints[29];
                break;
            }
            case R.drawable.shapebigfive31: {
                altMatrixUsed = shapePoints[30];
                break;
            }
            case R.drawable.shapebigfive32: {
                altMatrixUsed = shapePoints[31];
                break;
            }
            case R.drawable.shapebigfive33: {
                altMatrixUsed = shapePoints[32];
                break;
            }
            case R.drawable.shapebigfive34: {
                altMatrixUsed = shapePoints[33];
                break;
            }
            case R.drawable.shapebigfive35: {
                altMatrixUsed = shapePoints[34];
                break;
            }
            case R.drawable.shapebigfive36: {
                altMatrixUsed = shapePoints[35];
                break;
            }
            case R.drawable.shapebigfive37: {
                altMatrixUsed = shapePoints[36];
                break;
            }
            case R.drawable.shapebigfive38: {
                altMatrixUsed = shapePoints[37];
                break;
            }
            case R.drawable.shapebigfive39: {
                altMatrixUsed = shapePoints[38];
                break;
            }
            case R.drawable.shapebigfive40: {
                altMatrixUsed = shapePoints[39];
                break;
            }
            case R.drawable.shapebigfive41: {
                altMatrixUsed = shapePoints[40];
                break;
            }
            case R.drawable.shapebigfive42: {
                altMatrixUsed = shapePoints[41];
                break;
            }
            // Any id not among the 42 listed, including zero or an id of another resource type,
            // ends up here.
            default: {
                // Null marks an unknown shape; callers must check for it before indexing the
                // result.
                altMatrixUsed = null;
                break;
            }
        }
        // Every non-null result has exactly five points of two floats each, since each row of
        // shapePoints is written that way.
        return altMatrixUsed;
    }
    
    static {
        // Runs once when the class is initialized; both operands are read at that moment, so later
        // changes to AppConstants.label or PhotoPicker.dayLabel do not update appLabel.
        ShapeApplication.appLabel = String.valueOf(AppConstants.label) + PhotoPicker.dayLabel;
        // This order must match both the rows of shapePoints and the cases of getShapePoints.
        // Adding a shape means appending its id here, adding a five-point row at the same index,
        // and adding a matching case; otherwise getShapePoints(shapeDrawableIds[i]) would stop
        // returning shapePoints[i].
        shapeDrawableIds = new int[] { R.drawable.shapebigfive01, R.drawable.shapebigfive02, R.drawable.shapebigfive03, R.drawable.shapebigfive04, R.drawable.shapebigfive05, R.drawable.shapebigfive06, R.drawable.shapebigfive07, R.drawable.shapebigfive08, R.drawable.shapebigfive09, R.drawable.shapebigfive10, R.drawable.shapebigfive11, R.drawable.shapebigfive12, R.drawable.shapebigfive13, R.drawable.shapebigfive14, R.drawable.shapebigfive15, R.drawable.shapebigfive16, R.drawable.shapebigfive17, R.drawable.shapebigfive18, R.drawable.shapebigfive19, R.drawable.shapebigfive20, R.drawable.shapebigfive21, R.drawable.shapebigfive22, R.drawable.shapebigfive23, R.drawable.shapebigfive24, R.drawable.shapebigfive25, R.drawable.shapebigfive26, R.drawable.shapebigfive27, R.drawable.shapebigfive28, R.drawable.shapebigfive29, R.drawable.shapebigfive30, R.drawable.shapebigfive31, R.drawable.shapebigfive32, R.drawable.shapebigfive33, R.drawable.shapebigfive34, R.drawable.shapebigfive35, R.drawable.shapebigfive36, R.drawable.shapebigfive37, R.drawable.shapebigfive38, R.drawable.shapebigfive39, R.drawable.shapebigfive40, R.drawable.shapebigfive41, R.drawable.shapebigfive42 };
        // Explicitly sets zero, the value a static int already has by default.
        ShapeApplication.counter = 0;
    }
}
