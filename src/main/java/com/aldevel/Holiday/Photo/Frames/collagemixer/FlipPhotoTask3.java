/*
 * Last step of the flip chain: on a background thread it places the temp image file into the
 * selected sticker's clip path, then on the UI thread it closes the owner's drawHelper dialog,
 * shows a toast and redraws the collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask3 extends AsyncTask {

	private final String path;
	final Photokinldecollage24 outer;

	protected Object doInBackground(Object[] params) {
		return flipPhoto((java.lang.String[]) params);
	}

	protected void onPostExecute(Object result) {
		onFlipFinished((Bitmap) result);
	}

	FlipPhotoTask3(Photokinldecollage24 outer2, String inputPath) {
		super();
		outer = outer2;
		path = inputPath;
	}


	protected void onPreExecute() {

	}

	/**
	 * Uses the path from the constructor and ignores the arguments to execute; it always returns
	 * null.
	 */
	protected Bitmap flipPhoto(String... params) {
		outer.placeImageInPath(path, outer.selectedSticker.getClipPath(),
				outer.selectedSticker);
		return null;

	}
	protected void onFlipFinished(Bitmap newBitmap) {

		// drawHelper is the dialog that SaveBitmapTask2.onPreExecute shows, so this task has to
		// run after that task.
		outer.drawHelper.dismiss();
		Toast.makeText(outer, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		outer.collageView.invalidate();
	}
}
