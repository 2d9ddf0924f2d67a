/*
 * A screen that lets the user place the cut-out from Photokindlecuter5.resultBitmap over a solid
 * colour background and then export the result. The image's parent layout gets a
 * MultiTouchListener with rotation on, so the cut-out can be dragged, pinch-scaled and rotated.
 * Swatch buttons or a colour-picker dialog set the background colour, and two option panels slide
 * in and out using shared animations. One button renders the whole canvas layout to a bitmap and
 * hands it to ProcessImageTask. composeFrame builds a soft-edged frame from blurred, shrunk and
 * enlarged copies of the cut-out's alpha and draws a border band of the cut-out on top.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.aldevel.Holiday.Photo.Frames.R;

import java.io.FileNotFoundException;

public class Photokindlecuter6 extends Activity implements View.OnClickListener {

	ImageView imageView;
	
	LinearLayout outerLinearLayout;
	
	RelativeLayout smoothPanel,colorPanel,canvasLayout;
	
	/**
	 * Starts white; a swatch tap or the picker changes it, and the picker opens with the current
	 * value.
	 */
	int selectedColor = Color.WHITE;

	public static String tag = "t";

	private AdView adView;

	private boolean adShown = false;
	
	RelativeLayout containerLayout;
	
	public static Bitmap sourceBitmap;

	public static Bitmap sharedBitmap = null;

	int imageAreaHeight;

	int screenWidth;

	private SeekBar seekBar;
	
	/**
	 * Starts as the same object as sourceBitmap; composeFrame replaces it with a copy scaled to
	 * the size of the bitmap it is given.
	 */
	Bitmap maskBitmap;
	
	/**
	 * Draws canvasLayout, with its background colour and child views, into a new ARGB_8888 bitmap
	 * of the layout's current size. Before layout that size is zero, and createBitmap rejects a
	 * zero width or height.
	 */
	private Bitmap captureCanvas() {
        Bitmap b = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        canvasLayout.draw(c);
        return b; 
    }
     
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.kindlelayout79);

		TextView adsname = (TextView) findViewById(R.id.tittnames);
		
		if (com.aldevel.Holiday.Photo.Frames.CollageApp.isNetworkAvailable(this.getApplicationContext())) {
			// Look up the AdView as a resource and load a request.
			adView = ((AdView) findViewById(R.id.mainLayout1));
			adsname.setVisibility(View.GONE);
			adView.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = ((AdView) findViewById(R.id.mainLayout1));
			adsname.setVisibility(View.VISIBLE);
			adView.setVisibility(View.GONE);
			adView.getLayoutParams().height = 0;
		}

		imageView = (ImageView) findViewById(R.id.imgviwesd);
		
		containerLayout = (RelativeLayout) findViewById(R.id.timraltviiews);

		outerLinearLayout = (LinearLayout) findViewById(R.id.linouterviews);
		smoothPanel = (RelativeLayout) findViewById(R.id.relaitsmoths);
		
		colorPanel = (RelativeLayout) findViewById(R.id.colosrealtivs);
		canvasLayout = (RelativeLayout) findViewById(R.id.raltviiewmsd);

		// Both fields start as the same bitmap. sourceBitmap is kept for onBackPressed, while
		// maskBitmap may later be replaced in composeFrame.
		try {
			maskBitmap = Photokindlecuter5.resultBitmap;
			sourceBitmap = Photokindlecuter5.resultBitmap; 
		} catch (Exception e) {
			e.printStackTrace();
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int deviceHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		// screen height minus 105dp
		imageAreaHeight = deviceHeight - DpConverter.dpToPx(this, 105);

		// post queues the runnable on the UI thread's message queue, so it runs after onCreate has
		// returned rather than inside it.
		containerLayout.post(new PostLayoutRunnable(this));

		((RelativeLayout) imageView.getParent())
				.setOnTouchListener(new MultiTouchListener()
						.setRotateEnabled(true));

		seekBar = (SeekBar) findViewById(R.id.skabrsmmoths);
		seekBar.setProgress(0);
		seekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
		
		// Load the animation
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationiup);
        // Each animation object is loaded once and shared by both panels, so showPanel and
        // hidePanel work only after onCreate has run.
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationdonsd);
		
	}

	private Animation slideUpAnimation;
    private Animation slideDownAnimation;
	@Override
	public void onClick(View v) {

		// Views are told apart by id, so each view routed here needs an id that matches one of
		// these cases.
		switch (v.getId()) {

		case R.id.imgbuttomas:
			try {
				// startProcessing declares FileNotFoundException; when that is thrown, it is only
				// printed and nothing is processed.
				startProcessing(captureCanvas()); 
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			break;

		case R.id.ralsmooths:
			showPanel(smoothPanel);
			break;

		case R.id.sabtnsd:
			
			hidePanel(smoothPanel);
			break;
			
		case R.id.raltiviwelutos:
			showPanel(colorPanel);
			break;
			
		case R.id.sabimgbttuons:
			hidePanel(colorPanel);
			break;
			
		case R.id.imcolropatsl:
			
			new yuku.ambilwarna.AmbilWarnaDialog(this, selectedColor, new ColorPickedListener(this)).show();

			break;
			
		case R.id.btncolrovw1:
		case R.id.btncolrovw2:
		case R.id.btncolrovw3:
		case R.id.btncolrovw4:
		case R.id.btncolrovw5:
		case R.id.btncolrovw6:
		case R.id.btncolrovw7:
		case R.id.btncolrovw8:
		case R.id.btncolrovw9:
		case R.id.btncolrovw10:
		case R.id.btncolrovw11:
		case R.id.btncolrovw12:
		case R.id.btncolrovw13:
		case R.id.btncolrovw14:
		case R.id.btncolrovw15:
			// Each swatch keeps its colour string in its tag. For example, a tag of "#FF0000"
			// gives opaque red. A tag parseColor cannot read throws IllegalArgumentException, and
			// a missing tag throws NullPointerException.
			selectedColor =  Color.parseColor(v.getTag().toString());
			// The colour is set on the layout that captureCanvas draws, so it ends up in the
			// exported bitmap.
			canvasLayout.setBackgroundColor(selectedColor);
			break;
		}
		
	}

	/**
	 * The panel is made visible before the animation starts so that the slide-in can be seen. Each
	 * call sets a new listener on the shared animation object, replacing the one set before it.
	 */
	private void showPanel(RelativeLayout panel){
		panel.setVisibility(View.VISIBLE);
		panel.startAnimation(slideUpAnimation);
		slideUpAnimation.setAnimationListener(new SlideInAnimationListener(this));
	}
	
	/**
	 * Visibility is not changed here; the panel stays visible while the slide-down plays.
	 */
	private void hidePanel(RelativeLayout panel){
		panel.startAnimation(slideDownAnimation);
		slideDownAnimation.setAnimationListener(new SlideOutAnimationListener(this));
	}

	/**
	 * Shows a modal progress dialog and runs ImageProcessRunnable on a new thread, passing it the
	 * bitmap, the brightness value, the dialog and a result slot. ProcessingDismissListener is
	 * given the same slot and reads it when the dialog is dismissed.
	 */
	@SuppressLint("InlinedApi")
	void processImage(final Bitmap bmp, final int brightness) {

		final ProgressDialog dialog = new ProgressDialog(this,
				ProgressDialog.THEME_HOLO_DARK);
		dialog.setTitle("Please Wait");
		dialog.setMessage("Processing image...");
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);
		dialog.show();
		dialog.setCancelable(false);
		dialog.setCancelable(false);

		// A one-element array lets the worker thread and the dismiss listener share one mutable
		// slot through a final reference.
		final Bitmap[] result = new Bitmap[1];

		// The heavy process to run in a different thread
		Thread t = new Thread(new ImageProcessRunnable(this, result, bmp, brightness, dialog));

		// start the process on a different thread...
		t.start();

		// this is the listener to process the result after the progress dialog
		// is dismissed
		dialog.setOnDismissListener(new ProcessingDismissListener(this, result));
		// result is just [] so it can be edited in the run method
	}

	/**
	 * Intersects the cut-out with a soft outline and returns the merged bitmap, or null if any
	 * Exception or OutOfMemoryError occurs. Step one keeps maskBitmap only where the enlarged
	 * blurred alpha is present; step two keeps that result only where the shrunk blurred alpha is
	 * present. The border band from createInsetMask is then drawn on top. For example, at 500x400
	 * with atSize 10, the shrunk alpha covers (10,10) to (490,390), and the enlarged alpha is
	 * 520x420 shifted by -10.
	 */
	final Bitmap composeFrame(Bitmap original, int atSize) {
		Bitmap mergedImages = null;
		try {
			// Assume both are of same sizes
			Bitmap frames = Bitmap.createBitmap(original.getWidth(),
					original.getHeight(), original.getConfig());
			// SRC_IN matches pixels from (0,0), so the mask must be the same size as original. The
			// false flag scales without filtering.
			maskBitmap = Bitmap.createScaledBitmap(maskBitmap,
					original.getWidth(), original.getHeight(), false);
			Bitmap[] blurreds = createBlurredPair(original, atSize);
			Canvas frameCanvas = new Canvas();
			frameCanvas.setBitmap(frames);
			Paint blurPaint = new Paint();
			blurPaint.setAntiAlias(true);
			frameCanvas.drawBitmap(blurreds[1], 0, 0, blurPaint);
			// With SRC_IN the mask's pixels survive only where the blurred alpha already drawn is
			// opaque, scaled by that alpha.
			blurPaint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
			frameCanvas.drawBitmap(maskBitmap, 0, 0, blurPaint);

			mergedImages = Bitmap.createBitmap(original.getWidth(),
					original.getHeight(), original.getConfig());
			Canvas comboImage = new Canvas();
			comboImage.setBitmap(mergedImages);

			Paint part2 = new Paint();
			part2.setAntiAlias(true);
			comboImage.drawBitmap(blurreds[0], 0, 0, part2);
			part2.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
			comboImage.drawBitmap(frames, 0, 0, part2);

			// Uses Photokindlecuter5.resultBitmap rather than original and draws it without a
			// paint, so it is not masked.
			Bitmap layer = createInsetMask(
					Photokindlecuter5.resultBitmap, atSize);
			if (layer != null)
				comboImage.drawBitmap(layer, 0, 0, null);

			// Only the two blurred bitmaps are freed here; they are not returned, and recycle
			// releases their pixel memory.
			blurreds[0].recycle();
			blurreds[1].recycle();
		} catch (Exception e) {
			e.printStackTrace();
			mergedImages = null;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			mergedImages = null;
		}
		return mergedImages;
	}
	
	/**
	 * Copies the image, then DST_OUT clears an inner rectangle, leaving a border band 2*atSize
	 * wide. For example, at 500x400 with atSize 10, the area from (20,20) to (480,380) is cleared
	 * and a 20-pixel frame remains.
	 */
	public Bitmap createInsetMask(Bitmap image, int atSize) {
		int doubled = atSize * 2;
		int width = image.getWidth();
		int height = image.getHeight();
		Bitmap insetMask = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), image.getConfig());
		Canvas canvas = new Canvas();
		canvas.setBitmap(insetMask);
		
		

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawBitmap(image, 0, 0, null);
		paint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
		canvas.drawRect(doubled, doubled, width - doubled, height
				- doubled, paint);
		// reset the paint to default
		paint.setXfermode(null);
		return insetMask;
	}

	/**
	 * Makes an alpha-only silhouette of the image and draws it with a blur of radius atSize, which
	 * must be greater than zero for BlurMaskFilter. It returns the shrunk copy at index 0 and the
	 * enlarged copy at index 1, and composeFrame depends on that order.
	 */
	public Bitmap[] createBlurredPair(Bitmap image, int atSize) {
		Bitmap erodeBitmap = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), image.getConfig());
		Bitmap erodeExtract = image.extractAlpha();
		Canvas erodeCanvas = new Canvas();
		erodeCanvas.setBitmap(erodeBitmap);
		Paint erodePaint = new Paint();
		erodePaint.setAntiAlias(true);
		erodePaint.setMaskFilter(new BlurMaskFilter(atSize, Blur.NORMAL));
		erodeCanvas.drawBitmap(erodeExtract, 0, 0, erodePaint);
		Bitmap dilatedBitmap = createShrunkBitmap(erodeBitmap, atSize);
		Bitmap erodedBitmap = createEnlargedBitmap(erodeBitmap, atSize);
		Bitmap[] bitmaps = { dilatedBitmap, erodedBitmap };
		return bitmaps;
	}

	/**
	 * Scales the image down by 2*atSize in each dimension and centres it with an atSize margin,
	 * keeping the original canvas size. For example, 500x400 with atSize 10 becomes 480x380 drawn
	 * at (10,10). Each dimension must be larger than 2*atSize, or createScaledBitmap gets a size
	 * of zero or less and throws.
	 */
	public Bitmap createShrunkBitmap(Bitmap image, int atSize) {
		Bitmap shrunkBitmap = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), image.getConfig());
		Bitmap bitmap1 = Bitmap.createScaledBitmap(image,
				(image.getWidth() - (atSize * 2)),
				(image.getHeight() - (atSize * 2)), true);
		Canvas shrunkCanvas = new Canvas();
		shrunkCanvas.setBitmap(shrunkBitmap);
		shrunkCanvas.drawBitmap(bitmap1, atSize, atSize, null);
		return shrunkBitmap;
	}

	/**
	 * Scales the image up by 2*atSize and draws it at (-atSize,-atSize), so atSize pixels are cut
	 * from every side and the output keeps the input's size. For example, 500x400 with atSize 10
	 * becomes 520x420, shifted 10 up and left.
	 */
	public Bitmap createEnlargedBitmap(Bitmap image, int atSize) {
		Bitmap enlargedBitmap = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), image.getConfig());
		Bitmap bitmap1 = Bitmap.createScaledBitmap(image,
				(image.getWidth() + (atSize * 2)),
				(image.getHeight() + (atSize * 2)), true);
		Canvas enlargedCanvas = new Canvas();
		enlargedCanvas.setBitmap(enlargedBitmap);
		enlargedCanvas.drawBitmap(bitmap1, -atSize, -atSize, null);
		return enlargedBitmap;
	}
	
	private void startProcessing(Bitmap bitmap) throws FileNotFoundException {
 
    // The captured bitmap is handed to an AsyncTask; execute must be called on the UI thread, and
    // a task can be executed only once.
    ProcessImageTask task = new ProcessImageTask(this, this, bitmap);
    task.execute();
 
	}
	
	
	@Override
	public void onPause() {
		if (adView != null) {
			// The ad is paused before super.onPause and resumed after super.onResume, so it runs
			// only while the activity is in the foreground.
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			// Destroying the ad before super.onDestroy releases it while the activity is still
			// valid.
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Starts Photokindlecuter5 again explicitly rather than relying on the back stack, with the
	 * cut-out as its photo so the erasing is kept, then finishes this screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Photokindlecuter3.sharedBitmap = sourceBitmap;
		Intent i = new Intent(this, Photokindlecuter5.class);
		startActivity(i);
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
		finish();
	}
}
