/*
 * Adapter that shows a list of drawable resource IDs as images in a grid, one inflated cell per
 * item.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class FrameGridAdapter extends ArrayAdapter{

	public FrameGridAdapter(Context context, int layoutResourceId,ArrayList objects) {
		super(context, layoutResourceId, objects);
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Items must be Integer resource IDs; any other type fails this cast with a
		// ClassCastException.
		Integer resId = (Integer) getItem(position);
		LayoutInflater inflater = (LayoutInflater) this.getContext().
		        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh cell is inflated on every call rather than reusing convertView, which the
		// ViewHolder lint suppression above covers; the cell must contain an ImageView with id
		// picvws.
		View view= inflater.inflate(R.layout.kindlelayout63, parent, false);
		final  FrameGridHolder holder=new FrameGridHolder(this);
		holder.imageView= (ImageView) view.findViewById(R.id.picvws);
		holder.imageView.setImageResource(resId);
		return view;
	}

	
	
}
