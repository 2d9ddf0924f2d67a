/*
 * Overrides EffectStrip's newClickListener to hand out an EffectClickListener bound to this strip,
 * and holds the SelectionCallback set through setOnItemLockedListener.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The strip of effect thumbnails; a tapped effect is reported to the SelectionCallback. */
public class Photokindleeffect25 extends EffectStrip {
    /**
     * Package-visible and null until setOnItemLockedListener runs.
     */
    SelectionCallback callback;

    public Photokindleeffect25(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLockedListener(SelectionCallback listener) {
        callback = listener;
    }

    @Override
    View.OnClickListener newClickListener() {
        return new EffectClickListener(this);
    }
}
