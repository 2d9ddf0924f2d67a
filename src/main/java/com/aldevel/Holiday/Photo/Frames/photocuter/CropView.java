/*
 * Edits a working copy of a photo in place and keeps enough history to rebuild it. Touches are
 * mapped to bitmap coordinates by subtracting the centring margins and the scaled offset. Erase
 * and restore strokes are drawn segment by segment while the finger moves, then drawn whole and
 * recorded on release. Undo and redo only move historyIndex and call replay, which starts again
 * from the original and reapplies each kept step. Area erases run through CopyFillTask with busy
 * set.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The eraser canvas of the cut-out screen. It shows the photo and, by mode, erases it with the
 * finger (1), erases the area of like colour around a tapped point (2), keeps the inside or the
 * outside of a drawn lasso (3) or paints the photo back (4); mode 0 ignores touches. The brush
 * works offset pixels above the finger. Every step is kept in five parallel history lists
 * (paths, colors = the kind of step, widths, pixelHistory, flags) so it can be undone and redone.
 */
class CropView extends View {
    static final int ERASE = 0, RESTORE = 1, FILL = 2, LASSO = 3;

    /**
     * Indexed together: entry i of every list describes step i, so adding or trimming must always
     * touch all five.
     */
    List paths = new ArrayList(), colors = new ArrayList(), widths = new ArrayList(), flags = new ArrayList();
    /**
     * For FILL steps, the points made transparent; other steps get an empty Vector so the indices
     * stay aligned.
     */
    Vector pixelHistory = new Vector();
    /**
     * Last applied step; -1 means none, so the canvas is the bare original. Steps after it can be
     * redone.
     */
    int historyIndex = -1;
    int currentColor, currentWidth;
    boolean currentFlag;
    Point startPoint = new Point();
    Bitmap canvasBitmap, fillBitmap;
    int bitmapWidth, bitmapHeight;
    int tolerance = 30;
    boolean filled, busy;
    int visibilityState = 5;
    ProgressDialog progressDialog;
    UndoRedoListener undoRedoListener;
    VisibilityCallback visibilityCallback;

    /**
     * Read-only copy of the photo as loaded; replay starts from it and restore strokes paint from
     * it.
     */
    private Bitmap original;
    private int mode;
    private boolean touchEnabled;
    private boolean cutInside = true;
    /**
     * In view pixels; divided by scale wherever it moves the brush, so the gap stays the same on
     * screen at any zoom.
     */
    private int offset;
    private int radius = 20;
    private float scale = 1;
    private int fillColor;
    private Path path;
    private float lastX, lastY, fingerX, fingerY;
    private boolean touching;
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CropView(Context context) {
        super(context);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
        cursorPaint.setColor(Color.RED);
    }

    /** Shows a copy of the photo; the history starts empty. */
    void setImageBitmap(Bitmap bitmap) {
        // Two copies: the immutable original for replay and restore, and a mutable one to draw on.
        original = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        canvasBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        fillBitmap = canvasBitmap;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        paths.clear();
        colors.clear();
        widths.clear();
        pixelHistory.clear();
        flags.clear();
        historyIndex = -1;
        invalidate();
    }

    void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    void setMODE(int mode) {
        this.mode = mode;
    }

    /** Extract mode keeps the inside of the lasso (true) or the outside (false). */
    void setCutInside(boolean inside) {
        cutInside = inside;
    }

    int getOffset() {
        return offset;
    }

    void setOffset(int offset) {
        this.offset = offset;
    }

    void setRadius(int radius) {
        this.radius = radius;
    }

    void setThreshold(int threshold) {
        tolerance = threshold;
    }

    /** The container's zoom, so the brush and its offset keep their size on screen. */
    void updateScale(float scale) {
        this.scale = scale;
    }

    void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
    }

    void setActionListener(VisibilityCallback callback) {
        visibilityCallback = callback;
    }

    int pixelIndex(int x, int y, int width) {
        return y * width + x;
    }

    /** The cut-out: the photo with every erased pixel transparent. */
    Bitmap getFinalBitmap() {
        return canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Undo: goes back one step. */
    void updateCanvas() {
        // At index 0 this goes to -1 and replay shows the unedited photo; at -1 nothing happens.
        if (historyIndex >= 0) {
            historyIndex--;
            replay();
        }
    }

    /** Redo: goes forward one step. */
    void redrawCanvas() {
        // With 3 recorded steps and index 1, this reapplies step 2; at index 2 nothing happens.
        if (historyIndex < widths.size() - 1) {
            historyIndex++;
            replay();
        }
    }

    /** Runs the latest area erase again with the current threshold. */
    void refreshMask() {
        // Only when the current step is an area erase and none is running: replay undoes it, then
        // the fill starts again from the same startPoint with the stored fillColor.
        if (historyIndex >= 0 && ((Integer) colors.get(historyIndex)) == FILL && !busy) {
            historyIndex--;
            replay();
            startFill(fillColor);
        }
    }

    private float left() {
        // The bitmap is drawn centred: a view 1080 wide and a bitmap 800 wide give a left margin
        // of 140.
        return (getWidth() - bitmapWidth) / 2f;
    }

    private float top() {
        return (getHeight() - bitmapHeight) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvasBitmap == null) return;
        canvas.drawBitmap(canvasBitmap, left(), top(), null);
        if (touching && mode != 0) {
            // The cursor sits offset/scale above the finger, where the brush works; the lasso
            // shows a small fixed dot instead of the brush radius.
            float y = fingerY - offset / scale;
            canvas.drawCircle(fingerX, y, mode == 3 ? 6 / scale : radius / scale, cursorPaint);
            if (path != null && mode == 3) {
                canvas.save();
                // The lasso path is in bitmap coordinates, so it is shifted by the centring
                // margins to line up with the drawn bitmap.
                canvas.translate(left(), top());
                canvas.drawPath(path, cursorPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed while the canvas is disabled, busy, empty or
        // in mode 0.
        if (!touchEnabled || busy || canvasBitmap == null || mode == 0) return false;
        fingerX = event.getX();
        fingerY = event.getY();
        // Finger at (500, 900) with offset 100, scale 2 and margins (140, 200) gives bitmap point
        // (360, 650).
        float x = fingerX - left(), y = fingerY - offset / scale - top();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Seek bars are hidden while a finger is down; release sends 1 to show them again.
                if (visibilityCallback != null) visibilityCallback.onSeekBarStateChanged(0);
                path = new Path();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (path == null) break;
                path.lineTo(x, y);
                // Only the newest segment is drawn here for live feedback; the whole path is drawn
                // again and recorded on release.
                if (mode == 1 || mode == 4) {
                    Path segment = new Path();
                    segment.moveTo(lastX, lastY);
                    segment.lineTo(x, y);
                    draw(new Canvas(canvasBitmap), mode == 1 ? ERASE : RESTORE, segment, strokeWidth(), false);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (visibilityCallback != null) visibilityCallback.onSeekBarStateChanged(1);
                if (path == null) break;
                if (mode == 1 || mode == 4) {
                    // A tiny extra segment so a tap without movement still leaves a round dot.
                    path.lineTo(x + 0.1f, y);
                    int kind = mode == 1 ? ERASE : RESTORE;
                    draw(new Canvas(canvasBitmap), kind, path, strokeWidth(), false);
                    record(kind, path, strokeWidth(), false);
                } else if (mode == 3) {
                    path.close();
                    draw(new Canvas(canvasBitmap), LASSO, path, 0, cutInside);
                    record(LASSO, path, 0, cutInside);
                } else if (mode == 2) {
                    int px = (int) x, py = (int) y;
                    if (px >= 0 && py >= 0 && px < bitmapWidth && py < bitmapHeight) {
                        startPoint.set(px, py);
                        // The tapped pixel's colour becomes the fill's target; startFill ignores a
                        // pixel whose colour is 0, which is fully transparent.
                        startFill(canvasBitmap.getPixel(px, py));
                    }
                }
                path = null;
                break;
        }
        invalidate();
        return true;
    }

    private int strokeWidth() {
        // Brush diameter in bitmap pixels, never below 1: radius 20 at scale 2 gives 20.
        return Math.max(1, Math.round(2 * radius / scale));
    }

    /** Erases the area of like colour around startPoint in the background, as one history step. */
    private void startFill(int color) {
        if (color == 0) return;
        fillColor = color;
        currentColor = FILL;
        currentWidth = 0;
        currentFlag = false;
        // While busy is set, touches and refreshMask are refused.
        busy = true;
        new CopyFillTask(this, color).execute(new Void[0]);
    }

    /** Adds a step after the current one and drops the steps that could have been redone. */
    private void record(int kind, Path stepPath, int width, boolean flag) {
        // Drops redoable steps from the end first: 5 steps at index 2 leave 3, and the new step
        // lands at index 3.
        while (widths.size() > historyIndex + 1) {
            int last = widths.size() - 1;
            paths.remove(last);
            colors.remove(last);
            widths.remove(last);
            pixelHistory.remove(last);
            flags.remove(last);
        }
        paths.add(new Path(stepPath));
        colors.add(kind);
        widths.add(width);
        pixelHistory.add(new Vector());
        flags.add(flag);
        historyIndex++;
        notifyHistory();
    }

    private void notifyHistory() {
        if (undoRedoListener != null) {
            // Four steps at index 1 report 2 steps to undo and 2 to redo.
            undoRedoListener.updateUndo(historyIndex >= 0, historyIndex + 1);
            undoRedoListener.updateRedo(historyIndex < widths.size() - 1, widths.size() - (historyIndex + 1));
        }
    }

    /** Rebuilds the canvas from the photo and the steps up to historyIndex. */
    private void replay() {
        canvasBitmap = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(canvasBitmap);
        for (int i = 0; i <= historyIndex; i++) {
            int kind = (Integer) colors.get(i);
            if (kind == FILL) {
                for (Object p : (Vector) pixelHistory.get(i)) {
                    // Area erases come back from their stored points rather than being rerun, so
                    // they match what was first made.
                    canvasBitmap.setPixel(((Point) p).x, ((Point) p).y, 0);
                }
            } else {
                draw(canvas, kind, (Path) paths.get(i), (Integer) widths.get(i), (Boolean) flags.get(i));
            }
        }
        fillBitmap = canvasBitmap;
        notifyHistory();
        invalidate();
    }

    /** Applies one erase or restore stroke, or one lasso cut, to the canvas. */
    private void draw(Canvas canvas, int kind, Path stepPath, int width, boolean keepInside) {
        Paint paint = new Paint();
        if (kind == LASSO) {
            Path cut = new Path(stepPath);
            // INVERSE_WINDING clears everything outside the closed path, keeping the inside;
            // WINDING clears the inside.
            cut.setFillType(keepInside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(cut, paint);
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (kind == ERASE) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            // The shader paints the original's pixels at the same positions, since canvas and
            // shader share bitmap coordinates; SRC replaces the transparency instead of blending
            // over it.
            paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
        canvas.drawPath(stepPath, paint);
    }
}
