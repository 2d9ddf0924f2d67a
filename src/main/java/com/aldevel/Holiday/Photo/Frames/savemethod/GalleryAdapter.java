/*
 * Fills a grid with thumbnails of saved images, one row view per GalleryItem. Each cell shows the
 * item's title under an image that Universal Image Loader loads from the item's file path. The
 * owning activity passes in a new list through updateItems on later resumes and calls
 * releaseImages when it is destroyed.
 */
package com.aldevel.Holiday.Photo.Frames.savemethod;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.R;

import java.util.ArrayList;

public class GalleryAdapter extends ArrayAdapter {

	Context context;
	/**
	 * This is the list getView and getCount read; updateItems may later replace it.
	 */
	private ArrayList items;
	private int layoutRes;
	private Context itemContext;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public GalleryAdapter(Context c, int layoutRes, ArrayList items) {
		super(c, layoutRes, items);
		this.context = c;
		this.items = new ArrayList();
		this.layoutRes = layoutRes;
		itemContext = c;
		this.items = items;
		imageLoader = ImageLoader.getInstance();

		// While loading, a placeholder drawable is shown; a failed load or an empty URI shows the
		// platform gallery icon instead.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.phtoloders)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	/**
	 * A fresh row is inflated on every call and convertView is never reused.
	 */
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflator = LayoutInflater.from(context);
		View rowView = inflator.inflate(R.layout.kindlelayout82, parent, false);

		ImageView imageView = (ImageView) rowView.findViewById(R.id.imgviewslinyervie);
		TextView textView = (TextView) rowView.findViewById(R.id.imgtextview);

		// Cells are square, a quarter of the screen width: at 1080 px wide, each image is 270 by
		// 270.
		imageView.getLayoutParams().width = Kindlenewclass32.screenWidth / 4;
		imageView.getLayoutParams().height = Kindlenewclass32.screenWidth / 4;

		GalleryItem itemToLoad = (GalleryItem) items.get(position);

		textView.setText(itemToLoad.getTitle());

		imageLoader.displayImage("file://" + itemToLoad.getPath(), imageView,
				displayOptions);

		return rowView;
	}

	/**
	 * Clears both image caches, then stops the loader's pending tasks.
	 */
	public void releaseImages() {
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();
	}

	public void updateItems(ArrayList items) {
		this.items = items;
		// After the reference is swapped, notifyDataSetChanged makes the grid call getCount and
		// getView again.
		notifyDataSetChanged();
	}

	/**
	 * The count comes from the field rather than the base adapter's list, so it follows each
	 * updateItems call.
	 */
	@Override
	public int getCount() {
		return items.size();
	}

}
