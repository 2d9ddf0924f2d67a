/*
 * Runs a photo-editing screen. A picked photo passes through the cut-out screens and comes back
 * here, where it is added as a layer with feathered edges on top of a drawing view, and stickers
 * and styled text go into a StickerView. onCreate wires the buttons, seek bars and frame
 * thumbnails to separate listener classes, and reads a tutorial step from the default shared
 * preferences to decide which buttons start enabled. The ItemClickListener callbacks receive picks
 * from the dialogs built on demand: sticker ids, text and shadow colours, and font paths. Ad views
 * and interstitials follow the activity lifecycle.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.drawing.DrawingView;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter5;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter3;
import com.aldevel.Holiday.Photo.Frames.photocuter.PhotoDecoder;
import com.aldevel.Holiday.Photo.Frames.savemethod.GalleryAdapter;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;
import java.io.FileNotFoundException;
import com.aldevel.Holiday.Photo.Frames.savemethod.GalleryItem;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ImageAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ItemClickListener;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass5;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerView;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class Phtokindlelandscapectiro extends Activity implements ItemClickListener {

	/**
	 * These widget fields are static, so every instance of this activity shares them and they
	 * outlive it. Each is looked up again in onCreate, so the current instance's views replace the
	 * old ones.
	 */
	static SeekBar moreSeekBar;
	static Button overlayButton;
	static RelativeLayout topLayout;
	static RelativeLayout secondContentLayout;
	static Button changeButton;
	static RelativeLayout backRalLayout;
	static Button galleryButton;
	static TextView adjustLabel;
	static TextView clickTextView;
	static TextView tapTextView;
	static TextView likesTextView;
	static TextView filterTextView;
	static TextView photoTextView;
	static TextView floorTextView;
	static TextView seekBarTextView;
	static TextView observeTextView;
	public static Button frameButton;
	static Button saveButton;
	static Bitmap selectedBitmap;
	static Button opacityButton;
	/**
	 * Default shared preferences that hold the tutorial step under the key "tut". This is not the
	 * same store as myPrefs, which opens the "myshare" file.
	 */
	static SharedPreferences prefs;
	static Bitmap cachedBitmap;
	static SeekBar sizeSeekBar;
	static RelativeLayout mainLayout;
	public static int mode = 0;
	static final String TAG = Phtokindlelandscapectiro.class.getSimpleName();

	static ImageView backgroundView = null;
	static boolean pendingFlag = true;
	static boolean firstLaunchFlag = true;
	static Bitmap cutBitmap;
	static Bitmap capturedBitmap;
	int effectState;
	int selectedColor = Color.WHITE;
	LoadingDialog helper;

	/**
	 * Built inside a try block in onCreate, so it stays null if that fails. onPause and onDestroy
	 * check for null before calling it.
	 */
	com.facebook.ads.x interstitialAd;
	/**
	 * Shown from onCreate and not cancelable by the user, so onPause and onDestroy dismiss it if
	 * it is still showing.
	 */
	ProgressDialog loadingDialog;
	SharedPreferences.Editor prefsEditor;
	private SharedPreferences myPrefs;
	private InterstitialAd mInterstitialAd;
	ImageView keyboardIcon, styleIcon, colorIcon, backColorIcon, shadowIcon,
			lineIcon, okayIcon;
	Kindlenewclass5 textEditView;
	Dialog textDialog;
	GridView fontGrid;
	FontAdapter fontAdapter;
	ShadowColorAdapter stickerPackAdapter;
	GridView colorGrid;
	StickerGridAdapter colorPickerAdapter;
	StickerListAdapter textureAdapter;
	GridView backColorGrid, colorIdGrid;
	private AdView stickerAdView, galleryAdView, bannerAdView;
	private Button stickerOpenButton, fontOpenButton;
	private Point screenSize;

	ImageView photoView1, photoView2, photoView3, photoView4,
			photoView5, photoView6, photoView7, photoView8, photoView9,
			photoView10;
	Bitmap toBgBitmap;
	ImageView backgroundColorIcon;
	private LinearLayout buttonBar;
	private RelativeLayout bottomBar;
	ImageView galleryIcon;
	ImageView previewImage;
	RelativeLayout imageContainer;
	RelativeLayout stickerContainer;
	LinearLayout backColorOutline, backColorLayout;
	SeekBar backColorAlphaBar, shadowAlphaBar;
	/**
	 * Holds the text's background colour as set in onImageFlipped, despite its name. A value of 0
	 * means a transparent background.
	 */
	int textColor;
	/**
	 * Shadow colour last chosen in onImageZoomed. A value of 0 means no visible shadow.
	 */
	int shadowColor;
	DrawingView collageView;
	Dialog galleryDialog;
	private SimpleDateFormat timeFormat;
	private GalleryAdapter savedAdapter;
	private GridView savedGrid;
	ArrayList<GalleryItem> galleryItems;
	private TextView noImagesTV;
	Button fillButton;
	StickerView stickerView;
	private GridView stickerPackGrid;
	ImageAdapter stickerAdapter;
	Dialog stickerDialog;
	ImageView stickerButton1, stickerButton5, stickerButton2, stickerButton3, stickerButton4,
			stickerBirdButton;
	private SeekBar.OnSeekBarChangeListener opacityMultiplierListener;
	RelativeLayout rootLayout;
	int currentTab = 1;
	/**
	 * Thirty-nine asset paths under fonts/ with mixed .ttf, .otf and .TTF endings. Asset lookups
	 * match names exactly, so each entry must match its file's case.
	 */
	String[] fontPaths = { "fonts/luv01.ttf", "fonts/luv02.otf",
			"fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
			"fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf",
			"fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf",
			"fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf",
			"fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf",
			"fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
			"fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf",
			"fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf",
			"fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf",
			"fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf",
			"fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
			"fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf",
			"fonts/luv39.ttf" };
	int post = -1;
	/**
	 * Radius used for the most recent photo layer. addPhotoLayer overwrites it each time.
	 */
	int blurRadius = 0;

	/**
	 * Builds a small confirm dialog. Cancel gets a DialogCancelListener and OK gets a
	 * ResetCanvasListener, and both are given the dialog so they can close it.
	 */
	public void showOverwriteDialog() {
		final Dialog dialog = new Dialog(Phtokindlelandscapectiro.this);
		dialog.setContentView(R.layout.kindlelayout80);
		dialog.setTitle(R.string.strngviewrmeove);

		Button cancelButton = (Button) dialog.findViewById(R.id.cancleview);
		Button okButton = (Button) dialog.findViewById(R.id.btiview);
		TextView textView2 = (TextView) dialog.findViewById(R.id.textdetials);
		cancelButton.setTextColor(Color.WHITE);
		okButton.setTextColor(Color.WHITE);
		textView2.setText(R.string.strngviewoverstmegs);
		cancelButton.setOnClickListener(new DialogCancelListener(this, dialog));
		okButton.setOnClickListener(new ResetCanvasListener(this, dialog));
		dialog.show();
	}

	/**
	 * Display.getSize is missing on very old platform levels, where calling it throws
	 * NoSuchMethodError. The catch falls back to the deprecated getWidth and getHeight, so a Point
	 * is returned either way.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display viewDisplayView) {
		Point pointView = new Point();
		try {
			viewDisplayView.getSize(pointView);
		} catch (NoSuchMethodError noSuchMethodError) {
			pointView.x = viewDisplayView.getWidth();
			pointView.y = viewDisplayView.getHeight();
		}
		return pointView;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The window feature must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.kindlelayout55);
		myPrefs = getSharedPreferences("myshare", 0);
		prefsEditor = myPrefs.edit();
		// Screen size in pixels, measured once when the activity is created.
		screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
		// The interstitial is created and starts loading here, so showInterstitial may find it
		// ready later. It must exist before loadInterstitial runs, because that method
		// dereferences it without a null check.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		mInterstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitial();
		previewImage = (ImageView) findViewById(R.id.imgvieros);
		previewImage.setBackgroundResource(R.drawable.portaitrtkindle_1);
		rootLayout = (RelativeLayout) findViewById(R.id.minraltiver);
		frameButton = (Button) findViewById(R.id.frmaebuttons);
		galleryButton = (Button) findViewById(R.id.galerybtnas);
		changeButton = (Button) findViewById(R.id.changerbtuootns);
		opacityButton = (Button) findViewById(R.id.photoopocitys);
		saveButton = (Button) findViewById(R.id.svabemainimgview);
		overlayButton = (Button) findViewById(R.id.overbutos);
		backgroundColorIcon = (ImageView) findViewById(R.id.tncolors);
		galleryIcon = (ImageView) findViewById(R.id.buttongalleys);
		bottomBar = (RelativeLayout) findViewById(R.id.ralviesls);
		buttonBar = (LinearLayout) findViewById(R.id.mainbutraltivew);
		sizeSeekBar = (SeekBar) findViewById(R.id.skabrviewsnew);
		// Both seek bars span 0 to 255 and start at 0.
		sizeSeekBar.setMax(255);
		sizeSeekBar.setProgress(0);
		moreSeekBar = (SeekBar) findViewById(R.id.moreskbarview);
		moreSeekBar.setMax(255);
		moreSeekBar.setProgress(0);
		imageContainer = (RelativeLayout) findViewById(R.id.ralviers);
		stickerContainer = (RelativeLayout) findViewById(R.id.sikereviraltiw);
		backRalLayout = (RelativeLayout) findViewById(R.id.backralouters);
		mainLayout = (RelativeLayout) findViewById(R.id.relativiers);
		photoView1 = (ImageView) findViewById(R.id.buttonfoto1);
		photoView2 = (ImageView) findViewById(R.id.buttonfoto2);
		photoView3 = (ImageView) findViewById(R.id.buttonfoto3);
		photoView4 = (ImageView) findViewById(R.id.buttonfoto4);
		photoView5 = (ImageView) findViewById(R.id.buttonfoto5);
		photoView6 = (ImageView) findViewById(R.id.buttonfoto6);
		photoView7 = (ImageView) findViewById(R.id.buttonfoto7);
		photoView8 = (ImageView) findViewById(R.id.buttonfoto8);
		photoView9 = (ImageView) findViewById(R.id.buttonfoto9);
		photoView10 = (ImageView) findViewById(R.id.buttonfoto10);
		// Any exception during this ad setup is caught and ignored, so onCreate carries on. The
		// progress dialog may already be showing when that happens.
		try {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage("Showing AD...");
			loadingDialog.setCancelable(false);
			loadingDialog.show();
			interstitialAd = new com.facebook.ads.x(
					this, getString(R.string.FB_interstitialAd));
			interstitialAd.a();
			interstitialAd
					.a(new AdCallbackListener(this));
		} catch (Exception exception) {
		}
		stickerView = (StickerView) findViewById(R.id.stikmimgviews);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		// The drawing view is added as the container's first child. Photo layers added later by
		// addPhotoLayer are stacked above it.
		collageView = new DrawingView(this, null);
		stickerContainer.removeAllViews();
		stickerContainer.addView(collageView);
		fillButton = (Button) findViewById(R.id.fillbuttons);
		fillButton.setOnClickListener(new FillClickListener(this));
		stickerOpenButton = (Button) findViewById(R.id.buttonsticker);
		fontOpenButton = (Button) findViewById(R.id.fontbuttons);
		int transparency = CollageApp.scaleFactor;
		stickerOpenButton.setOnClickListener(new StickerOpenListener(this));
		fontOpenButton.setOnClickListener(new FontOpenListener(this));
		stickerView
				.setOnStickerOperationListener(new StickerEventListener(this));
		topLayout = (RelativeLayout) findViewById(R.id.relativetyurotila);
		secondContentLayout = (RelativeLayout) findViewById(R.id.rlasecontview);
		clickTextView = (TextView) findViewById(R.id.textclikeview);
		photoTextView = (TextView) findViewById(R.id.viewphtoso);
		floorTextView = (TextView) findViewById(R.id.onfioorweltivew);
		adjustLabel = (TextView) findViewById(R.id.adjestlistners);
		observeTextView = (TextView) findViewById(R.id.obervutoons);
		tapTextView = (TextView) findViewById(R.id.clikertextview);
		likesTextView = (TextView) findViewById(R.id.textviewliks);
		filterTextView = (TextView) findViewById(R.id.oncfiterl);
		seekBarTextView = (TextView) findViewById(R.id.textsekbarview);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// A missing "tut" key reads as 9. That matches neither branch below, so every button keeps
		// the enabled state it was inflated with. Step 0 enables only the change button, and step
		// 1 enables only the gallery button.
		int getval = prefs.getInt("tut", 9);
		if (getval == 0) {
			clickTextView.setVisibility(View.VISIBLE);
			changeButton.setEnabled(true);
			galleryButton.setEnabled(false);
			opacityButton.setEnabled(false);
			overlayButton.setEnabled(false);
			frameButton.setEnabled(false);
			saveButton.setEnabled(false);
		} else if (getval == 1) {
			photoTextView.setVisibility(View.VISIBLE);
			changeButton.setEnabled(false);
			galleryButton.setEnabled(true);
			opacityButton.setEnabled(false);
			overlayButton.setEnabled(false);
			frameButton.setEnabled(false);
			saveButton.setEnabled(false);
		}
		galleryButton.setOnClickListener(new CropLaunchListener(this));
		changeButton.setOnClickListener(new ToggleVisibilityListener(this));
		opacityButton.setOnClickListener(new
		ViewToggleClickListener(this));
		sizeSeekBar.setOnSeekBarChangeListener(new TutorialSeekBarListener(this));
		moreSeekBar.setOnSeekBarChangeListener(opacityMultiplierListener = new TutorialSeekBarListener3(this));
		backgroundColorIcon.setOnClickListener(new BackgroundColorPickerListener(this));
		galleryIcon.setOnClickListener(new GalleryIconClickListener(this));
		overlayButton.setOnClickListener(new ActionClickListener(this));
		frameButton.setOnClickListener(new ClearImageClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));
		photoView1.setOnClickListener(new SelectPortraitFrame1Listener(this));
		photoView2.setOnClickListener(new SelectPortraitFrame2Listener(this));
		photoView3.setOnClickListener(new SelectPortraitFrame3Listener(this));
		photoView4.setOnClickListener(new SelectPortraitFrame4Listener(this));
		photoView5.setOnClickListener(new SelectPortraitFrame5Listener(this));
		photoView6.setOnClickListener(new SelectPortraitFrame6Listener(this));
		photoView7.setOnClickListener(new SelectPortraitFrame7Listener(this));
		photoView8.setOnClickListener(new PortraitImage8Listener(this));
		photoView9.setOnClickListener(new PortraitImage9Listener(this));
		photoView10.setOnClickListener(new PortraitImage10Listener(this));
		try {
			// A value of 1 means this activity was started after the cut-out screens. The result
			// is taken from Photokindlecuter5.resultBitmap, and the flag is reset so a later
			// onCreate does not add it again.
			if (CollageApp.returnTo == 1) {
				toBgBitmap = Photokindlecuter5.resultBitmap;
				CollageApp.returnTo = 0;
			}
			// With no returned bitmap, no layer is added and the tutorial step stays where it was.
			if (toBgBitmap != null) {
				addPhotoLayer(toBgBitmap);
				// When the tutorial is at step 1 and a photo has arrived, only the opacity button
				// is enabled and the stored step moves to 2. commit() writes it before the next
				// line runs.
				if (getval == 1) {
					clickTextView.setVisibility(View.GONE);
					photoTextView.setVisibility(View.GONE);
					adjustLabel.setVisibility(View.VISIBLE);
					changeButton.setEnabled(false);
					galleryButton.setEnabled(false);
					opacityButton.setEnabled(true);
					overlayButton.setEnabled(false);
					frameButton.setEnabled(false);
					saveButton.setEnabled(false);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("tut", 2);
					editor.commit();
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 108 with non-null data is handled. The container is sized to the exact
		// pixel size of CollageApp.cachedBitmap, so the image is shown unscaled. A null bitmap
		// ends in the catch and is only logged.
		// Request 1 brings the photo of a person: it goes through the cut-out screens, which
		// return the cut-out to a new editor of this kind (CollageApp.returnTo).
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			// The path is the external storage root joined with the name kept in
			// CollageApp.pickedImageName.
			String cutPath = Environment.getExternalStorageDirectory() + "/" + CollageApp.pickedImageName;
			try {
				PhotoDecoder.saveAsPng(data.getStringExtra("path"), cutPath, getResources().getDisplayMetrics().widthPixels);
			} catch (Exception e) {
				// If decoding or saving fails, the result is dropped and the cut-out screen is not
				// started.
				return;
			}
			CollageApp.returnTo = 1;
			CollageApp.returnEditor = getClass();
			startActivity(new Intent(this, Photokindlecuter3.class).putExtra("uri", cutPath));
			// This editor finishes so that the instance started later from the cut-out screens
			// takes its place.
			finish();
		}
		if ((requestCode == 108) && (data != null)) {
			try {
				imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(
						CollageApp.cachedBitmap.getWidth(),
						CollageApp.cachedBitmap.getHeight()));
				previewImage.setImageBitmap(CollageApp.cachedBitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** The height of the picture area that Save captures, once laid out: here the whole canvas. */
	int pictureHeight() {
		return stickerView.getHeight();
	}

	/** Gives the picture area that Save captures its full size: here the whole canvas. */
	void resetPictureArea() {
		imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
	}

	/**
	 * Scales the photo to the display, then builds a container holding two ImageViews. The sharp
	 * copy is INVISIBLE, so it takes up layout space but is not drawn. The visible copy is the
	 * feathered version from createBlurredMask. The container goes on top of stickerContainer,
	 * above the drawing view and any earlier layers.
	 */
	@SuppressLint("NewApi")
	public void addPhotoLayer(Bitmap photoBitmap) {
		Bitmap scaleBitmap = scaleBitmap(photoBitmap);
		RelativeLayout container = new RelativeLayout(getApplicationContext());
		ImageView photoView = new ImageView(getApplicationContext());
		ImageView blurredView;
		int imaginesizes;
		photoView.setImageBitmap(scaleBitmap);
		photoView.setVisibility(View.INVISIBLE);
		container.addView(photoView);
		blurredView = new ImageView(getApplicationContext());
		int bitmapWidth = scaleBitmap.getWidth();
		int bitmapHeight = scaleBitmap.getHeight();
		// All three branches take the shorter side and divide it by 6 in integer steps. For
		// 1080x810 that is 810 / 3 = 270, then 270 / 2 = 135.
		if (bitmapHeight < bitmapWidth) {
			imaginesizes = bitmapHeight;
			blurRadius = imaginesizes / 3 / 2;
		} else if (bitmapWidth < bitmapHeight) {
			imaginesizes = bitmapWidth;
			blurRadius = imaginesizes / 3 / 2;
		} else {
			imaginesizes = bitmapWidth;
			blurRadius = imaginesizes / 3 / 2;
		}
		blurredView.setImageBitmap(createBlurredMask(scaleBitmap, blurRadius));
		// The radius is stored as text in the view's content description.
		blurredView.setContentDescription(""+blurRadius);
		int sdkInt = Build.VERSION.SDK_INT;
		container.addView(blurredView);
		// The touch listener is set on the container, so both image views move with it as one.
		container
				.setOnTouchListener(new ImageTouchTransformListener());
		stickerContainer.addView(container);
	}

	/**
	 * Returns a bitmap the same size and config as src. Pixels are kept only where a blurred
	 * rectangle, inset by radius on every side, is opaque, so the photo fades out toward its
	 * edges. For 1080x810 with radius 135, the rectangle runs from (135,135) to (945,675) and is
	 * softened by the blur.
	 */
	Bitmap createBlurredMask(Bitmap src, int radius) {
		int btmMapWidth = src.getWidth();
		int btmMapHeight = src.getHeight();
		Bitmap blurredVersion = Bitmap
				.createBitmap(btmMapWidth, btmMapHeight, src.getConfig());
		Paint paint = new Paint();
		Canvas canvas = new Canvas(blurredVersion);
		paint.setAntiAlias(true);
		paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
		// The path traces the inset rectangle clockwise and closes it. The BlurMaskFilter on the
		// paint spreads its edge across roughly radius pixels.
		Path rectPath = new Path();
		rectPath.moveTo(radius, radius);
		rectPath.lineTo(canvas.getWidth() - radius, radius);
		rectPath.lineTo(canvas.getWidth() - radius,
				canvas.getHeight() - radius);
		rectPath.lineTo(radius, canvas.getHeight() - radius);
		rectPath.lineTo(radius, radius);
		rectPath.close();
		canvas.drawPath(rectPath, paint);
		// SRC_IN keeps the photo's pixels only where the rectangle was already drawn, scaled by
		// the alpha left there.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(src, 0.0F, 0.0F, paint);
		return blurredVersion;
	}

	/**
	 * Fits the photo to the display width, or to the display height minus bottomBar's height, keeping
	 * aspect ratio. Small photos are scaled up as well as down. For 2000x1500 on a 1080-wide
	 * display the result is 1080x810.
	 */
	Bitmap scaleBitmap(Bitmap photoBitmap) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		float screenWidth = metrics.widthPixels;
		float screenHeight = metrics.heightPixels;
		float bitmapWidth = photoBitmap.getWidth();
		float bitmapHeight = photoBitmap.getHeight();
		float widthRatio = bitmapWidth / bitmapHeight;
		float heightRatio = bitmapHeight / bitmapWidth;
		int i = 0;
		// When called from onCreate, layout has not run yet, so this height is 0 and the full
		// display height is used.
		i = bottomBar.getHeight();
		screenHeight -= i;
		// The branches are checked in order. Too wide is fitted to width first, then too tall is
		// fitted to height. Otherwise a ratio above 0.75 fits to width. For example, 600x500 has
		// ratio 1.2, and on a 1080-wide display it becomes 1080x900.
		if (bitmapWidth > screenWidth) {
			bitmapWidth = screenWidth;
			bitmapHeight = bitmapWidth * heightRatio;
			Bitmap scaled = Bitmap.createScaledBitmap(photoBitmap,
					(int) bitmapWidth, (int) bitmapHeight, false);
			photoBitmap = scaled;
			return photoBitmap;
		} else if (bitmapHeight > screenHeight) {
			bitmapHeight = screenHeight;
			bitmapWidth = bitmapHeight * widthRatio;
			Bitmap scaled = Bitmap.createScaledBitmap(photoBitmap,
					(int) bitmapWidth, (int) bitmapHeight, false);
			photoBitmap = scaled;

			return photoBitmap;
		} else if (widthRatio > 0.75F) {
			bitmapWidth = screenWidth;
			bitmapHeight = bitmapWidth * heightRatio;
			Bitmap scaled = Bitmap.createScaledBitmap(photoBitmap,
					(int) bitmapWidth, (int) bitmapHeight, false);
			photoBitmap = scaled;
			return photoBitmap;
		} else if (heightRatio > 1.5F) {
			bitmapHeight = screenHeight;
			bitmapWidth = bitmapHeight * widthRatio;
			Bitmap scaled = Bitmap.createScaledBitmap(photoBitmap,
					(int) bitmapWidth, (int) bitmapHeight, false);
			photoBitmap = scaled;

			return photoBitmap;
		} else {
			bitmapWidth = screenWidth;
			bitmapHeight = bitmapWidth * heightRatio;
			Bitmap scaled = Bitmap.createScaledBitmap(photoBitmap,
					(int) bitmapWidth, (int) bitmapHeight, false);
			photoBitmap = scaled;
		}
		return photoBitmap;
	}

	@Override
	public void onBackPressed() {
		// Back does not leave at once. It opens a confirm dialog, and the OK button's listener
		// handles returning.
		showExitConfirm();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}

	public void showExitConfirm() {
		// Passes the window animation style used when the exit dialog appears.
		int a = R.style.DialogAnimation_2;
		String string = "";
		showExitDialog(a, string);
	}

	private void showExitDialog(int viewaminird, String animalViews) {
		Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.kindlelayout37);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The dialog can only be closed through its two buttons or Back, not by touching outside
		// it.
		dialog.setCanceledOnTouchOutside(false);
		TextView title = (TextView) dialog
				.findViewById(R.id.permisiontitle);
		TextView message = (TextView) dialog
				.findViewById(R.id.permisiltxts);
		Button cancelButton = (Button) dialog.findViewById(R.id.permisonsbtns);
		Button okButton = (Button) dialog.findViewById(R.id.btnperokays);
		cancelButton.setText("Cancle");
		okButton.setText("Okay");
		title.setText("Leave the Page..!");
		message.setText("Are you sure Close the Activity.?");
		cancelButton.setOnClickListener(new DismissClickListener(this, dialog));
		okButton.setOnClickListener(new ReturnToHomeListener(this, dialog));
		// windowAnimations is set before show() so it takes effect when the dialog opens.
		dialog.getWindow().getAttributes().windowAnimations = viewaminird;
		dialog.show();
	}

	/**
	 * Builds a full-screen sticker picker each time it is called. The grid's adapter is given this
	 * activity as its listener, so a tap arrives in onImageClicked.
	 */
	void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kindlelayout72);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// With a network connection, a banner is requested using a test device id and the
		// child-directed tag. Without one, the banner's height is set to 0 before the first
		// layout, so it takes no space.
		if (CollageApp.isNetworkAvailable(getApplicationContext())) {
			String admobid = "B3EEABB8EE11C2BE770B684D95219ECB";
			boolean tagandrect = true;
			stickerAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(admobid).tagForChildDirectedTreatment(tagandrect).build();
			stickerAdView.loadAd(adRequest2);
		} else {
			stickerAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			ViewGroup.LayoutParams params = stickerAdView.getLayoutParams();
			params.height = 0;
		}
		stickerPackGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
		stickerAdapter = new ImageAdapter(
				this, R.layout.kindlelayout77, EditTool.tools, this);
		stickerPackGrid.setAdapter(stickerAdapter);
		stickerBirdButton = (ImageView) stickerDialog.findViewById(R.id.stikbutonsbird);
		stickerButton1 = (ImageView) stickerDialog.findViewById(R.id.stikbutons1);
		stickerButton5 = (ImageView) stickerDialog.findViewById(R.id.stikbutons5);
		stickerButton2 = (ImageView) stickerDialog.findViewById(R.id.stikbutons2);
		stickerButton3 = (ImageView) stickerDialog.findViewById(R.id.stikbutons3);
		stickerButton4 = (ImageView) stickerDialog.findViewById(R.id.stikbutons4);
		// The row of buttons at the top of the dialog each get their own listener.
		stickerBirdButton.setOnClickListener(new ToolOptionAListener(this));
		stickerButton1.setOnClickListener(new ToolOptionBListener(this));
		stickerButton5.setOnClickListener(new ToolOptionCListener(this));
		stickerButton2.setOnClickListener(new ToolOptionDListener(this));
		stickerButton3.setOnClickListener(new NoOpClickListener(this));
		stickerButton4.setOnClickListener(new ToolOptionEListener(this));
		stickerDialog.show();
	}

	/**
	 * Adds the tapped drawable as a new sticker, then closes the picker. This assumes
	 * showStickerDialog has already run, because stickerDialog is dereferenced here.
	 */
	@Override
	public void onImageClicked(int resId) {
		Drawable sticker = ContextCompat.getDrawable(getApplicationContext(), resId);
		stickerView.addSticker(new DrawableSticker(sticker));

		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	/**
	 * The adapter's delete callback carries a text colour. The marker colour #123123 opens an
	 * AmbilWarna picker whose result goes to TextColorPickerListener. Any other colour is applied
	 * directly. Requires showTextDialog to have set textEditView.
	 */
	@Override
	public void onImageDeleted(int color) {
		if (Color.parseColor("#123123") == color)
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickerListener(this)).show();
		else
			textEditView.setTextColor(color);
	}

	/**
	 * Sets the text's background. The marker colour #f2f1f0 opens a picker, #123123 clears the
	 * background to transparent, and any other colour is applied and remembered. The alpha bar
	 * then returns to 255 (opaque), so an earlier alpha change does not carry over.
	 */
	@Override
	public void onImageFlipped(int color) {
		if (Color.parseColor("#f2f1f0") == color)
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
					new BackColorPickerListener(this)).show();
		else if (Color.parseColor("#123123") == color) {
			textColor = 0;
			textEditView.setBackgroundColor(0);
		} else {
			textColor = color;
			textEditView.setBackgroundColor(color);
		}
		backColorAlphaBar.setProgress(255);
	}

	@Override
	public void onImageZoomed(int color) {
		if (Color.parseColor("#f2f1f0") == color)
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorPickerListener(this)).show();
		else if (Color.parseColor("#123123") == color) {
			shadowColor = 0;
			// A shadow radius of exactly 0 removes the shadow layer from a TextView, so a tiny
			// radius is used for a hard shadow. The shadow sits 3 px left of the text and 3 px
			// below it.
			textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
		} else {
			shadowColor = color;
			textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
		}
		// Resets the shadow alpha bar to fully opaque after each pick.
		shadowAlphaBar.setProgress(255);
	}

	@Override
	public void onItemClicked(Object fontPath) {
		// The object is turned into an asset path with toString. createFromAsset throws a
		// RuntimeException if no font exists at that path.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				fontPath.toString());

		textEditView.setTypeface(typeface);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (stickerView != null) {
			// Unlocks the sticker view when the user returns to this activity, so stickers can be
			// edited again.
			stickerView.setLocked(false);
		}
	}

	/**
	 * Renders the sticker view at its current size into a new ARGB_8888 bitmap. If the view has
	 * not been laid out, its width or height is 0 and createBitmap throws
	 * IllegalArgumentException.
	 */
	final Bitmap captureStickers() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Starts SavePhotoTask2 in the background and returns at once, so the file is written after
	 * this method has returned.
	 */
	void saveBitmap(Bitmap bitmap) throws FileNotFoundException {
		new SavePhotoTask2(this, this, bitmap)
				.execute(new Void[0]);
	}

	@SuppressLint({ "SimpleDateFormat", "CutPasteId" })
	protected void showSavedPhotos() {
		galleryDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		Window window = galleryDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		galleryDialog.setContentView(R.layout.kindlelayout83);
		// The ad setup is wrapped in a try block so that a failure there does not stop the gallery
		// from opening.
		try {
			if (CollageApp
					.isNetworkAvailable(getApplicationContext())) {
				String admobId = "B3EEABB8EE11C2BE770B684D95219ECB";
				boolean tagandrect = true;
				galleryAdView = (AdView) galleryDialog.findViewById(R.id.mainLayout1);
				AdRequest adRequest3 = new AdRequest.Builder()
						.addTestDevice(admobId)
						.tagForChildDirectedTreatment(tagandrect).build();
				galleryAdView.loadAd(adRequest3);
			} else {
				galleryAdView = (AdView) galleryDialog
						.findViewById(R.id.mainLayout1);
				ViewGroup.LayoutParams params = galleryAdView.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {
		}
		galleryItems = new ArrayList<GalleryItem>();
		timeFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		noImagesTV = (TextView) galleryDialog.findViewById(R.id.mycretiovniew);
		noImagesTV.setText("Sorry You dont have any Crop Photo Here..!");

		File saveddirectory = new File(new StringBuilder(String.valueOf(Environment
				.getExternalStorageDirectory().toString()))
				.append("/dcim/")
				.append(getApplicationContext().getResources().getString(
						R.string.cutpersts)).append("/").toString());
		// When the folder is missing or cannot be listed, galleryItems stays empty and the empty
		// message is shown.
		if (saveddirectory.exists() && saveddirectory.list() != null) {
			File[] savedContents = saveddirectory.listFiles(new PngFileFilter(
					this));
			Arrays.sort(savedContents,
					new CropFileComparator(this));
			for (int i = 0; i < savedContents.length; i++) {
				GalleryItem item = new GalleryItem(timeFormat.format(new Date(
						Long.valueOf(savedContents[i].lastModified())
								.longValue())), savedContents[i]
						.getAbsolutePath());
				galleryItems.add(item);
			}
		}
		savedGrid = (GridView) galleryDialog.findViewById(R.id.phtoogridview);
		// This looks up the same view as noImagesTV, because both use the id mycretiovniew.
		TextView textCropTitle = (TextView) galleryDialog
				.findViewById(R.id.mycretiovniew);
		if (galleryItems.size() > 0) {
			textCropTitle.setVisibility(View.GONE);
			savedAdapter = new GalleryAdapter(
					this, R.layout.kindlelayout82, galleryItems);
			savedGrid.setAdapter(savedAdapter);
			savedGrid.setOnItemClickListener(new GalleryItemClickListener(this));
			savedAdapter.updateItems(galleryItems);
		} else {
			savedGrid.setVisibility(View.GONE);
			textCropTitle.setVisibility(View.VISIBLE);
		}
		galleryDialog.show();
	}

	/**
	 * Shows the interstitial if one has loaded. Otherwise it starts another load, so a later call
	 * may succeed.
	 */
	final void showInterstitial() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded())
			mInterstitialAd.show();
		else
			loadInterstitial();
	}

	final void loadInterstitial() {
		// Nothing is requested while an ad is already loaded, which avoids replacing one that is
		// ready.
		if (!mInterstitialAd.isLoaded()) {
			boolean tagandroect = true;
			AdRequest interstitialRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(tagandroect).build();
			mInterstitialAd.loadAd(interstitialRequest);
		}
	}

	@SuppressLint("NewApi")
	void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.kindlelayout47);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout textPanel = (RelativeLayout) textDialog
				.findViewById(R.id.fnttxtcollers);
		// The panel gets screenHeight / 2.2 from Kindlenewclass32, truncated to an int. On a
		// 1920-pixel screen that is 872 px.
		textPanel.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);
		keyboardIcon = (ImageView) textDialog.findViewById(R.id.kyboards);
		styleIcon = (ImageView) textDialog.findViewById(R.id.txtstyles);
		colorIcon = (ImageView) textDialog.findViewById(R.id.txtcolor);
		backColorIcon = (ImageView) textDialog.findViewById(R.id.backtxtcolor);
		shadowIcon = (ImageView) textDialog.findViewById(R.id.shocilors);
		lineIcon = (ImageView) textDialog.findViewById(R.id.lintxts);
		okayIcon = (ImageView) textDialog.findViewById(R.id.okaycolors);
		textEditView = (Kindlenewclass5) textDialog.findViewById(R.id.pictureedits);
		fontGrid = (GridView) textDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridcoloes);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridbaclcolor);
		colorIdGrid = (GridView) textDialog.findViewById(R.id.gridcolids);
		backColorOutline = (LinearLayout) textDialog
				.findViewById(R.id.outlinbackcolors);
		backColorLayout = (LinearLayout) textDialog.findViewById(R.id.bckcolors);
		backColorAlphaBar = (SeekBar) textDialog.findViewById(R.id.opocitycolors);
		shadowAlphaBar = (SeekBar) textDialog.findViewById(R.id.shkbarids);
		textEditView.setGravity(Gravity.CENTER);
		backColorAlphaBar.setOnSeekBarChangeListener(new BackColorAlphaListener(this));
		shadowAlphaBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));
		okayIcon.setOnClickListener(new ConfirmTextListener(this));
		backColorIcon.setOnClickListener(new BackColorTabListener(this));
		shadowIcon.setOnClickListener(new ShadowTabListener(this));
		lineIcon.setOnClickListener(new TextAlignListener(this));
		colorIcon.setOnClickListener(new ColorTabListener(this));
		styleIcon.setOnClickListener(new FontTabListener(this));
		keyboardIcon.setOnClickListener(new KeyboardClickListener(this));
		// Forces the soft keyboard open as the dialog appears, so the user can type straight away.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Hides the keyboard for whichever window holds the given view. The view must be attached, or
	 * it has no window token to pass.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		IBinder token = view.getWindowToken();
		imm.hideSoftInputFromWindow(token, 0);
	}

	/**
	 * Draws a view into a new ARGB_8888 bitmap. A view that has never been measured is first
	 * measured and laid out at the origin. A measured view is drawn at its existing bounds.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(),
					view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(),
					view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	final void delayedLaunch() {
		// The Handler binds to the looper of the calling thread. DismissDialogRunnable runs on
		// that thread after 2000 ms.
		new Handler().postDelayed(new DismissDialogRunnable(this), 2000L);
	}

	@Override
	protected void onDestroy() {

		// Releases the interstitial, the progress dialog and every banner that was created. Any
		// exception is caught so that super.onDestroy still runs.
		try {
			if (interstitialAd != null) {
				interstitialAd.c();
			}
			if (loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			if (stickerAdView != null)
				stickerAdView.destroy();
			if (galleryAdView != null)
				galleryAdView.destroy();
			if (bannerAdView != null)
				bannerAdView.destroy();
		} catch (Exception exception) {
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Pauses the banners and closes the progress dialog so it does not outlive the visible
		// activity. Exceptions are swallowed so that super.onPause always runs.
		try {
			if (interstitialAd != null) {
				interstitialAd.c();
			}
			if (loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			if (stickerAdView != null) {
				stickerAdView.pause();
			}
			if (galleryAdView != null) {
				galleryAdView.pause();
			}
			if (bannerAdView != null) {
				bannerAdView.pause();
			}
		} catch (Exception exception) {
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes only the banners that were created. Each is null until its dialog has been
		// opened once.
		if (stickerAdView != null) {
			stickerAdView.resume();
		}
		if (galleryAdView != null) {
			galleryAdView.resume();
		}
		if (bannerAdView != null) {
			bannerAdView.resume();
		}
	}
}
