/*
 * Middle step of the flip chain: it shows a Fliping Photo dialog in owner.frameBuilder, writes the
 * flipped bitmap as a PNG to a temp folder in the background, then starts FlipPhotoTask4 on the
 * saved file, which later closes that dialog. owner.fontPath carries the file path from this task
 * to FlipPhotoTask4.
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

class SaveTempBitmapTask extends AsyncTask {
    final Photokinldecollage26 owner;
    private final Bitmap bitmap;

    SaveTempBitmapTask(Photokinldecollage26 owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        owner.frameBuilder = new LoadingDialog(owner);
        owner.frameBuilder.setMessage("Fliping Photo...");
        owner.frameBuilder.show();
    }

    protected Bitmap saveBitmapToTemp(String... params) {
        // Files go to external storage under dcim/<albumFolderName>/temp/temp_<millis>.png; mkdirs
        // creates the folder and any missing parents on first use.
        File folder11 = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/temp");
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder11.exists()) {
            folder11.mkdirs();
        }
        File file = new File(folder11, fileName + ".png");
        try {
            // fontPath is set before writing, so it holds the new path even if the write fails;
            // hasBackground records whether the write succeeded.
            owner.fontPath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            owner.hasBackground = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            owner.hasBackground = false;
        }
        // The bitmap ProcessImageListener loaded into pendingBitmap is recycled and cleared after
        // the write to free its memory.
        if (owner.pendingBitmap != null) {
            owner.pendingBitmap.recycle();
            owner.pendingBitmap = null;
        }
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveBitmapToTemp((String[]) params);
    }

    protected void startFlipPhotoTask(Bitmap result) {
        try {
            // This runs in onPostExecute on the main thread, where AsyncTask requires execute to
            // be called.
            if (owner.fontPath != null) {
                FlipPhotoTask4 task = new FlipPhotoTask4(owner, owner.fontPath);
                String[] strArr = new String[1];
                strArr[0] = owner.fontPath;
                task.execute(strArr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        startFlipPhotoTask((Bitmap) result);
    }
}
