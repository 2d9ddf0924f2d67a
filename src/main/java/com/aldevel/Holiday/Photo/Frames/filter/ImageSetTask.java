/*
 * Runs on the UI thread when BitmapLoaderThread posts it. It hides the placeholder, then shows the
 * bitmap; if the bitmap is null it falls back to the resource id in loader.sizeLimit, unless that
 * id is 0.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ImageSetTask implements Runnable {

	final ImageFilterLoader loader;
	ImageView imageView;
	View placeholder;
	Bitmap bitmap;

	public ImageSetTask(ImageFilterLoader loader, final Bitmap bitmap, final ImageView imageView, final View placeholder)
	{
		this.loader = loader;
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.placeholder = placeholder;
	}

	public void run()
	{
		try 
		{
			if (placeholder!= null)
				placeholder.setVisibility(View.GONE);

			if (bitmap != null)
				imageView.setImageBitmap(bitmap);
			else
			{
				if (loader.sizeLimit != 0)
					imageView.setImageResource(loader.sizeLimit);
			}
		} catch (OutOfMemoryError ex) {
			
			// Out of memory while setting the image recycles the bitmap and drops this task's
			// reference to it.
			if (bitmap != null)
				bitmap.recycle();
			bitmap=null;
			System.gc();
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
