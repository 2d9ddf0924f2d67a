/*
 * Saves a collage bitmap on a background thread. onPreExecute shows a LoadingDialog on the owning
 * activity. doInBackground trims transparent edges and writes the image to the gallery under a
 * timestamped name. onPostExecute closes the dialog, then either stores the saved path in the
 * activity's preference editor and opens Kindlenewclass12, or shows a failure toast.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass12;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

import java.util.Calendar;

public class SaveCollageTask5 extends AsyncTask<Void, Void, Void> {
    private Context context;
    private Bitmap bitmap;
    /**
     * Stays false unless the save ran and saveBitmapToGallery returned true. It is written in the
     * background and read in showResult, which AsyncTask runs afterwards.
     */
    private boolean saved;
    /**
     * The untrimmed size, taken in the constructor. These values, not the trimmed size, are passed
     * to saveBitmapToGallery.
     */
    private int width;
    private int height;
    final Photokinldecollage41 activity;

    public SaveCollageTask5(Photokinldecollage41 activity, Context context, Bitmap bitmaps) {
        this.activity = activity;
        this.context = context;
        this.width = bitmaps.getWidth();
        this.height = bitmaps.getHeight();
        this.bitmap = bitmaps;
    }

    protected void onPreExecute() {
        // The dialog is kept on the activity so showResult can dismiss it.
        activity.saveDialog = new LoadingDialog(activity);
        activity.saveDialog.setMessage("Save Photo...");
        activity.saveDialog.show();
        super.onPreExecute();
    }

    protected Void cropAndSave(Void... params) {
        // A zero-sized bitmap skips the save, which leaves saved false and shows the failure
        // toast.
        if ((width != 0) && (height != 0)) {
            bitmap = trimTransparent(bitmap);
            // The name is the app name plus the current epoch milliseconds. It is stored in
            // CollageApp.selectedPath so showResult can build the file path from it.
            CollageApp.selectedPath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = CollageApp.saveBitmapToGallery(activity.getApplicationContext(), bitmap, width, height, CollageApp.selectedPath);
        }
        return null;
    }

    protected void showResult(Void result) {
        if (activity.saveDialog != null) {
            activity.saveDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            CollageApp.selectedIndex = 0;
            // commit writes sharecollage and the expected PNG path under the DCIM album folder
            // synchronously, before Kindlenewclass12 starts.
            activity.editor.putInt("sharecollage", 2);
            activity.editor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/"
                    + CollageApp.selectedPath + ".png".toString());
            activity.editor.commit();
            Intent saveView = new Intent(context, Kindlenewclass12.class);
            context.startActivity(saveView);
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            activity.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return cropAndSave(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the UI thread after doInBackground returns, so the dialog and toasts are safe to
        // touch here.
        showResult(result);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap trimTransparent(Bitmap bitmap2) {
        int imgHeight = bitmap2.getHeight();
        int imgWidth = bitmap2.getWidth();

        int smallX = 0;
        int largeX = 0;
        int smallY = 0;
        int largeY = 0;
        int i, j;

        boolean first = false;
        // The scan goes column by column, so the first hit fixes smallX and the other bounds only
        // widen. For example, opaque pixels at (3,7) and (9,2) give x 3–9 and y 2–7, a 7×6 crop.
        for (i = 0; i < bitmap2.getWidth(); i++) {
            for (j = 0; j < bitmap2.getHeight(); j++) {
                // A pixel counts as empty only when its whole ARGB value is 0. A pixel with zero
                // alpha but nonzero colour bits is kept.
                if (bitmap2.getPixel(i, j) != 0) {
                    if (!first) {
                        smallX = i;
                        smallY = j;
                        first = true;
                    }
                    if (smallY > j) {
                        smallY = j;
                    }
                    if (largeX < i) {
                        largeX = i;
                    }
                    if (largeY < j) {
                        largeY = j;
                    }
                    if (smallX > i) {
                        smallX = i;
                    }
                }
            }
        }
        // Size spans the outermost opaque pixels, so opaque columns 10 to 20 give a width of 11.
        imgHeight = largeY - smallY + 1;
        imgWidth = largeX - smallX + 1;

        Bitmap cropImg = null;
        // A fully transparent image gives no positive size here, and the original bitmap is
        // returned.
        if ((imgWidth > 0) && (imgHeight > 0))
            cropImg = Bitmap.createBitmap(bitmap2, smallX, smallY, imgWidth, imgHeight);
        else
            cropImg = bitmap2;

        return cropImg;
    }
}
