/*
 * Builds a two-pane photo picker inside a given layout: a list of MediaStore image folders and a
 * grid of the chosen folder's photos. A tapped photo's path is sent to a PhotoSelectListener. The
 * constructor queries the albums, sorts them by name and selects a default one, which fills the
 * grid; album taps later call selectAlbum and then loadPhotos. The autoScroll flag is shared with
 * AlbumAdapter, AlbumClickListener and PickerScrollListener to decide when album thumbnails
 * reload.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.aldevel.Holiday.Photo.Frames.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class PhotoPicker {
	private GridView photoGrid;
	private LinearLayout container;
	private PhotoGridAdapter gridAdapter;
	
	ListView albumList;
	ArrayList albums;
	ArrayList photoPaths;
	boolean autoScroll;
	PhotoSelectListener albumCallback;
	boolean albumsReady;
	
	private AlbumAdapter albumAdapter;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	private ArrayList pendingItems = new ArrayList();	
	private TextView emptyView;
	
	public PhotoPicker(Context context, LinearLayout container, PhotoSelectListener callback){
		autoScroll = true;
		// The container must be set before loadAlbums, which reaches the content resolver through
		// its context.
		this.container = container;
		this.albumCallback = callback; 
		loadAlbums();
		imageLoader = ImageLoader.getInstance();			
		DisplayImageOptions.Builder b = new DisplayImageOptions.Builder();
		// Shows the stock gallery icon while a thumbnail loads or when its URI is empty, and keeps
		// images in the disk cache.
		b.showImageOnLoading(android.R.drawable.ic_menu_gallery);
		b.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
		b.cacheOnDisk(true);
		displayOptions = b.build();
		// The adapter shares the albums list, so the sort further down reorders its rows as well.
		albumAdapter = new AlbumAdapter(this, this.container.getContext(), albums);
		new ArrayList();
		albumList = (ListView) this.container.findViewById(R.id.listphtoviews);
		photoGrid = (GridView) this.container.findViewById(R.id.griphtoviwer);
		emptyView = (TextView) this.container.findViewById(R.id.texfontviwer);
		albumList.setAdapter(albumAdapter);
		albumList.setOnScrollListener(new PickerScrollListener(this));
		albumList.setOnItemClickListener(new AlbumClickListener(this));
		photoGrid.setOnItemClickListener(new PhotoClickListener(this));		
		if (albums.size() > 0){
			Collections.sort(albums, new AlbumNameComparator(this));
		}
		// Runs after sorting so the chosen index matches the row order the adapter shows.
		selectDefaultAlbum();
	}
	
	// Picks the "camera" album, or else the album with the most photos
	private void selectDefaultAlbum(){
		// The first album named camera, in any case, wins at once. Otherwise the earliest album
		// with the strictly largest count wins. For example, A 5, B 9, Camera 2 gives index 2,
		// while A 5, B 5 gives index 0. With no albums, or with all counts zero, nothing is
		// selected.
		int albumIndex = -1;
		if (albums != null){
			int highest = 0;
			for (int i = 0; i < albums.size(); i++){
				if ( ((Album) albums.get(i)).getDisplayName().equalsIgnoreCase("camera")){
					albumIndex = i;
					break;
				}
				if (countPhotos(((Album) albums.get(i)).bucketId) > highest){
					highest = countPhotos(((Album) albums.get(i)).bucketId);
					albumIndex = i;
				}
			}			
		}
		// Marks the row, fills the grid, then posts a scroll so the chosen album is brought into
		// view.
		if (albumIndex != -1 && albumList != null){
			selectAlbum(albumIndex);
			loadPhotos(((Album) albums.get(albumIndex)).bucketId);
			albumList.post(new AlbumScrollTask(this, albumIndex));
		}
	}
	
	void selectAlbum(int index){
		// Clears every flag first so exactly one row is highlighted; index must be within the list
		// or get throws IndexOutOfBoundsException.
		if (albums != null && albums.size() > 0){
			for (int i = 0; i < albums.size(); i++){
				((Album) albums.get(i)).setSelected(false);
			}
			((Album) albums.get(index)).setSelected(true);
			if (albumAdapter != null && albumList != null){
				albumAdapter.notifyDataSetChanged();
				albumList.post(new PhotoScrollTask(this, index));
			}
		}		
	}

	void loadPhotos(String bucketId) {
		Cursor cur = container.getContext().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] {
						MediaStore.Images.Media.DATA,
						MediaStore.Images.Media._ID,
						}, 
					MediaStore.Images.Media.BUCKET_ID + "=?",
					new String[] { bucketId },
	                MediaStore.Images.Media.DATE_TAKEN + " DESC");
		
		// Replaced with a fresh list on every call; the new adapter below and PhotoClickListener
		// both read this field.
		photoPaths = new ArrayList();
		for (int i = 0; i < cur.getCount(); i++){
			cur.moveToPosition(i);				        
			int pathIndex = cur.getColumnIndex(MediaStore.Images.Media.DATA);
			addPhotoIfPresent(cur, pathIndex);
		}
		cur.close();
		
		// The grid is shown first and hidden again below when no file with content was found;
		// INVISIBLE keeps its layout space.
		emptyView.setVisibility(View.GONE);
		photoGrid.setVisibility(View.VISIBLE);
		
	    gridAdapter = new PhotoGridAdapter(this, container.getContext(), photoPaths);
	    photoGrid.setAdapter(gridAdapter);
    
	    if (photoPaths == null || photoPaths.size() <= 0){
			emptyView.setVisibility(View.VISIBLE);
			photoGrid.setVisibility(View.INVISIBLE);
	    }
	}

	private void addPhotoIfPresent(Cursor cur, int pathIndex) {
		File f = new File(cur.getString(pathIndex));
		// File.length returns 0 for a missing file, so stale MediaStore rows and empty files are
		// left out of the grid.
		if (f.length() != 0){
			photoPaths.add(cur.getString(pathIndex));
		}
	}

	/**
	 * Builds one Album per distinct folder (bucket id). Rows arrive newest first, so each album
	 * takes its path and bucketId from its newest photo.
	 */
	private void loadAlbums() {
		// Set before the query runs; AlbumClickListener ignores taps until this is true.
		this.albumsReady = true;
		albums = new ArrayList();
		Cursor cur = container.getContext().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] {
						MediaStore.Images.Media.DATA,
						MediaStore.Images.Media._ID,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME, // photoalbum eg. Screenshots, Camera
						MediaStore.Images.Media.BUCKET_ID, // Id of the photoalbum
						}, 
						null,
	                null, 
	                MediaStore.Images.Media.DATE_TAKEN + " DESC");
		HashSet albumSet = new HashSet();
		for (int i = 0; i < cur.getCount(); i++){
			Album album = new Album(this);
			cur.moveToPosition(i);				        
			int pathIndex = cur.getColumnIndex(MediaStore.Images.Media.DATA);
			int nameIndex = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
			int bucketIndex = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);				
			cur.getColumnIndex(MediaStore.Images.Media._ID);
			String name = cur.getString(nameIndex);
			album.setDisplayName(name);
			album.setPath(cur.getString(pathIndex));
			album.bucketId = cur.getString(bucketIndex);
			// HashSet.add returns false for a bucket id already seen, so only the first row of
			// each folder becomes an Album; albums stay in first-seen order until the constructor
			// sorts them.
			if (albumSet.add(album.bucketId)) {
				albums.add(album);
			}
		}
		cur.close();
	}
	
	private int countPhotos(String bucketId) {
		Cursor cur = container.getContext().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] {
						MediaStore.Images.Media.DATA,
						MediaStore.Images.Media._ID,
						}, 
					MediaStore.Images.Media.BUCKET_ID + "=?",
					new String[] { bucketId },
	                	MediaStore.Images.Media.DATE_TAKEN + " DESC");
		// Returns the row count, or -1 when the query yields no cursor, which selectDefaultAlbum
		// never treats as a new highest count.
		if (cur != null){
			int count = cur.getCount();
			cur.close();
			return count;
		}
		return -1;
	}

}
