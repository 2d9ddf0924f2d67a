package com.aldevel.Holiday.Photo.Frames;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    // Tries the path as a file first, then as an asset
    public static Typeface loadTypeface(Context context, String path) {
        // Returns null when neither the file nor the asset yields a typeface.
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromFile(path);
        } catch (Exception fileError) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception e) {
            }
        }
        return typeface;
    }
}
