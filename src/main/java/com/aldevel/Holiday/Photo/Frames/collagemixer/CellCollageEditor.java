/*
 * Subclasses supply the collage view, the frame's cell geometry and the dialogs. setUpScreen and
 * then showFrame must run first, because most other methods read the fields they fill and the
 * view's frame bitmap. A photo reaches a cell in two steps: pickPhotoForCell records the 1-based
 * cell and opens the picker with request code 100, and the chosen path is then laid in with
 * addPhotoFromPath or applyPhotoToItem. Both helpers map the cell centre from frame pixels to view
 * coordinates and clip the photo to the cell's path. Textures and colours are cut to the frame's
 * non-empty pixels and given a black blurred halo before the view receives them.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.ViewGroup;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.FileDeleter;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;
import com.aldevel.Holiday.Photo.Frames.TextSticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ImageAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ItemClickListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerView;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.Transform;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * What the one-photo (Photokinldecollage19) and three-photo (Photokinldecollage49) collage editors share: the
 * screen and its panels, the frame and its cells, its textures, the photos placed in the cells, stickers, inline
 * text, drawing and saving, in the way Photokinldecollage6 does it. Each editor wires its own listeners.
 */
abstract class CellCollageEditor extends Activity {
    /**
     * The frame drawable id from the intent's COLLAGE extra. It is 0 when the extra is absent, and
     * showFrame then sets no frame image or texture.
     */
    int collageId;
    int photoType;
    /** The 1-based cell whose "+" was tapped last. */
    int selectedIndex;
    /** One more than the photos added, so saving is allowed once it exceeds the cell count. */
    int photoCount = 1;
    /**
     * The last touch on the collage. applyPhotoToItem tests its x and y against a cell's clip, so
     * it must be set before that runs.
     */
    ItemData touchData;
    Point screenSize;
    float density;
    /**
     * The frame-to-view scale is written only by mapRectToCanvas and read by cellPath. A path is
     * therefore right only after a mapping of the same frame.
     */
    private float scaleX;
    private float scaleY;

    /**
     * The sticker layer over the collage; the save button captures this view.
     */
    StickerView stickerView;
    /**
     * Starts equal to the brush bar's initial progress.
     */
    int brushSize = 10;
    /**
     * Editor of the private "myshare" preferences; mode 0 is MODE_PRIVATE.
     */
    SharedPreferences.Editor prefsEditor;
    Dialog stickerDialog;
    /**
     * Asset paths of the bundled fonts, in list order.
     */
    String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
            "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
            "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
            "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
            "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
            "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
            "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
            "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
    private String fontPath;
    InterstitialAd interstitialAd;
    private AdView topAdView;
    View framePanel;
    View texturePanel;
    View stickerPanel;
    View drawPanel;
    LinearLayout effectsBar;
    LinearLayout textBar;
    LinearLayout textureList;
    SeekBar brushSizeBar;
    EditText textInput;

    /** The collage view of the editor's layout. */
    abstract Photokinldecollage22 cellView();

    /** The cell centres of the current frame, in frame pixels. */
    abstract float[][] cellCentres();

    /** The cell outlines of the current frame, in frame pixels. */
    abstract float[][][] cellOutlines();

    /** Opens the colour picker for the text (color_2) or the brush (color_1), on the stored colour. */
    abstract void pickColour(boolean forText);

    /**
     * Called from onClick after drawing mode is turned off and every panel is hidden.
     */
    abstract void openTextDialog();

    abstract void openStickerDialog();

    /** Saves the captured collage and opens the share screen. */
    abstract void saveCollage(Bitmap capture);

    /**
     * The screen's parts that need no listener of the editor's own: the layout, ads, folders, the chosen frame from
     * the intent, the sticker layer, the brush bar, the panels and the inline text.
     */
    void setUpScreen(int layout) {
        setContentView(layout);
        // The preferences editor is opened once here and kept for the subclasses.
        prefsEditor = getSharedPreferences("myshare", 0).edit();
        CollageApp.showAds = true;
        topAdView = findViewById(R.id.mainLayout1);
        // The banner loads only when a network is available. Without one, its height is set to 0
        // so it takes no room.
        if (CollageApp.isNetworkAvailable(getApplicationContext())) {
            topAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            topAdView.getLayoutParams().height = 0;
        }
        // The interstitial is created with its unit id but not loaded here; loadInterstitial does
        // that.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));

        // The mkdirs results are ignored, and folders that already exist are left as they are.
        new File(CollageApp.effectsDirectory).mkdirs();
        new File(CollageApp.cacheDirectory).mkdirs();

        Bundle extras = getIntent().getExtras();
        // Both extras are read only when COLLAGE is present, so an intent without it leaves
        // collageId and photoType at 0.
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }

        stickerView = findViewById(R.id.stikmimgviews);
        stickerView.setBackgroundColor(0);
        // The layer starts unlocked. Saving locks it and onRestart unlocks it again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        brushSizeBar = findViewById(R.id.sekbrforbrhshizs);
        // The range is 0 to 50, starting at 10, the same value as brushSize.
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        framePanel = findViewById(R.id.incled_f);
        texturePanel = findViewById(R.id.incled_c);
        stickerPanel = findViewById(R.id.incled_d);
        drawPanel = findViewById(R.id.incled_a);
        effectsBar = findViewById(R.id.fnters);
        textBar = findViewById(R.id.incled_b);
        textureList = findViewById(R.id.linttxterids);
        // The text bar is made INVISIBLE rather than GONE, so it keeps its space; showOnly and
        // onBackPressed hide it the same way.
        texturePanel.setVisibility(View.GONE);
        textBar.setVisibility(View.INVISIBLE);
        textInput = findViewById(R.id.editorids);
        textInput.addTextChangedListener(new TextInputWatcher(this));
        // Screen size and density are read once here, and all later layout maths uses these cached
        // values.
        screenSize = getScreenSize();
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * Shows the chosen frame with its cells and a random texture, which it returns; txtpltfont opens the colour
     * picker in the texture list, so it never starts as the texture.
     */
    int showFrame() {
        Photokinldecollage22 view = cellView();
        // The brush colour comes from the default-preferences key color_1, falling back to the
        // same default that addTextSticker uses for the text colour.
        view.setDrawColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));
        if (collageId != 0) {
            // The decode is scaled, so the frame is sized for the screen density.
            view.setImage(decodeResource(collageId, true));
        }
        // photoads is decoded unscaled, at its own pixel size. setLayout runs even when no frame
        // was given.
        view.setLayout(collageId, decodeResource(R.drawable.photoads, false), screenSize);
        // nextInt(length) picks an index from 0 to length-1, so an empty texture array would
        // throw.
        int texture = CollageApp.textureResIds[new Random().nextInt(CollageApp.textureResIds.length)];
        if (texture == R.drawable.txtpltfont) {
            texture = R.drawable.texturephotos03;
        }
        if (collageId != 0) {
            // The texture is tiled, cut to the frame bitmap set above, and haloed. This is skipped
            // when no frame was given, though the texture id is still returned.
            view.setTexture(addBlurShadow(createTiledTexture(texture)));
        }
        return texture;
    }

    /** The "+" of a cell was tapped: remember the cell and pick a photo for it. */
    void pickPhotoForCell(int cell) {
        // selectedIndex is 1-based; addPhotoFromPath and applyPhotoToItem subtract one from it to
        // index the cell tables.
        selectedIndex = cell;
        textBar.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        cellView().setFreHandDrawMode(false);
        // Request code 100 is the value the result handling has to match.
        startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
    }

    /**
     * Dispatches every button by its id. Most branches first set free-hand drawing mode: on for
     * the drawing panel's own buttons, off for everything else.
     */
    public void onClick(View button) {
        Photokinldecollage22 view = cellView();
        int id = button.getId();
        if (id == R.id.filters) {
            // A toggle. When the drawing panel is hidden it opens with drawing on; otherwise every
            // panel closes and drawing turns off.
            boolean open = !drawPanel.isShown();
            view.setFreHandDrawMode(open);
            showOnly(open ? drawPanel : null);
        } else if (id == R.id.stcikers) {
            view.setFreHandDrawMode(false);
            showOnly(null);
            openStickerDialog();
        } else if (id == R.id.stickergrids) {
            // This button and the texture panel's colour button each hide only their own panel and
            // leave the other panels as they are.
            stickerPanel.setVisibility(View.GONE);
        } else if (id == R.id.chngerimgs) {
            view.setFreHandDrawMode(false);
            showOnly(framePanel.isShown() ? null : framePanel);
        } else if (id == R.id.txtuersbybacjk) {
            view.setFreHandDrawMode(false);
            showOnly(texturePanel.isShown() ? null : texturePanel);
        } else if (id == R.id.colimgers) {
            texturePanel.setVisibility(View.GONE);
        } else if (id == R.id.editfonte) {
            view.setFreHandDrawMode(false);
            showOnly(null);
            openTextDialog();
        } else if (id == R.id.clinundos) {
            view.setFreHandDrawMode(true);
            view.undo();
        } else if (id == R.id.redclicks) {
            view.setFreHandDrawMode(true);
            view.redo();
        } else if (id == R.id.dncliks) {
            view.setFreHandDrawMode(false);
            drawPanel.setVisibility(View.GONE);
        } else if (id == R.id.imgbrsshviwsizes) {
            view.setFreHandDrawMode(true);
            // Toggles the size bar; INVISIBLE keeps its space in the drawing panel.
            brushSizeBar.setVisibility(brushSizeBar.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id.imviwcolbtns) {
            view.setFreHandDrawMode(true);
            pickColour(false);
        } else if (id == R.id.imgbtns) {
            // When the text is empty, addTextSticker only shows a toast, yet the two bars below
            // are still switched.
            addTextSticker();
            textBar.setVisibility(View.INVISIBLE);
            effectsBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.colimgviwers) {
            view.setFreHandDrawMode(false);
            pickColour(true);
        } else if (id == R.id.imgforfnter) {
            effectsBar.setVisibility(View.GONE);
        } else if (id == R.id.btnforsaves) {
            // photoCount starts at 1 and grows by one per added photo. With 3 cells it reaches 4
            // after the third photo, and 4 > 3 allows saving. Replacing a photo does not raise it.
            if (photoCount > view.getNumberOfRectInFrame()) {
                // The layer is locked before the capture, and onRestart unlocks it when the user
                // comes back.
                stickerView.setLocked(true);
                // The capture takes the sticker layer's current size and holds whatever that layer
                // draws.
                Bitmap capture = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(capture));
                saveCollage(capture);
            } else {
                Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** Hides every panel but the given one (none when null), which is shown. */
    private void showOnly(View panel) {
        // The array order matches onBackPressed. textBar becomes INVISIBLE rather than GONE, and a
        // null panel hides all six.
        for (View each : new View[]{textBar, drawPanel, texturePanel, stickerPanel, effectsBar, framePanel}) {
            each.setVisibility(each == panel ? View.VISIBLE : each == textBar ? View.INVISIBLE : View.GONE);
        }
        if (panel != null) {
            // Only the panel being shown is animated.
            panel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
        }
    }

    /** The text of the bottom bar as a text sticker near the middle of the screen. */
    private void addTextSticker() {
        Photokinldecollage22 view = cellView();
        view.setFreHandDrawMode(false);
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // 35 dp in pixels, so at density 2 the size is 70.
        int size = (int) (35.0F * density);
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
        // %06X only sets a minimum width, so an opaque colour such as 0xFFF44336 formats as
        // "#FFF44336", with its alpha included.
        TextSticker sticker = new TextSticker(text, fontPath, size, color, String.format("#%06X", color), getResources(), getBaseContext());
        sticker.setEditable(true);
        sticker.setUnderlined(true);
        view.addImage(sticker);
        int x = screenSize.x / 2, y = screenSize.y / 2;
        // Example: on a 1080×1920 screen with size 70, x=540 and y=960 give the rect (400, 910,
        // 640, 960), a band just above the centre.
        view.refreshItems(this, new RectF(x - size * 2, y - 50, x + 100, y), null);
        view.invalidate();
    }

    /**
     * The sticker dialog: a banner, the grid of the first sticker set and the six category buttons (bird, 1, 5, 2, 3,
     * 4) with the editor's listeners; returns the grid's adapter.
     */
    ImageAdapter showStickerDialog(View.OnClickListener... categories) {
        // A full-screen dialog that back or an outside touch can cancel. It is kept in
        // stickerDialog so onImageClicked can close it.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kindlelayout72);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        AdView banner = stickerDialog.findViewById(R.id.mainLayout1);
        if (CollageApp.isNetworkAvailable(getApplicationContext())) {
            banner.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            banner.getLayoutParams().height = 0;
        }
        GridView grid = stickerDialog.findViewById(R.id.stikergridview);
        // Casting this requires every subclass to implement ItemClickListener; otherwise it throws
        // ClassCastException.
        ImageAdapter adapter = new ImageAdapter(this, R.layout.kindlelayout77, EditTool.firstStickers, (ItemClickListener) this);
        grid.setAdapter(adapter);
        // categories must supply at least six listeners, matched by position to these buttons.
        // Fewer throws ArrayIndexOutOfBoundsException, and extra ones are ignored.
        int[] buttons = {R.id.stikbutonsbird, R.id.stikbutons1, R.id.stikbutons5, R.id.stikbutons2, R.id.stikbutons3, R.id.stikbutons4};
        for (int i = 0; i < buttons.length; i++) {
            stickerDialog.findViewById(buttons[i]).setOnClickListener(categories[i]);
        }
        stickerDialog.show();
        // The adapter is returned so the caller keeps a handle on the grid that is shown.
        return adapter;
    }

    /** Sticker dialog: the tapped sticker goes onto the sticker layer. */
    public void onImageClicked(int resId) {
        // Precondition: showStickerDialog must have run first, since stickerDialog is read here
        // without a null check.
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(getApplicationContext(), resId)));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /** A drawable picked from a list: a movable sticker over the frame. */
    public void onImageSelected(int resId) {
        Photokinldecollage22 view = cellView();
        PhotoSticker sticker = new PhotoSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        view.addImage(sticker);
        // The sticker is editable, unlike cell photos, and that is how changeFrame tells it apart.
        // Clipping is off so it is not cut to any cell.
        sticker.setClipEnabled(false);
        sticker.setEditable(true);
        // Refreshed against the frame bitmap's width and height.
        view.refreshSelected(this, true, new int[]{view.getBitmap().getWidth(), view.getBitmap().getHeight()});
        view.invalidate();
    }

    final void loadInterstitial() {
        // A request starts only when no ad is ready, so repeated calls never reload an ad that is
        // already loaded.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    final void showInterstitial() {
        // When nothing is loaded, this call shows nothing and only starts a load for a later call.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /** Back closes the first open panel; with none open it leaves. */
    @Override
    public void onBackPressed() {
        // Drawing is turned off on every back press, even one that only closes a panel.
        cellView().setFreHandDrawMode(false);
        // Panels are checked in showOnly's order, and only the first open one is closed per press.
        // isShown is false whenever an ancestor is hidden.
        for (View panel : new View[]{textBar, drawPanel, texturePanel, stickerPanel, effectsBar, framePanel}) {
            if (panel.isShown()) {
                panel.setVisibility(panel == textBar ? View.INVISIBLE : View.GONE);
                return;
            }
        }
        super.onBackPressed();
        // Custom exit animations replace the default transition.
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the lock set when saving, so stickers can be moved again after returning.
        stickerView.setLocked(false);
    }

    @Override
    public void onPause() {
        // The banner follows the activity's lifecycle: it pauses before super, resumes after it,
        // and is destroyed in onDestroy.
        topAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        topAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // The temp folder under external storage's dcim/<album folder> is deleted each time the
        // editor is destroyed.
        FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/temp");
        topAdView.destroy();
        super.onDestroy();
    }

    /** One texture row per entry of CollageApp.textureResIds; the row id is its index. */
    void populateTextures(LinearLayout list, View.OnClickListener rowListener) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Clearing first means a second call rebuilds the list instead of appending duplicate
        // rows.
        list.removeAllViews();
        for (int i = 0; i < CollageApp.textureResIds.length; i++) {
            RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, list, false);
            // The row id is the texture's index, running from 0 to length-1, so a listener can
            // read textureResIds[row.getId()].
            row.setId(i);
            row.setOnClickListener(rowListener);
            ((ImageView) row.findViewById(R.id.picimgers)).setImageResource(CollageApp.textureResIds[i]);
            list.addView(row);
        }
    }

    Bitmap decodeResource(int resId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With true the bitmap is scaled to the screen density, as resource loading normally does;
        // with false it keeps the file's pixel size.
        options.inScaled = scaled;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * The full display size in pixels, taken from the display metrics.
     */
    Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The texture tiled over the frame's size, kept only where the frame is opaque. */
    Bitmap createTiledTexture(int resId) {
        Bitmap frame = cellView().getBitmap();
        // The cast assumes the resource is a bitmap drawable, which is then repeated in both
        // directions over the frame-sized bitmap.
        BitmapDrawable tile = (BitmapDrawable) getResources().getDrawable(resId);
        tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap texture = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        tile.setBounds(new Rect(0, 0, frame.getWidth(), frame.getHeight()));
        tile.draw(new Canvas(texture));
        return maskedBy(frame, texture);
    }

    /** A flat colour over the frame's size, kept only where the frame is opaque. */
    Bitmap createColorMask(int color) {
        Bitmap frame = cellView().getBitmap();
        Bitmap texture = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        // Example: an opaque colour fills the whole frame-sized bitmap, and maskedBy then clears
        // it wherever the frame is empty.
        texture.eraseColor(color);
        return maskedBy(frame, texture);
    }

    private static Bitmap maskedBy(Bitmap frame, Bitmap texture) {
        // Both bitmaps must be at least the frame's size. Two int arrays of width×height are
        // allocated, 360,000 entries each for a 600×600 frame.
        int n = frame.getWidth() * frame.getHeight();
        int[] framePixels = new int[n];
        int[] texturePixels = new int[n];
        frame.getPixels(framePixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        texture.getPixels(texturePixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        for (int i = 0; i < n; i++) {
            // Only frame pixels whose whole ARGB value is 0 clear the texture. Any other frame
            // pixel keeps the texture pixel unchanged, so partly transparent frame edges are not
            // faded. The texture bitmap is changed in place and returned.
            if (framePixels[i] == 0) texturePixels[i] = 0;
        }
        texture.setPixels(texturePixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        return texture;
    }

    /** A black 15 px halo behind the bitmap, cut to the bitmap's size. */
    Bitmap addBlurShadow(Bitmap bitmap) {
        // The result has the input's size, so any halo beyond the edges is cut off.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint blur = new Paint();
        // SOLID keeps the shape itself opaque and spreads a 15-pixel blur outside it.
        blur.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha returns the blurred alpha mask, and offset receives where to draw it so it
        // stays aligned with the source.
        Bitmap halo = bitmap.extractAlpha(blur, offset);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        // An alpha-only bitmap takes the paint's colour, which makes the halo black. The halo is
        // recycled right after use, and the source is drawn on top unchanged.
        canvas.drawBitmap(halo, offset[0], offset[1], black);
        halo.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /** Maps a rect in frame-bitmap pixels to the view, and keeps the scale for the cell outlines. */
    RectF mapRectToCanvas(RectF rect) {
        Photokinldecollage22 view = cellView();
        Bitmap frame = view.getBitmap();
        // Each scale is the screen size minus the view's left or top bound on both sides, divided
        // by the frame size. Example: a 1320-pixel-wide screen, bounds.left 60 and a 600-pixel
        // frame give scaleX = 1200/600 = 2, so a left edge at 150 maps to 150·2+60 = 360.
        scaleX = (screenSize.x - view.bounds.left * 2) / frame.getWidth();
        scaleY = (screenSize.y - view.bounds.top * 2) / frame.getHeight();
        return new RectF(rect.left * scaleX + view.bounds.left, rect.top * scaleY + view.bounds.top,
                rect.right * scaleX + view.bounds.left, rect.bottom * scaleY + view.bounds.top);
    }

    /** The outline of a cell in view coordinates; mapRectToCanvas must have set the scale. */
    Path cellPath(float[][] outline) {
        Photokinldecollage22 view = cellView();
        Path path = new Path();
        // Each point is scaled and shifted as in mapRectToCanvas. The path is never closed with
        // close(), but filling and clipping treat it as closed. An empty outline gives an empty
        // path.
        for (int i = 0; i < outline.length; i++) {
            float x = outline[i][0] * scaleX + view.bounds.left;
            float y = outline[i][1] * scaleY + view.bounds.top;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        return path;
    }

    RectF cellCentre(int cell) {
        float[] centre = cellCentres()[cell];
        // A zero-size rect at the centre point, in frame pixels.
        return new RectF(centre[0], centre[1], centre[0], centre[1]);
    }

    /** Adds the photo at path to the cell whose "+" was tapped, clipped to that cell. */
    static void addPhotoFromPath(CellCollageEditor editor, String path) {
        // selectedIndex must lie from 1 to the cell count, as set by pickPhotoForCell; 0 gives
        // index -1 and throws.
        int cell = editor.selectedIndex - 1;
        RectF centre = editor.cellCentre(cell);
        Bitmap bitmap = BitmapLoader.loadBitmap(editor, editor.screenSize.x, editor.screenSize.y, true, null, path);
        // This must run before cellPath, because it sets the scale cellPath uses.
        RectF rect = editor.mapRectToCanvas(centre);
        Path clip = editor.cellPath(editor.cellOutlines()[cell]);
        PhotoSticker photo = new PhotoSticker(bitmap, editor.getResources());
        // The bounds are the cell's centre point in frame pixels. refreshItems below then places
        // the photo with the view-space rect and clip.
        photo.setBounds(centre);
        // Not being editable marks this as a cell photo, which changeFrame relies on.
        photo.setEditable(false);
        photo.setLabel(path);
        photo.setOutlined(false);
        Photokinldecollage22 view = editor.cellView();
        view.addImage(photo);
        view.refreshItems(editor.getBaseContext(), rect, clip);
        // Post-increment passes the count before this photo and then raises it, so the first photo
        // sends 1 and leaves photoCount at 2.
        view.hideCell(cell);
        view.setCount(editor.photoCount++);
    }

    /**
     * Puts the photo at path in the place of the given one, in the cell whose clip holds the tapped point, keeping
     * the old photo's pan and zoom.
     */
    static void applyPhotoToItem(CellCollageEditor editor, String path, Path clip, Object photo) {
        RectF bounds = new RectF();
        // The Region is the clip path limited to the path's own bounds. The touch is truncated to
        // ints, and a touch outside changes nothing.
        clip.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(clip, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        if (!region.contains((int) editor.touchData.getX(), (int) editor.touchData.getY())) {
            return;
        }
        // The new photo is centred on the selectedIndex cell, not on the cell the touch fell in.
        RectF centre = editor.cellCentre(editor.selectedIndex - 1);
        Bitmap bitmap = BitmapLoader.loadBitmap(editor, editor.screenSize.x, editor.screenSize.y, true, null, path);
        RectF rect = editor.mapRectToCanvas(centre);
        Photokinldecollage22 view = editor.cellView();
        // The old photo's transform is read before the photo is removed. When it has none, the
        // view builds one from the photo.
        Transform transform = ((PhotoSticker) photo).getTransform();
        if (transform == null) {
            transform = view.createState(photo);
        }
        // Removed straight from the view's image list.
        view.getImages().remove(photo);
        PhotoSticker replacement = new PhotoSticker(bitmap, editor.getResources());
        replacement.setBounds(centre);
        replacement.setLabel(path);
        replacement.setEditable(false);
        replacement.setOutlined(false);
        view.addImage(replacement);
        view.refreshItems(editor.getBaseContext(), rect, clip);
        // Applied after refreshItems, so the old pan and zoom replace the placement the refresh
        // gave. Without a transform, that placement stays. photoCount is unchanged because the
        // cell was already filled.
        if (transform != null) {
            replacement.applyTransform(transform);
        }
    }

    /** Another frame: its bitmap, cells and texture, and the photos laid again into its cells in order. */
    void changeFrame(int frameId, int textureResId) {
        Photokinldecollage22 view = cellView();
        collageId = frameId;
        // collageId is set before the cell tables are read below.
        view.setImageForCell(decodeResource(collageId, true), collageId);
        // The texture is rebuilt over the new frame bitmap, so this has to follow setImageForCell.
        view.setTexture(addBlurShadow(createTiledTexture(textureResId)));
        // A snapshot of the images, so the loop is unaffected when removeUnselected and addImage
        // change the view's list.
        ArrayList items = new ArrayList(view.getImages());
        view.removeUnselected();
        float[][][] outlines = cellOutlines();
        int cell = 0;
        for (Object item : items) {
            // Only non-editable photos, the cell photos, are laid out again, in list order.
            // Editable stickers, and photos beyond the new frame's cell count, are not added back
            // here. Example: three photos moving into a two-cell frame relay only the first two.
            if (item instanceof PhotoSticker && !((PhotoSticker) item).isEditable() && cell < outlines.length) {
                PhotoSticker photo = (PhotoSticker) item;
                // The mapping comes before cellPath because it sets the scale the path uses.
                RectF rect = mapRectToCanvas(cellCentre(cell));
                photo.setBounds(rect);
                photo.setOutlined(false);
                view.addImage(photo);
                view.refreshItems(getBaseContext(), rect, cellPath(outlines[cell]));
                view.hideCell(cell);
                cell++;
            }
        }
        view.invalidate();
    }

    /**
     * Hides the soft keyboard that belongs to the view's window, with flags 0.
     */
    static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Draws the view into a bitmap, measuring and laying it out first when it has no size yet. */
    static Bitmap captureView(View view) {
        // Measures and lays out only when the view has no measured height yet, so a view already
        // on screen is drawn at its current size.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
