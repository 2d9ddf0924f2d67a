/*
 * Writes the bitmap off the main thread, between a loading dialog opened in onPreExecute and
 * closed in onPostExecute. The generic constructor only accepts activities that also implement
 * PathCallback, which is what lets onPostExecute cast the activity. Each file name comes from the
 * current time in milliseconds, so saves made at different moments get separate files.
 */
package com.aldevel.Holiday.Photo.Frames.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;
import com.aldevel.Holiday.Photo.Frames.c.PathCallback;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a filtered photo as a PNG in CollageApp.effectsDirectory and hands its path to the
 * activity's onPathReady. If the file cannot be written the dialog closes and no path comes back.
 */
public class SaveImageTask extends AsyncTask<Void, Void, String> {
    private final Activity activity;
    private final Bitmap bitmap;
    private LoadingDialog dialog;

    public <T extends Activity & PathCallback> SaveImageTask(T activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        dialog = new LoadingDialog(activity);
        dialog.setMessage("Save Photo...");
        dialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        File dir = new File(CollageApp.effectsDirectory);
        // The mkdirs result is ignored. If the folder cannot be made, opening the stream throws,
        // and the catch returns null.
        dir.mkdirs();
        File file = new File(dir, "Effect_" + System.currentTimeMillis() + CollageApp.pngExtension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect. A false return from
            // compress also gives null.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        dialog.dismiss();
        if (path != null) {
            ((PathCallback) activity).onPathReady(path);
        }
    }
}
