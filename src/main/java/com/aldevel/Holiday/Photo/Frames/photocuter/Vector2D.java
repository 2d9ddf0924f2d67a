/*
 * Adds to PointF in-place normalisation and the signed angle, in degrees, from one vector to a
 * second.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.graphics.PointF;

public class Vector2D extends PointF {

	public void normalize() {
		float length = (float) Math.sqrt(x * x + y * y);
		x /= length;
		y /= length;
	}

	public static float angleBetween(Vector2D v1, Vector2D v2) {
		// Both arguments are normalised in place, which changes the caller's vectors; a zero
		// vector becomes NaN.
		v1.normalize();
		v2.normalize();

		// The difference of two atan2 values lies between -2π and 2π, so the result lies between
		// -360 and 360 degrees.
		double theta = Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x);
		return (float) Math.toDegrees(theta);
	}
	
}
