/*
 * Feeds PhotoPicker's folder list, one row per bucket showing its thumbnail, its name and a
 * highlight when selected. It shares the buckets list and the loadImages flag with PhotoPicker,
 * and that flag decides whether getView starts thumbnail loads.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class BucketAdapter extends BaseAdapter
{
	final PhotoPicker owner;
	/**
	 * This is the same list object PhotoPicker holds, so sorting it there reorders these rows too.
	 */
	ArrayList buckets;
	Context context;
	LayoutInflater inflater;

	@Override
	public Object getItem(int position)
	{
		return getBucket(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public BucketAdapter(PhotoPicker photoPicker, Context context, ArrayList buckets)
	{
		this.owner = photoPicker;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.buckets = new ArrayList();
		this.buckets = buckets;
		notifyDataSetChanged();
	}

	public int getCount()
	{
		return this.buckets.size();
	}

	public PhotoBucket getBucket(int position)
	{
		return (PhotoBucket) this.buckets.get(position);
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
		{
			view = this.inflater.inflate(R.layout.kindlelayout39, null);
		}
		// Holders are cached in the view tag, so findViewById runs once per inflated row.
		BucketViewHolder holder = (BucketViewHolder) view.getTag();

		if (holder == null)
		{
			holder = new BucketViewHolder(this);
			holder.container = (LinearLayout) view.findViewById(R.id.linoutert);
			holder.thumbnail = (ImageView) view.findViewById(R.id.fldpicture);
			holder.nameText = (TextView) view.findViewById(R.id.txtnamers);
			// A freshly inflated row has no thumbnail yet, so loading is forced on for it.
			this.owner.loadImages = true;
		}
		// The selected bucket gets the highlight drawable; the others get color 0, fully
		// transparent, which clears a highlight left on a recycled row.
		if (((PhotoBucket) this.buckets.get(position)).isSelected())
			holder.container.setBackgroundResource(R.drawable.photoninpicker);
		else
			holder.container.setBackgroundColor(0);
		// BucketItemClickListener turns this off after a selection, so the redraw for the new
		// highlight does not restart every thumbnail load; ScrollStateListener turns it back on.
		if (this.owner.loadImages)
		{
			BucketImageLoadListener imageListener = new BucketImageLoadListener(this);
			this.owner.imageLoader.displayImage("file://" + ((PhotoBucket) this.buckets.get(position)).thumbnailPath,
					holder.thumbnail, this.owner.displayOptions, imageListener);
		}
		holder.nameText.setText(((PhotoBucket) this.buckets.get(position)).bucketName);
		view.setTag(holder);
		return view;
	}
}
