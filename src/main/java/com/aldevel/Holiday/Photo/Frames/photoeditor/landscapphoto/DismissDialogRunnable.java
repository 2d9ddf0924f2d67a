/*
 * Closes Phtokindlelandscapectiro's loading dialog if it is open, then calls e() on interstitialAd
 * only when the ad exists, d() is true and b() is false.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

class DismissDialogRunnable implements Runnable {

    final Phtokindlelandscapectiro activity;

    DismissDialogRunnable(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // The null check comes first, so the other calls are skipped when no ad object exists.
        if (activity.interstitialAd != null && activity.interstitialAd.d() && !activity.interstitialAd.b()) {
            activity.interstitialAd.e();
        }
    }
}
