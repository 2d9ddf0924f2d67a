/*
 * Decodes an image file into a Bitmap shrunk toward a target size and turned upright from its EXIF
 * orientation. loadScaledBitmap reads only the bounds first and asks calculateSampleSize for a
 * divisor. It then decodes again with that divisor and passes the result to applyExifRotation,
 * which may swap in a rotated copy. A file that cannot be opened gives null.
 */
package com.aldevel.Holiday.Photo.Frames.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    /**
     * The form the screens call: decodes path scaled toward width x height, upright. Every caller
     * passes true and null for the two middle arguments, which change nothing.
     */
    public static Bitmap loadBitmap(Context context, int width, int height, boolean scale, Object options, String path) {
        return loadScaledBitmap(path, new Point(width, height));
    }

    public static Bitmap loadScaledBitmap(String path, Point size) {
        FileInputStream openAssetInputStream;
        Bitmap bitmap = null;
        try {
            openAssetInputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            openAssetInputStream = null;
        }
        if (openAssetInputStream == null) {
            return bitmap;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This pass fills only outWidth and outHeight and consumes the stream, so the real
            // decode opens the file a second time.
            BitmapFactory.decodeStream(openAssetInputStream, null, options);
            int orientation = 0;
            try {
                // If the EXIF data cannot be read, orientation stays 0 and is handled like an
                // unrotated image.
                orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
            }
            options.inSampleSize = calculateSampleSize(options, size.x, size.y, orientation);
            options.inJustDecodeBounds = false;
            InputStream openAssetInputStream2 = new FileInputStream(path);
            Bitmap decodeStream = BitmapFactory.decodeStream(openAssetInputStream2, null, options);
            Bitmap applyExifRotation = applyExifRotation(decodeStream, path);
            try {
                openAssetInputStream2.close();
                return applyExifRotation;
            } catch (IOException e2) {
                e2.printStackTrace();
                return applyExifRotation;
            }
        } catch (FileNotFoundException e3) {
            return null;
        }
    }

    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        int height = options.outHeight;
        int width = options.outWidth;
        int round = 1;
        // The rotated branch runs only for 90 or 270 degree images that exceed the swapped target.
        // With no rotation, 4000x3000 for 1000x1000 gives min(round(3000/1000), round(4000/1000))
        // = 3.
        if (height <= reqWidth && width <= reqHeight || orientation != ExifInterface.ORIENTATION_ROTATE_270 && orientation != ExifInterface.ORIENTATION_ROTATE_90) {
            if (height > reqHeight || width > reqWidth) {
                round = Math.round(((float) height) / reqHeight);
                int widthRatio = Math.round(((float) width) / reqWidth);
                if (round >= widthRatio) {
                    round = widthRatio;
                }
            }
        } else {
            // Image is stored rotated by 90 or 270 degrees, so the requested sides are swapped
            round = Math.round(((float) height) / reqWidth);
            int widthRatio = Math.round(((float) width) / reqHeight);
            if (round >= widthRatio) {
                round = widthRatio;
            }
        }
        // The ratio steps down, never up: 3–4 give 2, 5–8 give 4, 9–16 give 8, and above 16 gives
        // 16. Ratios of 0, 1 or 2 pass through unchanged, and both 0 and 1 decode at full size.
        if (round > 16) {
            return 16;
        }
        if (round > 8) {
            return 8;
        }
        if (round > 4) {
            return 4;
        }
        if (round > 2) {
            return 2;
        }
        return round;
    }

    public static Bitmap applyExifRotation(Bitmap bitmap, String str) {
        try {
            float f;
            // Only 3, 6 and 8 (EXIF rotate 180, 90 and 270) cause a rotation. Mirrored
            // orientations fall to the default and stay as decoded.
            switch (new ExifInterface(str).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                case 3:
                    f = 180.0f;
                    break;
                case 6:
                    f = 90.0f;
                    break;
                case 8:
                    f = 270.0f;
                    break;
                default:
                    f = 0.0f;
                    break;
            }
            if (f != 0.0f) {
                Matrix matrix = new Matrix();
                matrix.postRotate(f);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The source bitmap is recycled, so callers may use only the returned copy.
                bitmap.recycle();
                return createBitmap;
            }
        } catch (Exception e) {
        }
        // Any exception, including a null bitmap or unreadable EXIF, returns the input unchanged.
        return bitmap;
    }
}
