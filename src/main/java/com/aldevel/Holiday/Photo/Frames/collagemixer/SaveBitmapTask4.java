/*
 * Second stage of the flip chain started by SaveImageConfirmListener: shows the flip progress
 * dialog, writes the flipped bitmap as a PNG into a temp folder on external storage, records path
 * and success flag on the activity, frees the source bitmap, then hands the path to
 * FlipPhotoTask6, which dismisses the dialog.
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

class SaveBitmapTask4 extends AsyncTask<String, Integer, Bitmap> {

    final Photokinldecollage41 activity;

    private final Bitmap bitmap;

    SaveBitmapTask4(final Photokinldecollage41 photokinldecollage, final Bitmap bitmap) {
        this.activity = photokinldecollage;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        (activity.flipProgressDialog = new LoadingDialog(activity)).setMessage("Fliping Photo...");
        activity.flipProgressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(final String... array) {
        final File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/temp");
        final String string = "temp" + "_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name joins "." twice, so a base name temp_12345 becomes temp_12345..png.
        final File file2 = new File(file, string + "." + "." + "png");
        try {
            // tempImagePath is set before writing, so it holds the path even if the write fails;
            // startFlipTask checks only for null, not tempImageSaved.
            activity.tempImagePath = file2.getAbsolutePath();
            final FileOutputStream fileOutputStream = new FileOutputStream(file2);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            activity.tempImageSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.tempImageSaved = false;
        }
        // The source bitmap loaded by SaveImageConfirmListener is recycled once the flipped copy
        // is written, and the field is cleared so it is not drawn or recycled again.
        if (activity.flipSourceBitmap != null) {
            activity.flipSourceBitmap.recycle();
            activity.flipSourceBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        this.startFlipTask(bitmap);
    }

    protected void startFlipTask(final Bitmap bitmap) {
        try {
            if (activity.tempImagePath != null) {
                new FlipPhotoTask6(activity, activity.tempImagePath).execute(new String[]{activity.tempImagePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
