/*
 * Base class for a transformable sticker. Subclasses supply the drawable, the size and the
 * drawing. This class maps the sticker's local corners and center through its matrix to canvas
 * space, reads rotation back from the matrix, and hit-tests touch points against the rotated box.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    /**
     * Maps local sticker coordinates to canvas coordinates. It is not created here, so it must be
     * set before any mapping call.
     */
    protected Matrix matrix;
    protected boolean flipped;
    private float[] matrixValues = new float[9];

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * The corners are in the order top-left, top-right, bottom-left, bottom-right. When the
     * sticker is flipped, the x values swap, so the first point sits at the right edge.
     */
    public float[] getBoundingPoints() {
        if (!flipped) {
            return new float[]{0, 0, getWidth(), 0, 0, getHeight(),
                    getWidth(), getHeight()};
        } else {
            return new float[]{getWidth(), 0, 0, 0, getWidth(), getHeight(),
                    0, getHeight()};
        }
    }

    public float[] getMappedCorners() {
        final float[] unmappedBounds = getBoundingPoints();
        final float[] mappedBounds = new float[unmappedBounds.length];
        matrix.mapPoints(mappedBounds, unmappedBounds);
        return mappedBounds;
    }

    public float[] mapPoints(float[] dst) {
        final float[] mappedPoints = new float[dst.length];
        matrix.mapPoints(mappedPoints, dst);
        return mappedPoints;
    }

    public PointF getCenter() {
        // This uses integer division, so a width of 101 gives a center x of 50.
        return new PointF(getWidth() / 2, getHeight() / 2);
    }

    public PointF getMappedCenter() {
        final PointF unmappedCenter = getCenter();
        final float[] dst = new float[2];
        dst[0] = unmappedCenter.x;
        dst[1] = unmappedCenter.y;
        final float[] mappedCenter = mapPoints(dst);
        return new PointF(mappedCenter[0], mappedCenter[1]);
    }

    public float getRotation() {
        return extractRotation(matrix);
    }

    private float extractRotation(Matrix m) {
        // For a rotation by t, MSKEW_X is -sin t and MSCALE_X is cos t, scaled alike, so negating
        // atan2 gives t; at 30 degrees atan2(-0.5, 0.866) is -30, which negates to 30.
        return (float) -(Math.atan2(getMatrixValue(m, Matrix.MSKEW_X),
                getMatrixValue(m, Matrix.MSCALE_X)) * (180 / Math.PI));
    }

    private float getMatrixValue(Matrix m, int valIndex) {
        m.getValues(matrixValues);
        return matrixValues[valIndex];
    }

    public boolean containsPoint(float x, float y) {
        final Matrix tempMatrix = new Matrix();
        // Undoing the rotation turns the sticker into an axis-aligned box, so a plain rectangle
        // test on the rotated corners and the touch point works.
        tempMatrix.setRotate(-getRotation());
        final float[] rotatedBounds = new float[8];
        final float[] originalPoints = new float[2];
        tempMatrix.mapPoints(rotatedBounds, getMappedCorners());
        tempMatrix.mapPoints(originalPoints, new float[]{x, y});
        final RectF boundsRectF = RectUtils.boundingRect(rotatedBounds);
        return boundsRectF.contains(originalPoints[0], originalPoints[1]);
    }

    public void release() {
    }

}
