/*
 * Last step of the flip chain. In the background it reloads the saved file into the selected
 * collage cell through the activity's loadBitmap. On the UI thread it then closes the
 * stickerBinder dialog opened by SaveBitmapTask3, shows a toast and redraws the collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask5 extends AsyncTask {
	final Photokinldecollage32 activity;
	private final String path;

	FlipPhotoTask5(Photokinldecollage32 activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return flipPhoto((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showFlipped((Bitmap) result);
	}

	protected Bitmap flipPhoto(String... uri) {
		activity.loadBitmap(path, activity.selectedPhotoItem.getClipPath(), activity.selectedPhotoItem);
		return null;
	}

	protected void showFlipped(Bitmap result) {
		activity.stickerBinder.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		activity.collageView.invalidate();
	}
}
