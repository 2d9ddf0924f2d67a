/*
 * Pinch handler for a TouchImageView. Begin sets ZOOM; each scale step scales the image around the
 * pinch focus and notifies the transform listener; end returns to NONE. If the pinch left the zoom
 * outside minZoom..maxZoom, end animates back to the nearest limit around the view center.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.ScaleGestureDetector;

class ScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
{
	final TouchImageView view;

	ScaleListener(TouchImageView touchimageview)
	{
		view = touchimageview;
	}

	@Override
	public boolean onScale(ScaleGestureDetector scalegesturedetector)
	{
		TouchImageView.scaleImage(view, scalegesturedetector.getScaleFactor(), scalegesturedetector.getFocusX(), scalegesturedetector.getFocusY(), true);
		if(view.transformListener != null)
			view.transformListener.onTransformed();
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector scalegesturedetector)
	{
		view.setState(State.ZOOM);
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector scalegesturedetector)
	{
		super.onScaleEnd(scalegesturedetector);
		view.setState(State.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = view.currentZoom;
		// For example, with minZoom 1 and maxZoom 3, ending at 3.4 animates to 3, ending at 0.8
		// animates to 1, and ending at 2 does nothing.
		if(view.currentZoom > view.maxZoom)
		{
			targetZoom = view.maxZoom;
			animateToZoomBoundary = true;
		} else
		if(view.currentZoom < view.minZoom)
		{
			targetZoom = view.minZoom;
			animateToZoomBoundary = true;
		}
		if(animateToZoomBoundary)
		{
			ZoomAnimator zoomanimator = new ZoomAnimator(view, targetZoom, view.viewWidth / 2, view.viewHeight / 2, true);
			TouchImageView.postOnAnimationCompat(view, zoomanimator);
		}
	}
}
