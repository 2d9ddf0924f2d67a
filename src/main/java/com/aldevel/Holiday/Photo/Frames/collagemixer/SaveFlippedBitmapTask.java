/*
 * Background task that writes an already flipped bitmap as a PNG into a temp folder on external
 * storage and then hands the written path to OpenSavedImageTask. onPreExecute shows a loading
 * dialog on the UI thread. doInBackground writes the file and records the path and a success flag
 * on the activity. onPostExecute opens the image from that recorded path.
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

class SaveFlippedBitmapTask extends AsyncTask {
    final Photokinldecollage49 activity;

  private final Bitmap bitmap;

  SaveFlippedBitmapTask(Photokinldecollage49 activity, Bitmap bitmap)
  {
      this.activity = activity;
    this.bitmap = bitmap;
  }

  @Override
  protected void onPreExecute()
  {
    this.activity.loadingDialog = new LoadingDialog(this.activity);
    this.activity.loadingDialog.setMessage("Fliping Photo...");
    this.activity.loadingDialog.show();
  }

  protected Bitmap saveBitmapToFile(String[] imagesPath)
  {
    // Files go under the external storage root in dcim/<album folder>/temp, and the folder is
    // created when it is missing.
    File plainImage = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/temp");
    // The current time in milliseconds keeps file names apart between saves, giving for example
    // temp_<millis>.png.
    String imageGUID = "temp_" +Calendar.getInstance().getTimeInMillis();

    if (!plainImage.exists()) {
      plainImage.mkdirs();
    }

    File outputImage = new File(plainImage, imageGUID + ".png");
    try {
     // savedPath is recorded before the write, so it is set whether or not the write succeeds;
     // saveSucceeded tells the two outcomes apart.
     this.activity.savedPath = outputImage.getAbsolutePath();

      FileOutputStream outputStream = new FileOutputStream(outputImage);
      // PNG is lossless, so the quality value 100 does not change the output.
      this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
      outputStream.flush();
      outputStream.close();
      this.activity.saveSucceeded = true;
    } catch (Exception e) {
      e.printStackTrace();
      this.activity.saveSucceeded = false;
    }

    // activity.flippedBitmap, the bitmap SaveImageListener loaded and passed to flipBitmap, is
    // recycled after the write and the field is cleared.
    if (this.activity.flippedBitmap != null) {
      this.activity.flippedBitmap.recycle();
      this.activity.flippedBitmap = null;

    }

    // The null result reaches onPostExecute, and openSavedImage ignores it in favour of savedPath.
    return null;
  }

  @Override
  protected void onPostExecute(Object result)
  {
    openSavedImage((Bitmap) result);
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    return saveBitmapToFile((String[])params);
  }

  protected void openSavedImage(Bitmap openImagePath) {
    try {
      // A null savedPath means no path was recorded, so no image is opened.
      if (this.activity.savedPath != null) {
        new OpenSavedImageTask(this.activity, this.activity.savedPath).execute(new String[]{this.activity.savedPath});
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
