/*
 * Composes a collage View: text and photo stickers are drawn in two passes around a main image
 * that is fitted and centred in the view, with optional texture and frame bitmaps over it and
 * tappable cell markers placed from a layout's cell centres. Touches go either to freehand
 * drawing, with undo and redo of recorded paths, or to cell taps and then a GestureHandler built
 * with this view. The TouchTarget overrides pick stickers at a point and read or apply their
 * transforms. The shared bounds field holds the fit margins, and setLayout must supply the origin
 * and cell bitmap before cells are built.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.BitmapSticker;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.TextSticker;
import com.aldevel.Holiday.Photo.Frames.Transform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Photokinldecollage22 extends View implements TouchTarget {
    /**
     * Holds margins, not a rectangle: top and bottom both store the vertical margin, and left and
     * right both store the horizontal margin, of whatever was last fitted. onDraw overwrites it
     * several times per frame, and fitBounds sets it from the image.
     */
    public RectF bounds;
    /**
     * Cell markers as BitmapSticker objects, numbered from 1 in flags; a marker with flipped set
     * is neither drawn nor tappable.
     */
    public ArrayList cells;
    /**
     * When true, onDraw neither builds nor draws cell markers, though onTouchEvent still checks
     * taps on existing ones.
     */
    public boolean cellsHidden;
    public Path currentPath;
    public Paint strokePaint;
    public ArrayList strokes;
    private Bitmap cellBitmap;
    private Rect clipRect;
    private boolean freeHandDrawMode;
    private Context context;
    private int count;
    private int brushSize;
    private ResultCallback tapListener;
    private boolean showOverlay = true;
    /**
     * Last touch state, passed in by bringToFront and applyTransform and read by
     * drawTouchIndicators.
     */
    private ItemData touchTracker;
    private Paint overlayPaint;
    /**
     * Set once cells are built. setLayout clears cells without resetting it, so once it is set,
     * onDraw does not rebuild them after setLayout; setImageForCell does.
     */
    private boolean cellsLoaded;
    private float lastX;
    private float lastY;
    /**
     * Reference size used by mapToView, which reads its x and y, so it must be given through
     * setLayout before any cell is mapped.
     */
    private Point origin;
    /**
     * Bit 1 and bit 2 pick the booleans passed to Transform.setTransform; the constructor sets 1
     * and no shown code changes it.
     */
    private int modeFlags;
    /**
     * Strokes taken off by undo, kept in order, so redo restores the most recently undone one
     * first.
     */
    private ArrayList undoneStrokes;
    /**
     * Layout whose cell centres are used; it is also reported with the cell number when a cell is
     * tapped.
     */
    private int layoutIndex;
    private DimensionListener buttonClickListener;
    private PhotoSticker selectedItem;
    private GestureHandler gestureHandler;
    private Bitmap image;
    private Bitmap frame;
    private Bitmap texture;
    private ArrayList images;
    private int drawColor;
    private FrameApplication layout;

    public Photokinldecollage22(Context context) {
        this(context, null);
        this.context = context;
    }

    public Photokinldecollage22(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        this.context = context;
    }

    /**
     * Every constructor ends here; the stroke paint starts round-joined and round-capped with the
     * default brush width of 10 and red, and both stroke lists start empty.
     */
    public Photokinldecollage22(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.images = new ArrayList();
        gestureHandler = new GestureHandler(this);
        touchTracker = new ItemData();
        modeFlags = 1;
        overlayPaint = new Paint();
        bounds = new RectF();
        cells = new ArrayList();
        cellsLoaded = false;
        drawColor = Color.RED;
        brushSize = 10;
        cellsHidden = false;
        count = 0;
        this.context = context;
        this.layout = new FrameApplication();
        this.strokePaint = new Paint();
        this.strokePaint.setStrokeWidth((float) brushSize);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setDither(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setColor(this.drawColor);
        this.currentPath = new Path();
        this.strokes = new ArrayList();
        this.undoneStrokes = new ArrayList();
    }

    public void addImage(Object obj) {
        this.images.add(obj);
    }

    /**
     * Places the most recently added item, the last in images, so it must follow addImage with a
     * non-empty list. With no rectangle, a photo is fitted to the screen. With a rectangle and a
     * path, a photo is placed with that clip; otherwise the item is placed in the rectangle. An
     * item that is not a PhotoSticker is cast to TextSticker and, with a null rectangle, left as
     * it is.
     */
    public void refreshItems(Context context, RectF rectF, Path path) {
        Resources resources = context.getResources();
        int size = this.images.size();
        if (rectF == null) {
            if ((this.images.get(size - 1) instanceof PhotoSticker)) {
                ((PhotoSticker) this.images.get(size - 1)).fitToScreen(resources);
            }
        } else if (path != null) {
            if ((this.images.get(size - 1) instanceof PhotoSticker)) {
                ((PhotoSticker) this.images.get(size - 1)).placeInRectWithClip(resources, rectF, path);
            } else {
                ((TextSticker) this.images.get(size - 1)).placeInRect(resources, rectF);
            }
        } else if ((this.images.get(size - 1) instanceof PhotoSticker)) {
            ((PhotoSticker) this.images.get(size - 1)).placeInRect(resources, rectF);
        } else {
            ((TextSticker) this.images.get(size - 1)).placeInRect(resources, rectF);
        }
    }

    /**
     * Acts only when z is true and the last item is a PhotoSticker, which is then fitted to the
     * screen.
     */
    public void refreshSelected(Context context, boolean z, int[] iArr) {
        Resources resources = context.getResources();
        int size = this.images.size();
        if (z && (this.images.get(size - 1) instanceof PhotoSticker)) {
            ((PhotoSticker) this.images.get(size - 1)).fitToScreen(resources);
        }
    }

    public void setOnTapListener(ResultCallback resultCallback) {
        this.tapListener = resultCallback;
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no main image, the texture alone is fitted to the view width, or to the height if
        // that would overflow, and drawn centred.
        if (this.image == null && this.texture != null) {
            float textureAspect = this.texture.getWidth() * 1.0f / this.texture.getHeight() * 1.0f;
            float textureHeight = getWidth() * 1.0f / textureAspect;
            float textureWidth = getWidth();
            this.bounds.top = (getHeight() - textureHeight) / 2.0f;
            this.bounds.bottom = (getHeight() - textureHeight) / 2.0f;
            if (textureHeight > getHeight() * 1.0f) {
                textureHeight = getHeight();
                textureWidth = getHeight() * 1.0f * textureAspect;
                this.bounds.left = (getWidth() - textureWidth) / 2.0f;
                this.bounds.right = (getWidth() - textureWidth) / 2.0f;
                this.bounds.top = 0.0f;
                this.bounds.bottom = 0.0f;
            }
            Rect textureRect = new Rect((int) this.bounds.left, (int) this.bounds.top, (int) (textureWidth + this.bounds.left), (int) (textureHeight + this.bounds.top));
            canvas.drawBitmap(this.texture, null, textureRect, null);
        }
        // Rectangle for text stickers: it uses the texture's proportions if present, else the
        // view's own, which gives zero margins and the whole view. For example, 1080x1920 yields
        // aspect 0.5625 and drawHeight 1920.
        float aspect = this.texture != null ? this.texture.getWidth() * 1.0f / this.texture.getHeight() * 1.0f : getWidth() * 1.0f / getHeight();
        float drawHeight = getWidth() * 1.0f / aspect;
        float drawWidth = getWidth();
        this.bounds.top = (getHeight() - drawHeight) / 2.0f;
        this.bounds.bottom = (getHeight() - drawHeight) / 2.0f;
        // Fits by width first; if that is taller than the view, it fits by height and centres
        // horizontally instead. Example: an 800x1600 source in a 1080x1920 view gives height 2160,
        // so width becomes 960 and the left margin 60.
        if (drawHeight > getHeight() * 1.0f) {
            drawHeight = getHeight();
            drawWidth = getHeight() * 1.0f * aspect;
            this.bounds.left = (getWidth() - drawWidth) / 2.0f;
            this.bounds.right = (getWidth() - drawWidth) / 2.0f;
            this.bounds.top = 0.0f;
            this.bounds.bottom = 0.0f;
        }
        Rect rect = new Rect((int) this.bounds.left, (int) this.bounds.top, (int) (drawWidth + this.bounds.left), (int) (drawHeight + this.bounds.top));
        int size = this.images.size();
        // Non-editable photos go beneath the collage image, editable ones are drawn above it further down.
        for (int i2 = 0; i2 < size; i2++) {
            if ((this.images.get(i2) instanceof TextSticker)) {
                ((TextSticker) this.images.get(i2)).draw(canvas, rect);
            } else if (((this.images.get(i2) instanceof PhotoSticker)) && !((PhotoSticker) this.images.get(i2)).isEditable()) {
                ((PhotoSticker) this.images.get(i2)).draw(canvas);
            }
        }
        if (this.image != null) {
            // Same fit as fitBounds, but left and right are reset to 0 first, so a width-fitted
            // image keeps no earlier horizontal margin. Example: a 1000x800 image in 1080x1920
            // gives height 864 and a top margin of 528.
            float imageAspect = this.image.getWidth() * 1.0f / this.image.getHeight() * 1.0f;
            float imageHeight = getWidth() * 1.0f / imageAspect;
            float imageWidth = getWidth();
            this.bounds.top = (getHeight() - imageHeight) / 2.0f;
            this.bounds.bottom = (getHeight() - imageHeight) / 2.0f;
            this.bounds.left = 0.0f;
            this.bounds.right = 0.0f;
            if (imageHeight > getHeight() * 1.0f) {
                imageHeight = getHeight();
                imageWidth = getHeight() * 1.0f * imageAspect;
                this.bounds.left = (getWidth() - imageWidth) / 2.0f;
                this.bounds.right = (getWidth() - imageWidth) / 2.0f;
                this.bounds.top = 0.0f;
                this.bounds.bottom = 0.0f;
            }
            this.clipRect = new Rect((int) this.bounds.left, (int) this.bounds.top, (int) (imageWidth + this.bounds.left), (int) (imageHeight + this.bounds.top));
            // The clip is not restored, so everything drawn later in this frame, including
            // editable stickers, text stickers, strokes and touch indicators, is cut to the image
            // rectangle.
            canvas.clipRect(this.clipRect);
            canvas.drawBitmap(this.image, null, this.clipRect, null);
            // Texture and then frame are stretched to exactly the image rectangle and drawn over
            // the image in that order.
            if (this.texture != null) {
                canvas.drawBitmap(this.texture, null, this.clipRect, null);
            }
            if (this.frame != null) {
                canvas.drawBitmap(this.frame, null, this.clipRect, null);
            }
            if (!this.cellsHidden) {
                // Builds the markers on the first draw after they are cleared; this needs origin
                // and cellBitmap, and a null centre list leaves cellsLoaded false so the next draw
                // tries again.
                if (!this.cellsLoaded) {
                    float[][] frameSize = cellCenters(this.layoutIndex);
                    if (frameSize != null) {
                        for (int i3 = 0; i3 < frameSize.length; i3++) {
                            float cellX = frameSize[i3][0];
                            float cellY = frameSize[i3][1];
                            PointF mapToView = mapToView(this.origin, cellX, cellY);
                            BitmapSticker bitmapSticker = new BitmapSticker(this.cellBitmap, mapToView.x, mapToView.y);
                            // flags is the 1-based cell number later sent to the click listener;
                            // drawFlags records the total cell count.
                            bitmapSticker.flags = i3 + 1;
                            bitmapSticker.drawFlags = frameSize.length;
                            this.cells.add(bitmapSticker);
                        }
                        this.cellsLoaded = true;
                    }
                }
                if (!this.cellsHidden) {
                    for (int i3 = 0; i3 < this.cells.size(); i3++) {
                        if (!((BitmapSticker) this.cells.get(i3)).flipped) {
                            ((BitmapSticker) this.cells.get(i3)).draw(canvas);
                        }
                    }
                }
            }
        }
        // Second pass, above the image and cells; the list order is kept, so stickers moved to the
        // end by bringToFront are drawn last within their pass.
        for (int i4 = 0; i4 < size; i4++) {
            if ((this.images.get(i4) instanceof TextSticker)) {
                ((TextSticker) this.images.get(i4)).draw(canvas, rect);
            } else if (((this.images.get(i4) instanceof PhotoSticker)) && ((PhotoSticker) this.images.get(i4)).isEditable()) {
                ((PhotoSticker) this.images.get(i4)).draw(canvas);
            }
        }
        // Finished strokes are drawn with the paint copied when each one ended, then the stroke in
        // progress is drawn with the live paint.
        Iterator it = this.strokes.iterator();
        while (it.hasNext()) {
            PaintPath paintPath = (PaintPath) it.next();
            canvas.drawPath(paintPath.getPath(), paintPath.getPaint());
        }
        canvas.drawPath(this.currentPath, this.strokePaint);
        if (this.showOverlay) {
            drawTouchIndicators(canvas);
        }
    }

    public void setLayoutIndex(int i) {
    }

    /**
     * Draws only while the tracker reports a press: a circle per pointer, for at most two, with
     * radius pressure times 40 (pressure 0.5 gives 20 pixels), plus a line joining them when two
     * are down.
     */
    private void drawTouchIndicators(Canvas canvas) {
        if (this.touchTracker.isDown()) {
            this.overlayPaint.setColor(-16776961);
            this.overlayPaint.setStrokeWidth(1.0f);
            this.overlayPaint.setStyle(Paint.Style.STROKE);
            this.overlayPaint.setAntiAlias(true);
            float[] xs = this.touchTracker.getXs();
            float[] ys = this.touchTracker.getYs();
            float[] pressures = this.touchTracker.getPressures();
            int min = Math.min(this.touchTracker.getPointCount(), 2);
            for (int i2 = 0; i2 < min; i2++) {
                canvas.drawCircle(xs[i2], ys[i2], (pressures[i2] * 20.0f) * 2.0f, this.overlayPaint);
            }
            if (min == 2) {
                this.overlayPaint.setStrokeWidth(2.0f);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], this.overlayPaint);
            }
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Draw mode takes every event and redraws. Actions are compared unmasked: 0, 1 and 2 are
        // ACTION_DOWN, ACTION_UP and ACTION_MOVE, and multi-pointer actions match none of them.
        if (this.freeHandDrawMode) {
            switch (motionEvent.getAction()) {
                case 0:
                    startStroke(motionEvent);
                    break;
                case 1:
                    finishStroke(motionEvent);
                    break;
                case 2:
                    continueStroke(motionEvent);
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }
        // A tap on a visible cell reports the layout index and the cell's 1-based number and stops
        // the event. Any other touch goes to the gesture handler. The check uses view
        // coordinates, the space the cells are placed in.
        if (motionEvent.getAction() == 0) {
            float rawX = motionEvent.getX();
            float rawY = motionEvent.getY();
            for (int i = 0; i < this.cells.size(); i++) {
                BitmapSticker bitmapSticker = (BitmapSticker) this.cells.get(i);
                if (bitmapSticker != null && bitmapSticker.containsPoint(rawX, rawY) && !bitmapSticker.flipped) {
                    // buttonClickListener must already be set, as it is called without a null
                    // check.
                    this.buttonClickListener.onSizeChanged(this.layoutIndex, bitmapSticker.flags);
                    return true;
                }
            }
        }
        return this.gestureHandler.onTouchEvent(motionEvent);
    }

    /**
     * The path ends with a straight segment to the last touch point. The stroke is stored with a
     * copy of the paint, so later colour or width changes leave it unchanged, and a new Path is
     * started so the stored one is not reset by the next stroke.
     */
    private void finishStroke(MotionEvent motionEvent) {
        this.currentPath.lineTo(this.lastX, this.lastY);
        this.strokes.add(new PaintPath(this.currentPath, this.brushSize, this.drawColor, new Paint(this.strokePaint)));
        this.currentPath = new Path();
    }

    private void continueStroke(MotionEvent motionEvent) {
        // Smooths the line: the previous point is the control and the midpoint to the new touch is
        // the end. From (100,100) to a touch at (120,140), the curve ends at (110,120).
        this.currentPath.quadTo(this.lastX, this.lastY, (motionEvent.getX() + this.lastX) / 2.0f, (motionEvent.getY() + this.lastY) / 2.0f);
        this.lastX = motionEvent.getX();
        this.lastY = motionEvent.getY();
    }

    /**
     * Reset drops any unfinished path before the new start point is also recorded as the last
     * point.
     */
    private void startStroke(MotionEvent motionEvent) {
        this.currentPath.reset();
        this.currentPath.moveTo(motionEvent.getX(), motionEvent.getY());
        this.lastX = motionEvent.getX();
        this.lastY = motionEvent.getY();
    }

    public void setOnButtonClickListener(DimensionListener dimensionListener) {
        this.buttonClickListener = dimensionListener;
    }

    /**
     * Searches from the end of the list down in three passes, so text stickers come first, then
     * editable photos, then non-editable ones, regardless of how they overlap each other. It
     * returns null when nothing contains the point.
     */
    @Override
    public Object hitTest(ItemData itemData) {
        float x = itemData.getX();
        float y = itemData.getY();
        int size = this.images.size();
        int i = size - 1;
        while (i >= 0) {
            if (!((this.images.get(i) instanceof TextSticker)) || !((TextSticker) this.images.get(i)).containsPoint(x, y)) {
                i--;
            } else {
                return this.images.get(i);
            }
        }
        i = size - 1;
        while (i >= 0) {
            if (!((this.images.get(i) instanceof PhotoSticker)) || !((PhotoSticker) this.images.get(i)).isEditable() || !((PhotoSticker) this.images.get(i)).containsPoint(x, y)) {
                i--;
            } else {
                return this.images.get(i);
            }
        }
        i = size - 1;
        while (i >= 0) {
            if (!((this.images.get(i) instanceof PhotoSticker)) || ((PhotoSticker) this.images.get(i)).isEditable() || !((PhotoSticker) this.images.get(i)).containsPoint(x, y)) {
                i--;
            } else {
                return this.images.get(i);
            }
        }
        return null;
    }

    @Override
    public void bringToFront(Object obj, ItemData itemData) {
        this.touchTracker.set(itemData);
        if (obj != null) {
            this.images.remove(obj);
            this.images.add(obj);
        }
        invalidate();
    }

    @Override
    public void fillState(Object obj, Transform transform) {
        if ((obj instanceof TextSticker)) {
            TextSticker textSticker = (TextSticker) obj;
            transform.setTransform(textSticker.getPosX(), textSticker.getPosY(), (this.modeFlags & 2) == 0, (textSticker.getScaleX() + textSticker.getScaleY()) / 2.0f, (this.modeFlags & 2) != 0, textSticker.getScaleX(), textSticker.getScaleY(), (this.modeFlags & 1) != 0, textSticker.getRotation());
            return;
        }
        if ((obj instanceof PhotoSticker)) {
            this.selectedItem = (PhotoSticker) obj;
            transform.setTransform(this.selectedItem.getPosX(), this.selectedItem.getPosY(), (this.modeFlags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) / 2.0f, (this.modeFlags & 2) != 0, this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (this.modeFlags & 1) != 0, this.selectedItem.getRotation());
            return;
        }
        this.selectedItem = (PhotoSticker) obj;
        transform.setTransform(this.selectedItem.getPosX(), this.selectedItem.getPosY(), (this.modeFlags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) / 2.0f, (this.modeFlags & 2) != 0, this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (this.modeFlags & 1) != 0, this.selectedItem.getRotation());
    }

    /**
     * Reads the item as fillState does, but into a newly created Transform that is returned.
     */
    public Transform createState(Object obj) {
        Transform transform = new Transform();
        if ((obj instanceof TextSticker)) {
            TextSticker textSticker = (TextSticker) obj;
            transform.setTransform(textSticker.getPosX(), textSticker.getPosY(), (this.modeFlags & 2) == 0, (textSticker.getScaleX() + textSticker.getScaleY()) / 2.0f, (this.modeFlags & 2) != 0, textSticker.getScaleX(), textSticker.getScaleY(), (this.modeFlags & 1) != 0, textSticker.getRotation());
        } else if ((obj instanceof PhotoSticker)) {
            this.selectedItem = (PhotoSticker) obj;
            transform.setTransform(this.selectedItem.getPosX(), this.selectedItem.getPosY(), (this.modeFlags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) / 2.0f, (this.modeFlags & 2) != 0, this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (this.modeFlags & 1) != 0, this.selectedItem.getRotation());
        } else {
            this.selectedItem = (PhotoSticker) obj;
            transform.setTransform(this.selectedItem.getPosX(), this.selectedItem.getPosY(), (this.modeFlags & 2) == 0, (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) / 2.0f, (this.modeFlags & 2) != 0, this.selectedItem.getScaleX(), this.selectedItem.getScaleY(), (this.modeFlags & 1) != 0, this.selectedItem.getRotation());
        }
        return transform;
    }

    @Override
    public boolean applyTransform(Object obj, Transform transform, ItemData itemData) {
        this.touchTracker.set(itemData);
        boolean applyTransform = (obj instanceof PhotoSticker) ? ((PhotoSticker) obj).applyTransform(transform) : ((TextSticker) obj).applyTransform(transform);
        if (applyTransform) {
            invalidate();
        }
        return applyTransform;
    }

    public Bitmap getBitmap() {
        return this.image;
    }

    /**
     * Updates bounds at once, so mapToView can be used before the next draw; cells are not rebuilt
     * here, and the result is always 0.
     */
    public int setImage(Bitmap bitmap) {
        this.image = bitmap;
        fitBounds();
        invalidate();
        return 0;
    }

    /**
     * Drops the previous markers; new ones come from this layout on the next draw, or at once
     * through setImageForCell.
     */
    public void setLayout(int i, Bitmap bitmap, Point point) {
        this.layoutIndex = i;
        this.cellBitmap = bitmap;
        this.origin = point;
        this.cells.clear();
    }

    // Maps a position given in collage image pixels onto view coordinates.
    public PointF mapToView(Point point, float x, float y) {
        PointF pointF = new PointF();
        Bitmap bitmap = getBitmap();
        // Scale is the origin extent less both margins, divided by the image extent, and the
        // margin is then added. Example: origin (1080,1920), a 1000x800 image and margins left 0,
        // top 528 give an x scale of 1.08 and an areaHeight of 864, so a y scale of 1.08; the
        // point (500,400) maps to (540,960). It needs a non-null image and current bounds, and the
        // int casts drop fractions of the reduced extents.
        float pointX = (float) point.x;
        float pointY = (float) point.y;
        int height = bitmap.getHeight() / 1;
        int width = bitmap.getWidth() / 1;
        int areaHeight = (int) (pointY - (this.bounds.top * 2.0f));
        float mappedX = ((int) (pointX - (this.bounds.left * 2.0f))) * 1.0f / width * 1.0f * x + this.bounds.left;
        float mappedY = y * (areaHeight * 1.0f / height * 1.0f) + this.bounds.top;
        pointF.x = mappedX;
        pointF.y = mappedY;
        return pointF;
    }

    public void setFrame(Bitmap bitmap) {
        this.frame = bitmap;
    }

    public Bitmap getFrame() {
        return this.frame;
    }

    public ArrayList getImages() {
        return this.images;
    }

    public void setTexture(Bitmap bitmap) {
        this.texture = bitmap;
        invalidate();
    }

    public Bitmap getTexture() {
        return this.texture;
    }

    @Override
    public void notifyItemChanged(Object obj, ItemData itemData) {
        // tapListener must have been set through setOnTapListener; the third argument is always -1
        // here.
        this.tapListener.onCollageReady(obj, itemData, -1);
    }

    public void removeImage(Object obj) {
        this.images.remove(obj);
        invalidate();
    }

    /**
     * Hides marker i (0-based, unlike the 1-based number in flags) from drawing and taps, while
     * getNumberOfRectInFrame still counts it. No redraw is requested.
     */
    public void hideCell(int i) {
        ((BitmapSticker) this.cells.get(i)).flipped = true;
    }

    public void setFreHandDrawMode(boolean z) {
        this.freeHandDrawMode = z;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Changes only the live paint; finished strokes keep the width they were drawn with.
     */
    public void setBrushSize(int i) {
        this.brushSize = i;
        this.strokePaint.setStrokeWidth((float) this.brushSize);
        invalidate();
    }

    public void setDrawColor(int i) {
        this.drawColor = i;
        this.strokePaint.setColor(this.drawColor);
        invalidate();
    }

    /**
     * Undo and redo do nothing on an empty list; otherwise each moves the latest stroke from one
     * list to the other.
     */
    public void undo() {
        if (this.strokes.size() > 0) {
            this.undoneStrokes.add(this.strokes.remove(this.strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (this.undoneStrokes.size() > 0) {
            this.strokes.add(this.undoneStrokes.remove(this.undoneStrokes.size() - 1));
            invalidate();
        }
    }

    public int getNumberOfRectInFrame() {
        return this.cells.size();
    }

    /**
     * i becomes the layout index. The old image is recycled before the new one is set, so a bitmap
     * got earlier from getBitmap must not be drawn afterwards. cellCenters must return non-null
     * here, unlike in onDraw.
     */
    public void setImageForCell(Bitmap bitmap, int i) {
        int i2 = 0;
        this.layoutIndex = i;
        if (!(this.image == null || this.image.isRecycled())) {
            this.image.recycle();
            this.image = null;
            System.gc();
        }
        this.image = bitmap;
        // fitBounds must run before the mapping loop, because mapToView adds the margins of the
        // new image.
        fitBounds();
        float[][] frameSize = cellCenters(this.layoutIndex);
        List arrayList = new ArrayList();
        while (i2 < frameSize.length) {
            // The mapping reads getBitmap(), which is the new image by now, and needs an origin.
            PointF mapToView = mapToView(this.origin, frameSize[i2][0], frameSize[i2][1]);
            BitmapSticker bitmapSticker = new BitmapSticker(this.cellBitmap, mapToView.x, mapToView.y);
            bitmapSticker.flags = i2 + 1;
            bitmapSticker.drawFlags = frameSize.length;
            arrayList.add(bitmapSticker);
            i2++;
        }
        // The new markers are built in a separate list and swapped in, and cellsLoaded is set so
        // onDraw does not add a second set.
        this.cells.clear();
        this.cells.addAll(arrayList);
        this.cellsLoaded = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the margins right after a resize, since fitBounds does nothing while the view has
        // zero width or height.
        fitBounds();
    }

    /** The cell centres of a layout, in frame pixels; this view's come from FrameApplication. */
    protected float[][] cellCenters(int layoutId) {
        return this.layout.getFrameSize(layoutId);
    }

    /**
     * Sets bounds to the margins of the frame fitted into the view, as onDraw draws it, so that
     * callers can map frame pixels to the view before the next draw.
     */
    private void fitBounds() {
        // Returns early when there is no image or no size yet, leaving bounds as they were.
        if (this.image == null || getWidth() == 0 || getHeight() == 0) return;
        float aspect = this.image.getWidth() * 1.0f / this.image.getHeight();
        float height = getWidth() / aspect;
        this.bounds.set(0, (getHeight() - height) / 2.0f, 0, (getHeight() - height) / 2.0f);
        if (height > getHeight()) {
            float width = getHeight() * aspect;
            this.bounds.set((getWidth() - width) / 2.0f, 0, (getWidth() - width) / 2.0f, 0);
        }
    }

    /**
     * Removes each non-editable photo; the index steps back after a removal so the item shifted
     * into that slot is also checked. It does not request a redraw.
     */
    public void removeUnselected() {
        for (int i = 0; i < this.images.size(); i++) {
            if ((this.images.get(i) instanceof PhotoSticker) && !((PhotoSticker) this.images.get(i)).isEditable()) {
                this.images.remove(i);
                i--;
            }
        }
    }
}
