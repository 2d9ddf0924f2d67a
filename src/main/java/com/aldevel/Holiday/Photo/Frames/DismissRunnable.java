/*
 * Task run later for Kindlenewclass27 that closes the loading dialog if it is open, then calls e
 * on interstitialAd only when the ad exists, d is true and b is false.
 */
package com.aldevel.Holiday.Photo.Frames;

class DismissRunnable implements Runnable {
    final Kindlenewclass27 owner;

    DismissRunnable(Kindlenewclass27 kindlenewclass27DialogBgPickerAct) {
        this.owner = kindlenewclass27DialogBgPickerAct;
    }

    @Override
    public void run() {
        if (this.owner.loadingDialog.isShowing()) {
            this.owner.loadingDialog.dismiss();
        }
        if (this.owner.interstitialAd != null && this.owner.interstitialAd.d() && !this.owner.interstitialAd.b()) {
            this.owner.interstitialAd.e();
        }
    }
}
