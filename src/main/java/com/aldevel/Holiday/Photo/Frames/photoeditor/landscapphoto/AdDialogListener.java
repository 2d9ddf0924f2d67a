package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Ad callback listener. The callback that takes an AdError and two others only close
 * loadingDialog; one forwards to handleAdLoaded, and two do nothing.
 */
class AdDialogListener implements com.facebook.ads.aa {

    final Photokinldeeditor2 activity;

    AdDialogListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void c(Ad arg0) {
    }

    @Override
    public void a(Ad arg0, AdError arg1) {
        // The isShowing check lets several callbacks arrive in any order without dismissing the
        // dialog a second time.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void a(Ad arg0) {
        activity.handleAdLoaded();
    }

    @Override
    public void b(Ad arg0) {
    }

    @Override
    public void d(Ad arg0) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void e(Ad arg0) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
