/*
 * ImageView that drives its own Matrix. fitImage sets the base fit whenever the view size or the
 * drawable changes. The helper classes update matrix and currentZoom from touch, scale and fling
 * events, then call the clamp methods. currentZoom multiplies the fitted size, so getImageWidth
 * and getImageHeight give the on-screen size only while matrix and currentZoom change together.
 * The coordinate helpers convert between view and bitmap pixels using only the translation and
 * that size.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * An image view that fits its image and lets it be pinched (1x to 3x), double-tapped to zoom,
 * dragged and flung, always kept inside the view. Its gesture helpers (PanTouchListener,
 * ScaleListener, GestureListener, ZoomAnimator, FlingRunnable) do the work on its matrix.
 */
public class TouchImageView extends ImageView {
    /**
     * Owned and reused by this view; each change takes effect only once it is pushed with
     * setImageMatrix.
     */
    Matrix matrix = new Matrix();
    /**
     * A scratch buffer shared by all methods, so each reader refills it with getValues before use.
     */
    float[] matrixValues = new float[9];
    int viewWidth, viewHeight;
    /**
     * Zoom relative to the fitted size, where 1 means fit.
     */
    float currentZoom = 1, minZoom = 1, maxZoom = 3;
    Context context;
    State state = State.NONE;
    FlingRunnable fling;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    /**
     * The caller's listener is stored here because the built-in pan listener occupies the real
     * slot.
     */
    View.OnTouchListener userTouchListener;
    OnTransformListener transformListener;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    /** The image's size when it fits the view at zoom 1. */
    private float fitWidth, fitHeight;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        // The MATRIX scale type makes the view draw with the image matrix instead of its own
        // fitting.
        setScaleType(ScaleType.MATRIX);
        // Calls super directly so the override below does not capture the internal listener.
        super.setOnTouchListener(new PanTouchListener(this));
    }

    void setState(State state) {
        this.state = state;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Only stored; the view's real touch listener stays PanTouchListener.
        userTouchListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Any resize refits the image and resets zoom to 1.
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable also resets zoom to 1.
        fitImage();
    }

    /** Centres the image at the largest size that fits, back at zoom 1. */
    private void fitImage() {
        Drawable d = getDrawable();
        // There is nothing to fit before layout, when the size is 0, or for a drawable with no
        // intrinsic size such as a ColorDrawable.
        if (d == null || viewWidth == 0 || viewHeight == 0 || d.getIntrinsicWidth() <= 0) return;
        // Example: a 2000x1000 image in a 1000x800 view gives min(0.5, 0.8) = 0.5. It becomes
        // 1000x500, centred with 150 px above and below.
        float scale = Math.min(viewWidth / (float) d.getIntrinsicWidth(), viewHeight / (float) d.getIntrinsicHeight());
        fitWidth = d.getIntrinsicWidth() * scale;
        fitHeight = d.getIntrinsicHeight() * scale;
        currentZoom = 1;
        matrix.setScale(scale, scale);
        // Scale first, then translate in view pixels. setScale discards any earlier zoom and pan.
        matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        setImageMatrix(matrix);
    }

    float getImageWidth() {
        // Valid only while the matrix scale equals the fit scale times currentZoom.
        return fitWidth * currentZoom;
    }

    float getImageHeight() {
        return fitHeight * currentZoom;
    }

    /** A drag of the image only where it is larger than the view. */
    float clampDragDelta(float delta, int viewSize, float contentSize) {
        // An image no bigger than the view cannot be dragged on that axis: content 900 in a 1000
        // view returns 0.
        return contentSize <= viewSize ? 0 : delta;
    }

    /** Keeps the image covering the view where it can, and centred where it is smaller. */
    void clampTranslation() {
        // Reads the translation after the last change, then shifts it back into range.
        matrix.getValues(matrixValues);
        float dx = fix(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float dy = fix(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        matrix.postTranslate(dx, dy);
    }

    private static float fix(float trans, float viewSize, float contentSize) {
        // When the image is smaller than the view, it moves to the centre. For example, view 1000,
        // content 600 and trans 50 give 200 - 50 = 150.
        if (contentSize <= viewSize) return (viewSize - contentSize) / 2 - trans;
        // When the image is larger, no gap is allowed at the left or top edge.
        if (trans > 0) return -trans;
        // Nor at the right or bottom edge. With view 1000 and content 1500, trans must lie in
        // [-500, 0], so -600 returns 100.
        if (trans < viewSize - contentSize) return viewSize - contentSize - trans;
        return 0;
    }

    /** The same clamping, after a zoom step that may have left the image smaller than the view. */
    void clampScaledTranslation() {
        // The zoom path calls this after scaling; it runs the same clamp.
        clampTranslation();
    }

    /** Where a point of the image (in its own pixels) is on the view. */
    PointF bitmapToTouch(float x, float y) {
        matrix.getValues(matrixValues);
        // The bitmap-to-view scale is displayed width over intrinsic width, for example 1500 /
        // 3000 = 0.5.
        float scale = getDrawable() == null ? 1 : getImageWidth() / getDrawable().getIntrinsicWidth();
        return new PointF(matrixValues[Matrix.MTRANS_X] + x * scale, matrixValues[Matrix.MTRANS_Y] + y * scale);
    }

    /** Which point of the image (in its own pixels) is under a point of the view, optionally kept on the image. */
    static PointF touchToBitmap(TouchImageView view, float x, float y, boolean clip) {
        view.matrix.getValues(view.matrixValues);
        Drawable d = view.getDrawable();
        float w = d == null ? 0 : d.getIntrinsicWidth(), h = d == null ? 0 : d.getIntrinsicHeight();
        // The inverse of bitmapToTouch: subtract the translation, then divide by the display
        // scale.
        float bx = (x - view.matrixValues[Matrix.MTRANS_X]) * w / view.getImageWidth();
        float by = (y - view.matrixValues[Matrix.MTRANS_Y]) * h / view.getImageHeight();
        if (clip) {
            // With clip set, the result is clamped to [0, w] and [0, h], so a touch off the image
            // maps to its nearest edge.
            bx = Math.min(Math.max(bx, 0), w);
            by = Math.min(Math.max(by, 0), h);
        }
        return new PointF(bx, by);
    }

    /** Zooms by factor about a focus point; unless stretching, the zoom stays within its bounds. */
    static void scaleImage(TouchImageView view, double factor, float focusX, float focusY, boolean stretch) {
        // Stretch widens the bounds by a quarter each way, giving 0.75x to 3.75x with the
        // defaults.
        float low = stretch ? view.minZoom * 0.75f : view.minZoom, high = stretch ? view.maxZoom * 1.25f : view.maxZoom;
        float before = view.currentZoom;
        // The new zoom is clamped first, and the factor actually applied is derived from it.
        view.currentZoom = (float) Math.min(high, Math.max(low, before * factor));
        // Example: zoom 2.8 with factor 1.5 wants 4.2, which clamps to 3. Only 3 / 2.8 ≈ 1.07 is
        // posted to the matrix, so the matrix stays in step with currentZoom.
        float applied = view.currentZoom / before;
        view.matrix.postScale(applied, applied, focusX, focusY);
        // Scaling about the focus can push the image out of bounds or below the view size, so it
        // is clamped before drawing.
        view.clampScaledTranslation();
        view.setImageMatrix(view.matrix);
    }

    static void postOnAnimationCompat(View view, Runnable runnable) {
        // Runs the runnable on the view's next animation frame.
        view.postOnAnimation(runnable);
    }
}
