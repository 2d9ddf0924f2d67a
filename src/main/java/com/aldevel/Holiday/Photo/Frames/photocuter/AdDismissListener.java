/*
 * Handles callbacks from the ads library's listener interface for one Photokindlecuter5 screen.
 * The callbacks c and b do nothing. The error form of a, and d and e, each close the activity's
 * loading dialog if it is still showing. The single-argument a asks the activity to show the ad
 * after a delay.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import com.facebook.ads.a_2;

class AdDismissListener implements com.facebook.ads.aa {

    final Photokindlecuter5 activity;

    @Override
    public void c(a_2 ad) {}

    @Override
    public void a(a_2 ad, com.facebook.ads.i error) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void a(a_2 ad) {
        activity.showAdDelayed();
    }

    AdDismissListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2 ad) {}

    @Override
    public void d(a_2 ad) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void e(a_2 ad) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
