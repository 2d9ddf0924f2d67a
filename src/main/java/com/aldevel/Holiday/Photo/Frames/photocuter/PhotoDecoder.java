package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Decodes photo files into bitmaps whose longer side is at most a given size, then applies the
 * rotation from PhotoRotation.
 */
public class PhotoDecoder {

	/**
	 * Writes the scaled and rotated image as PNG. PNG ignores the quality value 100. Throws
	 * FileNotFoundException when targetPath cannot be opened.
	 */
	public static void saveAsPng(String sourcePath, String targetPath, int maxSize) throws FileNotFoundException {
	    Bitmap bitmap = loadScaledBitmap(sourcePath, maxSize);
	    FileOutputStream out = new FileOutputStream(targetPath);
	    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
	}

	/**
	 * Loads the bitmap and resizes it down if appropriate to not use 
	 * too much memory, then applies the photo's rotation.
	 * @param path			file to decode
	 * @param maxDimension	largest allowed width or height
	 * @return the scaled and rotated bitmap
	 */
	@SuppressLint("UseValueOf")
	public static Bitmap loadScaledBitmap(String path, int maxDimension) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the dimensions into options and allocates no pixels, so the
		// sample size can be chosen before the full decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);			
		BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
		int sampleSize = calculateSampleSize(options.outWidth, options.outHeight, maxDimension);
		decodingOptions.inSampleSize = sampleSize;
		Bitmap decodedBitmap = BitmapFactory.decodeFile(path, decodingOptions);
		Matrix m = new Matrix();
		// The sample size only shrinks by whole steps, so the decoded image can still be too
		// large. For example, a longer side of 3500 with a maximum of 1000 samples by 3 to 1166,
		// and the matrix scales the rest.
		if (decodedBitmap.getWidth() > maxDimension || decodedBitmap.getHeight() > maxDimension){
			BitmapFactory.Options outOptions = calculateScaledOptions(decodedBitmap.getWidth(), decodedBitmap.getHeight(), maxDimension);
			float outScaleX = ((float) outOptions.outWidth) / decodedBitmap.getWidth();
		    float outScaleY = ((float) outOptions.outHeight) / decodedBitmap.getHeight();
		    m.postScale(outScaleX, outScaleY);
		}
        // Build.VERSION.SDK holds the API level as a string. Rotation is applied only above level
        // 4.
        Integer androidVersion = new Integer(Build.VERSION.SDK);
        if(androidVersion.intValue() > 4){
        	int rotation = PhotoRotation.getRotationDegrees(path);
            if(rotation != 0){
                m.postRotate(rotation);
            }
        }		    
	    // A single createBitmap applies both the scale and the rotation. Passing true filters the
	    // scaled pixels.
	    Bitmap scaledBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), m, true);
	    return scaledBitmap;
	}

	/**
	 * Computes the output size that fits the longer side into maxDimension,
	 * keeping the aspect ratio.
	 * @param width			current width
	 * @param height		current height
	 * @param maxDimension	largest allowed width or height
	 * @return options holding the target size in outWidth and outHeight
	 */
	private static BitmapFactory.Options calculateScaledOptions(int width, int height, int maxDimension) {
		// Only outWidth and outHeight are set. For example, 1166x875 with a maximum of 1000 gives
		// a scale of about 0.8576, and rounding with +0.5 yields 1000x750.
		BitmapFactory.Options options = new BitmapFactory.Options();
		float scale = 1;
		if (width > height){
			scale = ((float) maxDimension) / width;
		} else if (height > width) {
			scale = ((float) maxDimension) / height;
		} else {
			scale = ((float) maxDimension) / width;
		}		
		options.outWidth = (int) (scale * width + 0.5f);
		options.outHeight = (int) (scale * height + 0.5f);
		return options;
	}

	/**
	 * Computes the sample size, which affects how much memory is allocated.  
	 * @param width			image width
	 * @param height		image height
	 * @param maxDimension	largest allowed width or height
	 * @return the sample size, at least 1
	 */
	private static int calculateSampleSize(int width, int height, int maxDimension) {
		// Returns the largest i where i*maxDimension does not exceed the longer side, and at least
		// 1. For example, 3500 with 1000 gives 3. If the bounds were unreadable, outWidth is -1
		// and the result falls back to 1.
		int max = Math.max(width, height);
		int sampleSize = Integer.MAX_VALUE;
		for (int i = 1; i < Integer.MAX_VALUE; i++){
			if (i * maxDimension > max){
				sampleSize = i - 1;
				break;
			}
		}
		if (sampleSize <= 0){
			sampleSize = 1;
		}
		return sampleSize;
	}	
}
