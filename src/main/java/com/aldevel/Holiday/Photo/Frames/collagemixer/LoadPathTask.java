/*
 * Adds a photo from a path on a background thread while a loading dialog it creates itself is
 * shown. It then closes that dialog and repaints the collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPathTask extends AsyncTask<String, Void, Bitmap> {
	final Photokinldecollage12 activity;
	LoadingDialog progress;

	LoadPathTask(Photokinldecollage12 photokinldecollage12) {
		this.activity = photokinldecollage12;
	}

	protected void onPreExecute() {
		this.progress = new LoadingDialog(this.activity);
		this.progress.setMessage("Loading Photo...");
		this.progress.show();
	}

	protected Bitmap doInBackground(String... urls) {
		// Only the first argument is read, so execute must receive at least one path or this
		// throws.
		this.activity.addPhotoFromPath(urls[0]);
		return null;
	}

	protected void onPostExecute(Bitmap nullBitmap) {
		this.progress.dismiss();
		this.activity.collageView.invalidate();
	}
}
