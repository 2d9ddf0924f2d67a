/*
 * Runs the screen where the user cuts a subject out of a photo that an earlier screen left in
 * Photokindlecuter3.sharedBitmap. onCreate binds the views, sets up the banner and interstitial
 * ads, measures the screen and queues image loading on the image container. loadImage then fits
 * the photo, builds a CropView and a green-tinted restore preview, and stacks both in that
 * container. onClick sends each tool tap through selectTool and setButtonBarVisible, which keep
 * the tool highlights, seek-bar panels, mode label and CropView mode in step. Static fields carry
 * the crop size, the overlay and the result bitmap out to helper classes and to Photokindlecuter6.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

/**
 * A single onClick handles all taps, because bindViews registers this activity as the click
 * listener on all fourteen tool and background ImageButtons, undo, redo and four layouts.
 */
public class Photokindlecuter5 extends Activity implements OnClickListener {
    private Animation upSlideAnimation;
    private Animation downSlideAnimation;
    private Animation alphaAnimation;
    private boolean imageLoaded = false;
    /**
     * Screen height minus 120 dp, set in onCreate; the background drawables and the restore
     * preview are sized to screenWidth by this height.
     */
    private int canvasHeight;
    private int screenWidth;
    private RelativeLayout rootLayout, IMAGELAYOUT,
            manualLayout, decorTipLayout,
            imageLayout, addonsLayout, outsideLayout,
            instrumentsLayout, secondLayout,
            cutLayout, selectLayout, slideLayout, eraseLayout, restoreLayout,
            zoomLayout, zoomPanel;
    RelativeLayout buttonBarLayout, secondaryLayout, pngLayout,
            bottomAdLayout, toolsLayout, seekBarLayout;
    /**
     * Width and height of the fitted photo, set in loadImage and read by buildPreview; being
     * static, they can be read without a reference to this activity.
     */
    public static int cropWidth;
    public static int cropHeight;
    private ImageView transparentImage;
    private LinearLayout instrumentsPanel;
    CropView cropView;
    /**
     * Cut-out bitmap taken from cropView on save and stored here before Photokindlecuter6 is
     * started and this activity finishes.
     */
    public static Bitmap resultBitmap = null;
    /**
     * The fitted photo, kept so buildPreview can draw it under the green tint.
     */
    public static Bitmap overlayBitmap;
    /**
     * Reset to 1 on every onCreate, because a static value outlives the activity.
     */
    public static int scaleFactor = 1;
    public static String defaultLabel = "l";

    SharedPreferences prefs;
    ImageButton redoButton, undoButton;
    private LinearLayout manualPanel, autoPanel, extractPanel;
    private SeekBar manualSeekBar, extractSeekBar, autoSeekBar, textSeekBar,
            opacitySeekBar;
    /**
     * Parallel arrays: index 0 is auto, 1 manual/erase, 2 restore, 3 lasso/extract, 4 zoom and 5
     * save, so selectTool can highlight a tool's layout and its indicator through the same index.
     */
    private View[] toolLayouts = new View[6];
    private View[] toolIndicators = new View[6];
    private ImageButton zoomButton, autoButton, lassoButton, eraseButton,
            restoreButton, saveButton, optionsButton, bgButton,
            transparentButton, secondButton, thirdButton, fourthButton,
            fifthButton, sixthButton;
    private TextView modeLabel;

    private ImageView previewImage;
    private AdView bannerAd;
    ProgressDialog loadingDialog;
    TextView undoText, redoText;

    com.facebook.ads.x interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; Android throws if a
        // window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout81);
        rootLayout = (RelativeLayout) findViewById(R.id.eraclinyeview);
        // The up slide is played when the button bar is shown and the down slide when it is hidden
        // (see setButtonBarVisible).
        upSlideAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.animationupsd);
        downSlideAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.animationons);
        alphaAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.animationscks);
        // bindViews must run first, since the code below uses IMAGELAYOUT and the seek bars it
        // looks up.
        bindViews();
        modeLabel = (TextView) findViewById(R.id.tnmars);
        // The mode label and the banner share this area: online, the label is hidden and an ad is
        // loaded; offline, the label is shown instead.
        if (CollageApp.isNetworkAvailable(getApplicationContext())) {
            bannerAd = (AdView) findViewById(R.id.mainLayout1);
            modeLabel.setVisibility(View.GONE);
            bannerAd.setVisibility(View.VISIBLE);
            // The request is tagged as child-directed, and the listed test device is served test
            // ads.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
                    .build();

            bannerAd.loadAd(adRequest);
        } else {
            bannerAd = (AdView) findViewById(R.id.mainLayout1);
            modeLabel.setVisibility(View.VISIBLE);
            bannerAd.setVisibility(View.VISIBLE);
            // Offline, the ad view stays VISIBLE but its layout height is set to 0, so it has no
            // ad to show and the label is used instead.
            ViewGroup.LayoutParams params = bannerAd.getLayoutParams();
            params.height = 0;
        }
        try {
            // The loading dialog is shown before the interstitial is created and is only dismissed
            // in onPause or onDestroy in this class; any exception from the ad setup is swallowed
            // so the screen still opens.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("Showing AD...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            interstitialAd = new com.facebook.ads.x(Photokindlecuter5.this,
                    getString(R.string.FB_interstitialAd));
            interstitialAd.a();
            interstitialAd.a(new AdDismissListener(this));

        } catch (Exception e) {
        }
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Space left for the editing canvas. For example, if dpToPx returns 360 for 120 dp on a
        // 1920-pixel-high screen, canvasHeight is 1920 - 360 = 1560.
        canvasHeight = screenHeight
                - DpConverter.dpToPx(Photokindlecuter5.this, 120);
        scaleFactor = 1;
        // Loading is posted to the container instead of being called here, so it runs after
        // onCreate returns; loadImage reads IMAGELAYOUT's width and height, which are zero until
        // the first layout pass.
        IMAGELAYOUT
                .post(new LoadIntentImageRunnable(Photokindlecuter5.this));

    }

    /** Find the view objects of the layout */
    private void bindViews() {
        pngLayout = (RelativeLayout) findViewById(R.id.relatviewpngviews);
        manualLayout = (RelativeLayout) findViewById(R.id.realmanuasl);
        imageLayout = (RelativeLayout) findViewById(R.id.realimviews);
        slideLayout = (RelativeLayout) findViewById(R.id.ralsloocos);
        zoomLayout = (RelativeLayout) findViewById(R.id.zoomrealtview);
        decorTipLayout = (RelativeLayout) findViewById(R.id.decrtipviwe);
        instrumentsPanel = (LinearLayout) findViewById(R.id.liboutevew);
        instrumentsLayout = (RelativeLayout) findViewById(R.id.relainstruments);
        secondLayout = (RelativeLayout) findViewById(R.id.seconrealtview);
        toolsLayout = (RelativeLayout) findViewById(R.id.layoutrelatview);
        seekBarLayout = (RelativeLayout) findViewById(R.id.relativskbarview);
        eraseLayout = (RelativeLayout) findViewById(R.id.sereaserealview);
        restoreLayout = (RelativeLayout) findViewById(R.id.restorrlatview);
        selectLayout = (RelativeLayout) findViewById(R.id.selaoorelatiview);
        zoomPanel = (RelativeLayout) findViewById(R.id.zoomrealtiviw);
        IMAGELAYOUT = (RelativeLayout) findViewById(R.id.relatouysd);
        autoPanel = (LinearLayout) findViewById(R.id.skarliynervie);
        manualPanel = (LinearLayout) findViewById(R.id.linouterview);
        extractPanel = (LinearLayout) findViewById(R.id.lasoolinyervie);
        cutLayout = (RelativeLayout) findViewById(R.id.cutlayotusd);
        outsideLayout = (RelativeLayout) findViewById(R.id.oustviewraltview);
        undoButton = (ImageButton) findViewById(R.id.undobuttons);
        redoButton = (ImageButton) findViewById(R.id.redonbutons);
        optionsButton = (ImageButton) findViewById(R.id.oputos);
        buttonBarLayout = (RelativeLayout) findViewById(R.id.upbuttoralrie);
        bottomAdLayout = (RelativeLayout) findViewById(R.id.reladineview);
        addonsLayout = (RelativeLayout) findViewById(R.id.reladdons);
        autoButton = (ImageButton) findViewById(R.id.buttoauot);
        eraseButton = (ImageButton) findViewById(R.id.buttonearse);
        restoreButton = (ImageButton) findViewById(R.id.buttonrestoreview);
        lassoButton = (ImageButton) findViewById(R.id.lassobuton);
        zoomButton = (ImageButton) findViewById(R.id.buttonrels);
        saveButton = (ImageButton) findViewById(R.id.svaebuttons);
        bgButton = (ImageButton) findViewById(R.id.bgbuttonview);
        secondaryLayout = (RelativeLayout) findViewById(R.id.seconsvdlayotus);
        transparentButton = (ImageButton) findViewById(R.id.trabnspernview);
        secondButton = (ImageButton) findViewById(R.id.buttonseocnd);
        thirdButton = (ImageButton) findViewById(R.id.thriebuttons);
        fourthButton = (ImageButton) findViewById(R.id.fourbutons);
        fifthButton = (ImageButton) findViewById(R.id.fivebutton);
        sixthButton = (ImageButton) findViewById(R.id.seixbuttons);
        transparentImage = (ImageView) findViewById(R.id.imgtranprents);
        undoText = (TextView) findViewById(R.id.textundovs);
        redoText = (TextView) findViewById(R.id.rdundotxtview);
        // Each tool button, plus the cut-inside and cut-outside choice layouts, reports to
        // onClick, which switches on the view id.
        optionsButton.setOnClickListener((OnClickListener) this);
        addonsLayout.setOnClickListener((OnClickListener) this);
        undoButton.setOnClickListener((OnClickListener) this);
        redoButton.setOnClickListener((OnClickListener) this);
        // Undo and redo start disabled; loadImage later gives cropView a ToolbarUndoRedoListener
        // built with this activity.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        saveButton.setOnClickListener((OnClickListener) this);
        bgButton.setOnClickListener((OnClickListener) this);
        transparentButton.setOnClickListener((OnClickListener) this);
        secondButton.setOnClickListener((OnClickListener) this);
        thirdButton.setOnClickListener((OnClickListener) this);
        fourthButton.setOnClickListener((OnClickListener) this);
        fifthButton.setOnClickListener((OnClickListener) this);
        sixthButton.setOnClickListener((OnClickListener) this);
        eraseButton.setOnClickListener((OnClickListener) this);
        autoButton.setOnClickListener((OnClickListener) this);
        lassoButton.setOnClickListener((OnClickListener) this);
        restoreButton.setOnClickListener((OnClickListener) this);
        zoomButton.setOnClickListener((OnClickListener) this);
        cutLayout.setOnClickListener((OnClickListener) this);
        outsideLayout.setOnClickListener((OnClickListener) this);
        // Tool's layouts
        toolLayouts[0] = findViewById(R.id.auotlayotus);
        toolLayouts[1] = findViewById(R.id.earsrelatviie);
        toolLayouts[2] = findViewById(R.id.rstorelatvis);
        toolLayouts[3] = findViewById(R.id.lassorealtviiew);
        toolLayouts[4] = findViewById(R.id.zoolayotus);
        toolLayouts[5] = findViewById(R.id.savelayouts);
        // Tool's indicators
        toolIndicators[0] = findViewById(R.id.auoratlview);
        toolIndicators[1] = findViewById(R.id.manulrelativew);
        toolIndicators[2] = findViewById(R.id.restoreraltview);
        toolIndicators[3] = findViewById(R.id.extracraltview);
        toolIndicators[4] = findViewById(R.id.zoomraltvewi);
        toolIndicators[5] = findViewById(R.id.relalyut);
        manualSeekBar = (SeekBar) findViewById(R.id.skabrview);
        autoSeekBar = (SeekBar) findViewById(R.id.sktxiew);
        extractSeekBar = (SeekBar) findViewById(R.id.skabrvies);
        // One listener object is shared by the three offset bars; selectTool sets whichever bar
        // belongs to the chosen tool to cropView.getOffset() + 150.
        OffsetSeekListener oListener = new OffsetSeekListener(this);
        manualSeekBar.setOnSeekBarChangeListener(oListener);
        autoSeekBar.setOnSeekBarChangeListener(oListener);
        extractSeekBar.setOnSeekBarChangeListener(oListener);
        textSeekBar = (SeekBar) findViewById(R.id.skatextview);
        // The text and opacity bars each get their own listener; loadImage starts them at 18 and
        // 20.
        textSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener(this));
        opacitySeekBar = (SeekBar) findViewById(R.id.skbarvies);
        opacitySeekBar
                .setOnSeekBarChangeListener(new ThresholdSeekListener(this));
    }

    @Override
    @SuppressLint({
            "ShowToast", "InlinedApi"
    })
    public void onClick(View v) {
        // Every action needs a CropView, which exists only after loadImage has run; until then any
        // tap just shows a toast.
        if (cropView != null) {
            switch (v.getId()) {
                // Cutting inside the selection: the background picker is hidden, the tools are
                // shown and the pending animations on both choice layouts are stopped.
                case R.id.cutlayotusd:
                    pngLayout.setVisibility(View.GONE);
                    toolsLayout.setVisibility(View.VISIBLE);
                    cropView.setCutInside(true);
                    cutLayout.clearAnimation();
                    outsideLayout.clearAnimation();
                    break;

                // Same as the inside case, but tells cropView to cut outside the selection.
                case R.id.oustviewraltview:
                    pngLayout.setVisibility(View.GONE);
                    toolsLayout.setVisibility(View.VISIBLE);
                    cropView.setCutInside(false);
                    cutLayout.clearAnimation();
                    outsideLayout.clearAnimation();
                    break;

                // Toggles the background picker and hides the tool panels; if the picker is
                // INVISIBLE rather than GONE or VISIBLE, it is left unchanged.
                case R.id.bgbuttonview:
                    manualPanel.setVisibility(View.GONE);
                    toolsLayout.setVisibility(View.GONE);
                    autoPanel.setVisibility(View.GONE);
                    if (pngLayout.getVisibility() == View.GONE) {
                        pngLayout.setVisibility(View.VISIBLE);
                    } else if (pngLayout.getVisibility() == View.VISIBLE) {
                        pngLayout.setVisibility(View.GONE);
                    }
                    break;
                case R.id.undobuttons:
                    pngLayout.setVisibility(View.GONE);
                    // A non-cancelable progress dialog is shown on the UI thread and then handed,
                    // together with this activity, to a runnable that runs on a new thread.
                    final ProgressDialog dialog = new ProgressDialog(this, 2);
                    dialog.setTitle("Please Wait");
                    dialog.setMessage("Undoing...");
                    dialog.setIndeterminate(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setCancelable(false);
                    Thread uncompress = new Thread(new DelayedDialogDismisser(this, dialog));
                    uncompress.start();
                    break;

                case R.id.redonbutons:
                    pngLayout.setVisibility(View.GONE);
                    // Same pattern as undo, with its own runnable and a "Redoing..." message.
                    final ProgressDialog dialog2 = new ProgressDialog(this, 2);
                    dialog2.setTitle("Please Wait");
                    dialog2.setMessage("Redoing...");
                    dialog2.setIndeterminate(false);
                    dialog2.setCancelable(false);
                    dialog2.show();
                    dialog2.setCancelable(false);
                    Thread uncompress2 = new Thread(new DelayedProgressDismisser(this, dialog2));
                    uncompress2.start();
                    break;

                case R.id.seixbuttons:
                    // Each of the six background buttons clears transparentImage first and then
                    // decodes its own drawable at screenWidth by canvasHeight, so the decoded
                    // image matches the canvas area.
                    transparentImage.setImageBitmap(null);
                    transparentImage
                            .setImageBitmap(DpConverter.decodeResource(
                                    Photokindlecuter5.this, R.drawable.bgchangetreanspertn3,
                                    screenWidth, canvasHeight));
                    break;

                case R.id.trabnspernview:
                    transparentImage.setImageBitmap(null);
                    transparentImage
                            .setImageBitmap(DpConverter.decodeResource(
                                    Photokindlecuter5.this, R.drawable.bgchangetreanspertn4,
                                    screenWidth, canvasHeight));
                    break;

                case R.id.buttonseocnd:
                    transparentImage.setImageBitmap(null);
                    transparentImage
                            .setImageBitmap(DpConverter.decodeResource(
                                    Photokindlecuter5.this, R.drawable.bgchangetreanspertn6,
                                    screenWidth, canvasHeight));
                    break;

                case R.id.thriebuttons:
                    transparentImage.setImageBitmap(null);
                    transparentImage
                            .setImageBitmap(DpConverter.decodeResource(
                                    Photokindlecuter5.this, R.drawable.bgchangetreanspertn2,
                                    screenWidth, canvasHeight));
                    break;

                case R.id.fourbutons:
                    transparentImage.setImageBitmap(null);
                    transparentImage
                            .setImageBitmap(DpConverter.decodeResource(
                                    Photokindlecuter5.this, R.drawable.bgchangetreanspertn1,
                                    screenWidth, canvasHeight));
                    break;

                case R.id.fivebutton:
                    transparentImage.setImageBitmap(null);
                    transparentImage
                            .setImageBitmap(DpConverter.decodeResource(
                                    Photokindlecuter5.this, R.drawable.bgchangetreanspertn5,
                                    screenWidth, canvasHeight));
                    // Only this background choice also changes the look of bgButton itself.
                    bgButton.setBackgroundResource(R.drawable.bgchangetreanspertn3);
                    break;

                // Restore mode: cropView gets mode 4 and touch input, and the container's touch
                // listener is removed so touches reach cropView; selectTool also shows the green
                // preview.
                case R.id.restoreraltview:
                case R.id.restorrlatview:
                case R.id.buttonrestoreview:
                    pngLayout.setVisibility(View.GONE);
                    selectTool(R.id.rstorelatvis);
                    cropView.setTouchEnabled(true);
                    IMAGELAYOUT.setOnTouchListener(null);
                    cropView.setMODE(4);
                    cropView.invalidate();
                    // Each tool case is reached from three ids; the button bar is hidden unless
                    // the tap came from the tool's indicator. For example, tapping restoreraltview
                    // keeps the bar, while buttonrestoreview hides it.
                    if (v.getId() != R.id.restoreraltview) {
                        setButtonBarVisible(false);
                    }
                    break;

                // Auto mode: cropView mode 2 with touch input, and the same bar rule keyed on
                // auoratlview.
                case R.id.auoratlview:
                case R.id.buraltviews:
                case R.id.buttoauot:
                    pngLayout.setVisibility(View.GONE);
                    selectTool(R.id.auotlayotus);
                    cropView.setTouchEnabled(true);
                    IMAGELAYOUT.setOnTouchListener(null);
                    cropView.setMODE(2);
                    cropView.invalidate();
                    if (v.getId() != R.id.auoratlview) {
                        setButtonBarVisible(false);
                    }
                    break;

                // Manual erase: cropView mode 1; the manual panel and its offset bar are set up by
                // selectTool.
                case R.id.buttonearse:
                case R.id.sereaserealview:
                case R.id.manulrelativew:
                    pngLayout.setVisibility(View.GONE);
                    selectTool(R.id.earsrelatviie);
                    cropView.setTouchEnabled(true);
                    IMAGELAYOUT.setOnTouchListener(null);
                    cropView.setMODE(1);
                    cropView.invalidate();
                    if (v.getId() != R.id.manulrelativew) {
                        setButtonBarVisible(false);
                    }
                    break;

                // Extract mode: cropView mode 3; unlike the other tools, this case also makes
                // toolsLayout visible again.
                case R.id.lassobuton:
                case R.id.selaoorelatiview:
                case R.id.extracraltview:
                    pngLayout.setVisibility(View.GONE);
                    toolsLayout.setVisibility(View.VISIBLE);
                    selectTool(R.id.lassorealtviiew);
                    cropView.setTouchEnabled(true);
                    IMAGELAYOUT.setOnTouchListener(null);
                    cropView.setMODE(3);
                    cropView.invalidate();
                    if (v.getId() != R.id.extracraltview) {
                        setButtonBarVisible(false);
                    }
                    break;

                // Zoom: cropView ignores touches and a MultiTouchListener on the container takes
                // them, so gestures act on the whole container; mode 0 is used, and selectTool
                // skips updateScale for this tool.
                case R.id.buttonrels:
                case R.id.zoomrealtiviw:
                case R.id.zoomraltvewi:
                    pngLayout.setVisibility(View.GONE);
                    cropView.setTouchEnabled(false);
                    MultiTouchListener listener = new MultiTouchListener();
                    IMAGELAYOUT.setOnTouchListener(listener);
                    selectTool(R.id.zoolayotus);
                    cropView.setMODE(0);
                    cropView.invalidate();
                    if (v.getId() != R.id.zoomraltvewi) {
                        setButtonBarVisible(false);
                    }
                    break;

                // The options button only shows the button bar; the add-ons layout only hides it.
                case R.id.oputos:
                    pngLayout.setVisibility(View.GONE);
                    setButtonBarVisible(true);
                    break;

                case R.id.reladdons:
                    pngLayout.setVisibility(View.GONE);
                    setButtonBarVisible(false);
                    break;

                // Save: touch is turned off and the save tool is highlighted before the final
                // bitmap is read.
                case R.id.seconsvdlayotus:
                case R.id.svaebuttons:
                case R.id.relalyut:

                    pngLayout.setVisibility(View.GONE);
                    cropView.setTouchEnabled(false);
                    selectTool(R.id.savelayouts);
                    cropView.setMODE(0);
                    cropView.invalidate();
                    if (v.getId() != R.id.zoomraltvewi) {
                        setButtonBarVisible(false);
                    }
                    // The result has to be stored in the static field before startActivity,
                    // because this activity finishes right afterwards and cropView goes with it.
                    resultBitmap = cropView.getFinalBitmap();
                    startActivity(new Intent(Photokindlecuter5.this,
                            Photokindlecuter6.class));
                    overridePendingTransition(R.anim.activity_in,
                            R.anim.activity_out);
                    finish();

                    break;

                default:
                    break;
            }
        } else {
            Toast.makeText(Photokindlecuter5.this, "Please import image!!!",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 224 is passed back to the caller, and then
        // this screen closes too.
        if (resultCode == RESULT_OK && requestCode == 224) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Shows the leave confirmation with the second dialog animation style and an empty message.
     */
    public void confirmLeave() {
        showLeaveDialog(R.style.DialogAnimation_2, "");
    }

    private void showLeaveDialog(int animationStyle, String message) {
        // A full-screen, no-title dialog with a transparent window background, so only the
        // layout's own content shows; a tap outside it does not close it.
        final Dialog dialog = new Dialog(Photokindlecuter5.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kindlelayout37);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView title = (TextView) dialog.findViewById(R.id.permisiontitle);
        TextView text = (TextView) dialog.findViewById(R.id.permisiltxts);
        Button cancelButton = (Button) dialog
                .findViewById(R.id.permisonsbtns);
        Button okButton = (Button) dialog
                .findViewById(R.id.btnperokays);
        cancelButton.setText("Cancle");
        okButton.setText("Okay");
        title.setText("Leave the Page..!");
        text.setText("Are you sure Close the Activity.?");
        // Cancel and Okay each get a listener object built with this activity and the dialog.
        cancelButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
        okButton.setOnClickListener(new ExitToHomeClickListener(this, dialog));
        // The animation style is set on the window attributes before show() so it applies when the
        // dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = animationStyle;
        dialog.show();
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= 14) {
        }
        confirmLeave();
        overridePendingTransition(R.anim.extiacitviy_in,
                R.anim.extiacitviy_out);

    }

    /**
     * Animates only on a real change: showing makes the bar VISIBLE before sliding it up, while
     * hiding only starts the slide-down and leaves the bar's visibility to the listener, which is
     * given this activity.
     */
    private void setButtonBarVisible(boolean visible) {
        if (visible) {
            if (buttonBarLayout.getVisibility() != View.VISIBLE) {
                buttonBarLayout.setVisibility(View.VISIBLE);
                // Start animation
                buttonBarLayout.startAnimation(upSlideAnimation);
                // The listener is attached to the shared Animation object after the animation
                // starts, replacing any listener set on an earlier call.
                upSlideAnimation
                        .setAnimationListener(new HideAnimationListener(
                                this));
            }
        } else {
            if (buttonBarLayout.getVisibility() == View.VISIBLE) {
                buttonBarLayout.startAnimation(downSlideAnimation);
                downSlideAnimation
                        .setAnimationListener(new ShowHideAnimationListener(
                                this));
            }
        }
    }

    // Lets helper classes in this package reach the private loadImage(Uri)
    static void callLoadImage(Photokindlecuter5 activity, Uri uri) {
        activity.loadImage(uri);
    }

    /**
     * Builds a fresh CropView and preview ImageView on every call, fits the shared photo into the
     * container and places both views in it, replacing whatever the container held.
     */
    @SuppressLint("NewApi")
    private void loadImage(Uri imageLoc) {
        cropView = new CropView(this);
        previewImage = new ImageView(this);
        try {
            // The photo is fitted to the container's current size, so this has to run after
            // layout, which is why onCreate posts it.
            Bitmap originalBitmap = BitmapScaler.scaleToFit(
                    Photokindlecuter3.sharedBitmap, IMAGELAYOUT.getWidth(),
                    IMAGELAYOUT.getHeight());
            cropView.setImageBitmap(originalBitmap);
            // The static overlay and crop size are set before buildPreview is called, because
            // buildPreview reads them instead of its argument.
            overlayBitmap = originalBitmap;
            cropWidth = originalBitmap.getWidth();
            cropHeight = originalBitmap.getHeight();
            previewImage.setImageBitmap(buildPreview(originalBitmap));
            cropView.setTouchEnabled(false);
            cropView.setMODE(0);
            cropView.invalidate();
            // Initial positions for the offset, text and opacity bars.
            manualSeekBar.setProgress(500);
            textSeekBar.setProgress(18);
            opacitySeekBar.setProgress(20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RelativeLayout p = (RelativeLayout) findViewById(R.id.paitntrnrelativew);
        RelativeLayout.LayoutParams layp = (RelativeLayout.LayoutParams) p
                .getLayoutParams();
        layp.addRule(RelativeLayout.END_OF);
        // Clearing the container removes any earlier preview and CropView, and resetting the scale
        // undoes zoom gestures from the MultiTouchListener.
        IMAGELAYOUT.removeAllViews();
        IMAGELAYOUT.setScaleX(1);
        IMAGELAYOUT.setScaleY(1);
        // The preview is added first so that cropView, added after it, draws on top.
        IMAGELAYOUT.addView(previewImage);
        IMAGELAYOUT.addView(cropView);
        p.setLayoutParams(layp);
        cropView.invalidate();
        // The preview stays hidden until restore mode is chosen in selectTool.
        previewImage.setVisibility(View.GONE);
        // Listeners are attached last, once cropView has its bitmap and sits in the container;
        // both are built with this activity.
        cropView.setUndoRedoListener(new ToolbarUndoRedoListener(
                Photokindlecuter5.this));
        cropView.setActionListener(new ViewVisibilityListener(this));
    }

    /**
     * Lets code on other threads update a text view and an image button: the values are packed
     * into a ButtonUpdater that runs on the UI thread.
     */
    public void updateViewsOnUi(final TextView textView, final int num,
                                final ImageView img, final int res, final boolean enable) {
        runOnUiThread(new ButtonUpdater(this, img, res, enable, textView, num));
    }

    /**
     * Builds the restore-mode preview. The canvas is cropWidth/cropHeight plus a 42 dp margin on
     * each side. For example, a 600 x 800 crop with a 126 px margin on a 3x screen gives 852 x
     * 1052. The original bitmap only supplies the pixel config; the drawn content comes from the
     * static overlayBitmap and crop size, which loadImage sets from the photo first.
     */
    public Bitmap buildPreview(Bitmap original) {
        Paint paint = new Paint();
        // Green at alpha 80 of 255, so the photo stays visible under the tint.
        paint.setColor(Color.GREEN);
        paint.setAlpha(80);
        int padding = DpConverter.dpToPx(Photokindlecuter5.this, 42);
        Bitmap bitmap = Bitmap.createBitmap(cropWidth + padding + padding,
                cropHeight + padding + padding, original.getConfig());
        Canvas canvas = new Canvas(bitmap);
        // Colour 0 fills the canvas with full transparency, so the margin around the photo stays
        // clear.
        canvas.drawColor(0);
        canvas.drawBitmap(overlayBitmap, padding, padding, null);
        // The tinted rectangle covers exactly the photo area, from (padding, padding) to (padding
        // + cropWidth, padding + cropHeight).
        canvas.drawRect(padding, padding, padding + cropWidth, padding
                + cropHeight, paint);
        // The padded bitmap is then resized to the canvas area, screenWidth by canvasHeight.
        bitmap = DpConverter.resizeBitmap(bitmap, screenWidth, canvasHeight);
        return bitmap;
    }

    @SuppressLint("NewApi")
    public void selectTool(int getid) {
        // The layout and indicator at the same index are highlighted together, and all the others
        // are reset, so only one tool looks selected at a time.
        for (int i = 0; i < toolLayouts.length; i++) {
            if (toolLayouts[i].getId() == getid) {
                ((RelativeLayout) toolLayouts[i])
                        .setBackgroundResource(R.drawable.cropbutton2);
                toolIndicators[i]
                        .setBackgroundResource(R.drawable.cropbutton2);
            } else {
                ((RelativeLayout) toolLayouts[i])
                        .setBackgroundResource(R.drawable.cropbutton1);
                toolIndicators[i].setBackgroundColor(0x00000000);
            }
        }
        if (getid == R.id.earsrelatviie) {
            // The offset bar sits 150 steps above cropView's offset. For example, an offset of 0
            // puts the bar at 150, and an offset of -50 puts it at 100.
            manualSeekBar.setProgress(cropView.getOffset() + 150);

            manualPanel.setVisibility(View.VISIBLE);
            autoPanel.setVisibility(View.GONE);
            extractPanel.setVisibility(View.GONE);
            modeLabel.setText("Manual");
        }
        if (getid == R.id.auotlayotus) {
            autoSeekBar.setProgress(cropView.getOffset() + 150);

            manualPanel.setVisibility(View.GONE);
            autoPanel.setVisibility(View.VISIBLE);
            extractPanel.setVisibility(View.GONE);
            modeLabel.setText("Auto");
        }
        if (getid == R.id.lassorealtviiew) {
            extractSeekBar.setProgress(cropView.getOffset() + 150);
            manualPanel.setVisibility(View.GONE);
            autoPanel.setVisibility(View.GONE);
            extractPanel.setVisibility(View.VISIBLE);
            modeLabel.setText("Extract");
        }
        // Restore shares the manual panel and its offset bar with manual erase and differs only in
        // its label.
        if (getid == R.id.rstorelatvis) {
            manualSeekBar.setProgress(cropView.getOffset() + 150);
            manualPanel.setVisibility(View.VISIBLE);
            autoPanel.setVisibility(View.GONE);
            extractPanel.setVisibility(View.GONE);
            modeLabel.setText("Restore");
        }
        // Zoom shows no seek-bar panel at all.
        if (getid == R.id.zoolayotus) {
            manualPanel.setVisibility(View.GONE);
            autoPanel.setVisibility(View.GONE);
            extractPanel.setVisibility(View.GONE);
            modeLabel.setText("Zoom");
        }
        // The green preview is shown only in restore mode, so the user can see the original photo
        // while painting parts of it back.
        if (getid == R.id.rstorelatvis) {
            previewImage.setVisibility(View.VISIBLE);
        } else {
            previewImage.setVisibility(View.GONE);
        }

        // For all tools except zoom, cropView is told the container's current zoom, so its drawing
        // matches what the user sees after zooming.
        if (getid != R.id.zoolayotus) {
            cropView.updateScale(IMAGELAYOUT.getScaleX());
        }
    }

    final void showAdDelayed() {
        // The Handler is bound to the calling thread's looper, so this must be called from a
        // thread with a looper; the runnable runs 2000 ms later.
        new Handler().postDelayed(new AdDismissRunnable(this), 2000);
    }

    @Override
    protected void onDestroy() {
        // Everything here is wrapped in one catch that swallows exceptions, so super.onDestroy is
        // always reached.
        try {
            // CropView's progress dialog is only dismissed when the activity is being destroyed
            // without finishing, for example on a configuration change.
            if (!this.isFinishing()) {
                if (cropView.progressDialog != null) {
                    if (cropView.progressDialog.isShowing()) {
                        cropView.progressDialog.dismiss();
                    }
                }
            }

            if (interstitialAd != null) {
                interstitialAd.c();
            }
            if (loadingDialog.isShowing() || loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        // The same ad and loading-dialog cleanup runs on every pause, so it also runs when the
        // user just leaves the screen for a moment.
        try {
            if (interstitialAd != null) {
                interstitialAd.c();
            }
            if (loadingDialog.isShowing() || loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }
}
