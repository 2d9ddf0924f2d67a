/*
 * Saves a bitmap to the gallery in the background while a "Save Photo..." dialog shows.
 * doInBackground trims fully transparent borders, names the file from the app name plus the
 * current time in milliseconds, and stores it through CollageApp.saveBitmapToGallery. finishSave
 * dismisses the dialog. On success it records the share mode and saved path in the editor's
 * preferences, opens Kindlenewclass12 and closes the editor.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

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

public class SavePhotoTask extends AsyncTask<Void, Integer, Void>
{
    private Bitmap bitmap;
    private Context context;
    final Photokinldeeditor2 editor;
    private int width;
    private int height;
    /**
     * Set only in doInBackground; it stays false for a zero-sized bitmap, which leads to the
     * failure toast.
     */
    private boolean saved;
    
    public SavePhotoTask(final Photokinldeeditor2 editor, final Context context, final Bitmap bitmap) {
        super();
        this.editor = editor;
        this.context = context;
        // These are the sizes before trimming, and they are passed to saveBitmapToGallery
        // unchanged.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }
    
    @Override
    protected void onPreExecute() {
        this.editor.saveDialog = new LoadingDialog(this.editor);
        this.editor.saveDialog.setMessage("Save Photo...");
        this.editor.saveDialog.show();
        super.onPreExecute();
    }
    
    @Override
    protected Void doInBackground(final Void... params) {
        if (this.width != 0 && this.height != 0) {
            this.bitmap = this.trimTransparentBorders(this.bitmap);
            // The name is kept in CollageApp.selectedPath so finishSave can rebuild the stored
            // path from it.
            CollageApp.selectedPath = String.valueOf(this.context.getString(R.string.app_name)) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = CollageApp.saveBitmapToGallery(this.editor.getApplicationContext(), this.bitmap, this.width, this.height, CollageApp.selectedPath);
        }
        return null;
    }
    
    protected void finishSave(final Void result) {
        if (this.editor.saveDialog != null) {
            this.editor.saveDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            CollageApp.selectedIndex = 0;
            this.editor.prefsEditor.putInt("sharecollage", 2);
            // Built from the same selectedPath used for saving, plus ".png" under
            // dcim/albumFolderName.
            this.editor.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName +"/" + CollageApp.selectedPath + ".png".toString());
            // Committed before the next activity starts, so that activity can read the values.
            this.editor.prefsEditor.commit();
            final Intent intent = new Intent(this.context, Kindlenewclass12.class);
            this.context.startActivity(intent);
            // Called right after startActivity so the animation applies to that launch.
            this.editor.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            this.editor.closeEditor();
        }
        else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
    
    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap trimTransparentBorders(final Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // Checks every pixel with getPixel. width and height are reused as the smallest x and y
        // found, starting at the full size.
        for (int x = 0; x < bitmap.getWidth(); ++x) {
            for (int y = 0; y < bitmap.getHeight(); ++y) {
                // Any non-zero ARGB value counts as content, including an alpha-zero pixel that
                // still has colour bits.
                if (bitmap.getPixel(x, y) != 0) {
                    if (height > y) {
                        height = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (width > x) {
                        width = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // For example, a 10x10 bitmap with content only at (2,3) and (5,7) gives left 2, top 3,
        // right 5 and bottom 7. That yields a 4x5 crop starting at (2,3).
        final int cropWidth = maxX - width + 1;
        final int cropHeight = maxY - height + 1;
        // Fully transparent input leaves maxX and maxY at 0 and left/top at full size, so both
        // sizes are not positive and the bitmap is returned as is.
        if (cropWidth > 0 && cropHeight > 0) {
            return Bitmap.createBitmap(bitmap, width, height, cropWidth, cropHeight);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(final Void result) {
        // finishSave does the work, on the UI thread.
        finishSave(result);
    }
}
