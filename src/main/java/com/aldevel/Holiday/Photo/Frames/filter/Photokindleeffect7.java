/*
 * Overrides EffectStrip's newClickListener to hand out a FilterClickListener bound to this strip,
 * and holds the SelectionListener set through setOnItemLockedListener.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The strip of effect thumbnails; a tapped effect is reported to the SelectionListener. */
public class Photokindleeffect7 extends EffectStrip {
    /**
     * Package-visible and null until setOnItemLockedListener runs.
     */
    SelectionListener callback;

    public Photokindleeffect7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLockedListener(SelectionListener listener) {
        callback = listener;
    }

    @Override
    View.OnClickListener newClickListener() {
        return new FilterClickListener(this);
    }
}
