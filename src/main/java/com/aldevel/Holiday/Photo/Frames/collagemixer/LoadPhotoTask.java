/*
 * Draws the photo at the constructor's path into the activity's replaced image, clipped by that
 * image's own clip path. A loading dialog that this task creates and closes is shown meanwhile.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
	final Photokinldecollage12 activity;
	private final String path;
	LoadingDialog progress;

	LoadPhotoTask(Photokinldecollage12 photokinldecollage12, String path) {
		this.activity = photokinldecollage12;
		this.path = path;
	}

	protected void onPreExecute() {
		this.progress = new LoadingDialog(this.activity);
		this.progress.setMessage("Loading Photo...");
		this.progress.show();
	}

	protected Bitmap doInBackground(String... args) {
		// The arguments given to execute are ignored; the path comes from the constructor.
		this.activity.drawPhotoInPath(this.path, this.activity.replacedImage.getClipPath(), this.activity.replacedImage);
		return null;
	}

	protected void onPostExecute(Bitmap result) {
		this.progress.dismiss();
		// The repaint happens after drawing so the new photo becomes visible.
		this.activity.collageView.invalidate();
	}
}
