/*
 * Supplies PhotoPicker's photo grid, one cell per path in the owner's photoPaths. Each cell loads
 * its image from disk through the owner's shared image loader and display options. It also keeps a
 * per-position checked map that CheckedChangeListener fills.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter
{
	final PhotoPicker owner;
	Context context;
	LayoutInflater inflater;
	CompoundButton.OnCheckedChangeListener checkListener = new CheckedChangeListener(this);
	SparseBooleanArray checkedStates;
	ArrayList photoPaths;

	public PhotoGridAdapter(PhotoPicker photoPicker, Context context, ArrayList paths)
	{
		this.owner = photoPicker;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.checkedStates = new SparseBooleanArray();
		this.photoPaths = new ArrayList();
		this.photoPaths = paths;
	}

	/**
	 * Counts the owner's photoPaths; loadBucketPhotos passes that same list in as paths, so both
	 * refer to one list.
	 */
	@Override
	public int getCount()
	{
		return this.owner.photoPaths.size();
	}

	/**
	 * Returns null; PhotoItemClickListener2 reads paths from the owner instead.
	 */
	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View rowView = convertView;
		if (rowView == null)
		{
			rowView = this.inflater.inflate(R.layout.kindlelayout42, null);
		}
		// A load starts on every call, recycled views included, so a reused cell shows the image
		// for its new position.
		GridImageLoadListener imageListener = new GridImageLoadListener(this);
		this.owner.imageLoader.displayImage("file://" + (String) this.owner.photoPaths.get(position), (ImageView) rowView
				.findViewById(R.id.picimgs), this.owner.displayOptions, imageListener);
		return rowView;
	}
}
