/*
 * Lets the user drag, pinch-scale and twist a RelativeLayout. Every touch first goes to a
 * MultiTouchDetector, whose TransformGestureListener calls applyTransform for multi-finger
 * gestures. onTouch itself handles one-finger drags by tracking a single active pointer. It also
 * makes the touched layout the editor's current selection, copying its views and bitmap into
 * Photokinldeeditor2's static fields, and moves the tutorial from step 2 to 3.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageTouchTransformListener implements View.OnTouchListener
{
    /**
     * TransformGestureListener reads these flags on each gesture. translationEnabled also gates
     * everything in onTouch except the detector call.
     */
    public boolean rotationEnabled;
    public boolean translationEnabled;
    public boolean scalingEnabled;
    /**
     * Bounds on the view's absolute scale factor, copied into TransformParams and enforced in
     * applyTransform.
     */
    public float minScale;
    public float maxScale;
    /**
     * Position of the active pointer when it went down or took over; each drag step is measured
     * from here.
     */
    private float touchStartX;
    private float touchStartY;
    /**
     * -1 means no pointer is being tracked.
     */
    private int activePointerId;
    private MultiTouchDetector gestureDetector;
    
    public ImageTouchTransformListener() {
        super();
        this.rotationEnabled = true;
        this.translationEnabled = true;
        this.scalingEnabled = true;
        this.minScale = 0.5f;
        this.maxScale = 10.0f;
        this.activePointerId = -1;
        this.gestureDetector = new MultiTouchDetector(new TransformGestureListener(this));
    }
    
    // Keeps an angle within [-180, 180]
    private static float normalizeAngle(float degrees) {
        // One wrap of 360 is applied, e.g. 200 becomes -160 and -190 becomes 170.
        if (degrees > 180.0f) {
            degrees -= 360.0f;
        }
        else if (degrees < -180.0f) {
            degrees += 360.0f;
        }
        return degrees;
    }
    
    @SuppressLint({ "NewApi" })
    static void applyTransform(final View view, final TransformParams transformParams) {
        // The pivot moves first so scale and rotation happen around the gesture focus without the
        // view jumping.
        setPivot(view, transformParams.pivotX, transformParams.pivotY);
        translateView(view, transformParams.translateX, transformParams.translateY);
        // Scale is relative: the gesture factor multiplies the current scale before clamping. For
        // example, 2.0 at 1.5 gives 3.0, while 0.2 at 1.0 gives 0.2, which is clamped up to the
        // default minScale of 0.5.
        final float scale = view.getScaleX() * transformParams.scale;
        final float max = Math.max(transformParams.minScale, Math.min(transformParams.maxScale, scale));
        view.setScaleX(max);
        view.setScaleY(max);
        view.setRotation(normalizeAngle(view.getRotation() + transformParams.rotation));
    }
    
    @SuppressLint({ "NewApi" })
	private static void translateView(final View view, final float dx, final float dy) {
        final float[] vector = new float[] { dx, dy };
        // mapVectors applies the view's scale and rotation but not its translation, turning a
        // delta in the view's local frame into a parent-space offset.
        view.getMatrix().mapVectors(vector);
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }
    
    // Moves the pivot while compensating the translation so the view stays in place
    @SuppressLint({ "NewApi" })
	private static void setPivot(final View view, final float pivotX, final float pivotY) {
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            final float[] before = new float[] { 0.0f, 0.0f };
            // Mapping local (0,0) before and after the pivot change measures how far the view
            // would jump. Subtracting that shift from the translation cancels the jump.
            view.getMatrix().mapPoints(before);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            final float[] after = new float[] { 0.0f, 0.0f };
            view.getMatrix().mapPoints(after);
            final float shiftX = after[0] - before[0];
            final float shiftY = after[1] - before[1];
            view.setTranslationX(view.getTranslationX() - shiftX);
            view.setTranslationY(view.getTranslationY() - shiftY);
        }
    }
    
    @SuppressLint({ "NewApi", "ClickableViewAccessibility" })
    @Override
	public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The detector sees every event, even when translation is off, so pinch and twist still
        // reach TransformGestureListener.
        this.gestureDetector.onTouchEvent(view, motionEvent);
        if (this.translationEnabled) {
            view.bringToFront();
            final RelativeLayout relativeLayout = (RelativeLayout)view;
            // Precondition: child 1 is an ImageView whose content description is a decimal
            // integer, and child 0 is an ImageView showing a BitmapDrawable.
            final ImageView backgroundView = (ImageView)relativeLayout.getChildAt(1);
            Photokinldeeditor2.backgroundView = backgroundView;
            final ImageView imageView = (ImageView)relativeLayout.getChildAt(0);
            final int sdkInt = Build.VERSION.SDK_INT;
            Photokinldeeditor2.cutBitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            // The slider is restored from the value TutorialSeekBarListener2 stored in the content
            // description, so each layout keeps its own setting.
            Photokinldeeditor2.moreSeekBar.setProgress(Integer.parseInt((String)backgroundView.getContentDescription()));
            Photokinldeeditor2.frameButton.setVisibility(View.VISIBLE);
            Photokinldeeditor2.mainLayout.setVisibility(View.VISIBLE);
            Photokinldeeditor2.pendingFlag = false;
            Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
            Photokinldeeditor2.firstLaunchFlag = true;
            // A default of 0 keeps a missing key out of step 2.
            if (Photokinldeeditor2.prefs.getInt("tut", 0) == 2) {
                Photokinldeeditor2.seekBarTextView.setVisibility(View.VISIBLE);
                Photokinldeeditor2.adjustLabel.setVisibility(View.GONE);
                Photokinldeeditor2.filterTextView.setVisibility(View.GONE);
                final SharedPreferences.Editor edit = Photokinldeeditor2.prefs.edit();
                edit.putInt("tut", 3);
                edit.commit();
            }
            // Codes 0, 2, 6, 1 and 3 are ACTION_DOWN, ACTION_MOVE, ACTION_POINTER_UP, ACTION_UP
            // and ACTION_CANCEL.
            switch (motionEvent.getActionMasked() & motionEvent.getAction()) {
                case 0:
                    this.touchStartX = motionEvent.getX();
                    this.touchStartY = motionEvent.getY();
                    this.activePointerId = motionEvent.getPointerId(0);
                    break;
                case 2:
                    final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }
                    final float x = motionEvent.getX(pointerIndex);
                    final float y = motionEvent.getY(pointerIndex);
                    // While a multi-touch gesture runs, the detector's listener moves the view, so
                    // no one-finger drag is added on top.
                    if (!this.gestureDetector.isInProgress()) {
                        translateView(view, x - this.touchStartX, y - this.touchStartY);
                        break;
                    }
                    break;
                case 6: {
                    // A pointer went up: if it was the active one, continue with the other pointer
                    final int upIndex = (motionEvent.getAction() & 0xFF00) >> 8;
                    if (motionEvent.getPointerId(upIndex) == this.activePointerId) {
                        // Switches to the other of the first two pointers. With pointers 0 and 1
                        // down and 0 lifting, index 1 becomes active and dragging resumes from its
                        // position.
                        final int newIndex = (upIndex == 0) ? 1 : 0;
                        this.touchStartX = motionEvent.getX(newIndex);
                        this.touchStartY = motionEvent.getY(newIndex);
                        this.activePointerId = motionEvent.getPointerId(newIndex);
                        break;
                    }
                    break;
                }
                case 1:
                case 3: {
                    // With -1, later MOVE events find no pointer and move nothing until a new
                    // DOWN.
                    this.activePointerId = -1;
                    break;
                }
            }
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }
}
