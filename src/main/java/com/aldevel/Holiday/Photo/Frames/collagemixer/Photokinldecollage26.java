package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.Window;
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
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.Seondgallery;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;
import com.aldevel.Holiday.Photo.Frames.TextSticker;
import com.aldevel.Holiday.Photo.Frames.Transform;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;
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

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Besides plain clicks, the surface view reports cell and item taps through the listener
 * interfaces, the frame icon panel reports frame choices, and the text editor grids and sticker
 * grid report font, color and image picks, all to this one instance.
 */
public class Photokinldecollage26 extends Activity implements View.OnClickListener,
        SelectionListener, PhotoSelectListener, CollageChangeListener, ItemClickListener {

	// CONSTANTS
	static final String TAG = Photokinldecollage26.class.getSimpleName();
	/**
	 * Folder at CollageApp.effectsDirectory, created in onCreate if absent; it is static, so one
	 * value is shared by every instance of this activity.
	 */
	private static File collageDir;

	// Web ads 
	private AdView adView;
	/**
	 * Created in onCreate before loadInterstitial runs, and loadInterstitial reads it without a
	 * null check, so that order has to stay.
	 */
	private InterstitialAd interstitialAd;
	
	// UI COMPONENTS
	private LinearLayout bottomPanel; 
	private LinearLayout  frameList; 
	private EditText textInput;

	// Layout and Interaction
	private int collageId;
	int currentPage = 1;
	/**
	 * Source of the per-collage cell anchor points; each row holds an x and y in frame-bitmap
	 * pixels, indexed by zero-based cell.
	 */
	private CollageApplication2 layoutProvider;
	Photokinldecollage30 collageSurfaceView;
	boolean canDraw = true;
	private ArrayList collageImages = new ArrayList();
	private Bitmap collageBitmap;
	boolean freeDrawMode = false;
	private Point displaySize;
	/**
	 * One-based index of the tapped cell, set by onPageSelected; the image helpers subtract one
	 * before indexing the point and polygon tables, so it must be at least 1 when they run.
	 */
	private int selectedIndex;
	boolean hasBackground;
	int pendingIndex;

	// Text Rendering
	private TextSticker textSticker;
	/**
	 * Screen density from DisplayMetrics, used to turn the 35 dp text size in addTextSticker into
	 * pixels.
	 */
	private float density;
	private String fontName;
	
	// Image Handling & Shadows
	private ItemData touchTarget; 
	
	// Counters & State
	private int photoCount = 1;
	/**
	 * Read from the PHOTO_TYPE extra only when COLLAGE is also present, and passed on to
	 * CollageIconPanel.populateIcons.
	 */
	private int photoType;
	
	// Animations
	Animation bounceAnimation;
	
	// Misc UI
	LoadingDialog frameBuilder;
	Context appContext;
	private ImageView changeImageButton;
	private Dialog imageDialog;
	PhotoSticker selectedPhoto;

	// --- UI Components ---

	private LinearLayout  adjustPanel; 
	private View filterPanel, framePanel, stickerPanel;
	private View textPanel;
	ImageView stickerButton, textStyleButton, textColorButton, backTextColorButton, shadowColorButton, editFontButton, lineTextButton,
	okColorButton, keyboardButton, saveButton; 
	LinearLayout linkPanel, outlineColorPanel;
	/**
	 * Last background and shadow colors picked for the text preview; both start as
	 * Color.TRANSPARENT in onCreate, and a #123123 pick sets them back to transparent.
	 */
	int textShadowColor, textBackgroundColor;
	GridView textStyleGrid, colorGrid, backColorGrid, stickerListGrid;
	StickerView stickerView;
	Kindlenewclass5 stickerTextView;
	private Dialog stickerDialog;
	Dialog textEditDialog;
	ShadowColorAdapter textStyleAdapter;
	FontAdapter fontAdapter;
	StickerGridAdapter colorAdapter;
	StickerListAdapter backgroundColorAdapter;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	private SeekBar brushSizeSeekBar;
	
	LoadingDialog historyHelper;
	private ImageView textButton;
	/**
	 * Chooses which stored color pickBackgroundColor opens with: false reads color_1, the
	 * free-hand draw color, and true reads color_2, the color new text stickers use.
	 */
	boolean pickingShadowColor;
	Bitmap pendingBitmap;

	/**
	 * Thirty-nine labels, one for each entry of fontFiles below.
	 */
	private String[] labels = {"Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv",
			"Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv",
			"Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv"};
	/**
	 * Asset-relative font paths for Typeface.createFromAsset; each must match its asset file name
	 * exactly, including the mixed extension case such as .TTF and .otf.
	 */
	String[] fontFiles = {"fonts/luv01.ttf","fonts/luv02.otf","fonts/luv03.TTF","fonts/luv04.otf","fonts/luv05.ttf","fonts/luv06.otf","fonts/luv07.TTF",
			"fonts/luv08.ttf","fonts/luv09.ttf","fonts/luv10.ttf","fonts/luv11.otf","fonts/luv12.ttf","fonts/luv13.ttf",
			"fonts/luv14.otf","fonts/luv15.ttf","fonts/luv16.ttf","fonts/luv17.ttf","fonts/luv18.otf","fonts/luv19.ttf","fonts/luv20.ttf",
			"fonts/luv21.ttf","fonts/luv22.ttf","fonts/luv23.ttf","fonts/luv24.ttf","fonts/luv25.otf",
			"fonts/luv26.ttf","fonts/luv27.ttf","fonts/luv28.ttf","fonts/luv29.otf","fonts/luv30.otf",
			"fonts/luv31.ttf","fonts/luv32.ttf","fonts/luv33.otf","fonts/luv34.otf",
			"fonts/luv35.ttf","fonts/luv36.ttf","fonts/luv37.ttf","fonts/luv38.ttf","fonts/luv39.ttf"};
	String fontPath;
	/**
	 * Drawable tiled by createTexturedMask to build the surface view's texture layer; set in
	 * onCreate and reused when the frame changes.
	 */
	int transparentTextureRes;
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	private ImageView stickerCategory1;
	private ImageView stickerCategory5;
	private ImageView stickerCategory2;
	private GridView stickerGrid;
	private ImageView stickerCategory3;
	private ImageView stickerCategory4;

	ImageAdapter stickerAdapter;
	private ImageView stickerBirdCategory;

	/**
	 * Frame-bitmap to screen scale factors written by mapRectToPhoto and read when polygon
	 * vertices are traced, so they always hold the values of the last mapRectToPhoto call.
	 */
	private float scaleX;
	private float scaleY;

	// Replaces the photo of the tapped cell with the image at the given path
	void replaceImage(String prefImage,Path pathToReplace,final Object itemData){

		// Anchor point of the selected cell; the zero-size rectangle at that point becomes the
		// sticker's bounds, and its screen-mapped copy frameRect goes to addFrameRect.
		float[][] arrpoint = this.layoutProvider.getFramePoints(this.collageId);
		float f1 = arrpoint[(-1 + selectedIndex)][0];
		float f2 = arrpoint[(-1 + selectedIndex)][1];
		RectF touchRect = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);
		// Loads the chosen file scaled to the display size; prefImage is the file path and is also
		// stored as the sticker label.
		Bitmap photo = com.aldevel.Holiday.Photo.Frames.b.BitmapLoader.loadBitmap(this, this.displaySize.x, this.displaySize.y,true, null, prefImage);
		RectF frameRect = mapRectToPhoto(this.displaySize, touchRect);
		Region region = new Region();
		RectF pathBounds = new RectF();
		pathToReplace.computeBounds(pathBounds, true);
		// The region is the cell path clipped to its own integer bounding box, so contains below
		// tests whether the touch point recorded by onItemTapped lies inside the cell outline.
		region.setPath(pathToReplace, new Region((int)pathBounds.left, (int)pathBounds.top, (int)pathBounds.right, (int)pathBounds.bottom));
		for(int i=0;i<arrpoint.length;i++){
			// Only a touch inside the cell replaces anything; if it misses, the old photo stays in
			// place and the loaded bitmap is not used.
			if(region.contains((int)this.touchTarget.getX(), (int)this.touchTarget.getY())){
				PhotoSticker sticker = new PhotoSticker(photo, getResources());
				sticker.setBounds(touchRect);
				// The old item's transform is read first, with the surface view lookup as
				// fallback, because the old item is removed from getImages() right after.
				Transform transform = ((PhotoSticker)itemData).getTransform();
				if (transform == null)
				{
					transform = this.collageSurfaceView.findTransform(itemData);
				}
				this.collageSurfaceView.getImages().remove(itemData);
				sticker.setLabel(prefImage);
				sticker.setEditable(false);
				sticker.setOutlined(false);	
				collageSurfaceView.addItem(sticker);
				this.collageSurfaceView.addFrameRect(getBaseContext(), frameRect, pathToReplace);
				// The copied transform is applied after addItem so the new photo takes on the old
				// item's transform; when none is found the sticker keeps its default placement.
				if (transform != null) {
					sticker.applyTransform(transform);
				}
				break;
			}
		}

	}


	// Adds an image clipped to the polygon of the selected cell
	void SimpleImageOnPath(String prefImage){

		// Both tables are indexed by zero-based cell, hence selectedIndex minus one: the points
		// give the anchor, the polygons give the outline in frame-bitmap pixels.
		float[][] arrpoint = this.layoutProvider.getFramePoints(this.collageId);
		float[][][] arrpolly = CollageApplication3.getFramePolygons(this.collageId);
		Path cellPath = new Path();
		float f1 = arrpoint[(-1 + selectedIndex)][0];
		float f2 = arrpoint[(-1 + selectedIndex)][1];
		RectF touchRect = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);
		Bitmap photo = com.aldevel.Holiday.Photo.Frames.b.BitmapLoader.loadBitmap(this, this.displaySize.x, this.displaySize.y,true, null, prefImage);
		// mapRectToPhoto has to run before the loop below because it refreshes scaleX and scaleY,
		// which the loop uses to move polygon vertices to screen coordinates.
		RectF frameRect = mapRectToPhoto(this.displaySize, touchRect);
		float[][] points = arrpolly[(-1 + selectedIndex)];
		Boolean isFirst = true;
		// The first vertex starts the path with moveTo and every later one joins with lineTo; with
		// both scales at 1 and frameBounds at (40, 115), the vertex (0, 0) lands at (40, 115).
		for(int i=0;i<points.length;i++){
			if(isFirst){
				if(isFirst){
					isFirst = false;
				}else{
					isFirst = true;
				}
				cellPath.moveTo(points[i][0] * scaleX + this.collageSurfaceView.frameBounds.left, 
						points[i][1] * scaleY + this.collageSurfaceView.frameBounds.top);
			}else{
				cellPath.lineTo(points[i][0] * scaleX + this.collageSurfaceView.frameBounds.left, 
						points[i][1] * scaleY + this.collageSurfaceView.frameBounds.top);
			}
		}

		PhotoSticker sticker = new PhotoSticker(photo, getResources());
		sticker.setBounds(touchRect);
		sticker.setEditable(false);
		sticker.setLabel(prefImage);
		sticker.setOutlined(false);

		// addItem comes before addFrameRect and setCurrentCell, the same order replaceImage and
		// reflowImages use.
		this.collageSurfaceView.addItem(sticker);	
		this.collageSurfaceView.addFrameRect(getBaseContext(), frameRect, cellPath);
		this.collageSurfaceView.setCurrentCell(-1 + selectedIndex);
		// setPhotoCount receives the value before the increment, and photoCount ends up one higher
		// per call; the save button compares that count with the number of cells.
		this.collageSurfaceView.setPhotoCount(this.photoCount++);
		photoCount = photoCount++;


	}


	/**
	 * Order matters here: the interstitial exists before loadInterstitial, the surface view is
	 * found before its listeners and draw color are set, setupCollage runs before the texture is
	 * built from the surface view's bitmap, and the icon panel is filled last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout58);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new InterstitialClosedListener(this));
		loadInterstitial();
		// The myshare preferences and editor are kept in fields; the color pickers use the default
		// shared preferences instead.
		prefs = getSharedPreferences("myshare", 0);
		prefsEditor = prefs.edit();
		textBackgroundColor = Color.TRANSPARENT;
		textShadowColor = Color.TRANSPARENT;
		
		
		CollageApp.showAds = true;
		this.appContext = this;
		this.layoutProvider = new CollageApplication2();
		collageDir = new File(CollageApp.effectsDirectory);
		if (!collageDir.exists()) {
			collageDir.mkdirs();
		}
		File cacheFolder = new File(CollageApp.cacheDirectory);
		if (!cacheFolder.exists()) {
			cacheFolder.mkdirs();
		}
		this.framePanel = findViewById(R.id.incled_f);
		// collageId stays 0 when the intent has no COLLAGE extra, which skips loading a frame
		// bitmap below while setupCollage still runs with id 0.
		this.collageId = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");
				collageId = extras.getInt("COLLAGE");
			}

		}

		collageSurfaceView = ((Photokinldecollage30)findViewById(R.id.photimahe));
		collageSurfaceView.setOnTapListener(this);
		collageSurfaceView.setOnButtonClickListener(this);

		SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// color_1 is the stored free-hand draw color; -845543 is the fallback used when nothing
		// has been saved yet.
		int mcolor =defaultPrefs.getInt("color_1", -845543);

		this.collageSurfaceView.setDrawColor(mcolor);

		// Brush size ranges from 0 to 50 and starts at 10; changes go to BrushSizeSeekListener2.
		this.brushSizeSeekBar = (SeekBar)findViewById(R.id.sekbrforbrhshizs);
		this.brushSizeSeekBar.setMax(50);
		this.brushSizeSeekBar.setProgress(10);
		this.brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener2(this));


		this.bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);

		this.changeImageButton = ((ImageView)findViewById(R.id.chngerimgs));
		this.textButton = ((ImageView)findViewById(R.id.txtuersbybacjk));
		this.editFontButton = ((ImageView)findViewById(R.id.editfonte));
		this.stickerButton = ((ImageView)findViewById(R.id.stcikers));
		this.saveButton = ((ImageView)findViewById(R.id.btnforsaves));
		
		
		this.textPanel = findViewById(R.id.incled_c);
		this.stickerPanel = findViewById(R.id.incled_d);
		this.bottomPanel = ((LinearLayout)findViewById(R.id.fnters));
		this.frameList = ((LinearLayout)findViewById(R.id.linttxterids));
		
		populateFrameIcons();
		
		this.stickerView = ((StickerView)findViewById(R.id.stikmimgviews));
		this.stickerView.setBackgroundColor(Color.TRANSPARENT);
		this.stickerView.setLocked(false);
		this.stickerView.setConstrained(true);
		this.stickerView.setOnStickerOperationListener(new StickerEventListener2(this));

		this.textPanel.setVisibility(View.GONE);
		this.filterPanel = findViewById(R.id.incled_a);
		this.displaySize = getDisplaySize(((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());

		// Decoded without density scaling and passed to setupCollage as the background bitmap.
		Bitmap backgroundbit = loadBitmapResource(R.drawable.photoads, false);

		if (this.collageId != 0)
		{
			// The COLLAGE extra is itself a drawable resource id, decoded here with density
			// scaling enabled.
			this.collageBitmap = loadBitmapResource(collageId, true);
			this.collageSurfaceView.setFrameBitmap(this.collageBitmap);
			this.collageSurfaceView.invalidate();
		}
		this.textInput = ((EditText)findViewById(R.id.editorids));
		setupTextInput();
		this.collageImages.clear();
		this.adjustPanel = ((LinearLayout)findViewById(R.id.incled_b));
		this.adjustPanel.setVisibility(View.INVISIBLE);
		this.collageSurfaceView.setupCollage(this.collageId, backgroundbit, this.displaySize);
		this.density = getResources().getDisplayMetrics().density;

		transparentTextureRes = R.drawable.transperntpng;
		// The texture is the tiled transparency drawable, cleared wherever the surface bitmap is
		// fully transparent, with a black blurred shadow drawn behind it.
		this.collageSurfaceView.setTexture(createBlurredShadow(createTexturedMask(transparentTextureRes)));

		this.collageSurfaceView.invalidate();		
		CollageIconPanel.populateIcons(this, (LinearLayout)findViewById(R.id.linfrmdids), this, this.photoType);
		
	}

	/**
	 * Both listeners hold this activity and react to every edit and focus change of the inline
	 * text field.
	 */
	private void setupTextInput() {
		this.textInput.addTextChangedListener(new TextInputWatcher(this));
		this.textInput.setOnFocusChangeListener(new TextFocusChangeListener(this));
	}

	final void hideTextKeyboard() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Rebuilds the texture strip from scratch: existing rows are removed, then one row per
	 * CollageApp.textureResIds entry is inflated, and each row's view id is set to its array
	 * index, counting from 0.
	 */
	@SuppressLint("InflateParams")
	private void populateFrameIcons() {
		if(frameList != null){
			frameList.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < CollageApp.textureResIds.length; i++) {
			RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
			row.setId(i);
			row.setOnClickListener(new TextureOptionClickListener(this));
			ImageView thumb = (ImageView) row.findViewById(R.id.picimgers);
			thumb.setImageResource(CollageApp.textureResIds[i]);
			frameList.addView(row);
		}
	}

	/**
	 * Tiles a drawable over a bitmap the size of the surface view's bitmap, then clears every
	 * pixel whose counterpart there is exactly Color.TRANSPARENT, value 0. Two int arrays of width
	 * × height exist at once, so a 1000 × 1500 frame needs 1.5 million ints, about 6 MB, per
	 * array.
	 */
	protected Bitmap createTexturedMask(int tex) {
		Bitmap photoBitmap = collageSurfaceView.getBitmap();

		Rect stickerRect = new Rect(0, 0, photoBitmap.getWidth(), photoBitmap.getHeight());
		BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(tex);
		// REPEAT tiling on both axes fills the whole rectangle with copies of the drawable instead
		// of stretching one copy.
		bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		Bitmap stickerBitmap = Bitmap.createBitmap(stickerRect.width(), stickerRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(stickerBitmap);
		bd.setBounds(stickerRect);
		bd.draw(canvas);

		// Create a pixel color mask showing which pixels are transparent
		// and which are opaque
		int[] stickerPixels = new int[stickerRect.width() * stickerRect.height()];
		int[] photoPixels = new int[stickerRect.width() * stickerRect.height()];

		photoBitmap.getPixels(photoPixels, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());

		stickerBitmap.getPixels(stickerPixels, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());

		// Only an all-zero pixel counts as transparent here; any pixel with other bits set,
		// including partial alpha, keeps the texture.
		for (int i = 0; i < stickerPixels.length; i++) {
			if (photoPixels[i] == Color.TRANSPARENT) {
				stickerPixels[i] = Color.TRANSPARENT;
			}
		}

		// Write the masked pixels back
		stickerBitmap.setPixels(stickerPixels, 0, stickerRect.width(),
				0, 0, stickerRect.width(), stickerRect.height());

		return stickerBitmap;
	}

	/**
	 * Returns a bitmap of the source's size with a black, blurred copy of the source's alpha drawn
	 * underneath the source itself.
	 */
	public Bitmap createBlurredShadow(Bitmap src) {
		// Create a primary bitmap for our output
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);

		// Fill with transparent color
		canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);

		// Create a paint instance which we'll use to apply a blur mask
		// (nothing else)
		Paint blur = new Paint();

		// SOLID blur keeps the shape opaque inside and softens it outward by a radius of 15.
		BlurMaskFilter blurFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
		blur.setMaskFilter(blurFilter);
		// extractAlpha writes the blurred mask's shift into offset; it is negative when the blur
		// grows past the source edge, and drawing at that offset lines the shadow up with the
		// source drawn at (0, 0), while anything outside out is clipped.
		int[] offset = new int[2];
		Bitmap dest = src.extractAlpha(blur, offset);
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		canvas.drawBitmap(dest, offset[0], offset[1], p);
		// The mask is needed for this one draw only, so it is recycled at once; src is not
		// recycled and stays with the caller.
		dest.recycle();
		canvas.drawBitmap(src, 0, 0, null);

		return out;
	}

	/**
	 * Same masking as createTexturedMask with one solid color instead of a tiled drawable: the
	 * result is col wherever the surface bitmap's pixel is non-zero and transparent elsewhere.
	 */
	protected Bitmap createColorMask(int col) {
		Bitmap photoBitmap = collageSurfaceView.getBitmap();

		Rect stickerRect = new Rect(0, 0, photoBitmap.getWidth(), photoBitmap.getHeight());

		Bitmap stickerBitmap = Bitmap.createBitmap(stickerRect.width(), stickerRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(stickerBitmap);

		canvas.drawColor(col);

		// Create a pixel color mask showing which pixels are transparent
		// and which are opaque
		int[] stickerPixels = new int[stickerRect.width() * stickerRect.height()];
		int[] photoPixels = new int[stickerRect.width() * stickerRect.height()];

		photoBitmap.getPixels(photoPixels, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());

		stickerBitmap.getPixels(stickerPixels, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());

		for (int i = 0; i < stickerPixels.length; i++) {
			if (photoPixels[i] == Color.TRANSPARENT) {
				stickerPixels[i] = Color.TRANSPARENT;
			}
		}

		// Write the masked pixels back
		stickerBitmap.setPixels(stickerPixels, 0, stickerRect.width(),
				0, 0, stickerRect.width(), stickerRect.height());

		return stickerBitmap;
	}

	/**
	 * Uses Display.getSize where it exists and falls back to getWidth and getHeight when the
	 * method is missing at run time, which shows up as NoSuchMethodError.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	private static Point getDisplaySize(Display display) {
		Point point = new Point();
		// Fall back to the deprecated methods on older platforms
		try {
			display.getSize(point);
		} catch (NoSuchMethodError e) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}

		return point;
	}

	/**
	 * Decodes as RGB_565, two bytes per pixel with no alpha channel; adjustBounds only toggles
	 * inScaled, so true lets the decoder scale for screen density and false keeps the resource's
	 * own pixel size.
	 */
	private Bitmap loadBitmapResource(int resId, boolean adjustBounds) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if(adjustBounds){
			options.inScaled = true;
		}else{
			options.inScaled = false;
		}
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId,options);
		return bitmap;
	}

	/**
	 * Opens the color picker seeded with the stored color that pickingShadowColor selects; callers
	 * set that flag first, as both picker branches in onClick do.
	 */
	public void pickBackgroundColor()
	{
		SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		int i = -845543;
		if(!pickingShadowColor){
			i =defaultPrefs.getInt("color_1", -845543);
		}else{
			i =defaultPrefs.getInt("color_2", -845543);
		}

		new AmbilWarnaDialog(this, i, true, new DrawColorPickerListener(this, defaultPrefs)).show();
	}


	/**
	 * Null taps are ignored. A non-editable PhotoSticker is a cell photo and gets the photo
	 * options dialog; every other item, editable stickers and text stickers included, gets the
	 * remove confirmation.
	 */
	@Override
	public void onItemTapped(Object imagedata, ItemData  Data, int Position)
	{

		if (imagedata != null) {
			if (imagedata instanceof PhotoSticker && !((PhotoSticker) imagedata).isEditable()) {
				// Kept for the option listeners and for replaceImage, which tests touchTarget's
				// coordinates against the cell path.
				selectedPhoto = ((PhotoSticker) imagedata);
				this.touchTarget = Data;
				Dialog optionsDialog = new Dialog(this);
				optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				optionsDialog.setContentView(R.layout.kindlelayout27);
				// Not cancelable, so the dialog closes only through its own rows, such as the
				// close row.
				optionsDialog.setCancelable(false);
				optionsDialog.show();

				LinearLayout filterLayout = (LinearLayout)optionsDialog.findViewById(R.id.eftdialogs);
				LinearLayout replaceLayout = (LinearLayout)optionsDialog.findViewById(R.id.photorepalces);
				((LinearLayout)optionsDialog.findViewById(R.id.canslphotoos)).setOnClickListener(new CloseDialogListener(this, optionsDialog));
				((LinearLayout)optionsDialog.findViewById(R.id.photoflieper)).setOnClickListener(new ProcessImageListener(this, optionsDialog, imagedata));
				filterLayout.setOnClickListener(new OpenFilterListener(this, optionsDialog, imagedata));
				replaceLayout.setOnClickListener(new OpenGalleryListener(this, optionsDialog));
			} else {
				// Remove confirmation; RemoveItemListener receives both the tapped item and this
				// dialog.
				Dialog removeDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
				removeDialog.setContentView(R.layout.kindlelayout6);
				TextView titleText = (TextView)removeDialog.findViewById(R.id.namhedertxtview);
				TextView messageText = (TextView)removeDialog.findViewById(R.id.watermrktxtviews);
				Button noButton = (Button)removeDialog.findViewById(R.id.nowatermarks);
				noButton.setText("No");
				titleText.setText("Remove Sticker...!");
				messageText.setText("Are You Sure You Want to Remove This Sticker.?");
				noButton.setOnClickListener(new DismissDialogListener(this, removeDialog));
				Button removeButton = (Button)removeDialog.findViewById(R.id.okaywatermarks);
				removeButton.setText("Remove");
				removeButton.setOnClickListener(new RemoveItemListener(this, imagedata, removeDialog));
				removeDialog.show();
			}
		}
	}

	/**
	 * Ubhais scales y by -1, mirroring the bitmap top to bottom, and Aaadis scales x by -1,
	 * mirroring it left to right; any other value, null included, returns the same source instance
	 * without copying.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipDirection flipDirection)
	{
		Matrix matrix = new Matrix();

		if(flipDirection == FlipDirection.Ubhais){
			matrix.preScale(1.0f, -1.0f);
		}else if(flipDirection == FlipDirection.Aaadis){
			matrix.preScale(-1.0f, 1.0f);
		}else{
			return source;
		}
		// createBitmap with the matrix builds a new, filtered bitmap and leaves source untouched.
		Bitmap flipedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
		return flipedBitmap;
	}

	/**
	 * Full display size in pixels, taken from the resource display metrics.
	 */
	final Point getScreenSize()
	{
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Converts a rectangle from frame-bitmap pixels to screen pixels and stores the scale factors
	 * in scaleX and scaleY. The frame area is the screen minus frameBounds.left on both sides and
	 * frameBounds.top above and below. Example: a 1080 × 1920 screen with frameBounds at (40, 115)
	 * leaves 1000 × 1690, so for a 1000 × 1690 frame bitmap both scales are 1.
	 */
	public RectF mapRectToPhoto(Point screen, RectF rect)
	{      
		RectF mapped = new RectF();
		Bitmap frame = collageSurfaceView.getBitmap();
		float f1 = screen.x;
		float f2 = screen.y;

		int bitmapHeight = (1 * frame.getHeight());
		int bitmapWidth = (1 * frame.getWidth());

		int screenHeight = (int)(f2 - 2.0F * this.collageSurfaceView.frameBounds.top);
		int screenWidth = (int)(f1 - 2.0F * this.collageSurfaceView.frameBounds.left);

		// A screen area twice the bitmap size gives 2.0 here, so every mapped coordinate is
		// doubled before the offset is added.
		scaleY = screenHeight * 1.0F / (bitmapHeight * 1.0F);
		scaleX = screenWidth * 1.0F / (bitmapWidth * 1.0F);

		float left = rect.left;
		float right = rect.right;
		float top = rect.top;
		float bottom = rect.bottom;
		// Left and top are scaled, then shifted by the frame's top-left corner, so the point (100,
		// 200) in the example above maps to (140, 315). Right and bottom are shifted the same way.
		mapped.set(left * scaleX + collageSurfaceView.frameBounds.left, top * scaleY + collageSurfaceView.frameBounds.top, scaleX * right + this.collageSurfaceView.frameBounds.left, scaleY * bottom + this.collageSurfaceView.frameBounds.top);

		return mapped;
	}

	@Override
	public void onPageSelected(int position, int cell)
	{
		// cell is stored as the one-based cell index that replaceImage and SimpleImageOnPath
		// read later.
		this.selectedIndex = cell;
		// Picking a cell closes the adjust and filter panels and turns free-hand drawing off
		// before the gallery opens.
		this.adjustPanel.setVisibility(View.GONE);
		this.filterPanel.setVisibility(View.GONE);
		this.collageSurfaceView.setFreHandDrawMode(false);
		openGallery();
	}

	/**
	 * Request code 100 sends the chosen path to LoadPhotoPathTask in onActivityResult.
	 */
	private void openGallery() {

		Intent intent = new Intent(this, Seondgallery.class);
		startActivityForResult(intent, 100);

	}

	@Override
	public void onImageSelected(int resId)
	{

		// In free-draw mode the resource goes to the drawing layer; otherwise it becomes an
		// editable, unclipped sticker placed by placeItem within the frame bitmap's width and
		// height, and an open image dialog is dismissed.
		if (this.freeDrawMode)
		{
			this.collageSurfaceView.applyDrawResource(resId);
		}
		else
		{
			PhotoSticker sticker = new PhotoSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
			this.collageSurfaceView.addItem(sticker);
			sticker.setClipEnabled(false);
			sticker.setEditable(true);
			int [] frameSize = {this.collageSurfaceView.getBitmap().getWidth(), this.collageSurfaceView.getBitmap().getHeight()};
			this.collageSurfaceView.placeItem(this, true, frameSize);
			if (imageDialog != null && imageDialog.isShowing()) {
				imageDialog.dismiss();
			}
		}
		this.collageSurfaceView.invalidate();
	}


	/**
	 * handleBack may only close a panel; the exit transition is requested either way.
	 */
	@Override
	public void onBackPressed() {
		handleBack();
		overridePendingTransition(com.aldevel.Holiday.Photo.Frames.R.anim.extiacitviy_in, com.aldevel.Holiday.Photo.Frames.R.anim.extiacitviy_out);
	}
	
	public void onClickBack(View view) {
		handleBack();
	}
//add text sticker method		
	
	public void addTextSticker(){
		collageSurfaceView.setFreHandDrawMode(false);
		String str = this.textInput.getText().toString();
		// Empty input shows a toast and adds nothing.
		if (TextUtils.isEmpty(str)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Text is placed around the display center: on a 1080 × 1920 screen with density 2.0
			// the size is 35 × 2.0 = 70 px, and the frame rectangle runs from (540 − 140, 960 −
			// 50) to (540 + 100, 960), that is (400, 910) to (640, 960).
			int i = this.displaySize.x / 2;
			int j = this.displaySize.y / 2;
			Resources resources = getResources();
			SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			// color_2 holds the text color picked through pickBackgroundColor with
			// pickingShadowColor set; colorToHex hands the same color to TextSticker as a hex
			// string.
			int k = defaultPrefs.getInt("color_2", -845543);
			int indexCount = (int)(35.0F * this.density);
			this.textSticker = new TextSticker(str, fontName, indexCount,k, colorToHex(k), resources, getBaseContext());
			this.textSticker.setEditable(true);
			this.textSticker.setUnderlined(true);
			this.collageSurfaceView.addItem(this.textSticker);
			this.collageSurfaceView.addFrameRect(this, new RectF(i - indexCount * 2, j - 50, i + 100, j), null);
			this.collageSurfaceView.invalidate();
		}
	}


	@Override
	protected void onDestroy()
	{
		// Removes the temp folder under the album's DCIM directory; any failure is ignored so the
		// method still reaches adView.destroy and super.onDestroy.
		try {
			FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName
					+ "/temp");
		} catch (Exception e) {
		}

		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}


	// Lays the existing photos out again on the cells of the given collage
	private void reflowImages(int collageId)
	{
		// The image list is copied before clearImages so the loop still has every item after the
		// surface view is emptied.
		float[][] arrpoint = this.layoutProvider.getFramePoints(collageId);
		float[][][] arrpoly = CollageApplication3.getFramePolygons(collageId);
		ArrayList items = new ArrayList(this.collageSurfaceView.getImages());
		this.collageSurfaceView.clearImages();

		int i=0;
		for (Object currentObject : items)
		{
			// Only non-editable PhotoStickers are put back, one per cell in list order; once i
			// reaches the polygon count, further photos are not re-added, and every other item in
			// the copy is left out as well.
			if (currentObject instanceof PhotoSticker && !((PhotoSticker) currentObject).isEditable())
			{
				PhotoSticker currentSticker = ((PhotoSticker) currentObject);
				if (i < arrpoly.length)
				{
					float f1 = arrpoint[i][0];
					float f2 = arrpoint[i][1];
					RectF touchRect = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);
					// Each photo's new bounds come from its cell anchor mapped to the screen,
					// which also refreshes scaleX and scaleY for the path loop below.
					RectF frameRect = mapRectToPhoto(this.displaySize, touchRect);
					Path cellPath = new Path();
					float[][] mArray = arrpoly[i];
					Boolean isFirst = true;
					for(int j=0;j<mArray.length;j++){
						if(isFirst){
							if(isFirst){
								isFirst = false;
							}else{
								isFirst = true;
							}
							cellPath.moveTo(mArray[j][0] * scaleX + this.collageSurfaceView.frameBounds.left, 
									mArray[j][1] * scaleY + this.collageSurfaceView.frameBounds.top);
						}else{
							cellPath.lineTo(mArray[j][0] * scaleX + this.collageSurfaceView.frameBounds.left, 
									mArray[j][1] * scaleY + this.collageSurfaceView.frameBounds.top);
						}
					}

					currentSticker.setBounds(frameRect);
					currentSticker.setOutlined(false);
					this.collageSurfaceView.addItem(currentSticker);

					this.collageSurfaceView.addFrameRect(getBaseContext(), frameRect, cellPath);
					this.collageSurfaceView.setCurrentCell(i);
					this.collageSurfaceView.invalidate();
					i++;
				}
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		boolean isChanged = true;
		// Only RESULT_OK results are handled; anything else sets RESULT_CANCELED as this
		// activity's own result. Request 100 is the gallery pick, 101 a save path, 105 another
		// photo path, and 200 carries a bitmapchanged flag.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 100:

				// Besides repeating the result test, this guards against null data and a missing
				// path extra.
				if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
					new LoadPhotoPathTask(this)
							.execute(new String[] { data.getStringExtra("path") });
				}
				break;
			case 101:

				// Any failure while reading the extras, null data included, is caught and printed.
				try {
					Bundle b = data.getExtras();
					String imagePath = b.getString("savepath");
					if (imagePath != null) {
						new ProcessCollageTask(this,
								imagePath).execute(new String[] { imagePath });
					}
				} catch (Exception e) {
					e.printStackTrace();

				}
				break;
			case 105:
				if (resultCode == Activity.RESULT_OK && data != null) {
					String imagePath = data.getStringExtra("path");
					if (imagePath != null) {
						new LoadPhotoTask4(this, imagePath)
								.execute(new String[] { imagePath });
					}
				}
				break;
			case 200:
				if (data != null) {

					Bundle b = data.getExtras();
					if (b != null) {
						isChanged = b.getBoolean("bitmapchanged");
					}
				}
				break;

			default:
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}

	}

	/**
	 * Closes at most one panel per press, in the fixed order adjust, filter, text, sticker,
	 * bottom, frame; the activity finishes only when none of them is shown.
	 */
	private void handleBack() {

		collageSurfaceView.setFreHandDrawMode(false);
		collageSurfaceView.setFreHandDrawMode(false);

		if (adjustPanel.isShown()) {
			adjustPanel.setVisibility(View.GONE);
		} else if (filterPanel.isShown()) {
			filterPanel.setVisibility(View.GONE);
		} else if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (bottomPanel.isShown()) {
			bottomPanel.setVisibility(View.GONE);
		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Formats the int as upper-case hex with at least six digits; an opaque color keeps its alpha
	 * byte, so Color.RED, -65536, becomes #FFFF0000.
	 */
	private String colorToHex(int color)
	{
		int i = color & 0xFFFFFFFF;
		return String.format("#%06X", new Object[] { Integer.valueOf(i) });
	}

	@Override
	public void onFrameSelected(int collageId)
	{
		// Picking the current frame again only hides the frame panel. Otherwise the new frame
		// bitmap goes to changeFrame first, then setTexture and reflowImages run, and both read
		// the surface view's bitmap.
		if (this.collageId != collageId)
		{
			this.collageId = collageId;
			this.collageSurfaceView.changeFrame(loadBitmapResource(this.collageId,true), this.collageId);
			
			this.collageSurfaceView.setTexture(createBlurredShadow(createTexturedMask(transparentTextureRes)));
			reflowImages(this.collageId);
			this.collageSurfaceView.invalidate();
		}
		this.framePanel.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {

		// Each button that opens a panel hides the others first, and pressing it again while its
		// panel is visible closes it. The filter, undo, redo, brush-size and draw-color buttons
		// turn free-hand mode on; most others turn it off.
		if (v.getId() == R.id.filters) {
			if (filterPanel.isShown()) {
				collageSurfaceView.setFreHandDrawMode(false);
				filterPanel.setVisibility(View.GONE);
			} else {
				collageSurfaceView.setFreHandDrawMode(true);
				adjustPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
				filterPanel.startAnimation(animation);
			}

		}
		else if(v.getId() == R.id.stcikers){
			collageSurfaceView.setFreHandDrawMode(false);
			if(stickerPanel.getVisibility()==View.VISIBLE){
				stickerPanel.setVisibility(View.GONE);
			}else{

				adjustPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				
				// This branch opens the sticker dialog rather than showing stickerPanel.
				showStickerDialog();
			}
		}else if (v.getId() == R.id.stickergrids) {
			stickerPanel.setVisibility(View.GONE);

		}else if(v.getId() == R.id.chngerimgs){
			collageSurfaceView.setFreHandDrawMode(false);
			if(framePanel.getVisibility()==View.VISIBLE){
				framePanel.setVisibility(View.GONE);
			}else{

				adjustPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
				framePanel.startAnimation(animation);
			}
		}else if(v.getId() == R.id.txtuersbybacjk){
			collageSurfaceView.setFreHandDrawMode(false);
			if(textPanel.getVisibility()==View.VISIBLE){
				textPanel.setVisibility(View.GONE);
			}else{
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
				textPanel.startAnimation(animation);
				adjustPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.VISIBLE);
				filterPanel.setVisibility(View.GONE);

			}
		}else if (v.getId() == R.id.colimgers) {
			textPanel.setVisibility(View.GONE);

		}
		else if(v.getId() == R.id.editfonte){
			collageSurfaceView.setFreHandDrawMode(false);
			if(adjustPanel.getVisibility()==View.VISIBLE){
				adjustPanel.setVisibility(View.GONE);
			}else{
				bottomPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);

				// openTextEditor rebinds the text preview, color grids and seek bars that the
				// color and font callbacks below work on.
				openTextEditor();
			}
		}		
		else if (v.getId() == R.id.clinundos) {
			collageSurfaceView.setFreHandDrawMode(true);
			collageSurfaceView.undo();
		}else if (v.getId() == R.id.redclicks) {
			collageSurfaceView.setFreHandDrawMode(true);
			collageSurfaceView.redo();

		}else if (v.getId() == R.id.dncliks) {
			collageSurfaceView.setFreHandDrawMode(false);
			if (filterPanel.isShown()) {
				filterPanel.setVisibility(View.GONE);
			}
		}else if (v.getId() == R.id.imgbrsshviwsizes) {
			collageSurfaceView.setFreHandDrawMode(true);
			if(brushSizeSeekBar.isShown()){
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			}
			else{
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}

		}else if(v.getId() == R.id.imviwcolbtns){


			collageSurfaceView.setFreHandDrawMode(true);
			pickingShadowColor = false;
			pickBackgroundColor();
		}
		else if(v.getId() == R.id.imgbtns){

			// Adds the typed text as a sticker, then hides the adjust panel with an animation and
			// shows the bottom panel.
			addTextSticker();
			adjustPanel.setVisibility(View.INVISIBLE);
			Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims);
			adjustPanel.startAnimation(animation);
			bottomPanel.setVisibility(View.VISIBLE);

		}
		else if(v.getId() == R.id.colimgviwers){
			collageSurfaceView.setFreHandDrawMode(false);
			pickingShadowColor = true;
			pickBackgroundColor();

		}
		else if(v.getId() == R.id.imgforfnter){

			bottomPanel.setVisibility(View.GONE);
		}
		else if(v.getId() == R.id.btnforsaves){

	
			try{
				// photoCount starts at 1 and rises by one per photo placed by SimpleImageOnPath,
				// so a three-cell frame allows saving once three photos are in and the count is 4.
				if(photoCount > collageSurfaceView.getNumberOfRectInFrame()){
					if(captureStickerView() != null){
					
						try {
							// The sticker overlay is locked before it is captured and stays locked
							// until onRestart.
							stickerView.setLocked(true);
							saveCollage(captureStickerView());
							
						} catch (Exception e) {
							
							e.printStackTrace();
						}
					}else{
						Toast.makeText(this,"Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
					}
				
				}else{
					Toast.makeText(this,"Please Add Photo First...!!!",Toast.LENGTH_LONG).show();
				}
			}
			catch(Exception E){

			}

		}
	}

	@Override
	public void onFontSelected(Object fontName)
	{

		// The argument's toString is used as an asset path, and the typeface goes to the text
		// preview, so openTextEditor must have run first.
		Typeface tf = Typeface.createFromAsset(getAssets(), fontName.toString());
		stickerTextView.setTypeface(tf);
	}

	@Override
	public void onColorSelected(int color) {

		// #123123 is the sentinel entry that opens a custom picker starting at red; any other
		// value colors the preview text directly.
		if(Color.parseColor("#123123") == color){
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener2(this)).show();
		}else{
			stickerTextView.setTextColor(color);
		}
	}

	@Override
	public void onIndexChanged(int selectedBackgroundColor)
	{
		// #f2f1f0 opens a custom picker, #123123 clears the background to transparent, and any
		// other color is applied and remembered in textBackgroundColor.
		if(Color.parseColor("#f2f1f0") == selectedBackgroundColor){
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener2(this)).show();
		}else if(Color.parseColor("#123123") == selectedBackgroundColor){
			textBackgroundColor = Color.TRANSPARENT;
			stickerTextView.setBackgroundColor(Color.TRANSPARENT);
		}else{
			textBackgroundColor = selectedBackgroundColor;
			stickerTextView.setBackgroundColor(selectedBackgroundColor);

		}
		// The opacity bar is reset to 255, full alpha, after every pick.
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onOptionSelected(int selectedShadowColor) {

		// Same three cases as onIndexChanged for the shadow; a radius of 0.01 with offset (-3, 3)
		// puts the shadow 3 px left of and 3 px below the text.
		if(Color.parseColor("#f2f1f0") == selectedShadowColor){
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener2(this)).show();
		}else if(Color.parseColor("#123123") == selectedShadowColor){
			textShadowColor = Color.TRANSPARENT;
			stickerTextView.setShadowLayer(0.01F, -3, 3,
					Color.TRANSPARENT);
		}else{
			textShadowColor = selectedShadowColor;
			stickerTextView.setShadowLayer(0.01F, -3, 3,
					selectedShadowColor);
		}
		shadowSeekBar.setProgress(255);
	}


	private void saveCollage(Bitmap bitmap) {
		// SaveCollageTask3 receives this activity twice, as context and as owner, together with
		// the captured bitmap.
		new SaveCollageTask3(this,this, bitmap).execute();
	}

	@Override
	public void onPause() {
		// adView stays null until showStickerDialog runs, hence the null checks here and in
		// onResume and onDestroy.
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	final void showInterstitial() {
		// Shows the ad when one is ready; otherwise starts a load so a later call can show it.
		if (interstitialAd != null && interstitialAd.isLoaded())
			interstitialAd.show();
		else
			loadInterstitial();
	}

	final void loadInterstitial() {
		// Skips the request when an ad is already loaded; the request is tagged for child-directed
		// treatment.
		if (!interstitialAd.isLoaded()) {
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

			interstitialAd.loadAd(request);
		}
	}

	// Opens the full screen text editor dialog
	@SuppressLint("NewApi")
	private void openTextEditor() {

		// Views are looked up afresh each time the dialog opens and stored in fields, so the
		// callbacks below always act on the latest dialog's views.
		textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textEditDialog.setContentView(R.layout.kindlelayout69);
		textEditDialog.setCancelable(true);
		textEditDialog.setCanceledOnTouchOutside(true);
		textEditDialog.show();

		LinearLayout panelLayout = (LinearLayout)textEditDialog.findViewById(R.id.numberlinyers);
		ViewGroup.LayoutParams panelParams = ((LinearLayout)textEditDialog.findViewById(R.id.fnttxtcollers)).getLayoutParams();

		// The color and style panel gets a third of the screen height, for example 640 px on a
		// 1920 px screen.
		int panelHeight = Kindlenewclass32.screenHeight / 3;
		panelParams.height = panelHeight;

		keyboardButton = (ImageView)textEditDialog.findViewById(R.id.kyboards);
		textStyleButton  = (ImageView)textEditDialog.findViewById(R.id.txtstyles);
		textColorButton  = (ImageView)textEditDialog.findViewById(R.id.txtcolor);
		backTextColorButton  = (ImageView)textEditDialog.findViewById(R.id.backtxtcolor);
		shadowColorButton  = (ImageView)textEditDialog.findViewById(R.id.shocilors);
		lineTextButton  = (ImageView)textEditDialog.findViewById(R.id.lintxts);
		okColorButton  = (ImageView)textEditDialog.findViewById(R.id.okaycolors);
		stickerTextView = (Kindlenewclass5)textEditDialog.findViewById(R.id.pictureedits);
		textStyleGrid = (GridView)textEditDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView)textEditDialog.findViewById(R.id.gridcoloes);
		backColorGrid = (GridView)textEditDialog.findViewById(R.id.gridbaclcolor);
		stickerListGrid = (GridView)textEditDialog.findViewById(R.id.gridcolids);

		linkPanel = (LinearLayout)textEditDialog.findViewById(R.id.linkabkers);
		outlineColorPanel = (LinearLayout)textEditDialog.findViewById(R.id.outlinbackcolors);
		opacitySeekBar = (SeekBar)textEditDialog.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar)textEditDialog.findViewById(R.id.shkbarids);

		stickerTextView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener2(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
		okColorButton.setOnClickListener(new TextDoneClickListener(this));
		backTextColorButton.setOnClickListener(new StickerPanelOneClickListener(this, panelLayout));
		shadowColorButton.setOnClickListener(new StickerPanelTwoClickListener(this, panelLayout));
		lineTextButton.setOnClickListener(new TextAlignToggleClickListener(this, panelLayout));
		textColorButton.setOnClickListener(new StickerPanelThreeClickListener(this, panelLayout));
		textStyleButton.setOnClickListener(new StickerPanelFourClickListener(this, panelLayout));
		keyboardButton.setOnClickListener(new TextInputFocusClickListener(this, panelLayout));
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Static helper that hides the soft keyboard for the window the given view belongs to.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	@Override
	protected void onRestart() {

		super.onRestart();
		// Unlocks the sticker overlay that the save button locked, so stickers can be edited again
		// after returning.
		if(stickerView != null){
			stickerView.setLocked(false);
		}
	}

	private Bitmap captureStickerView(){
		// Draws the sticker overlay at its current size into a new ARGB bitmap; createBitmap
		// throws when the view has a width or height of 0.
		Bitmap src = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(src));
		return src;
	}

	private void showStickerDialog() {


		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kindlelayout72);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);


		// The ad is requested only with a network connection; without one the ad view's height is
		// set to 0 so it takes no space. The grid shows EditTool.stickerIds and each category
		// button gets its own listener.
		if (CollageApp.isNetworkAvailable(getApplicationContext())) {

			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);

			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
			.tagForChildDirectedTreatment(true).build();

			// Start loading the ad in the background.
			adView.loadAd(adRequest);
		} else {

			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
		stickerAdapter = new ImageAdapter(this, R.layout.kindlelayout77, EditTool.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerBirdCategory = (ImageView)stickerDialog.findViewById(R.id.stikbutonsbird);
		stickerCategory1 = (ImageView)stickerDialog.findViewById(R.id.stikbutons1);
		stickerCategory5 = (ImageView)stickerDialog.findViewById(R.id.stikbutons5);
		stickerCategory2 = (ImageView)stickerDialog.findViewById(R.id.stikbutons2);
		stickerCategory3 = (ImageView)stickerDialog.findViewById(R.id.stikbutons3);
		stickerCategory4 = (ImageView)stickerDialog.findViewById(R.id.stikbutons4);
		stickerBirdCategory.setOnClickListener(new ActionAClickListener(this));
		stickerCategory1.setOnClickListener(new ActionBClickListener(this));
		stickerCategory5.setOnClickListener(new ActionCClickListener(this));
		stickerCategory2.setOnClickListener(new ActionDClickListener(this));
		stickerCategory3.setOnClickListener(new NoOpClickListener2(this));
		stickerCategory4.setOnClickListener(new ActionEClickListener(this));
		stickerDialog.show();
	}

	@Override
	public void onImageClicked(int resId) {
		// Adds the chosen drawable as a sticker on the overlay and closes the dialog; this relies
		// on showStickerDialog having created stickerDialog.
		Drawable bm = ContextCompat.getDrawable(getApplicationContext(), resId);
		stickerView.addSticker(new DrawableSticker(bm));
		if(stickerDialog.isShowing()){
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onImageDeleted(int selectedColor) {
		// Mirrors onColorSelected with another picker listener: #123123 opens the picker, other
		// colors go straight to the preview text.
		if(Color.parseColor("#123123") == selectedColor){
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorDialogListener(this)).show();
		}else{
			stickerTextView.setTextColor(selectedColor);
		}
	}

	@Override
	public void onImageFlipped(int selectedBackgroundColor)
	{
		// Mirrors onIndexChanged for the background with its own picker listener, including the
		// reset of the opacity bar to 255.
		if(Color.parseColor("#f2f1f0") == selectedBackgroundColor){
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorDialogListener(this)).show();
		}else if(Color.parseColor("#123123") == selectedBackgroundColor){
			textBackgroundColor = Color.TRANSPARENT;
			stickerTextView.setBackgroundColor(Color.TRANSPARENT);
		}else{
			textBackgroundColor = selectedBackgroundColor;
			stickerTextView.setBackgroundColor(selectedBackgroundColor);

		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onImageZoomed(int selectedShadowColor) {

		// Mirrors onOptionSelected for the shadow, including the reset of the shadow bar to 255.
		if(Color.parseColor("#f2f1f0") == selectedShadowColor){
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorDialogListener(this)).show();
		}else if(Color.parseColor("#123123") == selectedShadowColor){
			textShadowColor = Color.TRANSPARENT;
			stickerTextView.setShadowLayer(0.01F, -3, 3,
					Color.TRANSPARENT);
		}else{
			textShadowColor = selectedShadowColor;
			stickerTextView.setShadowLayer(0.01F, -3, 3,
					selectedShadowColor);
		}
		shadowSeekBar.setProgress(255);
	}
	@Override
	public void onItemClicked(Object fontName) {

		// Same as onFontSelected: the item's toString is loaded as an asset typeface for the
		// preview.
		Typeface tf = Typeface.createFromAsset(getAssets(), fontName.toString());
		stickerTextView.setTypeface(tf);
	}
	public static Bitmap captureView(View view)
	{
		// A view not yet measured is measured and laid out at its measured size before drawing; a
		// measured view is drawn at its current width and height.
		if (view.getMeasuredHeight() <= 0)
		{
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			Bitmap measured = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas measuredCanvas = new Canvas(measured);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(measuredCanvas);
			return measured;
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		view.draw(canvas);
		return bitmap;
	}	

}
