/*
 * Handles taps, long presses, flings and double taps for a TouchImageView, and asks the view's
 * optional doubleTapListener first where one is set. A fling cancels any running FlingRunnable and
 * posts a new one. A double tap while the view is idle animates the zoom between minZoom and
 * maxZoom around the tap point.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener
{
	final TouchImageView view;
	GestureListener(TouchImageView touchimageview)
	{
		view = touchimageview;
	}
	public boolean onSingleTapConfirmed(MotionEvent motionevent)
	{
		boolean flag;
		// With no listener set, the tap is reported as an ordinary click through performClick.
		if(view.doubleTapListener != null)
			flag = view.doubleTapListener.onSingleTapConfirmed(motionevent);
		else
			flag = view.performClick();
		return flag;
	}
	public void onLongPress(MotionEvent motionevent)
	{
		view.performLongClick();
	}
	public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
	{
		if (view.fling != null)
			view.fling.cancelFling();
		TouchImageView touchimageview = view;
		int i = (int)f;
		int j = (int)f1;
		touchimageview.fling = new FlingRunnable(view, i, j);
		TouchImageView.postOnAnimationCompat(view, view.fling);
		return super.onFling(motionevent, motionevent1, f, f1);
	}
	public boolean onDoubleTap(MotionEvent motionevent)
	{
		boolean consumed=false;
		if (view.doubleTapListener != null)
			consumed = view.doubleTapListener.onDoubleTap(motionevent);
		if (view.state == State.NONE)
		{
			// At exactly minZoom this zooms to maxZoom; at any other zoom it goes back to minZoom.
			float target = view.currentZoom == view.minZoom ? view.maxZoom:view.minZoom;
			ZoomAnimator zoomanimator = new ZoomAnimator(view, target, motionevent.getX(), motionevent.getY(), false);
			TouchImageView.postOnAnimationCompat(view, zoomanimator);
			consumed = true;
		}
		return consumed;
	}
	public boolean onDoubleTapEvent(MotionEvent motionevent)
	{
		boolean flag;
		if (view.doubleTapListener != null)
			flag = view.doubleTapListener.onDoubleTapEvent(motionevent);
		else
			flag = false;
		return flag;
	}
}
