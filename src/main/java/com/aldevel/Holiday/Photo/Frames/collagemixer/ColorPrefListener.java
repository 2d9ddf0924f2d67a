/*
 * Saves the color chosen in an AmbilWarna dialog to SharedPreferences. The activity's
 * useSecondColor flag decides whether it goes under color_2 or color_1.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;
    private final SharedPreferences prefs;

    ColorPrefListener(Photokinldecollage19 photokinldecollage19, SharedPreferences sharedPreferences) {
        this.activity = photokinldecollage19;
        this.prefs = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // When the second color is active the value is only saved, and collageView's draw color is
        // left unchanged.
        if (this.activity.useSecondColor) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putInt("color_2", i);
            // commit writes synchronously and returns a success flag, which is ignored here.
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit2 = this.prefs.edit();
        edit2.putInt("color_1", i);
        edit2.commit();
        // Only the first color is applied to collageView as its draw color.
        this.activity.collageView.setDrawColor(i);
    }
}
