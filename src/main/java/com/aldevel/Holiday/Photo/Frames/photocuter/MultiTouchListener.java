package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags, pinch-scales and optionally rotates the touched view. Single-finger drags are handled
 * here; multi-finger input goes through GestureInfo.
 */
public class MultiTouchListener implements View.OnTouchListener {

	/** The translate enabled. */
	public boolean translateEnabled = true;

	/** The rotate enabled. */
	public boolean rotateEnabled = false;

	/** The move enabled. */
	public boolean moveEnabled = true;

	/** The scale enabled. */
	public boolean scaleEnabled = true;

	/** The minimum scale. */
	public float minimumScale = 0.5f;

	/** The maximum scale. */
	public float maximumScale = 8.0f;

	/** The active pointer id. */
	private int ACTIVE_POINTER_ID = -1;

	/** The start x and y. */
	private float startX, startY;

	/** The action listener. */
	private TouchActionListener actionListener = null;

	/** The gesture detector. */
	private GestureInfo gestureDetector;

	/**
	 * Sets the rotate enabled. Disabled by default.
	 * 
	 * @param rotateEnabled
	 *            the rotate enabled
	 * @return the multi touch listener
	 */
	public MultiTouchListener setRotateEnabled(boolean rotateEnabled) {
		this.rotateEnabled = rotateEnabled;
		return this;
	}

	/**
	 * Instantiates a new multi touch listener.
	 */
	public MultiTouchListener() {
		gestureDetector = new GestureInfo(new TransformGestureListener(this));
	}

	/**
	 * Normalize angle.
	 * 
	 * @param angle
	 *            the angle
	 * @return the float
	 */
	private static float normalizeAngle(float angle) {
		// Corrects by one turn only, e.g. 190 becomes -170.
		if (angle > 180.0f) {
			angle -= 360.0f;
		} else if (angle < -180.0f) {
			angle += 360.0f;
		}
		return angle;
	}

	/**
	 * Apply transform.
	 * 
	 * @param view
	 *            the view
	 * @param gesture
	 *            the gesture
	 */
	@SuppressLint("NewApi")
	final void applyTransform(View view, TransformEvent gesture) {
		// The pivot is moved to the gesture focus before scaling and rotation, so the view turns
		// about the fingers.
		adjustPivot(view, gesture.pivotX, gesture.pivotY);
		translateView(view, gesture.deltaX, gesture.deltaY);
		// Clamped to the gesture's own limits, not this listener's fields. With a range of 0.5 to
		// 8, a scale of 7 times 1.5 gives 10.5, which becomes 8.
		float scale = Math.max(gesture.minimumScale,
				Math.min(gesture.maximumScale, view.getScaleX() * gesture.deltaScale));
		view.setScaleX(scale);
		view.setScaleY(scale);
		if (rotateEnabled)
			view.setRotation(normalizeAngle(view.getRotation() + gesture.deltaAngle));

	}

	/**
	 * Translate view.
	 * 
	 * @param view
	 *            the view
	 * @param dx
	 *            the dx
	 * @param dy
	 *            the dy
	 */
	@SuppressLint("NewApi")
	private static void translateView(View view, float dx, float dy) {
		float[] deltaVector = { dx, dy };
		// Touch deltas are in the view's rotated and scaled space; mapping them through its matrix
		// turns them into parent-space translation.
		view.getMatrix().mapVectors(deltaVector);
		view.setTranslationX(view.getTranslationX() + deltaVector[0]);
		view.setTranslationY(view.getTranslationY() + deltaVector[1]);
	}

	/**
	 * Adjust pivot.
	 * 
	 * @param view
	 *            the view
	 * @param px
	 *            the px
	 * @param py
	 *            the py
	 */
	@SuppressLint("NewApi")
	private static void adjustPivot(View view, float px, float py) {
		// Changing the pivot alone would make a transformed view jump. The shift of the local
		// origin is measured and subtracted; yNew holds the x shift and yOld the y shift.
		if (view.getPivotX() != px || view.getPivotY() != py) {
			float[] prevPoint = { 0.0f, 0.0f };
			view.getMatrix().mapPoints(prevPoint);
			view.setPivotX(px);
			view.setPivotY(py);

			float[] currPoint = { 0.0f, 0.0f };
			view.getMatrix().mapPoints(currPoint);

			float yOld = currPoint[1] - prevPoint[1];
			float yNew = currPoint[0] - prevPoint[0];

			view.setTranslationX(view.getTranslationX() - yNew);
			view.setTranslationY(view.getTranslationY() - yOld);
		}
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		/** handle intercepted touch event **/
		gestureDetector.onTouchEvent(view, event);
		// The gesture detector sees every event, even when moveEnabled is false.
		if (moveEnabled) {
			final int action = event.getAction();
			// Same as getActionMasked(), since the masked bits are a subset of action.
			switch (action & event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				// on action down must set the listener
				if (actionListener != null)
					actionListener.onActionDown(view);

				// startX and startY stay fixed during a drag: the view moves under the finger, so
				// the local touch point keeps returning to them.
				startX = event.getX();
				startY = event.getY();
				ACTIVE_POINTER_ID = event.getPointerId(0);
				break;
			}
			case MotionEvent.ACTION_POINTER_UP: {
				final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				final int pointerId = event.getPointerId(pointerIndex);
				if (pointerId == ACTIVE_POINTER_ID) {
					// This was our active pointer going up. Choose a new
					// active pointer and adjust accordingly.
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					startX = event.getX(newPointerIndex);
					startY = event.getY(newPointerIndex);
					ACTIVE_POINTER_ID = event.getPointerId(newPointerIndex);
				}
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				final int pointerIndex = event.findPointerIndex(ACTIVE_POINTER_ID);
				if (pointerIndex != -1) {
					final float x = event.getX(pointerIndex);
					final float y = event.getY(pointerIndex);
					// Dragging pauses during a pinch or rotate gesture so the view is not
					// translated twice.
					if (!gestureDetector.isInProgress()) {
						translateView(view, x - startX, y - startY);
					}
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				ACTIVE_POINTER_ID = -1;
				// On action up must set the listener as well
				if (actionListener != null)
					actionListener.onActionUp(view);
				break;
			}
			case MotionEvent.ACTION_CANCEL:
				ACTIVE_POINTER_ID = -1;
				break;
			}
		}
		// Always consumes the event, so the rest of the touch sequence keeps coming here.
		return true;
	}

}
