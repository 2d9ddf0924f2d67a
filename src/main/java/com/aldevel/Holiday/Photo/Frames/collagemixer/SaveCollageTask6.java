/*
 * Saves a finished collage to the gallery on a background thread and, on success, records where it
 * went and moves on to Kindlenewclass12. The constructor captures the bitmap's size, and a zero
 * width or height skips saving, leaving saved false so the failure toast shows. Before saving,
 * transparent edges are trimmed and a name is built into CollageApp.selectedPath, then
 * CollageApp.saveBitmapToGallery writes the image. The owner's textEffect2 dialog is shown for the
 * whole run and closed when it ends.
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

public class SaveCollageTask6 extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    final Photokinldecollage6 owner;
    private int height;
    /**
     * Set only by the background step and read in onSaveFinished; stays false when the size check
     * skips saving.
     */
    private boolean saved;
    private int width;

    public SaveCollageTask6(Photokinldecollage6 activity, Context aContext, Bitmap aBitmap) {
        owner = activity;
        context = aContext;
        width = aBitmap.getWidth();
        height = aBitmap.getHeight();
        bitmap = aBitmap;
    }

    protected void onPreExecute() {
        owner.textEffect2 = new LoadingDialog(owner);
        owner.textEffect2.setMessage("Save Photo...");
        owner.textEffect2.show();
        super.onPreExecute();
    }

    protected Void saveCollage(Void... params) {
        if (!(width == 0 || height == 0)) {
            bitmap = cropTransparentBorders(bitmap);
            // The name is the app name plus a millisecond timestamp. The preference path below
            // rebuilds it under dcim/<album>/ with a .png suffix.
            CollageApp.selectedPath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // This result alone decides between the success path and the failure toast in
            // onSaveFinished.
            this.saved = CollageApp.saveBitmapToGallery(owner.getApplicationContext(), this.bitmap, width, height, CollageApp.selectedPath);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (owner.textEffect2 != null) {
            owner.textEffect2.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your My Works",
                    Toast.LENGTH_SHORT).show();
            // selectedIndex is reset and commit writes the preferences synchronously, so
            // sharecollage and path are stored before Kindlenewclass12 starts and the interstitial
            // is shown.
            CollageApp.selectedIndex = 0;
            owner.prefsEditor.putInt("sharecollage", 2);
            owner.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/" + CollageApp.selectedPath + ".png".toString());
            owner.prefsEditor.commit();
            Intent intent = new Intent(context, Kindlenewclass12.class);
            context.startActivity(intent);
            owner.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            owner.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed",
                    Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    protected Void doInBackground(Void... params) {
        return saveCollage(params);
    }

    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    /**
     * Scans every pixel for non-zero values to find their bounding box. For example, opaque pixels
     * spanning x 10 to 90 give left 10, right 90 and width 81.
     */
    private Bitmap cropTransparentBorders(Bitmap bitmap) {
        // Bounds start inverted, left at the full width and right at 0, so the first non-zero
        // pixel found sets all four at once.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        int x = 0;
        // Scans column by column with one getPixel call per pixel, so the cost grows with width
        // times height.
        while (x < bitmap.getWidth()) {
            int y = 0;
            while (true) {
                if (y >= bitmap.getHeight()) {
                    break;
                } else if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
                y++;
            }
            x++;
        }
        // Both bounds are inclusive, which is why one is added to each span.
        int widthCombined = right - left + 1;
        int heightCombined = bottom - top + 1;
        // An all-transparent bitmap leaves left above right, so the size is not positive and the
        // bitmap is returned uncropped.
        if (widthCombined <= 0 || heightCombined <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, widthCombined, heightCombined);
    }
}
