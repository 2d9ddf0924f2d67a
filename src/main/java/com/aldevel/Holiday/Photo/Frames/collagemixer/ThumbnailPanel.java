package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;

import java.util.ArrayList;

public class ThumbnailPanel {
    public static ArrayList items = new ArrayList();
    public static int[] itemIds = null;
    public static int[] itemResIds = null;

    /**
     * Adds one square thumbnail per entry of ShapeApplication.shapeDrawableIds, sized by R.dimen.txtsize
     * with 5 px margins.
     */
    public static void populate(Context context, LinearLayout container, SelectionListener callback, int itemLayout) {
        Resources r = context.getResources();
        int px = (int) r.getDimension(R.dimen.txtsize);
        if (container != null) {
            container.removeAllViewsInLayout();
        }
        itemIds = ShapeApplication.shapeDrawableIds;
        itemResIds = ShapeApplication.shapeDrawableIds;
        // Each shape is its own thumbnail. Each view id is its index, which the click listener
        // maps back through itemIds.
        for (int i = 0; i < itemIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(px, px);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(itemResIds[i]);
            imageView.setId(i);
            imageView.setOnClickListener(new ThumbnailClickListener2(callback, imageView));
            container.addView(imageView);
        }
    }
}
