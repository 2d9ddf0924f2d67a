/*
 * Places a photo bitmap on screen, keeps it within reach of the screen edges, hit-tests touches
 * against it and draws it clipped and rotated. Placement runs through placeInRect,
 * placeInRectWithClip, fitToScreen or applyTransform. Each computes a candidate centre, scale and
 * box and hands it to tryApplyBounds or tryApplyPosition. Those commit it only if the right and
 * bottom edges reach at least 100 pixels and the left and top edges start no later than 100 pixels
 * short of the screen size. The committed edges drive draw and, with clipping off, containsPoint.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class PhotoSticker {

	private Bitmap bitmap;
	private String label;
	/**
	 * Current centre, scale factors and rotation; rotation is in radians and draw converts it to
	 * degrees.
	 */
	private float posX, posY, scaleX, scaleY, rotation;
	
	// bit 2 set: use separate horizontal and vertical scales instead of a uniform one
	private int transformMode = 1;
	
	private RectF bounds;
	
	/**
	 * Last committed box in screen pixels. It starts at 0, which would read as off screen in the
	 * re-clamping checks, so firstLayout skips those checks on the first placement.
	 */
	private float left, right, top, bottom;
	/**
	 * Screen size in pixels, oriented so that width is the longer side in landscape and the
	 * shorter in portrait.
	 */
	private int screenWidth, screenHeight;
	/**
	 * True until the first placement; that placement uses the requested centre unchanged.
	 */
	private boolean firstLayout;
	private Transform transform;
	private boolean locked = false;
	private Paint paint = new Paint();
	private Path clipPath;
	/**
	 * Defaults to true, so containsPoint hit-tests against clipPath, which must be set first,
	 * unless setClipEnabled(false) is called.
	 */
	private boolean clipEnabled = true;
	private boolean outlined;
	private boolean editable;
	/**
	 * Bitmap size, cached by the placement methods and used to derive the box from a scale.
	 */
	private int bitmapWidth;
	private int bitmapHeight;
	/**
	 * Border width in pixels drawn around the photo when it is outlined.
	 */
	public int outlineWidth = 5;
	
	public PhotoSticker(Bitmap image, Resources r) {
		this.bitmap = image;
		this.firstLayout = true;
		updateScreenSize(r);
	}
	/**
	 * Orders the display metrics by the configuration's orientation. The larger dimension becomes
	 * the width in landscape and the smaller in portrait, so 1920x1080 metrics in portrait give
	 * 1080 wide by 1920 tall.
	 */
	private void updateScreenSize(Resources r) {
		DisplayMetrics dm = r.getDisplayMetrics();
		this.screenWidth = (r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math.max(dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels, dm.heightPixels);
		this.screenHeight = (r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels, dm.heightPixels);
	}

	public void placeInRect(Resources r, RectF rect) {
		// Centres the bitmap at its natural size on the rect's centre. The half size uses integer
		// division before the float cast, so a 101-pixel width gives 50 on each side and a
		// 100-pixel box.
		float dleft = rect.centerX() - (float)(this.bitmap.getWidth()/2);
		float dright= rect.centerX() + (float)(this.bitmap.getWidth()/2);
		float dtop = rect.centerY() - (float)(this.bitmap.getHeight()/2);
		float dbottom= rect.centerY() + (float)(this.bitmap.getHeight()/2);
		float dcx = rect.centerX();
		float dcy = rect.centerY();

		updateScreenSize(r);
		this.bitmapWidth = bitmap.getWidth();
		this.bitmapHeight = bitmap.getHeight();
		// After the first placement, a drifted box has its centre pulled to a 100-pixel margin. A
		// right edge below 100 sets x to 100, a left edge beyond width minus 100 sets x to width
		// minus 100, and the vertical axis works the same way.
		if (firstLayout) {
		    firstLayout = false;
		} else {
			if (this.right < 100.0f) { 
				dcx = 100; 
			} else if (this.left > (this.screenWidth-100.0f)) {
				dcx = this.screenWidth-100.0f;
			}
			if (this.bottom < 100) {
				dcy = 100.0f; 
			} else if (this.top > (this.screenHeight-100.0f)) {
				dcy = this.screenHeight-100.0f;
			}
		}
		// Scale and rotation go in as 0. Because the explicit edges are non-zero, tryApplyBounds
		// keeps them instead of deriving a zero-size box from the scale.
		tryApplyBounds(dcx, dcy, 0, 0, 0, dleft, dright, dtop, dbottom);
	}
	/**
	 * On the first call, centres the photo on the screen with a scale derived from the screen's
	 * and bitmap's longer sides. Later calls keep the current centre and scale and only pull a
	 * drifted box back to the 100-pixel margin.
	 */
	public void fitToScreen(Resources r) {
		updateScreenSize(r);
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        float dcx, dcy, dsx, dsy;
        
        if (firstLayout) {
            // Integer division, so an odd size rounds down: a 1081-pixel width gives a centre x of
            // 540.
            dcx = this.screenWidth / 2;
            dcy = this.screenHeight / 2;
            // Scale is 0.3 times the ratio of the screen's longer side to the bitmap's longer
            // side, plus 0.2; a 1920-pixel screen and a 960-pixel bitmap give 0.3*2+0.2 = 0.8.
            float coef = (float) ((float)Math.max(screenWidth,  screenHeight)/Math.max(bitmapWidth, bitmapHeight)*1.0*0.3+0.2);
            dsx = coef;
            dsy = coef;
            firstLayout = false;
            
        } else {
        	dcx = posX;
        	dcy = posY;
        	dsx = scaleX;
        	dsy = scaleY;
        	
            if(this.right < 100.0f) {
            	dcx = 100.0f;
            } else if(this.left > (this.screenWidth-100.0f)) {
            	dcx = this.screenWidth-100.0f;
            }
            if(this.bottom < 100.0f) {
            	dcy = 100.0f;
            } else if(this.top > (this.screenHeight-100.0f)) {
            	dcy = this.screenHeight-100.0f;
            }
        }
        // The box is derived from bitmap size times scale; if it fails the on-screen check,
        // nothing changes.
        tryApplyPosition(dcx, dcy, dsx, dsy, 0);
	}
	
	/**
	 * Same placement as placeInRect, but first stores the clip path used by draw and, while
	 * clipping is on, by containsPoint.
	 */
	public void placeInRectWithClip(Resources r, RectF rect, Path clip) {
		// The path is kept by reference, so later changes to it affect this sticker.
		this.clipPath = clip;
		float dleft = rect.centerX() - (float)(this.bitmap.getWidth()/2);
		float dright= rect.centerX() + (float)(this.bitmap.getWidth()/2);
		float dtop = rect.centerY() - (float)(this.bitmap.getHeight()/2);
		float dbottom= rect.centerY() + (float)(this.bitmap.getHeight()/2);
		float dcx = rect.centerX();
		float dcy = rect.centerY();
		updateScreenSize(r);
		this.bitmapWidth = bitmap.getWidth();
		this.bitmapHeight = bitmap.getHeight();
		if (firstLayout) {
		    firstLayout = false;
		} else {
			if (this.right < 100.0f) { 
				dcx = 100; 
			} else if (this.left > (this.screenWidth-100.0f)) {
				dcx = this.screenWidth-100.0f;
			}
			if (this.bottom < 100) {
				dcy = 100.0f; 
			} else if (this.top > (this.screenHeight-100.0f)) {
				dcy = this.screenHeight-100.0f;
			}
		}
		tryApplyBounds(dcx, dcy, 0, 0, 0, dleft, dright, dtop, dbottom);
	}
	
	/**
	 * Stores the transform and moves the sticker to its centre, returning false and leaving the
	 * placement unchanged if the box fails the screen check. With transformMode 1, bit 2 is clear,
	 * so both scales come from getEffectiveScaleX; with bit 2 set they would come from the Y and Z
	 * scales.
	 */
	public boolean applyTransform(Transform t) {
		this.transform = t;
		return tryApplyPosition(t.getX() , t.getY(), (transformMode & 2) != 0 ? t.getEffectiveScaleY() : t.getEffectiveScaleX(), (transformMode & 2) != 0 ? t.getEffectiveScaleZ() : t.getEffectiveScaleX(), t.getEffectiveRotation());
	}

	/**
	 * Commits a placement unless its box lies beyond a 100-pixel margin on either axis, and treats
	 * all-zero edges as a request to derive the box from centre and scale. On a 1080-wide screen,
	 * a box from 990 to 1190 is rejected (990 > 980) and one from 900 to 1100 is accepted.
	 */
	private boolean tryApplyBounds(float cx, float cy, float sx, float sy, float r, float left, float right, float top, float bottom) {
		// bitmapWidth/2 is integer division, applied before the scale.
		float dxs = (bitmapWidth/2)*sx;
		float dys = (bitmapHeight/2)*sy;
		
		if (left==0&&right==0&&top==0&&bottom==0) {
			left = cx - dxs;
			top = cy - dys;
			right = cx + dxs;
			bottom = cy + dys;
		}
		
		if( left > (this.screenWidth-100.0f) || 
			right < 100.0f || 
			top > (this.screenHeight-100.0f) ||
			bottom < 100.0f) {
			return false;
		} else {
			posX = cx;
			posY = cy;
			scaleX = sx;
			scaleY = sy;
			rotation = r;
			this.left = left;
			this.right= right;
			this.top = top;
			this.bottom= bottom;
			return true;
		}
	}
	/**
	 * Like tryApplyBounds, but always derives the box around the centre from bitmap size and
	 * scale. A 400x300 bitmap at scale 0.5 centred on (540, 960) gives 440..640 by 885..1035.
	 */
	private boolean tryApplyPosition(float cx, float cy, float sx, float sy, float r) {
		float dxs = (bitmapWidth/2)*sx;
		float dys = (bitmapHeight/2)*sy;
		
		float left = cx - dxs;
		float top = cy - dys;
		float right = cx + dxs;
		float bottom = cy + dys;
		
		if( left > (this.screenWidth-100.0f) || 
			right < 100.0f || 
			top > (this.screenHeight-100.0f) ||
			bottom < 100.0f) {
			return false;
		} else {
			posX = cx;
			posY = cy;
			scaleX = sx;
			scaleY = sy;
			rotation = r;
			this.left = left;
			this.top = top;
			this.right= right;
			this.bottom= bottom;
			return true;
		}
	}

	/**
	 * With clipping on, tests the point against the clip path rasterised into a region, truncating
	 * the coordinates to integers. Otherwise tests the stored box, inclusive on all edges.
	 */
	public boolean containsPoint(float x, float y) {
		if (clipEnabled) {
			Region r = new Region();
			RectF rf = new RectF();
			clipPath.computeBounds(rf, true);
			// Region.setPath needs a clip region; the path's own bounds are used so that the whole
			// shape is kept.
			r.setPath(clipPath, new Region((int)rf.left, (int)rf.top, (int)rf.right, (int)rf.bottom));
			return r.contains((int)(x), (int)y);
		}
		return !(x < left || x > right || y < top || y > bottom);
	}

	public void draw(Canvas canvas) {
		canvas.save();
	    float dcx = (right+left)/2.0f;
	    float dcy = (bottom+top)/2.0f;
	    // With no bitmap, the canvas is redirected to a blank 240x320 bitmap and nothing is drawn.
	    if (bitmap==null) {
		    Bitmap tmp = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
		    canvas.setBitmap(tmp);
	    } else {
			Rect rect = new Rect((int)left, (int)top, (int)right, (int)bottom);
			if (clipEnabled && this.clipPath!=null) {
				// The clip is applied before the rotation, so the clip shape stays unrotated while
				// the photo turns inside it.
				canvas.clipPath(clipPath);
			}
			canvas.translate(dcx, dcy);
			// Rotation is stored in radians, but Canvas.rotate takes degrees.
			canvas.rotate(rotation*180.0f/(float)Math.PI);
			canvas.translate(-dcx, -dcy);
			if (this.isOutlined()) {
				Paint p = new Paint();
				p.setColor(Color.WHITE);
				// The white border is a filled rect outlineWidth larger on each side. It is drawn
				// before the bitmap, so only the margin shows.
				Rect borderrect = new Rect((int)left-outlineWidth, (int)top-outlineWidth, (int)right+outlineWidth, (int)bottom+outlineWidth);
				canvas.drawRect(borderrect, p);
			}
		    Paint strokePaint = new Paint();
		    strokePaint.setStrokeWidth(20);
		    strokePaint.setColor(Color.GRAY);
		    // The whole bitmap is stretched into the integer-truncated box, so a scaled box scales
		    // the image.
		    canvas.drawBitmap(bitmap, null, rect, this.paint);
			canvas.restore();
	    }
	}

	public boolean isOutlined() {
		return outlined;
	}
	public void setOutlined(boolean outlined) {
		this.outlined = outlined;
	}
	public float getPosX() {
		return posX;
	}
	public float getPosY() {
		return posY;
	}
	public float getScaleX() {
		return scaleX;
	}
	public float getScaleY() {
		return scaleY;
	}
	public float getRotation() {
		return rotation;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getLabel() {
		return label;
	}
	public void setClipEnabled(boolean clipEnabled) {
		this.clipEnabled = clipEnabled;
	}
	public void setBounds(RectF screenFrames) {
		this.bounds = screenFrames;
	}
	public Path getClipPath() {
		return this.clipPath;
	}
	public boolean isEditable() {
		return editable;
	}
	public void setEditable(boolean editable) {
		this.editable = editable;
	}	
	public Transform getTransform() {
		return transform;
	}

}
