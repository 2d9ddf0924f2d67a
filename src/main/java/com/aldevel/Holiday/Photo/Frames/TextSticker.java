/*
 * Places a line of text on screen, sizes its paint from the text size and scale, hit-tests touches
 * and draws it rotated about its box centre. placeInRect and applyTransform compute a candidate
 * centre and box and pass it to tryApplyBounds or tryApplyPosition. Those commit it only when the
 * box reaches past the 100-pixel screen margins. On commit, the right edge is recomputed from the
 * measured text width, so the hit box follows the rendered text rather than the requested box.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextSticker {
	public String text;
	public String fontFile;
	private Paint paint = new Paint();
	private float left, right, top, bottom;
	public int textColor;
	
	
	private float posX, posY, scaleX, scaleY, rotation;
	
	// bit 2 set: use separate horizontal and vertical scales instead of a uniform one
	private int transformMode = 1;
	
	
	private int screenWidth, screenHeight;
	private boolean firstLayout;
	
	private float textSize = 30; // default text size
	/**
	 * Size of the rect last given to placeInRect. tryApplyPosition derives the box from it, so
	 * placeInRect must run before applyTransform, or the box has zero size.
	 */
	private int boxWidth;
	private int boxHeight;
	private boolean editable;
	private boolean underlined;
	private String fontName = null;
	private Context context;

	public TextSticker(String text, String font, int txtSize, int color, String fileNm, Resources r, Context c) {
		setFontName(font);
		this.textColor = color;
		this.text = text;
		firstLayout = true;
		context = c;
		fontFile = fileNm;
		textSize = (float) txtSize;
		updateScreenSize(r);
	}

	private int maxWidth = 150;
	private void updateScreenSize(Resources r) {
		DisplayMetrics dm = r.getDisplayMetrics();
		this.screenWidth = (r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math.max(dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels, dm.heightPixels);
		this.screenHeight = (r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels, dm.heightPixels);
	}
	
	/**
	 * Uses the rect's own edges as the box and its centre as the position. Scale is zero, so the
	 * text keeps textSize. After the first placement, a drifted box pulls the centre back to the
	 * 100-pixel margin.
	 */
	public void placeInRect(Resources r, RectF rect) {
		updateScreenSize(r);
	    float dcx = rect.centerX();
	    float dcy = rect.centerY();
		// Truncated to int and kept for later applyTransform calls.
		this.boxWidth = (int)rect.width();
		this.boxHeight = (int)rect.height();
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
		tryApplyBounds(dcx, dcy, 0, 0, 0, rect.left, rect.right, rect.top, rect.bottom);
	}
	
	/**
	 * Unlike PhotoSticker, this does not keep the transform. Bit 2 of transformMode would pick the
	 * Y and Z scales; otherwise both scales come from getEffectiveScaleX.
	 */
	public boolean applyTransform(Transform t) {
		return tryApplyPosition(t.getX() , t.getY(), (transformMode & 2) != 0 ? t.getEffectiveScaleY() : t.getEffectiveScaleX(), (transformMode & 2) != 0 ? t.getEffectiveScaleZ() : t.getEffectiveScaleX(), t.getEffectiveRotation());
	}
	
	private boolean tryApplyPosition(float cx, float cy, float sx, float sy, float r) {
		// boxWidth/2 is integer division before the scale, so a 301-wide box at scale 2 gives a
		// half-width of 300.
		float dxs = this.boxWidth/2*sx;
		float dys = this.boxHeight/2*sy;
		
		float left = cx - dxs;
		float top = cy - dys;
		float right = cx + dxs;
		float bottom = cy + dys;
		
		if( left > (this.screenWidth-100.0f) || 
			right  < 100.0f || 
			top > (this.screenHeight-100.0f) ||
			bottom < 100.0f) {
			return false;
		} else {
			posX= cx;
			posY= cy;
			scaleX = sx;
			scaleY = sy;
			this.rotation = r;
			this.left = left;
			this.top = top;
			// A zero scaleX falls back to scaleY, and both zero fall back to 1; size 30 at scaleX
			// 1.5 gives 45.
			getPaint().setTextSize(this.textSize * (scaleX==0?(scaleY==0?1:scaleY):scaleX));
			// The right edge follows the measured text width at the new size, not the scaled box,
			// so the hit box matches the text; text must be non-null.
			this.right = this.left + getPaint().measureText(this.text);
			this.bottom = bottom;
			return true;
		}
	}
	private boolean tryApplyBounds(float cx, float cy, float sx, float sy, float r, float left, float right, float top, float bottom) {
		float dxs = this.boxWidth/2*sx;
		float dys = this.boxHeight/2*sy;
		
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
			this.top = top;
			getPaint().setTextSize(this.textSize * (scaleX==0?(scaleY==0?1:scaleY):scaleX));
			this.right= this.left + getPaint().measureText(this.text);
			this.bottom= bottom;
			// Colour is set again in draw; the typeface is reloaded here from fontName using the
			// stored context.
			getPaint().setColor(this.textColor);
			
			getPaint().setTypeface(FontLoader.loadTypeface(this.context, getFontName()));
			return true;
		}
	}

	/**
	 * Inclusive test against the committed box. Rotation is ignored, so a rotated sticker is
	 * hit-tested as if unrotated.
	 */
	public boolean containsPoint(float x, float y) {
		return (x >= left && x <= right && y >= top && y <= bottom);
	}

	public void draw(Canvas canvas, Rect rect) {
		canvas.save();
	    canvas.clipRect(rect);
	    // The centre is taken before the re-measure below, so it reflects the width from the last
	    // placement or draw.
	    float dcx = (this.right+this.left)/2.0f;
	    float dcy = (this.bottom+this.top)/2.0f;
	    getPaint().setColor(this.textColor);
	    // Re-measuring lets the right edge track any change to text since placement.
	    this.right = this.left + getPaint().measureText(this.text);
	    
	    canvas.translate(dcx, dcy);
		canvas.rotate(this.rotation*180.0f/(float)Math.PI);
		
		canvas.translate(-dcx, -dcy);
		// Text is drawn with its baseline on the box's bottom edge, so descenders extend below the
		// box.
		canvas.drawText(text, this.left, bottom, getPaint());
		canvas.restore();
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
	public Paint getPaint() {
		return paint;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setUnderlined(boolean isUnderlined) {
		this.underlined = isUnderlined;
	}

	public String getFontName() {
		return this.fontName;
	}

	public void setFontName(String fontName2) {
		// Each call reloads the typeface through FontLoader with the stored context.
		this.fontName = fontName2;
		getPaint().setTypeface(FontLoader.loadTypeface(this.context, fontName2));
	}

}
