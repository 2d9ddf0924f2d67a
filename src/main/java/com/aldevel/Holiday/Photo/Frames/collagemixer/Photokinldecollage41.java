/*
 * Runs an Android photo-collage editor screen. A frame drawable chosen by the "COLLAGE" intent
 * extra is shown in collageView; tapping a cell opens a picker, and the picked photo is clipped to
 * that cell's polygon. The user can also add text, draw freehand and drop drawable stickers onto a
 * separate StickerView overlay. Cell geometry comes from shapeData anchor points and
 * CollagePolygons, mapped to screen space by mapRect; mapRect also stores scaleX and scaleY, which
 * the path-building loops read afterwards, so it must run first. Choices return through interface
 * callbacks and onActivityResult; saving captures the locked StickerView and hands it to
 * SaveCollageTask5.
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
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Main collage editor activity with support for:
 * - Multiple collage layouts (frames)
 * - Photo stickers and text stickers
 * - Freehand drawing
 * - Text editing with fonts, colors, backgrounds
 * - Sticker library
 */
public class Photokinldecollage41 extends Activity
        implements View.OnClickListener, SelectionListener,
        PositionListener, ItemCallback2, ItemClickListener {

    static final String TAG = Photokinldecollage41.class.getSimpleName();

    /**
     * Request code used by openCollageChooser; onActivityResult hands the returned "path" extra to
     * LoadFileTask.
     */
    private static final int REQUEST_FILE_PICKER = 100;
    /**
     * Request code whose result carries a "savepath" extra, which onActivityResult passes to
     * LoadPhotoTask6.
     */
    private static final int REQUEST_LAYOUT_SELECT = 101;
    /**
     * Request code whose returned "path" extra is loaded by LoadPhotoWithMessageTask.
     */
    private static final int REQUEST_FILE_PICKER_TEXT = 105;
    /**
     * Handled as a request code in onActivityResult, where only the "bitmapchanged" boolean is
     * read from the result bundle.
     */
    private static final int RESULT_BITMAP_CHANGED = 200;

    /**
     * Static, so every instance shares it; onCreate creates it from CollageApp.effectsDirectory if
     * it is missing.
     */
    private static File saveDirectory;

    boolean tempImageSaved;
    /**
     * Read from the "PHOTO_TYPE" extra only when "COLLAGE" is also present, and passed on to
     * CollageLayoutBar.populateLayout.
     */
    private int photoType;
    /**
     * Drawable tiled into the frame's fill texture; onFrameSelected reuses it, so the texture
     * stays the same when the frame changes.
     */
    int textureResId;
    /**
     * Chooses the preference key that openColorPicker starts from: true reads "color_2", the text
     * colour used by addTextSticker, and false reads "color_1", the draw colour set in onCreate.
     */
    boolean useSecondColor;
    /**
     * Font handed to every TextSticker built in addTextSticker.
     */
    private String fontFile;
    boolean initialized = true;
    /**
     * When true, onImageSelected sets the tapped resource as the drawing brush instead of adding
     * it as a sticker.
     */
    boolean freeHandMode = false;
    String tempImagePath;

    /**
     * Frame bitmap decoded in onCreate from collageId; left null when no frame was passed in.
     */
    private Bitmap collageBitmap;
    Bitmap flipSourceBitmap;
    /**
     * Drawable resource id of the current frame, which is also the key for shapeData and
     * CollagePolygons; it stays 0 when the intent has no "COLLAGE" extra.
     */
    private int collageId;
    int textAlignment = 1;
    /**
     * 1-based cell number from onPositionChanged; every array lookup uses selectedIndex - 1, so
     * cell 1 reads row 0.
     */
    private int selectedIndex;
    /**
     * Set by onItemChosen; addImageToPath tests its x and y against the cell region.
     */
    private ItemData selectedItemData;
    /**
     * Frame-bitmap-to-screen scale factors, written only by mapRect and read by the polygon loops
     * in addCollageFrame and loadCollageLayout.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Screen size in pixels from getScreenSize; used as the page size for mapRect and as the
     * target size when loading photos.
     */
    private Point screenSize;
    Context context;

    private TextSticker textSticker;
    private ArrayList<Object> pendingItems = new ArrayList<>();
    int brushSize;
    private InterstitialAd interstitialAd;
    /**
     * getShapePoints(frameId) gives one [x, y] anchor row per cell, indexed from 0.
     */
    private CollageApplication4 shapeData;
    private AdView adView;
    private AdView adView2;
    LoadingDialog flipProgressDialog;
    /**
     * Display density, used to turn the 35-unit text size into pixels.
     */
    private float density;
    /**
     * Starts at 1 and rises by one for each photo placed through addCollageFrame; saving is
     * refused while it is still at or below the frame's cell count.
     */
    private int collageCounter = 1;
    private Dialog stickerDialog;
    /**
     * Brush-size slider, set up in onCreate with range 0 to 50 and a starting value of 10.
     */
    private SeekBar brushSizeBar;
    private SeekBar opacityBar;
    private SeekBar shadowBar;

    // Text editor controls
    ImageView keyboardButton;
    ImageView textStyleButton;
    ImageView textColorButton;
    ImageView backTextColorButton;
    ImageView shadowColorButton;
    ImageView lineTextButton;
    ImageView okayColorButton;
    Kindlenewclass5 textPhotoView;
    Dialog textEditorDialog;
    GridView textFontGrid;
    FontAdapter fontAdapter;
    ShadowColorAdapter shadowColorAdapter;
    GridView colorGrid;
    StickerGridAdapter stickerGridAdapter;
    StickerListAdapter stickerListAdapter;
    GridView backgroundColorGrid;
    GridView colorIdGrid;
    LinearLayout outlineBackColorPanel;
    LinearLayout backColorPanel;
    /**
     * 0, which is fully transparent, means no text background; onCreate and the "#123123" choice
     * both reset it to 0.
     */
    int backgroundColor;
    /**
     * 0 means no text shadow, following the same rule as backgroundColor.
     */
    int shadowColor;
    ImageView editFontButton;

    // Panels
    private LinearLayout footerPanel;
    private View textPanel;
    private LinearLayout editPanel;
    private View stickerPanel;
    private View filterPanel;
    private View changeImagePanel;

    // Sticker grid
    private GridView stickerGrid;
    private ImageView stickerBirdButton;
    private ImageView stickerButton1;
    private ImageView stickerButton2;
    private ImageView stickerButton3;
    private ImageView stickerButton4;
    private ImageView stickerButton5;

    /**
     * Custom view that draws the frame, the cell photos, the free stickers and the freehand
     * strokes.
     */
    Photokinldecollage45 collageView;
    /**
     * Overlay that holds DrawableStickers. It is captured as the saved image and locked during a
     * save, then unlocked again in onRestart.
     */
    StickerView stickerView;
    private LinearLayout textIdContainer;
    private EditText textInput;

    ImageAdapter stickerAdapter;
    PhotoSticker selectedSticker;
    LoadingDialog saveDialog;

    private ImageView changeImageButton;
    private ImageView textButton;
    ImageView stickersButton;
    ImageView saveButton;
    Animation bounceAnimation;

    private Dialog imageDialog;

    private SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * 39 labels, the same length as fontPaths.
     */
    private String[] luvTexts = {"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
            "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
            "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
            "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv"};

    /**
     * Asset paths for Typeface.createFromAsset. Android asset names are case-sensitive, so the
     * mixed ".ttf", ".TTF" and ".otf" endings must match the packaged files exactly.
     */
    String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF",
            "fonts/luv04.otf", "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF",
            "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf",
            "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
            "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf",
            "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf",
            "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf",
            "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf",
            "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
            "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};

    /**
     * Uniform random pick; an empty array makes Random.nextInt throw IllegalArgumentException.
     */
    public static int randomPick(int[] items) {
        return items[new Random().nextInt(items.length)];
    }

    // Replaces the photo of the frame cell that contains the touched point.
    void addImageToPath(String imagePath, Path path, Object imageWithMessage) {
        // Anchor rows for the current frame; the selected cell's row is selectedIndex - 1.
        float[][] points = shapeData.getShapePoints(collageId);
        float[] point = points[(selectedIndex - 1)];
        float x1 = point[0];
        float y1 = point[1];
        // A zero-size rectangle at the anchor point; mapRect turns it into screen coordinates and,
        // as a side effect, refreshes scaleX and scaleY.
        RectF bounds = new RectF(x1 - 0.0F, y1 - 0.0F, x1 + 0.0F, y1 + 0.0F);
        // Loads the picked file scaled to the screen size through BitmapLoader.
        Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
        RectF mappedBounds = mapRect(screenSize, bounds);
        RectF rect = new RectF();
        Region r = new Region();
        // The Region is built by clipping the path against its own bounding box, so contains()
        // answers whether a pixel lies inside the cell polygon.
        path.computeBounds(rect, true);
        r.setPath(path, new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom));
        // The containment test uses selectedItemData rather than i, and break ends the loop after
        // one replacement; when the touched point is outside the region, every pass continues and
        // nothing changes.
        for (int i = 0; i < points.length; i++) {
            if (!r.contains((int) this.selectedItemData.getX(), (int) this.selectedItemData.getY())) {
                continue;
            }
            PhotoSticker photoSticker = new PhotoSticker(bitmap, getResources());
            photoSticker.setBounds(bounds);
            // The old photo's pan and zoom are kept (falling back to collageView.findTransform)
            // and reapplied after placement, so the new photo takes the old one's position.
            // imageWithMessage must be a PhotoSticker, or the cast throws ClassCastException.
            Transform mat = ((PhotoSticker) imageWithMessage).getTransform();
            if (mat == null) {
                mat = this.collageView.findTransform(imageWithMessage);
            }
            // The old photo is removed before the new one is added, so the view's image list does
            // not hold both.
            collageView.getImages().remove(imageWithMessage);
            photoSticker.setLabel(imagePath);
            // Non-editable marks a cell photo: onItemChosen and loadCollageLayout treat
            // non-editable PhotoStickers as cell contents and editable ones as free stickers.
            photoSticker.setEditable(false);
            photoSticker.setOutlined(false);
            collageView.addImage(photoSticker);
            collageView.placeImage(getBaseContext(), mappedBounds, path);
            if (mat != null) {
                photoSticker.applyTransform(mat);
            }
            break;
        }
    }

    /**
     * Fills the selected cell with a new photo. It builds the cell's screen-space polygon from
     * CollagePolygons, adds a non-editable PhotoSticker, places it, and advances collageCounter.
     */
    void addCollageFrame(String imagePath) {
        float[][] points = shapeData.getShapePoints(collageId);
        // One polygon per cell, each a list of [x, y] vertices in frame-bitmap units, indexed like
        // the anchor rows.
        float[][][] frameCoords = CollagePolygons.getPolygons(this.collageId);
        Path path = new Path();
        float x1 = points[(selectedIndex - 1)][0];
        float y1 = points[(selectedIndex - 1)][1];
        RectF bounds = new RectF(x1 - 0.0F, y1 - 0.0F, x1 + 0.0F, y1 + 0.0F);
        Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
        // Must run before the vertex loop, because mapRect sets the scaleX and scaleY that the
        // loop multiplies by.
        RectF mappedBounds = mapRect(screenSize, bounds);
        float[][] framePoints = frameCoords[(selectedIndex - 1)];
        boolean inFlag = true;
        // The first vertex starts the path with moveTo and every later vertex adds a lineTo. For
        // example, vertices (0,0), (100,0), (100,80) with scaleX 2, scaleY 1.5 and frameBounds
        // left 20, top 40 give moveTo(20,40), lineTo(220,40) and lineTo(220,160).
        for (int i = 0; i < framePoints.length; i++) {
            if (inFlag) {
                path.moveTo(
                        framePoints[i][0] * this.scaleX + collageView.frameBounds.left,
                        framePoints[i][1] * this.scaleY + collageView.frameBounds.top);
                if (inFlag) {
                    inFlag = false;
                } else {
                    inFlag = true;
                }
            } else {
                path.lineTo(
                        framePoints[i][0] * this.scaleX + collageView.frameBounds.left,
                        framePoints[i][1] * this.scaleY + collageView.frameBounds.top);
            }
        }
        PhotoSticker photoSticker = new PhotoSticker(bitmap, getResources());
        photoSticker.setBounds(bounds);
        photoSticker.setEditable(false);
        photoSticker.setLabel(imagePath);
        photoSticker.setOutlined(false);
        collageView.addImage(photoSticker);
        collageView.placeImage(getBaseContext(), mappedBounds, path);
        collageView.setFrameIndex(selectedIndex - 1);
        // Post-increment: the view gets the old count, so the first photo reports 1 while the
        // counter moves to 2.
        int tmp1 = collageCounter;
        collageCounter = tmp1 + 1;
        collageView.setPhotoCount(tmp1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout64);
        // Private "myshare" preferences with an editor kept open for later writes; the colour
        // values come from the separate default preferences instead.
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        editor = prefs.edit();
        // Starts text background and shadow as transparent, which means none.
        backgroundColor = Color.TRANSPARENT;
        shadowColor = Color.TRANSPARENT;

        CollageApp.showAds = true;
        // The banner loads only when the network is up; otherwise its layout height is set to 0 to
        // collapse it.
        if (CollageApp.isNetworkAvailable(getApplicationContext())) {
            adView = (AdView) findViewById(R.id.mainLayout1);
            AdRequest rq1 = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
                    .build();
            adView.loadAd(rq1);
        } else {
            adView = (AdView) findViewById(R.id.mainLayout1);
            ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
            layoutParams.height = 0;
        }

        // The interstitial is created with AdCloseListener and requested right away, so
        // showInterstitial can show it later without waiting.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitial();

        context = Photokinldecollage41.this;
        shapeData = new CollageApplication4();
        saveDirectory = new File(CollageApp.effectsDirectory);
        // The effects and cache directories are created if absent before any task writes into
        // them.
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs();
        }
        File cacheDir = new File(CollageApp.cacheDirectory);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        changeImagePanel = findViewById(R.id.incled_f);

        // Defaults to no frame; PHOTO_TYPE is read only when the "COLLAGE" key is present.
        collageId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }

        collageView = (Photokinldecollage45) findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        // Draw colour from the default preferences key "color_1", the same key openColorPicker
        // uses when useSecondColor is false.
        int color = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("color_1", -845543);
        collageView.setDrawColor(color);

        stickerView = (StickerView) findViewById(R.id.stikmimgviews);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        // Unlocked so stickers can be moved; the save path locks it before capturing.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(
                new StickerEventListener4(Photokinldecollage41.this));

        brushSizeBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(
                new BrushSizeListener2(Photokinldecollage41.this));

        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bouncer);

        changeImageButton = (ImageView) findViewById(R.id.chngerimgs);
        textButton = (ImageView) findViewById(R.id.txtuersbybacjk);
        editFontButton = (ImageView) findViewById(R.id.editfonte);
        stickersButton = (ImageView) findViewById(R.id.stcikers);
        saveButton = (ImageView) findViewById(R.id.btnforsaves);

        textPanel = findViewById(R.id.incled_c);
        stickerPanel = findViewById(R.id.incled_d);
        footerPanel = (LinearLayout) findViewById(R.id.fnters);
        textIdContainer = (LinearLayout) findViewById(R.id.linttxterids);
        // Runs after textIdContainer is looked up, because populateThumbnails fills that
        // container.
        populateThumbnails();
        textPanel.setVisibility(View.GONE);
        filterPanel = findViewById(R.id.incled_a);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // screenSize must be known before setupFrame and before any call to mapRect.
        screenSize = getScreenSize(display);

        // Placeholder decoded at its raw pixel size (inScaled false) and handed to setupFrame.
        Bitmap placeholder = decodeBitmapRes(R.drawable.photoads, false);
        // The frame is decoded with density scaling only when an id came in the intent.
        if (collageId != 0) {
            collageBitmap = decodeBitmapRes(collageId, true);
            collageView.setFrameBitmap(collageBitmap);
            collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.editorids);
        setupTextListeners();
        pendingItems.clear();
        editPanel = (LinearLayout) findViewById(R.id.incled_b);
        editPanel.setVisibility(View.INVISIBLE);

        // Runs after screenSize is set, since it receives it.
        collageView.setupFrame(collageId, placeholder, screenSize);
        density = this.getResources().getDisplayMetrics().density;

        // A random pick of txtpltfont (the palette entry) gives a fixed texture instead.
        textureResId = randomPick(CollageApp.textureResIds);
        if (textureResId == R.drawable.txtpltfont) {
            textureResId = R.drawable.texturephotos03;
        }
        // The tiled texture is cut to the opaque pixels of collageView's bitmap and then given a
        // dark glow; it needs that bitmap to exist, because makeTiledTexture reads its size.
        collageView.setTexture(addBlurShadow(makeTiledTexture(textureResId)));
        collageView.invalidate();

        // Builds the frame chooser strip, with this activity as its callback and photoType as the
        // filter input.
        CollageLayoutBar.populateLayout(this,
                (LinearLayout) findViewById(R.id.linfrmdids), this, photoType);
    }

    private void setupTextListeners() {
        // Both listeners get this activity so they can act on textInput and the editor state.
        textInput.addTextChangedListener(new TextInputWatcher(Photokinldecollage41.this));
        textInput.setOnFocusChangeListener(new TextFocusChangeListener2(Photokinldecollage41.this));
    }

    /**
     * Uses textInput's window token, so it can only hide a keyboard attached to this window.
     */
    final void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateThumbnails() {
        LayoutInflater inflater;
        if (textIdContainer != null) {
            textIdContainer.removeAllViews();
        }
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageApp.textureResIds.length; i++) {
            RelativeLayout holder = (RelativeLayout) inflater.inflate(
                    R.layout.kindlelayout4, null);
            // Each holder's view id is its index in textureResIds.
            holder.setId(i);
            holder.setOnClickListener(new TextureClickListener5(Photokinldecollage41.this));
            ImageView thumbnail = (ImageView) holder.findViewById(R.id.picimgers);
            thumbnail.setImageResource(CollageApp.textureResIds[i]);
            textIdContainer.addView(holder);
        }
    }

    /**
     * Fills a bitmap the size of collageView's bitmap with the drawable tiled in both directions.
     * Wherever that bitmap's pixel is exactly 0 (transparent black) the result is cleared, so the
     * texture only shows through the frame's opaque area. resId must be a bitmap drawable, or the
     * cast throws ClassCastException.
     */
    protected Bitmap makeTiledTexture(int resId) {
        Bitmap source = collageView.getBitmap();
        int w = source.getWidth();
        int h = source.getHeight();
        Rect rect = new Rect(0, 0, w, h);
        BitmapDrawable dr = (BitmapDrawable) getResources().getDrawable(resId);
        dr.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap target = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(target);
        dr.setBounds(rect);
        dr.draw(cv);
        // Two full-size int arrays are allocated; a 1080×1920 bitmap gives 2,073,600 pixels, about
        // 8.3 MB per array.
        int totalPixels = rect.width() * rect.height();
        int[] srcPixels = new int[totalPixels];
        int[] dstPixels = new int[totalPixels];
        source.getPixels(srcPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        target.getPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < totalPixels; i++) {
            // Only an exact 0 is cleared; a pixel with zero alpha but nonzero colour bits keeps
            // the texture.
            if (srcPixels[i] == Color.TRANSPARENT) {
                dstPixels[i] = Color.TRANSPARENT;
            }
        }
        target.setPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return target;
    }

    /**
     * Returns a copy of source with a black glow behind its opaque shape. extractAlpha applies the
     * radius-15 SOLID blur and reports in offsets how far the grown mask shifts, so the mask is
     * drawn there before the source goes on top. The result keeps the source's size, so any glow
     * past the edges is cut off.
     */
    public Bitmap addBlurShadow(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsets = new int[2];
        Bitmap extracted = source.extractAlpha(blurPaint, offsets);
        Paint drawPaint = new Paint();
        drawPaint.setColor(Color.BLACK);
        canvas.drawBitmap(extracted, offsets[0], offsets[1], drawPaint);
        // The mask is recycled right after drawing to free its memory early; it is not used again.
        extracted.recycle();
        canvas.drawBitmap(source, 0.0F, 0.0F, null);
        return result;
    }

    /**
     * Same masking rule as makeTiledTexture, but fills with one solid colour instead of a tiled
     * drawable.
     */
    protected Bitmap makeColorMask(int color) {
        Bitmap source = collageView.getBitmap();
        int w = source.getWidth();
        int h = source.getHeight();
        Rect rect = new Rect(0, 0, w, h);
        Bitmap target = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(target);
        cv.drawColor(color);
        int totalPixels = rect.width() * rect.height();
        int[] srcPixels = new int[totalPixels];
        int[] dstPixels = new int[totalPixels];
        source.getPixels(srcPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        target.getPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < totalPixels; i++) {
            if (srcPixels[i] == Color.TRANSPARENT) {
                dstPixels[i] = Color.TRANSPARENT;
            }
        }
        target.setPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return target;
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ex) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Requests RGB_565, a two-byte-per-pixel config. inScaled true lets the decoder apply density
     * scaling; false keeps the resource's raw pixel size.
     */
    private Bitmap decodeBitmapRes(int resButton, boolean isScale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isScale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resButton, options);
    }

    /**
     * Opens the colour picker starting from the stored draw or text colour, chosen by
     * useSecondColor, with alpha editing on; the result goes to DrawColorPickerListener3 together
     * with the preferences.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int initialColor;
        if (useSecondColor) {
            initialColor = prefs.getInt("color_2", -845543);
        } else {
            initialColor = prefs.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(Photokinldecollage41.this, initialColor, true,
                new DrawColorPickerListener3(Photokinldecollage41.this, prefs)).show();
    }

    @Override
    public void onItemChosen(final Object item, ItemData imageData, int position) {
        if (item == null) return;
        if (item instanceof PhotoSticker &&
                !((PhotoSticker) item).isEditable()) {
            // Stored so the replace flow, through addImageToPath, knows which photo and touch
            // point to work with.
            selectedSticker = (PhotoSticker) item;
            selectedItemData = imageData;
            final Dialog photoEditDialog = new Dialog(this);
            photoEditDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            photoEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            photoEditDialog.setContentView(R.layout.kindlelayout27);
            // Not cancelable, so the back key and outside touches do not close it.
            photoEditDialog.setCancelable(false);
            photoEditDialog.show();
            LinearLayout effectsOption = (LinearLayout) photoEditDialog.findViewById(R.id.eftdialogs);
            LinearLayout replaceOption = (LinearLayout) photoEditDialog.findViewById(R.id.photorepalces);
            LinearLayout cancelOption = (LinearLayout) photoEditDialog.findViewById(R.id.canslphotoos);
            cancelOption.setOnClickListener(new CancelDialogListener(
                    Photokinldecollage41.this, photoEditDialog));
            LinearLayout saveOption = (LinearLayout) photoEditDialog.findViewById(R.id.photoflieper);
            saveOption.setOnClickListener(new SaveImageConfirmListener(
                    Photokinldecollage41.this, photoEditDialog, item));
            effectsOption.setOnClickListener(new OpenEditorListener(
                    Photokinldecollage41.this, photoEditDialog, item));
            replaceOption.setOnClickListener(new OpenGalleryListener2(
                    Photokinldecollage41.this, photoEditDialog));
        } else {
            final Dialog removeDialog = new Dialog(this,
                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            removeDialog.setContentView(R.layout.kindlelayout6);
            TextView headerText = (TextView) removeDialog.findViewById(R.id.namhedertxtview);
            TextView bodyText = (TextView) removeDialog.findViewById(R.id.watermrktxtviews);
            Button btnSkip = (Button) removeDialog.findViewById(R.id.nowatermarks);
            btnSkip.setText("No");
            headerText.setText("Remove Sticker...!");
            bodyText.setText("Are You Sure You Want to Remove This Sticker.?");
            btnSkip.setOnClickListener(new DismissDialogListener2(
                    Photokinldecollage41.this, removeDialog));
            Button btnRemove = (Button) removeDialog.findViewById(R.id.okaywatermarks);
            btnRemove.setText("Remove");
            btnRemove.setOnClickListener(new DeleteObjectListener(
                    Photokinldecollage41.this, item, removeDialog));
            removeDialog.show();
        }
    }

    /**
     * Ubhais mirrors top to bottom with preScale(1, -1) and Aaadis mirrors left to right; any
     * other value returns the same source object without copying.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection type) {
        Matrix matrix = new Matrix();
        if (type == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else {
            if (type != FlipDirection.Aaadis) {
                return source;
            }
            matrix.preScale(-1.0f, 1.0f);
        }
        // Filtering is on (last argument true), so the flipped copy is resampled smoothly.
        Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return flipped;
    }

    final Point getDisplaySize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    // Maps a rectangle from frame image coordinates to screen coordinates and keeps the scale factors.
    public RectF mapRect(Point pageSize, RectF rect) {
        RectF rect2 = new RectF();
        Bitmap originalImage = collageView.getBitmap();
        float pageWidth = pageSize.x;
        float pageHeight = pageSize.y;
        int topHeight = originalImage.getHeight() / 1;
        int topWidth = originalImage.getWidth() / 1;
        float scaleY = ((1.0f * ((int) (pageHeight - collageView.frameBounds.top * 2.0F)) / topHeight) * 1.0F);
        float scaleX = ((1.0f * ((int) (pageWidth - collageView.frameBounds.left * 2.0F)) / topWidth) * 1.0F);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        rect2.set(rect.left * scaleX + collageView.frameBounds.left,
                rect.top * scaleY + collageView.frameBounds.top,
                rect.right * scaleX + collageView.frameBounds.left,
                rect.bottom * scaleY + collageView.frameBounds.top);
        return rect2;
    }

    @Override
    public void onPositionChanged(int element, int position) {
        selectedIndex = position;
        editPanel.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openCollageChooser();
    }

    private void openCollageChooser() {
        startActivityForResult(new Intent(this, Kindlenewclass36.class),
                REQUEST_FILE_PICKER);
    }

    @Override
    public void onImageSelected(int resId) {
        if (freeHandMode) {
            collageView.setBrushResource(resId);
        } else {
            Bitmap decoded = BitmapFactory.decodeResource(getResources(), resId);
            PhotoSticker sticker = new PhotoSticker(decoded, getResources());
            collageView.addImage(sticker);
            sticker.setClipEnabled(false);
            sticker.setEditable(true);
            int[] dimens = new int[]{
                    collageView.getBitmap().getWidth(),
                    collageView.getBitmap().getHeight()
            };
            collageView.placeSticker(this, true, dimens);
            if (imageDialog != null && imageDialog.isShowing()) {
                imageDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBack();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Builds an editable text sticker from textInput using the "color_2" colour and fontFile;
     * empty text shows a toast instead.
     */
    public void addTextSticker() {
        collageView.setFreHandDrawMode(false);
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(Photokinldecollage41.this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources res = this.getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int color = prefs.getInt("color_2", -845543);
            // 35 units times density; at density 3.0 that is 105 px.
            int textSize = (int) (35.0F * density);
            textSticker = new TextSticker(text, fontFile, textSize, color,
                    colorToHex(color), res, getBaseContext());
            textSticker.setEditable(true);
            textSticker.setUnderlined(true);
            collageView.addImage(textSticker);
            // The placement box runs from 2×textSize left of centre to 100 px right, ending at the
            // centre line. On a 1080×1920 screen at density 3 that gives (330, 910, 640, 960). No
            // clip path is passed.
            collageView.placeImage(Photokinldecollage41.this,
                    new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
            collageView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        // Deletes the temp folder under external storage's dcim album directory; any exception is
        // swallowed so ad cleanup and super.onDestroy still run.
        try {
            FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory() +
                    "/dcim/" + CollageApp.albumFolderName + "/temp");
        } catch (Exception e) {
        }
        if (adView != null) {
            adView.destroy();
        }
        if (adView2 != null) {
            adView2.destroy();
        }
        super.onDestroy();
    }

    /**
     * Moves the existing cell photos into the cells of a new layout, in list order.
     */
    private void loadCollageLayout(int layoutIndex) {
        float[][] points = shapeData.getShapePoints(layoutIndex);
        float[][][] framePolygons = CollagePolygons.getPolygons(layoutIndex);
        // Copied before clearImages empties the view's list, so the loop walks the old contents.
        ArrayList<Object> images = new ArrayList<>(collageView.getImages());
        int frameIndex = 0;
        collageView.clearImages();
        // Only non-editable PhotoStickers are added back, and only while a cell is free. If four
        // photos move onto a three-cell frame, the first three are kept and the fourth is dropped;
        // editable stickers and text are not added back.
        for (Object item : images) {
            if (item instanceof PhotoSticker &&
                    !((PhotoSticker) item).isEditable()) {
                PhotoSticker sticker = (PhotoSticker) item;
                // The check is against the polygon count, so the anchor array must have at least
                // as many rows as there are polygons.
                if (frameIndex < framePolygons.length) {
                    float pointX = points[frameIndex][0];
                    float pointY = points[frameIndex][1];
                    RectF bounds = new RectF(
                            pointX - 0.0F, pointY - 0.0F,
                            pointX + 0.0F, pointY + 0.0F);
                    // Called before the polygon loop so that scaleX and scaleY match the new
                    // layout.
                    bounds = mapRect(screenSize, bounds);
                    Path polygon = new Path();
                    boolean isFirstPoint = true;
                    float[][] polyPoints = framePolygons[frameIndex];
                    for (int i = 0; i < polyPoints.length; i++) {
                        if (isFirstPoint) {
                            polygon.moveTo(
                                    polyPoints[i][0] * scaleX + collageView.frameBounds.left,
                                    polyPoints[i][1] * scaleY + collageView.frameBounds.top);
                            if (isFirstPoint) {
                                isFirstPoint = false;
                            } else {
                                isFirstPoint = true;
                            }
                        } else {
                            polygon.lineTo(
                                    polyPoints[i][0] * scaleX + collageView.frameBounds.left,
                                    polyPoints[i][1] * scaleY + collageView.frameBounds.top);
                        }
                    }
                    sticker.setBounds(bounds);
                    sticker.setOutlined(false);
                    collageView.addImage(sticker);
                    collageView.placeImage(getBaseContext(), bounds, polygon);
                    collageView.setFrameIndex(frameIndex);
                    collageView.invalidate();
                    frameIndex++;
                }
            }
        }
    }

    /**
     * Each back press closes only the first visible panel in this fixed order; the activity
     * finishes only when none is visible.
     */
    private void handleBack() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (editPanel.isShown()) {
            editPanel.setVisibility(View.GONE);
        } else if (filterPanel.isShown()) {
            filterPanel.setVisibility(View.GONE);
        } else if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (footerPanel.isShown()) {
            footerPanel.setVisibility(View.GONE);
        } else if (changeImagePanel.isShown()) {
            changeImagePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Formats the colour as hex. %X prints a negative int as its unsigned 32-bit value, so an
     * opaque colour such as 0xFFFF0000 becomes "#FFFF0000", with alpha, rather than six digits.
     */
    private String colorToHex(int color) {
        return String.format("#%06X", Integer.valueOf(color & ~0));
    }

    @Override
    public void onFrameSelected(int frameId) {
        // Picking the current frame again does nothing except close the panel.
        if (collageId != frameId) {
            collageId = frameId;
            // changeFrame runs first; makeTiledTexture and loadCollageLayout both read
            // collageView's bitmap for size and masking.
            collageView.changeFrame(decodeBitmapRes(collageId, true), collageId);
            collageView.setTexture(addBlurShadow(makeTiledTexture(textureResId)));
            loadCollageLayout(collageId);
            collageView.invalidate();
        }
        changeImagePanel.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean textChanged = true;
        // Any result other than RESULT_OK sets RESULT_CANCELED on this activity and skips every
        // case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FILE_PICKER:
                    if (resultCode != RESULT_OK || intent == null) {
                        break;
                    }
                    String filePath = intent.getStringExtra("path");
                    if (filePath != null) {
                        new LoadFileTask(Photokinldecollage41.this).execute(filePath);
                    }
                    break;
                case REQUEST_LAYOUT_SELECT:
                    // A missing intent or extras throws inside the try and is only logged.
                    try {
                        String layoutPath = intent.getExtras().getString("savepath");
                        if (layoutPath != null) {
                            new LoadPhotoTask6(Photokinldecollage41.this, layoutPath).execute(layoutPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case RESULT_BITMAP_CHANGED:
                    if (intent != null) {
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            // The "bitmapchanged" value is stored only in a local variable.
                            textChanged = bundle.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                case REQUEST_FILE_PICKER_TEXT:
                    if (resultCode != RESULT_OK || intent == null) {
                        break;
                    }
                    String textFilePath = intent.getStringExtra("path");
                    if (textFilePath != null) {
                        new LoadPhotoWithMessageTask(Photokinldecollage41.this, textFilePath).execute(textFilePath);
                    }
                    break;
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void onClick(View clicked) {
        if (clicked.getId() == R.id.filters) {
            if (filterPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                filterPanel.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                editPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                footerPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.VISIBLE);
                filterPanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animups));
            }
        } else if (clicked.getId() == R.id.stcikers) {
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                editPanel.setVisibility(View.GONE);
                footerPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (clicked.getId() == R.id.stickergrids) {
            stickerPanel.setVisibility(View.GONE);
        } else if (clicked.getId() == R.id.chngerimgs) {
            collageView.setFreHandDrawMode(false);
            if (changeImagePanel.getVisibility() == View.VISIBLE) {
                changeImagePanel.setVisibility(View.GONE);
            } else {
                editPanel.setVisibility(View.GONE);
                footerPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.VISIBLE);
                changeImagePanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animups));
            }
        } else if (clicked.getId() == R.id.txtuersbybacjk) {
            collageView.setFreHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textPanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animups));
                editPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                footerPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
                filterPanel.setVisibility(View.GONE);
            }
        } else if (clicked.getId() == R.id.colimgers) {
            textPanel.setVisibility(View.GONE);
        } else if (clicked.getId() == R.id.editfonte) {
            collageView.setFreHandDrawMode(false);
            if (editPanel.getVisibility() == View.VISIBLE) {
                editPanel.setVisibility(View.GONE);
            } else {
                footerPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                showTextEditor();
            }
        } else if (clicked.getId() == R.id.clinundos) {
            collageView.setFreHandDrawMode(true);
            collageView.undo();
        } else if (clicked.getId() == R.id.redclicks) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
        } else if (clicked.getId() == R.id.dncliks) {
            collageView.setFreHandDrawMode(false);
            if (filterPanel.isShown()) {
                filterPanel.setVisibility(View.GONE);
            }
        } else if (clicked.getId() == R.id.imgbrsshviwsizes) {
            collageView.setFreHandDrawMode(true);
            if (brushSizeBar.isShown()) {
                brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (clicked.getId() == R.id.imviwcolbtns) {
            collageView.setFreHandDrawMode(true);
            useSecondColor = false;
            openColorPicker();
        } else if (clicked.getId() == R.id.imgbtns) {
            // Adds the text sticker, then hides the edit panel with an animation and shows the
            // footer panel.
            addTextSticker();
            editPanel.setVisibility(View.INVISIBLE);
            editPanel.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.tobmanims));
            footerPanel.setVisibility(View.VISIBLE);
        } else if (clicked.getId() == R.id.colimgviwers) {
            collageView.setFreHandDrawMode(false);
            useSecondColor = true;
            openColorPicker();
        } else if (clicked.getId() == R.id.imgforfnter) {
            footerPanel.setVisibility(View.GONE);
        } else if (clicked.getId() == R.id.btnforsaves) {
            try {
                // With a three-cell frame, three placed photos take collageCounter from 1 to 4; 4
                // <= 3 is false, so saving goes ahead.
                if (collageCounter <= collageView.getNumberOfRectInFrame()) {
                    Toast.makeText(Photokinldecollage41.this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
                } else if (captureStickerView() != null) {
                    try {
                        // Locked before capture, so the overlay's state holds while the bitmap is
                        // written; onRestart unlocks it.
                        stickerView.setLocked(true);
                        saveBitmapAsync(captureStickerView());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(Photokinldecollage41.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("NewApi")
    private void showTextEditor() {
        textEditorDialog = new Dialog(Photokinldecollage41.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textEditorDialog.setContentView(R.layout.kindlelayout47);
        textEditorDialog.setCancelable(true);
        textEditorDialog.setCanceledOnTouchOutside(true);
        textEditorDialog.show();

        RelativeLayout fontControls = (RelativeLayout) textEditorDialog.findViewById(R.id.fnttxtcollers);
        ViewGroup.LayoutParams layoutParams = fontControls.getLayoutParams();
        // Half-ish screen height, truncated; a 1920-px screen gives 1920 / 2.2 = 872.7, stored as
        // 872.
        layoutParams.height = (int) (Kindlenewclass32.screenHeight / 2.2);

        keyboardButton = (ImageView) textEditorDialog.findViewById(R.id.kyboards);
        textStyleButton = (ImageView) textEditorDialog.findViewById(R.id.txtstyles);
        textColorButton = (ImageView) textEditorDialog.findViewById(R.id.txtcolor);
        backTextColorButton = (ImageView) textEditorDialog.findViewById(R.id.backtxtcolor);
        shadowColorButton = (ImageView) textEditorDialog.findViewById(R.id.shocilors);
        lineTextButton = (ImageView) textEditorDialog.findViewById(R.id.lintxts);
        okayColorButton = (ImageView) textEditorDialog.findViewById(R.id.okaycolors);

        textPhotoView = (Kindlenewclass5) textEditorDialog.findViewById(R.id.pictureedits);
        textFontGrid = (GridView) textEditorDialog.findViewById(R.id.gridvietxts);
        colorGrid = (GridView) textEditorDialog.findViewById(R.id.gridcoloes);
        backgroundColorGrid = (GridView) textEditorDialog.findViewById(R.id.gridbaclcolor);
        colorIdGrid = (GridView) textEditorDialog.findViewById(R.id.gridcolids);

        outlineBackColorPanel = (LinearLayout) textEditorDialog.findViewById(R.id.outlinbackcolors);
        backColorPanel = (LinearLayout) textEditorDialog.findViewById(R.id.bckcolors);
        opacityBar = (SeekBar) textEditorDialog.findViewById(R.id.opocitycolors);
        shadowBar = (SeekBar) textEditorDialog.findViewById(R.id.shkbarids);

        textPhotoView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textAlignment = 1;
        // Both sliders are reset to 255 whenever a background or shadow colour is chosen.
        opacityBar.setOnSeekBarChangeListener(new TextBackgroundAlphaListener(Photokinldecollage41.this));
        shadowBar.setOnSeekBarChangeListener(new TextShadowAlphaListener(Photokinldecollage41.this));
        okayColorButton.setOnClickListener(new AddTextClickListener4(Photokinldecollage41.this));
        backTextColorButton.setOnClickListener(new StickerTabClickListener2(Photokinldecollage41.this));
        shadowColorButton.setOnClickListener(new EffectTabClickListener(Photokinldecollage41.this));
        lineTextButton.setOnClickListener(new TextAlignClickListener2(Photokinldecollage41.this));
        textColorButton.setOnClickListener(new FrameTabClickListener(Photokinldecollage41.this));
        textStyleButton.setOnClickListener(new BackgroundTabClickListener(Photokinldecollage41.this));
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener3(Photokinldecollage41.this));

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Needs a view that is attached to a window, because its window token is passed on.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onFontSelected(Object fontPath) {
        // The object's string form is used as an asset path; an asset that is missing makes
        // createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textPhotoView.setTypeface(typeface);
    }

    @Override
    public void onColorSelected(int color) {
        // The "#123123" entry opens a picker that starts at red; every other colour is applied to
        // the text directly.
        if (Color.parseColor("#123123") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(Photokinldecollage41.this, Color.RED,
                    true, new TextColorPickedListener(Photokinldecollage41.this)).show();
        } else {
            textPhotoView.setTextColor(color);
        }
    }

    @Override
    public void onIndexChanged(int index) {
        // "#f2f1f0" opens a picker, "#123123" clears the background to transparent, and any other
        // colour is used as-is. The opacity slider returns to 255 in all three cases, including
        // before the picker returns.
        if (Color.parseColor("#f2f1f0") == index) {
            new AmbilWarnaDialog(Photokinldecollage41.this, Color.RED, true, new
                    BackgroundColorPickerListener4(Photokinldecollage41.this)).show();
        } else {
            if (Color.parseColor("#123123") == index) {
                backgroundColor = 0;
                textPhotoView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                backgroundColor = index;
                textPhotoView.setBackgroundColor(index);
            }
        }
        opacityBar.setProgress(255);
    }

    /**
     * A view with no measured height is measured, laid out at the origin and drawn at that size;
     * otherwise it is drawn at its current size. A zero width or height makes Bitmap.createBitmap
     * throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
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
    public void onOptionSelected(int index2) {
        // Same sentinel rule as onIndexChanged, applied to the text shadow: radius 0.01 with an
        // offset of (-3, 3).
        if (Color.parseColor("#f2f1f0") == index2) {
            new AmbilWarnaDialog(Photokinldecollage41.this, Color.RED, true, new
                    ShadowColorPickerListener4(Photokinldecollage41.this)).show();
        } else if (Color.parseColor("#123123") == index2) {
            shadowColor = 0;
            textPhotoView.setShadowLayer(0.01F, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = index2;
            textPhotoView.setShadowLayer(0.01F, -3, 3, index2);
        }
        shadowBar.setProgress(255);
    }

    private void saveBitmapAsync(Bitmap bitmap) {
        (new SaveCollageTask5(this, this, bitmap)).execute(new Void[0]);
    }

    @Override
    public void onPause() {
        // After showStickerDialog, adView refers to the dialog's banner, so pause, resume and
        // destroy act on that one.
        if (adView != null) {
            adView.pause();
        }
        if (adView2 != null) {
            adView2.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (adView2 != null) {
            adView2.resume();
        }
    }

    /**
     * When no ad is ready, a load is requested instead, so a later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Skips the request when an ad is already loaded.
        if (!interstitialAd.isLoaded()) {
            AdRequest interstitialRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(interstitialRequest);
        }
    }

    /**
     * Draws stickerView into an ARGB bitmap of its current size; a view that has not been laid out
     * has zero size, and createBitmap then throws.
     */
    private Bitmap captureStickerView() {
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a new full-screen sticker dialog on every call. The grid lists EditTool.stickerIds
     * and reports taps to onImageClicked, and each category button gets its own listener.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(Photokinldecollage41.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kindlelayout72);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        if (CollageApp.isNetworkAvailable(getApplicationContext())) {
            // Reassigns adView to the dialog's banner, following the same network rule as
            // onCreate.
            adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
                    .build();
            adView.loadAd(adRequest);
        } else {
            adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
            layoutParams.height = 0;
        }

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
        stickerAdapter = new ImageAdapter(this,
                R.layout.kindlelayout77, EditTool.stickerIds, Photokinldecollage41.this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerBirdButton = (ImageView) stickerDialog.findViewById(R.id.stikbutonsbird);
        stickerButton1 = (ImageView) stickerDialog.findViewById(R.id.stikbutons1);
        stickerButton5 = (ImageView) stickerDialog.findViewById(R.id.stikbutons5);
        stickerButton2 = (ImageView) stickerDialog.findViewById(R.id.stikbutons2);
        stickerButton3 = (ImageView) stickerDialog.findViewById(R.id.stikbutons3);
        stickerButton4 = (ImageView) stickerDialog.findViewById(R.id.stikbutons4);

        stickerBirdButton.setOnClickListener(new ToolbarOptionAListener(Photokinldecollage41.this));
        stickerButton1.setOnClickListener(new ToolbarOptionBListener(Photokinldecollage41.this));
        stickerButton5.setOnClickListener(new ToolbarOptionCListener(Photokinldecollage41.this));
        stickerButton2.setOnClickListener(new ToolbarOptionDListener(Photokinldecollage41.this));
        stickerButton3.setOnClickListener(new NoOpClickListener4(Photokinldecollage41.this));
        stickerButton4.setOnClickListener(new ToolbarOptionEListener(Photokinldecollage41.this));

        stickerDialog.show();
    }

    @Override
    public void onImageClicked(int resId) {
        Drawable decoded = ContextCompat.getDrawable(getApplicationContext(), resId);
        stickerView.addSticker(new DrawableSticker(decoded));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onImageDeleted(int position1) {
        if (Color.parseColor("#123123") == position1) {
            new AmbilWarnaDialog(Photokinldecollage41.this, Color.RED,
                    true, new TextColorPickerListener4(Photokinldecollage41.this)).show();
        } else {
            textPhotoView.setTextColor(position1);
        }
    }

    @Override
    public void onImageFlipped(int position2) {
        if (Color.parseColor("#f2f1f0") == position2) {
            new AmbilWarnaDialog(Photokinldecollage41.this, Color.RED,
                    true, new CanvasColorPickerListener(Photokinldecollage41.this)).show();
        } else {
            if (Color.parseColor("#123123") == position2) {
                backgroundColor = 0;
                textPhotoView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                backgroundColor = position2;
                textPhotoView.setBackgroundColor(position2);
            }
        }
        opacityBar.setProgress(255);
    }

    @Override
    public void onImageZoomed(int position3) {
        if (Color.parseColor("#f2f1f0") == position3) {
            new AmbilWarnaDialog(Photokinldecollage41.this, Color.RED,
                    true, new ShadowColorSelectionListener(
                    Photokinldecollage41.this)).show();
        } else {
            if (Color.parseColor("#123123") == position3) {
                shadowColor = 0;
                textPhotoView.setShadowLayer(0.01F, -3.0F, 3.0F, Color.TRANSPARENT);
            } else {
                shadowColor = position3;
                textPhotoView.setShadowLayer(0.01F, -3.0F, 3.0F, position3);
            }
        }
        shadowBar.setProgress(255);
    }

    @Override
    public void onItemClicked(Object object) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), object.toString());
        textPhotoView.setTypeface(typeface);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
}
