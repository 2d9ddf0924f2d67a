package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.List;

/** Stand-in for Audience Network's native ad: it never loads; the listener hears "no fill". */
public class an implements a_2 {
    private at listener;

    public an(Context context, String placementId) {}

    public void a(at l) { listener = l; }

    /** Load: reports the failure on the main thread, after the call returns, as the SDK does. */
    public void i() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a(this, com.facebook.ads.i.NO_FILL);
        });
    }

    /** Unregister the views of an earlier registration: none were registered. */
    public void v() {}

    /** Whether the ad has a call to action. */
    public boolean k() { return false; }

    /** Title, body, call to action, social context, sponsored label: empty, as no ad was loaded. */
    public String m() { return ""; }

    public String n() { return ""; }

    public String o() { return ""; }

    public String p() { return ""; }

    public String q() { return ""; }

    /** Register the views for clicks: there is no ad to click. */
    public void a(View adView, MediaView media, AdIconView icon, List<View> clickable) {}
}
