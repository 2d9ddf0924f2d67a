/*
 * Saves a colour picked in an AmbilWarnaDialog to SharedPreferences, choosing the key by
 * activity.isBackgroundColor at the moment OK is pressed.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker listener for the draw color; stores the picked color in shared preferences.
 */
class DrawColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;
    private final SharedPreferences preferences;

    DrawColorPickerListener2(Photokinldecollage32 activity, SharedPreferences preferences) {
        super();
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // nothing
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When true, the colour is stored under color_2 and no view changes. When false, it is
        // stored under color_1 and also set as the collage draw colour. commit writes
        // synchronously before the view is updated.
        if (activity.isBackgroundColor) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            activity.collageView.setDrawColor(color);
        }
    }
}
