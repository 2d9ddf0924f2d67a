/*
 * Caches one album row's container, thumbnail and label views; AlbumAdapter stores it as the row's
 * tag so findViewById runs only when a row is first bound.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder{	// holds the views of one album row
	final AlbumAdapter adapter;
	public ImageView thumbnail;
	public TextView label;
	public LinearLayout container;
	AlbumViewHolder(AlbumAdapter adapter){
		this.adapter = adapter;
	}
}
