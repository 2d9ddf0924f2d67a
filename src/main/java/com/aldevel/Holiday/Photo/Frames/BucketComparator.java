/*
 * Orders buckets by name, ignoring case, for the sort in PhotoPicker's constructor; for example
 * "camera" sorts before "Downloads".
 */
package com.aldevel.Holiday.Photo.Frames;

import java.util.Comparator;

class BucketComparator implements Comparator
{
	final PhotoPicker owner;
	@Override
	public int compare(Object o1, Object o2)
	{
		return compareBuckets((PhotoBucket) o1, (PhotoBucket) o2);
	}
	BucketComparator(PhotoPicker o)
	{
		owner = o;
	}

	public int compareBuckets(PhotoBucket s1, PhotoBucket s2)
	{
		return s1.getBucketName().compareToIgnoreCase(s2.getBucketName());
	}
}
