/*
 * Runs the collage editing screen: a frame with photo cells, a textured and blurred backing layer,
 * free-hand drawing, text items and a separate sticker layer, which are finally rendered to a
 * bitmap and saved by an async task. onCreate reads the frame resource id and photo type from the
 * intent, builds the collage view and applies a random texture. Tapping a cell leads to
 * onDimensionsSet, then the photo chooser (request 100), then LoadPhotoTask5 with the chosen path.
 * mapRectToCanvas writes scaleX and scaleY, which the clip-path building reads, so it must run
 * before each path loop. The bottom panels are shown one at a time, and back closes them in a
 * fixed order.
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
import android.view.ViewGroup.LayoutParams;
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
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ImageAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ItemClickListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass5;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the listener for the collage view, the font, color and sticker adapters and the
 * sticker grid. Several color callbacks compare the incoming value with colors parsed from fixed
 * marker strings to choose between opening a picker, clearing, or applying the value.
 */
public class Photokinldecollage32 extends Activity implements View.OnClickListener, SelectionListener, DimensionListener2,
		ItemCallback, ItemClickListener {

	private ImageView changeImageButton;
	private ImageView textEditButton;
	ImageView keyboardButton;
	ImageView textStyleButton;
	ImageView textColorButton;
	ImageView backTextColorButton;
	ImageView shadowColorButton;
	ImageView lineTextButton;
	ImageView okayColorButton;
	/**
	 * Preview view inside the text dialog; it is looked up again each time openTextEditDialog
	 * runs, so it is only valid while that dialog exists.
	 */
	Kindlenewclass5 pictureEditView;
	Dialog textEditDialog;
	GridView textFontGrid;
	FontAdapter fontAdapter;
	ShadowColorAdapter colorAdapter;
	GridView colorGrid;
	StickerGridAdapter colorGridAdapter;
	StickerListAdapter backColorAdapter;
	GridView stickerGridView;
	GridView shadowColorGrid;
	LinearLayout backColorLayout;
	LinearLayout backColorContainer;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	/**
	 * A value of 0 means no background; the picker callbacks set it back to 0 on their clear case.
	 */
	int backgroundColor;
	/**
	 * A value of 0 means no shadow color; the shadow is then drawn with a transparent color
	 * instead of being removed.
	 */
	int shadowColor;
	Bitmap stickerBitmap;
	ImageView editFontButton;

    private SeekBar sizeSeekBar;

    /**
     * Tap position recorded by onItemSelected; loadBitmap reads its coordinates to find the cell
     * to replace, so a selection must come first.
     */
    private ItemData touchedItem;

    private int photoType;

    boolean bitmapChanged;
    String fontName;
    int cellCount;
    LoadingDialog stickerBinder;
    /**
     * Set back to 1 each time the text dialog opens.
     */
    int colorCount = 1;
    LoadingDialog fontLoader;

    /**
     * Holds 39 font asset paths; they are relative to the assets folder, the form
     * Typeface.createFromAsset expects.
     */
    String[] fontAssets = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
            "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
            "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
            "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
            "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
            "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
            "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
            "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};

	static final String TAG = Photokinldecollage32.class.getSimpleName();


	/**
	 * Static, so all instances share it; onCreate creates the directory on disk if it is missing.
	 */
	private static File storageDir;

	public Photokinldecollage32() {

	}

	/**
	 * Reads the size in raw pixels from the display metrics, which can leave out system bars on
	 * some devices.
	 */
	final Point getDisplayPixelSize() {
		DisplayMetrics size = this.getResources().getDisplayMetrics();
		return new Point(size.widthPixels, size.heightPixels);
	}

	/**
	 * Uses Display.getSize when the platform has it and falls back to the older getWidth and
	 * getHeight when that method is missing at runtime.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point rev = new Point();
		try {
			display.getSize(rev);
		}
		catch (NoSuchMethodError e) {
			rev.x = display.getWidth();
			rev.y = display.getHeight();
		}
		return rev;
	}

	/**
	 * Adds the picked photo to the cell in selectedCell (1-based). It builds the cell's clip path
	 * from the layout's point list, wraps the bitmap in a non-editable, unoutlined PhotoSticker
	 * labelled with its file path, and places it with that path. The loader is given the screen
	 * size as its target size.
	 */
	void loadPhotoData(String path) {
		float arrResult[][] = collageLayouts.getCellPositions(collageIndex);
		float pathPoints[][][] = PathLayouts.getCellPaths(collageIndex);
		Path newPath = new Path();

		// Only the first point begins the path with moveTo, because even is cleared there; every
		// later point extends it with lineTo.
		boolean even = true;
		float x = arrResult[selectedCell - 1][0];
		float y = arrResult[selectedCell - 1][1];
		// Subtracting and adding 0 gives a rectangle of zero width and height at the cell's anchor
		// point; its mapped copy is what placeLastItem receives.
		RectF boundingRectF = new RectF(x - 0, y - 0, x + 0, y + 0);
		
		Bitmap bitmap = com.aldevel.Holiday.Photo.Frames.b.BitmapLoader.loadBitmap(this, this.screenSize.x,
				this.screenSize.y, true, null, path);
		
		// Must run before the path loop, since it sets the scaleX and scaleY that the loop
		// multiplies by.
		RectF RectFToStroke = this.mapRectToCanvas(this.screenSize, boundingRectF);

		float pathPoint[][] = pathPoints[selectedCell - 1];
		for (int j = 0; j < pathPoint.length; ++j)
		{
			if (even)
			{
				if (even)
					even = false;
				else
					even = true;

				// Maps layout coordinates to view coordinates. With scaleX 2.0, scaleY 2.15 and a
				// frame offset of (40, 100), the point (10, 20) becomes (60, 143).
				newPath.moveTo(pathPoint[j][0] * (scaleX) + collageView.frameRect.left,
						pathPoint[j][1] * (scaleY) + collageView.frameRect.top);
			}
			else
				newPath.lineTo(pathPoint[j][0] * (scaleX) + collageView.frameRect.left,
						pathPoint[j][1] * (scaleY) + collageView.frameRect.top);
		}
		
		PhotoSticker d = new PhotoSticker(bitmap, getResources());
		d.setBounds(boundingRectF);
		d.setEditable(false);	
		d.setLabel(path);
		d.setOutlined(false);
		
		collageView.addItem(d);
		
		collageView.placeLastItem(getBaseContext(), RectFToStroke, newPath);
		
		// Cells are 0-based in the collage view but selectedCell is 1-based, hence the minus one.
		collageView.setLastItemCell((selectedCell - 1));
		// The value is passed before it is incremented, and the two increments together leave
		// nextPhotoIndex one higher after each call; the save button compares it with the cell
		// count.
		collageView.setPhotoCount(nextPhotoIndex++);
		nextPhotoIndex = nextPhotoIndex++;

	}
	
	/**
	 * Replaces the photo in the cell that contains the last tap with a new bitmap, clipped by the
	 * given path. The old item's transform is taken from the sticker, or from the collage view if
	 * the sticker has none, and applied to the new one, so zoom and pan carry over. drawable must
	 * be a PhotoSticker or the cast fails.
	 */
	void loadBitmap(String path, Path newPath, Object drawable) {
		float arrResult[][] = collageLayouts.getCellPositions(collageIndex);

		float x = arrResult[selectedCell - 1][0];
		float y = arrResult[selectedCell - 1][1];		
		
		RectF boundingRectF = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap bitmap = com.aldevel.Holiday.Photo.Frames.b.BitmapLoader.loadBitmap(this, this.screenSize.x,
				this.screenSize.y, true, null, path);
		
		RectF RectFToStroke = this.mapRectToCanvas(this.screenSize, boundingRectF);
		
		// The region is the path clipped to its own bounds, truncated to whole pixels, so
		// contains() tests the actual cell shape rather than its bounding box.
		Region region = new Region();
        RectF rect = new RectF();
        newPath.computeBounds(rect, true);
        region.setPath(newPath, new Region((int)rect.left, (int)rect.top, (int)rect.right, (int)rect.bottom));
		

		for (int i = 0; i < arrResult.length; ++i)
		{
			// Coordinates come from the selection event stored in onItemSelected and are truncated
			// to ints for the region test.
			int px = (int)this.touchedItem.getX();
			int py = (int)this.touchedItem.getY();

			if (region.contains(px, py))
			{
				PhotoSticker newSticker = new PhotoSticker(bitmap, getResources());
				newSticker.setBounds(boundingRectF);
				
				// The transform is read before the old item is removed, while the collage view can
				// still find it.
				Transform tf = ((PhotoSticker)drawable).getTransform();
				
				if (tf == null) tf = collageView.getTransform(drawable);
				

				
				// Removing the old item before adding the new one keeps the number of photos the
				// same, so a replacement does not count toward the save condition.
				collageView.getImages().remove(drawable);
				
				newSticker.setLabel(path);
				newSticker.setEditable(false);
				newSticker.setOutlined(false);
				collageView.addItem(newSticker);
				
				// placeLastItem acts on the newest item, so it has to follow addItem directly.
				collageView.placeLastItem(getBaseContext(), RectFToStroke, newPath);
				
				if (tf != null) {
					newSticker.applyTransform(tf);
				}
				
				// After the first match the loop stops, so at most one photo is replaced per call.
				break;
			}
		}
	}
	

	private String [] luvTexts = {"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv" , "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv" 
			, "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv" , "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv"
					, "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv"};

	/**
	 * Setup order matters: screenSize is set before initCollage, and initCollage runs before
	 * applyTextureFilter because the texture mask reads the collage view's bitmap.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.kindlelayout87);

		// Private preference file used by this screen; the color keys are read from the default
		// shared preferences instead.
		prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = this.prefs.edit();

		this.backgroundColor = 0;
		this.shadowColor = 0;

		CollageApp.showAds = true;
		// Without a network the banner stays in the layout but its height is set to 0, so it takes
		// up no space.
		if (CollageApp.isNetworkAvailable(getApplicationContext())) {
			topAdView = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(
					"YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			topAdView.loadAd(adRequest);
		} else {
			topAdView = (AdView) findViewById(R.id.mainLayout1);
			topAdView.getLayoutParams().height = 0;
		}

		// Has to be created before loadInterstitial, which reads it without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new InterstitialListener(this));
		loadInterstitial();

		context = this;

		collageLayouts = new CollageLayouts();


		// Creates the effects and cache folders ahead of any writes into them.
		storageDir = new File(CollageApp.effectsDirectory);

		if (!storageDir.exists())
			storageDir.mkdirs();

		File file = new File(CollageApp.cacheDirectory);
		if (!file.exists())
			file.mkdirs();
		
		this.collagePanel = findViewById(R.id.incled_f);
		
		this.collageIndex = 0;
		// COLLAGE holds the frame's drawable resource id; 0 means no frame bitmap is loaded here.
		Bundle extras = getIntent().getExtras();
		if(extras != null && extras.containsKey("COLLAGE")) {
			this.photoType = extras.getInt("PHOTO_TYPE");
			this.collageIndex = extras.getInt("COLLAGE");
		}

		// Sticker layer
		this.stickerView = (StickerView)findViewById(R.id.stikmimgviews);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		stickerView.setOnStickerOperationListener(new StickerEventListener3(this));
		

		collageView = (Photokinldecollage36)this
				.findViewById(R.id.photimahe);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
				

		// Free hand drawing
		int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919);
		collageView.setDrawColor(drawColor);

		this.sizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		// Brush size ranges from 0 to 50 and starts at 10.
		this.sizeSeekBar.setMax(50);
		this.sizeSeekBar.setProgress(10);
		this.sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener2(this));

		this.fadeAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.bouncer);
		this.changeImageButton = (ImageView) findViewById(R.id.chngerimgs);
		this.textEditButton = (ImageView) findViewById(R.id.txtuersbybacjk);
		this.editFontButton = (ImageView)findViewById(R.id.editfonte);


		this.photoButtonA = (ImageView) this.findViewById(R.id.stcikers);
		this.photoButtonB = (ImageView) this.findViewById(R.id.btnforsaves);

		this.textEditPanel = findViewById(R.id.incled_c);
		this.stickerPanel = findViewById(R.id.incled_d);
		this.textPanel = (LinearLayout) this.findViewById(R.id.fnters);
		this.textLayoutContainer = (LinearLayout) this.findViewById(R.id.linttxterids);
		this.loadTextThumbnails();

		this.textEditPanel.setVisibility(View.GONE);

		this.filterPanel = findViewById(R.id.incled_a);

		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Used as the target size for loading photos and as the box that mapRectToCanvas scales
		// the frame into.
		this.screenSize = getScreenSize(windowManager.getDefaultDisplay());

		// Loaded without density scaling and handed to initCollage.
		Bitmap photoAes = loadBitmapResource(R.drawable.photoads, false);
		
		if (this.collageIndex != 0)
		{
			// Loaded with density scaling, since the frame is drawn at screen size.
			this.collageBitmap = loadBitmapResource(this.collageIndex, true);
			collageView.setFrameBitmap(this.collageBitmap);
			collageView.invalidate();
		}
		
		this.editText = (EditText) this.findViewById(R.id.editorids);
		setupTextWatcher();
		textLabels.clear();
		this.editPanel = (LinearLayout) this.findViewById(R.id.incled_b);
		this.editPanel.setVisibility(View.INVISIBLE);
		// Must precede the texture step below, which reads the bitmap this call prepares.
		collageView.initCollage(this.collageIndex, photoAes, screenSize);
		
		// Apply Texture Filter
		this.density = this.getResources().getDisplayMetrics().density;
		// One texture is picked at random; if it is the txtpltfont drawable, texturephotos03 is
		// used in its place.
		int randomTexture = randomElement(CollageApp.textureResIds);
		if (randomTexture == R.drawable.txtpltfont) 
		{
			this.textureRes = R.drawable.texturephotos03;
		}
		else
		{
			this.textureRes = randomTexture;	
		}
		// The texture is first masked to the frame's non-transparent pixels and then given a
		// blurred black glow.
		collageView.setTexture(blurBitmap(applyTextureFilter(this.textureRes)));
		collageView.invalidate();
		
		// Fills the frame strip; selections from it return through onFrameSelected.
		CollageThumbBuilder.populateThumbs(this, (LinearLayout) findViewById(R.id.linfrmdids), this, photoType);
	}

	/**
	 * 1-based cell number set by onDimensionsSet; code that reads it subtracts one to index the
	 * layout arrays.
	 */
	private int          selectedCell;
	private Bitmap       collageBitmap; 
	  
	Photokinldecollage36 collageView;
	private CollageLayouts     collageLayouts;
	private int          collageIndex;
	private Point        screenSize;
	

	private View         collagePanel;
	private View         filterPanel; 
	
	private LinearLayout 	       editPanel;
	
	private EditText 	           editText;
	private String 	               fontPath;
	int 	               textureRes;
	

	
	private LinearLayout	textPanel;
	private  View			textEditPanel;
	private 	 View	    stickerPanel;
	
	private LinearLayout 	       textLayoutContainer;
	
	StickerView    stickerView;
	
	/**
	 * Starts at 1 and rises with each photo loaded into a cell; saving requires it to exceed the
	 * cell count.
	 */
	private int 			       nextPhotoIndex = 1;
	
	private float density;
	
	/**
	 * Layout-to-view scale factors set as a side effect of mapRectToCanvas.
	 */
	private float scaleX;
	private float scaleY;
	private InterstitialAd interstitialAd;
	private AdView bottomAdView;

	ImageView photoButtonA;
	ImageView photoButtonB;
	Animation fadeAnimation;
	Context context;
	SharedPreferences.Editor prefsEditor;
	private SharedPreferences prefs;
	private TextSticker textItem;
	PhotoSticker selectedPhotoItem;

	/**
	 * Picks a uniformly random entry; an empty array makes Random.nextInt throw
	 * IllegalArgumentException.
	 */
	public static int randomElement(int[] array) {
		Random generator = new Random();
		int randomIndex = generator.nextInt(array.length);
		return array[randomIndex];
	}
	

	
	/**
	 * Cleared in onCreate.
	 */
	private ArrayList<String> textLabels = new ArrayList<String>();
	
	boolean isFirstRun = true;
	
	private Dialog stickerDialog;
	private AdView topAdView;

	/**
	 * Needs editText to be attached to a window, since its token is what the input method manager
	 * closes.
	 */
	final void hideKeyboard()
	{
	    InputMethodManager imm =(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
	    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	    
	}
	
	private void setupTextWatcher()
	{
		// Typing and loss of focus on the text field are handled by separate listener objects that
		// hold this activity.
		this.editText.addTextChangedListener(new TextInputWatcher(this));

		this.editText.setOnFocusChangeListener(new FocusLossListener(this));
	}
	
 	/**
 	 * Rebuilds the texture thumbnail strip from CollageApp.textureResIds; clearing it first keeps
 	 * repeat calls from adding duplicate rows.
 	 */
 	@SuppressLint("InflateParams")
 	private void loadTextThumbnails()
 	{
 		if (this.textLayoutContainer != null)
 		{
 			this.textLayoutContainer.removeAllViews();
 		}
 		
 		LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
 		
 		for (int i = 0; i < CollageApp.textureResIds.length; ++i)
 		{
 			RelativeLayout l = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
  	 		// The view id of each row is set to its index i in CollageApp.textureResIds.
  	 		l.setId(i);
 			l.setOnClickListener(new TextureClickListener4(this));
 			ImageView im = (ImageView) l.findViewById(R.id.picimgers);
 			im.setImageResource(CollageApp.textureResIds[i]);
 			textLayoutContainer.addView(l);
 		}
 	}

	/**
	 * Tiles the given texture drawable over a bitmap the size of the collage view's bitmap, then
	 * keeps it only where that bitmap has a pixel other than zero. The result is a texture cut to
	 * the shape of the frame.
	 */
	protected Bitmap applyTextureFilter(int i) {
		Bitmap source = this.collageView.getBitmap();
		Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight()); 

		BitmapDrawable tex = (BitmapDrawable)getResources().getDrawable(i);
		tex.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap mixedBitmap = Bitmap.createBitmap(rect.width(), 
	            rect.height(), Bitmap.Config.ARGB_8888);

		Canvas c = new Canvas(mixedBitmap);
		tex.setBounds(rect);
		tex.draw(c);

		 // Keep the texture only where the frame is not transparent
        int[] imageData = new int[rect.width() * rect.height()]; 
        int[] blankData = new int[rect.width() * rect.height()];
        source.getPixels(imageData, 0, rect.width(), 0, 0, rect.width(), rect.height());
        mixedBitmap.getPixels(blankData, 0, rect.width(), 0, 0, rect.width(), rect.height());

        // Only a pixel that is exactly 0 (fully transparent black) is cleared: 0x00000000 drops
        // the texture there, while 0x01000000 keeps it.
        for (int x = 0; x < imageData.length; x++)
        	if (imageData[x] == 0)
           		blankData[x] = 0;
   
        mixedBitmap.setPixels(blankData, 0, rect.width(), 0, 0, rect.width(), rect.height());
		
		return mixedBitmap;
	}
	
	/**
	 * Returns a new bitmap of the same size: a black glow made by blurring the alpha channel
	 * (radius 15, SOLID keeps the inside opaque), with the source drawn unchanged on top.
	 */
	public Bitmap blurBitmap(Bitmap bitmap){
	    Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(out);	    
	    canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

	    // create a blurred alpha mask of the bitmap
	    Paint paint = new Paint();
	    BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
	    paint.setMaskFilter(filter);
	    int[] offsetXY = new int[2];
	    // extractAlpha fills offsetXY with the shift the blur adds; any part of the glow that
	    // falls outside the output size is cut off.
	    Bitmap bmp2 = bitmap.extractAlpha(paint, offsetXY);
	    
	    paint = new Paint();
	    paint.setColor(0xFF000000);
	    
	    // draw the black shadow
	    canvas.drawBitmap(bmp2, offsetXY[0], offsetXY[1], paint);
	    // The temporary alpha bitmap is no longer needed once drawn, so it is recycled at once.
	    bmp2.recycle();

	    // draw original bitmap on top of the blur layer
	    canvas.drawBitmap(bitmap, 0, 0, null);

	    return out;
	}
	
	/**
	 * Same masking as applyTextureFilter but with a solid color, so the fill covers only the
	 * frame's non-transparent pixels.
	 */
	protected Bitmap applyColorFilter(int i) {
		Bitmap source = this.collageView.getBitmap();
		Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight()); 

		Bitmap mixedBitmap = Bitmap.createBitmap(rect.width(), 
	            rect.height(), Bitmap.Config.ARGB_8888);

		Canvas c = new Canvas(mixedBitmap);
		c.drawColor(i);

		 // Keep the color only where the frame is not transparent
       int[] imageData = new int[rect.width() * rect.height()]; 
       int[] blankData = new int[rect.width() * rect.height()];
       source.getPixels(imageData, 0, rect.width(), 0, 0, rect.width(), rect.height());
       mixedBitmap.getPixels(blankData, 0, rect.width(), 0, 0, rect.width(), rect.height());

       for (int x = 0; x < imageData.length; x++)
       	if (imageData[x] == 0)
          		blankData[x] = 0;
  
       mixedBitmap.setPixels(blankData, 0, rect.width(), 0, 0, rect.width(), rect.height());
		
		return mixedBitmap;
	}
	
	/**
	 * Decodes a drawable resource as RGB_565 with dithering; scaling controls whether
	 * BitmapFactory scales it by screen density. Decoding returns null if the id is not a bitmap.
	 */
	private Bitmap loadBitmapResource(int resource, boolean scaling) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		
		if (scaling)
		{
			options.inScaled = true;
		}
		else
		{
			options.inScaled = false;
		}

		int resourceId = resource;

		Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(),
				resourceId, options);
		return originalBitmap;
	}
	
    boolean isBackgroundColor;
    
	/**
	 * isBackgroundColor decides the starting color: color_2 for text background, color_1 for the
	 * drawing brush; both default to the same red.
	 */
	public void openColorPicker() {

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);

		int color;
		if (this.isBackgroundColor)
		{
			color = pref.getInt("color_2", 0xFFF31919);
		}
		else
		{
			color = pref.getInt("color_1", 0xFFF31919);
		}
		
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, true, 
				new DrawColorPickerListener2(this, pref));
		dialog.show();
	}

	/**
	 * A non-editable PhotoSticker is a cell photo and gets a dialog with flip, edit, replace and
	 * cancel; any other item gets a remove confirmation. A null item does nothing.
	 */
	@Override
	public void onItemSelected(Object e, ItemData ev, int x)
	{
		if (e != null)
		{
			if (e instanceof PhotoSticker && ((PhotoSticker) e).isEditable() == false)
			{	
			    selectedPhotoItem = (PhotoSticker)e;
			    
			    // Kept for loadBitmap, which finds the cell to replace from this tap position.
			    this.touchedItem = ev;
	            
	            final Dialog dialog = new Dialog(this);
	            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	            dialog.setContentView(R.layout.kindlelayout27);
	            // Not cancellable, so the dialog closes only through its own buttons.
	            dialog.setCancelable(false);
	            dialog.show();
	                 
	            LinearLayout edit = (LinearLayout) dialog.findViewById(R.id.eftdialogs);
	            LinearLayout replace = (LinearLayout) dialog.findViewById(R.id.photorepalces);
	            LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.canslphotoos);
	            cancel.setOnClickListener(new DismissDialogClickListener3(this, dialog));
	     
	            LinearLayout back = (LinearLayout) dialog.findViewById(R.id.photoflieper);
	            
	            back.setOnClickListener(new FlipPhotoClickListener(this, dialog, e));
                edit.setOnClickListener(new OpenPhotoEditorClickListener(this, dialog, e));
		        replace.setOnClickListener(new OpenGalleryClickListener(this, dialog));
		 	}
			else 
			{
			    // Used for editable stickers and text items alike; the Remove button hands the
			    // item to RemoveObjectClickListener.
			    final Dialog dialog = new Dialog(Photokinldecollage32.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		        dialog.setContentView(R.layout.kindlelayout6);
		        TextView proTxt = (TextView) dialog.findViewById(R.id.namhedertxtview);
				TextView watmarkTxt = (TextView) dialog.findViewById(R.id.watermrktxtviews);
				Button cancelButton = (Button) dialog.findViewById(R.id.nowatermarks);
				cancelButton.setText("No");
				 proTxt.setText("Remove Sticker...!");
			     watmarkTxt.setText("Are You Sure You Want to Remove This Sticker.?");
				 cancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
				  Button okayButton = (Button) dialog.findViewById(R.id.okaywatermarks);
			        okayButton.setText("Remove");
				   okayButton.setOnClickListener(new RemoveObjectClickListener(this, e, dialog));
				  	dialog.show();
			}
		}
	}
	
	/**
	 * Ubhais flips top to bottom and Aaadis flips left to right through a negative scale; any
	 * other mode returns the same bitmap unchanged. A flip creates a new filtered bitmap.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipMode flipMode) {
		Matrix matrix = new Matrix();
		if (flipMode == FlipMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flipMode == FlipMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}

		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return source;
	}
	
	/**
	 * Scales a rectangle from collage-bitmap coordinates into the box left inside p after removing
	 * the frame offset from both sides, then shifts it by that offset. With p = 1080x1920, frame
	 * offset (40, 100) and a 500x800 bitmap, the box is 1000x1720, so xScale = 2.0 and yScale =
	 * 2.15. It also stores these scales in scaleX and scaleY for the path code.
	 */
	public RectF mapRectToCanvas(Point p, RectF rect) {
		RectF r = new RectF();
		Bitmap canvas = this.collageView.getBitmap();

		float x = p.x;
		float y = p.y;
		
		int canvasHeight = canvas.getHeight() / 1;
		int canvasWidth = canvas.getWidth() / 1;
		int boxHeight = (int)(y - (this.collageView.frameRect.top * 2));
		int boxWidth = (int)(x - (this.collageView.frameRect.left * 2));
		
		float yScale = ((float) boxHeight / canvasHeight) * 1;
		float xScale = ((float) boxWidth / canvasWidth) * 1;
		
		this.scaleX = xScale;
		this.scaleY = yScale;

		r.set(rect.left * xScale + this.collageView.frameRect.left, rect.top * yScale + this.collageView.frameRect.top, 
				rect.right * xScale + this.collageView.frameRect.left, rect.bottom * yScale + this.collageView.frameRect.top);

		return r;
	}

	/**
	 * OnDimensionsSet callback handler.
	 */
	@Override
	public void onDimensionsSet(int cellIndex, int orientation) {
		// The second argument is stored as the 1-based selected cell; all open panels are closed
		// and drawing is turned off before the chooser opens.
		this.selectedCell = orientation;
		this.editPanel.setVisibility(View.GONE);
		this.filterPanel.setVisibility(View.GONE);
		this.collageView.setFreHandDrawMode(false);
		openPhotoChooser();		
	}


	/**
	 * Request code 100 is what onActivityResult matches to load the chosen photo.
	 */
	private void openPhotoChooser() {
		Intent i = new Intent(Photokinldecollage32.this, Kindlenewclass36.class);
		startActivityForResult(i, 100);
	}

	/**
	 * In free-hand mode the id selects a brush; otherwise it is decoded as a drawable into an
	 * editable, unclipped sticker centered on the collage bitmap's size.
	 */
	@Override
	public void onImageSelected(int id) {
		if (freeHandMode)
		{
			collageView.setBrush(id);
		}
		else
		{
		    PhotoSticker sticker = new PhotoSticker(BitmapFactory.decodeResource(getResources(),
					id), getResources());
		    this.collageView.addItem(sticker);
		    
            sticker.setClipEnabled(false);
		    sticker.setEditable(true);
		    
		    int[] lastDimenstions = {this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight()};
            
		 
		    this.collageView.centerLastItem((Context)this, true, lastDimenstions);
		}
	    this.collageView.invalidate();
	}
	
	boolean freeHandMode = false;
	/**
	 * The custom exit animation applies even when back only closes a panel.
	 */
	@Override
	public void onBackPressed() {
		handleBackNavigation();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}

	public void onClickBack(View v) {
		handleBackNavigation();
	}

	/**
	 * Turns the text field into an editable, underlined TextSticker using fontPath and the color_2
	 * preference. The size is 35 dp in pixels, so at density 2 it is 70. On a 1080x1920 screen the
	 * center is (540, 960) and the placement rectangle is (400, 910, 640, 960). Empty text only
	 * shows a toast.
	 */
	public void addTextToCollage()
	{
		this.collageView.setFreHandDrawMode(false);
		String text = editText.getText().toString();
		
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			Point display = this.screenSize;

			int x = display.x / 2;
			int y = display.y / 2;
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(this);

			Resources res = getResources();
			int color_2 = pref.getInt("color_2", 0xFFF31919);
			int fontSize = (int) (35 * this.density);

			textItem = new TextSticker(text,
					this.fontPath, fontSize,
					color_2, toHexColor(color_2), res, 
					this.getBaseContext());
			textItem.setEditable(true);
			textItem.setUnderlined(true);
			this.collageView.addItem(textItem);

			this.collageView.placeLastItem((Context)this, new RectF((float) x - fontSize * 2,
					y - 50, x + 100, y), null);
			this.collageView.invalidate();			
		}
	}

	/**
	 * Saving runs on a background task so the UI thread is not blocked while the bitmap is
	 * written.
	 */
	private void saveCollageBitmap(Bitmap b) {
		SaveCollageTask4 task = new SaveCollageTask4(this, this, b);

		task.execute(new Void[0]);
	}
	
	
	/**
	 * The temp folder is removed on a best-effort basis, and any error is ignored so that ads are
	 * still destroyed and super.onDestroy still runs.
	 */
	@Override
	protected void onDestroy() {
		try
		{
			FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory()
				+ "/dcim/" + CollageApp.albumFolderName + "/temp");
		}
		catch (Exception ex)
		{
			
		}
		
		if (this.topAdView != null) {

			this.topAdView.destroy();
		}

		if (this.bottomAdView != null) {

			this.bottomAdView.destroy();
		}
		
		super.onDestroy();
	}

	/**
	 * Reassigns the existing cell photos to the new layout's cells in list order, rebuilding each
	 * clip path at the current scale. Only non-editable PhotoStickers are added back, and extra
	 * photos beyond the layout's cell count are dropped. Editable stickers and text items are not
	 * re-added because the item list was cleared.
	 */
	private void relayoutCollage(int collageIndex2)
	{
		float arrResult[][] = collageLayouts.getCellPositions(collageIndex2);
		float pathPoints[][][] = PathLayouts.getCellPaths(collageIndex2);

		// The list is copied first because clearItems empties the list the collage view returns.
		ArrayList<Object> drawables = new ArrayList<Object>(collageView.getImages());

		collageView.clearItems();

		int p = 0;
		for (Object x : drawables)
		{
			if (x instanceof PhotoSticker
					&& ((PhotoSticker) x).isEditable() == false)
			{
				PhotoSticker drawable = (PhotoSticker) x;
				
				// With 4 photos and a 3-cell layout, the fourth photo is skipped and so left off
				// the canvas.
				if (p >= pathPoints.length) continue;
				
				float lax = arrResult[p][0];
				float lay = arrResult[p][1];

				RectF rect = new RectF(lax - 0, lay - 0, lax + 0, lay
						+ 0);
				
				// Also refreshes scaleX and scaleY for the path loop below.
				rect = this.mapRectToCanvas(this.screenSize, rect);
				
				// build the cell's clipping path
				Path newPath = new Path();

				boolean even = true;
				
				float pathPoint[][] = pathPoints[p];
				for (int j = 0; j < pathPoint.length; ++j) {

					if (even) {
						if (even)
							even = false;
						else
							even = true;

						newPath.moveTo(pathPoint[j][0] * (scaleX) + collageView.frameRect.left,
								pathPoint[j][1] * (scaleY) + collageView.frameRect.top);
					} else
						newPath.lineTo(pathPoint[j][0] * (scaleX) + collageView.frameRect.left,
								pathPoint[j][1] * (scaleY) + collageView.frameRect.top);
				}
				
				drawable.setBounds(rect);
				drawable.setOutlined(false);
				
				this.collageView.addItem(drawable);
				this.collageView.placeLastItem(getBaseContext(), rect, newPath);
				// p is the 0-based cell index, unlike the 1-based selectedCell.
				this.collageView.setLastItemCell(p);
				collageView.invalidate();
				
				p++;
			}
		}
	}

	/**
	 * Closes the first visible panel in this order: edit, filter, text edit, sticker, text,
	 * collage. Only when none is showing does back leave the activity.
	 */
	private void handleBackNavigation() {
		this.collageView.setFreHandDrawMode(false);
		this.collageView.setFreHandDrawMode(false);
		if (editPanel.isShown()) {
			editPanel.setVisibility(View.GONE);
		} else if (filterPanel.isShown()) {
			filterPanel.setVisibility(View.GONE);
		} else if (this.textEditPanel.isShown()){

			this.textEditPanel.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		}
		else if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (collagePanel.isShown()) {
			collagePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Masking with 0xFFFFFFFF leaves the int as it is, so alpha is kept: 0xFFF31919 gives
	 * "#FFF31919", while 0x0000FF gives "#0000FF" because %06X pads to six digits.
	 */
	private String toHexColor(int color) {
		return String
				.format("#%06X", 0xFFFFFFFF & color);
	}

	/**
	 * Picking the current frame again only closes the panel. A new frame is loaded with density
	 * scaling, the texture is rebuilt from the collage view's bitmap after setFrame, and the
	 * photos are moved to the new cells.
	 */
	@Override
	public void onFrameSelected(int frame) {
		if (this.collageIndex != frame) {
			this.collageIndex = frame;

			this.collageView.setFrame(loadBitmapResource(
					this.collageIndex, true), this.collageIndex);
			
			this.collageView.setTexture(blurBitmap(applyTextureFilter(this.textureRes)));
			
			relayoutCollage(collageIndex);
			collageView.invalidate();


		}
		this.collagePanel.setVisibility(View.GONE);
	}
	
	/**
	 * 100 loads a chosen photo, 101 reloads a saved collage from "savepath", 105 loads a collage
	 * from "path", and 200 reads the "bitmapchanged" flag. Any non-OK result marks this activity's
	 * own result as cancelled.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean bitmapChanged = true;
		if (resultCode == RESULT_OK)
		{
			switch(requestCode) 
			{
				
			case 100:
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null)
				{
					LoadPhotoTask5 loader = new LoadPhotoTask5(this);
					loader.execute(new String[] { data.getStringExtra("path") });
				}
				break;
			case 101:
				try {
					// A missing extras bundle throws here, and the catch keeps that from crashing
					// the screen.
					String collageFilePath = data.getExtras().getString("savepath");
					if (collageFilePath != null) {
						ReloadCollageTask loader = new ReloadCollageTask(this, collageFilePath);
						loader.execute(new String[] { collageFilePath });
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:
				if(resultCode == RESULT_OK && data != null)
				{
					String collageFilePath = data.getStringExtra("path");
					if(collageFilePath != null)
					{
						LoadCollageTask loader = new LoadCollageTask(this, collageFilePath);
						loader.execute(new String[] { collageFilePath });
					}
				}
				break;
			case 200:
				if(data != null)
				{
	                Bundle extra = data.getExtras();
	                if(extra != null)
	                	bitmapChanged = extra.getBoolean("bitmapchanged");
				}
				break;
			default:
				break;
					
			}
		}
        else
            setResult(RESULT_CANCELED);
    
	}
	
	/**
	 * Toolbar clicks are told apart by view id. Opening a panel hides the others first, and
	 * drawing mode is switched on only for the filter panel, undo, redo, brush size and brush
	 * color.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.filters) {
			if (filterPanel.isShown()) {
				this.collageView.setFreHandDrawMode(false);
				filterPanel.setVisibility(View.GONE);
			} else {
				this.collageView.setFreHandDrawMode(true);
				editPanel.setVisibility(View.GONE);
				this.textEditPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				collagePanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.VISIBLE);
				Animation animTopToBottom = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups);
				filterPanel.startAnimation(animTopToBottom);
			}
		}

		else if (v.getId() == R.id.stcikers) {
			this.collageView.setFreHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE)
			{
				this.stickerPanel.setVisibility(View.GONE);
			}
			else
			{
				editPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.textEditPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				collagePanel.setVisibility(View.GONE);

				showStickerDialog();
			}
		}
		else if (v.getId() == R.id.stickergrids)
		{
			this.stickerPanel.setVisibility(View.GONE);
		}
		else if (v.getId() == R.id.chngerimgs) {
			this.collageView.setFreHandDrawMode(false);
			if (this.collagePanel.getVisibility() == View.VISIBLE) {
				this.collagePanel.setVisibility(View.GONE);
			} else {
				editPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.textEditPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);

				this.collagePanel.setVisibility(View.VISIBLE);
				Animation animTopToBottom = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups);
				this.collagePanel.startAnimation(animTopToBottom);
			}
		}
		else if (v.getId() == R.id.txtuersbybacjk) {
			this.collageView.setFreHandDrawMode(false);
			if (this.textEditPanel.getVisibility() == View.VISIBLE) {
				this.textEditPanel.setVisibility(View.GONE);
			} else {
				Animation animTopToBottom = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups);
				this.textEditPanel.startAnimation(animTopToBottom);
				editPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.collagePanel.setVisibility(View.GONE);

				this.textEditPanel.setVisibility(View.VISIBLE);
				
				this.filterPanel.setVisibility(View.GONE);
			}
		}
		else if (v.getId() == R.id.colimgers)
		{
			this.textEditPanel.setVisibility(View.GONE);
		}
		else if (v.getId() == R.id.editfonte) {
			this.collageView.setFreHandDrawMode(false);
			if (editPanel.getVisibility() == View.VISIBLE) {
				editPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.textEditPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.collagePanel.setVisibility(View.GONE);
				this.filterPanel.setVisibility(View.GONE);

				this.openTextEditDialog();
			}
		}
		else if (v.getId() == R.id.clinundos) {
			// Undo and redo turn drawing mode on first, so they act on the free-hand strokes.
			this.collageView.setFreHandDrawMode(true);
			this.collageView.undo();
		}
		else if (v.getId() == R.id.redclicks) {
			this.collageView.setFreHandDrawMode(true);
			this.collageView.redo();
	    }
		else if (v.getId() == R.id.dncliks) {
			this.collageView.setFreHandDrawMode(false);
			if (this.filterPanel.isShown()) {
				filterPanel.setVisibility(View.GONE);
			} 
		}
		else if (v.getId() == R.id.imgbrsshviwsizes) {
			this.collageView.setFreHandDrawMode(true);
			if (this.sizeSeekBar.isShown()) {
				this.sizeSeekBar.setVisibility(View.INVISIBLE);
			} else {

				this.sizeSeekBar.setVisibility(View.VISIBLE);
			}
	    }
		else if (v.getId() == R.id.imviwcolbtns) {
			this.collageView.setFreHandDrawMode(true);
			// false sends the picker to the brush color (color_1) path.
			this.isBackgroundColor = false;
			this.openColorPicker();
	    }
		else if (v.getId() == R.id.imgbtns) {
			// The text is added before the edit panel hides and the text panel shows.
			this.addTextToCollage();
			editPanel.setVisibility(View.INVISIBLE);
			Animation animTopToBottom = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.tobmanims);
			editPanel.startAnimation(animTopToBottom);
		    this.textPanel.setVisibility(View.VISIBLE);
	    }
		else if (v.getId() == R.id.colimgviwers) {
			this.collageView.setFreHandDrawMode(false);
			// true sends the picker to the text background color (color_2) path.
			this.isBackgroundColor = true;
			this.openColorPicker();
	    }
		else if (v.getId() == R.id.imgforfnter) {
		    this.textPanel.setVisibility(View.GONE);
	    }
		else if (v.getId() == R.id.btnforsaves) {
			try {
				// Saving is allowed only once nextPhotoIndex is past the cell count; with 3 cells
				// that means after the third photo load, when it reaches 4.
				if(nextPhotoIndex > collageView.getNumberOfRectInFrame())
				{
					if(captureStickerView() != null)
					{												   						
						try
						{
							// Locking the sticker layer before capture stops further edits;
							// onRestart unlocks it when the user returns.
							this.stickerView.setLocked(true);
							saveCollageBitmap(captureStickerView());
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
					else
					{
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
				}
		    } catch (Exception e) {
			}
	    }
	}
	
	/**
	 * Builds a new full-screen text style dialog each time, finds its controls and wires one
	 * listener per tab, then forces the soft keyboard open. The fields it fills are only valid
	 * while this dialog is alive.
	 */
	@SuppressLint("NewApi")
	private void openTextEditDialog() {

		textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textEditDialog.setContentView(R.layout.kindlelayout47);
		textEditDialog.setCancelable(true);
		textEditDialog.setCanceledOnTouchOutside(true);
		textEditDialog.show();
		
		RelativeLayout centerLayout = (RelativeLayout) textEditDialog.findViewById(R.id.fnttxtcollers);
		LayoutParams params = centerLayout.getLayoutParams();
		// The preview area takes screenHeight / 2.2, so a 1920-pixel screen gives a height of 872.
		params.height = (int)(Kindlenewclass32.screenHeight / 2.2);
      
		keyboardButton = (ImageView) textEditDialog.findViewById(R.id.kyboards);
		

	    this.textStyleButton = (ImageView) textEditDialog.findViewById(R.id.txtstyles);
	    this.textColorButton = (ImageView) textEditDialog.findViewById(R.id.txtcolor);
	    backTextColorButton = (ImageView) textEditDialog.findViewById(R.id.backtxtcolor);
	    shadowColorButton = (ImageView) textEditDialog.findViewById(R.id.shocilors);
	    this.lineTextButton = (ImageView) textEditDialog.findViewById(R.id.lintxts);
        okayColorButton = (ImageView) textEditDialog.findViewById(R.id.okaycolors);
		pictureEditView = (Kindlenewclass5) textEditDialog.findViewById(R.id.pictureedits);
		
		textFontGrid = (GridView) textEditDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) textEditDialog.findViewById(R.id.gridcoloes);
		stickerGridView = (GridView) textEditDialog.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView)textEditDialog.findViewById(R.id.gridcolids);
		
		backColorLayout = (LinearLayout)textEditDialog.findViewById(R.id.outlinbackcolors);
		backColorContainer = (LinearLayout)textEditDialog.findViewById(R.id.bckcolors);
		opacitySeekBar = (SeekBar) textEditDialog.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textEditDialog.findViewById(R.id.shkbarids);
		
		pictureEditView.setGravity(Gravity.CENTER);
		colorCount = 1;

		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
		
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener2(this));

	    this.okayColorButton.setOnClickListener(new AddTextClickListener3(this));
	    backTextColorButton.setOnClickListener(new FirstTabClickListener(this));
	    
	    this.shadowColorButton.setOnClickListener(new SecondTabClickListener(this));
	    
	    this.lineTextButton.setOnClickListener(new TextAlignToggleListener(this));
	    
	    this.textColorButton.setOnClickListener(new ThirdTabClickListener(this));
	    this.textStyleButton.setOnClickListener(new FourthTabClickListener(this));
	    keyboardButton.setOnClickListener(new ShowKeyboardClickListener2(this));
	    
	    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	    // SHOW_FORCED keeps the keyboard up until it is hidden on purpose.
	    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	/**
	 * Closes the keyboard for the window that holds the given view.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	/**
	 * item.toString() is used as the asset path of the font to load.
	 */
	@Override
	public void onFontSelected(Object item) {
		Typeface tf = Typeface.createFromAsset(getAssets(), item.toString());
		pictureEditView.setTypeface(tf);
	}

	/**
	 * The marker color opens a picker starting at red; any other value is applied directly as the
	 * preview text color.
	 */
	@Override
	public void onColorSelected(int color) {
		if (Color.parseColor("#123123") == color)
		{
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, 
                    new TextColorPickerListener3(this));
            dialog.show();
		}
		else
		{
			pictureEditView.setTextColor(color);
		}
	}
	
	/**
	 * Three cases: the first marker opens a background picker, the second clears the background to
	 * 0, and anything else becomes the background. Opacity resets to full (255) in every case.
	 */
	@Override
	public void onIndexChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {

			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
					0xFFFF0000, true,
					new BackgroundColorPickerListener3(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			pictureEditView.setBackgroundColor(0);
		} else {
			backgroundColor = color;
			pictureEditView.setBackgroundColor(color);
		}
		this.opacitySeekBar.setProgress(255	);
	}
	
	/**
	 * An unmeasured view is measured, laid out at the origin and drawn at its own size; a measured
	 * view is drawn at its current width and height. A measured size of 0 makes
	 * Bitmap.createBitmap throw.
	 */
	public static Bitmap captureView(View v) {
		Bitmap bm;
		if (v.getMeasuredHeight() <= 0) {
		    v.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    bm = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		    Canvas c = new Canvas(bm);
		    v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		    v.draw(c);
		} 
		else
		{
		
        // the view is already measured, create the bitmap from its size
		bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);                    

        Canvas canvas = new Canvas(bm);
     
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

        v.draw(canvas); 
		}
        return bm;
}
	
	/**
	 * Shadow works like the background case: the first marker opens a picker, the second sets the
	 * shadow color to 0, and anything else becomes the shadow color. Shadow strength resets to
	 * 255.
	 */
	@Override
	public void onOptionSelected(int option) {
		if (Color.parseColor("#f2f1f0") == option) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
					0xFFFF0000, true, new ShadowColorPickerListener3(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == option) {
			shadowColor = 0;
			// A radius of 0.01 gives an almost hard shadow, shifted 3 px left and 3 px down.
			pictureEditView.setShadowLayer(0.01f, -3, 3, 0);
		} else {
			shadowColor = option;
			pictureEditView.setShadowLayer(0.01f, -3, 3, option);
		}
		this.shadowSeekBar.setProgress(255);
	}
	
	/**
	 * Ads are paused before super.onPause and resumed after super.onResume, which keeps them
	 * inside the activity's active period.
	 */
	@Override
	public void onPause() {
		if (this.topAdView != null) {
			this.topAdView.pause();
		}
		if (this.bottomAdView != null) {
			this.bottomAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.topAdView != null) {
			this.topAdView.resume();
		}
		if (this.bottomAdView != null) {
			this.bottomAdView.resume();
		}
	}
	
	/**
	 * When no ad is ready yet, this starts a load instead, so a later call can show it.
	 */
	final void showInterstitial() {
		  if (interstitialAd != null && interstitialAd.isLoaded()) {
		    interstitialAd.show();
		  } else {
		    loadInterstitial();
		  }
	}

	/**
	 * Skips the request if an ad is already loaded, so repeat calls do not start extra loads.
	 */
	final void loadInterstitial() {
		  if (!interstitialAd.isLoaded()) {
		    AdRequest.Builder builder = new AdRequest.Builder();
			builder.tagForChildDirectedTreatment(true);
			AdRequest adRequest = builder.build();
		    interstitialAd.loadAd(adRequest);
		  }
    }
	
	/**
	 * Renders the sticker layer at its current size; a view that has not been laid out yet has
	 * size 0, and createBitmap throws on that.
	 */
	private Bitmap captureStickerView() {
		Bitmap capture = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		
		this.stickerView.draw(new Canvas(capture));
		
		return capture;
	}

	private GridView stickerGrid;
	ImageAdapter stickerAdapter;
	private ImageView stickerBirdButton;
	private ImageView stickerButton1;
	private ImageView stickerButton2;
	private ImageView stickerButton3;
	private ImageView stickerButton4;
	private ImageView stickerButton5;
	
	/**
	 * Builds a full-screen sticker picker; a tapped sticker comes back through onImageClicked,
	 * which closes this dialog.
	 */
	private void showStickerDialog() {
		 stickerDialog = new Dialog(Photokinldecollage32.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		 stickerDialog.setContentView(R.layout.kindlelayout72);
		 stickerDialog.setCancelable(true);
		 stickerDialog.setCanceledOnTouchOutside(true);

		 if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				// topAdView now points at the dialog's banner, so later pause, resume and destroy
				// calls go to that view rather than the activity's banner.
				topAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
				AdRequest.Builder builder = new AdRequest.Builder();
				builder.addTestDevice("YOUR_TEST_DEVICE_ID");

				builder.tagForChildDirectedTreatment(true);
				AdRequest adRequest = builder.build();
				topAdView.loadAd(adRequest);
			} else {
				topAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
				topAdView.getLayoutParams().height = 0;
			}
		 
		 stickerGrid = (GridView)stickerDialog.findViewById(R.id.stikergridview);
		 stickerAdapter = new ImageAdapter(this, R.layout.kindlelayout77, EditTool.stickerIds, this);

		stickerGrid.setAdapter(stickerAdapter);
		 
		stickerBirdButton = (ImageView)stickerDialog.findViewById(R.id.stikbutonsbird);
		stickerButton1 = (ImageView)stickerDialog.findViewById(R.id.stikbutons1);
		stickerButton5 = (ImageView)stickerDialog.findViewById(R.id.stikbutons5);
		stickerButton2 = (ImageView)stickerDialog.findViewById(R.id.stikbutons2);
		stickerButton3  = (ImageView)stickerDialog.findViewById(R.id.stikbutons3);
		stickerButton4 = (ImageView)stickerDialog.findViewById(R.id.stikbutons4);
		stickerBirdButton.setOnClickListener(new ToolOneClickListener(this));
		stickerButton1.setOnClickListener(new ToolTwoClickListener(this));
		stickerButton5.setOnClickListener(new ToolThreeClickListener(this));
		stickerButton2.setOnClickListener(new ToolFourClickListener(this));
		stickerButton3.setOnClickListener(new NoOpClickListener3(this));
		stickerButton4.setOnClickListener(new ToolFiveClickListener(this));
		stickerDialog.show();
	}


	@Override
	public void onImageClicked(int stickerRes) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerRes);
		stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	/**
	 * Undoes the lock set before saving, so stickers can be edited again after coming back.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (this.stickerView != null) {
			this.stickerView.setLocked(false);
		}
	}

	@Override
	public void onImageDeleted(int code) {
		if(Color.parseColor("#123123") == code) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, 
                    new SecondTextColorPickerListener(this));
            dialog.show();
		}
		else
		{
			pictureEditView.setTextColor(code);
		}		
	}

	/**
	 * Same three cases as onIndexChanged, with the picker result going to
	 * SecondBackgroundColorPickerListener.
	 */
	@Override
	public void onImageFlipped(int arg1) {
		if (Color.parseColor("#f2f1f0") == arg1) {

			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
					0xFFFF0000, true,
					new SecondBackgroundColorPickerListener(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == arg1) {
			backgroundColor = 0;
			pictureEditView.setBackgroundColor(0);
		} else {
			backgroundColor = arg1;
			pictureEditView.setBackgroundColor(arg1);
		}
		this.opacitySeekBar.setProgress(255	);
	}

	/**
	 * Same three cases as onOptionSelected, with the picker result going to
	 * SecondShadowColorPickerListener.
	 */
	@Override
	public void onImageZoomed(int arg1) {
		if (Color.parseColor("#f2f1f0") == arg1) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
					0xFFFF0000, true, new SecondShadowColorPickerListener(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == arg1) {
			shadowColor = 0;
			pictureEditView.setShadowLayer(0.01f, -3, 3, 0);
		} else {
			shadowColor = arg1;
			pictureEditView.setShadowLayer(0.01f, -3, 3, arg1);
		}
		this.shadowSeekBar.setProgress(255);
	}

	/**
	 * Same as onFontSelected: item.toString() is the font asset path loaded into the preview.
	 */
	@Override
	public void onItemClicked(Object item) {
		Typeface tf = Typeface.createFromAsset(getAssets(), item.toString());
		pictureEditView.setTypeface(tf);
	}

}
