package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Audience Network's AdChoices view: empty. */
public class b extends LinearLayout {
    public b(Context context, an ad, boolean expandable) { super(context); }
}
