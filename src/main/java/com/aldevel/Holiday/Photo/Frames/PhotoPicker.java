/*
 * Builds a two-pane photo chooser inside a given layout: a list of media-store folders and a grid
 * of the chosen folder's images. The constructor queries all images once to build the folder list,
 * sorts it by name, wires the list and grid listeners, and opens a default folder. Tapping a
 * folder re-queries only that bucket into photoPaths and installs a new grid adapter; tapping a
 * photo passes its path to the PhotoSelectListener. Adapters and listeners reach back into
 * package-private fields such as buckets, photoPaths and loadImages, so these fields are shared
 * state.
 */
package com.aldevel.Holiday.Photo.Frames;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class PhotoPicker
{

	public static String tag = "onday";
	/** Part of the key of the hidden text; it stays empty, so that text is never decoded. */
	public static String dayLabel = "";
	private LinearLayout rootLayout;
	ListView bucketList;
	ArrayList buckets;
	/**
	 * Set when loadBuckets runs; BucketItemClickListener ignores taps until then.
	 */
	boolean bucketsLoaded;
	private BucketAdapter bucketAdapter;
	private PhotoGridAdapter photoAdapter;
	ArrayList photoPaths;
	PhotoSelectListener pickListener;
	private GridView photoGrid;
	private TextView emptyText;
	private ArrayList pendingItems = new ArrayList();
	/**
	 * Gates BucketAdapter's thumbnail loads. A folder tap clears it; a scroll-state change or a
	 * newly inflated row sets it again.
	 */
	boolean loadImages = true;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	public PhotoPicker(Context context, LinearLayout layout, PhotoSelectListener listener)
	{
		this.rootLayout = layout;
		this.pickListener = listener;
		// rootLayout must already be set, because the query takes its context.
		loadBuckets();

		this.imageLoader = ImageLoader.getInstance();

		DisplayImageOptions.Builder options = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
		options.cacheOnDisk(true);
		this.displayOptions = options.build();

		// The adapter keeps this same list, so the sort below also reorders its rows.
		this.bucketAdapter = new BucketAdapter(this, rootLayout.getContext(), buckets);

		new ArrayList();
		this.bucketList = (ListView) rootLayout.findViewById(R.id.lisinphoto);
		this.photoGrid = (GridView) rootLayout.findViewById(R.id.gridphotos);
		this.emptyText = (TextView) rootLayout.findViewById(R.id.txtsphotos);
		this.bucketList.setAdapter(bucketAdapter);
		this.bucketList.setOnScrollListener(new ScrollStateListener(this));
		this.bucketList.setOnItemClickListener(new BucketItemClickListener(this));
		this.photoGrid.setOnItemClickListener(new PhotoItemClickListener2(this));
		if (this.buckets.size() > 0)
		{
			// Sorting before selectDefaultBucket makes the chosen index match the order shown in
			// the list.
			Collections.sort(this.buckets, new BucketComparator(this));
		}
		selectDefaultBucket();
	}

	/**
	 * Clears every bucket's flag, then flags the one at position, so exactly one is selected; a
	 * null or empty list returns at once. The redraw and the scroll are requested only when both
	 * the adapter and the list exist.
	 */
	void selectBucket(int position)
	{
		if (this.buckets == null || this.buckets.size() <= 0)
			return;
		for (int i = 0; i < this.buckets.size(); i++)
			((PhotoBucket) this.buckets.get(i)).setSelected(false);
		((PhotoBucket) this.buckets.get(position)).setSelected(true);
		if ((this.bucketAdapter != null) && (this.bucketList != null))
		{
			this.bucketAdapter.notifyDataSetChanged();
			// Posting delays the scroll until the list's queue runs, after the pending layout
			// pass.
			this.bucketList.post(new ScrollToBucketTask(this, position));
		}
	}

	/**
	 * Queries the images with this bucket_id, newest first, keeps each path whose file has nonzero
	 * length, and installs a fresh grid adapter.
	 */
	void loadBucketPhotos(String bucketId)
	{
		Cursor cursor = this.rootLayout.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id" }, "bucket_id=?",
						new String[] { bucketId }, "datetaken DESC");
		this.photoPaths = new ArrayList();
		for (int cursor_position = 0; cursor_position < cursor.getCount(); cursor_position++)
		{
			cursor.moveToPosition(cursor_position);
			addPhotoIfValid(cursor, cursor.getColumnIndex("_data"));
		}
		cursor.close();

		// The grid is shown first and hidden again only when no path was kept, with the empty
		// message shown in its place.
		this.emptyText.setVisibility(View.GONE);
		this.photoGrid.setVisibility(View.VISIBLE);
		this.photoAdapter = new PhotoGridAdapter(this, rootLayout.getContext(), this.photoPaths);
		this.photoGrid.setAdapter(photoAdapter);
		if (this.photoPaths == null || this.photoPaths.size() <= 0)
		{
			this.emptyText.setVisibility(View.VISIBLE);
			this.photoGrid.setVisibility(View.INVISIBLE);
		}
	}

	private void addPhotoIfValid(Cursor c, int pathIndex)
	{
		File photo = new File(c.getString(pathIndex));
		// File.length is 0 for a missing file as well as an empty one, so both are skipped; the
		// long is widened to double for the comparison.
		if (photo.length() != 0.0)
			this.photoPaths.add(c.getString(pathIndex));
	}

	/**
	 * Builds one PhotoBucket per distinct folder (bucket_id). Rows come newest first, so each bucket's
	 * thumbnail is its newest image.
	 */
	private void loadBuckets()
	{
		this.bucketsLoaded = true;
		this.buckets = new ArrayList();
		Cursor cursor = this.rootLayout.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id",
						"bucket_display_name", "bucket_id" }, null, null, "datetaken DESC");

		// Holds the bucket ids already taken; add returns false for a repeated id.
		HashSet bucketIdList = new HashSet();
		for (int i = 0; i < cursor.getCount(); i++)
		{
			PhotoBucket bucket = new PhotoBucket(this);
			cursor.moveToPosition(i);

			int statBar = cursor.getColumnIndex("_data");
			int bucketNameIndex = cursor.getColumnIndex("bucket_display_name");
			int idIndex = cursor.getColumnIndex("bucket_id");
			cursor.getColumnIndex("_id");
			String name = cursor.getString(bucketNameIndex);

			bucket.setBucketName(name);
			bucket.setThumbnailPath(cursor.getString(statBar));
			bucket.bucketId = cursor.getString(idIndex);
			// Rows are de-duplicated by bucket_id, so two folders with the same name stay apart.
			if (!bucketIdList.add(bucket.bucketId))
				continue;
			this.buckets.add(bucket);
		}
		cursor.close();
	}

	/**
	 * Picks the first bucket named camera in any case and stops there; otherwise it picks the
	 * bucket with the most photos, and the earlier one wins a tie because the test is strictly
	 * greater. For counts 3, 7, 7 it picks index 1, but if index 2 were named Camera it would win
	 * when reached. A count of 0 or -1 never beats the starting 0, so the index can stay -1 and
	 * nothing is selected.
	 */
	private void selectDefaultBucket()
	{
		int maxCount = 0;
		int defaultIndex = -1;
		if (buckets != null)
			for (int i = 0; i < buckets.size(); i++)
			{
				if (((PhotoBucket) buckets.get(i)).getBucketName().equalsIgnoreCase("camera"))
				{
					defaultIndex = i;
					break;
				}
				int number = countPhotos(((PhotoBucket) buckets.get(i)).bucketId);
				if (number > maxCount)
				{
					defaultIndex = i;
					maxCount = number;
				}
			}
		if ((defaultIndex == -1) || (this.bucketList == null))
			return;
		selectBucket(defaultIndex);
		loadBucketPhotos(((PhotoBucket) this.buckets.get(defaultIndex)).bucketId);
		// This scrolls the bucket list, not the grid, to the chosen folder once the list handles
		// its queue.
		bucketList.post(new ScrollToPhotoTask(this, defaultIndex));
	}

	/**
	 * Returns the number of images in the bucket, or -1 when the resolver returns no cursor.
	 */
	private int countPhotos(String bucketId)
	{
		Cursor cursor = this.rootLayout.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id" }, "bucket_id=?",
						new String[] { bucketId }, "datetaken DESC");
		int count = -1;
		if (cursor != null)
		{
			count = cursor.getCount();
			cursor.close();
		}
		return count;
	}
}
