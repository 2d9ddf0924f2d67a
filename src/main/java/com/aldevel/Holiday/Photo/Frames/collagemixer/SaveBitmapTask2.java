/*
 * Middle step of the flip chain. It shows the "Fliping Photo..." dialog in drawHelper, then on a
 * background thread it writes the flipped bitmap as a PNG under dcim/<album>/temp. It records the
 * path in tempImagePath and the result in tempSaveSucceeded, and it frees loadedBitmap. Finally it
 * starts FlipPhotoTask3 with that path, and FlipPhotoTask3 dismisses drawHelper.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask2 extends AsyncTask {

	final Photokinldecollage24 outer;

	private final Bitmap bitmap;

	protected Object doInBackground(Object[] parmas) {
		return saveBitmap((java.lang.String[]) parmas);
	}

	protected void onPostExecute(Object bitmapo) {

		startFlipTask((Bitmap) bitmapo);
	}

	SaveBitmapTask2(Photokinldecollage24 outer , Bitmap decodedBitmap) {

		super();
		this.outer = outer;
		bitmap = decodedBitmap;

	}

	@Override
	protected void onPreExecute() {

		// Kept on the owner rather than here so that FlipPhotoTask3 can dismiss it later.
		outer.drawHelper = new LoadingDialog(outer);
		outer.drawHelper.setMessage("Fliping Photo...");
		outer.drawHelper.show();

	}

	protected Bitmap saveBitmap(String... params) {

		File folderDest = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + CollageApp.albumFolderName + "/temp");
		// A millisecond timestamp gives names such as temp_123.png; the arguments to execute are
		// not used.
		String fileName = "temp_"
				+ Calendar.getInstance().getTimeInMillis();
		if (!folderDest.exists()) {

			folderDest.mkdirs();

		}
		File fileDest = new File(folderDest,  fileName + ".png");

		try {

			outer.tempImagePath = fileDest.getAbsolutePath();
			FileOutputStream out = new FileOutputStream(fileDest);
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
			outer.tempSaveSucceeded = true;

		} catch (Exception e) {
			e.printStackTrace();
			outer.tempSaveSucceeded = false;
		}

		// Recycles the source bitmap loaded in SaveAndEditClickListener; the flipped copy held in
		// bitmap is not recycled here.
		if (outer.loadedBitmap != null) {
			outer.loadedBitmap.recycle();
			outer.loadedBitmap = null;
		}

		return null;
	}

	protected void startFlipTask(Bitmap newBitmap) {

		try {

			// tempImagePath is non-null once saveBitmap has reached its assignment.
			if (outer.tempImagePath != null)
				new FlipPhotoTask3(outer ,outer.tempImagePath).execute(new String[] { outer.tempImagePath });

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
