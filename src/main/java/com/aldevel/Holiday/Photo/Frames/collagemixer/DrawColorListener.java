/*
 * Saves the color chosen in the picker to shared preferences. Only the first color is also applied
 * to the collage view as its draw color.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage12 activity;
	private final SharedPreferences prefs;

	DrawColorListener(Photokinldecollage12 photokinldecollage12, SharedPreferences sharedPreferences) {
		this.activity = photokinldecollage12;
		this.prefs = sharedPreferences;
	}

	public void onCancel(AmbilWarnaDialog d) {
	}

	public void onOk(AmbilWarnaDialog d, int color) {
		// When useSecondColor is set, the color is stored under color_2 and the view keeps its
		// current draw color. commit writes to storage synchronously.
		if (this.activity.useSecondColor) {
			SharedPreferences.Editor editor = this.prefs.edit();
			editor.putInt("color_2", color);
			editor.commit();
			return;
		}
		SharedPreferences.Editor editor2 = this.prefs.edit();
		editor2.putInt("color_1", color);
		editor2.commit();
		this.activity.collageView.setDrawColor(color);
	}
}
