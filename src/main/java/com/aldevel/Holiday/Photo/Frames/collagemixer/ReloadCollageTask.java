/*
 * Follows the same flow as LoadCollageTask, but its dialog shows no message. It loads the file at
 * path into the selected collage cell through the activity's loadBitmap, then closes the dialog
 * and redraws the collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadCollageTask extends AsyncTask {
	final Photokinldecollage32 activity;
	private final String path;
	com.aldevel.Holiday.Photo.Frames.LoadingDialog progress;

	ReloadCollageTask(Photokinldecollage32 activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		progress = new com.aldevel.Holiday.Photo.Frames.LoadingDialog(activity);
		progress.show();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return reloadCollage((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishReload((Bitmap) result);
	}

	/**
	 * The execute arguments are ignored; the path given to the constructor is used.
	 */
	protected Bitmap reloadCollage(String... uri) {
		activity.loadBitmap(path, activity.selectedPhotoItem.getClipPath(), activity.selectedPhotoItem);
		return null;
	}

	protected void finishReload(Bitmap result) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
