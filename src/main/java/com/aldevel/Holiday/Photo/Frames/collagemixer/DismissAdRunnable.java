/*
 * Closes the owner's loading dialog if it is showing, then calls e() on interstitialFbAd only when
 * it exists, d() is true and b() is false.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

class DismissAdRunnable implements Runnable {
    final Photokinldecollage29 owner;

    DismissAdRunnable(Photokinldecollage29 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
        if (owner.interstitialFbAd != null && owner.interstitialFbAd.d() && !owner.interstitialFbAd.b()) {
            owner.interstitialFbAd.e();
        }
    }
}
