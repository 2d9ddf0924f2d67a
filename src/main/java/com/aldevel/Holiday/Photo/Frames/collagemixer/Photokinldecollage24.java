/*
 * Builds a photo collage on a decorative frame: the frame bitmap comes from the "COLLAGE" intent
 * extra, the user fills its cells with picked photos, adds stickers and styled text, draws
 * freehand, and saves the composed view. A cell tap stores a 1-based cell index and opens the
 * photo picker. The path it returns goes to a background task, and new photos are clipped to their
 * cell by a path built from the frame's mask points. That path is scaled with scaleX and scaleY,
 * which mapRectToCanvas sets, so that call must come before any clip path is built. collageView
 * owns every placed image, while the activity tracks the selected cell, the running photo count
 * that gates saving, and the text styling colors. Toolbar panels are shown one at a time, back
 * closes the first visible one, and saving draws the view into the static savedBitmap and passes
 * it to a background task under a progress dialog.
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
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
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
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass5;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;
import com.aldevel.Holiday.Photo.Frames.TextSticker;
import com.aldevel.Holiday.Photo.Frames.Transform;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements the click, selection, font and color callbacks so collageView, the adapters and the
 * dialogs can all report back to this one activity.
 */
public class Photokinldecollage24 extends Activity implements
        View.OnClickListener, SelectionListener,
        FontSelectListener, ColorPickListener {
	
	/**
	 * Brush width control for freehand drawing; onCreate sets its range to 0–50 and starts it at
	 * 10.
	 */
	private SeekBar sizeSeekBar;
	
	/**
	 * Cell index as reported by the cell tap, counted from 1; every array lookup by cell subtracts
	 * 1.
	 */
	private int selectedIndex;
	/**
	 * Drawable resource id of the frame bitmap, also used as the key into app.getFrameSize and
	 * FrameShapeApplication.getFrameMask; 0 means no frame was passed in.
	 */
	private int collageId;
	private FrameApplication app;
	private Bitmap collageBitmap;

	
	/**
	 * Static, so the captured collage outlives this instance; the save button fills it just before
	 * saveCollage reads it.
	 */
	public static Bitmap savedBitmap;
	PhotoSticker selectedSticker;
	/**
	 * Set together with selectedSticker when a cell photo is tapped; placeImageInPath tests its x
	 * and y against the cell's clip region.
	 */
	private ItemData selectedItemData;

	private ArrayList<String> selectedItems = new ArrayList<String>();

	boolean firstLoad = true;

	private View filtersPanel;
	private View changeImagePanel;
	private GridView stickerGridView;
	/**
	 * Chooses which preference the color picker edits: false for "color_1" (brush), true for
	 * "color_2" (text).
	 */
	boolean useSecondColor;
	ImageView keyboardView;
	Dialog textEditDialog;
	ImageView okayColorView;
	GridView fontGridView;
	ImageView textStyleView;
	ImageView textColorView;
	ImageView backTextColorView;
	ImageView shockColorsView;
	ImageView linesView;
	com.aldevel.Holiday.Photo.Frames.DrawableAdapter stickerAdapter;
	private EditText textInput;
	com.aldevel.Holiday.Photo.Frames.FontAdapter fontAdapter;
	com.aldevel.Holiday.Photo.Frames.ColorAdapter colorAdapter;
	GridView colorGridView;

	com.aldevel.Holiday.Photo.Frames.FrameAdapter backColorAdapter;
	
	com.aldevel.Holiday.Photo.Frames.AltFrameAdapter shadowColorAdapter;
	GridView backColorGridView;
	GridView shadowColorGridView;
	Kindlenewclass5 textEditImageView;
	private ImageView textButton;
	ImageView fontButton;
	ImageView saveButton;
	private ImageView changeImagesView;
	ImageView stickersButton;
	Animation bounceAnimation;
	private Dialog stickerDialog;
	private Point screenSize;
	private LinearLayout fontPanel;
	private TextSticker textSticker;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	/**
	 * Background and shadow colors for the text editor; both start transparent, and the "#123123"
	 * swatch sets them back to transparent.
	 */
	int textBackColor;
	int textShadowColor;

	/**
	 * Texture tiled over the frame; picked at random in onCreate and reused when the frame
	 * changes.
	 */
	int textureResId;
	Bitmap loadedBitmap;
	boolean tempSaveSucceeded;
	String tempImagePath;
	int spareIndex;
	int currentFrame = 1;
	LoadingDialog drawHelper;
	private LinearLayout textEditorPanel;
	private LinearLayout fontsLayout;
	private View textPanel;
	private View stickerSelectPanel;
	private String fontName;

	Photokinldecollage53 collageView;
	Context appContext;
	SharedPreferences.Editor prefsEditor;
	private SharedPreferences prefs;
	LoadingDialog progressDialog;
	LinearLayout backColorLayout;
	LinearLayout outlineBackColorLayout;
	/**
	 * Display density, used to turn the 35-unit text size into pixels.
	 */
	private float density;
	/**
	 * Starts at 1 and rises by one per photo added through addPhotoFrame, so after n photos it
	 * holds n + 1. Saving is allowed only once it exceeds the frame's cell count, i.e. once every
	 * cell has had a photo added.
	 */
	private int rectCount = 1;
	private ImageView sticker1View;
	private ImageView sticker4View;
	private ImageView sticker2View;
	private ImageView sticker3View;
	private ImageView sticker5View;
	private AdView topAdView;
	private AdView dialogAdView;
	private static File cacheDirectory;
	/**
	 * Request codes for startActivityForResult, dispatched in onActivityResult; PHOTO_REQUEST is
	 * the one openImagePicker uses.
	 */
	private static final int PHOTO_REQUEST = 100;
	private static final int PHOTO_REQUEST2 = 101;
	private static final int PHOTO_REQUEST3 = 105;
	private static final int PHOTO_REQUEST4 = 200;
	private int photoType;
    private InterstitialAd interstitialAd;

	/**
	 * Parallel to fontPaths index by index, 39 entries each.
	 */
	private String[] fontLabels = {"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv"};
	String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
			"fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
			"fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
			"fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
			"fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
			"fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
			"fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
			"fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};

	/**
	 * Replaces the touched photo with the one at the given path, keeping its
	 * transform when the touch point lies inside the clip path.
	 */
	void placeImageInPath(String path, Path clipPath, Object oldImage) {
		// Anchor points per cell in frame bitmap coordinates, indexed by selectedIndex - 1, so
		// selectedIndex must be at least 1.
		float[][] standardPoints = app.getFrameSize(collageId);
		float x = standardPoints[selectedIndex - 1][0];
		float y = standardPoints[selectedIndex - 1][1];
		// A rect collapsed to the single point (x, y).
		RectF rect = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, path);
		// Besides mapping the rect, this call refreshes scaleX and scaleY for the current screen
		// and frame.
		RectF screenRect = mapRectToCanvas(screenSize, rect);

		// Region.setPath needs a clip region, so the path's bounds rounded to ints serve as the
		// clip; contains() can then test an integer touch point.
		Region region = new Region();
		RectF bounds = new RectF();
		clipPath.computeBounds(bounds, true);
		region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top,
				(int) bounds.right, (int) bounds.bottom));

		// If the touch point lies outside the region, the loop only counts up to
		// standardPoints.length and returns with nothing changed; with a 4-cell frame that is 4
		// passes. A point inside does the replacement once and breaks.
		int count = 0;
		while (count < standardPoints.length) {
			if (!region.contains((int) selectedItemData.getX(), (int) selectedItemData.getY())) {
				count++;
				continue;
			}
			PhotoSticker sticker = new PhotoSticker(bitmap, getResources());
			sticker.setBounds(rect);
			// The old photo's own transform wins; collageView's stored state is the fallback, and
			// with neither the new photo keeps its default placement.
			Transform state = ((PhotoSticker) oldImage).getTransform();
			if (state == null) {
				state = collageView.findTransformState(oldImage);
			}
			// The old photo is removed before the new one is added, so the cell ends up holding
			// one photo.
			collageView.getImages().remove(oldImage);
			sticker.setLabel(path);
			sticker.setEditable(false);
			sticker.setOutlined(false);
			collageView.addImage(sticker);
			collageView.placeImage(getBaseContext(), screenRect, clipPath);
			// Applied after placeImage, so the replacement takes on the pan and zoom the old photo
			// had.
			if (state != null) {
				sticker.applyTransform(state);
			}
			break;
		}
	}

	/**
	 * Adds the photo at the given path into the currently selected frame cell.
	 */
	void addPhotoFrame(String path) {
		// Anchor points and clip polygons for every cell of the current frame, both in frame
		// bitmap coordinates.
		float[][] standardPoints = app.getFrameSize(collageId);
		float[][][] framePoints = FrameShapeApplication.getFrameMask(collageId);
		Path clipPath = new Path();
		float x = standardPoints[selectedIndex - 1][0];
		float y = standardPoints[selectedIndex - 1][1];
		RectF rect = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, path);
		// Must run before the path loop below because it sets scaleX and scaleY, which the
		// vertices are scaled by.
		RectF screenRect = mapRectToCanvas(screenSize, rect);
		// The polygon of the selected cell, one [x, y] pair per vertex.
		float[][] points = framePoints[selectedIndex - 1];
		boolean moveTo = true;
		// the first point starts the clip path, the others extend it
		for (int c = 0; c < points.length; c++) {
			if (moveTo) {
				if (moveTo) {
					moveTo = false;
				} else {
					moveTo = true;
				}
				// Each vertex is mapped the way mapRectToCanvas maps rects: scaled, then offset by
				// frameRect's left and top. Vertex (100, 50) with scaleX 1.5, scaleY 2, left 10
				// and top 20 lands at (160, 120).
				clipPath.moveTo(points[c][0] * scaleX + collageView.frameRect.left,
						points[c][1] * scaleY + collageView.frameRect.top);
			} else {
				clipPath.lineTo(points[c][0] * scaleX + collageView.frameRect.left,
						points[c][1] * scaleY + collageView.frameRect.top);
			}
		}
		PhotoSticker sticker = new PhotoSticker(bitmap, getResources());
		sticker.setBounds(rect);
		// Non-editable marks this as a cell photo. Tapping one opens the photo options in
		// onColorPicked, and applyLayout re-flows only these; editable ones are free stickers.
		sticker.setEditable(false);
		sticker.setLabel(path);
		sticker.setOutlined(false);
		collageView.addImage(sticker);
		collageView.placeImage(getBaseContext(), screenRect, clipPath);
		// collageView takes the cell index counted from 0.
		collageView.setRectIndex(selectedIndex - 1);
		// Passes the count before the increment, so the first photo passes 1 and leaves rectCount
		// at 2.
		collageView.setPhotoCount(rectCount++);
		rectCount = rectCount++;
	}
    
	/**
	 * Wires the screen in order: ads, folders, intent extras, the collage view, the buttons and
	 * panels, and then screen size. Screen size must be known before the frame is set up and the
	 * texture applied, since later placement math reads it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.kindlelayout14);		
		// Private app-wide preferences file named "myshare"; the editor is kept for later writes.
		this.prefs = this.getSharedPreferences("myshare", 0);
		this.prefsEditor = this.prefs.edit();
		this.textBackColor = 0x00000000;
		this.textShadowColor = 0x00000000;
		
		CollageApp.showAds = true;
		// The banner only requests an ad when a network is available; otherwise its height is set
		// to 0 so it takes no space.
		if(CollageApp.isNetworkAvailable(getApplicationContext())){
			 topAdView=(AdView) findViewById(R.id.mainLayout1);
			 AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			 topAdView.loadAd(adRequest);
		}else{
			topAdView=(AdView) findViewById(R.id.mainLayout1);
			topAdView.getLayoutParams().height=0;
		}
		
        
        // The interstitial is created and a load is started at once, so showInterstitial can
        // usually display it without waiting.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialCloseListener24(this));
        loadInterstitial();
        
    	
		
		appContext = this;
		app = new FrameApplication();

		// create cache directories if doesn't exists
		cacheDirectory = new File(CollageApp.effectsDirectory);
		if (!cacheDirectory.exists()) {
			cacheDirectory.mkdirs();
		}

		File tempDir = new File(CollageApp.cacheDirectory);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}

		changeImagePanel = findViewById(R.id.incled_f);
		// Stays 0 unless the "COLLAGE" extra is present, and photoType is read only in that case
		// too.
		collageId = 0;
		Bundle b = getIntent().getExtras();
		if (b != null) {
			
			if (b.containsKey("COLLAGE")) {
				photoType=b.getInt("PHOTO_TYPE");
				collageId = b.getInt("COLLAGE");
				
			}
		}

		collageView = (Photokinldecollage53) findViewById(R.id.photimahe);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
		// Default preferences, separate from "myshare"; the brush color falls back to opaque red
		// 0xFFF31919.
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		final int c = prefs.getInt("color_1", 0xFFF31919);
		collageView.setDrawColor(c);
		sizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		sizeSeekBar.setMax(50);
		sizeSeekBar.setProgress(10);
		sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
		
		bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bouncer);
		changeImagesView = (ImageView) findViewById(R.id.chngerimgs);
		textButton = (ImageView) findViewById(R.id.txtuersbybacjk);
		fontButton = (ImageView) findViewById(R.id.editfonte);
		stickersButton = (ImageView) findViewById(R.id.stcikers);
		saveButton = (ImageView) findViewById(R.id.btnforsaves);

		// One Animation instance drives all five toolbar buttons.
		changeImagesView.startAnimation(bounceAnimation);
		textButton.startAnimation(bounceAnimation);
		fontButton.startAnimation(bounceAnimation);
		saveButton.startAnimation(bounceAnimation);
		stickersButton.startAnimation(bounceAnimation);
		
		textPanel =  findViewById(R.id.incled_c);
		stickerSelectPanel = findViewById(R.id.incled_d);
		textEditorPanel = (LinearLayout) findViewById(R.id.fnters);
		fontsLayout = (LinearLayout) findViewById(R.id.linttxterids);

		// populating texture list
		populateFontList();
		textPanel.setVisibility(View.GONE);
		filtersPanel = findViewById(R.id.incled_a);
		Display disp = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		screenSize = getDisplaySize(disp);
		// Placeholder photo decoded at its pixel size (no density scaling) and handed to
		// setupFrame.
		Bitmap photoBitmap = loadBitmapResource(R.drawable.photoads, false);
		// The frame bitmap is decoded only when an id was given, scaled for screen density.
		if (collageId != 0) {
			collageBitmap = loadBitmapResource(collageId, true);
			collageView.setFrameBitmap(collageBitmap);
			collageView.invalidate();
		}
		textInput = (EditText) findViewById(R.id.editorids);
		setupTextListeners();

		selectedItems.clear();

		// Font panel
		fontPanel = (LinearLayout) findViewById(R.id.incled_b);
		fontPanel.setVisibility(View.INVISIBLE);
		// Runs after screenSize is set, since the frame layout depends on the screen size.
		collageView.setupFrame(collageId, photoBitmap, screenSize);
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		density = metrics.density;

		// A random pick of R.drawable.txtpltfont (the palette entry) gives texturephotos03.
		textureResId = pickRandom(CollageApp.textureResIds);
		if (textureResId == R.drawable.txtpltfont) {
			textureResId = R.drawable.texturephotos03;
		}
		// Add default texture
		collageView.setTexture(blurShadow(createTiledTexture(textureResId)));
		collageView.invalidate();
		// Fills the frame thumbnail strip, with this activity as listener, using the photo type
		// from the intent.
		FrameThumbBuilder.populateThumbs(this,
				(LinearLayout) findViewById(R.id.linfrmdids), this,photoType);
	}

	/**
	 * Uniform random pick; an empty array makes nextInt throw IllegalArgumentException.
	 */
	public static int pickRandom(int[] resIds) {
		Random rnd = new Random();
		int randomId = rnd.nextInt(resIds.length);

		return resIds[randomId];
	}

	

	private void setupTextListeners() {

		// The watcher and focus listener both get the activity so they can update its text state.
		textInput.addTextChangedListener(new TextInputWatcher(this));

		textInput.setOnFocusChangeListener(new FocusLostListener(this));
	}

	/**
	 * Needs textInput to be bound, since its window token identifies the keyboard to hide.
	 */
	final void hideInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Fills the texture picker with one thumbnail per texture
	 */
	@SuppressLint("InflateParams")
	private void populateFontList() {

		// Clears old rows first so a second call does not add duplicates.
		if (fontsLayout != null) {
			this.fontsLayout.removeAllViews();
		}

		LayoutInflater inflateInterface = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int c = 0; c < CollageApp.textureResIds.length; c++) {

			RelativeLayout lay = (RelativeLayout) inflateInterface.inflate(
					R.layout.kindlelayout4, null);
			// Each row's id is its index into CollageApp.textureResIds, from 0 upward.
			lay.setId((c));
			lay.setOnClickListener(new TextureClickListener3(this));
			ImageView fontImg = (ImageView) lay
					.findViewById(R.id.picimgers);
			fontImg.setImageResource(CollageApp.textureResIds[c]);
			
			fontsLayout.addView(lay);
		}
	}

	/**
	 * Tiles the texture over the frame bitmap, leaving its transparent pixels clear
	 */
	protected Bitmap createTiledTexture(int textureResId) {
		// The frame bitmap sets both the output size and the mask of pixels to keep.
		Bitmap bitmap = collageView.getBitmap();

		int w = bitmap.getWidth(), h = bitmap.getHeight();
		Rect rect = new Rect(0, 0, w, h);
		BitmapDrawable tile = (BitmapDrawable) getResources().getDrawable(
				textureResId);

		// REPEAT on both axes tiles the texture over the whole rect instead of stretching one
		// copy.
		tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap tiledBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas tiledCanvas = new Canvas(tiledBitmap);
		tile.setBounds(rect);
		tile.draw(tiledCanvas);

		// Two full-size int arrays; a 1080×1920 frame needs about 2 million ints, roughly 8 MB,
		// for each.
		int[] pix = new int[rect.width() * rect.height()];
		int[] mpix = new int[rect.width() * rect.height()];

		bitmap.getPixels(pix, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		tiledBitmap.getPixels(mpix, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		// Only pixels exactly equal to Color.TRANSPARENT (0) are cleared. A frame pixel of
		// 0x00FFFFFF is fully transparent but not 0, so it keeps the texture.
		for (int i = 0; i < pix.length; i++) {

			if (pix[i] == Color.TRANSPARENT) {
				mpix[i] = Color.TRANSPARENT;
			}
		}

		tiledBitmap.setPixels(mpix, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		return tiledBitmap;
	}

	/**
	 * Returns a new bitmap of the same size: a black, blurred copy of the input's alpha with the
	 * input drawn on top, which gives the frame a soft dark edge.
	 */
	public Bitmap blurShadow(Bitmap topMask) {
		Bitmap b = Bitmap.createBitmap(topMask.getWidth(),
				topMask.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		// Clears the new bitmap so only the shadow and the input end up in it.
		c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint p = new Paint();
		// SOLID keeps the inside opaque and blurs outward only, with a radius of 15 px.
		BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
		p.setMaskFilter(filter);
		int[] bitmapLocation = new int[2];
		// extractAlpha fills bitmapLocation with the mask's offset, negative by the blur's reach,
		// so drawing at it lines the halo up with the input.
		Bitmap mask = topMask.extractAlpha(p, bitmapLocation);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		c.drawBitmap(mask, bitmapLocation[0], bitmapLocation[1], shadowPaint);
		// The mask is used once and recycled right after drawing.
		mask.recycle();

		c.drawBitmap(topMask, 0, 0, null);

		return b;
	}

	/**
	 * Fills the frame bitmap with a solid color, leaving its transparent pixels clear
	 */
	protected Bitmap createColorBitmap(int color) {
		// Same masking as createTiledTexture, with a solid fill in place of the tiled texture.
		Bitmap bitmap = collageView.getBitmap();

		int w = bitmap.getWidth(), h = bitmap.getHeight();
		Rect rect = new Rect(0, 0, w, h);

		Bitmap tiledBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas tiledCanvas = new Canvas(tiledBitmap);
		tiledCanvas.drawColor(color);

		int[] pix = new int[rect.width() * rect.height()];
		int[] mpix = new int[rect.width() * rect.height()];

		bitmap.getPixels(pix, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		tiledBitmap.getPixels(mpix, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		for (int i = 0; i < pix.length; i++) {

			if (pix[i] == Color.TRANSPARENT) {
				mpix[i] = Color.TRANSPARENT;
			}
		}

		tiledBitmap.setPixels(mpix, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		return tiledBitmap;
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/*
	 * Loads bitmap from drawable resource
	 */
	private Bitmap loadBitmapResource(int resId, boolean isBackgroundBitmap) {
		// RGB_565 halves memory compared with ARGB_8888, but it is only a preference: the decoder
		// can still return an alpha config for images that need one.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		// With inScaled the resource is scaled from its density folder to the screen density;
		// without it the bitmap keeps its stored pixel size.
		if (isBackgroundBitmap) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
				resId, options);

		return bitmap;
	}

	/**
	 * The dialog opens on the stored color for whichever key useSecondColor selects, defaulting to
	 * 0xFFF31919 when none is saved.
	 */
	public void showColorPicker() {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		int color;
		if (useSecondColor) {
			color = prefs.getInt("color_2", 0xFFF31919);
		} else {
			color = prefs.getInt("color_1", 0xFFF31919);
		}

		// The dialog opens on the stored color; callers set useSecondColor first so the listener
		// knows which color is being picked.
		AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
				color, true,
				new ColorPrefPickListener(this,prefs));
		dialog.show();
	}

	/**
	 * A null tap is ignored. A non-editable PhotoSticker (a cell photo) opens the photo options
	 * dialog with filter, replace, flip-and-edit and cancel; any other object gets a remove
	 * confirmation.
	 */
	@Override
	public void onColorPicked(Object object, final ItemData data,
			int touchCount) {
		
		if (object != null) {
			
			if(object instanceof PhotoSticker && !((PhotoSticker) object).isEditable()){
				
				// Stored so the replace flow knows which photo and touch point to act on.
				selectedSticker = (PhotoSticker) object;
				selectedItemData = data;
				
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.kindlelayout27);
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout filterPhoto = (LinearLayout) dialog.findViewById(R.id.eftdialogs);
				LinearLayout photoReplace = (LinearLayout) dialog.findViewById(R.id.photorepalces);
				LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.canslphotoos);
				LinearLayout photoFlipper = (LinearLayout) dialog.findViewById(R.id.photoflieper);

				cancelLayout.setOnClickListener(new DismissClickListener(this, dialog));
				photoFlipper.setOnClickListener(new SaveAndEditClickListener(this, dialog, object));
				filterPhoto.setOnClickListener(new OpenKindle28ClickListener(this, dialog, object));
				photoReplace.setOnClickListener(new OpenKindle36ClickListener(this, dialog));

			}else{
				final Dialog dialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
				dialog.setContentView(R.layout.kindlelayout6);
				
				TextView title=(TextView) dialog.findViewById(R.id.namhedertxtview);
				TextView msg =(TextView) dialog.findViewById(R.id.watermrktxtviews);
				Button yes=(Button) dialog.findViewById(R.id.nowatermarks);
				// Labels set in code override the layout: the "nowatermarks" button, labelled
				// "No", only dismisses the dialog.
				yes.setText("No");
				
				title.setText("Remove Sticker...!");
				msg.setText("Are You Sure You Want to Remove This Sticker.?");
				
				yes.setOnClickListener(new DismissDialogClickListener2(this, dialog));
				Button no = (Button) dialog.findViewById(R.id.okaywatermarks);
				
				// The "okaywatermarks" button, labelled "Remove", passes the tapped object to the
				// removal listener.
				no.setText("Remove");
				no.setOnClickListener(new ApplyItemClickListener(this, object, dialog));
				dialog.show();
			}
		}
	}

	/**
	 * Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right. Any other
	 * value returns the same bitmap object, not a copy.
	 */
	public static Bitmap flipBitmap(Bitmap scr, FlipDirection type) {
		Matrix matrix = new Matrix();

		if (type == FlipDirection.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == FlipDirection.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return scr;
		}

		return Bitmap.createBitmap(scr, 0, 0, scr.getWidth(), scr.getHeight(),
				matrix, true);
	}

	/**
	 * Full display size in pixels from the display metrics.
	 */
	final Point getScreenPixelSize() {
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Written by mapRectToCanvas and read when clip paths are built; they hold 0 until the first
	 * mapping.
	 */
	private float scaleX;
	private float scaleY;

	/**
	 * Maps a rect in frame bitmap coordinates into view coordinates and
	 * remembers the scale factors used.
	 * 
	 * @param photoSize
	 *            Screen size in pixels
	 * @param r
	 *            Rect in frame bitmap coordinates
	 * @return Rect in view coordinates
	 */
	public RectF mapRectToCanvas(Point photoSize, RectF r) {
		// Reads the frame bitmap to learn the source size.
		RectF rf = new RectF();
		Bitmap b = collageView.getBitmap();

		float w = photoSize.x, h = photoSize.y;
		int imageH = b.getHeight() / 1, imageW = b.getWidth() / 1;
		// The usable area is the screen minus equal margins on both sides, taken from frameRect.
		// On a 1080×1920 screen with left 40, top 160 and a 1000×1600 bitmap, both scales are 1.0
		// and point (500, 800) maps to (540, 960).
		int actH = (int) (h - collageView.frameRect.top * 2);
		int actW = (int) (w - collageView.frameRect.left * 2);
		scaleY = (actH) * 1.0f / imageH * 1.0f;
		scaleX = (actW) * 1.0f / imageW * 1.0f;

		rf.set(r.left * scaleX + collageView.frameRect.left, r.top * scaleY + collageView.frameRect.top
				, r.right * scaleX + collageView.frameRect.left,
				r.bottom * scaleY + collageView.frameRect.top);

		return rf;
	}

	/**
	 * Reached when a frame cell is tapped: the second argument becomes the 1-based cell index and
	 * the first is not used. Open panels are closed and freehand mode ends before the picker
	 * opens.
	 */
	@Override
	public void onFontSelected(int i, int collageId2) {
		
		selectedIndex = collageId2;
		fontPanel.setVisibility(View.GONE);
		filtersPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openImagePicker();
	}

	/**
	 * When true, onImageSelected sets an overlay instead of adding a sticker.
	 */
	boolean useOverlayMode = false;

	/**
	 * Its result returns through onActivityResult under PHOTO_REQUEST.
	 */
	private void openImagePicker() {
		Intent i = new Intent(this, Kindlenewclass36.class);
		startActivityForResult(i, PHOTO_REQUEST);
	}

	/**
	 * In sticker mode this expects stickerDialog to have been created by showStickerDialog, since
	 * it checks whether that dialog is showing.
	 */
	@Override
	public void onImageSelected(int drawableId) {
		
		if (useOverlayMode) {
			
			collageView.setOverlay(drawableId);
		} else {
			
			PhotoSticker ps = new PhotoSticker(
					BitmapFactory.decodeResource(this.getResources(),
							drawableId), getResources());
			
			collageView.addImage(ps);
			// No clipping and editable, so the sticker floats above the cells and is treated as a
			// removable sticker when tapped.
			ps.setClipEnabled(false);
			ps.setEditable(true);

			// Placement is given the frame bitmap's size, not the screen size.
			int[] photoSize = { collageView.getBitmap().getWidth(),
					collageView.getBitmap().getHeight() };
			
			collageView.placeSticker(this, true, photoSize);

			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		
		collageView.invalidate();
	}

	/**
	 * Back closes one panel per press; the activity finishes only when none is open.
	 */
	@Override
	public void onBackPressed() {
		closeTopPanel();
	}

	public void onClickBack(View v){
		closeTopPanel();
	}
	/**
	 * Empty text only shows a toast. Otherwise a text sticker is made with the "color_2"
	 * preference color, its hex string and the current fontName.
	 */
	public void addTextSticker() {

		collageView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();

		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Center of the screen, in pixels.
			int screenWidth = screenSize.x / 2;
			int screenHeight = screenSize.y / 2;

			Resources resources = getResources();
			SharedPreferences scanTypePref = PreferenceManager
					.getDefaultSharedPreferences(this);
			int textColor = scanTypePref.getInt("color_2", 0xFFF31919);

			// 35 units scaled by density; at density 3 this is 105 px.
			int fontSize = (int) (35 * density);

			textSticker = new TextSticker(text, this.fontName, fontSize, textColor,
					toHexColor(textColor), resources, getBaseContext());
			textSticker.setEditable(true);
			textSticker.setUnderlined(true);

			collageView.addText(textSticker);

			// The box ends at the screen center and starts two font sizes to its left. At
			// 1080×1920 and density 3 that gives (330, 910, 640, 960).
			collageView.placeImage(this, new RectF((float) screenWidth - fontSize * 2,
					screenHeight - 50, screenWidth + 100, screenHeight), null);
			collageView.invalidate();
		}
	}

	/**
	 * Removes the temp folder under dcim/<album>/temp, ignoring any error, then frees both ad
	 * views before super.
	 */
	@Override
	protected void onDestroy() {

		try {
			FileDeleter.deleteDirectory(Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ CollageApp.albumFolderName + "/temp");
		} catch (Exception e) {

		}
		if (topAdView != null) topAdView.destroy();
        if (dialogAdView != null) dialogAdView.destroy();
        super.onDestroy();
	}

	/**
	 * Re-flows the current cell photos into the given frame's cells, in list order. Only
	 * non-editable PhotoStickers are added back, and only as many as the new frame has cells: five
	 * photos going into a three-cell frame fill cells 0–2.
	 */
	private void applyLayout(int collageId2) {
		float[][] standardPoints = app.getFrameSize(collageId2);
		float[][][] framePoints = FrameShapeApplication.getFrameMask(collageId2);

		  // Copied before clearing, so the loop walks a list that clearImages does not touch.
		  ArrayList<?> images = new ArrayList<Object>(collageView.getImages());
		  collageView.clearImages();
		  int count = 0;
		  for (Object image : images) {
		   if (image instanceof PhotoSticker ) {
		    
		    if(((PhotoSticker)image).isEditable()){
		     continue;
		    }
		    PhotoSticker sticker = (PhotoSticker)image;

		    if (count < framePoints.length) {
		     float x = standardPoints[count][0];
		     float y = standardPoints[count][1];
		     RectF screenRect = new RectF(x - 0, y - 0, x + 0,
		       y + 0);
		
		     // Called before the path loop because it refreshes scaleX and scaleY for this frame.
		     screenRect = mapRectToCanvas(screenSize, screenRect);

		     Path clipPath = new Path();
		     boolean moveTo = true;
		     for (int c = 0; c < framePoints[count].length ; c++) {
		      if (moveTo) {
		      
		    	  if (moveTo) {
						moveTo = false;
					} else {
						moveTo = true;
					}
		       clipPath.moveTo(framePoints[count][c][0] * scaleX
		          + collageView.frameRect.left, framePoints[count][c][1]
		          * scaleY + collageView.frameRect.top);
		      } else {
		       clipPath.lineTo(framePoints[count][c][0] * scaleX
		         + collageView.frameRect.left,
		         framePoints[count][c][1] * scaleY
		           + collageView.frameRect.top);
		      }

		     }

		     // Bounds are reset to the mapped anchor, and the outline is turned off, before the
		     // photo is placed again.
		     sticker.setBounds(screenRect);
		     sticker.setOutlined(false);

		     collageView.addImage(sticker);
		     collageView.placeImage(getBaseContext(), screenRect, clipPath);

		     collageView.setRectIndex(count);
		     collageView.invalidate();
		     count++;
		    }

		   }
		  }   
	}

	/**
	 * Checks the panels in a fixed order (font, filters, text, sticker, text editor, change image)
	 * and hides only the first visible one; with none open it falls through to the default back.
	 */
	private void closeTopPanel() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (fontPanel.isShown()) {
			fontPanel.setVisibility(View.GONE);
		} else if (filtersPanel.isShown()) {

			filtersPanel.setVisibility(View.GONE);
		} else if (textPanel.isShown()) {

			textPanel.setVisibility(View.GONE);
		} else if (stickerSelectPanel.isShown()) {

			stickerSelectPanel.setVisibility(View.GONE);
		} else if (textEditorPanel.isShown()) {
			textEditorPanel.setVisibility(View.GONE);
		} else if (changeImagePanel.isShown()) {
			changeImagePanel.setVisibility(View.GONE);

		} else
			super.onBackPressed();
	}

	/**
	 * Masking keeps all 32 bits, and %06X prints at least six digits, so alpha is included:
	 * 0xFFF31919 becomes "#FFF31919".
	 */
	private String toHexColor(int textColor) {
		return String.format("#%06X", (0xFFFFFFFF & textColor));
	}

	/**
	 * Draws the view at its current size; the view must already be laid out, because a zero width
	 * or height makes createBitmap throw.
	 */
	private Bitmap captureCollage() {
		Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),collageView.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		collageView.draw(c);
		return bitmap;
	}

	/**
	 * Reloads only when the id changes. setFrame must come before createTiledTexture, which reads
	 * collageView's bitmap, and applyLayout runs last to fit photos to the new cells. The panel
	 * closes either way.
	 */
	@Override
	public void onFrameSelected(int collageid) {
		
		if (this.collageId != collageid) {
			
			this.collageId = collageid;
			Bitmap b = loadBitmapResource(this.collageId, true);
			collageView.setFrame(b, this.collageId);
			collageView.setTexture(blurShadow(createTiledTexture(textureResId)));
			applyLayout(this.collageId);
			collageView.invalidate();
		}

		changeImagePanel.setVisibility(View.GONE);
	}


	/**
	 * Any result other than RESULT_OK marks this activity's own result as cancelled; OK results
	 * are dispatched by request code.
	 */
	@Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
		

		if (resultCode == Activity.RESULT_OK) {
			
		        switch (requestCode) {
		        case PHOTO_REQUEST:

		        	
		        	if (resultCode == Activity.RESULT_OK && data != null) {
		        		
		        		// Only a non-null "path" extra starts the background load.
		        		if (data.getStringExtra("path") != null) {
		        			new LoadPhotoFromPathTask(this).execute(new String[] { data.getStringExtra("path") });
		        		}
		        	}

		        	break;
        
		 case PHOTO_REQUEST2:
		try {

			// The path comes from the "savepath" bundle entry; any exception, such as missing
			// data, is caught and printed.
			String path = data.getExtras().getString("savepath");
			if (path != null) {

				new ProcessPhotoTask2(this, path).execute(new String[] { path });
			}
		

		} catch (Exception e) {
			e.printStackTrace();
		}

		break;

	case PHOTO_REQUEST3:

		// Same "path" extra as PHOTO_REQUEST, but it goes to a different task.
		if (resultCode == Activity.RESULT_OK && data != null) {
			String path = data.getStringExtra("path");

			if (path != null) {
				new LoadPhotoTask3(this, path).execute(new String[] { path });
			}
		}

		break;

	case PHOTO_REQUEST4:

		boolean modified = true;

		// Reads "bitmapchanged", keeping true when there are no extras.
		if (data != null) {
			final Bundle extras = data.getExtras();

			if (extras != null) {
				modified = extras.getBoolean("bitmapchanged");
			}
		}

		break;
		        }
		    } else {

		        setResult(RESULT_CANCELED);

		    }

		}

	/**
	 * Dispatches on the clicked view's id. Most panel buttons toggle their own panel and hide the
	 * others, and only the drawing tools switch freehand mode on.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View sender) {



		if (sender.getId() == R.id.filters) {
			if (filtersPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				filtersPanel.setVisibility(View.GONE);
			} else {
				// Opening the filters panel turns freehand drawing on, and closing it turns
				// drawing off.
				collageView.setFreHandDrawMode(true);
				fontPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				stickerSelectPanel.setVisibility(View.GONE);
				textEditorPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.GONE);
				filtersPanel.setVisibility(View.VISIBLE);
				filtersPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));

			}
		}  else if (sender.getId() == R.id.stcikers) {
			collageView.setFreHandDrawMode(false);
			if (stickerSelectPanel.getVisibility()==View.VISIBLE) {
				stickerSelectPanel.setVisibility(View.GONE);
			} else {
				fontPanel.setVisibility(View.GONE);
				textEditorPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				filtersPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.GONE);
				// The sticker picker is a dialog, so the other panels are hidden first.
				showStickerDialog();
			}
		} else if (sender.getId() == R.id.stickergrids) {
			stickerSelectPanel.setVisibility(View.GONE);

		} else if (sender.getId() == R.id.chngerimgs) {
			collageView.setFreHandDrawMode(false);
			if (changeImagePanel.getVisibility()==View.VISIBLE) {
				changeImagePanel.setVisibility(View.GONE);
			} else {
				fontPanel.setVisibility(View.GONE);
				textEditorPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				filtersPanel.setVisibility(View.GONE);
				stickerSelectPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.VISIBLE);
				changeImagePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
			}

		}  else if (sender.getId() == R.id.txtuersbybacjk) {
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility()==View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				textPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
				fontPanel.setVisibility(View.GONE);
				stickerSelectPanel.setVisibility(View.GONE);
				textEditorPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.VISIBLE);
				filtersPanel.setVisibility(View.GONE);
			}

		}else if (sender.getId() == R.id.colimgers) {
			
			textPanel.setVisibility(View.GONE);

		}else if (sender.getId() == R.id.editfonte) {
			collageView.setFreHandDrawMode(false);
			if (fontPanel.getVisibility()==View.VISIBLE) {
				fontPanel.setVisibility(View.GONE);
			} else {
				textEditorPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				stickerSelectPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.GONE);
				filtersPanel.setVisibility(View.GONE);
				showTextEditor();
			}

		} else if (sender.getId() == R.id.clinundos) {
			// Undo and redo enter freehand mode before acting on the drawn strokes.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
		} else if (sender.getId() == R.id.redclicks) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
		} else if (sender.getId() == R.id.dncliks) {
			collageView.setFreHandDrawMode(false);
			if (filtersPanel.isShown()) {
				filtersPanel.setVisibility(View.GONE);

			}
		} else if (sender.getId() == R.id.imgbrsshviwsizes) {
			collageView.setFreHandDrawMode(true);
			if (sizeSeekBar.isShown()) {
				sizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				sizeSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (sender.getId() == R.id.imviwcolbtns) {

			collageView.setFreHandDrawMode(true);
			// The brush color is "color_1"; the text color at colimgviwers uses "color_2".
			useSecondColor = false;
			showColorPicker();

		} else if (sender.getId() == R.id.imgbtns) {
			/*
			 * Handle add text operation
			 */
			addTextSticker();
			// After the text is added, the font panel slides out and the text editor panel
			// appears.
			fontPanel.setVisibility(View.INVISIBLE);
			fontPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.tobmanims));
			textEditorPanel.setVisibility(View.VISIBLE);

		} else if (sender.getId() == R.id.colimgviwers) {
			collageView.setFreHandDrawMode(false);
			useSecondColor = true;
			showColorPicker();

		}else if(sender.getId()==R.id.imgforfnter){
			textEditorPanel.setVisibility(View.GONE);
		}else if (sender.getId() == R.id.btnforsaves) {
			try{
			// With 3 cells, saving is allowed after 3 photos (rectCount 4 > 3); after 2 photos
			// rectCount is 3 and the toast asks for photos.
			if(rectCount>collageView.getNumberOfRectInFrame()){
				if (captureCollage() != null) {
					
					try {
						savedBitmap = captureCollage();
						
						saveCollage();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(this,"Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
				}	
			}else{
				Toast.makeText(this,"Please Add Photo First...!!!",Toast.LENGTH_LONG).show();
			}
			}catch(Exception e){
				
			}
		}
	}

	
	/**
	 * Opens a full-screen text editor dialog and binds its views to fields on every call, so those
	 * fields always point at the newest dialog.
	 */
	@SuppressLint("NewApi")
	private void showTextEditor() {

		textEditDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		

		textEditDialog.setContentView(R.layout.kindlelayout47);
		textEditDialog.setCancelable(true);
		textEditDialog.setCanceledOnTouchOutside(true);

		textEditDialog.show();

		RelativeLayout rlw = (RelativeLayout) textEditDialog
				.findViewById(R.id.fnttxtcollers);
		// The preview area takes screen height / 2.2; on a 1920 px screen that is 872 px.
		rlw.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);

		keyboardView = (ImageView) textEditDialog.findViewById(R.id.kyboards);

		textStyleView = (ImageView) textEditDialog.findViewById(R.id.txtstyles);
		textColorView = (ImageView) textEditDialog.findViewById(R.id.txtcolor);

		backTextColorView = (ImageView) textEditDialog
				.findViewById(R.id.backtxtcolor);
		shockColorsView = (ImageView) textEditDialog
				.findViewById(R.id.shocilors);

		linesView = (ImageView) textEditDialog.findViewById(R.id.lintxts);

		okayColorView = (ImageView) textEditDialog
				.findViewById(R.id.okaycolors);
		textEditImageView = (Kindlenewclass5) textEditDialog.findViewById(R.id.pictureedits);

		fontGridView = (GridView) textEditDialog.findViewById(R.id.gridvietxts);
		colorGridView = (GridView) textEditDialog
				.findViewById(R.id.gridcoloes);

		backColorGridView = (GridView) textEditDialog
				.findViewById(R.id.gridbaclcolor);

		shadowColorGridView = (GridView) textEditDialog
				.findViewById(R.id.gridcolids);
		outlineBackColorLayout = (LinearLayout) textEditDialog
				.findViewById(R.id.outlinbackcolors);
		backColorLayout = (LinearLayout) textEditDialog
				.findViewById(R.id.bckcolors);
		opacitySeekBar = (SeekBar) textEditDialog
				.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textEditDialog.findViewById(R.id.shkbarids);

		textEditImageView.setGravity(Gravity.CENTER);
		currentFrame = 1;

		opacitySeekBar
				.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
		shadowSeekBar
				.setOnSeekBarChangeListener(new TextShadowSeekListener(this));

		// The OK view hands the styled text back through AddTextClickListener2.
		okayColorView.setOnClickListener(new AddTextClickListener2(this));

		backTextColorView.setOnClickListener(new ShowFirstTabListener(this));
		shockColorsView.setOnClickListener(new ShowSecondTabListener(this));
		linesView.setOnClickListener(new CycleAlignmentListener(this));
		textColorView.setOnClickListener(new ShowThirdTabListener(this));
		textStyleView.setOnClickListener(new ShowFourthTabListener(this));
		keyboardView.setOnClickListener(new ToggleKeyboardListener(this));
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

	}

	/**
	 * Hides the keyboard tied to the given view's window.
	 */
	public static void hideInputMethodFor(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Builds a new full-screen sticker dialog on every call, replacing stickerDialog and
	 * dialogAdView, with the same network-dependent banner as onCreate.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kindlelayout30);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		if(CollageApp.isNetworkAvailable(getApplicationContext())){
			 dialogAdView=(AdView) stickerDialog.findViewById(R.id.mainLayout1);
			 AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			 dialogAdView.loadAd(adRequest);
		}else{
			dialogAdView=(AdView) stickerDialog.findViewById(R.id.mainLayout1);
			dialogAdView.getLayoutParams().height=0;
		}
		
		stickerGridView = (GridView) stickerDialog
				.findViewById(R.id.girdviwfortivkers);
		// The adapter gets this activity as listener, so a picked sticker arrives in
		// onImageSelected.
		stickerAdapter = new com.aldevel.Holiday.Photo.Frames.DrawableAdapter(this,R.layout.kindlelayout43,EditTool.stickerResIds,this);
		stickerGridView.setAdapter(stickerAdapter);

		sticker1View = (ImageView) stickerDialog.findViewById(R.id.sticker_1);
		sticker2View = (ImageView) stickerDialog.findViewById(R.id.sticker_2);
		sticker3View = (ImageView) stickerDialog.findViewById(R.id.sticker_3);
		sticker4View = (ImageView) stickerDialog.findViewById(R.id.sticker_4);
		sticker5View = (ImageView) stickerDialog.findViewById(R.id.sticker_5);
		// Each of the five option views gets its own listener bound to this activity.
		sticker1View.setOnClickListener(new ChooseOptionAListener(this));
		sticker4View.setOnClickListener(new ChooseOptionBListener(this));
		sticker2View.setOnClickListener(new ModeCClickListener(this));

		sticker3View.setOnClickListener(new ModeEClickListener(this));
		sticker5View.setOnClickListener(new ModeDClickListener(this));
		stickerDialog.show();
	}

	/**
	 * Treats the value as an asset path; createFromAsset throws when no such asset exists.
	 */
	@Override
	public void onFontSelected(Object fontName) {

		Typeface fnt = Typeface.createFromAsset(getAssets(), fontName.toString());
		textEditImageView.setTypeface(fnt);
	}

	/**
	 * The "#123123" swatch opens a custom picker starting at red; any other color goes straight to
	 * the preview text.
	 */
	@Override
	public void onColorSelected(int textColor) {

		if (Color.parseColor("#123123") == textColor) {
			final AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true, new TextColorPickListener(this));
			dialog.show();
		} else {

			textEditImageView.setTextColor(textColor);
		}

	}

	/**
	 * "#f2f1f0" opens a custom picker, "#123123" clears the background, and any other swatch
	 * applies directly. The opacity bar is then reset to 255, fully opaque.
	 */
	@Override
	public void onIndexChanged(int backColor) {
		if (Color.parseColor("#f2f1f0")==backColor) {

			final AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true, new BackgroundColorPickListener(this));
			dialog.show();

		}else {

			if (Color.parseColor("#123123") == backColor) {

				textBackColor = Color.TRANSPARENT;
				textEditImageView.setBackgroundColor(Color.TRANSPARENT);

			} else {


				textBackColor = backColor;
				textEditImageView.setBackgroundColor(backColor);
			}
		}

		opacitySeekBar.setProgress(255);

	}

	/**
	 * A view that has not been measured is measured and laid out at its own size before drawing; a
	 * measured view is drawn at its current size.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bmp;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			bmp = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(0, 0, view.getMeasuredWidth(),
					view.getMeasuredHeight());
			view.draw(c);
			return bmp;
		} else {
			bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
			return bmp;
		}
	}

	/**
	 * Same swatch rules as onIndexChanged, applied to the text shadow: a 0.01 radius offset 3 px
	 * left and 3 px down; the shadow bar then resets to 255.
	 */
	@Override
	public void onOptionSelected(int index) {

		if (Color.parseColor("#f2f1f0") == index) {
			final AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true, new ShadowColorPickListener(this));
			dialog.show();

		} else {

			if (Color.parseColor("#123123") == index) {
				textShadowColor = Color.TRANSPARENT;
				textEditImageView.setShadowLayer(0.01f, -3, 3,Color.TRANSPARENT);
			} else {

				textShadowColor = index;
				textEditImageView.setShadowLayer(0.01f, -3, 3, index);
			}

		}
		shadowSeekBar.setProgress(255);

	}

	/**
	 * The progress dialog is kept in a field and shown before the background save starts.
	 */
	@SuppressLint("InlinedApi")
	public void saveCollage() {
		progressDialog=new LoadingDialog(this);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		saveBitmapAsync(savedBitmap);
	}

	/**
	 * Runs the crop-and-save task off the UI thread with this activity as both context and owner.
	 */
	private void saveBitmapAsync(Bitmap savedBitmap3) {
		
		new CropAndSaveTask(this, this, savedBitmap3).execute(new Void[0]);
	}

	/**
	 * Both banners are paused before super.onPause, and each is checked for null first.
	 */
	@Override
	public void onPause() {
		     if (topAdView != null) {
		         topAdView.pause();
		       }
		        if (dialogAdView != null) {
		          dialogAdView.pause();
		   }
		      super.onPause();
		    }


		    /**
		     * Resumes both banners after super.onResume; either may be null if its screen was
		     * never built.
		     */
		    @Override
		    public void onResume() {
		      super.onResume();
		      if (topAdView != null) {
		          topAdView.resume();
		       }
		        if (dialogAdView != null) {
		          dialogAdView.resume();
		       }
		     }
		
		  /**
		   * Shows the ad only once it has loaded; otherwise it starts a load so that a later call
		   * can show it.
		   */
		  final void showInterstitial(){
		        if(interstitialAd != null && interstitialAd.isLoaded()){
		            interstitialAd.show();
		        } else {
		            loadInterstitial();
		        }
		    }

		    /**
		     * Skips the request when an ad is already loaded, so repeated calls do not start new
		     * loads.
		     */
		    final void loadInterstitial(){
		        if(!interstitialAd.isLoaded()){
		            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		            interstitialAd.loadAd(adRequest);
		        }
		    }
}
