/*
 * Writes a bitmap to a timestamped PNG under the album's temp folder on external storage, then
 * starts FlipPhotoTask2 on the saved file. onPreExecute shows a LoadingDialog held in the
 * activity's loadingDialog. saveToFile runs on the worker thread; it records the path in flipPath
 * and the outcome in flipSucceeded, then recycles flipBitmap. onFileSaved runs on the main thread
 * and launches the next task with that path.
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

class SaveImageTask extends AsyncTask {
    final Photokinldecollage19 activity;
    private final Bitmap bitmap;

    SaveImageTask(Photokinldecollage19 photokinldecollage19, Bitmap bitmap) {
        this.activity = photokinldecollage19;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.setMessage("Photo Flip...");
        this.activity.loadingDialog.show();
    }

    protected Bitmap saveToFile(String... strArr) {
        // The folder is external storage /dcim/ albumFolderName /temp, and mkdirs below creates
        // any missing parent folders.
        File file = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(CollageApp.albumFolderName).append("/temp").toString());
        // The millisecond clock value makes the name; a value of 1234 gives temp_1234.
        String str = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        // Appending "." and then ".png" puts two dots before png, so the example above becomes
        // temp_1234..png.
        File file2 = new File(file, new StringBuilder(String.valueOf(str)).append(".").append(".png").toString());
        try {
            // flipPath is set before the write, so it names the file even if writing then fails
            // and flipSucceeded becomes false.
            this.activity.flipPath = file2.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            this.activity.flipSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.flipSucceeded = false;
        }
        // The bitmap held in flipBitmap is freed after the write, whether or not the write
        // succeeded; this.bitmap is not recycled here.
        if (this.activity.flipBitmap != null) {
            this.activity.flipBitmap.recycle();
            this.activity.flipBitmap = null;
        }
        return null;
    }

    protected void onFileSaved(Bitmap bitmap) {
        try {
            // flipPath is assigned first in saveToFile's try block, so FlipPhotoTask2 normally
            // starts even after a failed write.
            if (this.activity.flipPath != null) {
                new FlipPhotoTask2(this.activity, this.activity.flipPath).execute(new String[]{this.activity.flipPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return saveToFile((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onFileSaved((Bitmap) obj);
    }
}
