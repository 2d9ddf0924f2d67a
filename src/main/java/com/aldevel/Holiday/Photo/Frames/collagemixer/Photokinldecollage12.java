/*
 * Builds a photo collage on top of a frame bitmap. The frame is chosen by a drawable id passed in
 * the launching intent. Each frame slot gets a photo clipped to a polygon path, and text,
 * decorative stickers, freehand drawing and a blurred texture are layered over the slots. A tap on
 * a slot arrives through onGridChanged, which opens a picker, and the picker result comes back in
 * onActivityResult, which passes it to task classes. mapRectToCollage stores the frame-to-view
 * scale factors that the polygon path code reads afterwards, so it must run before any path is
 * built. Saving captures the sticker view, and only once frameIndex shows every slot holds a
 * photo.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.FileDeleter;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;
import com.aldevel.Holiday.Photo.Frames.TextSticker;
import com.aldevel.Holiday.Photo.Frames.Transform;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ImageAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ItemClickListener;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass5;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Photokinldecollage12 extends Activity implements
		View.OnClickListener, SelectionListener, OnGridChangeListener,
		OnStickerActionListener, ItemClickListener{

	private ImageView changeImageButton;
	private ImageView textButton;
	ImageView fontButton;
	ImageView stickerButton;
	ImageView saveButton;
	private ArrayList<Bitmap> textHistory = new ArrayList<Bitmap>();
	/**
	 * Frame-to-view scale factors. Each mapRectToCollage call writes them, and the polygon-to-path
	 * loops read them. They hold the values of the latest call only, so a mapping has to come
	 * before any path building.
	 */
	private float scaleX;
	private float scaleY;
	
	// Picks a random entry of the given array
	public static int pickRandom(int[] arr) {

	    // Random.nextInt throws IllegalArgumentException for a bound of zero, so an empty array
	    // fails here instead of returning an entry. Each index from 0 to length - 1 is equally
	    // likely.
	    return arr[new Random().nextInt(arr.length)];
	}
	
	/**
	 * onCreate calls this right after it assigns textInput; called any earlier, textInput would
	 * still be null and the listener calls would throw.
	 */
	private void setupTextInput() {
		textInput.addTextChangedListener(new TextInputWatcher(this));

		textInput.setOnFocusChangeListener(new FocusListener(this));
	}
	
	/**
	 * Uses textInput's window token. hideKeyboard below does the same for any view passed in.
	 */
	final void hideSoftKeyboard() {
	 	InputMethodManager imm = (InputMethodManager)getSystemService(
	 		      Context.INPUT_METHOD_SERVICE);
	 	imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
		}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// The save button locks the sticker view before it captures it. Coming back to this
		// activity unlocks it, so the stickers can be moved again.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}

	LoadingDialog loadingDialog;

	static final String TAG = Photokinldecollage12.class.getSimpleName();
	
	/**
	 * Static, and reset in every onCreate to the effects directory, which onCreate also creates if
	 * it is missing.
	 */
	private static File cacheDir;

	/**
	 * Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right (x scaled by
	 * -1). Any other mode, null included, returns the same bitmap object untouched. A flip builds
	 * a new filtered bitmap from the matrix and does not modify the source.
	 */
	public static Bitmap flipBitmap(Bitmap source, PhotoSource flipMode) {
		Matrix matrix = new Matrix();
		if (flipMode == PhotoSource.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flipMode == PhotoSource.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}

		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return source;
	}

	private View colorPanel;
	private View photoPanel;
	private View stickerPanel;
	private LinearLayout textPanel;
	private View filterPanel;
	private InterstitialAd interstitialAd;
	private Dialog imageDialog;
	private Dialog stickerDialog;
	StickerView stickerView;
	Bitmap replacedBitmap;
	Context context;
	ImageView keyboardButton;
	ImageView textStyleButton;
	ImageView textColorButton;
	ImageView backTextColorButton;
	ImageView shadowColorButton;
	ImageView lineTextButton;
	ImageView okColorButton;
	GridView backColorGrid;
	ShadowColorAdapter shadowColorAdapter;
	GridView shadowColorGrid;
	Kindlenewclass5 textEditView;
	Dialog textEditorDialog;
	/**
	 * Background colour last applied to textEditView. It is 0 after onCreate and after the clear
	 * option in onIndexChanged or onImageFlipped.
	 */
	int backTextColor;
	/**
	 * Shadow colour last applied to textEditView. It is 0 after onCreate and after the clear
	 * option in onOptionSelected or onImageZoomed.
	 */
	int shadowColor;
	GridView fontGrid;
	FontAdapter fontAdapter;
	LinearLayout outlineColorLayout;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	LinearLayout backColorLayout;

	/**
	 * Removes the old rows first so repeated calls do not stack duplicates. Then it inflates one
	 * row per entry of CollageApp.textureResIds and gives each row its array index as view id, so
	 * row id n shows textureResIds[n].
	 */
	@SuppressLint("InflateParams")
	private void populateTextLayouts() {
		if (textLayoutContainer != null) {
			textLayoutContainer.removeAllViews();
		}
		
		LayoutInflater inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		for (int i = 0; i < CollageApp.textureResIds.length; i++) {
			final RelativeLayout rLayout = (RelativeLayout) inflater.inflate(
					R.layout.kindlelayout4, null);
			rLayout.setId(i);
			rLayout.setOnClickListener(new TextureClickListener(this));
			ImageView fxImageView = (ImageView) rLayout.findViewById(R.id.picimgers);
			fxImageView.setImageResource(CollageApp.textureResIds[i]);
		
			textLayoutContainer.addView(rLayout);
		}
	}

	/**
	 * Drawable id of the tiled texture. onCreate picks it at random, and onFrameSelected reuses
	 * it, so the texture stays the same when the frame changes.
	 */
	int textureResId;

	GridView textColorGrid;
	StickerGridAdapter gridAdapter;
	private GridView stickerGrid;
	private ImageView stickerIconBird;
	private ImageView stickerIcon1;
	private ImageView stickerIcon2;
	private ImageView stickerIcon3;
	private ImageView stickerIcon4;
	private ImageView stickerIcon5;
	ImageAdapter stickerLibAdapter;
	private Bitmap collageBitmap;
	/**
	 * Drawable resource id of the current frame, which also keys the shape and polygon point
	 * tables. It stays 0 when the intent has no COLLAGE extra, and then onCreate decodes no frame
	 * bitmap.
	 */
	private int collageIndex;
	int sampleSize = 1;
	private CollageApplication frameLayouts;
	private LinearLayout textLayoutContainer;
	private float density;
	/**
	 * Slot number set by onGridChanged, starting at 1. addPhotoFromPath and drawPhotoInPath read
	 * index selectedFrame - 1, so a value of 0 would index -1 and throw.
	 */
	private int selectedFrame;
	private EditText textInput;
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Photokinldecollage16 collageView;
	/**
	 * Makes openColorPicker read color_2 instead of color_1. The text colour button sets it true
	 * and the brush colour button sets it false.
	 */
	boolean useSecondColor;
	private SeekBar sizeSeekBar;
	boolean textEnabled = true;
	private int photoType;
	StickerListAdapter stickerListAdapter;
	String tempPath;
	private String fontPath;
	int brushSize;
	/**
	 * When true, onImageSelected turns the chosen drawable into the brush instead of a sticker.
	 */
	boolean freeHandMode = false;

	private LinearLayout bottomPanel;
	
 	/**
 	 * Display size from getDisplaySize. It bounds photo decoding and gives mapRectToCollage the
 	 * area the frame can use.
 	 */
 	private Point screenSize;
 	boolean modified;
	

	private String[] defaultTexts = { "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv" };
	private TextSticker textSticker;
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
	/**
	 * Assigns the same values as the field initialisers again. Android creates the activity
	 * through this no-argument constructor.
	 */
	public Photokinldecollage12() {
		textHistory = new ArrayList<Bitmap>();
		textEnabled = true;

		defaultTexts = new String[] { "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv", "Luv" };
		fontPaths = new String[] { "fonts/luv01.ttf", "fonts/luv02.otf",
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
		freeHandMode = false;
	}

	/**
	 * Starts at 1 and grows by one with each addPhotoFromPath call. The save button needs it to
	 * exceed the collage view's slot count; for example, three photos in a three-slot frame bring
	 * it to 4, and 4 > 3.
	 */
	private int frameIndex = 1;

	/**
	 * Replaces the photo in a slot that is already filled. The new file is decoded at screen size,
	 * wrapped in a non-editable PhotoSticker and clipped to currentPath. The old sticker's
	 * Transform, or the one the collage view keeps for it, is then reapplied so the earlier pan
	 * and zoom carry over. It only acts when the point of selectedSticker lies inside
	 * currentPath's region, so onStickerAction must have set selectedSticker first. The sticker
	 * argument has to be a PhotoSticker, or the cast throws.
	 */
	void drawPhotoInPath(String path, Path currentPath,
			Object sticker) {
		float[][] shapePoints = frameLayouts.getShapePoints(collageIndex);
		float pts1X = shapePoints[selectedFrame - 1][0];
		float pts1Y = shapePoints[selectedFrame - 1][1];
		// A zero-size rect at the slot's anchor point. mapRectToCollage turns it into view
		// coordinates and, as a side effect, refreshes scaleX and scaleY.
		RectF resultRect = new RectF(pts1X - 0, pts1Y - 0, pts1X + 0, pts1Y + 0);
		Bitmap bmp = BitmapLoader.loadBitmap(this, screenSize.x,
				screenSize.y, true, null, path);
		RectF mappedRect = mapRectToCollage(screenSize, resultRect);

		Region region = new Region(); // Get the boundaries of the selected path
		RectF bounds = new RectF();
		currentPath.computeBounds(bounds, true);
		// Region.setPath needs a clip region. Using the path's own bounds, truncated to ints,
		// makes the region follow the path shape.
		region.setPath(currentPath, new Region((int) bounds.left,
				(int) bounds.top, (int) bounds.right, (int) bounds.bottom));

		for (int i = 0; i < shapePoints.length; i++) {
			// Find out if the selected sticker is in the current path
			if (region.contains((int) selectedSticker.getX(),
					(int) selectedSticker.getY())) {
				PhotoSticker nextSticker = new PhotoSticker(bmp,
						getResources());
				nextSticker.setBounds(resultRect);

				// Remove the old sticker to make way for the new one
				Transform dstM = ((PhotoSticker) sticker)
						.getTransform();
				if (dstM == null) {
					dstM = collageView.getStickerTransform(sticker);
				}
				
				collageView.getImages().remove(sticker);

				nextSticker.setLabel(path);
				nextSticker.setEditable(false);
				nextSticker.setOutlined(false);
				collageView.addSticker(nextSticker);
				collageView.placeSticker(getBaseContext(), mappedRect,
						currentPath);
				// dstM stays null when neither the sticker nor the collage view held a transform.
				// The new photo then keeps the placement placeSticker gave it.
				if (dstM != null) {
					nextSticker.applyTransform(dstM);
				}
				break;
			}

		}
	}

	/**
	 * Fills the slot chosen in onGridChanged with a new photo. selectedFrame is 1-based, so slot
	 * n reads index n - 1 of both the shape points and the polygon points. Unlike drawPhotoInPath,
	 * this counts as an added photo and advances frameIndex.
	 */
	void addPhotoFromPath(String path) {

		float[][] shapePoints = frameLayouts.getShapePoints(collageIndex);
		float[][][] polygonShapePoints = PolygonShapes
				.getPolygonPoints(collageIndex);
		Path currentPath = new Path();

		float pts1X = shapePoints[selectedFrame - 1][0];
		float pts1Y = shapePoints[selectedFrame - 1][1];
		RectF resultRect = new RectF(pts1X - 0, pts1Y - 0, pts1X + 0, pts1Y + 0);
		Bitmap bmp = BitmapLoader.loadBitmap(this, screenSize.x,
				screenSize.y, true, null, path);
		// This mapping must run before the path loop below, because it sets the scaleX and scaleY
		// values the loop multiplies every polygon point by.
		RectF mappedRect = mapRectToCollage(screenSize, resultRect);

		float[][] polygonPoints = polygonShapePoints[selectedFrame - 1];

		// The first polygon point starts the path, the others extend it
		boolean flag = true;
		for (int j = 0; j < polygonPoints.length; j++) {
			if (flag) {
				if (flag) {
					flag = false;
				} else {
					flag = true;
				}
				// Each point is scaled from frame bitmap coordinates and shifted by the bitmap's
				// top-left corner in the view. For example, point (100, 200) with scales 1.0 and
				// 1.075 and bitmapRect at (40, 100) lands at (140, 315).
				currentPath.moveTo(polygonPoints[j][0] * scaleX
						+ collageView.bitmapRect.left, polygonPoints[j][1]
						* scaleY + collageView.bitmapRect.top);
			} else {
				currentPath.lineTo(polygonPoints[j][0] * scaleX
						+ collageView.bitmapRect.left, polygonPoints[j][1]
						* scaleY + collageView.bitmapRect.top);
			}
		}
		PhotoSticker nextSticker5 = new PhotoSticker(bmp,
				getResources());
		nextSticker5.setBounds(resultRect);
		nextSticker5.setEditable(false);
		nextSticker5.setLabel(path);
		nextSticker5.setOutlined(false);
		collageView.addSticker(nextSticker5);
		collageView.placeSticker(getBaseContext(), mappedRect, currentPath);
		collageView.setStickerSlot(
				selectedFrame - 1);
		// setPhotoCount gets the value from before the increment. The first photo passes 1 and
		// leaves frameIndex at 2.
		collageView.setPhotoCount(frameIndex++);
		frameIndex = frameIndex++;
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout34);
		// Private preference file; its editor is kept in prefsEditor for later writes.
		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		backTextColor = 0;
		shadowColor = 0;

		CollageApp.showAds = true;
		// With no network the banner view stays in the layout but is collapsed to zero height, so
		// it takes no space.
		if (CollageApp.isNetworkAvailable(getApplicationContext())) {
			topAdView = (AdView) this.findViewById(R.id.mainLayout1);
			topAdView.loadAd(new AdRequest.Builder()
							.addTestDevice("YOUR_TEST_DEVICE_ID")
							.tagForChildDirectedTreatment(true).build());
		} else {
			topAdView = (AdView) this.findViewById(R.id.mainLayout1);
			topAdView.getLayoutParams().height = 0;
		}
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		// The listener is attached before the first load request. loadInterstitialAd only sends a
		// request when no ad is loaded yet.
		interstitialAd.setAdListener(new AdClosedListener2(this));
		loadInterstitialAd();

		context = this;
		frameLayouts = new CollageApplication();

		// Both working directories are created here when they are missing.
		cacheDir = new File(CollageApp.effectsDirectory);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		File dir = new File(CollageApp.cacheDirectory);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		photoPanel = findViewById(R.id.incled_f);
		collageIndex = 0;
		// COLLAGE holds the frame's drawable id, and PHOTO_TYPE is later passed to
		// CollageThumbnails.populate. PHOTO_TYPE is only read when COLLAGE is present; otherwise
		// photoType and collageIndex both stay 0.
		Bundle b = getIntent().getExtras();
		if (b != null && b.containsKey("COLLAGE")) {
			photoType = b.getInt("PHOTO_TYPE");
			collageIndex = b.getInt("COLLAGE");
		}

		collageView = (Photokinldecollage16) this
				.findViewById(R.id.photimahe);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
		// The brush colour comes from the default preferences key color_1, the same key
		// openColorPicker reads for the brush.
		int drawColor = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_1", -845543);
		collageView.setDrawColor(drawColor);

		stickerView = (StickerView) findViewById(R.id.stikmimgviews);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		stickerView.setOnStickerOperationListener(new StickerEventListener7(this));

		// The brush size slider runs from 0 to 50 and starts at 10.
		sizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		sizeSeekBar.setMax(50);
		sizeSeekBar.setProgress(10);

		sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener(this));

		
		bounceAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.bouncer);

		changeImageButton = (ImageView) findViewById(R.id.chngerimgs);
		textButton = (ImageView) findViewById(R.id.txtuersbybacjk);
		fontButton = (ImageView) findViewById(R.id.editfonte);
		stickerButton = (ImageView) findViewById(R.id.stcikers);
		saveButton = (ImageView) findViewById(R.id.btnforsaves);

		colorPanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);
		bottomPanel = ((LinearLayout) findViewById(R.id.fnters));
		textLayoutContainer = (LinearLayout) findViewById(R.id.linttxterids);
		populateTextLayouts();
		colorPanel.setVisibility(View.GONE);
		filterPanel = findViewById(R.id.incled_a);
		
		screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());
		// The placeholder image is decoded without density scaling and the frame with it. The
		// frame is decoded only when the intent named one.
		Bitmap collage = decodeResourceBitmap(R.drawable.photoads, false);
		if (collageIndex != 0) {
			collageBitmap = decodeResourceBitmap(collageIndex, true);
			collageView.setFrameBitmap(collageBitmap);
			collageView.invalidate();
		}

		textInput = ((EditText) findViewById(R.id.editorids));
		setupTextInput();

		textHistory.clear();

		textPanel = (LinearLayout) findViewById(R.id.incled_b);
		textPanel.setVisibility(View.INVISIBLE);
		// The texture lines below size and mask the texture from collageView.getBitmap(), so they
		// come after setupCollage.
		collageView.setupCollage(collageIndex, collage, screenSize);
		density = this.getResources().getDisplayMetrics().density;
		textureResId = pickRandom(CollageApp.textureResIds);
		// One drawable id from the random pick is swapped for a fixed texture, so that id is never
		// used as the collage texture.
		if (textureResId == R.drawable.txtpltfont) {
			textureResId = R.drawable.texturephotos03;
		}
		// The texture is first cut to the frame's non-transparent pixels, then given a blurred
		// black edge, and only then handed to the collage view.
		collageView.setTexture(blurShadowBitmap(createTiledBitmap(textureResId)));
		collageView.invalidate();
		CollageThumbnails.populate(this,
				(LinearLayout) findViewById(R.id.linfrmdids), this, photoType);
	}

	private AdView topAdView;

	private AdView bottomAdView;

	Animation bounceAnimation;

	/**
	 * Tiles the drawable over a bitmap the size of the collage bitmap. Every pixel where the
	 * collage bitmap is fully transparent (value 0) is then cleared. For a 2×1 collage bitmap
	 * holding {0, opaque red}, only the second tiled pixel survives. The drawable must be a
	 * BitmapDrawable or the cast throws. Two int arrays of width × height are allocated, about 8
	 * MB each for a 1000×2000 bitmap.
	 */
	protected Bitmap createTiledBitmap(int drawableId) {
		Bitmap bmp = collageView.getBitmap();
		int w = bmp.getWidth();
		Rect rect = new Rect(0, 0, w, bmp.getHeight());

		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
				drawableId);
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap tempbitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);

		Canvas tempCanvas = new Canvas(tempbitmap);
		drawable.setBounds(rect);
		drawable.draw(tempCanvas);

		int[] originalBmpColorArray = new int[rect.width() * rect.height()];
		int[] newBmpColorArray = new int[rect.width() * rect.height()];

		bmp.getPixels(originalBmpColorArray, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		tempbitmap.getPixels(newBmpColorArray, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		// Keep the texture only where the frame bitmap is not transparent
		for (int i = 0; i < rect.width() * rect.height(); i++) {
			if (originalBmpColorArray[i] == Color.TRANSPARENT) {
				newBmpColorArray[i] = Color.TRANSPARENT;
			}
		}
		tempbitmap.setPixels(newBmpColorArray, 0, rect.width(), 0, 0,
				rect.width(), rect.height());

		return tempbitmap;
	}

	/**
	 * Returns a new bitmap of the same size with a soft black halo. extractAlpha with a SOLID blur
	 * of radius 15 gives the alpha mask spread outward. offsetXY tells where that mask starts
	 * relative to the source, negative when the blur spreads past the edges. The mask is drawn in
	 * black and recycled, then the sharp bitmap is drawn over it at 0,0. Halo parts outside the
	 * source size are cut off by the canvas.
	 */
	public Bitmap blurShadowBitmap(Bitmap sharpBitmap) {
		Bitmap b = Bitmap.createBitmap(sharpBitmap.getWidth(),
				sharpBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint blurPaint = new Paint();
		blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

		int[] offsetXY = new int[2];
		Bitmap b2 = sharpBitmap.extractAlpha(blurPaint, offsetXY);

		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		c.drawBitmap(b2, offsetXY[0], offsetXY[1], shadowPaint);
		b2.recycle();
		c.drawBitmap(sharpBitmap, 0, 0, null);

		return b;
	}

	/**
	 * Same transparency masking as createTiledBitmap, but the fill is a single colour. The
	 * drawableId argument goes to drawColor, so it is read as an ARGB colour value, not a resource
	 * id.
	 */
	protected Bitmap createColorBitmap(int drawableId) {
		Bitmap bmp = collageView.getBitmap();
		int w = bmp.getWidth();
		Rect rect = new Rect(0, 0, w, bmp.getHeight());
		Bitmap tempbitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(tempbitmap);
		tempCanvas.drawColor(drawableId);

		int[] originalBmpColorArray = new int[rect.width() * rect.height()];
		int[] newBmpColorArray = new int[rect.width() * rect.height()];

		bmp.getPixels(originalBmpColorArray, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		tempbitmap.getPixels(newBmpColorArray, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		for (int i = 0; i < rect.width() * rect.height(); i++) {
			if (originalBmpColorArray[i] == Color.TRANSPARENT) {
				newBmpColorArray[i] = Color.TRANSPARENT;
			}
		}
		tempbitmap.setPixels(newBmpColorArray, 0, rect.width(), 0, 0,
				rect.width(), rect.height());

		return tempbitmap;
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		// getSize is tried first. On platforms without that method, the NoSuchMethodError falls
		// back to the older getWidth and getHeight.
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Asks the decoder for RGB_565 with dithering, 2 bytes per pixel instead of ARGB_8888's 4.
	 * scaled turns density scaling on or off. BitmapFactory returns null when the id does not
	 * decode to a bitmap.
	 */
	private Bitmap decodeResourceBitmap(int resId, boolean scaled) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaled) {
			opts.inScaled = true;
		} else {
			opts.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), resId, opts);
	}

	/**
	 * color_1 is the brush colour that onCreate applies to the collage view. color_2 is the colour
	 * addTextSticker gives new text. The picker opens on the stored value, or on the default when
	 * the key was never written, and DrawColorListener receives the same preferences instance.
	 */
	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		
		int color;
		if (!useSecondColor) {
			color = prefs.getInt("color_1", -845543);
		} else {
			color = prefs.getInt("color_2", -845543);
		}
		AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, color, true,
				new DrawColorListener(this, prefs));
		colorPickerDialog.show();
	}

	
	/**
	 * A null sticker is ignored. A non-editable PhotoSticker is a slot photo: it is kept in
	 * replacedImage and its ItemData in selectedSticker for a later replacement, and a
	 * non-cancelable dialog offers filter, replace, flip and cancel. Any other sticker gets a
	 * confirmation dialog whose Remove button passes it to ClearTargetListener.
	 */
	@Override
	public void onStickerAction(Object sticker1, ItemData selectedTag2, int action) {
		
		if (sticker1 != null) {
			if (sticker1 instanceof PhotoSticker
					&& !(((PhotoSticker) sticker1).isEditable())) {
				this.replacedImage = (PhotoSticker) sticker1;
				this.selectedSticker = selectedTag2;
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); 
				dialog.setContentView(R.layout.kindlelayout27);
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout filterLayout = (LinearLayout) dialog
						.findViewById(R.id.eftdialogs);
				LinearLayout replaceLayout=(LinearLayout) dialog.findViewById(R.id.photorepalces);
				LinearLayout flipLayout = (LinearLayout) dialog
						.findViewById(R.id.photoflieper);
				LinearLayout cancleLayout = (LinearLayout) dialog
						.findViewById(R.id.canslphotoos);
				cancleLayout.setOnClickListener(new DismissListener2(this,
						dialog));
				flipLayout.setOnClickListener(new ShareClickListener(this,
						dialog, sticker1));
				filterLayout.setOnClickListener(new OpenKindleClickListener(
						this, dialog, sticker1));
				OpenKindleAlbumListener opAc = new OpenKindleAlbumListener(
						this, dialog);
				replaceLayout.setOnClickListener(opAc);
			}
			else 
			{
				
					final Dialog removeTag = new Dialog(this,android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
					removeTag.setContentView(R.layout.kindlelayout6);
					TextView title = (TextView) removeTag.findViewById(R.id.namhedertxtview);
					TextView msg = (TextView) removeTag.findViewById(R.id.watermrktxtviews);
					Button no = (Button) removeTag.findViewById(R.id.nowatermarks);
					no.setText("No");
					title.setText("Remove Sticker...!");
					msg.setText("Are You Sure You Want to Remove This Sticker.?");
					no.setOnClickListener(new DismissListener(this, removeTag));
					Button yes = (Button) removeTag.findViewById(R.id.okaywatermarks);
					yes.setText("Remove");
					yes.setOnClickListener(new ClearTargetListener(this, sticker1,
							removeTag));
					removeTag.show();
			}
		}

	}

	@Override
	public void onGridChanged(int position, int frame) {
		// Stores the tapped slot number, closes the text and filter panels and leaves freehand
		// mode before opening the picker.
		this.selectedFrame = frame;
		textPanel.setVisibility(View.GONE);
		filterPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openPhotoPicker();
	}

	private void openPhotoPicker() {
		// Request code 100 sends the picked path through onActivityResult to LoadPathTask.
		startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
	}

	@Override
	public void onImageSelected(int resId) {
		// In freehand mode the drawable becomes the brush. Otherwise it becomes an editable,
		// unclipped sticker fitted to the collage bitmap's width and height, and the image dialog
		// is dismissed if it is open. Either way the view redraws.
		if (freeHandMode) {
			collageView.setBrushDrawable(resId);
		} else {
			PhotoSticker sticker = new PhotoSticker(BitmapFactory.decodeResource(
					getResources(), resId), getResources());
			collageView.addSticker(sticker);
			sticker.setClipEnabled(false);
			sticker.setEditable(true);
			int[] size = { collageView.getBitmap().getWidth(),
					collageView.getBitmap().getHeight() };
			collageView.fitSticker(this, true, size);
			if (imageDialog != null && imageDialog.isShowing()) {
				imageDialog.dismiss();
			}
		}
		collageView.invalidate();
	}
	
	@Override
	public void onBackPressed() {
		// The exit animation is applied whether handleBackPress only closed a panel or finished
		// the activity.
		handleBackPress();
		overridePendingTransition(R.anim.extiacitviy_in,
				R.anim.extiacitviy_out);
	}
	
	public void onClickBack(View view) {
		handleBackPress();
	}

	/**
	 * Empty text only shows a toast. Otherwise the text gets the color_2 colour and a size of 35
	 * dp converted to pixels, in a box left of and above the screen centre. On a 1080×1920 screen
	 * at density 2 the size is 70 and the box is (400, 910, 640, 960).
	 */
	public void addTextSticker() {
		collageView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int x = screenSize.x / 2;
			int y = screenSize.y / 2;

			Resources resources = getResources();
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int color = prefs.getInt("color_2", -845543);
			int size = (int) (35 * density);

			textSticker = new TextSticker(text, fontPath, size, color,
					toHexColor(color), resources, getBaseContext());

			textSticker.setEditable(true);
			textSticker.setUnderlined(true);
			collageView.addSticker(textSticker);
			collageView.placeSticker(this, new RectF(x - size * 2, y - 50,
					x + 100, y), null);
			collageView.invalidate();
		}
	}

	private String toHexColor(int drawColor) {
		// %X prints a negative int as unsigned hex, and %06X only pads to at least six digits, so
		// the alpha byte stays. 0xFF112233 gives "#FF112233", while 0x00112233 gives "#112233".
		return String.format("#%06X", 0xFFFFFFFF & drawColor);
	}

	@Override
	protected void onDestroy() {
		// Deletes the temp folder under the album directory on external storage. Any exception is
		// swallowed, so the ad views are still destroyed and super.onDestroy still runs.
		try {
			FileDeleter.deleteDirectory(Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ CollageApp.albumFolderName + "/temp");
		} catch (Exception e) {
		}
		if (topAdView != null) {
			topAdView.destroy();
		}
		if (bottomAdView != null) {
			bottomAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Moves slot photos into a new frame. The image list is copied before clearImages so the loop
	 * can still walk it. Non-editable PhotoStickers are re-added in list order to slots 0, 1, 2,
	 * each with the new frame's anchor and polygon path. Photos beyond the new frame's slot count
	 * are not re-added, and neither is any other sticker. For example, three photos moved to a
	 * two-slot frame keep the first two.
	 */
	private void rebuildFrames(int nextCollage) {
		float[][] shapePoints = frameLayouts.getShapePoints(nextCollage);
		float[][][] polygonShapePoints = PolygonShapes
				.getPolygonPoints(nextCollage);

		ArrayList<Object> images = new ArrayList<Object>(collageView.getImages());
		collageView.clearImages();

		int index = 0;
		for (Object sticker : images) {
			if (sticker instanceof PhotoSticker
					&& !((PhotoSticker) sticker).isEditable()) {
				PhotoSticker nextSticker = (PhotoSticker) sticker;
				if (index < polygonShapePoints.length) {
					float pts1X = shapePoints[index][0];
					float pts1Y = shapePoints[index][1];

					// The mapping runs before the path loop, so scaleX and scaleY match the
					// current view when the polygon points are scaled.
					RectF mappedRect = mapRectToCollage(screenSize, new RectF(pts1X - 0,
							pts1Y - 0, pts1X + 0, pts1Y + 0));

					Path path = new Path();

					float[][] polygonPoints = polygonShapePoints[index];
					boolean flag = true;
					for (int j = 0; j < polygonPoints.length; j++) {
						// The first point starts the path, the others extend it
						if (flag) {
							if (flag) {
								flag = false;
							} else {
								flag = true;
							}
							path.moveTo(polygonPoints[j][0] * scaleX + collageView.bitmapRect.left,
									polygonPoints[j][1] * scaleY + collageView.bitmapRect.top);
						} else {
							path.lineTo(polygonPoints[j][0] * scaleX + collageView.bitmapRect.left,
									polygonPoints[j][1] * scaleY + collageView.bitmapRect.top);
						}
					}

					nextSticker.setBounds(mappedRect);
					nextSticker.setOutlined(false);
					collageView.addSticker(nextSticker);
					collageView.placeSticker(getBaseContext(), mappedRect, path);
					collageView.setStickerSlot(index);
					collageView.invalidate();
					index++;
				}
			}

		}
	}

	/**
	 * Closes only the first visible panel, in this order: text, filter, colour, sticker, bottom,
	 * photo. Only when none is shown does the default back action run. Freehand drawing is
	 * switched off in every case.
	 */
	private void handleBackPress() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (filterPanel.isShown()) {
			filterPanel.setVisibility(View.GONE);
		} else if (colorPanel.isShown()) {
			colorPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (bottomPanel.isShown()) {
			bottomPanel.setVisibility(View.GONE);
		} else if (photoPanel.isShown()) {
			photoPanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onFrameSelected(int index) {
		// Choosing the current frame again only hides the photo panel. A new frame is decoded with
		// density scaling and set first. The texture is rebuilt from the same textureResId after
		// changeFrame, and existing photos are moved into the new slots.
		if (collageIndex != index) {
			collageIndex = index;
			collageView.changeFrame(decodeResourceBitmap(collageIndex, true), collageIndex);
			collageView.setTexture(blurShadowBitmap(createTiledBitmap(textureResId)));
			rebuildFrames(collageIndex);
			collageView.invalidate();
		}
		photoPanel.setVisibility(View.GONE);
	}

	/**
	 * Set in onStickerAction for slot photos. drawPhotoInPath tests its x and y against the slot
	 * path.
	 */
	private ItemData selectedSticker;
	PhotoSticker replacedImage;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result other than RESULT_OK only sets this activity's own result to cancelled. For an
		// OK result, 100 loads the picked path with LoadPathTask, 101 passes the savepath extra to
		// ProcessPhotoTask, 105 passes a path to LoadPhotoTask, and 200 reads the bitmapchanged
		// extra. Under 101, a null intent makes getExtras throw, and the catch prints the stack
		// trace.
		boolean bitmapChanged = true;
		if (resultCode != RESULT_OK) {
			this.setResult(RESULT_CANCELED);
		}else {

			switch (requestCode) {
			
			case 100:
			
				if (resultCode == RESULT_OK
						&& data != null
						&& data.getStringExtra("path") != null) {
					new LoadPathTask(this).execute(data
							.getStringExtra("path"));
				}
				
				break;
				
			case 101:

				try {
					String path = data.getExtras().getString(
							"savepath");
					if (path != null) {
						new ProcessPhotoTask(this, path)
								.execute(path);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				break;
			
			case 105:

				if (resultCode == RESULT_OK && data != null) {
					String imagePath = data
							.getStringExtra("path");
					if (imagePath != null) {
						new LoadPhotoTask(this, imagePath)
								.execute(imagePath);
					}
				}
				
				break;
				
			case 200:
				if(data!=null)
				{
					Bundle extras = data.getExtras();
					if (extras != null) {
						bitmapChanged = extras
								.getBoolean("bitmapchanged");
					}
				}
				
				break;

			default:
				break;
			}
		}
	}

	
	@Override
	public void onClick(View v) {
		// Each toolbar button toggles its own panel. If the panel is visible it closes; otherwise
		// the other panels are hidden before it opens, so at most one is open. Opening the filter
		// panel, undo, redo, brush size and brush colour switch freehand drawing on, and the other
		// buttons switch it off.
		if (v.getId() == R.id.filters) {
			if (filterPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				filterPanel.setVisibility(View.GONE);
			} else {
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				photoPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.VISIBLE);
				filterPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
			}
		} else if (v.getId() == R.id.stcikers) {
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				photoPanel.setVisibility(View.GONE);
				showStickerDialog();
			}
			
		} else if (v.getId() == R.id.stickergrids) {
			stickerPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.chngerimgs) {
			collageView.setFreHandDrawMode(false);
			if (photoPanel.getVisibility() == View.VISIBLE) {
				photoPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				photoPanel.setVisibility(View.VISIBLE);
				photoPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
			}

		} else if (v.getId() == R.id.txtuersbybacjk) {
			collageView.setFreHandDrawMode(false);
			if (colorPanel.getVisibility() == View.VISIBLE) {
				colorPanel.setVisibility(View.GONE);
			} else {
				colorPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				photoPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.VISIBLE);
				filterPanel.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.colimgers) {
			colorPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.editfonte) {
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				bottomPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				photoPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);

				showTextEditor();

			}
		} else if (v.getId() == R.id.clinundos) {
			collageView.setFreHandDrawMode(true);
			collageView.undo();
		} else if (v.getId() == R.id.redclicks) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
		} else if (v.getId() == R.id.dncliks) {
			collageView.setFreHandDrawMode(false);
			if (filterPanel.isShown()) {
				filterPanel.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.imgbrsshviwsizes) {
			collageView.setFreHandDrawMode(true);
			if (sizeSeekBar.isShown()) {
				sizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				sizeSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.imviwcolbtns) {
			collageView.setFreHandDrawMode(true);
			useSecondColor = false;
			openColorPicker();
		} else if (v.getId() == R.id.imgbtns) {
			// Adds the sticker from textInput's text first, then slides the text panel away and
			// shows the bottom panel.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.tobmanims));
			bottomPanel.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.colimgviwers) {
			collageView.setFreHandDrawMode(false);
			useSecondColor = true;
			openColorPicker();
		} else if (v.getId() == R.id.imgforfnter) {
			bottomPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.btnforsaves) {

			try {
				// Saving is only allowed once every frame slot holds a photo
				if (frameIndex > collageView.getNumberOfRectInFrame()) {
					if (captureStickerBitmap() != null) {

						try {
							// The lock set here is released in onRestart.
							stickerView.setLocked(true);
							saveCollage(captureStickerBitmap());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(this, "Please Add Photo First...!!!",
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
			}
		}

	}

	@SuppressLint("NewApi")
	private void showTextEditor() {
		// Creates a new full-screen dialog on every call and rebinds all text-style fields to its
		// views, so the fields always point at the newest dialog. The colour area height is set to
		// screenHeight / 2.2, which is 872 px on a 1920 px screen, and the soft keyboard is forced
		// open at the end.
		textEditorDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textEditorDialog.setContentView(R.layout.kindlelayout47);
		textEditorDialog.setCancelable(true);
		textEditorDialog.setCanceledOnTouchOutside(true);
		textEditorDialog.show();
		
		((RelativeLayout) textEditorDialog.findViewById(R.id.fnttxtcollers))
				.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);
		keyboardButton = (ImageView) textEditorDialog
				.findViewById(R.id.kyboards);
		textStyleButton = (ImageView) textEditorDialog
				.findViewById(R.id.txtstyles);
		textColorButton = (ImageView) textEditorDialog
				.findViewById(R.id.txtcolor);
		backTextColorButton = (ImageView) textEditorDialog
				.findViewById(R.id.backtxtcolor);
		shadowColorButton = (ImageView) textEditorDialog
				.findViewById(R.id.shocilors);
		lineTextButton = (ImageView) textEditorDialog.findViewById(R.id.lintxts);
		okColorButton = (ImageView) textEditorDialog
				.findViewById(R.id.okaycolors);

		textEditView = (Kindlenewclass5) textEditorDialog
				.findViewById(R.id.pictureedits);
		fontGrid = (GridView) textEditorDialog.findViewById(R.id.gridvietxts);
		textColorGrid = (GridView) textEditorDialog
				.findViewById(R.id.gridcoloes);
		backColorGrid = (GridView) textEditorDialog
				.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView) textEditorDialog
				.findViewById(R.id.gridcolids);
		outlineColorLayout = (LinearLayout) textEditorDialog
				.findViewById(R.id.outlinbackcolors);
		backColorLayout = (LinearLayout) textEditorDialog
				.findViewById(R.id.bckcolors);
		opacitySeekBar = (SeekBar) textEditorDialog
				.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textEditorDialog.findViewById(R.id.shkbarids);
		textEditView.setGravity(Gravity.CENTER);
		sampleSize = 1;
		opacitySeekBar.setOnSeekBarChangeListener(new SecondBackgroundAlphaSeekListener(
				this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSizeSeekListener(
				this));
		okColorButton.setOnClickListener(new AddTextClickListenerAlt(this));
		backTextColorButton.setOnClickListener(new ShowLayoutTabClickListener(
				this));
		shadowColorButton.setOnClickListener(new ShapeTabClickListener(this));
		lineTextButton.setOnClickListener(new TextAlignmentToggleListener(this));
		textColorButton.setOnClickListener(new ShowOptionPanelClickListener(
				this));
		textStyleButton.setOnClickListener(new SecondActivityTextPanelListener(
				this));
		keyboardButton.setOnClickListener(new ShowKeyboardClickListener4(this));
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	public static void hideKeyboard(Context ctx, View editText) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * The argument's string form must be an asset path; createFromAsset throws when no such font
	 * asset exists. textEditView must already be set by showTextEditor.
	 */
	@Override
	public void onFontSelected(Object fontPath) {
		Typeface mtypeface = Typeface.createFromAsset(getAssets(),
				fontPath.toString());
		textEditView.setTypeface(mtypeface);

	}

	@Override
	public void onColorSelected(int color) {
		// This color value opens the custom color picker
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog selectColorDialog = new AmbilWarnaDialog(Photokinldecollage12.this,
					Color.RED, true, new TextColorListener(this));
			selectColorDialog.show();
		} else {
			textEditView.setTextColor(color);
		}
	}

	/**
	 * One sentinel value opens a colour picker and another clears the background to 0. Any other
	 * value becomes both backTextColor and the background of textEditView. The opacity slider is
	 * reset to 255 in all three cases.
	 */
	@Override
	public void onIndexChanged(int index) {
		if (Color.parseColor("#f2f1f0") == index) {
			AmbilWarnaDialog selectColorDialog = new AmbilWarnaDialog(Photokinldecollage12.this,
					Color.RED, true,
					new BackgroundColorListener(this));
			selectColorDialog.show();
		} else if (Color.parseColor("#123123") == index) {
			backTextColor = 0;
			textEditView.setBackgroundColor(0);
		} else {
			backTextColor = index;
			textEditView.setBackgroundColor(index);
		}
		opacitySeekBar.setProgress(255);
	}

	/**
	 * A view with no measured height is measured with the WRAP_CONTENT constants, laid out at the
	 * origin and drawn at that size. A measured view is drawn at its current width and height. A
	 * width or height of 0 makes createBitmap throw.
	 */
	public static Bitmap captureViewBitmap(View view) {
		Bitmap returnedBitmap = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
			returnedBitmap = b;
		} else {
			Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
			returnedBitmap = b;
		}
		return returnedBitmap;
	}

	/**
	 * The same two sentinel values as onIndexChanged either open a picker or remove the shadow
	 * with colour 0. Any other value is drawn as a shadow with radius 0.01, offset 3 px left and 3
	 * px down. The shadow slider resets to 255.
	 */
	@Override
	public void onOptionSelected(int index) {
		if (Color.parseColor("#f2f1f0") == index) {
			AmbilWarnaDialog selectColorDialog = new AmbilWarnaDialog(Photokinldecollage12.this,
					Color.RED, true,
					new ShadowColorListener2(this));
			selectColorDialog.show();
		} else if (Color.parseColor("#123123") == index) {
			shadowColor = 0;
			textEditView.setShadowLayer(0.01f, -3f, 3f, 0);
		} else {
			shadowColor = index;
			textEditView.setShadowLayer(0.01f, -3f, 3f, index);
		}
		shadowSeekBar.setProgress(255);
	}

	private void saveCollage(Bitmap bitmap) {
		new SaveCollageTask(this, this, bitmap).execute(new Void[0]);
	}

	@Override
	public void onPause() {
		
		// The banners are paused before super.onPause and resumed after super.onResume.
		if (topAdView != null) {
			topAdView.pause();
		}
		if (bottomAdView != null) {
			bottomAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (topAdView != null) {
			topAdView.resume();

		}
		if (bottomAdView != null) {
			bottomAdView.resume();

		}
	}

	/**
	 * Shows the interstitial only when one has finished loading. Otherwise it starts a load, so a
	 * later call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Only sends a request while no ad is loaded, so an ad already waiting is kept.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build());
		}
	}

	/**
	 * Draws the sticker view at its current size into a new ARGB bitmap. Before layout, a width or
	 * height of 0 makes createBitmap throw.
	 */
	private Bitmap captureStickerBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(bitmap));
		return bitmap;
	}

	// Maps a rect in frame bitmap coordinates to view coordinates and stores the scale factors
	public RectF mapRectToCollage(Point point, RectF rect) {
		// w holds the bitmap's height and h its width. The usable area is the screen size minus
		// twice bitmapRect's left and top margins, truncated to ints, and each axis scale is that
		// area divided by the bitmap's size on that axis. Example: a 1080×1920 screen, bitmapRect
		// at (40, 100) and a 1000×1600 bitmap give widthScale 1000 / 1000 = 1.0 and heightScale
		// 1720 / 1600 = 1.075, so a point rect at (100, 200) maps to (140, 315).
		RectF mappedRect = new RectF();
		Bitmap bitmap = collageView.getBitmap();

		float x = point.x;
		float y = point.y;

		int w = bitmap.getHeight() / 1;
		int h = bitmap.getWidth() / 1;

		int availableHeight = (int) (y - collageView.bitmapRect.top*2.0f);
		int availableWidth = (int) (x - collageView.bitmapRect.left*2.0f);

		float heightScale = availableHeight * 1.0f / w * 1.0f;
		float widthScale = availableWidth * 1.0f / h * 1.0f;
		scaleX = widthScale;
		scaleY = heightScale;

		float left = rect.left;
		float right = rect.right;
		float top = rect.top;
		float bottom = rect.bottom;

		mappedRect.set(left * widthScale + collageView.bitmapRect.left, top * heightScale
				+ collageView.bitmapRect.top, widthScale * right
				+ collageView.bitmapRect.left, heightScale * bottom + collageView.bitmapRect.top);

		return mappedRect;
	}

	final Point getScreenPixelSize() {
		// Reads the size from the resources' DisplayMetrics instead of from the Display as
		// getDisplaySize does.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	public void onImageClicked(int drawableId) {
		// Adds the drawable to the StickerView layer, not to the collage view. stickerDialog must
		// already exist from showStickerDialog, or the isShowing call throws.
		Drawable d = ContextCompat.getDrawable(getApplicationContext(),
				drawableId);

		stickerView.addSticker(new DrawableSticker(d));

		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	private void showStickerDialog() {
		// Builds a new full-screen dialog on every call. Its banner replaces topAdView, so later
		// pause, resume and destroy calls act on this dialog's ad view. The grid starts with
		// EditTool.stickerIds, and each category icon gets its own click listener.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kindlelayout72);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		if (CollageApp.isNetworkAvailable(getApplicationContext())) {
			topAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			topAdView.loadAd(new AdRequest.Builder()
							.addTestDevice("YOUR_TEST_DEVICE_ID")
							.tagForChildDirectedTreatment(true).build());
		} else {
			topAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			topAdView.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.stikergridview);
		stickerLibAdapter = new ImageAdapter(this,
				R.layout.kindlelayout77, EditTool.stickerIds,
				this);
		stickerGrid.setAdapter(stickerLibAdapter);
		stickerIconBird = (ImageView) stickerDialog.findViewById(R.id.stikbutonsbird);
		stickerIcon1 = (ImageView) stickerDialog.findViewById(R.id.stikbutons1);
		stickerIcon5 = (ImageView) stickerDialog.findViewById(R.id.stikbutons5);
		stickerIcon2 = (ImageView) stickerDialog.findViewById(R.id.stikbutons2);
		stickerIcon3 = (ImageView) stickerDialog.findViewById(R.id.stikbutons3);
		stickerIcon4 = (ImageView) stickerDialog.findViewById(R.id.stikbutons4);
		stickerIconBird.setOnClickListener(new TypeOneClickListener(this));
		stickerIcon1.setOnClickListener(new TypeTwoClickListener(this));
		stickerIcon5.setOnClickListener(new TypeThreeClickListener(this));
		stickerIcon2.setOnClickListener(new TypeFourClickListener(this));
		stickerIcon3.setOnClickListener(new NoOpClickListener7(this));
		stickerIcon4.setOnClickListener(new TypeFiveClickListener(this));
		stickerDialog.show();

	}

	/**
	 * Same branching as onColorSelected: the sentinel value opens a picker with
	 * TextColorPickerListener7, and any other value becomes the text colour of textEditView.
	 */
	@Override
	public void onImageDeleted(int color) {
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog selectColorDialog = new AmbilWarnaDialog(Photokinldecollage12.this,
					Color.RED, true, new TextColorPickerListener7(this));
			selectColorDialog.show();
		} else {
			textEditView.setTextColor(color);
		}
	}

	/**
	 * Same background-colour branching as onIndexChanged, with BackgroundColorPickerListener7
	 * receiving a picked colour.
	 */
	@Override
	public void onImageFlipped(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog selectColorDialog = new AmbilWarnaDialog(Photokinldecollage12.this,
					Color.RED, true,
					new BackgroundColorPickerListener7(this));
			selectColorDialog.show();
		} else if (Color.parseColor("#123123") == color) {
			backTextColor = 0;
			textEditView.setBackgroundColor(0);
		} else {
			backTextColor = color;
			textEditView.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);
	}

	/**
	 * Same shadow branching as onOptionSelected, with ShadowColorListener receiving a picked
	 * colour.
	 */
	@Override
	public void onImageZoomed(int optionIndex) {
		if (Color.parseColor("#f2f1f0") == optionIndex) {
			AmbilWarnaDialog selectColorDialog = new AmbilWarnaDialog(Photokinldecollage12.this,
					Color.RED, true,
					new ShadowColorListener(this));
			selectColorDialog.show();
		} else if (Color.parseColor("#123123") == optionIndex) {
			shadowColor = 0;
			textEditView.setShadowLayer(0.01f, -3f, 3f, 0);
		} else {
			shadowColor = optionIndex;
			textEditView.setShadowLayer(0.01f, -3f, 3f, optionIndex);
		}
		shadowSeekBar.setProgress(255);
	}

	/**
	 * Like onFontSelected: the item's string form is loaded as an asset font and applied to
	 * textEditView.
	 */
	@Override
	public void onItemClicked(Object item) {
		Typeface mtypeface = Typeface.createFromAsset(getAssets(), item.toString());
		textEditView.setTypeface(mtypeface);
	}

}
