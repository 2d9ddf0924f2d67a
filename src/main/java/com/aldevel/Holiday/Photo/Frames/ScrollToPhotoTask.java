/*
 * Posted by selectDefaultBucket to smooth-scroll the bucket list, not the photo grid, to the
 * default folder's row.
 */
package com.aldevel.Holiday.Photo.Frames;

class ScrollToPhotoTask implements Runnable
{
	final PhotoPicker owner;private final int position;
		ScrollToPhotoTask(PhotoPicker o,final int position)
	{
		owner = o;
		this.position = position;
	}
	@Override
	public void run()
	{
		owner.bucketList.smoothScrollToPosition(position);
	}
	
}
