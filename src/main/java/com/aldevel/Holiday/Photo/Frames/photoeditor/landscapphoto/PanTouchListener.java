/*
 * Main touch handler for a TouchImageView. Every event goes first to the scale and gesture
 * detectors, and then, unless the state is ZOOM or ANIMATE_ZOOM, it drives dragging through the
 * view's shared state field. A down cancels any fling and enters DRAG, a move in DRAG pans the
 * matrix by the clamped finger delta, and an up or pointer-up returns to NONE. For every event the
 * matrix is then applied and the user touch listener and the transform listener are notified.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class PanTouchListener
        implements View.OnTouchListener
    {

        final TouchImageView view;
        /**
         * Finger position from the previous down or move, used to work out the delta of each move.
         */
        private PointF lastTouch;

        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View touchedView, MotionEvent motionevent)
        {
            // The detectors run before the state check, so a pinch that calls onScaleBegin sets
            // ZOOM and skips the drag handling below for the same event.
            view.scaleDetector.onTouchEvent(motionevent);
            view.gestureDetector.onTouchEvent(motionevent);
            
            PointF pointF= new PointF(motionevent.getX(), motionevent.getY());
            if(view.state == State.NONE || view.state == State.DRAG || view.state == State.FLING)
            {
            	 int i=motionevent.getAction();
                switch(i){
                case MotionEvent.ACTION_DOWN:
                	lastTouch.set(pointF);
                	if(view.fling != null)
                    {
                        view.fling.cancelFling();
                    }
                	view.setState(State.DRAG);
                	
                break;
                // ACTION_UP falls through to the pointer-up case.
                case MotionEvent.ACTION_UP:
                
          	 case MotionEvent.ACTION_POINTER_UP:
          		 view.setState(State.NONE);
               
           break;
                case MotionEvent.ACTION_MOVE:
                	
                	  if(view.state == State.DRAG)
                      {
                          float f = pointF.x - lastTouch.x;
                          float f1 = pointF.y - lastTouch.y;
                          float f2 = view.clampDragDelta(f, view.viewWidth, view.getImageWidth());
                          float f3 = view.clampDragDelta(f1, view.viewHeight, view.getImageHeight());
                          view.matrix.postTranslate(f2, f3);
                          view.clampTranslation();
                          lastTouch.set(pointF.x, pointF.y);
                      }
                            	
                	
                	break;
                }
            }
            view.setImageMatrix(view.matrix);
            if(view.userTouchListener != null)
                view.userTouchListener.onTouch(touchedView, motionevent);
            if(view.transformListener != null)
                view.transformListener.onTransformed();
            
            return true;
        }

        PanTouchListener(TouchImageView touchimageview)
        {
            view = touchimageview;
            lastTouch = new PointF();
        }
    }
