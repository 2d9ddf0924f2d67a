/*
 * Color picker callback that saves the picked color to shared preferences under "color_2" or
 * "color_1", chosen by the owner's useSecondColor flag.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.SharedPreferences;

class ColorPrefPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage24 outer;
	
	private final SharedPreferences prefs;

	ColorPrefPickListener(Photokinldecollage24 outer2,
			SharedPreferences sharedpreferences) {

		super();
		outer = outer2;
		prefs = sharedpreferences;

	}

	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}

	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int i) {
		// The second color is only saved; the first color is also applied at once to the collage
		// view as its draw color.
		if (outer.useSecondColor) {
			SharedPreferences.Editor editor1 = prefs.edit();
			editor1.putInt("color_2", i);
			// commit writes synchronously on the calling thread, so the value is stored before the
			// method returns.
			editor1.commit();
			return;
		} else {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("color_1", i);
			editor.commit();
			outer.collageView.setDrawColor(i);
			return;
		}
	}
}
