package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;
import com.aldevel.Holiday.Photo.Frames.TextSticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ImageAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ItemClickListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerView;

import java.io.File;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Three-photo shape collage: the shape chosen in Photokinldecollage51 over a texture, a photo in each of its cells,
 * with stickers, text, drawing, textures, flip, filter and save, as the other collage editors do.
 */
public class Photokinldecollage49 extends CellCollageEditor
        implements View.OnClickListener, SelectionListener, ViewSizeListener, ObjectTouchListener, ItemClickListener {
    static final String TAG = Photokinldecollage49.class.getSimpleName();

    Photokinldecollage52 collageView;
    StickerView stickerView;
    int brushSize = 10;
    boolean secondaryColorMode;
    int textureRes;
    SharedPreferences.Editor prefsEditor;

    Dialog dialog;
    Kindlenewclass5 pictureEditView;
    ImageView keyboardButton;
    ImageView textStyleButton;
    ImageView textColorButton;
    ImageView backTextColorButton;
    ImageView shadowColorButton;
    ImageView lineTextButton;
    ImageView okColorButton;
    GridView fontGrid;
    GridView shadowColorGrid;
    GridView opaceBar;
    GridView lineGrid;
    LinearLayout backgroudGrid;
    LinearLayout colorGrid;
    StickerGridAdapter stickerGridAdapter;
    StickerListAdapter backgroundListAdapter;
    ShadowColorAdapter shadowColorAdapter;
    FontAdapter fontAdapter;
    int backgroundColor;
    int shadowColor;
    int alignment = 1;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;

    PhotoSticker selectedItem;
    Bitmap flippedBitmap;
    String savedPath;
    boolean saveSucceeded;
    LoadingDialog loadingDialog;
    LoadingDialog saveDialog;

    Dialog stickerDialog;
    ImageAdapter editTool;

    String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
            "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
            "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
            "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
            "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
            "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
            "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
            "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
    private String fontPath;

    private final CollageShapeApp shapes = new CollageShapeApp();

    private AdView topAdView;
    private InterstitialAd interstitialAd;
    private View framePanel;
    private View texturePanel;
    private View stickerPanel;
    private View drawPanel;
    private LinearLayout effectsBar;
    private LinearLayout textBar;
    private LinearLayout textureList;
    private SeekBar brushSizeBar;
    private EditText textInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout49);
        prefsEditor = getSharedPreferences("myshare", 0).edit();
        CollageApp.showAds = true;

        topAdView = findViewById(R.id.mainLayout1);
        if (CollageApp.isNetworkAvailable(getApplicationContext())) {
            topAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            topAdView.getLayoutParams().height = 0;
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdCloseListener2(this));
        loadInterstitial();

        new File(CollageApp.effectsDirectory).mkdirs();
        new File(CollageApp.cacheDirectory).mkdirs();

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }

        collageView = findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        collageView.setDrawColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));
        stickerView = findViewById(R.id.stikmimgviews);
        stickerView.setBackgroundColor(0);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerEventListener5(this));

        brushSizeBar = findViewById(R.id.sekbrforbrhshizs);
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener3(this));

        framePanel = findViewById(R.id.incled_f);
        texturePanel = findViewById(R.id.incled_c);
        stickerPanel = findViewById(R.id.incled_d);
        drawPanel = findViewById(R.id.incled_a);
        effectsBar = findViewById(R.id.fnters);
        textBar = findViewById(R.id.incled_b);
        textureList = findViewById(R.id.linttxterids);
        populateTextures(textureList, new TextureSelectListener(this));
        texturePanel.setVisibility(View.GONE);
        textBar.setVisibility(View.INVISIBLE);
        textInput = findViewById(R.id.editorids);
        textInput.addTextChangedListener(new TextInputWatcher(this));
        textInput.setOnFocusChangeListener(new FocusLostListener2(this));

        screenSize = getScreenSize();
        density = getResources().getDisplayMetrics().density;
        if (collageId != 0) {
            collageView.setImage(decodeResource(collageId, true));
        }
        collageView.setLayout(collageId, decodeResource(R.drawable.photoads, false), screenSize);
        // txtpltfont opens the colour picker in the texture list, so it never starts as the texture.
        textureRes = CollageApp.textureResIds[new Random().nextInt(CollageApp.textureResIds.length)];
        if (textureRes == R.drawable.txtpltfont) {
            textureRes = R.drawable.texturephotos03;
        }
        if (collageId != 0) {
            collageView.setTexture(addBlurShadow(createTiledTexture(textureRes)));
        }
        CollageBorderBar.populateLayout(this, (LinearLayout) findViewById(R.id.linfrmdids), this, photoType);
    }

    @Override
    Photokinldecollage22 cellView() {
        return collageView;
    }

    @Override
    float[][] cellCentres() {
        return shapes.getShapePoints(collageId);
    }

    @Override
    float[][][] cellOutlines() {
        return CellOutlines.cells(cellCentres());
    }

    /** The "+" of a cell was tapped: remember the cell and pick a photo for it. */
    @Override
    public void onViewSizeChanged(int layoutId, int cell) {
        selectedIndex = cell;
        textBar.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
    }

    /** A photo of a cell opens its options; any other item asks whether to remove it. */
    @Override
    public void onObjectTouched(Object item, ItemData data, int position) {
        if (item == null) return;
        if (item instanceof PhotoSticker && !((PhotoSticker) item).isEditable()) {
            selectedItem = (PhotoSticker) item;
            touchData = data;
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.kindlelayout27);
            dialog.setCancelable(false);
            dialog.show();
            dialog.findViewById(R.id.eftdialogs).setOnClickListener(new OpenEditorListener2(this, dialog, item));
            dialog.findViewById(R.id.photorepalces).setOnClickListener(new OpenGalleryListener3(this, dialog));
            dialog.findViewById(R.id.photoflieper).setOnClickListener(new SaveImageListener(this, dialog, item));
            dialog.findViewById(R.id.canslphotoos).setOnClickListener(new DialogDismissListener2(this, dialog));
        } else {
            Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            dialog.setContentView(R.layout.kindlelayout6);
            ((TextView) dialog.findViewById(R.id.namhedertxtview)).setText("Remove Sticker...!");
            ((TextView) dialog.findViewById(R.id.watermrktxtviews)).setText("Are You Sure You Want to Remove This Sticker.?");
            Button no = dialog.findViewById(R.id.nowatermarks);
            no.setText("No");
            no.setOnClickListener(new SecondDialogDismissListener(this, dialog));
            Button remove = dialog.findViewById(R.id.okaywatermarks);
            remove.setText("Remove");
            remove.setOnClickListener(new RemoveObjectListener(this, item, dialog));
            dialog.show();
        }
    }

    /** Ubhais mirrors top to bottom and Aaadis left to right; any other mode returns the bitmap itself. */
    static Bitmap flipBitmap(Bitmap bitmap, FlipDirection mode) {
        Matrix matrix = new Matrix();
        if (mode == FlipDirection.Ubhais) {
            matrix.preScale(1.0F, -1.0F);
        } else if (mode == FlipDirection.Aaadis) {
            matrix.preScale(-1.0F, 1.0F);
        } else {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(0);
            return;
        }
        String path = null;
        if (requestCode == 101) {
            path = data != null && data.getExtras() != null ? data.getExtras().getString("savepath") : null;
        } else if (data != null) {
            path = data.getStringExtra("path");
        }
        if (path == null) return;
        if (requestCode == 100) {
            new PhotoPathLoadTask(this).execute(new String[]{path});
        } else if (requestCode == 101) {
            new CollageLoadTask(this, path).execute(new String[]{path});
        } else if (requestCode == 105) {
            new PhotoLoadTask(this, path).execute(new String[]{path});
        }
    }

    /** Another frame: its bitmap, cells and texture, and the photos laid again into its cells in order. */
    @Override
    public void onFrameSelected(int frameId) {
        if (collageId != frameId) {
            changeFrame(frameId, textureRes);
        }
        framePanel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.filters) {
            boolean open = !drawPanel.isShown();
            collageView.setFreHandDrawMode(open);
            showOnly(open ? drawPanel : null);
        } else if (id == R.id.stcikers) {
            collageView.setFreHandDrawMode(false);
            showOnly(null);
            openStickerDialog();
        } else if (id == R.id.stickergrids) {
            stickerPanel.setVisibility(View.GONE);
        } else if (id == R.id.chngerimgs) {
            collageView.setFreHandDrawMode(false);
            showOnly(framePanel.isShown() ? null : framePanel);
        } else if (id == R.id.txtuersbybacjk) {
            collageView.setFreHandDrawMode(false);
            showOnly(texturePanel.isShown() ? null : texturePanel);
        } else if (id == R.id.colimgers) {
            texturePanel.setVisibility(View.GONE);
        } else if (id == R.id.editfonte) {
            collageView.setFreHandDrawMode(false);
            showOnly(null);
            openTextDialog();
        } else if (id == R.id.clinundos) {
            collageView.setFreHandDrawMode(true);
            collageView.undo();
        } else if (id == R.id.redclicks) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
        } else if (id == R.id.dncliks) {
            collageView.setFreHandDrawMode(false);
            drawPanel.setVisibility(View.GONE);
        } else if (id == R.id.imgbrsshviwsizes) {
            collageView.setFreHandDrawMode(true);
            brushSizeBar.setVisibility(brushSizeBar.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id.imviwcolbtns) {
            collageView.setFreHandDrawMode(true);
            secondaryColorMode = false;
            openColorPicker();
        } else if (id == R.id.imgbtns) {
            addTextSticker();
            textBar.setVisibility(View.INVISIBLE);
            effectsBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.colimgviwers) {
            collageView.setFreHandDrawMode(false);
            secondaryColorMode = true;
            openColorPicker();
        } else if (id == R.id.imgforfnter) {
            effectsBar.setVisibility(View.GONE);
        } else if (id == R.id.btnforsaves) {
            if (photoCount > collageView.getNumberOfRectInFrame()) {
                stickerView.setLocked(true);
                Bitmap capture = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(capture));
                new SaveCollageTask7(this, this, capture).execute(new Void[0]);
            } else {
                Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** Hides every panel but the given one (none when null), which is shown. */
    private void showOnly(View panel) {
        for (View each : new View[]{textBar, drawPanel, texturePanel, stickerPanel, effectsBar, framePanel}) {
            each.setVisibility(each == panel ? View.VISIBLE : each == textBar ? View.INVISIBLE : View.GONE);
        }
        if (panel != null) {
            panel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
        }
    }

    /** The colour picker opens on the stored colour of what it edits: the text (color_2) or the brush (color_1). */
    private void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = prefs.getInt(secondaryColorMode ? "color_2" : "color_1", -845543);
        new AmbilWarnaDialog(this, color, true, new DrawColorPickerListener4(this, prefs)).show();
    }

    /** The text of the bottom bar as a text sticker near the middle of the screen. */
    private void addTextSticker() {
        collageView.setFreHandDrawMode(false);
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int size = (int) (35.0F * density);
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
        TextSticker sticker = new TextSticker(text, fontPath, size, color, String.format("#%06X", color), getResources(), getBaseContext());
        sticker.setEditable(true);
        sticker.setUnderlined(true);
        collageView.addImage(sticker);
        int x = screenSize.x / 2, y = screenSize.y / 2;
        collageView.refreshItems(this, new RectF(x - size * 2, y - 50, x + 100, y), null);
        collageView.invalidate();
    }

    private void openTextDialog() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.kindlelayout47);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.findViewById(R.id.fnttxtcollers).getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2D);
        keyboardButton = dialog.findViewById(R.id.kyboards);
        textStyleButton = dialog.findViewById(R.id.txtstyles);
        textColorButton = dialog.findViewById(R.id.txtcolor);
        backTextColorButton = dialog.findViewById(R.id.backtxtcolor);
        shadowColorButton = dialog.findViewById(R.id.shocilors);
        lineTextButton = dialog.findViewById(R.id.lintxts);
        okColorButton = dialog.findViewById(R.id.okaycolors);
        pictureEditView = dialog.findViewById(R.id.pictureedits);
        fontGrid = dialog.findViewById(R.id.gridvietxts);
        shadowColorGrid = dialog.findViewById(R.id.gridcoloes);
        opaceBar = dialog.findViewById(R.id.gridbaclcolor);
        lineGrid = dialog.findViewById(R.id.gridcolids);
        backgroudGrid = dialog.findViewById(R.id.outlinbackcolors);
        colorGrid = dialog.findViewById(R.id.bckcolors);
        opacitySeekBar = dialog.findViewById(R.id.opocitycolors);
        shadowSeekBar = dialog.findViewById(R.id.shkbarids);
        pictureEditView.setGravity(17);
        alignment = 1;
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener(this));
        okColorButton.setOnClickListener(new TextDoneClickListener2(this));
        backTextColorButton.setOnClickListener(new ShowStickerPanelClickListener(this));
        shadowColorButton.setOnClickListener(new ShowFilterPanelClickListener(this));
        lineTextButton.setOnClickListener(new AlignmentToggleListener(this));
        textColorButton.setOnClickListener(new ShowStickerPanelListener(this));
        textStyleButton.setOnClickListener(new ShowTextPanelListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }

    private void openStickerDialog() {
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
        editTool = new ImageAdapter(this, R.layout.kindlelayout77, EditTool.firstStickers, this);
        grid.setAdapter(editTool);
        stickerDialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new FirstModeClickListener(this));
        stickerDialog.findViewById(R.id.stikbutons1).setOnClickListener(new SecondModeClickListener(this));
        stickerDialog.findViewById(R.id.stikbutons5).setOnClickListener(new ThirdModeClickListener(this));
        stickerDialog.findViewById(R.id.stikbutons2).setOnClickListener(new FourthModeClickListener(this));
        stickerDialog.findViewById(R.id.stikbutons3).setOnClickListener(new NoOpClickListener5(this));
        stickerDialog.findViewById(R.id.stikbutons4).setOnClickListener(new FifthModeClickListener(this));
        stickerDialog.show();
    }

    final void hideKeyboard() {
        hideKeyboard(this, textInput);
    }

    Point getScreenMetrics() {
        return getScreenSize();
    }

    Bitmap makeTiledTexture(int resId) {
        return createTiledTexture(resId);
    }

    Bitmap makeColorMask(int color) {
        return createColorMask(color);
    }

    Bitmap makeBlurShadow(Bitmap bitmap) {
        return addBlurShadow(bitmap);
    }

    static Bitmap textToBitmap(View view) {
        return captureView(view);
    }

    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    final void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /** Sticker dialog: the tapped sticker goes onto the sticker layer. */
    @Override
    public void onImageClicked(int resId) {
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(getApplicationContext(), resId)));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /** Text colour; #123123 opens the picker. */
    @Override
    public void onImageDeleted(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new SecondTextColorPickerListener2(this)).show();
        } else {
            pictureEditView.setTextColor(color);
        }
    }

    /** Text background; #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onImageFlipped(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new SecondBackgroundColorPickerListener2(this)).show();
        } else {
            backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            pictureEditView.setBackgroundColor(backgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    /** Text shadow; #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onImageZoomed(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new SecondShadowColorPickerListener2(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? 0 : color;
            pictureEditView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
        }
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onItemClicked(Object fontPath) {
        onFontSelected(fontPath);
    }

    @Override
    public void onFontSelected(Object fontPath) {
        pictureEditView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    @Override
    public void onColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new TextColorPickerListener5(this)).show();
        } else {
            pictureEditView.setTextColor(color);
        }
    }

    @Override
    public void onIndexChanged(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickerListener5(this)).show();
        } else {
            backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            pictureEditView.setBackgroundColor(backgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onOptionSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new ShadowColorPickerListener5(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? 0 : color;
            pictureEditView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
        }
        shadowSeekBar.setProgress(255);
    }

    /** A drawable picked from a list: a movable sticker over the frame. */
    @Override
    public void onImageSelected(int resId) {
        PhotoSticker sticker = new PhotoSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        collageView.addImage(sticker);
        sticker.setClipEnabled(false);
        sticker.setEditable(true);
        collageView.refreshSelected(this, true, new int[]{collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()});
        collageView.invalidate();
    }

    /** Back closes the first open panel; with none open it leaves. */
    @Override
    public void onBackPressed() {
        collageView.setFreHandDrawMode(false);
        for (View panel : new View[]{textBar, drawPanel, texturePanel, stickerPanel, effectsBar, framePanel}) {
            if (panel.isShown()) {
                panel.setVisibility(panel == textBar ? View.INVISIBLE : View.GONE);
                return;
            }
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        stickerView.setLocked(false);
    }

    @Override
    public void onPause() {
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
        FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApp.albumFolderName + "/temp");
        topAdView.destroy();
        super.onDestroy();
    }
}
