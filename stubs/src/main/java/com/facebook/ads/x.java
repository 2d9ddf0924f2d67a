package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Audience Network's interstitial ad: it never loads; the listener hears "no fill". */
public class x implements a_2 {
    private aa listener;
    private boolean destroyed;

    public x(Context context, String placementId) {}

    public void a(aa l) { listener = l; }

    /** Load: reports the failure on the main thread, after the call returns, as the SDK does. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !destroyed) listener.a(this, i.NO_FILL);
        });
    }

    /** Whether the ad was invalidated. */
    public boolean b() { return destroyed; }

    /** Destroy. */
    public void c() { destroyed = true; }

    /** Whether the ad is loaded: never. */
    public boolean d() { return false; }

    /** Show: there is nothing to show. */
    public boolean e() { return false; }
}
