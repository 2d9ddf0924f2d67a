/*
 * Feeds the photo GridView, where each cell loads its image asynchronously from picker.photoPaths
 * through the shared ImageLoader. PhotoPicker builds a new adapter on each album load, so
 * checkedStates starts empty for every album.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.R;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter{
	final PhotoPicker picker;
	
	Context context;
	LayoutInflater inflater;
	ArrayList photos;
	CompoundButton.OnCheckedChangeListener checkListener;
	/**
	 * Filled by CheckChangeListener, keyed by each button's Integer tag.
	 */
	SparseBooleanArray checkedStates;	
		
	public PhotoGridAdapter(PhotoPicker picker, Context c, ArrayList photos){
		
		super();
		this.picker = picker;
		checkListener = new CheckChangeListener(this);
		this.context = c;
		
		inflater = LayoutInflater.from(this.context);
		checkedStates = new SparseBooleanArray();
		this.photos = new ArrayList();
		this.photos = photos;
	}
	
	/**
	 * Counts picker.photoPaths rather than the photos field; loadPhotos assigns both from the same
	 * new list before creating this adapter.
	 */
	public int getCount() {
		return picker.photoPaths.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null; PhotoClickListener reads the path from picker.photoPaths by position
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position; // own position
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View grid, ViewGroup parent){
		if (grid == null){ 	
			grid = inflater.inflate(R.layout.kindlelayout76, null);
		} 
		// Looked up on every bind, since grid cells keep no holder.
		ImageView convertor = (ImageView) grid.findViewById(R.id.imgpaks);
		picker.imageLoader.displayImage("file://" + picker.photoPaths.get(position), 
				convertor,
				picker.displayOptions,
				new GridImageListener(this));		

		return grid;
	}
}
