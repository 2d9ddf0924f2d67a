/*
 * Backs a grid or list with one image cell per drawable resource id and loads each image through
 * Universal Image Loader. Each cell's ImageView is given the resource id as its view id.
 * ImageClickListener reads that id back and reports the tap to the shared ItemClickListener.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.aldevel.Holiday.Photo.Frames.R;

public class ImageAdapter extends BaseAdapter {
	Context context;
	ItemClickListener listener;
	private int[] ids;
	private int columns;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public ImageAdapter(Context c, int columns, int[] ids, ItemClickListener listener) {
		context = c;
		this.listener = listener;
		this.columns = columns;
		this.ids = ids;
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.phtoloders).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	public int getCount() {
		return ids.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.kindlelayout77, parent, false);
			ImageView imageView = (ImageView) convertView.findViewById(R.id.pothotoirds);
			// Using the resource id as the view id lets the click listener recover which image was
			// tapped through getId.
			imageView.setId(ids[position]);
			imageLoader.displayImage("drawable://" + ids[position], imageView, options);
			imageView.setOnClickListener(new ImageClickListener(this, imageView));
		}
		return convertView;
	}

	/**
	 * Replacing the array and notifying makes the view rebuild every cell from the new ids.
	 */
	public void setIds(int[] ids) {
		this.ids = ids;
		notifyDataSetChanged();
	}

}
