/*
 * Reacts to callbacks from the ad library on behalf of one Photokinldeeditor2, reading and closing
 * that activity's loadingDialog field rather than holding a dialog of its own.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import com.facebook.ads.a_2;
import com.facebook.ads.i;

/**
 * Ad callback listener. The error callback and two others only close
 * loadingDialog; one forwards to handleAdLoaded, and two do nothing.
 */
class AdDialogListener implements com.facebook.ads.aa {

    /**
     * Held by reference so the callbacks act on the activity's live dialog; loadingDialog must be
     * set before any callback arrives, or the isShowing calls fail.
     */
    final Photokinldeeditor2 activity;

    AdDialogListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void c(a_2 arg0) {
    }

    @Override
    public void a(a_2 arg0, i arg1) {
        // The isShowing check makes closing harmless if more than one of these callbacks arrives
        // for the same load.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void a(a_2 arg0) {
        activity.handleAdLoaded();
    }

    @Override
    public void b(a_2 arg0) {
    }

    @Override
    public void d(a_2 arg0) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void e(a_2 arg0) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
