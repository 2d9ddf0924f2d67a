/*
 * Saves the finished collage to the gallery off the main thread and then opens the next screen.
 * onPreExecute shows a Save Photo dialog held in owner.historyHelper, doInBackground crops away
 * empty borders and writes the image under a time-stamped name, and onPostExecute closes the
 * dialog, records the saved file path in the owner's preferences and starts Kindlenewclass12, or
 * shows a failure toast.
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

public class SaveCollageTask3 extends AsyncTask<Void, Void, Void> {

    private boolean m_success;
    private Bitmap m_bitmap;
    final Photokinldecollage26 owner;
    private Context m_context;

    /**
     * Dimensions captured in the constructor, before cropping; these are what saveBitmapToGallery
     * receives.
     */
    private int m_bitmap_width, m_bitmap_height;

    public SaveCollageTask3(Photokinldecollage26 owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        m_context = context;
        m_bitmap_width = bitmap.getWidth();
        m_bitmap_height = bitmap.getHeight();
        m_bitmap = bitmap;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onPreExecute() {
        owner.historyHelper = new LoadingDialog(owner);
        owner.historyHelper.setMessage("Save Photo...");
        owner.historyHelper.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {

        // A zero-sized bitmap skips saving, leaving m_success false so onPostExecute reports
        // failure.
        if (m_bitmap_width != 0 && m_bitmap_height != 0) {

            m_bitmap = cropToContent(m_bitmap);

            // The name is the app name plus the current time in milliseconds, kept in
            // CollageApp.selectedPath for the path preference written after saving.
            CollageApp.selectedPath = m_context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            m_success = CollageApp.saveBitmapToGallery(owner.getApplicationContext(),
                    m_bitmap, m_bitmap_width, m_bitmap_height, CollageApp.selectedPath);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        if (owner.historyHelper != null) {
            owner.historyHelper.dismiss();
        }

        if (m_success) {
            // for showing in your work
            Toast.makeText(m_context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();

            // On success the share flag and path are committed before Kindlenewclass12 starts;
            // commit writes synchronously, so the values are already stored when the next activity
            // starts.
            CollageApp.selectedIndex = 0;
            owner.prefsEditor.putInt("sharecollage", 2);
            // Readers of "path" receive the album folder plus selectedPath plus ".png".
            owner.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/" + CollageApp.selectedPath + ".png");
            owner.prefsEditor.commit();
            Intent i = new Intent(m_context, Kindlenewclass12.class);
            m_context.startActivity(i);
            owner.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            owner.showInterstitial();

        } else {
            Toast.makeText(m_context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropToContent(Bitmap bitmap) {

        int firstX = bitmap.getWidth();
        int firstY = bitmap.getHeight();
        int lastX = 0, lastY = 0;

        // Scans every pixel with getPixel, column by column, so a 1080 by 1920 bitmap means
        // 2,073,600 calls. Any nonzero ARGB value counts as content, so only pixels equal to 0 are
        // treated as empty.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {

                if (bitmap.getPixel(x, y) != 0x00000000) {
                    if (firstX > x) {
                        firstX = x;
                    }

                    if (firstY > y) {
                        firstY = y;
                    }

                    if (lastX < x) {
                        lastX = x;
                    }

                    if (lastY < y) {
                        lastY = y;
                    }
                }
            }
        }

        // The +1 makes the last pixel inclusive; content only between (10,20) and (30,40) gives a
        // 21 by 21 crop starting at (10,20).
        int newbitmapwidth = lastX - firstX + 1;
        int newbitmapHeight = lastY - firstY + 1;

        // A zero or negative size keeps the original bitmap, as when no pixel has content.
        if (newbitmapwidth > 0 && newbitmapHeight > 0) {

            bitmap = Bitmap.createBitmap(bitmap, firstX, firstY, newbitmapwidth, newbitmapHeight);
        }

        return bitmap;
    }
}
