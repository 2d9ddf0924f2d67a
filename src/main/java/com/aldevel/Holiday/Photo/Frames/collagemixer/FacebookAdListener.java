/*
 * Relays callbacks of the com.facebook.ads aa interface to Photokinldecollage29: the one-argument
 * a() schedules the owner's delayed start, e(), d() and the two-argument a() close its loading
 * dialog if showing, and b() and c() do nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.facebook.ads.a_2;

class FacebookAdListener implements com.facebook.ads.aa {
    final Photokinldecollage29 owner;

    FacebookAdListener(Photokinldecollage29 owner) {
        this.owner = owner;
    }

    @Override
    public void a(a_2 ad) {
        owner.scheduleDelayedStart();
    }

    @Override
    public void e(a_2 ad) {
        if (owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.i adError) {
        if (owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
    }

    @Override
    public void d(a_2 ad) {
        if (owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
    }
}
