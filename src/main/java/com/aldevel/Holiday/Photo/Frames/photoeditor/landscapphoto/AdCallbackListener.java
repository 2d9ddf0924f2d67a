/*
 * Routes ad SDK callbacks into the editor activity: three of them close the editor's loadingDialog
 * if it is showing, the one-argument a calls delayedLaunch, and c and b do nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import com.facebook.ads.a_2;

class AdCallbackListener implements com.facebook.ads.aa {
    final Phtokindlelandscapectiro editor;

    AdCallbackListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.i error) {
        // The isShowing check means dismiss is only called while the dialog is on screen.
        if (this.editor.loadingDialog.isShowing()) {
            this.editor.loadingDialog.dismiss();
        }

    }

    @Override
    public void a(a_2 ad) {
        this.editor.delayedLaunch();
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
        if (this.editor.loadingDialog.isShowing()) {
            this.editor.loadingDialog.dismiss();
        }

    }

    @Override
    public void e(a_2 ad) {
        if (this.editor.loadingDialog.isShowing()) {
            this.editor.loadingDialog.dismiss();
        }

    }
}
