/*
 * Google ads listener that calls the editor's loadInterstitial each time the current ad is closed.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Phtokindlelandscapectiro editor;

    AdClosedListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onAdClosed() {
        this.editor.loadInterstitial();
    }
}
