/*
 * Saves the finished landscape image in the background. onPreExecute shows a LoadingDialog on the
 * activity. The background step crops the bitmap to its non-zero pixels and writes it to the
 * gallery under a timestamped name. onPostExecute dismisses the dialog and reports the result. On
 * success it records the share mode and expected file path in the activity's preferences and calls
 * showInterstitial; on failure it only shows a toast.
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

/**
 * Saves the bitmap off the UI thread while a LoadingDialog is shown. On success it stores the file
 * path and opens Kindlenewclass12.
 */
@SuppressWarnings("rawtypes")
public class SavePhotoTask2 extends AsyncTask
{
	/**
	 * saveInBackground replaces this with the cropped result.
	 */
	private Bitmap bitmap;
    private Context context;
    /**
     * width and height come from the uncropped bitmap at construction, and those sizes, not the
     * cropped ones, are passed to saveBitmapToGallery.
     */
    private int width;
    private int height;
    /**
     * Written on the background thread and read in onSaved after the work completes.
     */
    private boolean saved;
    final Phtokindlelandscapectiro activity;

    public SavePhotoTask2(Phtokindlelandscapectiro phtokindlelandscapectiro, Context context, Bitmap bitmap)
    {
        activity = phtokindlelandscapectiro;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropToContent(Bitmap bitmap)
    {
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // Scans column by column. A pixel counts as content when its whole ARGB value is non-zero,
        // so this costs width times height getPixel calls.
        for(int i = 0; i < bitmap.getWidth(); i++)
        {
            for(int j = 0; j < bitmap.getHeight(); j++)
            {
                if(bitmap.getPixel(i, j) != 0)
                {
                    if(minY > j)
                        minY = j;
                    maxY = maxY >= j ? maxY : j;
                    if(minX > i)
                        minX = i;
                    if(maxX < i)
                        maxX = i;
                }
            }

        }

        int cropHeight;
        // Content spanning x=10..19 gives width 10. If there is no content, a size is not
        // positive and the bitmap is returned uncropped.
        int cropWidth = maxX - minX + 1;
        cropHeight = maxY - minY + 1;
        if(cropWidth > 0 && cropHeight > 0)
            return Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight);
        else
            return bitmap;
    }

    @Override
	protected Object doInBackground(Object[] aobj)
    {
        return saveInBackground((Void[])aobj);
    }

    protected Void saveInBackground(Void avoid[])
    {
        // A zero width or height skips both cropping and saving, so saved stays false and onSaved
        // shows the failure toast.
        if(width != 0 && height != 0)
        {
            bitmap = cropToContent(bitmap);
            // The base name is the app name, an underscore and the current time in milliseconds.
            // onSaved reuses it from CollageApp to build the stored path.
            CollageApp.selectedPath = (new StringBuilder(String.valueOf(context.getString(R.string.app_name)))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            saved = CollageApp.saveBitmapToGallery(activity.getApplicationContext(), bitmap, width, height, CollageApp.selectedPath);
        }
        return null;
    }

    @Override
	protected void onPreExecute()
    {
    	// Runs on the UI thread before the background work, and keeps the dialog on the activity
    	// so onSaved can dismiss it.
    	activity.helper=new LoadingDialog(activity);
    	activity.helper.setMessage("Save Photo...");
    	activity.helper.show();
        super.onPreExecute();
    }

    @SuppressWarnings("deprecation")
	protected void onSaved(Void void1)
    {
    	
    	if(activity.helper!=null){
    		activity.helper.dismiss();
    	}
        if(saved)
        {
        	Toast.makeText(context,"Saving photo in your My Works",Toast.LENGTH_SHORT).show();
            CollageApp.selectedIndex = 0;
           // Both preference values are committed synchronously before the next activity is
           // started.
           activity.prefsEditor.putInt("sharecollage", 2);
           // The stored path is external storage + "/dcim/" + albumFolderName + "/" + selectedPath
           // + ".png".
           activity.prefsEditor.putString("path", (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()))).append("/dcim/").append(CollageApp.albumFolderName).append("/").append(CollageApp.selectedPath).append(".png").toString());
            
           activity.prefsEditor.commit();
            Intent intent = new Intent(context, Kindlenewclass12.class);
            context.startActivity(intent);
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            activity.showInterstitial();
                        
        } else
        {
        	Toast.makeText(context,"Saving Failed",Toast.LENGTH_SHORT).show();
            
        }
        super.onPostExecute(void1);
    }

    @Override
	protected void onPostExecute(Object obj)
    {
        // The raw-typed callback only forwards to onSaved, which does the UI-thread work.
        onSaved((Void)obj);
    }
}
