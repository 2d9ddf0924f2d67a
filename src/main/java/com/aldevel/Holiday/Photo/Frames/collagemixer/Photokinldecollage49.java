/*
 * Drives the three-photo shape collage. onCreate builds the screen, registers this activity as the
 * collage view's tap listener and cell-button listener, and keeps the texture that showFrame
 * returns. A cell button asks for a photo for that cell, and the result comes back through
 * onActivityResult to a load task chosen by request code. Tapping an item opens either the
 * cell-photo options or a removal prompt. The text dialog binds its views into fields that the
 * colour and font callbacks below then use, so those callbacks expect openTextDialog to have run
 * first.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.Window;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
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
 * Three-photo shape collage: the shape chosen in Photokinldecollage51 over a texture, a photo in each of its cells,
 * with stickers, text, drawing, textures, flip, filter and save, as the other collage editors do.
 */
public class Photokinldecollage49 extends CellCollageEditor
        implements View.OnClickListener, SelectionListener, ViewSizeListener, ObjectTouchListener, ItemClickListener {
    static final String TAG = Photokinldecollage49.class.getSimpleName();

    Photokinldecollage52 collageView;
    /**
     * Records which colour pickColour last opened the picker for: true for text, false otherwise.
     */
    boolean secondaryColorMode;
    /**
     * Holds the texture resource that showFrame returns in onCreate; onFrameSelected reuses it
     * whenever the frame changes.
     */
    int textureRes;

    /**
     * These views are rebound every time openTextDialog runs, so after each call they refer to
     * that dialog's views.
     */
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
    /**
     * Text background and shadow colours. Both become 0, fully transparent, when the #123123
     * swatch clears them.
     */
    int backgroundColor;
    int shadowColor;
    /**
     * Starts at 1 and is reset to 1 each time the text dialog opens.
     */
    int alignment = 1;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;

    PhotoSticker selectedItem;
    Bitmap flippedBitmap;
    String savedPath;
    boolean saveSucceeded;
    LoadingDialog loadingDialog;
    LoadingDialog saveDialog;

    ImageAdapter editTool;

    /**
     * This is the same shape table the collage view reads, so cellCentres and the view agree for
     * any collageId.
     */
    private final CollageShapeApp shapes = new CollageShapeApp();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpScreen must come first, because the view lookups below need its layout. The ad
        // listener is attached before loadInterstitial starts a load.
        setUpScreen(R.layout.kindlelayout49);
        interstitialAd.setAdListener(new AdCloseListener2(this));
        loadInterstitial();
        collageView = findViewById(R.id.photimahe);
        // This activity is both the ObjectTouchListener and the ViewSizeListener that the view's
        // setters wrap. Taps land in onObjectTouched and cell buttons in onViewSizeChanged.
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        stickerView.setOnStickerOperationListener(new StickerEventListener5(this));
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener3(this));
        populateTextures(textureList, new TextureSelectListener(this));
        textInput.setOnFocusChangeListener(new FocusLostListener2(this));
        // The result is kept so that a later frame change reuses the same texture.
        textureRes = showFrame();
        CollageBorderBar.populateLayout(this, (LinearLayout) findViewById(R.id.linfrmdids), this, photoType);
    }

    @Override
    Photokinldecollage22 cellView() {
        return collageView;
    }

    @Override
    float[][] cellCentres() {
        // The centres are read for the current collageId on each call, so they follow whatever id
        // that field holds.
        return shapes.getShapePoints(collageId);
    }

    @Override
    float[][][] cellOutlines() {
        // The outlines are derived from the same centres, so both describe one shape.
        return CellOutlines.cells(cellCentres());
    }

    @Override
    public void onViewSizeChanged(int layoutId, int cell) {
        // The layout id is ignored, and only the cell index is passed on.
        pickPhotoForCell(cell);
    }

    /** A photo of a cell opens its options; any other item asks whether to remove it. */
    @Override
    public void onObjectTouched(Object item, ItemData data, int position) {
        if (item == null) return;
        // Only a PhotoSticker that is not editable gets the options dialog. Editable ones and
        // every other item fall through to the removal prompt.
        if (item instanceof PhotoSticker && !((PhotoSticker) item).isEditable()) {
            selectedItem = (PhotoSticker) item;
            touchData = data;
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.kindlelayout27);
            // Back presses and outside touches cannot dismiss this dialog; it stays open until
            // code dismisses it.
            dialog.setCancelable(false);
            dialog.show();
            // Each button listener is handed this dialog, and the first and third listeners also
            // get the tapped item.
            dialog.findViewById(R.id.eftdialogs).setOnClickListener(new OpenEditorListener2(this, dialog, item));
            dialog.findViewById(R.id.photorepalces).setOnClickListener(new OpenGalleryListener3(this, dialog));
            dialog.findViewById(R.id.photoflieper).setOnClickListener(new SaveImageListener(this, dialog, item));
            dialog.findViewById(R.id.canslphotoos).setOnClickListener(new DialogDismissListener2(this, dialog));
        } else {
            // A separate confirmation dialog whose title, message and button labels are set in
            // code over the layout's own.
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
        // The source bitmap is left unchanged and the result keeps its size: a 200×100 bitmap
        // gives a 200×100 mirror. The final true filters the pixels while drawing.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK marks this activity's own result as cancelled and returns
        // before the intent is read.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        String path = null;
        // Request 101 carries its path in the savepath extra of the bundle, and every other code
        // uses a path string extra. For example, a 105 result with path set loads through
        // PhotoLoadTask, while a 101 result with no extras stops at the null check.
        if (requestCode == 101) {
            path = data != null && data.getExtras() != null ? data.getExtras().getString("savepath") : null;
        } else if (data != null) {
            path = data.getStringExtra("path");
        }
        if (path == null) return;
        // Codes other than 100, 101 and 105 are dropped even when they carry a path. Codes 101 and
        // 105 also hand the path to the task's constructor.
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
        // Choosing the frame already shown skips changeFrame, but the panel is hidden either way.
        if (collageId != frameId) {
            changeFrame(frameId, textureRes);
        }
        framePanel.setVisibility(View.GONE);
    }

    @Override
    void pickColour(boolean forText) {
        // true reads the colour stored under color_2 and false the one under color_1. With nothing
        // stored, the picker opens on a fixed default.
        secondaryColorMode = forText;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = prefs.getInt(forText ? "color_2" : "color_1", -845543);
        // The listener gets the same preferences, and the true argument asks AmbilWarnaDialog for
        // an alpha slider.
        new AmbilWarnaDialog(this, color, true, new DrawColorPickerListener4(this, prefs)).show();
    }

    @Override
    void saveCollage(Bitmap capture) {
        // Saving runs in SaveCollageTask7, which is handed this activity twice along with the
        // captured bitmap.
        new SaveCollageTask7(this, this, capture).execute(new Void[0]);
    }

    @Override
    void openTextDialog() {
        // Each call builds a new full-screen dialog, which back or an outside touch cancels.
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.kindlelayout47);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The font area is screenHeight / 2.2, cut to an int: on a 1920-pixel screen, 1920 / 2.2 =
        // 872.7, so the height is 872.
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
        // 17 equals Gravity.CENTER, so new text starts centred, and alignment restarts at 1 with
        // it.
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
        // After this, SHOW_FORCED raises the soft keyboard at once, so typing can start without
        // tapping the field.
        keyboardButton.setOnClickListener(new ShowKeyboardListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    void openStickerDialog() {
        // The adapter that showStickerDialog returns is kept in editTool.
        editTool = showStickerDialog(new FirstModeClickListener(this), new SecondModeClickListener(this), new ThirdModeClickListener(this),
                new FourthModeClickListener(this), new NoOpClickListener5(this), new FifthModeClickListener(this));
    }

    /**
     * Passes textInput as the field to the inherited two-argument hideKeyboard.
     */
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

    /** Text colour; #123123 opens the picker. */
    @Override
    public void onImageDeleted(int color) {
        // The swatch string is parsed on each call and compared as a whole ARGB int. #123123
        // parses as opaque, so only that exact colour opens the picker.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new SecondTextColorPickerListener2(this)).show();
        } else {
            pictureEditView.setTextColor(color);
        }
    }

    /** Text background; #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onImageFlipped(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new SecondBackgroundColorPickerListener2(this)).show();
        } else {
            // 0 is fully transparent, so the clear swatch removes the background.
            backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            pictureEditView.setBackgroundColor(backgroundColor);
        }
        // The seek bar is reset to 255 in all three cases, even when only the picker opens.
        opacitySeekBar.setProgress(255);
    }

    /** Text shadow; #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onImageZoomed(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new SecondShadowColorPickerListener2(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? 0 : color;
            // A radius of 0.01 gives an almost hard-edged shadow, offset 3 pixels left and 3 down.
            // With shadowColor 0, it draws nothing visible.
            pictureEditView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
        }
        // Reset to full, 255, after every choice, including the picker case.
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onItemClicked(Object fontPath) {
        onFontSelected(fontPath);
    }

    @Override
    public void onFontSelected(Object fontPath) {
        // The object's toString is used as a path inside the app's assets.
        pictureEditView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    @Override
    public void onColorSelected(int color) {
        // Follows the same rule as onImageDeleted, but the picker reports to
        // TextColorPickerListener5.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener5(this)).show();
        } else {
            pictureEditView.setTextColor(color);
        }
    }

    @Override
    public void onIndexChanged(int color) {
        // Mirrors onImageFlipped, with BackgroundColorPickerListener5 as the picker's listener.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener5(this)).show();
        } else {
            backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            pictureEditView.setBackgroundColor(backgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onOptionSelected(int color) {
        // Mirrors onImageZoomed, including the fixed shadow offset, with
        // ShadowColorPickerListener5 as the picker's listener.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener5(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? 0 : color;
            pictureEditView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
        }
        shadowSeekBar.setProgress(255);
    }

}
