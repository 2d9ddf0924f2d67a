/*
 * Shows a loading dialog and passes the first execute argument to the activity's loadPhotoData off
 * the UI thread. It then closes the dialog and redraws the collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask5 extends AsyncTask {
	final Photokinldecollage32 activity;
	com.aldevel.Holiday.Photo.Frames.LoadingDialog progress;

	LoadPhotoTask5(Photokinldecollage32 activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		progress = new com.aldevel.Holiday.Photo.Frames.LoadingDialog(activity);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadPhoto((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishPhotoLoad((Bitmap) result);
	}

	protected Bitmap loadPhoto(String... uri) {
		// Unlike the other load tasks, the path comes from execute's arguments, so at least one
		// string must be passed.
		activity.loadPhotoData(uri[0]);
		return null;
	}

	protected void finishPhotoLoad(Bitmap result) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
