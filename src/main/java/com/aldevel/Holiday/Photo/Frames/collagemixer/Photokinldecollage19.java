package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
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
 * One-photo frame collage: the frame chosen in Photokinldecollage21 over a texture, one photo in its cell, with
 * stickers, text, drawing, textures, flip, filter and save, as the other collage editors do.
 */
public class Photokinldecollage19 extends CellCollageEditor
        implements View.OnClickListener, SelectionListener, DimensionListener, ResultCallback, ItemClickListener {
    static final String TAG = Photokinldecollage19.class.getSimpleName();

    Photokinldecollage22 collageView;
    StickerView stickerView;
    int brushSize = 10;
    boolean useSecondColor;
    int textureResId;
    SharedPreferences.Editor prefsEditor;

    Dialog textEditDialog;
    Kindlenewclass5 textEditView;
    ImageView keyboardButton;
    ImageView textStyleButton;
    ImageView textColorButton;
    ImageView backTextColorButton;
    ImageView shadowColorButton;
    ImageView lineTextButton;
    ImageView okColorButton;
    GridView textFontGrid;
    GridView colorGrid;
    GridView stickerGrid;
    GridView imageGrid;
    LinearLayout stickerTabLayout;
    LinearLayout imageTabLayout;
    StickerGridAdapter stickerGridAdapter;
    StickerListAdapter stickerListAdapter;
    ShadowColorAdapter stickerAdapter;
    FontAdapter textFontAdapter;
    int backgroundColor;
    int shadowColor;
    int textAlignMode = 1;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;

    PhotoSticker selectedItem;
    Bitmap flipBitmap;
    String flipPath;
    boolean flipSucceeded;
    LoadingDialog loadingDialog;
    LoadingDialog saveDialog;

    Dialog stickerDialog;
    ImageAdapter toolSelector;

    String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
            "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
            "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
            "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
            "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
            "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
            "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
            "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
    private String fontPath;

    private final FrameApplication frames = new FrameApplication();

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
        setContentView(R.layout.kindlelayout19);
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
        interstitialAd.setAdListener(new AdClosedListener(this));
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
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));

        brushSizeBar = findViewById(R.id.sekbrforbrhshizs);
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));

        framePanel = findViewById(R.id.incled_f);
        texturePanel = findViewById(R.id.incled_c);
        stickerPanel = findViewById(R.id.incled_d);
        drawPanel = findViewById(R.id.incled_a);
        effectsBar = findViewById(R.id.fnters);
        textBar = findViewById(R.id.incled_b);
        textureList = findViewById(R.id.linttxterids);
        populateTextures(textureList, new TextureClickListener2(this));
        texturePanel.setVisibility(View.GONE);
        textBar.setVisibility(View.INVISIBLE);
        textInput = findViewById(R.id.editorids);
        textInput.addTextChangedListener(new TextInputWatcher(this));
        textInput.setOnFocusChangeListener(new TextFocusListener(this));

        screenSize = getScreenSize();
        density = getResources().getDisplayMetrics().density;
        if (collageId != 0) {
            collageView.setImage(decodeResource(collageId, true));
        }
        collageView.setLayout(collageId, decodeResource(R.drawable.photoads, false), screenSize);
        // txtpltfont opens the colour picker in the texture list, so it never starts as the texture.
        textureResId = CollageApp.textureResIds[new Random().nextInt(CollageApp.textureResIds.length)];
        if (textureResId == R.drawable.txtpltfont) {
            textureResId = R.drawable.texturephotos03;
        }
        if (collageId != 0) {
            collageView.setTexture(addBlurShadow(createTiledTexture(textureResId)));
        }
        FrameThumbnails.populate(this, (LinearLayout) findViewById(R.id.linfrmdids), this, photoType);
    }

    @Override
    Photokinldecollage22 cellView() {
        return collageView;
    }

    @Override
    float[][] cellCentres() {
        return frames.getFrameSize(collageId);
    }

    @Override
    float[][][] cellOutlines() {
        return FrameShapeApplication.getFrameMask(collageId);
    }

    /** The "+" of a cell was tapped: remember the cell and pick a photo for it. */
    @Override
    public void onSizeChanged(int layoutId, int cell) {
        selectedIndex = cell;
        textBar.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
    }

    /** A photo of a cell opens its options; any other item asks whether to remove it. */
    @Override
    public void onCollageReady(Object item, ItemData data, int position) {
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
            dialog.findViewById(R.id.eftdialogs).setOnClickListener(new OpenInputActivityClickListener(this, dialog, item));
            dialog.findViewById(R.id.photorepalces).setOnClickListener(new OpenSecondActivityClickListener(this, dialog));
            dialog.findViewById(R.id.photoflieper).setOnClickListener(new SaveClickListener(this, dialog, item));
            dialog.findViewById(R.id.canslphotoos).setOnClickListener(new CancelDialogClickListener(this, dialog));
        } else {
            Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            dialog.setContentView(R.layout.kindlelayout6);
            ((TextView) dialog.findViewById(R.id.namhedertxtview)).setText("Remove Sticker...!");
            ((TextView) dialog.findViewById(R.id.watermrktxtviews)).setText("Are You Sure You Want to Remove This Sticker.?");
            Button no = dialog.findViewById(R.id.nowatermarks);
            no.setText("No");
            no.setOnClickListener(new DismissDialogClickListener(this, dialog));
            Button remove = dialog.findViewById(R.id.okaywatermarks);
            remove.setText("Remove");
            remove.setOnClickListener(new DeleteItemClickListener(this, item, dialog));
            dialog.show();
        }
    }

    /** Ubhais mirrors top to bottom and Aaadis left to right; any other mode returns the bitmap itself. */
    static Bitmap flipImage(Bitmap bitmap, Mode mode) {
        Matrix matrix = new Matrix();
        if (mode == Mode.Ubhais) {
            matrix.preScale(1.0F, -1.0F);
        } else if (mode == Mode.Aaadis) {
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
            new ReloadPhotoTask(this).execute(new String[]{path});
        } else if (requestCode == 101) {
            new ExportTask(this, path).execute(new String[]{path});
        } else if (requestCode == 105) {
            new LoadPhotoTask2(this, path).execute(new String[]{path});
        }
    }

    /** Another frame: its bitmap, cells and texture, and the photos laid again into its cells in order. */
    @Override
    public void onFrameSelected(int frameId) {
        if (collageId != frameId) {
            changeFrame(frameId, textureResId);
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
            useSecondColor = false;
            openColorPicker();
        } else if (id == R.id.imgbtns) {
            addTextSticker();
            textBar.setVisibility(View.INVISIBLE);
            effectsBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.colimgviwers) {
            collageView.setFreHandDrawMode(false);
            useSecondColor = true;
            openColorPicker();
        } else if (id == R.id.imgforfnter) {
            effectsBar.setVisibility(View.GONE);
        } else if (id == R.id.btnforsaves) {
            if (photoCount > collageView.getNumberOfRectInFrame()) {
                stickerView.setLocked(true);
                Bitmap capture = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(capture));
                new SaveCollageTask2(this, this, capture).execute(new Void[0]);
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
        int color = prefs.getInt(useSecondColor ? "color_2" : "color_1", -845543);
        new AmbilWarnaDialog(this, color, true, new ColorPrefListener(this, prefs)).show();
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
        textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textEditDialog.setContentView(R.layout.kindlelayout47);
        textEditDialog.setCancelable(true);
        textEditDialog.setCanceledOnTouchOutside(true);
        textEditDialog.show();
        textEditDialog.findViewById(R.id.fnttxtcollers).getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2D);
        keyboardButton = textEditDialog.findViewById(R.id.kyboards);
        textStyleButton = textEditDialog.findViewById(R.id.txtstyles);
        textColorButton = textEditDialog.findViewById(R.id.txtcolor);
        backTextColorButton = textEditDialog.findViewById(R.id.backtxtcolor);
        shadowColorButton = textEditDialog.findViewById(R.id.shocilors);
        lineTextButton = textEditDialog.findViewById(R.id.lintxts);
        okColorButton = textEditDialog.findViewById(R.id.okaycolors);
        textEditView = textEditDialog.findViewById(R.id.pictureedits);
        textFontGrid = textEditDialog.findViewById(R.id.gridvietxts);
        colorGrid = textEditDialog.findViewById(R.id.gridcoloes);
        stickerGrid = textEditDialog.findViewById(R.id.gridbaclcolor);
        imageGrid = textEditDialog.findViewById(R.id.gridcolids);
        stickerTabLayout = textEditDialog.findViewById(R.id.outlinbackcolors);
        imageTabLayout = textEditDialog.findViewById(R.id.bckcolors);
        opacitySeekBar = textEditDialog.findViewById(R.id.opocitycolors);
        shadowSeekBar = textEditDialog.findViewById(R.id.shkbarids);
        textEditView.setGravity(17);
        textAlignMode = 1;
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        okColorButton.setOnClickListener(new AddTextClickListener(this));
        backTextColorButton.setOnClickListener(new StickerTabClickListener(this));
        shadowColorButton.setOnClickListener(new ImageTabClickListener(this));
        lineTextButton.setOnClickListener(new TextAlignClickListener(this));
        textColorButton.setOnClickListener(new StickerPanelClickListener(this));
        textStyleButton.setOnClickListener(new PanelLClickListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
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
        toolSelector = new ImageAdapter(this, R.layout.kindlelayout77, EditTool.firstStickers, this);
        grid.setAdapter(toolSelector);
        stickerDialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new FirstToolClickListener(this));
        stickerDialog.findViewById(R.id.stikbutons1).setOnClickListener(new SecondToolClickListener(this));
        stickerDialog.findViewById(R.id.stikbutons5).setOnClickListener(new ThirdToolClickListener(this));
        stickerDialog.findViewById(R.id.stikbutons2).setOnClickListener(new FourthToolClickListener(this));
        stickerDialog.findViewById(R.id.stikbutons3).setOnClickListener(new NoOpClickListener(this));
        stickerDialog.findViewById(R.id.stikbutons4).setOnClickListener(new FifthToolClickListener(this));
        stickerDialog.show();
    }

    final void finishTextEditing() {
        hideKeyboard(this, textInput);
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
            new AmbilWarnaDialog(this, -65536, true, new TextColorSelectListener(this)).show();
        } else {
            textEditView.setTextColor(color);
        }
    }

    /** Text background; #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onImageFlipped(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorSelectListener(this)).show();
        } else {
            backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            textEditView.setBackgroundColor(backgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    /** Text shadow; #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onImageZoomed(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new ShadowColorSelectListener(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? 0 : color;
            textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
        }
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onItemClicked(Object fontPath) {
        onFontSelected(fontPath);
    }

    @Override
    public void onFontSelected(Object fontPath) {
        textEditView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    @Override
    public void onColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new TextColorPickerListener(this)).show();
        } else {
            textEditView.setTextColor(color);
        }
    }

    @Override
    public void onIndexChanged(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickerListener(this)).show();
        } else {
            backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            textEditView.setBackgroundColor(backgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onOptionSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new ShadowColorPickerListener(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? 0 : color;
            textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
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
