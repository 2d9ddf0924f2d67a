/*
 * Writes the collage preview to the gallery as a PNG off the UI thread; on success it records the
 * saved path in preferences, opens Kindlenewclass12 and shows an interstitial. The constructor
 * places the bitmap in the static Photokinldecollage24.savedBitmap and records its size.
 * cropAndSave crops that bitmap and hands it to CollageApp.saveBitmapToGallery, and showSaveResult
 * acts on the flag that this leaves behind.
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

import java.util.Calendar;

/**
 * Trims transparent borders from the preview and saves it to the gallery in the background, and
 * reports the outcome on the UI thread.
 */
public class CropAndSaveTask extends AsyncTask {

	/**
	 * width and height hold the preview size from the constructor, before cropping; they gate the
	 * save and are the sizes passed to saveBitmapToGallery.
	 */
	private int height;
	/**
	 * Written in doInBackground and read in onPostExecute; AsyncTask makes the background write
	 * visible to the UI-thread callback.
	 */
	private boolean saveSucceeded;
	private int width;
	private Context context;
	final Photokinldecollage24 outer;

	/**
	 * The raw AsyncTask overrides cast the arguments and delegate to the typed methods, so the
	 * array given to execute must be a Void[] for the cast to hold.
	 */
	protected Object doInBackground(Object[] params) {
		return cropAndSave((Void[]) params);
	}

	protected void onPostExecute(Object result) {
		showSaveResult((Void) result);
	}

	public CropAndSaveTask(Photokinldecollage24 outer, Context context, Bitmap previewImage) {
		super();
		this.outer = outer;
		this.context = context;
		this.width = previewImage.getWidth();
		this.height = previewImage.getHeight();
		// Stored in the owner's static field; cropAndSave later replaces it with the cropped copy.
		Photokinldecollage24.savedBitmap = previewImage;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected Void cropAndSave(Void... voids) {

		// A zero-sized preview skips the save, which leaves saveSucceeded false so that the
		// failure toast shows.
		if (width != 0 && height != 0) {
			Photokinldecollage24.savedBitmap = cropTransparent(Photokinldecollage24.savedBitmap);
			// The app name plus a millisecond timestamp; it later forms the saved .png path under
			// dcim.
			CollageApp.selectedPath = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			saveSucceeded = CollageApp.saveBitmapToGallery(outer.getApplicationContext(), Photokinldecollage24.savedBitmap, width, height, CollageApp.selectedPath);

		}

		return null;
	}

	protected void showSaveResult(Void v) {
		// The dialog is dismissed before the branch, so both outcomes clear it.
		if (outer.progressDialog != null)
			outer.progressDialog.dismiss();


		if (saveSucceeded) {

			Toast.makeText(context,"Saving photo in your My Works", Toast.LENGTH_SHORT).show();
			CollageApp.selectedIndex = 0;



			outer.prefsEditor.putInt("sharecollage", 2);
			// The stored path is external storage + "/dcim/" + album folder + "/" + selectedPath +
			// ".png"; for example, selectedPath "AppName_123" ends as
			// ".../dcim/<album>/AppName_123.png". selectedPath must not change between cropAndSave
			// and this point.
			outer.prefsEditor.putString("path", new StringBuilder(Environment
					.getExternalStorageDirectory() + "/dcim/")
					.append(CollageApp.albumFolderName).append("/")
					.append(CollageApp.selectedPath).append(".png").toString()
					.toString());
			// commit writes synchronously, so "sharecollage" and "path" are stored before
			// Kindlenewclass12 starts.
			outer.prefsEditor.commit();
			
				Intent intent = new Intent(context,
						Kindlenewclass12.class);
				context.startActivity(intent);

			outer.showInterstitial();



		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(v);
	}

	// Trims fully transparent borders from the bitmap.
	private Bitmap cropTransparent(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// The bounds start inverted (minimums at the full size, maximums at 0), so the first
		// non-transparent pixel sets all four.
		int xMin = width;
		int yMin = height;
		int xMax = 0;
		int yMax = 0;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				// Compares against Color.TRANSPARENT (0); any other pixel value widens the box.
				// The scan calls getPixel once per pixel, width times height calls in all.
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
					yMin = yMin > y ? y : yMin;
					yMax = yMax < y ? y : yMax;
					xMin = xMin > x ? x : xMin;
					xMax = xMax < x ? x : xMax;
				}
			}
		}
		// Example: if the kept pixels span x 10..89 and y 5..54, the crop is 80x50 from (10,5). If
		// no pixel is kept, width becomes 1 - original width, which is at most 0, and the bitmap
		// is returned unchanged.
		width = xMax - xMin + 1;
		height = yMax - yMin + 1;
		if(width > 0 && height > 0)
			return Bitmap.createBitmap(bitmap, xMin, yMin, width, height);
		else
			return bitmap;
	}

}
