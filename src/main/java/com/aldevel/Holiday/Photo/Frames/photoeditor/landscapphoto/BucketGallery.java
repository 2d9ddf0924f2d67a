/*
 * Builds a photo picker from MediaStore: a list of image folders (buckets) next to a grid of the
 * chosen folder's photos. The constructor scans all external images once to get one BucketItem per
 * folder name and sorts them. It then wires up adapters and listeners, picks a default bucket and
 * fills the grid. A bucket tap runs selectBucket and loadPhotos, which re-query that bucket id and
 * replace photoPaths. A grid tap hands the path at that index to the PhotoSelectListener.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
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

public class BucketGallery
{
	PhotoSelectListener listener;

	ArrayList buckets;
	/**
	 * Holds the current bucket's photo paths, newest first. Each loadPhotos call replaces the
	 * list, and the grid adapter and photo click listener read it, so grid positions index this
	 * list.
	 */
	ArrayList photoPaths;

	private BucketListAdapter bucketAdapter;
	private PhotoGridAdapter photoGridAdapter;

	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	private LinearLayout root;
	ListView bucketList;
	boolean initialized = false;
	/**
	 * While false, the list adapter skips thumbnails; a bucket tap clears it and any scroll-state
	 * change sets it again.
	 */
	boolean loadImages = true;

	private GridView photoGrid;
	private TextView emptyText;
	private ArrayList selectedItems = new ArrayList();
	private LinearLayout bottomContainer;

	public BucketGallery(Context context, LinearLayout rootView, final PhotoSelectListener listener)
	{
		this.root = rootView;

		imageLoader = ImageLoader.getInstance();

		this.listener = listener;

		loadBuckets();

        DisplayImageOptions.Builder o = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheInMemory(true);
		displayOptions = o.build();

		// The adapter shares the buckets list, so the in-place sort below also reorders the rows.
		bucketAdapter = new BucketListAdapter(this, this.root.getContext(), buckets);

		bucketList = (ListView) this.root.findViewById(R.id.listphtoviews);

		photoGrid = (GridView) this.root.findViewById(R.id.griphtoviwer);

		emptyText = (TextView) this.root.findViewById(R.id.texfontviwer);

		bucketList.setAdapter(bucketAdapter);
		bucketList.setOnScrollListener(new ListScrollListener(this));
		bucketList.setOnItemClickListener(new BucketClickListener(this));

		photoGrid.setOnItemClickListener(new PhotoClickListener(this));

		if(buckets.size() > 0)
		{
			Collections.sort(buckets, new BucketNameComparator(this));
		}

		// Runs last because it needs the views and adapters, and the index it picks refers to the
		// sorted order.
		selectDefaultBucket();
	}

	/**
	 * Marks only the bucket at position as selected, redraws the rows and posts a scroll to that
	 * row. position must be a valid index whenever buckets is non-empty.
	 */
	void selectBucket(int position)
	{
		if(buckets != null && buckets.size() > 0)
		{
			for(int i = 0; i < buckets.size(); i++)
			{
				((BucketItem) buckets.get(i)).setSelected(false);
			}

			((BucketItem) buckets.get(position)).setSelected(true);

			if(bucketAdapter != null && bucketList != null)
			{
				bucketAdapter.notifyDataSetChanged();
				bucketList.post(new ScrollToPositionRunnable(this, position));
			}
		}
	}

	/**
	 * Queries bucketId's images newest first, keeps the non-empty files and installs a fresh grid
	 * adapter. When none remain, the grid is hidden and the empty text is shown instead.
	 */
	void loadPhotos(String bucketId)
	{
		Cursor imagecursor = root.getContext().getContentResolver()
                .query(Media.EXTERNAL_CONTENT_URI, new String[]{Media.DATA, Media._ID},
                        MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[]{bucketId},
						MediaStore.Images.Media.DATE_TAKEN + " DESC");
		photoPaths = new ArrayList();

		if(imagecursor != null)
		{
			for(int i = 0; i < imagecursor.getCount(); i++)
			{
				imagecursor.moveToPosition(i);

				int columnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);

				addPhotoIfValid(imagecursor, columnIndex);
			}
			imagecursor.close();
		}

		emptyText.setVisibility(View.GONE);

		photoGrid.setVisibility(View.VISIBLE);

		photoGridAdapter = new PhotoGridAdapter(this, root.getContext(), photoPaths);
		photoGrid.setAdapter(photoGridAdapter);

		if(photoPaths == null || photoPaths.size() == 0)
		{
			emptyText.setVisibility(View.VISIBLE);
			photoGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * File.length is 0 for a missing file as well as an empty one, so both are left out.
	 */
	private void addPhotoIfValid(Cursor cursor, int columnIndex)
	{
		File file = new File(cursor.getString(columnIndex));
		double kbdepth = file.length();

		if(kbdepth != 0.0)
		{
			photoPaths.add(cursor.getString(columnIndex));
		}
	}

	/**
	 * Takes the first row for each folder name from a newest-first scan, so each bucket's path is
	 * its latest image, which serves as the thumbnail. Example: Camera/a, Shots/b, Camera/c give
	 * Camera with a and Shots with b.
	 */
	private void loadBuckets()
	{
		initialized = true;
		buckets = new ArrayList();

		String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID};

		Cursor imagecursor = root
                .getContext()
                .getContentResolver()
				.query(Media.EXTERNAL_CONTENT_URI, projection, null, null,
						MediaStore.Images.Media.DATE_TAKEN + " DESC ");

		HashSet allReadyseen = new HashSet();

		if(imagecursor != null)
		{
			for(int i = 0; i < imagecursor.getCount(); i++)
			{
				BucketItem bucketItem = new BucketItem(this);
				imagecursor.moveToPosition(i);

				int columnindex_data = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);

				int bucketcolumnindex = imagecursor
						.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

				int bucketbucketidcolumnindex = imagecursor
						.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);

				int idcolumnindex = imagecursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);

				String bucketname = imagecursor.getString(bucketcolumnindex);

				bucketItem.setName(bucketname);

				String path = imagecursor.getString(columnindex_data);

				bucketItem.setPath(path);

				String bucketid = imagecursor.getString(bucketbucketidcolumnindex);

				bucketItem.bucketId = bucketid;

				// Deduplicates by name, not id, so two folders with the same name merge under the
				// id of whichever came first.
				if(allReadyseen.add(bucketname))
				{
					buckets.add(bucketItem);
				}
			}

			imagecursor.close();
		}
	}

	// Prefers the "camera" bucket, otherwise the bucket holding the most photos.
	private void selectDefaultBucket()
	{
		// Stays -1 when there are no buckets or every count is 0 or -1, and then nothing is
		// selected or loaded.
		int defaultSelection = -1;

		if(buckets != null)
		{
			int leadingImageNumber = 0;

			for(int i = 0; i < buckets.size(); i++)
			{
				// A camera match stops the scan and wins even over larger buckets before it.
				// Otherwise the strict > keeps the earliest of tied largest buckets.
				if(((BucketItem) buckets.get(i)).getName().equalsIgnoreCase("camera"))
				{
					defaultSelection = i;
					break;
				}

				if(countPhotos(((BucketItem) buckets.get(i)).bucketId) > leadingImageNumber)
				{
					leadingImageNumber = countPhotos(((BucketItem) buckets.get(i)).bucketId);

					defaultSelection = i;
				}
			}
		}

		if(defaultSelection != -1 && bucketList != null)
		{
			selectBucket(defaultSelection);
			loadPhotos(((BucketItem) buckets.get(defaultSelection)).bucketId);

			bucketList
					.post(new ScrollToSelectedRunnable(this, defaultSelection));
		}
	}

	/**
	 * Counts bucketId's images, returning -1 when the query gives no cursor.
	 */
	private int countPhotos(String bucketId)
	{
		int count = -1;

		Cursor imagecursor = root.getContext()
				.getContentResolver()
                .query(Media.EXTERNAL_CONTENT_URI, new String[]{Media.DATA, Media._ID},
                        MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[]{bucketId},
						MediaStore.Images.Media.DATE_TAKEN + " DESC");

		if(imagecursor == null)
		{
			count = -1;
		}
		else
		{
			count = imagecursor.getCount();
			imagecursor.close();
		}

		return count;
	}

	public void clearAll()
	{
		if(selectedItems != null)
		{
			selectedItems.clear();
		}

		if(bottomContainer != null)
		{
			bottomContainer.removeAllViews();
		}
	}
}
