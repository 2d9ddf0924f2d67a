package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.aldevel.Holiday.Photo.Frames.R;

/**
 * Grid adapter over drawable resource ids, with one image cell per id.
 */
public class ImageAdapter extends BaseAdapter {
	Context context;
	ItemClickListener listener;
	private int[] ids;
	private int columns;
	private g_2 imageLoader;
	private d_2 options;

	public ImageAdapter(Context c, int columns, int[] ids, ItemClickListener listener) {
		context = c;
		this.listener = listener;
		this.columns = columns;
		this.ids = ids;
		imageLoader = g_2.a();
		options = new f_2().b(R.drawable.phtoloders).d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery).a();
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
			// A fresh row is inflated on every call, so convertView is never reused.
			convertView = LayoutInflater.from(context).inflate(R.layout.kindlelayout77, parent, false);
			ImageView imageView = (ImageView) convertView.findViewById(R.id.pothotoirds);
			// The view id is replaced by the resource id so the click listener can read it back
			// with getId(). After this, findViewById on the row no longer finds the layout id.
			imageView.setId(ids[position]);
			imageLoader.a("drawable://" + ids[position], imageView, options);
			imageView.setOnClickListener(new ImageClickListener(this, imageView));
		}
		return convertView;
	}

	/**
	 * Keeps the given array by reference and asks the grid to rebind every cell.
	 */
	public void setIds(int[] ids) {
		this.ids = ids;
		notifyDataSetChanged();
	}

}
