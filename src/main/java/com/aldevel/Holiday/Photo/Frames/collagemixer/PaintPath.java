/*
 * Pairs a drawn Path with the Paint used for it; the stroke value goes into size and the style
 * value into id.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Paint;
import android.graphics.Path;

public class PaintPath {
	public PaintPath(Path path2, int stroke, int style, Paint paint) {
		this.path = path2;
		this.size = stroke;
		this.paint = paint;
		this.id = style;
	}

	private Path path;
	private int size;
	private Paint paint;
	private int id;

	public Paint getPaint() {
		return paint;
	}

	public Path getPath() {
		return path;
	}
}
