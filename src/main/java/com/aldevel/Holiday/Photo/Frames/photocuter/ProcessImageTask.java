/*
 * Runs a save in three phases: a loading dialog on the main thread, PNG encoding to a timestamped
 * file on a background thread, then, back on the main thread, the media scan broadcast and the
 * next screen. A null file from the background step means the save failed, so the dialog just
 * closes and the cut-out screen stays open. CollageApp.returnTo and returnEditor decide which
 * screen follows.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.savemethod.Photokindlesaver3;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the finished cut-out as a PNG in dcim/&lt;cutpersts&gt;/ on external storage, tells the
 * gallery, and opens the cut-paste creations with it, or the photo editor that asked for it.
 */
class ProcessImageTask extends AsyncTask<Void, Void, File> {
    private final Context context;
    private final Photokindlecuter6 activity;
    private final Bitmap bitmap;
    private LoadingDialog dialog;

    ProcessImageTask(Context context, Photokindlecuter6 activity, Bitmap bitmap) {
        this.context = context;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        dialog = new LoadingDialog(activity);
        dialog.setMessage("Saving...");
        dialog.show();
    }

    @Override
    protected File doInBackground(Void... params) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + context.getString(R.string.cutpersts));
        // The result is ignored; if the folder cannot be made, opening the stream fails and the
        // task returns null.
        dir.mkdirs();
        // The millisecond timestamp keeps successive saves from overwriting each other.
        File file = new File(dir, "Cut_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the transparent cut-out areas; the quality value 100 has no effect on this
            // lossless format.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        dialog.dismiss();
        if (file == null) return;
        // Makes the new file appear in gallery apps.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Intent next = CollageApp.returnTo == 1 && CollageApp.returnEditor != null
                ? new Intent(activity, CollageApp.returnEditor)
                : new Intent(activity, Photokindlesaver3.class).putExtra("imgPath", file.getAbsolutePath());
        activity.startActivity(next);
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        activity.finish();
    }
}
