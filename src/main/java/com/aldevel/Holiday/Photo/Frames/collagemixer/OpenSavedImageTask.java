/*
 * Runs Photokinldecollage49.applyPhotoToItem for the stored path off the main thread. Afterwards,
 * on the main thread, it closes the loading dialog, shows a toast and redraws the collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Shows no dialog of its own. It dismisses the activity's loadingDialog, which must be showing
 * before execute.
 */
class OpenSavedImageTask extends AsyncTask {
	final Photokinldecollage49 activity;

	private final String path;

	@Override
	protected Object doInBackground(final Object... params) {
		// The cast to String[] requires execute to be given a String array.
		return this.flipInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		// The result is always null, since flipInBackground returns null.
		this.onFlipped((Bitmap) result);
	}

	OpenSavedImageTask(final Photokinldecollage49 activity, final String path) {
		super();
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
	}

	protected Bitmap flipInBackground(final String... params) {
		// The selected item and its index are read on the worker thread. The varargs are ignored.
		Photokinldecollage49.applyPhotoToItem(this.activity, this.path,
				this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
		return null;
	}

	protected void onFlipped(final Bitmap bitmap) {
		// loadingDialog must be non-null by the time the flip finishes.
		this.activity.loadingDialog.dismiss();
		Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT)
				.show();
		// The invalidate call makes the collage view redraw with the changed item.
		this.activity.collageView.invalidate();
	}
}
