/*
 * Lists the app's saved pictures in a grid, with a native ad panel. Each onResume rescans the
 * album folder under the external dcim directory, keeps the files passed by PngFilenameFilter in
 * FileComparator order, and turns each into a GalleryItem holding its formatted modification time
 * and absolute path. It then either creates the PhotoListAdapter or hands it the new list. The ad
 * object is built in onCreate, populateNativeAd fills an inflated ad layout from it, and onDestroy
 * clears the image loader caches through the adapter.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.b;
import com.aldevel.Holiday.Photo.Frames.savemethod.GalleryItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat") 
public class Kindlenewclass9 extends Activity {
    /**
     * The pattern gives an abbreviated month, two-digit day, 12-hour clock time and AM/PM marker
     * in the default locale; one instance serves every item.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
    private PhotoListAdapter adapter;
    private LinearLayout adContainer;
    private GridView gridView;
    private LinearLayout nativeAdView;
    /**
     * Set in loadNativeAd; populateNativeAd receives the object to display as a parameter.
     */
    com.facebook.ads.an nativeAd;
    /**
     * Holds GalleryItem entries; loadPhotos replaces it with a new list on every call, so the
     * adapter receives a fresh reference each time.
     */
    ArrayList photos = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout16);

        // Any exception in the layout lookup or ad setup is swallowed, so the screen still opens
        // without an ad.
        try {
            RelativeLayout collageLayout = (RelativeLayout) findViewById(R.id.scrollads);
            // Collapse the ad area when there is no network
            if (!CollageApp.isNetworkAvailable(getApplicationContext())) {
                // A height of 0 only hides the panel; the ad request below is still made.
                collageLayout.getLayoutParams().height = 0;
            }
            loadNativeAd();
        } catch (Exception e) {
        }
    }

    private void loadPhotos() {
        // Starting from an empty list means a missing folder or an unreadable listing leaves
        // photos empty, rather than showing the previous scan.
        this.photos = new ArrayList();
        File demoFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/");
        if (demoFile.exists()) {
            File[] files = demoFile.listFiles(new PngFilenameFilter(this));
            // listFiles returns null when the directory cannot be read, even though it exists.
            if (files == null) {
                return;
            }
            Arrays.sort(files, new FileComparator(this));
            for (int i = 0; i < files.length; i++) {
                this.photos.add(new GalleryItem(dateFormat.format(new Date(Long.valueOf(files[i].lastModified()).longValue())), files[i].getAbsolutePath()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescanning on every resume picks up pictures saved elsewhere since the last visit.
        loadPhotos();
        this.gridView = (GridView) findViewById(R.id.gridvwforsvaes);
        TextView emptyText = (TextView) findViewById(R.id.gridtxts);
        if (this.photos.size() > 0) {
            emptyText.setVisibility(View.GONE);
            this.gridView.setVisibility(View.VISIBLE);
            // The adapter and click listener are built once; later resumes only hand over the new
            // list instead of setting a new adapter on the grid.
            if (this.adapter == null) {
                this.adapter = new PhotoListAdapter(this, R.layout.kindlelayout41, this.photos);
                this.gridView.setAdapter(this.adapter);
                this.gridView.setOnItemClickListener(new PhotoItemClickListener(this));
                return;
            }
            this.adapter.setItems(this.photos);
            return;
        }
        // With zero photos the grid is hidden and the empty-state text is shown; the adapter keeps
        // its old list but is not visible.
        this.gridView.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (this.adapter != null) {
            // Clears the shared image loader's memory and disk caches and stops it when the screen
            // goes away.
            this.adapter.clearCache();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the exit animation pair after the default back handling finishes the activity.
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    private void loadNativeAd() {
        // The placement id comes from the FB_nativeAd string resource, and the callback is
        // registered through a before i is called.
        this.nativeAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
        this.nativeAd.a(new FacebookAdCallbackSecond(this));
        this.nativeAd.i();
    }

    final void populateNativeAd(com.facebook.ads.an nativeAd2) {
        // v is called on the object before any views are built.
        nativeAd2.v();
        this.adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // Each call inflates and appends another ad layout to native_ad_container, so repeated
        // calls stack copies.
        this.nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_150, this.adContainer, false);
        this.adContainer.addView(this.nativeAdView);
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        // A b view built from the ad is inserted at the front of ad_choices_container.
        adChoicesContainer.addView(new b(this, nativeAd2, true), 0);
        AdIconView nativeAdIcon = (AdIconView) this.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) this.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) this.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) this.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) this.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) this.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) this.nativeAdView.findViewById(R.id.native_ad_call_to_action);
        // Title, body and social-context text come from m, n and p, and the sponsored label from
        // q.
        nativeAdTitle.setText(nativeAd2.m());
        nativeAdBody.setText(nativeAd2.n());
        nativeAdSocialContext.setText(nativeAd2.p());
        // When k is false the button becomes INVISIBLE, keeping its space in the layout, rather
        // than GONE; its text is still set.
        nativeAdCallToAction.setVisibility(nativeAd2.k() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd2.o());
        sponsoredLabel.setText(nativeAd2.q());
        // Only the title and the call-to-action button go into the clickable list, which is passed
        // to a along with the layout, media and icon views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd2.a(this.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
