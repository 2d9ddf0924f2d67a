/*
 * Application class that holds shared collage settings: a base path, the chosen frame index, the
 * frame drawables and a point set for each frame. getFramePoints maps a frame drawable id to its
 * entry in framePoints by position, so frameIds and framePoints must keep the same order and
 * length.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Application;

import com.aldevel.Holiday.Photo.Frames.AppConstants;
import com.aldevel.Holiday.Photo.Frames.PhotoPicker;
import com.aldevel.Holiday.Photo.Frames.R;

public class CollageApplication2 extends Application {

	public CollageApplication2() {

	}

	/**
	 * Built once, when the class is initialised, from AppConstants.label and PhotoPicker.dayLabel;
	 * later changes to those values do not show up here.
	 */
	public static String basePath = AppConstants.label + PhotoPicker.dayLabel;

	/**
	 * Index into frameIds; it starts at the first frame.
	 */
	public static int frameIndex = 0;

	public static final int frameIds[] = { R.drawable.framecollage_01, R.drawable.framecollage_02,
			R.drawable.framecollage_03,
			R.drawable.framecollage_04, R.drawable.framecollage_05,
			R.drawable.framecollage_06, R.drawable.framecollage_07,
			R.drawable.framecollage_08, R.drawable.framecollage_09,R.drawable.framecollage_10

	};

	/**
	 * Returns the point array for a frame drawable id; for example, framecollage_03 gives
	 * framePoints[2]. Any id that is not listed falls to default and gives null, so callers must
	 * check for null.
	 */
	public final float[][] getFramePoints(int id) {
		float[][] points = null;
		switch (id) {

		case R.drawable.framecollage_01:
			points = framePoints[0];
			break;

		case R.drawable.framecollage_02:
			points = framePoints[1];
			break;

		case R.drawable.framecollage_03:
			points = framePoints[2];
			break;

		case R.drawable.framecollage_04:
			points = framePoints[3];
			break;

		case R.drawable.framecollage_05:
			points = framePoints[4];
			break;

		case R.drawable.framecollage_06:
			points = framePoints[5];
			break;

		case R.drawable.framecollage_07:
			points = framePoints[6];
			break;

		case R.drawable.framecollage_08:
			points = framePoints[7];
			break;
		case R.drawable.framecollage_09:
			points = framePoints[8];
			break;

		case R.drawable.framecollage_10:
			points = framePoints[9];
			break;

		default:
			break;
		}
		return points;
	}

	/**
	 * One entry per frame, in frameIds order; each entry here holds a single pair of values.
	 */
	public final float[][][] framePoints = { { { 386, 307 } }, { { 221, 178 } },
			{ { 599, 190 } }, { { 294, 180 } }, { { 578, 219 } },
			{ { 592, 217 } }, { { 168, 155 } }, { { 395, 138 } }, { { 466, 325 } },
			{ { 174, 212 } }

	};

}
