package com.facebook.samples.ads.debugsettings;

import android.content.Context;

/** Stand-in for the ads sample's debug-settings start-up helper: there are no ad settings to set. */
public class a {
    public static void a(Context context) {}
}
