/*
 * Runs a save in three steps on AsyncTask: onPreExecute stores a LoadingDialog in the activity's
 * saveDialog and shows it, doInBackground hands off to saveInBackground, and onPostExecute hands
 * off to showResult on the UI thread. saveInBackground trims the bitmap, sets the shared
 * CollageApp.selectedPath and records the outcome in saved. showResult reads both, so it relies on
 * running after the background step. The Void result carries nothing; saved is the only link
 * between the two halves.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass12;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

import java.util.Calendar;

/**
 * Trims and saves the collage bitmap to the gallery. On success it stores the saved path in prefs
 * and opens Kindlenewclass12.
 */
public class SaveCollageTask7 extends AsyncTask {
	/**
	 * Supplies saveDialog, prefsEditor, the application context and showInterstitial; the task
	 * writes into the activity's fields as well as reading them.
	 */
	final Photokinldecollage49 activity;

	private Bitmap bitmap;
	private Context context;
	private int height;
	/**
	 * Stays false unless saveBitmapToGallery is reached and reports success.
	 */
	private boolean saved;
	private int width;

	@Override
	protected Object doInBackground(final Object... params) {
		// The background work does not use its parameters; its outcome travels through fields.
		return this.saveInBackground((Void[]) params);
	}

	@Override
	protected void onPostExecute(final Object result) {
		// result is always null, because saveInBackground always returns null.
		this.showResult((Void) result);
	}

	public SaveCollageTask7(final Photokinldecollage49 activity,
			final Context context, final Bitmap bitmap) {
		super();
		this.activity = activity;
		this.context = context;
		// The size is taken here, before trimming. A zero dimension makes saveInBackground skip
		// the save.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// Created before the background work starts and kept on the activity, so showResult can
		// find it again and dismiss it.
		this.activity.saveDialog = new LoadingDialog(this.activity);
		this.activity.saveDialog.setMessage("Save Photo...");
		this.activity.saveDialog.show();
		super.onPreExecute();
	}

	protected Void saveInBackground(final Void... params) {
		// A bitmap with zero width or height is never saved. saved stays false, so showResult
		// reports "Saving Failed".
		if (this.width != 0 && this.height != 0) {
			this.bitmap = this.trimTransparent(this.bitmap);
			// The name is the app name, "_" and the current millis, so saves made at least a
			// millisecond apart get distinct names.
			CollageApp.selectedPath = String.valueOf(this.context
					.getString(R.string.app_name))
					+ "_"
					+ Calendar.getInstance().getTimeInMillis();
			// selectedPath has to be set before this call, because the same value names the file
			// here and rebuilds the stored path in showResult.
			this.saved = CollageApp.saveBitmapToGallery(
					this.activity.getApplicationContext(), this.bitmap,
					this.width, this.height, CollageApp.selectedPath);
		}
		return null;
	}

	protected void showResult(final Void result) {
		// Guarded because the activity may hold no save dialog at this point.
		if (this.activity.saveDialog != null) {
			this.activity.saveDialog.dismiss();
		}
		if (this.saved) {
			Toast.makeText(this.context, "Saving photo in your My Works",
					Toast.LENGTH_SHORT).show();
			CollageApp.selectedIndex = 0;
			this.activity.prefsEditor.putInt("sharecollage", 2);
			// The stored path is rebuilt from albumFolderName, selectedPath and ".png". It must match
			// where saveBitmapToGallery writes.
			this.activity.prefsEditor.putString(
					"path",
					String.valueOf(Environment.getExternalStorageDirectory())
							+ "/dcim/" + CollageApp.albumFolderName + "/"
							+ CollageApp.selectedPath + ".png".toString());
			// commit writes synchronously, so the next activity sees these values.
			this.activity.prefsEditor.commit();
			final Intent intent = new Intent(this.context,
					Kindlenewclass12.class);
			// Launches the next activity from this task's context; the transition override on the
			// next line then applies to this launch.
			this.context.startActivity(intent);
			this.activity.overridePendingTransition(R.anim.activity_in,
					R.anim.activity_out);
			this.activity.showInterstitial();
		} else {
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT)
					.show();
		}
		super.onPostExecute(result);
	}

	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap trimTransparent(final Bitmap bitmap) {
		// The bounds start inverted, so the first non-zero pixel sets them. A pixel value of 0,
		// fully transparent, counts as empty.
		int firstX = bitmap.getWidth();
		int lastX = 0;
		int firstY = bitmap.getHeight();
		int lastY = 0;
		// Every pixel is visited column by column, one getPixel call each, on the background
		// thread, so the cost grows with width times height.
		for (int x = 0; x < bitmap.getWidth(); ++x) {
			for (int y = 0; y < bitmap.getHeight(); ++y) {
				if (bitmap.getPixel(x, y) != 0) {
					if (firstY > y) {
						firstY = y;
					}
					if (lastY < y) {
						lastY = y;
					}
					if (firstX > x) {
						firstX = x;
					}
					if (lastX < x) {
						lastX = x;
					}
				}
			}
		}
		// The +1 counts both end columns, because firstX and lastX are both inclusive.
		final int cutW = lastX - firstX + 1;
		final int cutH = lastY - firstY + 1;
		// If no pixel is non-zero the uncropped bitmap is returned. Example: firstX 10, lastX 50
		// gives cutW 41.
		return (cutW <= 0 || cutH <= 0) ? bitmap
				: Bitmap.createBitmap(bitmap, firstX, firstY, cutW, cutH);
	}
}
