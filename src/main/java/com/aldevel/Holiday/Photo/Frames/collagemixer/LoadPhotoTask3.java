/*
 * Places the image at the constructor's path into the selected sticker's clip path on a background
 * thread. A loading dialog shows from onPreExecute until finishLoading dismisses it and redraws.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoTask3 extends AsyncTask {

	private final String path;
	LoadingDialog progressDialog;
	final Photokinldecollage24 outer;

	protected Object doInBackground(Object[] params) {
		return processPhoto((java.lang.String[]) params);
	}

	protected void onPostExecute(Object result) {
		finishLoading((Bitmap) result);
	}

	LoadPhotoTask3(Photokinldecollage24 outer2, String inputPath) {
		super();
		outer = outer2;
		path = inputPath;
	}


	protected void onPreExecute() {
		progressDialog = new LoadingDialog(outer);
		progressDialog.setMessage("Loading Photo...");
		progressDialog.show();
	}

	/**
	 * selectedSticker is read on the background thread, so it must be set before execute; the
	 * arguments to execute are ignored, and the method always returns null.
	 */
	protected Bitmap processPhoto(String... params) {
		outer.placeImageInPath(path, outer.selectedSticker.getClipPath(),
				outer.selectedSticker);
		return null;

	}
	protected void finishLoading(Bitmap newBitmap) {

		progressDialog.dismiss();
		outer.collageView.invalidate();
	}
}
