/*
 * Home screen of the app: each feature is reached through an image, a layout and a text view that
 * share one click handler, and each feature first passes hasStoragePermission, which on API 23+
 * requests write access and refuses the click until it is granted. The start feature runs a picker
 * for a result, and onActivityResult passes the returned path to handleCroppedResult, which saves
 * a PNG and opens Photokindlecuter3. onCreate sets up a native ad, an interstitial that some
 * launches show, and a WebView page shown only when online. Back leaves through backads or through
 * an exit dialog.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.b;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Holiday.Photo.Frames.collagemixer.Photokinldecollage23;
import com.aldevel.Holiday.Photo.Frames.collagemixer.Photokinldecollage29;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter10;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter3;
import com.aldevel.Holiday.Photo.Frames.photocuter.PhotoDecoder;
import com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import com.aldevel.Holiday.Photo.Frames.savemethod.Photokindlesaver3;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Kindlenewclass32 extends Activity implements
		View.OnClickListener {

	/**
	 * Image, layout and text views for the seven features. onClick treats the three views of one
	 * feature alike, so tapping any of them starts the same screen.
	 */
	ImageView startImage;
	ImageView collageImage;
	ImageView frameImage;
	ImageView portraitImage;
	ImageView landscapeImage;
	ImageView cutoutImage;
	ImageView creationImage;
	
	LinearLayout startLayout;
	LinearLayout collageLayout;
	LinearLayout frameLayout;
	LinearLayout portraitLayout;
	LinearLayout landscapeLayout;
	LinearLayout cutoutLayout;
	LinearLayout creationLayout;
	
	TextView startText;
	TextView collageText;
	TextView frameText;
	TextView portraitText;
	TextView landscapeText;
	TextView cutoutText;
	TextView creationText;
	
	long backKeyTimer=0;
	
	/**
	 * Screen size in pixels, public and static. The 500 defaults hold until onCreate reads the
	 * real display size.
	 */
	public static int screenWidth=500;
	public static int screenHeight=500;
	/**
	 * Request code for the start feature's picker. onActivityResult acts only on this code.
	 */
	private final static int SELECT_PICTURE = 1;	
	private WebView adWebView;

	public static String selectedPathSuffix;
	public static String chosenCreationPath;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout10);

        // The full display size is stored into the static fields before any view is set up.
        Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		// Offline, the scrollads area is collapsed to zero height, but loadNativeAd runs either
		// way. Any exception here, such as a missing view, is swallowed so the rest of setup
		// continues.
		try{
		RelativeLayout rel=(RelativeLayout) findViewById(R.id.scrollads);
		if(!CollageApp.isNetworkAvailable(getApplicationContext()))
		rel.getLayoutParams().height=0;
		
		 loadNativeAd();}
		catch(Exception e){}
        // The interstitial is built here, before the click listeners are registered, because
        // loadInterstitialAd dereferences mInterstitialAd without a null check. AdClosedListener
        // receives this activity.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        mInterstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitialAd();

        // Online, the WebView is made visible with JavaScript, overview mode, wide viewport and
        // DOM storage turned on. It loads a page whose address is the decrypted CollageApp base
        // string followed by a fixed relative path. Offline, it is removed from the layout with
        // GONE. Failures in this block are ignored.
        try{
			adWebView = (WebView) findViewById(R.id.wbviers);
			if(CollageApp.isNetworkAvailable(getApplicationContext()))
			{
				adWebView.setVisibility(View.VISIBLE);
			adWebView.getSettings().setJavaScriptEnabled(true);
			adWebView.getSettings().setLoadWithOverviewMode(true);
			adWebView.getSettings().setUseWideViewPort(true);
			adWebView.getSettings().setDomStorageEnabled(true);
			adWebView.loadUrl(CollageApp.decryptString(CollageApp.encryptedKeyText) + "Start Ads/startads.html");
			adWebView.setBackgroundColor(Color.TRANSPARENT);
			}
			else
			{
				adWebView.setVisibility(View.GONE);
			}
		}catch (Exception e) {
			
		}
		startImage=(ImageView)findViewById(R.id.img_start);
		collageImage=(ImageView)findViewById(R.id.img_collage);
		frameImage=(ImageView)findViewById(R.id.img_frame);
		portraitImage=(ImageView)findViewById(R.id.img_portrait);
		landscapeImage=(ImageView)findViewById(R.id.img_landscape);
		cutoutImage=(ImageView)findViewById(R.id.img_cutpestcration);
		creationImage=(ImageView)findViewById(R.id.img_creation);
		
		startLayout=(LinearLayout)findViewById(R.id.linyer1);
		collageLayout=(LinearLayout)findViewById(R.id.mycollage);
		frameLayout=(LinearLayout)findViewById(R.id.myframe);
		portraitLayout=(LinearLayout)findViewById(R.id.myportrait);
		landscapeLayout=(LinearLayout)findViewById(R.id.mylandscape);
		cutoutLayout=(LinearLayout)findViewById(R.id.mycutpestcration);
		creationLayout=(LinearLayout)findViewById(R.id.linyerreations);
        
        startText=(TextView)findViewById(R.id.starttext);
        collageText=(TextView)findViewById(R.id.mycollage_txt);
        frameText=(TextView)findViewById(R.id.myframe_txt);
        portraitText=(TextView)findViewById(R.id.myportrait_txt);
        landscapeText=(TextView)findViewById(R.id.landscapetext);
        cutoutText=(TextView)findViewById(R.id.cutpestcrationtext);
        creationText=(TextView)findViewById(R.id.creationstext);
        
        // All 21 views register this activity, so every tap reaches onClick, which tells the views
        // apart by id.
        startImage.setOnClickListener(this);
        collageImage.setOnClickListener(this);
        frameImage.setOnClickListener(this);
        portraitImage.setOnClickListener(this);
        landscapeImage.setOnClickListener(this);
        cutoutImage.setOnClickListener(this);
        creationImage.setOnClickListener(this);
        
        startLayout.setOnClickListener(this);
        collageLayout.setOnClickListener(this);
        frameLayout.setOnClickListener(this);
        portraitLayout.setOnClickListener(this);
        landscapeLayout.setOnClickListener(this);
        cutoutLayout.setOnClickListener(this);
        creationLayout.setOnClickListener(this);
        
        startText.setOnClickListener(this);
        collageText.setOnClickListener(this);
        frameText.setOnClickListener(this);
        portraitText.setOnClickListener(this);
        landscapeText.setOnClickListener(this);
        cutoutText.setOnClickListener(this);
        creationText.setOnClickListener(this);
    }

    @SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first grant result is checked, and it is checked for any request code.
		// hasStoragePermission asks for exactly one permission, so a denial of it shows
		// showPermissionDialog.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// an interrupted permission request delivers no results
		if(grantResults.length > 0 && grantResults[0]!= PackageManager.PERMISSION_GRANTED){
			showPermissionDialog();
		}
	}

	/**
	 * Shows the shared kindlelayout37 dialog without changing its texts, so the texts defined in
	 * the layout appear. The dialog cannot be closed by touching outside it. Its two buttons get a
	 * DialogCloseListener and a StickerClickListener, each bound to this activity and the dialog.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.kindlelayout37);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		Button cancle=(Button)dialog.findViewById(R.id.permisonsbtns);
		Button ok=(Button)dialog.findViewById(R.id.btnperokays);

		cancle.setOnClickListener(new DialogCloseListener(Kindlenewclass32.this, dialog));
		ok.setOnClickListener(new StickerClickListener(Kindlenewclass32.this, dialog));

		dialog.show();
	}

	/**
	 * Returns true when access may go ahead: always below API 23, otherwise only when
	 * WRITE_EXTERNAL_STORAGE is already granted. When it is not granted, the system request starts
	 * with code 1 and false is returned at once. The user must therefore tap the feature again
	 * after granting, and the answer to the request arrives in onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi")
	public boolean hasStoragePermission(){
		if (	Build.VERSION.SDK_INT >= 23 &&
				checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
					1);
			return false;
		}else{
			return true;
		}
	}
	@SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        // Online, back starts backads with CLEAR_TASK and NEW_TASK, which replaces the whole task,
        // and then finishes this screen. Offline, it asks through showExitDialog instead.
        if(CollageApp.isNetworkAvailable(getApplicationContext())){
        Intent intent=new Intent(getApplicationContext(),backads.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
        finish();
        }
        else{
            showExitDialog(R.style.DialogAnimation_2, "");
        }
    }
    
	/**
	 * Exit dialog views, assigned again each time showExitDialog runs.
	 */
	TextView exitTitleText;
    TextView exitMessageText;
    Button exitCancelButton;
    Button exitOkButton;
    
    /**
     * Builds the same kindlelayout37 dialog as the permission prompt, but overwrites its title,
     * message and button texts for exiting. Cancel gets a DialogDismissListener and Okay gets a
     * DialogExitListener. The window animation is set before show so that it applies when the
     * dialog appears.
     */
    private void showExitDialog(int animationSource, String path) {

		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.kindlelayout37);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		
		exitTitleText=(TextView)dialog.findViewById(R.id.permisiontitle);
		exitMessageText=(TextView)dialog.findViewById(R.id.permisiltxts);
		exitCancelButton=(Button)dialog.findViewById(R.id.permisonsbtns);
		exitOkButton=(Button)dialog.findViewById(R.id.btnperokays);
		
		exitCancelButton.setText("Cancle");
		exitOkButton.setText("Okay");
		
		exitTitleText.setText("Exit Application..!");
		exitMessageText.setText("Are Your Sure You Want to Exit this Applications...?");
		
		exitCancelButton.setOnClickListener(new DialogDismissListener(Kindlenewclass32.this, dialog));
		exitOkButton.setOnClickListener(new DialogExitListener(Kindlenewclass32.this, dialog));

		dialog.getWindow().getAttributes().windowAnimations = animationSource;

		dialog.show();
	}

	/**
	 * Each branch matches the three view ids of one feature. The frame, portrait, landscape and
	 * cutout launches call finish(), which drops this home screen from the back stack. Start,
	 * collage and creation keep it underneath.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.img_start || v.getId()==R.id.linyer1 || v.getId()==R.id.starttext)
		{
			if(hasStoragePermission()) {
				// returnTo is reset to 0 before the picker opens. The picker's result comes back
				// to onActivityResult under SELECT_PICTURE.
				CollageApp.returnTo = 0;
				Intent intent = new Intent(Kindlenewclass32.this, Photokindlecuter10.class);
				startActivityForResult(intent, SELECT_PICTURE);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
			}else{
				Toast.makeText(getApplicationContext(), "Please Give Permission First....!", Toast.LENGTH_SHORT).show();
			}
				
		}
		else if(v.getId()==R.id.img_collage || v.getId()==R.id.mycollage || v.getId()==R.id.mycollage_txt)
		{


			if(hasStoragePermission()) {
				// The collage screen opens with noofCollage set to 4.
				CollageConfig.noofCollage = 4;
				Intent collage = new Intent(Kindlenewclass32.this, Photokinldecollage23.class);
				startActivity(collage);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
			}else{
				Toast.makeText(getApplicationContext(), "Please Give Permission First....!", Toast.LENGTH_SHORT).show();
			}
		}
		else if(v.getId()==R.id.img_frame || v.getId()==R.id.myframe || v.getId()==R.id.myframe_txt)
		{
			if(hasStoragePermission()) {
				Intent intent = new Intent(Kindlenewclass32.this, Photokinldecollage29.class);
				startActivity(intent);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				finish();
			}else{
				Toast.makeText(getApplicationContext(), "Please Give Permission First....!", Toast.LENGTH_SHORT).show();
			}
		}
		else if(v.getId()==R.id.myportrait ||v.getId()==R.id.img_portrait || v.getId()==R.id.myportrait_txt){
			if(hasStoragePermission()) {
				Intent i = new Intent(Kindlenewclass32.this, Phtokindlelandscapectiro.class);
				startActivity(i);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				finish();
			}else{
				Toast.makeText(getApplicationContext(), "Please Give Permission First....!", Toast.LENGTH_SHORT).show();
			}
		}
		else if(v.getId()==R.id.img_landscape ||v.getId()==R.id.mylandscape || v.getId()==R.id.landscapetext)
		{
			if(hasStoragePermission()) {
				Intent intent = new Intent(Kindlenewclass32.this, Photokinldeeditor2.class);
				startActivity(intent);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				finish();
			}else{
				Toast.makeText(getApplicationContext(), "Please Give Permission First....!", Toast.LENGTH_SHORT).show();
			}

		}
		else if(v.getId()==R.id.img_cutpestcration || v.getId()==R.id.mycutpestcration || v.getId()==R.id.cutpestcrationtext)
		{
			if(hasStoragePermission()) {
				Intent intent = new Intent(Kindlenewclass32.this, Photokindlesaver3.class);
				startActivity(intent);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				// The interstitial is shown after the next screen starts and before this one
				// finishes. If no ad is loaded yet, a load is requested instead and nothing shows.
				showInterstitialAd();
				finish();
			}else{
				Toast.makeText(getApplicationContext(), "Please Give Permission First....!", Toast.LENGTH_SHORT).show();
			}

		}
		else if(v.getId()==R.id.img_creation || v.getId()==R.id.linyerreations || v.getId()==R.id.creationstext)
		{
			if(hasStoragePermission()) {
				// Kindlenewclass9 opens only when the album folder exists and holds at least one
				// PNG, the files it lists. A missing folder or one without PNGs opens
				// Kindlenewclass27.
				File file = new File(Environment.getExternalStorageDirectory()+"/dcim/"+CollageApp.albumFolderName+"/");
				if(file.exists()){
					if(file.listFiles(new PngFilenameFilter(null)).length>0){
						startActivity(new Intent(Kindlenewclass32.this, Kindlenewclass9.class));
						overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
						// Of the creation branches, only the one that opens Kindlenewclass9 shows
						// the interstitial.
						showInterstitialAd();
					}else {
						startActivity(new Intent(Kindlenewclass32.this,Kindlenewclass27.class));
						overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
					}
				}else{
					startActivity(new Intent(Kindlenewclass32.this,Kindlenewclass27.class));
					overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

				}
			}else{

				Toast.makeText(getApplicationContext(), "Please Give Permission First....!", Toast.LENGTH_SHORT).show();
			}
		}

	}
    
	/**
	 * Shared by loadInterstitialAd and showInterstitialAd, and set once in onCreate.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Shows the interstitial only when one is loaded. Otherwise it starts a load so that a later
	 * call can show it, and this call shows nothing.
	 */
	private void showInterstitialAd() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}
	/**
	 * Requests an ad tagged for child-directed treatment, but only when none is loaded, so
	 * repeated calls while an ad is ready add no requests. It uses mInterstitialAd without a null
	 * check, so it must run after onCreate builds it.
	 */
	final void loadInterstitialAd() {
		if (!mInterstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			mInterstitialAd.loadAd(adRequest);
		}
	}
	 @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
         super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

         // Canceled or failed results are dropped before the request code is read. Only
         // SELECT_PICTURE leads to handleCroppedResult, and an IOException from it is only logged.
         if (resultCode != RESULT_OK)
             return;
         switch (resultCode) {
             case RESULT_OK:
                 switch (requestCode) {
                     case SELECT_PICTURE:
                         try {
                             handleCroppedResult(resultCode, imageReturnedIntent);
                         } catch (IOException e) {
                             e.printStackTrace();
                         }
                         break;
                 }
                 break;
         }
     }

     /**
      * Reads the "path" extra from the picker and saves it as a PNG named pickedImageName in the
      * external storage root, passing the current display width. Photokindlecuter3 then opens with
      * that file name as the "uri" extra; if the save threw, nothing opens.
      */
     private void handleCroppedResult(int resultCode, Intent imageReturnedIntent) throws IOException {
         String path = imageReturnedIntent.getStringExtra("path");

         // The target is the external storage root joined with CollageApp.pickedImageName, so
         // every pick writes to the same path.
         String filename = Environment.getExternalStorageDirectory() + "/" + CollageApp.pickedImageName;

         try {
             // The width is read fresh from DisplayMetrics. These locals shadow the static screen
             // fields and leave them unchanged.
             DisplayMetrics output = new DisplayMetrics();
             getWindowManager().getDefaultDisplay().getMetrics(output);
             int screenHeight = output.heightPixels;
             int screenWidth = output.widthPixels;
             PhotoDecoder.saveAsPng(path, filename, screenWidth);
         } catch (Exception e) {
             e.printStackTrace();
             return;
         }

         Intent i = new Intent(Kindlenewclass32.this, Photokindlecuter3.class);
         i.putExtra("uri", filename);
         startActivity(i);
         overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
     }
    
    /**
     * The native ad and the views that populateNativeAd builds for it.
     */
    com.facebook.ads.an nativeAd;
 	private LinearLayout nativeAdContainer;
 	private LinearLayout nativeAdView;
 	
 	/**
 	 * Creates the native ad from the FB_nativeAd string and hands it an AdCallbackListener bound
 	 * to this activity.
 	 */
 	private void loadNativeAd() {
 	     nativeAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
 	    nativeAd.a(new AdCallbackListener(this));
 	    nativeAd.i();
 	}

 	/**
 	 * Fills native_ad_container with a fresh native_ad_layout_300 view; inflating with
 	 * attachToRoot false and then calling addView attaches it exactly once. A b view built from
 	 * the ad is inserted first in ad_choices_container. The title, body, social context,
 	 * call-to-action and sponsored label take their text from the ad. The call-to-action is
 	 * INVISIBLE rather than GONE when ad.k() is false, so it keeps its space in the layout. Only
 	 * the title and the call-to-action are passed as clickable views.
 	 */
 	final void populateNativeAd(com.facebook.ads.an ad) {
 	    ad.v();

 	    nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
 	    nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_300, nativeAdContainer, false);
 	    nativeAdContainer.addView(nativeAdView);

 	    LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
 	    b adOptionsView = new b(this, ad, true);
 	    adChoicesContainer.addView(adOptionsView, 0);
 	    com.facebook.ads.AdIconView nativeAdIcon = (com.facebook.ads.AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
 	    TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
 	    com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) nativeAdView.findViewById(R.id.native_ad_media);
 	    TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
 	    TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
 	    TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
 	    Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

 	    nativeAdTitle.setText(ad.m());
 	    nativeAdBody.setText(ad.n());
 	    nativeAdSocialContext.setText(ad.p());
 	    nativeAdCallToAction.setVisibility(ad.k() ? View.VISIBLE : View.INVISIBLE);
 	    nativeAdCallToAction.setText(ad.o());
 	    sponsoredLabel.setText(ad.q());

 	    List<View> clickableViews = new ArrayList<>();
 	    clickableViews.add(nativeAdTitle);
 	    clickableViews.add(nativeAdCallToAction);

 	    ad.a(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
 	}
}
