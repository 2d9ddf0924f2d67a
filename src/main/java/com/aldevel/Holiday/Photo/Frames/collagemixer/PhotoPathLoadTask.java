/*
 * Background task that adds a new photo to the collage from a path passed to execute, shows a
 * "Loading Photo..." dialog meanwhile, and redraws the collage view once done.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class PhotoPathLoadTask extends AsyncTask {
	final Photokinldecollage49 activity;

	LoadingDialog dialog;

	@Override
	protected Object doInBackground(final Object... params) {
		return this.loadInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		this.onLoaded((Bitmap) result);
	}

	PhotoPathLoadTask(final Photokinldecollage49 activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		this.dialog = new LoadingDialog(this.activity);
		this.dialog.setMessage("Loading Photo...");
		this.dialog.show();
	}

	protected Bitmap loadInBackground(final String... paths) {
		// Only the first path is used; execute must get at least one string, or paths[0] throws
		// ArrayIndexOutOfBoundsException.
		Photokinldecollage49.addPhotoFromPath(this.activity, paths[0]);
		return null;
	}

	protected void onLoaded(final Bitmap bitmap) {
		this.dialog.dismiss();
		this.activity.collageView.invalidate();
	}
}
