/*
 * Shows the picture that was just saved, offers share buttons, and fills a native ad slot.
 * onCreate picks a layout by network state, collapses the ad area when offline, and reads the
 * saved file path from the "myshare" preferences, falling back to a path built from CollageApp
 * fields. It then displays that file through the ImageLoader singleton. Each share button gets a
 * listener bound to this activity. populateNativeAd builds the ad views from a given ad object,
 * and findMediaUri maps an image file to a media store content URI.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.b;
import com.aldevel.Holiday.Photo.Frames.collagemixer.Photokinldecollage24;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Kindlenewclass12 extends Activity {

	private SharedPreferences prefs;
	private DisplayImageOptions displayOptions;
	private ImageView pictureView,instagramButton,facebookButton,whatsappButton,shareAllButton;
	String playStoreUrl,shareText;
	private String savedPath;
	File savedFile;
	private ImageLoader imageLoader;
	private Bitmap savedBitmap;
	private LinearLayout adContainer, adView;
	com.facebook.ads.an nativeAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both layouts must contain R.id.picutreshow; only the layout resource changes with
		// connectivity.
		if (CollageApp.isNetworkAvailable(getApplicationContext())) {
			setContentView(R.layout.kindlelayout45);
			pictureView = (ImageView) findViewById(R.id.picutreshow);

		} else {
			setContentView(R.layout.kindlelayout51);
			pictureView = (ImageView) findViewById(R.id.picutreshow);
		}
		// Any failure finding the ad area or starting the ad is swallowed, so the screen still
		// opens without an ad.
		try {
			RelativeLayout scrollads = (RelativeLayout) findViewById(R.id.scrollads);
			if (!CollageApp.isNetworkAvailable(getApplicationContext())) {
				// Zero height collapses the ad area when offline, though loadNativeAd below is
				// still called.
				scrollads.getLayoutParams().height = 0;
			}
			loadNativeAd();
		} catch (Exception e) {
		}
		instagramButton = (ImageView) findViewById(R.id.instgrems);
		facebookButton = (ImageView) findViewById(R.id.facebook);
		whatsappButton = (ImageView) findViewById(R.id.whatsuos);

		shareAllButton = (ImageView) findViewById(R.id.allshers);
		playStoreUrl = "https://play.google.com/store/apps/details?id="
				+ getPackageName();


		// Reads CollageApp.selectedIndex as it stands when the screen opens; the value is replaced
		// from preferences only further down.
		if (CollageApp.selectedIndex == 1) {
			instagramButton.setVisibility(View.GONE);
		} else {
			instagramButton.setVisibility(View.VISIBLE);
		}



		// Mode 0 is Context.MODE_PRIVATE.
		prefs = getSharedPreferences("myshare", 0);

		// Setup ImageLoader
		imageLoader = ImageLoader.getInstance();
		// The app icon shows while loading; the gallery icon shows on failure or for an empty URI.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.appicon)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();

		// Defaults to 2 when "sharecollage" was never stored.
		CollageApp.selectedIndex = prefs.getInt("sharecollage",
				2);
		// With no stored "path", the default is external storage + "/dcim/" + album folder + "/" +
		// selectedPath + the PNG extension.
		savedPath = prefs.getString("path",
				Environment.getExternalStorageDirectory() + "/dcim/"
						+ CollageApp.albumFolderName + "/"
						+ CollageApp.selectedPath + CollageApp.pngExtension.toString());
		savedFile = new File(savedPath);

		imageLoader.displayImage("file://" + savedFile, pictureView,
				displayOptions);


		// Only the reference in the static field is taken, so this activity shares that bitmap
		// object rather than holding its own copy.
		savedBitmap = Photokinldecollage24.savedBitmap;

		facebookButton.setOnClickListener(new ShareMessengerListener(this));

		whatsappButton.setOnClickListener(new ShareWhatsappListener(this));

		shareAllButton.setOnClickListener(new ShareImageListener(this));

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The exit animation is set after super.onBackPressed has started finishing the activity.
		overridePendingTransition(R.anim.extiacitviy_in,
				R.anim.extiacitviy_out);
	}

	/**
	 * Returns a content URI for aFile, or null. A media store row whose DATA column equals the
	 * file's absolute path is reused through its _ID. Failing that, a file that exists gets a new
	 * row named after it with MIME type image/png, and its bytes are copied in. A missing file, or
	 * any failure during the copy, gives null.
	 */
	public static Uri findMediaUri(Context context, File aFile) {

		final String aPath = aFile.getAbsolutePath();
		final ContentResolver resolver = context.getContentResolver();
		final Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media._ID},
				MediaStore.Images.Media.DATA + "=? ",
				new String[]{aPath}, null);

		Uri uri = null;
		// moveToFirst returns false on an empty result, which sends control to the insert branch.
		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			cursor.close();
			// Example: an _ID of 42 gives EXTERNAL_CONTENT_URI with "/42" appended.
			uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
		} else {
			if (aFile.exists()) {
				// Since Android 10 the media store takes no file path (DATA) on insert: the entry
				// is made by name and the picture's bytes are copied into it.
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DISPLAY_NAME, aFile.getName());
				values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
				uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				try (OutputStream out = resolver.openOutputStream(uri); FileInputStream in = new FileInputStream(aFile)) {
					byte[] buffer = new byte[8192];
					// read returns -1 at end of stream, which ends the loop; each pass writes only
					// the n bytes actually read.
					for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
				} catch (Exception e) {
					// Any failure here, including a null URI from insert, makes the method return
					// null rather than a URI whose copy failed.
					uri = null;
				}
			}
		}


		return uri;
	}

	/**
	 * Builds the ad with the placement id from R.string.FB_nativeAd and registers an
	 * AdEventListener bound to this activity before calling i().
	 */
	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.an(
				this, getString(R.string.FB_nativeAd));
		nativeAd.a(new AdEventListener(this));
		nativeAd.i();
	}

	final void populateNativeAd(com.facebook.ads.an nativeAd) {
		nativeAd.v();

		// Add the Ad view into the ad container.
		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated with attachToRoot false, so the view gets the container's layout params but is
		// added explicitly on the next line.
		adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_300,
				adContainer, false);
		adContainer.addView(adView);

		// Add the AdChoices icon
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		b adChoicesView = new b(this,
				nativeAd, true);
		adChoicesContainer.addView(adChoicesView, 0);

		// Create native UI using the ad metadata.
		AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

		// Set the Text.
		nativeAdTitle.setText(nativeAd.m());
		nativeAdBody.setText(nativeAd.n());
		nativeAdSocialContext.setText(nativeAd.p());
		// INVISIBLE rather than GONE keeps the button's space in the layout when k() is false.
		nativeAdCallToAction.setVisibility(nativeAd.k() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.o());
		sponsoredLabel.setText(nativeAd.q());

		// Create a list of clickable views
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		// Register the Title and CTA button to listen for clicks.
		nativeAd.a(adView, nativeAdMedia, nativeAdIcon, clickableViews);
	}



}
