/*
 * Stores the drawing color picked in the color dialog in shared preferences, under one of two keys
 * chosen by the activity's secondaryColorMode flag.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Add actions when choose color for drawing
 */
class DrawColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage49 activity;
    private final SharedPreferences preferences;

    DrawColorPickerListener4(Photokinldecollage49 activity, SharedPreferences preferences) {
    		this.activity = activity;
    		this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
    		 // In secondary mode the color is only saved as "color_2", and the collage view's draw
    		 // color stays as it was.
    		 if(activity.secondaryColorMode) {
    		      SharedPreferences.Editor editor = preferences.edit();
    		      editor.putInt("color_2", color);
    		      editor.commit();
    		    } 
    		 else {
    		      // Otherwise the color is saved as "color_1" with a synchronous commit and then
    		      // applied at once as the collage view's draw color.
    		      SharedPreferences.Editor editor = preferences.edit();
    		      editor.putInt("color_1", color);
    		      editor.commit();
    		      activity.collageView.setDrawColor(color);
    		    }
    }
    
    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
