/*
 * Shows a loading dialog with no message and places the image at the constructor's path into the
 * selected sticker's clip path on a background thread, then dismisses the dialog and redraws the
 * collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class ProcessPhotoTask2 extends AsyncTask {

	private final String path;
	LoadingDialog progressDialog;
	final Photokinldecollage24 outer;

	protected Object doInBackground(Object[] params) {
		return processPhoto((java.lang.String[]) params);
	}

	protected void onPostExecute(Object result) {
		finishProcessing((Bitmap) result);
	}

	ProcessPhotoTask2(Photokinldecollage24 outer2, String inputPath) {
		super();
		outer = outer2;
		path = inputPath;
	}


	protected void onPreExecute() {
		progressDialog = new LoadingDialog(outer);
		progressDialog.show();
	}

	/**
	 * The path passed to execute is ignored in favour of the constructor's path; the method always
	 * returns null, so finishProcessing receives null.
	 */
	protected Bitmap processPhoto(String... params) {
		outer.placeImageInPath(path, outer.selectedSticker.getClipPath(),
				outer.selectedSticker);
		return null;

	}
	protected void finishProcessing(Bitmap newBitmap) {

		// The dialog is dismissed regardless of the outcome, because processPhoto reports no
		// result.
		progressDialog.dismiss();
		outer.collageView.invalidate();
	}
}
