/*
 * Middle step of the flip chain. It shows the stickerBinder dialog and writes the flipped bitmap
 * as a PNG into a temp folder under dcim and the album folder. It records the file's path in the
 * activity's fontName and frees stickerBitmap. On completion it starts FlipPhotoTask5 with that
 * path, and that task closes the dialog.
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

class SaveBitmapTask3 extends AsyncTask {
	final Photokinldecollage32 activity;
	private final Bitmap bitmap;

	SaveBitmapTask3(Photokinldecollage32 activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is kept on the activity because FlipPhotoTask5 dismisses it, not this task.
		activity.stickerBinder = new LoadingDialog(activity);
		activity.stickerBinder.setMessage("Fliping Photo...");
		activity.stickerBinder.show();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return saveBitmap((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		runFlipTask((Bitmap) result);
	}

	protected Bitmap saveBitmap(String... uri) {
		File folder= new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/temp");

		String name = "temp_" + Calendar.getInstance().getTimeInMillis();
		if(!folder.exists()){
			folder.mkdirs();
		}
		File imgf = new File(folder, name+"."+".png");
		try {
			// fontName is set before the write, so it holds the path even when compressing fails
			// and bitmapChanged is false.
			activity.fontName = imgf.getAbsolutePath();
			FileOutputStream out = new FileOutputStream(imgf);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();

			activity.bitmapChanged = true;
		} catch (Exception e) {
			e.printStackTrace();
			activity.bitmapChanged = false;			
		}
		
		if (activity.stickerBitmap != null) {
			activity.stickerBitmap.recycle();
			activity.stickerBitmap = null;
		}
		
		return null;
	}
	
	protected void runFlipTask(Bitmap result) {
		try {
			if (activity.fontName != null)
				new FlipPhotoTask5(activity, activity.fontName).execute(new String[]{activity.fontName});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
