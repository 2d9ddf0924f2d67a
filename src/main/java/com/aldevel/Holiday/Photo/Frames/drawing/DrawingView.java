/*
 * Keeps the images in a list in the order they were added; onDraw paints them in that order, so
 * later ones lie on top, and a press searches from the end, so it picks the image drawn on top.
 * The press sets dragged, each move shifts that image's bounds by the finger's change since the
 * last event, and any other action drops it. An image's bounds are its only stored position.
 */
package com.aldevel.Holiday.Photo.Frames.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * A layer of images, such as saved cut-outs, each placed by its centre; a finger drags the
 * topmost image under it.
 */
public class DrawingView extends View {
    private final List<Drawable> images = new ArrayList<>();
    private Drawable dragged;
    private float lastX, lastY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the image with its centre at (x, y), at its own size. */
    public void addImage(Context context, Drawable drawable, int x, int y) {
        // Half sizes in whole pixels, so an odd size loses one: 101 wide gives w 50 and bounds 100
        // wide.
        int w = drawable.getIntrinsicWidth() / 2, h = drawable.getIntrinsicHeight() / 2;
        drawable.setBounds(x - w, y - h, x + w, y + h);
        images.add(drawable);
        invalidate();
    }

    /** Redraws the layer. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Drawable d : images) {
            d.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                // Stops at the first hit, counting down from the top of the drawing order.
                for (int i = images.size() - 1; i >= 0 && dragged == null; i--) {
                    if (images.get(i).getBounds().contains(x, y)) dragged = images.get(i);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    Rect bounds = dragged.copyBounds();
                    // Each move's change is rounded to whole pixels before the bounds move.
                    bounds.offset(Math.round(event.getX() - lastX), Math.round(event.getY() - lastY));
                    dragged.setBounds(bounds);
                    invalidate();
                }
                break;
            default:
                dragged = null;
        }
        // Stored after every event, including the press, so the first move measures from the press
        // point.
        lastX = event.getX();
        lastY = event.getY();
        // A press that hits no image returns false, leaving the gesture to views below; this view
        // then gets none of its later events.
        return dragged != null;
    }
}
