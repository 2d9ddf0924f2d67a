/*
 * Color picker callback that saves the chosen color in SharedPreferences under one of two keys,
 * picked by the activity's pickingShadowColor flag, and applies only the non-shadow color to the
 * collage surface.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener  implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final  Photokinldecollage26 activity;
    private final  SharedPreferences preferences;

    DrawColorPickerListener( Photokinldecollage26 activity,  SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk( AmbilWarnaDialog dialog,  int color) {
        // In shadow mode the color is stored under color_2 and the method returns without touching
        // the surface view.
        if (this.activity.pickingShadowColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        // Otherwise the color is stored under color_1 and also becomes the surface's draw color;
        // commit writes the preference synchronously.
        SharedPreferences.Editor editor2 = this.preferences.edit();
        editor2.putInt("color_1", color);
        editor2.commit();
        this.activity.collageSurfaceView.setDrawColor(color);
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel( AmbilWarnaDialog dialog) {
    }
}
