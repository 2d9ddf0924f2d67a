/*
 * Runs the background loop for ImageFilterLoader. It takes LoadRequest entries from the shared
 * taskQueue.requests stack and builds each filtered bitmap with applyFilter. It caches the bitmap
 * in referenceCache as a weak reference and, if the ImageView's tag still equals the request key,
 * sends it to the UI thread through ImageSetTask. The wait on requests returns only when another
 * thread notifies that same object.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.aldevel.Holiday.Photo.Frames.a.EffectType;

import java.lang.ref.WeakReference;

class BitmapLoaderThread extends Thread {
	final ImageFilterLoader loader;

	BitmapLoaderThread(ImageFilterLoader loader)
	{
		this.loader = loader;
	}

	public void run() 
	{
		while (true) 
		{
			try
			{
				// thread waits until there are any images to load in the queue
				if (loader.taskQueue.requests.size() == 0)
					synchronized (loader.taskQueue.requests) 
				{
						loader.taskQueue.requests.wait();
				}
				// Checked again after waking, because wait can return while the stack is still
				// empty; pop then takes the most recently pushed request first.
				if (loader.taskQueue.requests.size() != 0) 
				{
					LoadRequest photoToLoad;
					synchronized (loader.taskQueue.requests)
					{
						photoToLoad = (LoadRequest) loader.taskQueue.requests.pop();
					}

					Bitmap bmp = loader.applyFilter(photoToLoad.key, photoToLoad.path);

					// add image to cache
					loader.referenceCache.put(photoToLoad.key, new WeakReference<Bitmap>(bmp));

					Object tag = photoToLoad.imageView.getTag();

					// if the view is not reused, update it on the UI thread
					if (((EffectType)tag).equals(photoToLoad.key))
					{
						Activity a =
								(Activity) photoToLoad.imageView.getContext();
						a.runOnUiThread(new ImageSetTask(loader,bmp, photoToLoad.imageView, photoToLoad.placeholder));
					}
				}

				// An interrupt or an OutOfMemoryError ends the loop for good; nothing here
				// restarts the thread.
				if (Thread.interrupted())
					break;
			}
			catch (InterruptedException e)
			{
				break;
			}
			catch (OutOfMemoryError ex)
			{
				ex.printStackTrace();
				System.gc();
				break;
			}
		}
	}
}
