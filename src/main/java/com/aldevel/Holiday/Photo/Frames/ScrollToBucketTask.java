/*
 * Posted by selectBucket to smooth-scroll the bucket list to a given row once pending layout is
 * done.
 */
package com.aldevel.Holiday.Photo.Frames;

class ScrollToBucketTask implements Runnable
{
	final PhotoPicker owner;
	private final int position;
		ScrollToBucketTask(PhotoPicker o,final int position)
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
