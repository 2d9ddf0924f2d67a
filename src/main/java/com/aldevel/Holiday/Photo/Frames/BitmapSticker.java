/*
 * Holds one bitmap placed around a centre point. It keeps a hit-test rectangle for touch selection
 * and a drawing origin that centres the image on that point.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class BitmapSticker {
	
	public Bitmap bitmap;
	
	public float x, y;
	public float left, right, top, bottom;
	public boolean flipped;
	public RectF bounds = new RectF();
	public Matrix matrix = new Matrix();
	public Matrix baseMatrix = new Matrix();
	public float scale = 1.0f;
	public Boolean selected = false;
	private Paint paint = new Paint();
	public int flags = 0;
	public float drawX, drawY;
	
	public BitmapSticker(Bitmap thumb, float x2, float y2) {
		this.bitmap = thumb;
		
		this.x = x2;
		this.y = y2;
		// The hit box spans a full bitmap width and height on each side of the centre, so it is
		// twice the drawn size; a 100x60 bitmap at (200,200) gets bounds 100..300 by 140..260.
		this.left = x2-thumb.getWidth();
		this.top = y2-thumb.getHeight();
		this.right = x2+thumb.getWidth();
		this.bottom = y2+thumb.getHeight();
		this.bounds.set(left, top, right, bottom);
		// Top-left corner for drawing so the bitmap is centred on (x2, y2), for example (150,170)
		// in the case above.
		this.drawX = x2-thumb.getWidth()/2.0f;
		this.drawY = y2-thumb.getHeight()/2.0f;
		
		resetMatrix();
	}

	public int drawFlags = 0;
	
	public void resetMatrix() {
		matrix.reset();
		// Resets the matrix to a pure translation to the hit box's top-left corner.
		matrix.postTranslate(left, top);
	}

	public void draw(Canvas canvas) {
		paint.setAntiAlias(true);
		canvas.save();
		canvas.drawBitmap(this.bitmap, drawX, drawY, paint);
		canvas.restore();
	}

	public Boolean containsPoint(float m_x, float m_y) {
		// Hit test uses the enlarged bounds, so touches up to one full bitmap size from the centre
		// count.
		if (bounds.contains(m_x, m_y)) return true;
		return false;
	}

}
