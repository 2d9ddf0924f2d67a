/*
 * Landscape variant of the frame editor. It reuses the base editor's canvas and tools, sets ten
 * landscape frame thumbnails, and sizes the sticker canvas to the frames' aspect ratio. onCreate
 * wires every toolbar view to a listener that holds this activity. showTextDialog builds a new
 * text dialog on each call and repoints the base class's shared icon and view fields at it, so
 * text listeners act on the most recently opened dialog. The final methods at the end are small
 * entry points that wrap base-class behaviour.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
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
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;
import java.io.FileNotFoundException;

/**
 * The landscape photo-frame editor: the portrait editor's canvas, layers, stickers, tutorial and
 * save, with landscape frames and this editor's own listeners, background panel, exit and
 * overwrite dialogs and text dialog (kindlelayout69).
 */
public class Photokinldeeditor2 extends Phtokindlelandscapectiro {
    /**
     * The order matches the ten thumbnails in onCreate. FRAMES[0] also sets the aspect that
     * pictureHeight uses, so changing the first entry changes the canvas height.
     */
    private static final int[] FRAMES = {R.drawable.kindlelandscap_1, R.drawable.kindlelandscap_2, R.drawable.kindlelandscap_3,
            R.drawable.kindlelandscap_4, R.drawable.kindlelandscap_5, R.drawable.kindlelandscap_6, R.drawable.kindlelandscap_7,
            R.drawable.kindlelandscap_8, R.drawable.kindlelandscap_9, R.drawable.kindlelandscap_10};
    /**
     * Static, so the value outlives this activity and is shared by every instance.
     */
    static int selectedIndex;
    LoadingDialog saveDialog;
    int seekValue;
    Kindlenewclass5 editText;
    ImageView keyboardButton, fontButton, shadowButton, stickerGridButton, stickerListButton, alignButton, extraButton;
    GridView fontList, shadowColorList, stickerGrid, stickerList;
    LinearLayout stickerGridPanel, stickerListPanel;
    ShadowColorAdapter shadowColorAdapter;
    StickerGridAdapter stickerGridAdapter;
    StickerListAdapter stickerListAdapter;
    /**
     * fontNames refers to the same array object as the inherited fontPaths; it is not a separate
     * array.
     */
    String[] fontNames = fontPaths;
    int state = 1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The preview starts on the first landscape frame, matching thumbnail one.
        previewImage.setBackgroundResource(R.drawable.kindlelandscap_1);
        // stickerView must already be non-null here, so this call depends on super.onCreate having
        // found it.
        resetPictureArea();
        ImageView[] thumbs = {photoView1, photoView2, photoView3, photoView4, photoView5, photoView6, photoView7, photoView8, photoView9, photoView10};
        // The loop bound comes from thumbs, so FRAMES must hold at least ten entries.
        for (int i = 0; i < thumbs.length; i++) {
            thumbs[i].setImageResource(FRAMES[i]);
        }
        // There is one listener class per frame, and each one holds this editor.
        photoView1.setOnClickListener(new Template1ClickListener(this));
        photoView2.setOnClickListener(new Template2ClickListener(this));
        photoView3.setOnClickListener(new LandscapeFrame3Listener(this));
        photoView4.setOnClickListener(new LandscapeFrame4Listener(this));
        photoView5.setOnClickListener(new LandscapeFrame5Listener(this));
        photoView6.setOnClickListener(new LandscapeFrame6Listener(this));
        photoView7.setOnClickListener(new LandscapeFrame7Listener(this));
        photoView8.setOnClickListener(new LandscapeFrame8Listener(this));
        photoView9.setOnClickListener(new LandscapeFrame9Listener(this));
        photoView10.setOnClickListener(new LandscapeFrame10Listener(this));
        // Field names and listener classes do not pair by name: fillButton gets ImagePickListener,
        // galleryIcon gets HideOverlayClickListener, and so on. Trace a button by its listener
        // class.
        fillButton.setOnClickListener(new ImagePickListener(this));
        galleryIcon.setOnClickListener(new HideOverlayClickListener(this));
        moreSeekBar.setOnSeekBarChangeListener(new TutorialSeekBarListener2(this));
        opacityButton.setOnClickListener(new OverlayToggleClickListener(this));
        overlayButton.setOnClickListener(new ApplyClickListener(this));
        frameButton.setOnClickListener(new ClearStickerListener(this));
        saveButton.setOnClickListener(new CaptureClickListener(this));
        // interstitialAd can be null, and AdDialogListener is registered only when an ad object
        // exists.
        if (interstitialAd != null) {
            interstitialAd.a(new AdDialogListener(this));
        }
    }

    /** The height of the picture area: the canvas's width at the landscape frames' aspect. */
    @Override
    int pictureHeight() {
        // Only the first frame's intrinsic size is read. Loading the drawable is needed to get its
        // dimensions.
        Drawable frame = getResources().getDrawable(FRAMES[0]);
        // Integer math multiplies before dividing to keep precision, and the division truncates.
        // For example, 1080 * 800 / 1200 = 720.
        return getResources().getDisplayMetrics().widthPixels * frame.getIntrinsicHeight() / frame.getIntrinsicWidth();
    }

    /**
     * Landscape pictures: the canvas that holds the picture, its layers and the stickers (which
     * Save captures) spans the screen's width at the frames' aspect, and the picture area fills it.
     */
    @Override
    void resetPictureArea() {
        super.resetPictureArea();
        stickerView.getLayoutParams().height = pictureHeight();
        // A change to the layout params takes effect only after requestLayout.
        stickerView.requestLayout();
    }

    @Override
    public void onBackPressed() {
        // A fullscreen dialog theme with a transparent window background leaves all visible chrome
        // to the kindlelayout37 layout.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kindlelayout37);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back does not leave directly: the editor stays until Okay is tapped, and a tap outside
        // cannot dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.permisiontitle)).setText("Leave the Page..!");
        ((TextView) dialog.findViewById(R.id.permisiltxts)).setText("Are you sure Close the Activity.?");
        Button cancel = (Button) dialog.findViewById(R.id.permisonsbtns);
        Button ok = (Button) dialog.findViewById(R.id.btnperokays);
        cancel.setText("Cancle");
        ok.setText("Okay");
        // Both listeners receive the dialog as well as this activity.
        cancel.setOnClickListener(new DismissDialogListener(this, dialog));
        ok.setOnClickListener(new ExitToHomeListener(this, dialog));
        // The animation style is set on the window attributes before show() so it applies to this
        // showing.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.show();
        // overridePendingTransition sets the animations for the next transition this activity
        // starts or finishes.
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    @Override
    public void showOverwriteDialog() {
        // A plain dialog, unlike the exit dialog, so it keeps the default title area that setTitle
        // fills.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.kindlelayout80);
        dialog.setTitle(R.string.strngviewrmeove);
        ((TextView) dialog.findViewById(R.id.textdetials)).setText(R.string.strngviewoverstmegs);
        dialog.findViewById(R.id.cancleview).setOnClickListener(new DialogCancelListener2(this, dialog));
        // btiview confirms through ClearEditorListener and cancleview closes through
        // DialogCancelListener2; both receive the dialog.
        dialog.findViewById(R.id.btiview).setOnClickListener(new ClearEditorListener(this, dialog));
        dialog.show();
    }

    /** The sticker dialog, with this editor's three category buttons. */
    @Override
    void showStickerDialog() {
        // The base builds the dialog first, so the category button fields are non-null when these
        // listeners are attached.
        super.showStickerDialog();
        stickerBirdButton.setOnClickListener(new ToolAListener(this));
        stickerButton1.setOnClickListener(new ToolBListener(this));
        stickerButton5.setOnClickListener(new ToolCListener(this));
    }

    /** The text dialog of kindlelayout69; the fields the shared text listeners read point at its views. */
    @Override
    void showTextDialog() {
        // A new dialog is built on every call. The previous one is only replaced in the field, not
        // dismissed here.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.kindlelayout69);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        // The view lookups below only need setContentView to have run.
        textDialog.show();
        LinearLayout menu = (LinearLayout) textDialog.findViewById(R.id.numberlinyers);
        // The panel fnttxtcollers gets one third of Kindlenewclass32.screenHeight, for example 640
        // px on a 1920 px screen.
        textDialog.findViewById(R.id.fnttxtcollers).getLayoutParams().height = Kindlenewclass32.screenHeight / 3;
        // Each view is stored twice: once in the inherited field the shared listeners read, and
        // once in this class's own field. The local names do not match the views; for example,
        // shadowButton holds txtcolor and stickerGridButton holds backtxtcolor.
        keyboardIcon = keyboardButton = (ImageView) textDialog.findViewById(R.id.kyboards);
        styleIcon = fontButton = (ImageView) textDialog.findViewById(R.id.txtstyles);
        colorIcon = shadowButton = (ImageView) textDialog.findViewById(R.id.txtcolor);
        backColorIcon = stickerGridButton = (ImageView) textDialog.findViewById(R.id.backtxtcolor);
        shadowIcon = stickerListButton = (ImageView) textDialog.findViewById(R.id.shocilors);
        lineIcon = alignButton = (ImageView) textDialog.findViewById(R.id.lintxts);
        okayIcon = extraButton = (ImageView) textDialog.findViewById(R.id.okaycolors);
        // textEditView is the field the shared text code reads; editText is the same view typed as
        // Kindlenewclass5.
        textEditView = editText = (Kindlenewclass5) textDialog.findViewById(R.id.pictureedits);
        fontList = (GridView) textDialog.findViewById(R.id.gridvietxts);
        shadowColorList = (GridView) textDialog.findViewById(R.id.gridcoloes);
        stickerGrid = (GridView) textDialog.findViewById(R.id.gridbaclcolor);
        stickerList = (GridView) textDialog.findViewById(R.id.gridcolids);
        stickerGridPanel = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
        stickerListPanel = (LinearLayout) textDialog.findViewById(R.id.outlinbackcolors);
        backColorAlphaBar = (SeekBar) textDialog.findViewById(R.id.opocitycolors);
        shadowAlphaBar = (SeekBar) textDialog.findViewById(R.id.shkbarids);
        // Typed text starts centred.
        editText.setGravity(Gravity.CENTER);
        backColorAlphaBar.setOnSeekBarChangeListener(new BackColorAlphaListener(this));
        shadowAlphaBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));
        extraButton.setOnClickListener(new ConfirmTextListener(this));
        // The tab listeners receive the menu row numberlinyers. Their class names do not follow
        // the buttons: fontButton uses TabFourClickListener, shadowButton TabThree,
        // stickerGridButton TabOne and stickerListButton TabTwo.
        keyboardButton.setOnClickListener(new KeyboardToggleListener(this, menu));
        fontButton.setOnClickListener(new TabFourClickListener(this, menu));
        shadowButton.setOnClickListener(new TabThreeClickListener(this, menu));
        stickerGridButton.setOnClickListener(new TabOneClickListener(this, menu));
        stickerListButton.setOnClickListener(new TabTwoClickListener(this, menu));
        // After the last listener is attached, the keyboard is toggled with SHOW_FORCED so the
        // dialog opens ready for typing.
        alignButton.setOnClickListener(new AlignToggleListener(this, menu));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    final Bitmap composePhoto() {
        // The saved image is exactly the sticker canvas that captureStickers renders; nothing is
        // composed in this class.
        return captureStickers();
    }

    final void savePhoto(Bitmap bitmap) throws FileNotFoundException {
        // Saving runs in SavePhotoTask. This activity is passed twice, once for each of the task's
        // two parameter roles.
        new SavePhotoTask(this, this, bitmap).execute();
    }

    /** After a save, the share screen has opened: this editor closes. */
    final void closeEditor() {
        finish();
    }

    final void handleAdLoaded() {
        // Once the ad is loaded, control goes straight to the base class's delayedLaunch.
        delayedLaunch();
    }

    /** The background panel's gallery button: the saved cut-outs, to add one. */
    final void handleOverlayAction() {
        showSavedPhotos();
    }

    /** A background photo of one's own, through the photo preparing screen. */
    final void handleOverlayAltAction() {
        // Reuses the picker listener directly, with fillButton passed only as the clicked view.
        new ImagePickListener(this).onClick(fillButton);
    }

    /** Takes the background colour and photo away, leaving the chosen frame. */
    final void handleResetAction() {
        // 0 is transparent in ARGB, so any background colour disappears. previewImage keeps the
        // frame set with setBackgroundResource, since only its image bitmap is cleared.
        imageContainer.setBackgroundColor(0);
        previewImage.setImageBitmap(null);
    }
}
