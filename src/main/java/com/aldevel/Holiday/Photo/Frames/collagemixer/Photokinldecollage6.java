/*
 * Runs the collage editing screen: it shows a frame in photoView, fills its cells with picked
 * photos, and layers stickers, text and freehand drawing on top before saving the result. A tap on
 * a cell reaches onSizeChanged, which opens the photo picker; the chosen path comes back to
 * onActivityResult, which hands it to a background task. loadPhoto outlines the cell by scaling
 * CollageShapes points. scaleX and scaleY are shared state: mapRectToCanvas writes them and the
 * outline loops read them, so that call must come first. onFrameSelected swaps the frame, rebuilds
 * the texture and re-lays the photos, and saving waits until pageCounter exceeds the frame's cell
 * count.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.ViewGroup;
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
import android.view.LayoutInflater;
import android.view.View;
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
import java.util.Iterator;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the listener for several sources: photoView taps and cell selection, the thumbnail
 * panel's frame choice, and the font, color and image adapters of the text and sticker dialogs.
 */
public class Photokinldecollage6
  extends Activity
  implements View.OnClickListener, SelectionListener, OnSizeChangeListener, SelectionCallback, ItemClickListener
{
  static final String TAG = Photokinldecollage6.class.getSimpleName();
  Bitmap frameBitmap;
  Context appContext;
  private LinearLayout bottomTextPanel;
  private View imagePanel;
  private View stickerPanel;
  private View textPanel;
  private LinearLayout effectsPanel;
  private Dialog stickerDialog;
  private GridView stickerGridView;
  private LinearLayout fontListLayout;
  private View filtersPanel;
  private ImageView changeImageButton;
  private ImageView textButton;
  ImageView editFontButton;
  ImageView saveButton;
  private Dialog loadingDialog;
  /**
   * Serves both as the drawable resource id passed to decodeScaledBitmap and as the key into
   * getShapePoints and CollageShapes.getShapes. 0 means no COLLAGE extra arrived, and onCreate
   * then loads no frame bitmap.
   */
  private int collageIndex;
  private ShapeApplication collageLayouts;
  private Bitmap collageBitmap;
  /**
   * Static, so one value is shared by every instance of this activity; onCreate creates the
   * directory when it is missing.
   */
  static private File photoDirectory;
  private AdView bottomAdView;
  private AdView topAdView;
  private InterstitialAd interstitialAd;
  /**
   * Reset to 1 each time openTextEditor builds the text dialog.
   */
  int zoomLevel = 1;
  boolean drawEnabled = true;
  /**
   * 1-based number of the last tapped cell, set in onSizeChanged. loadPhoto and addMaskedPhoto
   * subtract 1 to index the shape arrays, so cell 1 reads entry 0 and a value of 0 would index -1
   * and throw.
   */
  private int selectedIndex;
  /**
   * When true, onImageSelected hands the resource to photoView as a brush image instead of adding
   * a sticker.
   */
  boolean freeHandMode = false;
  ImageView keyboardButton;
  ImageView textStyleButton;
  ImageView textColorButton;
  ImageView backTextColorButton;
  ImageView shadowColorButton;
  ImageView lineTextButton;
  FontAdapter fontAdapter;
  ImageView okColorButton;
  ShadowColorAdapter shadowColorAdapter;
  Kindlenewclass5 textPictureEdit;
  Dialog textEditorDialog;
  GridView fontGridView;
  GridView colorGridView;
  StickerGridAdapter stickerGridAdapter;
  GridView backColorGridView;
  StickerListAdapter stickerListAdapter;
  GridView colorIdGridView;
  /**
   * Current text background color, where 0 stands for no background; the background color
   * callbacks set it.
   */
  int textBackColor;
  LinearLayout outlineBackColorLayout;
  LinearLayout backColorsLayout;
  /**
   * Current text shadow color, where 0 stands for no shadow; the shadow color callbacks set it.
   */
  int textShadowColor;
  private SeekBar opacitySeekBar;
  private SeekBar shadowSeekBar;
  private SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;
  /**
   * Chooses which preference key showColorPicker reads: "color_2" for text when true, "color_1"
   * for the drawing brush when false.
   */
  boolean colorTargetIsText;
  LoadingDialog textEffect;
  private ArrayList pendingList = new ArrayList();

  ImageAdapter stickerAdapter;
  private String fontPath;
  private String[] fontNames = {"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv"};

  String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
  /**
   * Starts at 1 and rises by one for each photo loadPhoto adds, so it equals photos loaded plus
   * one. Replacing a photo through addMaskedPhoto leaves it unchanged.
   */
  private int pageCounter = 1;
  private ImageView stickerButton1;
  private ImageView stickerButton2;
  private ImageView stickerButton3;
  private ImageView stickerButton4;
  private ImageView stickerButton5;
  private ImageView stickerButtonBird;
  PhotoSticker selectedPhoto;
  /**
   * Last tap point reported with a photo tap; addMaskedPhoto tests it against the cell outline.
   */
  private ItemData touchTarget;
  private Point screenSize;
  /**
   * Screen pixels per frame-bitmap pixel, written by mapRectToCanvas and read when shape points
   * are turned into cell outlines.
   */
  private float scaleX;
  private float scaleY;
  Animation bounceAnimation;
  LoadingDialog textEffect2;
  private int photoType;
  ImageView stickersButton;
  int frameIndex;
  int textureRes;
  private float density;
  private SeekBar brushSizeBar;
  private EditText textInput;
  boolean textChanged;
  private TextSticker textSticker;
  StickerView stickerView;
  String textValue;
  Photokinldecollage10 photoView;

  /**
   * Assigns the same values the field initializers already set.
   */
  public Photokinldecollage6()
  {
    pendingList = new ArrayList();
    drawEnabled = true;
    fontNames = new String[]{"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv"};

    fontPaths = new String[]{"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};

    freeHandMode = false;
  }

  /**
   * Replaces the photo in one cell. The swap happens only when the last tap point, touchTarget,
   * lies inside the region of cellPath. Otherwise nothing changes, and the newly loaded bitmap is
   * left unused.
   */
  void addMaskedPhoto(String path, Path cellPath, Object oldPhoto)
  {
    // The tapped cell's anchor point becomes a zero-size rectangle. mapRectToCanvas turns it into
    // screen coordinates and, as a side effect, refreshes scaleX and scaleY.
    float[][] centers = collageLayouts.getShapePoints(collageIndex);
    float f1 = centers[(selectedIndex - 1)][0];
    float f2 = centers[(selectedIndex - 1)][1];
    RectF touchRect = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);
    Bitmap photo = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, path);
    RectF frameRect = mapRectToCanvas(screenSize, touchRect);
    Region region = new Region();
    RectF pathBounds = new RectF();
    cellPath.computeBounds(pathBounds, true);
    // Clipping the path with a region built from its own bounds makes the region match the filled
    // cell outline. contains() then tests the tap against the shape itself, not its bounding box.
    region.setPath(cellPath, new Region((int)pathBounds.left, (int)pathBounds.top, (int)pathBounds.right, (int)pathBounds.bottom));

    for (int i = 0; i < centers.length; ) {
      if (region.contains((int)touchTarget.getX(), (int)touchTarget.getY()))
      {
        PhotoSticker sticker = new PhotoSticker(photo, getResources());

        sticker.setBounds(touchRect);
        // The old photo's transform is read before the photo is removed, so the replacement can
        // take it over. photoView is asked when the sticker itself holds none.
        Transform transform = ((PhotoSticker)oldPhoto).getTransform();
        if (transform == null) {
          transform = photoView.getTransformOf(oldPhoto);
        }
        // The old photo is removed before the new one is added, so the cell ends up with one
        // photo. placeLastImage runs right after addImage, while the new sticker is the last
        // image.
        photoView.getImages().remove(oldPhoto);

        sticker.setLabel(path);
        sticker.setEditable(false);
        sticker.setOutlined(false);

        photoView.addImage(sticker);
        photoView.placeLastImage(getBaseContext(), frameRect, cellPath);
        if (transform == null) break;
        sticker.applyTransform(transform); break;
      }
      i++;
    }
  }

  /**
   * Adds the photo at path to the cell numbered selectedIndex. It loads the bitmap scaled to the
   * screen, builds the cell outline in screen coordinates, places the photo with that outline, and
   * records the shape index and photo count on photoView.
   */
  void loadPhoto(String path)
  {
    float[][] centers = collageLayouts.getShapePoints(collageIndex);
    float[][][] shapes = CollageShapes.getShapes(collageIndex);
    Path cellPath = new Path();
    float f1 = centers[(selectedIndex - 1)][0];
    float f2 = centers[(selectedIndex - 1)][1];
    RectF touchRect = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);
    Bitmap photo = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, path);
    // This call must come before the outline loop, because it recomputes the scaleX and scaleY the
    // loop multiplies by. Example: a 1080x1920 screen, frameRect left 40 and top 160, and a
    // 500x800 frame bitmap give scaleX (1080-80)/500 = 2 and scaleY (1920-320)/800 = 2. A shape
    // point (100, 50) then lands at (240, 260).
    RectF frameRect = mapRectToCanvas(screenSize, touchRect);
    float[][] points = shapes[(selectedIndex - 1)];

    // the first point starts the outline, every later point extends it
    boolean bool = true;
    for (int i = 0; i < points.length; ) {
      if (bool) {
        bool = bool ? false : true;
        cellPath.moveTo(points[i][0] * scaleX + photoView.frameRect.left, points[i][1] * scaleY + photoView.frameRect.top);
      }
      else {
        cellPath.lineTo(points[i][0] * scaleX + photoView.frameRect.left, points[i][1] * scaleY + photoView.frameRect.top);
      }

      i++;
    }
    // The sticker is marked not editable; onCollageReady and relayoutPhotos rely on that flag to
    // tell cell photos apart from free stickers.
    PhotoSticker sticker = new PhotoSticker(photo, getResources());

    sticker.setBounds(touchRect);

    sticker.setEditable(false);

    sticker.setLabel(path);
    sticker.setOutlined(false);

    photoView.addImage(sticker);
    photoView.placeLastImage(getBaseContext(), frameRect, cellPath);
    photoView.setShapeIndex(selectedIndex - 1);
    // The post-increment passes the current count and then raises it: the first photo passes 1 and
    // leaves pageCounter at 2.
    photoView.setPhotoCount(pageCounter++);

    pageCounter = pageCounter++;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kindlelayout31);
    // Mode 0 is Context.MODE_PRIVATE. The editor is kept in prefsEditor for later writes.
    this.prefs = getSharedPreferences("myshare", 0);
    this.prefsEditor = this.prefs.edit();
    this.textBackColor = 0;
    this.textShadowColor = 0;
    CollageApp.showAds = true;

    // With a network the top banner requests an ad. Without one the banner stays in the layout,
    // but its height is set to 0 so it takes no space.
    if (CollageApp.isNetworkAvailable(getApplicationContext())) {
      this.topAdView = ((AdView)findViewById(R.id.mainLayout1));

      AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        .tagForChildDirectedTreatment(true)
        .build();
      this.topAdView.loadAd(adRequest);
    } else {
      this.topAdView = ((AdView)findViewById(R.id.mainLayout1));
      this.topAdView.getLayoutParams().height = 0;
    }

    // The interstitial must exist before loadInterstitial runs, because that method calls isLoaded
    // on it without a null check.
    this.interstitialAd = new InterstitialAd(this);
    this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
    this.interstitialAd.setAdListener(new InterstitialCloseListener(this));
    loadInterstitial();
    this.appContext = this;

    this.collageLayouts = new ShapeApplication();

    // Both working directories are created up front if they are absent; mkdirs also creates
    // missing parent folders.
    photoDirectory = new File(CollageApp.effectsDirectory);
    if (!photoDirectory.exists())
    {
      photoDirectory.mkdirs();
    }

    File cacheFile = new File(CollageApp.cacheDirectory);
    if (!cacheFile.exists())
    {
      cacheFile.mkdirs();
    }

    this.imagePanel = findViewById(R.id.incled_f);

    this.collageIndex = 0;

    // PHOTO_TYPE is read only when COLLAGE is present. Otherwise collageIndex stays 0 and
    // photoType keeps its default of 0.
    Bundle extras = getIntent().getExtras();
    if ((extras != null) && 
      (extras.containsKey("COLLAGE"))) {
      this.photoType = extras.getInt("PHOTO_TYPE");
      this.collageIndex = extras.getInt("COLLAGE");
    }

    this.photoView = ((Photokinldecollage10)findViewById(R.id.photimahe));
    this.photoView.setOnTapListener(this);
    this.photoView.setOnButtonClickListener(this);
    // Initial brush color comes from "color_1" in the default preferences, the same key
    // showColorPicker reads when colorTargetIsText is false.
    int sharedprefer=PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
    this.photoView.setDrawColor(sharedprefer);
    this.stickerView = ((StickerView)findViewById(R.id.stikmimgviews));
    this.stickerView.setBackgroundColor(0);
    this.stickerView.setLocked(false);
    this.stickerView.setConstrained(true);
    this.stickerView.setOnStickerOperationListener(new StickerEventListener6(this));

    this.brushSizeBar = ((SeekBar)findViewById(R.id.sekbrforbrhshizs));
    // Brush size runs from 0 to 50 and starts at 10.
    this.brushSizeBar.setMax(50);
    this.brushSizeBar.setProgress(10);
    this.brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener4(this));

    this.bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);

    this.changeImageButton = ((ImageView)findViewById(R.id.chngerimgs));
    this.textButton = ((ImageView)findViewById(R.id.txtuersbybacjk));
    this.editFontButton = ((ImageView)findViewById(R.id.editfonte));
    this.stickersButton = ((ImageView)findViewById(R.id.stcikers));

    this.saveButton = ((ImageView)findViewById(R.id.btnforsaves));

    this.textPanel = findViewById(R.id.incled_c);

    this.stickerPanel = findViewById(R.id.incled_d);

    this.effectsPanel = ((LinearLayout)findViewById(R.id.fnters));
    this.fontListLayout = ((LinearLayout)findViewById(R.id.linttxterids));
    populateFontThumbnails();

    this.textPanel.setVisibility(View.GONE);
    this.filtersPanel = findViewById(R.id.incled_a);
    this.screenSize = getScreenSize(((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());

    // The background is decoded without density scaling, at the resource's own pixel size. The
    // frame below is decoded with scaling.
    Bitmap background = decodeScaledBitmap(R.drawable.photoads, false);

    if (this.collageIndex != 0) {
      this.collageBitmap = decodeScaledBitmap(this.collageIndex, true);
      this.photoView.setFrameBitmap(this.collageBitmap);

      this.photoView.invalidate();
    }
    this.textInput = ((EditText)findViewById(R.id.editorids));
    setupTextListeners();
    this.pendingList.clear();
    this.bottomTextPanel = ((LinearLayout)findViewById(R.id.incled_b));
    this.bottomTextPanel.setVisibility(View.INVISIBLE);
    // init receives the frame id, background and screen size before any texture is built.
    this.photoView.init(this.collageIndex, background, this.screenSize);
    this.density = getResources().getDisplayMetrics().density;
    // A random entry of CollageApp.textureResIds is chosen; one specific resource is replaced by
    // another fixed texture.
    this.textureRes = randomElement(CollageApp.textureResIds);
    if (this.textureRes == R.drawable.txtpltfont)
      this.textureRes = R.drawable.texturephotos03;
    // tileTexture sizes and masks the texture from photoView.getBitmap(), so this step follows the
    // frame setup above. blurBitmap then adds a black halo around the result.
    this.photoView.setTexture(blurBitmap(tileTexture(this.textureRes)));
    this.photoView.invalidate();
    // The thumbnail strip gets this activity as its listener; a frame choice there arrives in
    // onFrameSelected.
    ThumbnailPanel.populate(this, (LinearLayout)findViewById(R.id.linfrmdids), this, this.photoType);
  }

  /**
   * Uses a fresh Random on each call. An empty array makes nextInt(0) throw
   * IllegalArgumentException.
   */
  public static int randomElement(int[] values) {
    return values[new Random().nextInt(values.length)];
  }

  private void setupTextListeners() {
    // Text edits and focus loss in textInput are handled by separate listener objects that hold a
    // reference to this activity.
    this.textInput.addTextChangedListener(new TextInputWatcher(this));
    this.textInput.setOnFocusChangeListener(new FocusLostListener3(this));
  }

  final void hideSoftKeyboard() {
    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
  }

  @SuppressLint("InflateParams")
  private void populateFontThumbnails()
  {
    if (this.fontListLayout != null) {
      this.fontListLayout.removeAllViews();
    }
    LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    for (int i = 0; i < CollageApp.textureResIds.length; i++) {
      RelativeLayout row = (RelativeLayout)inflater.inflate(R.layout.kindlelayout4, null);

      row.setId(i);
      row.setOnClickListener(new TextureClickListener6(this));

      ((ImageView)row.findViewById(R.id.picimgers)).setImageResource(CollageApp.textureResIds[i]);

      this.fontListLayout.addView(row);
    }
  }

  /**
   * Builds a texture the size of the frame bitmap: the resId drawable is tiled with REPEAT across
   * it, then each texture pixel whose frame pixel is the int 0 is cleared. Example: for a 2x1
   * frame with pixels {0, 0xFF000000}, only the second texture pixel survives. A frame pixel with
   * alpha 0 but nonzero color bits is not 0, so its texture pixel stays.
   */
  protected Bitmap tileTexture(int resId) {
    Bitmap frame = this.photoView.getBitmap();
    Rect bounds = new Rect(0, 0, frame.getWidth(), frame.getHeight());
    BitmapDrawable tile = (BitmapDrawable)getResources().getDrawable(resId);
    tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    Bitmap texture = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(texture);
    tile.setBounds(bounds);
    tile.draw(canvas);
    // Each pixel array holds width times height ints. A 1000x1500 frame needs 1.5 million ints,
    // about 6 MB per array, and the method allocates two of them plus the bitmap.
    int i = bounds.width() * bounds.height();
    int[] framePixels = new int[i];
    int[] texturePixels = new int[i];
    frame.getPixels(framePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
    texture.getPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

    // keep the texture only where the frame is opaque
    for (int j = 0; j < i; j++)
      if (framePixels[j] == 0)
        texturePixels[j] = 0;
    texture.setPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
    return texture;
  }

  /**
   * Returns a new bitmap of the same size with a black halo around the non-transparent parts of
   * bitmap. The alpha channel is blurred with a SOLID mask filter of radius 15 and drawn in black,
   * then the original is drawn unchanged on top. Halo pixels that fall outside the original size
   * are cut off.
   */
  public Bitmap blurBitmap(Bitmap bitmap) {
    Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(out);
    canvas.drawColor(0, PorterDuff.Mode.CLEAR);

    Paint blurPaint = new Paint();
    blurPaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));

    int[] offset = new int[2];

    // extractAlpha writes into offset the position at which the blurred mask must be drawn. The
    // blur grows the mask, so this offset is usually negative.
    Bitmap alpha = bitmap.extractAlpha(blurPaint, offset);

    Paint shadowPaint = new Paint();
    shadowPaint.setColor(Color.BLACK);
    canvas.drawBitmap(alpha, offset[0], offset[1], shadowPaint);
    // The extracted mask is needed for this one draw, so it is recycled before the original is
    // drawn.
    alpha.recycle();
    canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
    return out;
  }

  /**
   * Builds a bitmap of one solid color the size of the frame bitmap, cleared wherever the frame
   * pixel is the int 0, using the same masking as tileTexture.
   */
  protected Bitmap fillColorMask(int color) {
    Bitmap frame = this.photoView.getBitmap();
    Rect bounds = new Rect(0, 0, frame.getWidth(), frame.getHeight());
    Bitmap mask = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(mask);
    canvas.drawColor(color);
    int i = bounds.width() * bounds.height();
    int[] framePixels = new int[i];
    int[] maskPixels = new int[i];
    frame.getPixels(framePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
    mask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

    for (int j = 0; j < i; j++)
      if (framePixels[j] == 0)
        maskPixels[j] = 0;
    mask.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
    return mask;
  }

  @Deprecated
  @SuppressLint("NewApi")
  private static Point getScreenSize(Display display)
  {
    Point size = new Point();
    try {
      display.getSize(size);
    } catch (NoSuchMethodError e) {
      size.x = display.getWidth();
      size.y = display.getHeight();
    }
    return size;
  }

  private Bitmap decodeScaledBitmap(int resId, boolean scaled)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inDither = true;
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    if (scaled)
      options.inScaled = true;
    else {
      options.inScaled = false;
    }

    return BitmapFactory.decodeResource(getResources(), resId, options);
  }

  public void showColorPicker()
  {
    SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);

    int i = colorTargetIsText ? defaultPrefs.getInt("color_2", -845543) : defaultPrefs.getInt("color_1", -845543);
    AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, i, true, new DrawColorPickerListener5(this, defaultPrefs));
    dialog.show();
  }

  @Override
  public void onCollageReady(Object item, ItemData touch, int index)
  {
    if (item != null)
      if ((((item instanceof PhotoSticker)) && (!((PhotoSticker)item).isEditable())))
      {
        this.selectedPhoto = ((PhotoSticker)item);
        this.touchTarget = touch;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.kindlelayout27);
        // The options dialog cannot be dismissed by back or outside touches; it closes through its
        // own buttons.
        dialog.setCancelable(false);
        dialog.show();
        LinearLayout filterLayout = (LinearLayout)dialog.findViewById(R.id.eftdialogs);
        LinearLayout replaceLayout = (LinearLayout)dialog.findViewById(R.id.photorepalces);
        LinearLayout cancelLayout = (LinearLayout)dialog.findViewById(R.id.canslphotoos);

        cancelLayout.setOnClickListener(new DismissDialogClickListener4(this, dialog));
        LinearLayout saveLayout = (LinearLayout)dialog.findViewById(R.id.photoflieper);

        saveLayout.setOnClickListener(new SaveImageClickListener(this, dialog, item));
        filterLayout.setOnClickListener(new OpenPreviewClickListener(this, dialog, item));
        replaceLayout.setOnClickListener(new OpenGalleryClickListener2(this, dialog));
      }
      else {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);

        dialog.setContentView(R.layout.kindlelayout6);
        TextView titleText = (TextView)dialog.findViewById(R.id.namhedertxtview);
        TextView messageText = (TextView)dialog.findViewById(R.id.watermrktxtviews);
        Button noButton = (Button)dialog.findViewById(R.id.nowatermarks);
        noButton.setText("No");
        titleText.setText("Remove Sticker...!");
        messageText.setText("Are You Sure You Want to Remove This Sticker.?");
        noButton.setOnClickListener(new DialogDismissClickListener(this, dialog));

        Button removeButton = (Button)dialog.findViewById(R.id.okaywatermarks);
        removeButton.setText("Remove");
        removeButton.setOnClickListener(new ConfirmRemoveClickListener(this, item, dialog));
        dialog.show();
      }
  }

  /**
   * SourceKind.Ubhais mirrors the image top to bottom by scaling y by -1, and Aaadis mirrors it
   * left to right. Any other kind returns the same bitmap object, not a copy. createBitmap is told
   * to filter the result.
   */
  public static Bitmap flipBitmap(Bitmap bitmap, SourceKind kind) {
    Matrix matrix = new Matrix();
    if (kind == SourceKind.Ubhais)
      matrix.preScale(1.0F, -1.0F);
    else if (kind == SourceKind.Aaadis) {
      matrix.preScale(-1.0F, 1.0F);
    }
    else {
      return bitmap;
    }

    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }

  final Point getDisplayPoint()
  {
    // Reads the full display size from the resources' metrics, with no fallback path as in
    // getScreenSize.
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    return new Point(metrics.widthPixels, metrics.heightPixels);
  }

  public RectF mapRectToCanvas(Point screen, RectF rect)
  {
    // Treats the frame as having equal margins on both sides: the usable width is the screen width
    // minus twice frameRect.left, and the usable height is the screen height minus twice
    // frameRect.top. Each coordinate is scaled and then shifted by that margin.
    RectF mapped = new RectF();

    Bitmap frame = this.photoView.getBitmap();
    float f1 = screen.x;
    float f2 = screen.y;
    float f3 = frame.getHeight() / 1;
    float f4 = frame.getWidth() / 1;
    int i = (int)(f2 - this.photoView.frameRect.top * 2.0F);
    int j = (int)(f1 - this.photoView.frameRect.left * 2.0F);

    this.scaleY = (i * 1.0F / f3 * 1.0F);
    this.scaleX = (j * 1.0F / f4 * 1.0F);
    mapped.set(rect.left * this.scaleX + this.photoView.frameRect.left, rect.top * this.scaleY + this.photoView.frameRect.top, rect.right * this.scaleX + this.photoView.frameRect.left, rect.bottom * this.scaleY + this.photoView.frameRect.top);
    return mapped;
  }

  /**
   * cell becomes the 1-based cell number used by loadPhoto. The photo picker result
   * comes back under request code 100.
   */
  @Override
  public void onSizeChanged(int position, int cell)
  {
    // Freehand drawing is switched off and open panels are hidden before the picker starts, so the
    // screen is in plain mode when the result returns.
    this.selectedIndex = cell;
    this.bottomTextPanel.setVisibility(View.GONE);
    this.filtersPanel.setVisibility(View.GONE);
    this.photoView.setFreHandDrawMode(false);
    openPhotoPicker();
  }
  private void openPhotoPicker() {
    Intent intent = new Intent(this, Kindlenewclass36.class);
    startActivityForResult(intent, 100);
  }

  @Override
  public void onImageSelected(int resId)
  {
    // In freehand mode the resource becomes the brush. Otherwise a movable sticker is added
    // unclipped and centered within the frame bitmap's size.
    if (this.freeHandMode) {
      this.photoView.setBrushImage(resId);
    } else {
      PhotoSticker sticker = new PhotoSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
      this.photoView.addImage(sticker);
      sticker.setClipEnabled(false);
      sticker.setEditable(true);
      int[] frameSize = new int[2];
      frameSize[0] = this.photoView.getBitmap().getWidth();
      frameSize[1] = this.photoView.getBitmap().getHeight();

      this.photoView.centerLastImage(this, true, frameSize);
      // A loading dialog left open by an earlier step is closed once the sticker is placed.
      if ((this.loadingDialog != null) && this.loadingDialog.isShowing()) {
        this.loadingDialog.dismiss();
      }
    }
    this.photoView.invalidate();
  }

  @Override
  public void onBackPressed()
  {
    // Goes through closeTopPanel, so back first closes the topmost open panel and leaves the
    // screen only when none is shown.
    closeTopPanel();
    overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
  }

  public void onClickBack(View view)
  {
    closeTopPanel();
  }

  public void addTextSticker()
  {
    // Turns freehand drawing off so the new text can be handled as a sticker.
    this.photoView.setFreHandDrawMode(false);

    String textValue = this.textInput.getText().toString();
    // An empty or whitespace-free empty string stops here with a toast and adds nothing.
    if (TextUtils.isEmpty(textValue))
    {
      Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
      return;
    }
    int i = this.screenSize.x / 2;
    int j = this.screenSize.y / 2;
    Resources resources = getResources();
    int sharedprefer=PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
    // Text size is 35 dp in pixels; at density 2 that is 70. With a 1080x1920 screen the center is
    // (540, 960), so the placement rectangle becomes (400, 910, 640, 960).
    int k =(int)(35.0F * this.density);

    // The text color comes from "color_2" and is passed both as an int and as a hex string from
    // colorToHex.
    this.textSticker = new TextSticker(textValue, this.fontPath, k, sharedprefer,colorToHex(sharedprefer) , resources, getBaseContext());
    this.textSticker.setEditable(true);
    this.textSticker.setUnderlined(true);
    this.photoView.addImage(this.textSticker);

    RectF rect = new RectF(i - k * 2, j - 50, i + 100,j);
    this.photoView.placeLastImage(this, rect, null);
    this.photoView.invalidate();
  }

  @Override
  protected void onDestroy()
  {
    try {
      // Removes the temp folder under the album directory on external storage. Any exception,
      // including a missing folder, is ignored so the ads are still destroyed.
      FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/temp");
    } catch (Exception e) {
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
   * Re-lays the existing photos into the cells of frame collageId. The list is copied first because
   * clearImages empties the view's list.
   */
  private void relayoutPhotos(int collageId) {
    // Puts the cell photos into the cells of frame collageId, one after another. Non-editable
    // PhotoStickers are re-added; the loop adds back no other image. If there are more photos than
    // cells, the extra ones are not re-added: 4 photos in a 3-cell frame keep the first 3.
    float[][] centers = this.collageLayouts.getShapePoints(collageId);
    float[][][] shapes = CollageShapes.getShapes(collageId);
    ArrayList items = new ArrayList(this.photoView.getImages());
    this.photoView.clearImages();
    int i = 0;
    Iterator iterator = items.iterator();
    while ((iterator.hasNext())) { Object item = iterator.next();

      if (((item instanceof PhotoSticker)) && (!((PhotoSticker)item).isEditable())) {
        PhotoSticker sticker = (PhotoSticker)item;
        if (i < shapes.length) {
          float f1 = centers[i][0];
          float f2 = centers[i][1];

          RectF touchRect = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);

          // This call also refreshes scaleX and scaleY for the new frame before the outline below
          // uses them.
          RectF frameRect = mapRectToCanvas(this.screenSize, touchRect);

          Path cellPath = new Path();

          boolean bool = true;
          float[][] points = shapes[i];
          // This builds the same outline as loadPhoto, this time for cell i. It relies on
          // the scale set by the mapRectToCanvas call just above.
          for (int j = 0; j < points.length; j++) {
            if (bool) {
              bool = bool ? false : true;
              cellPath.moveTo(points[j][0] * this.scaleX + this.photoView.frameRect.left, points[j][1] * this.scaleY + this.photoView.frameRect.top);
            }
            else {
              cellPath.lineTo(points[j][0] * this.scaleX + this.photoView.frameRect.left, points[j][1] * this.scaleY + this.photoView.frameRect.top);
            }

          }

          sticker.setBounds(frameRect);
          sticker.setOutlined(false);
          this.photoView.addImage(sticker);

          this.photoView.placeLastImage(getBaseContext(), frameRect, cellPath);
          // The shape index follows the cell counter i, so photos take cells in the order they
          // appeared in the old list.
          this.photoView.setShapeIndex(i);
          this.photoView.invalidate();

          i++;
        }
      }
    }
  }

  /**
   * Closes the first visible panel in a fixed order: text options, filters, text, sticker,
   * effects, then image. Only when none of them is shown does it fall through to the default back
   * behaviour and leave the screen.
   */
  private void closeTopPanel() {
    this.photoView.setFreHandDrawMode(false);
    this.photoView.setFreHandDrawMode(false);
    if (this.bottomTextPanel.isShown())
      this.bottomTextPanel.setVisibility(View.GONE);
    else if (this.filtersPanel.isShown())
      this.filtersPanel.setVisibility(View.GONE);
    else if (this.textPanel.isShown())
      this.textPanel.setVisibility(View.GONE);
    else if (this.stickerPanel.isShown())
      this.stickerPanel.setVisibility(View.GONE);
    else if (this.effectsPanel.isShown())
      this.effectsPanel.setVisibility(View.GONE);
    else if (this.imagePanel.isShown())
      this.imagePanel.setVisibility(View.GONE);
    else
      super.onBackPressed();
  }
  /**
   * %06X pads to at least six hex digits, but an int with a nonzero alpha byte prints all eight.
   * Opaque red 0xFFFF0000 gives "#FFFF0000", while 0x0000FF gives "#0000FF".
   */
  private String colorToHex(int color) {
    return String.format("#%06X", new Object[] { Integer.valueOf(color & 0xFFFFFFFF) });
  }
  @Override
  public void onFrameSelected(int collageId){
    if (this.collageIndex != collageId) {
        this.collageIndex = collageId;
        this.photoView.setFrame(decodeScaledBitmap(this.collageIndex, true), this.collageIndex);
        this.photoView.setTexture(blurBitmap(tileTexture(this.textureRes)));
        relayoutPhotos(this.collageIndex);
        this.photoView.invalidate();
    }
    this.imagePanel.setVisibility(View.GONE);
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {

    // Stays true unless a request-200 result carries extras, in which case the "bitmapchanged"
    // extra replaces it; that extra reads as false when absent.
    boolean bool1 = true;

    // Any result other than RESULT_OK only sets this activity's own result to RESULT_CANCELED, for
    // whatever started this screen.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // Request 100 comes from openPhotoPicker. A returned path goes to a background task, and
        // the photo is added from there.
        case 100:
          if ((resultCode == RESULT_OK) && (data != null) && (data.getStringExtra("path") != null)) {
            new LoadPhotoFromPathTask2(this).execute(new String[] { data.getStringExtra("path") });
          }
          break;
        case 101:
          try {
            // A null data intent or missing extras throws here, and the catch just prints the
            // trace.
            String str = data.getExtras().getString("savepath");
            if (str != null) {
              new LoadPhotoTask7(this, str).execute(new String[] { str });
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          break;
        case 105:
          if (resultCode == RESULT_OK && data != null) {
            // Request 105 takes its path from the "path" extra, as request 100 does, but uses a
            // different loader task that receives the path as a constructor argument too.
            String filepath = data.getStringExtra("path");
            if (filepath != null){
              new LoadPhotoWithMessageTask2(this, filepath).execute(new String[] { filepath });
            }
          }
          break;
        case 200:
          if(data!=null){
            Bundle b= data.getExtras();
            if(b!=null)
            {
              bool1=b.getBoolean("bitmapchanged");
            }
          }
          break;
        default:
          break;
      }
    }
    else setResult(RESULT_CANCELED);
  }

  @Override
  public void onClick(View view)
  {
    if (view.getId() == R.id.filters) {
      if (this.filtersPanel.isShown()) {
        this.photoView.setFreHandDrawMode(false);
        this.filtersPanel.setVisibility(View.GONE);
      } else {
        // The filters panel is the drawing panel: opening it switches freehand mode on, and most
        // other buttons switch it off.
        this.photoView.setFreHandDrawMode(true);
        this.bottomTextPanel.setVisibility(View.GONE);
        this.textPanel.setVisibility(View.GONE);
        this.stickerPanel.setVisibility(View.GONE);
        this.effectsPanel.setVisibility(View.GONE);
        this.imagePanel.setVisibility(View.GONE);
        this.filtersPanel.setVisibility(View.VISIBLE);
        this.filtersPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
      }
    }
    else if (view.getId() == R.id.stcikers) {
      this.photoView.setFreHandDrawMode(false);
      // getVisibility() == 0 is View.VISIBLE, so this branch closes an already open panel.
      if (this.stickerPanel.getVisibility() == 0) {
        this.stickerPanel.setVisibility(View.GONE);
      }
      else {
        this.bottomTextPanel.setVisibility(View.GONE);
        this.effectsPanel.setVisibility(View.GONE);
        this.textPanel.setVisibility(View.GONE);
        this.filtersPanel.setVisibility(View.GONE);
        this.imagePanel.setVisibility(View.GONE);
        openStickerPicker();
      }
    }
    else if (view.getId() == R.id.stickergrids) {
      this.stickerPanel.setVisibility(View.GONE);
    }
    else if (view.getId() == R.id.chngerimgs) {
      this.photoView.setFreHandDrawMode(false);
      if (this.imagePanel.getVisibility() == 0) {
        this.imagePanel.setVisibility(View.GONE);
      }
      else {
        this.bottomTextPanel.setVisibility(View.GONE);
        this.effectsPanel.setVisibility(View.GONE);
        this.textPanel.setVisibility(View.GONE);
        this.filtersPanel.setVisibility(View.GONE);
        this.stickerPanel.setVisibility(View.GONE);
        this.imagePanel.setVisibility(View.VISIBLE);
        this.imagePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
      }
    }
    else if (view.getId() == R.id.txtuersbybacjk) {
      this.photoView.setFreHandDrawMode(false);
      if (this.textPanel.getVisibility() == 0) {
        this.textPanel.setVisibility(View.GONE);
      }
      else {
        this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
        this.bottomTextPanel.setVisibility(View.GONE);
        this.stickerPanel.setVisibility(View.GONE);
        this.effectsPanel.setVisibility(View.GONE);
        this.imagePanel.setVisibility(View.GONE);
        this.textPanel.setVisibility(View.VISIBLE);
        this.filtersPanel.setVisibility(View.GONE);
      }
    }
    else if (view.getId() == R.id.colimgers) {
      this.textPanel.setVisibility(View.GONE);
    }
    else if (view.getId() == R.id.editfonte) {
      this.photoView.setFreHandDrawMode(false);
      if (this.bottomTextPanel.getVisibility() == 0) {
        this.bottomTextPanel.setVisibility(View.GONE);
      }
      else {
        this.effectsPanel.setVisibility(View.GONE);
        this.textPanel.setVisibility(View.GONE);
        this.stickerPanel.setVisibility(View.GONE);
        this.imagePanel.setVisibility(View.GONE);
        this.filtersPanel.setVisibility(View.GONE);
        openTextEditor();
      }
    }
    else if (view.getId() == R.id.clinundos) {
      // Undo and redo switch freehand mode on before acting, so they act on the drawing.
      this.photoView.setFreHandDrawMode(true);
      this.photoView.undo();
    }
    else if (view.getId() == R.id.redclicks) {
      this.photoView.setFreHandDrawMode(true);
      this.photoView.redo();
    }
    else if (view.getId() == R.id.dncliks) {
      this.photoView.setFreHandDrawMode(false);
      if (this.filtersPanel.isShown()) {
        this.filtersPanel.setVisibility(View.GONE);
      }
    }
    else if (view.getId() == R.id.imgbrsshviwsizes) {
      this.photoView.setFreHandDrawMode(true);
      if (this.brushSizeBar.isShown())
        this.brushSizeBar.setVisibility(View.INVISIBLE);
      else
        this.brushSizeBar.setVisibility(View.VISIBLE);
    }
    else if (view.getId() == R.id.imviwcolbtns)
    {
      this.photoView.setFreHandDrawMode(true);
      this.colorTargetIsText = false;
      showColorPicker();
    }
    else if (view.getId() == R.id.imgbtns)
    {
      // Adds the typed text as a sticker, then swaps the text input panel for the effects panel.
      addTextSticker();
      this.bottomTextPanel.setVisibility(View.INVISIBLE);
      this.bottomTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
      this.effectsPanel.setVisibility(View.VISIBLE);
    }
    else if (view.getId() == R.id.colimgviwers)
    {
      this.photoView.setFreHandDrawMode(false);
      this.colorTargetIsText = true;
      showColorPicker();
    }
    else if (view.getId() == R.id.imgforfnter)
    {
      this.effectsPanel.setVisibility(View.GONE);
    }
    else if (view.getId() == R.id.btnforsaves) {
      try {
        // Saving needs pageCounter above the frame's cell count. With 3 cells that means 3 photos
        // loaded, leaving pageCounter at 4; with 2 loaded it is 3 and the toast asks for photos.
        if (this.pageCounter > this.photoView.getNumberOfRectInFrame())
        {
          if (captureCanvas() != null)
            try
            {
              // The sticker view is locked before rendering and unlocked again in onRestart.
              this.stickerView.setLocked(true);
              saveCollage(captureCanvas());
            } catch (Exception e) {
              e.printStackTrace();
            }
          else
            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
        }
        else
          Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
      }
      catch (Exception e)
      {
      }
    }
  }

  @SuppressLint("NewApi")
  private void openTextEditor()
  {
    // Builds a fresh full-screen text dialog on each call and rebinds every control field to views
    // inside it. Those fields point at the latest dialog.
    this.textEditorDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    this.textEditorDialog.setContentView(R.layout.kindlelayout47);
    this.textEditorDialog.setCancelable(true);
    this.textEditorDialog.setCanceledOnTouchOutside(true);
    this.textEditorDialog.show();
    ((RelativeLayout)this.textEditorDialog.findViewById(R.id.fnttxtcollers)).getLayoutParams().height = ((int)(Kindlenewclass32.screenHeight / 2.2D));

    this.keyboardButton = ((ImageView)this.textEditorDialog.findViewById(R.id.kyboards));
    this.textStyleButton = ((ImageView)this.textEditorDialog.findViewById(R.id.txtstyles));
    this.textColorButton = ((ImageView)this.textEditorDialog.findViewById(R.id.txtcolor));
    this.backTextColorButton = ((ImageView)this.textEditorDialog.findViewById(R.id.backtxtcolor));
    this.shadowColorButton = ((ImageView)this.textEditorDialog.findViewById(R.id.shocilors));
    this.lineTextButton = ((ImageView)this.textEditorDialog.findViewById(R.id.lintxts));
    this.okColorButton = ((ImageView)this.textEditorDialog.findViewById(R.id.okaycolors));
    this.textPictureEdit = ((Kindlenewclass5)this.textEditorDialog.findViewById(R.id.pictureedits));
    this.fontGridView = ((GridView)this.textEditorDialog.findViewById(R.id.gridvietxts));
    this.colorGridView = ((GridView)this.textEditorDialog.findViewById(R.id.gridcoloes));
    this.backColorGridView = ((GridView)this.textEditorDialog.findViewById(R.id.gridbaclcolor));
    this.colorIdGridView = ((GridView)this.textEditorDialog.findViewById(R.id.gridcolids));
    this.outlineBackColorLayout = ((LinearLayout)this.textEditorDialog.findViewById(R.id.outlinbackcolors));
    this.backColorsLayout = ((LinearLayout)this.textEditorDialog.findViewById(R.id.bckcolors));
    this.opacitySeekBar = ((SeekBar)this.textEditorDialog.findViewById(R.id.opocitycolors));
    this.shadowSeekBar = ((SeekBar)this.textEditorDialog.findViewById(R.id.shkbarids));
    // 17 is Gravity.CENTER, and the alignment cycle starts again from it.
    this.textPictureEdit.setGravity(17);
    this.zoomLevel = 1;
    this.opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
    this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));
    this.okColorButton.setOnClickListener(new TextDoneClickListener3(this));
    this.backTextColorButton.setOnClickListener(new PatternTabClickListener(this));
    this.shadowColorButton.setOnClickListener(new TextureTabClickListener(this));
    this.lineTextButton.setOnClickListener(new AlignmentClickListener(this));
    this.textColorButton.setOnClickListener(new StickerTabClickListener3(this));
    this.textStyleButton.setOnClickListener(new FontTabClickListener(this));
    this.keyboardButton.setOnClickListener(new ShowKeyboardAltClickListener(this));
    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  public static void hideKeyboard(Context context, View view) {
    ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * fontPath's text must be an asset path such as "fonts/luv01.ttf". createFromAsset throws if
   * that asset is missing.
   */
  @Override
  public void onFontSelected(Object fontPath)
  {
    Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());

    this.textPictureEdit.setTypeface(typeface);
  }

  @Override
  public void onColorSelected(int color)
  {
    // The color #123123 is a marker, not a text color: picking it opens a free color picker seeded
    // with red. Any other value is applied to the text directly.
    if (Color.parseColor("#123123") == color)
    {
      AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener6(this));
      dialog.show();
    }
    else {
      this.textPictureEdit.setTextColor(color);
    }
  }

  @Override
  public void onIndexChanged(int color) {
    // Two marker colors: #f2f1f0 opens a free picker, and #123123 clears the text background to 0.
    // Any other color becomes the background.
    if (Color.parseColor("#f2f1f0") == color) {
      AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener6(this));
      dialog.show();
    } else if (Color.parseColor("#123123") == color) {
      this.textBackColor = 0;
      this.textPictureEdit.setBackgroundColor(0);
    } else {
      this.textBackColor = color;
      this.textPictureEdit.setBackgroundColor(color);
    }
    // Opacity is reset to 255 after each background change, so a new color starts at full
    // progress.
    this.opacitySeekBar.setProgress(255);
  }

  public static Bitmap viewToBitmap(View view)
  {
    Bitmap bitmap;
    if (view.getMeasuredHeight() <= 0) {
      view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
      view.draw(canvas);
    } else {
      bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
      view.draw(canvas);
    }
    return bitmap;
  }

  @Override
  public void onOptionSelected(int color)
  {
    // Same markers as the background handler: #f2f1f0 opens a picker, and #123123 sets the shadow
    // color to 0, so no shadow is visible.
    if (Color.parseColor("#f2f1f0") == color) {
      AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener6(this));
      dialog.show();
    } else if (Color.parseColor("#123123") == color) {
      this.textShadowColor = 0;
      this.textPictureEdit.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
    } else {
      this.textShadowColor = color;
      // The shadow has a near-zero blur of 0.01 and is offset 3 pixels left and 3 pixels down.
      this.textPictureEdit.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
    this.shadowSeekBar.setProgress(255);
  }
  private void saveCollage(Bitmap mainBitmap) {
    // The bitmap is saved by a background task, so this returns before the file is written.
    new SaveCollageTask6(this,this, mainBitmap).execute( new Void[0]);
  }

  @Override
  public void onPause()
  {
    // openStickerPicker reassigns topAdView to the banner inside its dialog, so after it runs,
    // pause, resume and destroy act on that banner.
    if (this.topAdView != null) {
      this.topAdView.pause();
    }
    if (this.bottomAdView != null) {
      this.bottomAdView.pause();
    }
    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (this.topAdView != null) {
      this.topAdView.resume();
    }
    if (this.bottomAdView != null)
      this.bottomAdView.resume();
  }

  final void showInterstitial()
  {
    // Shows the interstitial when one is ready; otherwise it starts a load for next time and shows
    // nothing now.
    if ((this.interstitialAd != null) && (this.interstitialAd.isLoaded()))
      this.interstitialAd.show();
    else
      loadInterstitial();
  }
  final void loadInterstitial() {
    // A request is made only when no ad is loaded, so repeated calls don't replace a ready ad.
    if (!this.interstitialAd.isLoaded()) {
      AdRequest adRequest = new AdRequest.Builder()
        .tagForChildDirectedTreatment(true).build();
      this.interstitialAd.loadAd(adRequest);
    }
  }

  private Bitmap captureCanvas()
  {
    // Renders what stickerView draws at its current size. A view not laid out yet has width or
    // height 0, and createBitmap then throws.
    Bitmap bitmap = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);

    this.stickerView.draw(new Canvas(bitmap));
    return bitmap;
  }

  private void openStickerPicker()
  {
    // Builds a fresh full-screen sticker dialog on each call. Its grid lists EditTool.ids with
    // this activity as click listener, so a tap arrives in onImageClicked.
    this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    this.stickerDialog.setContentView(R.layout.kindlelayout72);
    this.stickerDialog.setCancelable(true);
    this.stickerDialog.setCanceledOnTouchOutside(true);

    // Same ad handling as in onCreate, but for the banner inside this dialog.
    if (CollageApp.isNetworkAvailable(getApplicationContext())) {
      this.topAdView = ((AdView)this.stickerDialog.findViewById(R.id.mainLayout1));

      AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        .tagForChildDirectedTreatment(true)
        .build();
      this.topAdView.loadAd(adRequest);
    } else {
      this.topAdView = ((AdView)this.stickerDialog.findViewById(R.id.mainLayout1));
      this.topAdView.getLayoutParams().height = 0;
    }
    this.stickerGridView = ((GridView)this.stickerDialog.findViewById(R.id.stikergridview));

    this.stickerAdapter = new ImageAdapter(this, R.layout.kindlelayout77, EditTool.ids, this);

    this.stickerGridView.setAdapter(this.stickerAdapter);
    this.stickerButtonBird = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutonsbird));
    this.stickerButton1 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons1));
    this.stickerButton5 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons5));
    this.stickerButton2 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons2));
    this.stickerButton3 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons3));
    this.stickerButton4 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons4));
    this.stickerButtonBird.setOnClickListener(new FirstActionClickListener(this));
    this.stickerButton1.setOnClickListener(new SecondActionClickListener(this));
    this.stickerButton5.setOnClickListener(new ThirdActionClickListener(this));
    this.stickerButton2.setOnClickListener(new FourthActionClickListener(this));
    this.stickerButton3.setOnClickListener(new NoOpClickListener6(this));
    this.stickerButton4.setOnClickListener(new FifthActionClickListener(this));
    this.stickerDialog.show();
  }

  @Override
  public void onImageClicked(int resId)
  {
    // Adds the drawable as a new sticker on stickerView. stickerDialog is assigned only in
    // openStickerPicker, so this expects that dialog to have been created.
    Drawable sticker = ContextCompat.getDrawable(getApplicationContext(), resId);
    this.stickerView.addSticker(new DrawableSticker(sticker));
    if (this.stickerDialog.isShowing())
      this.stickerDialog.dismiss();
  }

  @Override
  public void onImageDeleted(int color) {
    // Mirrors onColorSelected: #123123 opens a free picker, and other values set the text color.
    if (Color.parseColor("#123123") == color)
    {
      AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorDialogListener2(this));
      dialog.show();
    }
    else {
      this.textPictureEdit.setTextColor(color);
    }
  }

  @Override
  public void onImageFlipped(int color) {
    // Mirrors onIndexChanged for the text background, including the opacity reset to 255.
    if (Color.parseColor("#f2f1f0") == color) {
      AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorDialogListener2(this));
      dialog.show();
    } else if (Color.parseColor("#123123") == color) {
      this.textBackColor = 0;
      this.textPictureEdit.setBackgroundColor(0);
    } else {
      this.textBackColor = color;
      this.textPictureEdit.setBackgroundColor(color);
    }
    this.opacitySeekBar.setProgress(255);
  }

  @Override
  public void onImageZoomed(int color) {
    // Mirrors onOptionSelected for the text shadow, including the shadow opacity reset to 255.
    if (Color.parseColor("#f2f1f0") == color) {
      AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorDialogListener2(this));
      dialog.show();
    } else if (Color.parseColor("#123123") == color) {
      this.textShadowColor = 0;
      this.textPictureEdit.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
    } else {
      this.textShadowColor = color;
      this.textPictureEdit.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
    this.shadowSeekBar.setProgress(255);
  }

  @Override
  public void onItemClicked(Object fontPath)
  {
    // Does the same as onFontSelected: the value's text is loaded from assets as a typeface and
    // applied to the text view.
    Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());

    this.textPictureEdit.setTypeface(typeface);
  }

  @Override
  protected void onRestart()
  {
    super.onRestart();
    // Unlocks the sticker view that the save path locked, so stickers can be edited again on
    // return.
    if (this.stickerView != null)
      this.stickerView.setLocked(false);
  }
}
