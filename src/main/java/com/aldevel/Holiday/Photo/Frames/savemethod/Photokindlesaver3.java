/*
 * Lists the PNG images saved in a folder under external storage's dcim directory as a grid, newest
 * data loaded on every resume. onCreate sets up the banner ad and reads the "imgPath" extra;
 * onResume rebuilds galleryItems and either creates the adapter and click listener once or hands
 * the new list to the existing adapter. onPause, onResume and onDestroy pause, resume and destroy
 * the ad, and Back returns to Kindlenewclass32 on a cleared task.
 */
package com.aldevel.Holiday.Photo.Frames.savemethod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint({ "SimpleDateFormat" })
public class Photokindlesaver3 extends Activity {
	// Uses a 12-hour clock with an AM/PM marker, for example "Jan 05 03:07 PM"; it is static, so
	// it is shared by every instance.
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	// Read by ItemOptionsListener by position, so its order must match the adapter's grid order.
	ArrayList galleryItems = new ArrayList();
	private GridView gridView;
	private GalleryAdapter adapter;
	private AdView ad;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout83);

		// Both branches assign ad, so it is set after onCreate whether or not there is a network.
		// Without a network the ad view is collapsed to zero height instead of being loaded.
		if (CollageApp.isNetworkAvailable(getApplicationContext())) {
			ad = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();
			ad.loadAd(adRequest);
		} else {
			ad = (AdView) findViewById(R.id.mainLayout1);
			ad.getLayoutParams().height = 0;
		}

		// If the launching intent has no "imgPath" extra, this stores null.
		Kindlenewclass32.selectedPathSuffix = getIntent().getStringExtra(
				"imgPath");

	}

	private void loadItems() {
		// A new list is made before checking the folder, so a missing or unreadable folder leaves
		// the list empty rather than stale.
		galleryItems = new ArrayList();
		File subDir = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/"
				+ getApplicationContext().getResources().getString(
						R.string.cutpersts) + "/");
		if (subDir.exists()) {
			File[] listFileS = subDir.listFiles(new PngFilenameFilter(this));
			// listFiles returns null when the folder cannot be read
			if (listFileS == null) {
				return;
			}

			// Files are ordered by FileDateComparator before being turned into items, and that
			// order becomes the grid order.
			Arrays.sort(listFileS, new FileDateComparator(this));

			for (int i = 0; i < listFileS.length; i++) {
				// The title is the file's last-modified time run through dateFormat; the path is
				// the absolute path later used for loading, cutting and deleting.
				galleryItems.add(new GalleryItem(dateFormat.format(new Date(Long
						.valueOf(listFileS[i].lastModified()))),
						listFileS[i].getAbsolutePath()));
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on each resume means an image deleted or cut on another screen disappears when
		// this screen returns.
		loadItems();

		gridView = (GridView) findViewById(R.id.phtoogridview);
		TextView empty = (TextView) findViewById(R.id.mycretiovniew);
		if (galleryItems.size() > 0) {
			empty.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);

			// The adapter and the item click listener are created only on the first resume that
			// finds items; later resumes just pass the new list to updateItems.
			if (adapter == null) {
				adapter = new GalleryAdapter(this, R.layout.kindlelayout82,
						galleryItems);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new ItemOptionsListener(this));

			} else {
				adapter.updateItems(galleryItems);
			}

		} else {
			// When the list is empty, the grid is hidden and the empty-state text is shown
			// instead; an existing adapter keeps its previous list.
			gridView.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			if (ad != null) {
				ad.resume();
			}

		}

	}

	@Override
	protected void onDestroy() {

		// Image caches are released before the ad is destroyed, and super.onDestroy runs last.
		if (adapter != null) {
			adapter.releaseImages();
		}

		if (ad != null) {
			ad.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();

		if (ad != null) {
			ad.pause();
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(Photokindlesaver3.this,
				Kindlenewclass32.class);
		// Clearing the task and the top makes Kindlenewclass32 the only screen left, so Back from
		// there does not return here.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(R.anim.extiacitviy_in,
				R.anim.extiacitviy_out);
		finish();

	}

}
