/*
 * Resizes a bitmap to fill the screen width or height while keeping its aspect ratio, scaling
 * oversized images down and smaller ones up.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.graphics.Bitmap;

public class BitmapScaler {

	static public Bitmap scaleToFit(Bitmap bitmap, int screenWidth, int screenHeight) {		
		
		float maxWidth = (float) screenWidth;
		float maxHeight = (float) screenHeight;
		float bitmapWidth = bitmap.getWidth();
		float bitmapHeight = bitmap.getHeight();
		float widthToHeightRatio = bitmapWidth / bitmapHeight;		
		float heightToWidthRatio = bitmapHeight / bitmapWidth;
		// When the bitmap is too wide, it is fitted to the width unless that makes it too tall.
		// For example, 2000x1000 on a 1080x1920 screen has ratio 0.5, and 540 fits, so the result
		// is 1080x540.
		if (bitmapWidth > maxWidth){
			if (maxWidth * heightToWidthRatio > maxHeight){
				maxWidth = maxHeight * widthToHeightRatio;
			} else {
				maxHeight = maxWidth * heightToWidthRatio;
			}
		} else if (bitmapHeight > maxHeight){
			if (maxHeight * widthToHeightRatio > maxWidth){
				maxHeight = maxWidth * heightToWidthRatio;
			} else {
				maxWidth = maxHeight * widthToHeightRatio;
			}
		} else if (widthToHeightRatio > 0.7500f){
			maxHeight = maxWidth * heightToWidthRatio;
		} else if (heightToWidthRatio > 1.5000f){
			maxWidth = maxHeight * widthToHeightRatio;
		} else {
			maxHeight = maxWidth * heightToWidthRatio;
		}
		return Bitmap.createScaledBitmap(bitmap, (int) maxWidth, (int) maxHeight, false);
	}
	
}
