/*
 * Saves a rendered collage to the gallery. onPreExecute shows a dialog stored in
 * editor.saveDialog. doInBackground crops away the empty border and writes the image under a
 * timestamped name. onPostExecute closes the dialog, then either records the saved path and opens
 * Kindlenewclass12 or reports failure. The name passes between phases through the static
 * CollageApp.selectedPath, and the outcome through the saved flag.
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

import java.util.Calendar;

public class SaveCollageTask2 extends AsyncTask<Void, Integer, Void> {
    private Bitmap bitmap;
    private int bitmapHeight;
    private int bitmapWidth;
    private Context context;
    final Photokinldecollage19 editor;
    private boolean saved;

    public SaveCollageTask2(Photokinldecollage19 editor, Context context, Bitmap theBitmap)
    {
        this.editor = editor;
        this.context = context;
        // Width and height are read once, on the caller's thread; a zero in either later skips
        // saving.
        this.bitmapWidth = theBitmap.getWidth();
        this.bitmapHeight = theBitmap.getHeight();
        this.bitmap = theBitmap;
    }

    protected void onPreExecute()
    {
        this.editor.saveDialog = new com.aldevel.Holiday.Photo.Frames.LoadingDialog(this.editor);
        this.editor.saveDialog.setMessage("Save Photo...");
        this.editor.saveDialog.show();
        super.onPreExecute();
    }

    protected Void doInBackground(Void[] params)
    {
        // An empty bitmap is not saved, so saved stays false and the user sees "Saving Failed".
        if ((this.bitmapWidth != 0) && (this.bitmapHeight != 0))
        {
            this.bitmap = cropToContent(this.bitmap);
            // The base name is the app name, an underscore and the current time in milliseconds,
            // so a time of 1000 ms gives the app name followed by _1000.
            CollageApp.selectedPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = CollageApp.saveBitmapToGallery(this.editor.getApplicationContext(), this.bitmap, this.bitmapWidth, this.bitmapHeight, CollageApp.selectedPath);
        }
        return null;
    }

    protected void onPostExecute(Void result)
    {
        if (this.editor.saveDialog != null)
            this.editor.saveDialog.dismiss();
        if (this.saved)
        {
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            // Both preference values are committed synchronously before startActivity runs, so
            // they are written before the next screen opens.
            CollageApp.selectedIndex = 0;
            this.editor.prefsEditor.putInt("sharecollage", 2);
            // Built from the selectedPath set in doInBackground plus ".png", under
            // dcim/albumFolderName.
            this.editor.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/" + CollageApp.selectedPath + ".png".toString());
            this.editor.prefsEditor.commit();
            Intent intent = new Intent(this.context, Kindlenewclass12.class);
            this.context.startActivity(intent);
            this.editor.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            this.editor.showInterstitial();
            
        }
        else
        {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap cropToContent(Bitmap source)
    {
        // left and top start at the far edges and right and bottom start at 0, so the first
        // matching pixel sets all four. For a 100 by 50 bitmap whose only non-zero pixels are
        // (10,5) and (20,8), the box becomes left 10, right 20, top 5, bottom 8, a crop of 11 by 4
        // starting at (10,5).
        int left = source.getWidth();
        int top = source.getHeight();
        int bottom = 0;
        int right = 0;
        // Reads every pixel with getPixel, column by column, so the cost grows with width times
        // height; any pixel whose color int is not 0 widens the box.
        for (int x = 0; x < source.getWidth(); x++)
            for (int y = 0; y < source.getHeight(); y++)
                if (source.getPixel(x, y) != 0)
                {
                    if (top > y)
                        top = y;
                    if (bottom < y)
                        bottom = y;
                    if (left > x)
                        left = x;
                    if (right < x)
                        right = x;
                }
        // With no such pixel the crop is skipped and source is returned whole.
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        if ((cropWidth > 0) && (cropHeight > 0))
            source = Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
        return source;
    }
      
}
