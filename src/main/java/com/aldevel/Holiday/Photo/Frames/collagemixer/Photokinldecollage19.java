/*
 * Editor activity for the one-photo frame collage, built on CellCollageEditor, which supplies the
 * shared tools. This class supplies the cell view, the cell centres from FrameApplication and the
 * outlines from FrameShapeApplication for the current collageId. Taps on the collage view come
 * back through onCollageReady and empty-cell taps through onSizeChanged, and both turn into
 * dialogs or photo picks. Picked photos, saves and edits return in onActivityResult, where each
 * request code starts its own AsyncTask. In the text dialog's colour grids, fixed marker colours
 * open a picker or clear a colour instead of applying it.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.Window;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass5;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ImageAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ItemClickListener;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;


import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * One-photo frame collage: the frame chosen in Photokinldecollage21 over a texture, one photo in its cell, with
 * stickers, text, drawing, textures, flip, filter and save, as the other collage editors do.
 */
public class Photokinldecollage19 extends CellCollageEditor
        implements View.OnClickListener, SelectionListener, DimensionListener, ResultCallback, ItemClickListener {
    static final String TAG = Photokinldecollage19.class.getSimpleName();

    Photokinldecollage22 collageView;
    /**
     * Records which stored colour pickColour is editing: true for color_2, false for color_1.
     */
    boolean useSecondColor;
    /**
     * This is the texture chosen at start by showFrame, passed again to changeFrame whenever the
     * frame changes.
     */
    int textureResId;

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
    /**
     * Holds the last text background colour chosen from the grids, or 0 when it has been cleared.
     */
    int backgroundColor;
    int shadowColor;
    /**
     * Alignment state used by TextAlignClickListener; openTextDialog resets it to 1.
     */
    int textAlignMode = 1;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;

    /**
     * The cell photo last tapped in onCollageReady, kept for the options dialog's actions.
     */
    PhotoSticker selectedItem;
    Bitmap flipBitmap;
    String flipPath;
    boolean flipSucceeded;
    LoadingDialog loadingDialog;
    LoadingDialog saveDialog;

    ImageAdapter toolSelector;

    /**
     * Cell centre table for the frames; cellCentres indexes it by collageId.
     */
    private final FrameApplication frames = new FrameApplication();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.kindlelayout19);
        // The ad listener is attached before the first load, so closed ads reach AdClosedListener.
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();
        collageView = findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));
        populateTextures(textureList, new TextureClickListener2(this));
        textInput.setOnFocusChangeListener(new TextFocusListener(this));
        // showFrame's return value is kept as the texture id reused by later frame changes.
        textureResId = showFrame();
        FrameThumbnails.populate(this, (LinearLayout) findViewById(R.id.linfrmdids), this, photoType);
    }

    @Override
    Photokinldecollage22 cellView() {
        return collageView;
    }

    @Override
    float[][] cellCentres() {
        // The centres are looked up on each call for the current collageId, so no copy goes stale
        // after a frame change.
        return frames.getFrameSize(collageId);
    }

    @Override
    float[][][] cellOutlines() {
        return FrameShapeApplication.getFrameMask(collageId);
    }

    @Override
    public void onSizeChanged(int layoutId, int cell) {
        // The layout id is not used; only the cell number is handed to pickPhotoForCell.
        pickPhotoForCell(cell);
    }

    /** A photo of a cell opens its options; any other item asks whether to remove it. */
    @Override
    public void onCollageReady(Object item, ItemData data, int position) {
        // A tap on empty space arrives with a null item and does nothing.
        if (item == null) return;
        // Cell photos are PhotoStickers that are not editable; editable stickers and anything else
        // fall through to the remove dialog.
        if (item instanceof PhotoSticker && !((PhotoSticker) item).isEditable()) {
            selectedItem = (PhotoSticker) item;
            touchData = data;
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.kindlelayout27);
            // Because it is not cancelable, Back and outside taps leave the dialog open; only its
            // buttons' listeners can close it.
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
        // preScale with -1 on one axis mirrors that axis, and createBitmap applies the matrix with
        // filtering to a new bitmap of the same size; for example, with Aaadis, column 0 of a 100
        // px wide bitmap ends up in column 99.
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
        // Any non-OK result, such as a cancelled picker, marks this activity's own result as
        // cancelled and stops.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        String path = null;
        // Request 101 returns its path as the savepath extra in the bundle, while the others
        // return it as the path extra.
        if (requestCode == 101) {
            path = data != null && data.getExtras() != null ? data.getExtras().getString("savepath") : null;
        } else if (data != null) {
            path = data.getStringExtra("path");
        }
        // A missing path ends handling, with no task and no message.
        if (path == null) return;
        // Request 100 starts ReloadPhotoTask, 101 starts ExportTask and 105 starts LoadPhotoTask2,
        // each given the path; any other code with a path does nothing.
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
        // Choosing the frame already shown skips the rebuild but still hides the frame panel.
        if (collageId != frameId) {
            changeFrame(frameId, textureResId);
        }
        framePanel.setVisibility(View.GONE);
    }

    @Override
    void pickColour(boolean forText) {
        useSecondColor = forText;
        // Each colour slot keeps its last pick in the default preferences, starting from -845543
        // when none is stored.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = prefs.getInt(forText ? "color_2" : "color_1", -845543);
        new AmbilWarnaDialog(this, color, true, new ColorPrefListener(this, prefs)).show();
    }

    @Override
    void saveCollage(Bitmap capture) {
        // Saving is handed to SaveCollageTask2 with the captured bitmap; the task takes no execute
        // arguments.
        new SaveCollageTask2(this, this, capture).execute(new Void[0]);
    }

    @Override
    void openTextDialog() {
        // A new full-screen dialog is built on every call, and the view fields below are rebound
        // to it each time.
        textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textEditDialog.setContentView(R.layout.kindlelayout47);
        textEditDialog.setCancelable(true);
        textEditDialog.setCanceledOnTouchOutside(true);
        textEditDialog.show();
        // The font and colour panel is given a height of screenHeight / 2.2; for example, 2200 px
        // gives 1000 px.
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
        // Gravity 17 is Gravity.CENTER, so the text starts centred each time the dialog opens.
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
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    void openStickerDialog() {
        // Six handlers fill the sticker dialog's slots in order, and the returned adapter is kept
        // as toolSelector.
        toolSelector = showStickerDialog(new FirstToolClickListener(this), new SecondToolClickListener(this), new ThirdToolClickListener(this),
                new FourthToolClickListener(this), new NoOpClickListener(this), new FifthToolClickListener(this));
    }

    final void finishTextEditing() {
        hideKeyboard(this, textInput);
    }

    /** Text colour; #123123 opens the picker. */
    @Override
    public void onImageDeleted(int color) {
        // Because the marker is compared by exact value, the grid colour #123123 itself can never
        // be applied as the text colour here.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorSelectListener(this)).show();
        } else {
            textEditView.setTextColor(color);
        }
    }

    /** Text background; #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onImageFlipped(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorSelectListener(this)).show();
        } else {
            // The cleared value 0 is fully transparent black.
            backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            textEditView.setBackgroundColor(backgroundColor);
        }
        // The opacity bar returns to 255 after any choice, including one that only opens the
        // picker.
        opacitySeekBar.setProgress(255);
    }

    /** Text shadow; #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onImageZoomed(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorSelectListener(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? 0 : color;
            // A shadow radius of 0.01 with offset (-3, 3) draws a hard shadow down and to the
            // left.
            textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
        }
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onItemClicked(Object fontPath) {
        // Font grid taps take the same typeface path as onFontSelected.
        onFontSelected(fontPath);
    }

    @Override
    public void onFontSelected(Object fontPath) {
        // The string form of fontPath is used as an asset path; a missing asset makes
        // createFromAsset throw.
        textEditView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    @Override
    public void onColorSelected(int color) {
        // This follows the same marker rule as onImageDeleted, but the picker result goes to
        // TextColorPickerListener.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else {
            textEditView.setTextColor(color);
        }
    }

    @Override
    public void onIndexChanged(int color) {
        // This mirrors onImageFlipped for the second set of grids, with its own picker listener.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
        } else {
            backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            textEditView.setBackgroundColor(backgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onOptionSelected(int color) {
        // This mirrors onImageZoomed and reports a picked colour to ShadowColorPickerListener.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? 0 : color;
            textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
        }
        // The shadow bar resets to 255 whichever branch ran.
        shadowSeekBar.setProgress(255);
    }

}
