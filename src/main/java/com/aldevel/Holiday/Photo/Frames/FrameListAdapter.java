/*
 * Adapter that shows a list of drawable resource IDs as images in a list, inflating one row layout
 * per item.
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

public class FrameListAdapter extends ArrayAdapter{

	public FrameListAdapter(Context context, int layoutResourceId,ArrayList objects) {
		super(context, layoutResourceId, objects);
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Items must be Integer resource IDs; any other type fails this cast with a
		// ClassCastException.
		Integer itemoBJ = (Integer) getItem(position);
		LayoutInflater inflater = (LayoutInflater) this.getContext().
		        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call instead of reusing convertView, as the lint
		// suppression allows; the row layout must provide an ImageView with id picvws.
		View view= inflater.inflate(R.layout.kindlelayout22, parent, false);
		final  FrameListHolder holder=new FrameListHolder(this);
		holder.imageView= (ImageView) view.findViewById(R.id.picvws);
		holder.imageView.setImageResource(itemoBJ);
		return view;
		}

	
}
