/*
 * Caches one bucket row's container, thumbnail and name views so BucketAdapter looks them up once
 * per inflated row.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class BucketViewHolder
{
	public LinearLayout container;
	public ImageView thumbnail;
	public TextView nameText;
	final BucketAdapter owner;
		BucketViewHolder(BucketAdapter b)
		{
			owner=b;
		}
}
