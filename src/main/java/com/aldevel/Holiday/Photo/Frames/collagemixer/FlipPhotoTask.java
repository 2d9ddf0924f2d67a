/*
 * Redraws the replaced image from a file path on a background thread. It then closes the
 * activity's loading dialog, shows a toast and repaints on the UI thread.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
	final Photokinldecollage12 activity;
	private final String path;

	FlipPhotoTask(Photokinldecollage12 photokinldecollage12, String path) {
		this.activity = photokinldecollage12;
		this.path = path;
	}

	protected void onPreExecute() {
	}

	protected Bitmap doInBackground(String... args) {
		this.activity.drawPhotoInPath(this.path, this.activity.replacedImage.getClipPath(), this.activity.replacedImage);
		return null;
	}

	protected void onPostExecute(Bitmap result) {
		// This task does not create loadingDialog. It relies on one set earlier, as
		// SaveBitmapTask.onPreExecute does, and a null dialog here would throw.
		this.activity.loadingDialog.dismiss();
		Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		this.activity.collageView.invalidate();
	}
}
