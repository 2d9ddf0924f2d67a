/*
 * Samples a cubic Bezier curve through four points at 1024 evenly spaced parameter values and
 * turns it into a lookup table. buildTable calls fillEntry for each step, which evaluates the
 * curve with pointAt and stores the rounded y at the rounded x index.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.graphics.PointF;

public class BezierCurve {

	private PointF startPoint;
	private PointF controlPoint1;
	private PointF controlPoint2;
	private PointF endPoint;

	private int tableSize;


	public BezierCurve(PointF start, PointF controlPoint1, PointF controlPoint2, PointF end) {
		this.startPoint = start;
		this.controlPoint1 = controlPoint1;
		this.controlPoint2 = controlPoint2;
		this.endPoint = end;

		this.tableSize = 1024;

	}

	public int[] buildTable() {
        int[] curve = new int[tableSize];

		int i = 0; // counter

		// for each interval of assumed size between 0 and 1
		while (i < tableSize) {
			fillEntry(i, curve);
			i++;
		}

		return curve;
	}

	/**
	 * Every point's x must round into 0..1023 or the store throws. Indices that no sample hits
	 * stay 0, and later samples overwrite earlier ones at the same index.
	 */
	private void fillEntry(float i, int[] curve) {
		PointF pt = pointAt( i / (float) tableSize  );

		curve[ Math.round(pt.x) ] = Math.round(pt.y);
	}

	private PointF pointAt(float position) {
		float x = computeX(position);
		float y = computeY(position);

		PointF pt = new PointF();
		pt.x = x;
		pt.y = y;

		return pt;
	}

	private float computeX(float t) {
		return startPoint.x * basis0(t) +
		controlPoint1.x * basis1(t) +
		controlPoint2.x * basis2(t) +
		endPoint.x		* basis3(t);
	}

	private float computeY(float t) {
		return startPoint.y * basis0(t) +
		controlPoint1.y * basis1(t) +
		controlPoint2.y * basis2(t) +
		endPoint.y		* basis3(t);
	}

	/**
	 * At t=0 only basis3 is 1, so the curve begins at endPoint. t never reaches 1 here, because
	 * the last step is 1023/1024.
	 */
	private float basis0(float t)
	{
		return t * t * t;
	}
	private float basis1(float t)
	{
		return 3 * t * t * (1 - t);
	}
	private float basis2(float t)
	{
		return 3 * t * (1 - t) * (1 - t);
	}
	private float basis3(float t)
	{
		return (1 - t) * (1 - t) * (1 - t);
	}

}
