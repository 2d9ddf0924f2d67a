/*
 * Subclasses supply the click listener. setFilters rebuilds the strip from nothing, one vertical
 * item of thumbnail and label for each entry in filters, and asks the loader to render every
 * thumbnail in the background. Labels come from EffectConfig.effectNames by the same index, so
 * that array has to line up with filters and be at least as long.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.aldevel.Holiday.Photo.Frames.a.EffectConfig;
import com.aldevel.Holiday.Photo.Frames.a.EffectType;
import java.util.ArrayList;

/**
 * A horizontal strip of effect thumbnails, each filled in the background by ImageFilterLoader.
 * Item i has the id i, so its click listener reports the index into EffectConfig.effects.
 */
abstract class EffectStrip extends HorizontalScrollView {
    int selectedId;

    EffectStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    abstract View.OnClickListener newClickListener();

    public void setFilters(Context context, ImageFilterLoader loader, Bitmap thumbnail, String imagePath,
                           ArrayList filtered, Point screenSize, EffectType[] filters) {
        // Clearing first means a second call replaces the strip instead of adding to it.
        removeAllViews();
        // views are made with this view's own (activity) context: the loader's thread casts the
        // thumbnail's context to the Activity it posts the result to
        Context own = getContext();
        LinearLayout row = new LinearLayout(own);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 72 dp in pixels, used for both sides of each thumbnail.
        int size = (int) (72 * own.getResources().getDisplayMetrics().density);
        for (int i = 0; i < filters.length; i++) {
            LinearLayout item = new LinearLayout(own);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            // The id is the index, which is how a shared kind of listener tells the items apart.
            item.setId(i);
            item.setOnClickListener(newClickListener());
            ImageView thumb = new ImageView(own);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The tag carries the item's EffectType with the thumbnail view.
            thumb.setTag(filters[i]);
            item.addView(thumb, new LinearLayout.LayoutParams(size, size));
            TextView label = new TextView(own);
            label.setText(EffectConfig.effectNames[i]);
            label.setTextColor(0xFFFFFFFF);
            item.addView(label);
            row.addView(item);
            // Rendering runs in the background per item and lands in thumb later, so the strip
            // shows before its images do.
            loader.displayFilteredImage(filters[i], imagePath, own, thumb, null);
        }
        addView(row);
    }
}
