/*
 * Color-picker callback that saves the picked color to shared preferences under one of two keys,
 * chosen by the activity's colorTargetIsText flag.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage6 activity;
    private final SharedPreferences preferences;

    DrawColorPickerListener5(Photokinldecollage6 activity, SharedPreferences sharedpreferences) {
        super();
        this.activity = activity;
        preferences = sharedpreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog amBilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog amBilWarnaDialog, int color) {
        // When the flag is true, the color is only stored under color_2 and nothing on screen
        // changes. When it is false, the color is stored under color_1 and also set as the photo
        // view's draw color.
        if (this.activity.colorTargetIsText) {
            android.content.SharedPreferences.Editor editor2 = preferences.edit();
            editor2.putInt("color_2", color);
            // commit writes to storage synchronously before returning.
            editor2.commit();

        } else {
            android.content.SharedPreferences.Editor editor1 = preferences.edit();
            editor1.putInt("color_1", color);
            editor1.commit();
            this.activity.photoView.setDrawColor(color);
        }
    }
}
