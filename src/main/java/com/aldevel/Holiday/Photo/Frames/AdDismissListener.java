/*
 * Callback set for Kindlenewclass27: the single-argument a schedules the owner's delayed action,
 * while e, d and the two-argument a each close the owner's loadingDialog if it is open; b and c do
 * nothing.
 */
package com.aldevel.Holiday.Photo.Frames;

import com.facebook.ads.a_2;
import com.facebook.ads.aa;
import com.facebook.ads.i;

class AdDismissListener implements aa {
    final Kindlenewclass27 owner;

    AdDismissListener(Kindlenewclass27 kindlenewclass27DialogBgPickerAct) {
        this.owner = kindlenewclass27DialogBgPickerAct;
    }

    @Override
    public void a(a_2 ad) {
        this.owner.scheduleDelayedAction();
    }

    @Override
    public void e(a_2 ad) {
        // Checking isShowing first means a dialog already closed by another callback is left
        // alone.
        if (this.owner.loadingDialog.isShowing()) {
            this.owner.loadingDialog.dismiss();
        }
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
        if (this.owner.loadingDialog.isShowing()) {
            this.owner.loadingDialog.dismiss();
        }
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void a(a_2 fbAd, i adError) {
        if (this.owner.loadingDialog.isShowing()) {
            this.owner.loadingDialog.dismiss();
        }
    }
}
