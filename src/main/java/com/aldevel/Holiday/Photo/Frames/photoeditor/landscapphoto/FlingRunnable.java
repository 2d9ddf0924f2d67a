/*
 * Animates a fling on a TouchImageView. The constructor sets FLING, reads the current translation
 * from the matrix and starts a FlingScroller with bounds that keep an oversized image covering the
 * view. Each run() moves the matrix by the step delta and reposts itself while the scroller
 * advances. cancelFling returns the view to NONE and stops the scroller; GestureListener keeps the
 * active instance in the view's fling field.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

class FlingRunnable
        implements Runnable
    {

        /**
         * run() sets this to null once the scroll has finished, and cancelFling then leaves the
         * view state unchanged.
         */
        FlingScroller scroller;
        /**
         * Last applied scroller position; run() translates by the difference from it because
         * postTranslate is relative.
         */
        int currX;
        int currY;
        final TouchImageView view;

        public void cancelFling()
        {
        	
            if(scroller != null)
            {
                view.setState(State.NONE);
                scroller.forceFinished(true);
            }
        }

        public void run()
        {   
            if(view.transformListener != null)
                view.transformListener.onTransformed();
            if(scroller.isFinished()){
                scroller = null;
                
            }else{
	            if(scroller.computeScrollOffset())
	            {
	                int newX = scroller.getCurrX();
	                int newY = scroller.getCurrY();
	                int dx = newX - currX;
	                int dy = newY - currY;
	                currX = newX;
	                currY = newY;
	                view.matrix.postTranslate(dx, dy);
	                view.clampTranslation();
	                view.setImageMatrix(view.matrix);
	                // Reposts itself for the next animation frame while the scroller still reports
	                // progress.
	                TouchImageView.postOnAnimationCompat(view, this);
	            }
            }
        }

        FlingRunnable(TouchImageView touchimageview, int i, int j)
        {
            view = touchimageview;
            touchimageview.setState(State.FLING);
            scroller = new FlingScroller(touchimageview, touchimageview.context);
            touchimageview.matrix.getValues(touchimageview.matrixValues);
            // Indices 2 and 5 of the 3x3 matrix values are the x and y translation.
            int startX = (int)touchimageview.matrixValues[2];
            int startY = (int)touchimageview.matrixValues[5];
            int maxX;
            int minX;
            int maxY;
            int minY;
            // A wider image can range from viewWidth - imageWidth to 0, e.g. a 1080 view and a
            // 1500 image give -420..0. Otherwise min and max both equal the start, so there is no
            // horizontal fling.
            if(touchimageview.getImageWidth() > (float)touchimageview.viewWidth)
            {
                minX = touchimageview.viewWidth - (int)touchimageview.getImageWidth();
                maxX = 0;
            } else
            {
                minX = startX;
                maxX = startX;
            }
            if(touchimageview.getImageHeight() > (float)touchimageview.viewHeight)
            {
                minY = touchimageview.viewHeight - (int)touchimageview.getImageHeight();
                maxY = 0;
            } else
            {
                minY = startY;
                maxY = startY;
            }
            scroller.fling(startX, startY, i, j, minX, maxX, minY, maxY);
            currX = startX;
            currY = startY;
        }
    }
