/*
 * Feeds the album ListView, where each row shows an album's thumbnail and name and the selected
 * album is highlighted. It shares the list it is given, so changes PhotoPicker makes to that list
 * show up after notifyDataSetChanged. Thumbnail loading is gated by the picker's autoScroll flag.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevel.Holiday.Photo.Frames.R;

import java.util.ArrayList;

/**
 * Adapter for the album list. This takes care of populating the album rows with their thumbnail and name.
 * @see AlbumViewHolder		Keeps track of the views in a row
 */
public class AlbumAdapter extends BaseAdapter{
	final PhotoPicker picker;

	Context context;
	LayoutInflater inflater;
	ArrayList albums;
	
	@Override
	public Object getItem(int arg0) {
		return getAlbum(arg0);
	}
	public AlbumAdapter(PhotoPicker picker, Context c, ArrayList photoalbums){
		
		super();
		this.picker = picker;
		this.context = c;
		inflater = LayoutInflater.from(this.context);
		albums = new ArrayList();
		// Keeps the caller's list itself, so PhotoPicker's later in-place sort changes the row
		// order here too.
		this.albums = photoalbums;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return albums.size();
	}	
	
	public Album getAlbum(int position) {
		return (Album) albums.get(position);
	}	
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View album, ViewGroup parent) {
		AlbumViewHolder holder;
		if (album == null){
			album = inflater.inflate(R.layout.kindlelayout74, null);
		}
		// A recycled row carries its AlbumViewHolder as its tag, and a freshly inflated row has
		// none, so the findViewById lookups below run only once per row view.
		holder = (AlbumViewHolder) album.getTag();
		
		if (holder == null){
			holder = new AlbumViewHolder(this);
			holder.container = (LinearLayout) album.findViewById(R.id.lioutsides);
			holder.thumbnail = (ImageView) album.findViewById(R.id.phtooshpes);
			holder.label = (TextView) album.findViewById(R.id.napths);
			// Creating a holder turns thumbnail loading back on, so new rows get thumbnails even
			// after an album click cleared autoScroll.
			picker.autoScroll = true;
		}
		
		// highlight the selected album
		if (((Album) albums.get(position)).getSelected()){
			holder.container.setBackgroundResource(R.drawable.photoninpicker);
		} else {
			holder.container.setBackgroundColor(0x00000000);
		}
		
		// Skipped while autoScroll is false, so rows redrawn after an album click keep the image
		// their view already shows.
		if (picker.autoScroll){
				/**
				 * load the thumbnail of the album
				 */
				picker.imageLoader.displayImage("file://" + ((Album) albums.get(position)).path,
						holder.thumbnail, 
						picker.displayOptions,
						new AlbumImageListener(this));					
		}
			
		holder.label.setText(((Album) albums.get(position)).displayName); // shows the album name
		
		album.setTag(holder);
		
		return album;
	}
	
}
