/*
 * Saves the finished collage to the gallery. The constructor records the bitmap's size. The
 * background step crops transparent borders, builds a name from the app name and the current time
 * in CollageApp.selectedPath, and asks CollageApp.saveBitmapToGallery to store the image. Back on
 * the UI thread it closes the fontLoader dialog. On success it stores sharecollage and the saved
 * path in preferences, opens Kindlenewclass12 and shows an interstitial; otherwise it shows a
 * failure toast.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass12;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

import java.util.Calendar;

public class SaveCollageTask4 extends AsyncTask {
	final Photokinldecollage32 activity;
	private boolean saved;
	private Bitmap bitmap;
	private int width, height;
	private Context context;

	public SaveCollageTask4(Photokinldecollage32 activity, Context context, Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		// Width and height are taken before trimming, so the gallery save receives the untrimmed
		// size.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		this.activity.fontLoader = new LoadingDialog(activity);
		this.activity.fontLoader.setMessage("Save Photo...");
		this.activity.fontLoader.show();
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return saveCollage((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showSaveResult((Void) result);
	}

	protected Void saveCollage(Void... params) {
		// A zero-sized bitmap skips trimming and saving; saved stays false, so the failure toast
		// appears.
		if ((width != 0) && (height != 0)) {
			this.bitmap = trimBitmap(this.bitmap);
			CollageApp.selectedPath = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
			this.saved = CollageApp.saveBitmapToGallery(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, CollageApp.selectedPath);
		}
		return null;
	}

	protected void showSaveResult(Void result) {
		if (this.activity.fontLoader != null) {
			this.activity.fontLoader.dismiss();
		}
		if (this.saved) {
			Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
			CollageApp.selectedIndex = 0;

			// commit writes synchronously, so both values are stored before Kindlenewclass12
			// starts.
			this.activity.prefsEditor.putInt("sharecollage", 2);
			// Built from the same selectedPath, under dcim and albumFolderName, with a ".png"
			// extension.
			this.activity.prefsEditor.putString("path", "" + Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/" + CollageApp.selectedPath + ".png".toString());
			this.activity.prefsEditor.commit();

			Intent intent = new Intent(this.context, Kindlenewclass12.class);
			this.context.startActivity(intent);

			activity.overridePendingTransition(R.anim.activity_in,
					R.anim.activity_out);
			activity.showInterstitial();
		} else {
			Toast.makeText(this.context, "Saving Failed",
					Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(result);
	}

	/**
	 * Finds the smallest rectangle holding every non-transparent pixel by scanning all pixels with
	 * getPixel and widening the bounds, then crops to that rectangle.
	 */
	private Bitmap trimBitmap(Bitmap bitmap) {
		int startX, startY, endX, endY;
		// The starts begin past the last index and the ends at 0, so the first opaque pixel found
		// sets all four bounds.
		startX = bitmap.getWidth();
		startY = bitmap.getHeight();
		endX = 0;
		endY = 0;

		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
					if (startY > y)
						startY = y;
					if (endY < y)
						endY = y;
					if (startX > x)
						startX = x;
					if (endX < x)
						endX = x;
				}
			}
		}

		// Example: opaque pixels only in columns 2 to 5 give startX 2, endX 5, width 4.
		int width = endX - startX + 1;
		int height = endY - startY + 1;

		// A fully transparent image leaves start beyond end, so the size is not positive and the
		// bitmap is returned uncropped.
		if (width > 0 && height > 0) {
			return Bitmap.createBitmap(bitmap, startX, startY, width, height);
		}

		return bitmap;
	}
}
