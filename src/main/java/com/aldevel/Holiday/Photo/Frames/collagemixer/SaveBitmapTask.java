/*
 * Writes a bitmap to a temporary PNG on a background thread, then starts FlipPhotoTask on that
 * file. onPreExecute stores a new dialog in activity.loadingDialog, and FlipPhotoTask dismisses it
 * when it finishes, so these two tasks must run in this order.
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

class SaveBitmapTask extends AsyncTask<String, Void, Bitmap> {
	final Photokinldecollage12 activity;
	private final Bitmap bitmap;

	SaveBitmapTask(Photokinldecollage12 photokinldecollage12, Bitmap bitmap) {
		this.activity = photokinldecollage12;
		this.bitmap = bitmap;
	}

	protected void onPreExecute() {
		this.activity.loadingDialog=new LoadingDialog(this.activity);
		this.activity.loadingDialog.setMessage("Fliping Photo...");
		this.activity.loadingDialog.show();
	}

	protected Bitmap doInBackground(String... path) {
		// The folder is the temp directory under dcim and albumFolderName. The millisecond
		// timestamp gives file names of the form temp_<millis>.png.
		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/temp");
		String tempFileName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!folder.exists()) {
			folder.mkdirs();
		}
		File tempFile = new File(folder, tempFileName + ".png");
		try {
			// tempPath is set before writing, so it names the file even when the write fails and
			// modified ends up false.
			this.activity.tempPath = tempFile.getAbsolutePath();
			FileOutputStream out = new FileOutputStream(tempFile);
			// PNG is lossless, so the quality value of 100 has no effect.
			this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
			this.activity.modified = true;
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.modified = false;
		}
		// The bitmap the activity held is recycled and cleared once the save attempt ends.
		if (this.activity.replacedBitmap != null) {
			this.activity.replacedBitmap.recycle();
			this.activity.replacedBitmap = null;
		}
		return null;
	}

	protected void onPostExecute(Bitmap result) {
		try{
		// FlipPhotoTask runs only when a temp path has been recorded.
		if (this.activity.tempPath != null) {
			FlipPhotoTask flipImage = new FlipPhotoTask(this.activity, this.activity.tempPath);
			String[] strArr = new String[]{this.activity.tempPath};
			flipImage.execute(strArr);
		}
	}
	 catch (Exception e) {
		e.printStackTrace();
	}
	}    //onPostExecute
}
