/*
 * Animates a TouchImageView to a target zoom over 500 ms on an accelerate-decelerate curve. The
 * constructor records the start zoom and the bitmap point under the given touch position. Each
 * run() frame rescales relative to the current zoom so the total follows the curve, slides that
 * bitmap point from its start position toward the view center, clamps and applies the matrix, and
 * reposts itself. When the curve reaches 1 it sets NONE instead.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator
        implements Runnable
    {

        private long startTime;
        private AccelerateDecelerateInterpolator interpolator;
        private float startZoom;
        private float bitmapX;
        private float bitmapY;
        private float targetZoom;
        private PointF startTouch;
        final TouchImageView view;
        private PointF endTouch;
        private boolean stretch;

        private float interpolate()
        {
            // Elapsed time divided by 500 ms and capped at 1, so a late frame still ends exactly
            // at the target.
            float f1 = Math.min(1.0F, (float)(System.currentTimeMillis() - startTime) / 500F);
            return interpolator.getInterpolation(f1);
        }

        private double zoomFactor(float f1)
        {
            // Returns a relative factor, the interpolated zoom divided by currentZoom. For
            // example, start 1, target 3, t 0.5 and current 1.5 give 2/1.5, about 1.33.
            return (double)(startZoom + (targetZoom - startZoom) * f1) / view.currentZoom;
        }

        public void run()
        {
            float f1 = interpolate();
            double d1 = zoomFactor(f1);
            TouchImageView.scaleImage(view, d1, bitmapX, bitmapY, stretch);
            translateToCenter(f1);
            view.clampScaledTranslation();
            view.setImageMatrix(view.matrix);
            if(view.transformListener != null)
                view.transformListener.onTransformed();
            if(f1 < 1.0F)
                TouchImageView.postOnAnimationCompat(view, this);
            else
                view.setState(State.NONE);
        }

        // Moves the zoom focus point from its start position toward the view center
        private void translateToCenter(float f1)
        {
            float f2 = startTouch.x + (endTouch.x - startTouch.x) * f1;
            float f3 = startTouch.y + (endTouch.y - startTouch.y) * f1;
            PointF pointf = view.bitmapToTouch(bitmapX, bitmapY);
            view.matrix.postTranslate(f2 - pointf.x, f3 - pointf.y);
        }

        ZoomAnimator(TouchImageView touchimageview, float f1, float f2, float f3, boolean flag)
        {
        	view = touchimageview;
            interpolator = new AccelerateDecelerateInterpolator();
            view.setState(State.ANIMATE_ZOOM);
            startTime = System.currentTimeMillis();
            startZoom = view.currentZoom;
            targetZoom = f1;
            stretch = flag;
            PointF pointf = TouchImageView.touchToBitmap(touchimageview, f2, f3, false);
            bitmapX = pointf.x;
            bitmapY = pointf.y;
            startTouch = view.bitmapToTouch(bitmapX, bitmapY);
            endTouch = new PointF(view.viewWidth / 2, view.viewHeight / 2);
        }
    }
