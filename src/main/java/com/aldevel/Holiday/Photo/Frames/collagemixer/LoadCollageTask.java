/*
 * Loads a photo from the given path into the selected collage cell behind a "Loading Photo..."
 * dialog. The background step calls the activity's loadBitmap with the selected item's clip path
 * and returns null. onPostExecute therefore only closes the dialog and redraws the collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadCollageTask extends AsyncTask {
	final Photokinldecollage32 activity;
	com.aldevel.Holiday.Photo.Frames.LoadingDialog progress;
	private final String path;

	LoadCollageTask(Photokinldecollage32 activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		progress = new com.aldevel.Holiday.Photo.Frames.LoadingDialog(activity);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadCollage((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishLoad((Bitmap) result);
	}

	protected Bitmap loadCollage(String... uri) {
		activity.loadBitmap(path, activity.selectedPhotoItem.getClipPath(), activity.selectedPhotoItem);
		return null;
	}

	protected void finishLoad(Bitmap result) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
