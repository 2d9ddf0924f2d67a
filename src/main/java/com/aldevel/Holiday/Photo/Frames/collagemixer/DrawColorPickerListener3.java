/*
 * Stores a color picked in an AmbilWarna dialog in shared preferences under one of two keys,
 * chosen by the activity's useSecondColor flag.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final Photokinldecollage41 activity;

    DrawColorPickerListener3(final Photokinldecollage41 photokinldecollage, final SharedPreferences preferences) {
        this.activity = photokinldecollage;
        this.preferences = preferences;
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int i) {
        // useSecondColor decides which preference key receives the pick. Only the first color
        // is also applied to drawing right away.
        if (activity.useSecondColor) {
            final SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", i);
            // commit() writes synchronously and returns once the value is persisted, so a read of
            // "color_2" right after this sees the new value.
            edit.commit();
        } else {
            final SharedPreferences.Editor edit2 = this.preferences.edit();
            edit2.putInt("color_1", i);
            edit2.commit();
            // The preference is saved before the view is updated, so after this call the stored
            // "color_1" and the live draw color match.
            activity.collageView.setDrawColor(i);
        }
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
