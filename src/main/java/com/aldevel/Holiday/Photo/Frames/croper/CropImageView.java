/*
 * Keeps two rectangles in view coordinates: imageRect, where the bitmap is drawn fitted and
 * centred, and cropRect, which the user moves and resizes inside it. resetCropWindow recomputes
 * both whenever the bitmap, the aspect mode or the view size changes, discarding any earlier
 * window. Touches go through cornerAt to choose between resizeTo and moveBy, and both keep the
 * window within imageRect. getCroppedImage maps cropRect back to bitmap pixels with the same fit
 * scale, so it needs a bitmap and a laid-out view first.
 */
package com.aldevel.Holiday.Photo.Frames.croper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an image with a crop window over it. Dragging inside the window moves it, dragging near a
 * corner resizes it (keeping it square when the aspect ratio is fixed). getCroppedImage returns
 * the part of the image inside the window.
 */
public class CropImageView extends View {
    /**
     * Smallest width and height a resize may leave, in raw view pixels, not scaled by density.
     */
    private static final float MIN_SIZE = 40;
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    /** Where the image is drawn, and the crop window, both in view coordinates. */
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint shade = new Paint();
    private final Paint border = new Paint();
    /**
     * -1 means a drag moves the window; 0 to 3 names the corner being resized. It is set on
     * ACTION_DOWN and cleared when the gesture ends.
     */
    private int dragCorner = -1;
    /**
     * The previous touch position, so each move works from the change since the last event.
     */
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        // Switching the mode throws the current window away and starts a new one.
        resetCropWindow();
    }

    /** Shows the image and resets the crop window to cover it. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropWindow();
    }

    public Bitmap getCroppedImage() {
        // One scale serves both axes because the fit keeps the bitmap's proportions. Example: a
        // 2000 px wide bitmap shown 500 px wide gives scale 4, so an edge 100 px right of
        // imageRect.left maps to column 400.
        float scale = bitmap.getWidth() / imageRect.width();
        Rect r = new Rect(Math.round((cropRect.left - imageRect.left) * scale), Math.round((cropRect.top - imageRect.top) * scale),
                Math.round((cropRect.right - imageRect.left) * scale), Math.round((cropRect.bottom - imageRect.top) * scale));
        // Rounding can push an edge a pixel past the bitmap; intersect clips r back inside it.
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The minimum of 1 keeps createBitmap from being asked for a zero width or height.
        return Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetCropWindow();
    }

    private void resetCropWindow() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        // The smaller ratio fits the whole image. Example: a 1000x500 bitmap in a 400x400 view
        // gives scale 0.4, w 400, h 200 and imageRect (0, 100, 400, 300).
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        cropRect.set(imageRect);
        if (fixedAspectRatio) {
            float side = Math.min(w, h);
            // A square of the shorter side, centred: in the example above, side 200 and cropRect
            // (100, 100, 300, 300).
            cropRect.set(imageRect.centerX() - side / 2, imageRect.centerY() - side / 2, imageRect.centerX() + side / 2, imageRect.centerY() + side / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, null, imageRect, null);
        // Top and bottom bands span the full image width; the left and right bands cover only the
        // window's height, so no area is shaded twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shade);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shade);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shade);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shade);
        canvas.drawRect(cropRect, border);
    }

    /** The corner (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left) within reach of the touch, or -1. */
    private int cornerAt(float x, float y) {
        // 48 dp converted to pixels; a corner counts when the touch lies within that distance on
        // both axes.
        float reach = 48 * getResources().getDisplayMetrics().density;
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top}, {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        for (int i = 0; i < 4; i++) {
            // Corners are tried in index order, so when the window is small enough for several to
            // be in reach, the lowest index wins.
            if (Math.abs(x - corners[i][0]) < reach && Math.abs(y - corners[i][1]) < reach) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a bitmap passes the press on, and this view gets none of the
        // rest of that gesture.
        if (bitmap == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press near no corner, inside the window or outside it, makes the following
                // moves drag the whole window.
                dragCorner = cornerAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) resizeTo(x, y);
                else moveBy(x - lastX, y - lastY);
                invalidate();
                break;
            default:
                // Up, cancel and any other action end a resize.
                dragCorner = -1;
        }
        // Recorded on every event, including the press, so the first move measures from where the
        // finger went down.
        lastX = x;
        lastY = y;
        return true;
    }

    private void moveBy(float dx, float dy) {
        // dx is held between the gap on the left (zero or negative) and the gap on the right (zero
        // or positive). Example: 10 px of room on the left turns dx -25 into -10.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    private void resizeTo(float x, float y) {
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        boolean left = dragCorner == 0 || dragCorner == 3, top = dragCorner == 0 || dragCorner == 1;
        // Capping against the opposite edge minus MIN_SIZE keeps the edges from crossing. Example:
        // right at 300 and finger at 280 gives left = min(280, 260) = 260.
        if (left) cropRect.left = Math.min(x, cropRect.right - MIN_SIZE);
        else cropRect.right = Math.max(x, cropRect.left + MIN_SIZE);
        if (top) cropRect.top = Math.min(y, cropRect.bottom - MIN_SIZE);
        else cropRect.bottom = Math.max(y, cropRect.top + MIN_SIZE);
        if (fixedAspectRatio) {
            // Squaring moves only the dragged edges, and only inward, since side is no more than
            // either dimension, so the opposite corner stays where it was.
            float side = Math.min(cropRect.width(), cropRect.height());
            if (left) cropRect.left = cropRect.right - side;
            else cropRect.right = cropRect.left + side;
            if (top) cropRect.top = cropRect.bottom - side;
            else cropRect.bottom = cropRect.top + side;
        }
    }
}
