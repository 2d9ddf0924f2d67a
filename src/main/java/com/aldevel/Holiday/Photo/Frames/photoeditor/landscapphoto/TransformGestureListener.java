/*
 * Turns MultiTouchDetector callbacks into TransformParams for
 * ImageTouchTransformListener.applyTransform. onMove records the gesture focus and the current
 * rotation. onBegin builds params from the detector's scale, the rotation measured against that
 * record, and the focus shift since it. The listener's enable flags and scale bounds are honoured.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

class TransformGestureListener extends DefaultGestureCallback
{
    private Photokinldeeditor6 rotationHelper;
    private float lastX;
    private float lastY;
    final ImageTouchTransformListener transformListener;
    
    TransformGestureListener(final ImageTouchTransformListener transformListener) {
        super();
        this.transformListener = transformListener;
        this.rotationHelper = new Photokinldeeditor6();
    }
    
    @Override
    public boolean onMove(final View view, final MultiTouchDetector multiTouchDetector) {
        this.lastX = multiTouchDetector.getX();
        this.lastY = multiTouchDetector.getY();
        // onBegin later compares the detector's rotation against this stored value through
        // Photokinldeeditor6.getAngle.
        this.rotationHelper.set(multiTouchDetector.getRotation());
        return true;
    }
    
    @Override
    public boolean onBegin(final View view, final MultiTouchDetector multiTouchDetector) {
        final TransformParams transformParams = new TransformParams(this.transformListener);
        transformParams.scale = (this.transformListener.scalingEnabled ? multiTouchDetector.getScale() : 1.0f);
        // Disabled features add identity values: scale 1, rotation 0 and no shift.
        transformParams.rotation = (this.transformListener.rotationEnabled ? Photokinldeeditor6.getAngle(this.rotationHelper, multiTouchDetector.getRotation()) : 0.0f);
        transformParams.translateX = (this.transformListener.translationEnabled ? (multiTouchDetector.getX() - this.lastX) : 0.0f);
        transformParams.translateY = (this.transformListener.translationEnabled ? (multiTouchDetector.getY() - this.lastY) : 0.0f);
        // The pivot is the focus from the last onMove; before any onMove, the fields are still 0,
        // so the pivot is (0,0).
        transformParams.pivotX = this.lastX;
        transformParams.pivotY = this.lastY;
        transformParams.minScale = this.transformListener.minScale;
        transformParams.maxScale = this.transformListener.maxScale;
        ImageTouchTransformListener.applyTransform(view, transformParams);
        return false;
    }
}
