/*
 * Shows a "Loading Photo..." dialog, passes the first execute argument to the owner's
 * addPhotoFrame on a background thread, then dismisses the dialog and redraws the collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoFromPathTask extends
		AsyncTask {

	final Photokinldecollage24 outer;
	LoadingDialog progressDialog;

	LoadPhotoFromPathTask(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}

	protected Object doInBackground(Object[] parmas) {

		return loadPhoto((java.lang.String[]) parmas);
	}

	protected void onPostExecute(Object result) {
		finishLoading((Bitmap) result);
	}

	protected void onPreExecute() {
		progressDialog = new LoadingDialog(outer);

		progressDialog.setMessage("Loading Photo...");
		progressDialog.show();

	}

	/**
	 * params[0] must be present; unlike the sibling tasks, this one takes its path from execute
	 * rather than from the constructor.
	 */
	protected Bitmap loadPhoto(String... params) {
		outer.addPhotoFrame(params[0]);
		return null;
	}
	protected void finishLoading(Bitmap newBitmap) {

		// progressDialog was created in onPreExecute, which runs before this callback.
		progressDialog.dismiss();
		outer.collageView.invalidate();
	}

}
