package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Audience Network's AdIconView: an empty FrameLayout. */
public class AdIconView extends FrameLayout {
    public AdIconView(Context context) { super(context); }

    public AdIconView(Context context, AttributeSet attrs) { super(context, attrs); }
}
