/*
 * Writes a bitmap to a timestamped PNG in a temp folder under dcim on external storage, then
 * starts FlipPhotoTask7 on that file. The owner's textEffect dialog is opened here and closed by
 * FlipPhotoTask7, so the two tasks share it. textValue carries the file path and textChanged
 * records whether the write succeeded.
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

class SaveBitmapTask5 extends AsyncTask<String, Void, Bitmap> {
    final Photokinldecollage6 owner;
    private final Bitmap bitmap;

    SaveBitmapTask5(Photokinldecollage6 activity, Bitmap bitmap) {
        owner = activity;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        owner.textEffect = new LoadingDialog(owner);
        owner.textEffect.setMessage("Fliping Photo...");
        owner.textEffect.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveBitmapToFile(params);
    }

    protected Bitmap saveBitmapToFile(String... params) {
        File tempFolder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/temp");
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        String fileName = "temp_" + timeInMillis;
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        File f = new File(tempFolder, fileName + ".png");
        try {
            // textValue gets the path before the stream opens, so it is set even when mkdirs or
            // the write fails; startFlip then still hands it to FlipPhotoTask7, while textChanged
            // tells the outcome.
            owner.textValue = f.getAbsolutePath();
            FileOutputStream fOut = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            owner.textChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            owner.textChanged = false;
        }
        // Runs after the try whether or not the write succeeded, and clearing the field keeps a
        // later pass from recycling the same bitmap twice.
        if (owner.frameBitmap != null) {
            owner.frameBitmap.recycle();
            owner.frameBitmap = null;
        }
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        startFlip(result);
    }

    protected void startFlip(Bitmap result) {
        try {
            if (owner.textValue != null) {
                new FlipPhotoTask7(owner, owner.textValue).execute(new String[]{owner.textValue});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
