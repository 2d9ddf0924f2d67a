/*
 * Keeps an ordered list of stickers and draws them after the child views, with the last one on
 * top; only the selected sticker reacts to touch. A down event chooses a mode (delete, flip, icon
 * zoom or drag) and takes a snapshot of the sticker's matrix. Each move then rebuilds the matrix
 * from that snapshot instead of adding to it, so small errors do not pile up. A second finger
 * turns the gesture into a two-finger zoom. Lifting the finger reports a click, double tap, drag
 * end or zoom end to the listener and resets the mode.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A layer of stickers over its child views. A touch on a sticker selects it; it can then be
 * dragged, pinched and turned with two fingers, or changed with its corner controls: delete
 * (top left), flip (top right) and zoom-and-turn (bottom right). While locked it only draws.
 * Touches that miss every sticker go on to the child views.
 */
public class StickerView extends FrameLayout {
    /**
     * These are indices into the icons array built in iconAt, so their order must match the order
     * of points there.
     */
    private static final int DELETE = 0, FLIP = 1, ZOOM = 2;
    /**
     * Two taps whose ACTION_UP event times differ by less than this count as a double tap.
     */
    private static final long DOUBLE_TAP_MS = 300;
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    /**
     * Both sizes are in pixels, worked out once from screen density: 12 and 6 times density.
     */
    private final float touchSlop;
    /**
     * The selected sticker, or null. Only it gets the border and corner icons, and only it is
     * changed by moves.
     */
    private Sticker handlingSticker;
    private boolean locked;
    private boolean constrained;
    private StickerActionListener listener;
    private ActionMode mode = ActionMode.NONE;
    /**
     * The snapshot matrix, downX/downY, oldDistance and oldRotation are all taken at a down event,
     * and every later move is measured against them.
     */
    private final Matrix downMatrix = new Matrix();
    private float downX, downY, oldDistance, oldRotation;
    private PointF midPoint = new PointF();
    /**
     * Set once the finger has gone more than touchSlop from the down point. A DRAG that never sets
     * it ends as a click.
     */
    private boolean moved;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the will-not-draw flag that ViewGroups set by default.
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        touchSlop = 6 * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setStyle(Paint.Style.STROKE);
        iconText.setColor(Color.WHITE);
        iconText.setTextAlign(Paint.Align.CENTER);
        iconText.setTextSize(12 * density);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /** Constrained stickers keep their centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerActionListener listener) {
        this.listener = listener;
    }

    /** Adds a sticker in the middle of the view, scaled to fit half of it, and selects it. */
    public void addSticker(final Sticker sticker) {
        // Before the first layout the size is zero, which would give a scale of zero. So the add
        // is posted to the message queue and retried until the view has a size.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                public void run() {
                    addSticker(sticker);
                }
            });
            return;
        }
        // The scale can shrink a sticker but never enlarge it. For example, a 1000x400 sticker in
        // an 800x600 view gets min(1, min(400/1000, 300/400)) = 0.4, while a 100x100 sticker stays
        // at 1.
        float scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
        sticker.getMatrix().setScale(scale, scale);
        // Centres the scaled size. With the numbers above the offsets are (800-400)/2 = 200 and
        // (600-160)/2 = 220.
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        // Added last, so it is drawn on top and hit-tested first.
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /** Puts the sticker in the place of the selected one, keeping that one's position and size. */
    public void updateSticker(Sticker sticker) {
        // With no selection, or when the same sticker is passed in, nothing is replaced and only a
        // redraw happens.
        if (handlingSticker != null && handlingSticker != sticker) {
            sticker.getMatrix().set(handlingSticker.getMatrix());
            // The new sticker keeps the old one's index, so the drawing order does not change.
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
    }

    public List<Sticker> getStickers() {
        // Returns the live list, so changes made through it alter what is drawn and hit-tested.
        return stickers;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked) {
            float[] c = handlingSticker.getMappedCorners();
            // The corners are joined as points 0, 1, 3, 2 of the mapped array, so (c[6], c[7]) is
            // the corner opposite (c[0], c[1]).
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
            drawIcon(canvas, c[0], c[1], Color.RED, "X");
            drawIcon(canvas, c[2], c[3], Color.BLUE, "F");
            drawIcon(canvas, c[6], c[7], 0xFF2E7D32, "Z");
        }
    }

    private void drawIcon(Canvas canvas, float x, float y, int color, String label) {
        iconPaint.setColor(color);
        canvas.drawCircle(x, y, iconRadius, iconPaint);
        // Moves the baseline by half of ascent plus descent, which centres the label's glyph box
        // on the circle.
        canvas.drawText(label, x, y - (iconText.descent() + iconText.ascent()) / 2, iconText);
    }

    /** The corner control under the point of the selected sticker, or -1. */
    private int iconAt(float x, float y) {
        if (handlingSticker == null || locked) return -1;
        float[] c = handlingSticker.getMappedCorners();
        float[][] icons = {{c[0], c[1]}, {c[2], c[3]}, {c[6], c[7]}};
        for (int i = 0; i < icons.length; i++) {
            // The hit radius is 1.5 times the drawn radius: at density 2 a touch within 36 px of a
            // corner counts. When icons overlap on a small sticker, the first match in array order
            // wins.
            if (Math.hypot(x - icons[i][0], y - icons[i][1]) <= iconRadius * 1.5f) return i;
        }
        return -1;
    }

    private Sticker stickerAt(float x, float y) {
        // Walks the list from the end because later stickers are drawn on top, so the topmost
        // sticker under the point is found.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).containsPoint(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (locked) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Claims the gesture at down only when it lands on an icon or a sticker; any other
            // touch goes on to the children.
            return iconAt(event.getX(), event.getY()) >= 0 || stickerAt(event.getX(), event.getY()) != null;
        }
        return mode != ActionMode.NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                int icon = iconAt(x, y);
                // Icons are only found on the selected sticker, so handlingSticker is non-null in
                // these three branches.
                if (icon == DELETE) {
                    Sticker removed = handlingSticker;
                    stickers.remove(removed);
                    handlingSticker = null;
                    mode = ActionMode.DELETE;
                    if (listener != null) listener.onStickerDeleted(removed);
                } else if (icon == FLIP) {
                    // preScale applies the mirror before the existing transform, so the pivot is
                    // in the sticker's own coordinates. Zooming instead uses postScale in screen
                    // coordinates.
                    handlingSticker.getMatrix().preScale(-1, 1, handlingSticker.getCenter().x, handlingSticker.getCenter().y);
                    handlingSticker.setFlipped(!handlingSticker.isFlipped());
                    mode = ActionMode.FLIP_HORIZONTAL;
                    if (listener != null) listener.onStickerFlipped(handlingSticker);
                } else if (icon == ZOOM) {
                    mode = ActionMode.ZOOM_WITH_ICON;
                    // The pivot is the sticker's centre on screen and stays fixed for the whole
                    // gesture. The finger's distance and angle from it are the baseline for
                    // scaling and turning.
                    midPoint = handlingSticker.getMappedCenter();
                    oldDistance = distance(midPoint.x, midPoint.y, x, y);
                    oldRotation = rotation(midPoint.x, midPoint.y, x, y);
                    downMatrix.set(handlingSticker.getMatrix());
                } else {
                    handlingSticker = stickerAt(x, y);
                    if (handlingSticker == null) {
                        mode = ActionMode.NONE;
                        invalidate();
                        // Returning false at down gives up the gesture, so this view receives none
                        // of its later events.
                        return false;
                    }
                    // Removing and re-adding puts the touched sticker at the end of the list,
                    // which brings it to the top for drawing and for hit tests.
                    stickers.remove(handlingSticker);
                    stickers.add(handlingSticker);
                    mode = ActionMode.DRAG;
                    downMatrix.set(handlingSticker.getMatrix());
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Does nothing when there is no selection. Otherwise it replaces any drag with a
                // pinch between pointers 0 and 1, whose first midpoint stays fixed as the pivot.
                if (handlingSticker != null && event.getPointerCount() >= 2) {
                    mode = ActionMode.ZOOM_WITH_TWO_FINGER;
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(handlingSticker.getMatrix());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker == null) return true;
                // Once set, moved stays true even if the finger comes back near where it started.
                if (Math.hypot(x - downX, y - downY) > touchSlop) moved = true;
                Matrix m = handlingSticker.getMatrix();
                if (mode == ActionMode.DRAG) {
                    // Restoring the snapshot before each translate makes the offset absolute. A
                    // finger 30 px right of its down point puts the sticker exactly 30 px right of
                    // its start, however many moves came in between.
                    m.set(downMatrix);
                    m.postTranslate(x - downX, y - downY);
                    constrain();
                } else if (mode == ActionMode.ZOOM_WITH_ICON) {
                    // For example, if the finger went down 100 px from the centre and is now 150
                    // px away, the scale is 1.5. The turn is the change in the finger's angle
                    // around the centre.
                    float scale = distance(midPoint.x, midPoint.y, x, y) / oldDistance;
                    m.set(downMatrix);
                    m.postScale(scale, scale, midPoint.x, midPoint.y);
                    m.postRotate(rotation(midPoint.x, midPoint.y, x, y) - oldRotation, midPoint.x, midPoint.y);
                } else if (mode == ActionMode.ZOOM_WITH_TWO_FINGER && event.getPointerCount() >= 2) {
                    float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
                    m.set(downMatrix);
                    m.postScale(scale, scale, midPoint.x, midPoint.y);
                    m.postRotate(rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation, midPoint.x, midPoint.y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (handlingSticker != null && listener != null) {
                    // A drag that never passed touchSlop is a tap. Up times of 1000 and 1250 ms
                    // are 250 ms apart, under 300, so the second tap is a double tap rather than a
                    // click.
                    if (mode == ActionMode.DRAG && !moved) {
                        long now = event.getEventTime();
                        if (now - lastClickTime < DOUBLE_TAP_MS) listener.onStickerDoubleTapped(handlingSticker);
                        else listener.onStickerClicked(handlingSticker);
                        // Also updated after a double tap, so a third quick tap counts as another
                        // double tap.
                        lastClickTime = now;
                    } else if (mode == ActionMode.DRAG) {
                        listener.onStickerDragFinished(handlingSticker);
                    } else if (mode == ActionMode.ZOOM_WITH_ICON || mode == ActionMode.ZOOM_WITH_TWO_FINGER) {
                        listener.onStickerZoomFinished(handlingSticker);
                    }
                }
                // DELETE and FLIP get no end callback, because their listener calls were already
                // made at down.
                mode = ActionMode.NONE;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = ActionMode.NONE;
                return true;
        }
        return true;
    }

    /** Moves the selected sticker back so its centre stays inside the view. */
    private void constrain() {
        // Only the drag branch calls this, so icon and pinch zooms can still move the centre
        // outside the view.
        if (!constrained) return;
        PointF c = handlingSticker.getMappedCenter();
        // Moves the centre back to the nearest edge. A centre at x = -20 gets dx = 20, and one at
        // x = 850 in an 800 px view gets dx = -50.
        float dx = c.x < 0 ? -c.x : c.x > getWidth() ? getWidth() - c.x : 0;
        float dy = c.y < 0 ? -c.y : c.y > getHeight() ? getHeight() - c.y : 0;
        handlingSticker.getMatrix().postTranslate(dx, dy);
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        // Kept at 1 px or more because the value is used as a divisor. A zoom touch exactly on the
        // pivot gives 1, not 0.
        return (float) Math.max(1, Math.hypot(x1 - x0, y1 - y0));
    }

    private static float rotation(float x0, float y0, float x1, float y1) {
        // Returns degrees in the range -180 to 180. A difference of two angles can jump by 360
        // across the negative x axis, which postRotate treats as the same turn.
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
