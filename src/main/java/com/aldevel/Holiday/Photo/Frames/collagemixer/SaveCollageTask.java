/*
 * Saves a finished collage bitmap off the main thread. onPreExecute shows a loading dialog on the
 * activity. The background step crops away pixels whose colour value is 0 and writes the image to
 * the gallery under a time-based name. onPostExecute closes the dialog, then either records the
 * saved file in preferences and opens the next screen, or shows a failure toast. The outcome
 * reaches the main thread through the saved field, since the task result is always null.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass12;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

import java.util.Calendar;

public class SaveCollageTask extends AsyncTask {
	final Photokinldecollage12 activity;

	private Context context;
	
	private Bitmap bitmap;
	private int  width;
	private int height;
	private boolean saved;

	/**
	 * Width and height are taken from the uncropped bitmap here, and these same values are passed
	 * to the gallery save alongside the cropped bitmap.
	 */
	public SaveCollageTask(Photokinldecollage12 activity, Context context, Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is stored on the activity so onSaveFinished can dismiss it later.
		activity.loadingDialog = new LoadingDialog(activity);
		activity.loadingDialog.setMessage("Save Photo...");
		activity.loadingDialog.show();

		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return saveInBackground((Void[]) params);
	}
	

	protected Void saveInBackground(Void... unused) {

		// A zero-sized bitmap skips both cropping and saving, which leaves saved false so the
		// failure toast is shown.
		if (width != 0 && height != 0) {

			bitmap = cropToContent(bitmap);

			// The name is the app name, an underscore and the current time in milliseconds. It is
			// kept in the shared CollageApp field so onSaveFinished can rebuild the file path from
			// it.
			CollageApp.selectedPath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();

			saved = CollageApp.saveBitmapToGallery(activity.getApplicationContext(), bitmap, width, height, CollageApp.selectedPath);

		}
		return (null);
	}

	@Override
	protected void onPostExecute(Object result) {
		onSaveFinished((Void) result);
	}

	protected void onSaveFinished(Void unused) {

		if (activity.loadingDialog != null)
			activity.loadingDialog.dismiss();

		// saved is written in the background step and read here after it finishes, so this reads
		// the result of the save call.
		if (saved) {
			Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
			CollageApp.selectedIndex = 0;
			activity.prefsEditor.putInt("sharecollage", 2);
			// The stored path is built from albumFolderName and selectedPath with a ".png" suffix.
			activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory()
					+ "/dcim/" + CollageApp.albumFolderName + "/"
					+ CollageApp.selectedPath + ".png".toString());
			// commit writes the preferences synchronously, so the values are stored before the
			// next screen starts.
			activity.prefsEditor.commit();
			Intent intent = new Intent(context, Kindlenewclass12.class);
			context.startActivity(intent);
			activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
			
			// The interstitial is requested only after a successful save and after the next
			// activity has been launched.
			activity.showInterstitial();
		} else
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();

		super.onPostExecute(unused);

	}
	
	// Crops the bitmap to the bounding box of its non-transparent pixels.
	private Bitmap cropToContent(Bitmap bitmap) {
		
		// The bounds start inverted, with minimums at the far edge and maximums at 0, so the first
		// pixel that is not fully transparent sets all four. A pixel counts as content when its
		// whole ARGB value is not 0.
		int firstX = bitmap.getWidth(), firstY = bitmap.getHeight();
		int lastX = 0;
		int lastY = 0;

	    // Every pixel is read with getPixel, column by column, so the time taken grows with width
	    // times height.
	    for (int x = 0; x < bitmap.getWidth(); x++) {
	        for (int y = 0; y < bitmap.getHeight(); y++) 
	        {
	           int color = bitmap.getPixel(x, y);
	           
	           if (color != Color.TRANSPARENT)
	            { 
	             if ( firstY > y )
	                firstY = y;
	                 
	             if ( lastY < y )
	                lastY = y;
	              
	             if ( firstX > x )
	                firstX = x;
	            
	             if ( lastX < x )
	                lastX = x;
	            }
	        }  
	    
        } 
	    
	    // Both ends count, e.g. content in columns 10..20 gives width 11 starting at 10.
	    // A fully transparent image gives no positive size and the bitmap is returned uncropped.
	    int width = lastX-firstX+1;
	    int height = lastY-firstY+1;
	    
	    if( width>0 && height>0 )
	    {
	    	bitmap = Bitmap.createBitmap(bitmap, firstX, firstY, width, height);
	    }
	    
	    return bitmap;
	    
	}

}
