/*
 * Fills a LinearLayout with one square, clickable icon per collage frame id. The ids are kept in
 * static fields so each icon's IconClickListener can turn the clicked view's id back into a frame
 * id.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;

import java.util.ArrayList;

public class CollageIconPanel {

    public static int selectedIndex = 1;
    public static ArrayList selectedItems = new ArrayList();
    public static int[] itemValues = null;
    public static int[] iconResIds = null;

    public static void populateIcons(Context ctx, LinearLayout iconLayout, SelectionListener m_listener, int mode) {

        // Icon side length in pixels, taken from the txtsize dimension and used for both width and
        // height.
        int height1 = (int) ctx.getResources().getDimension(R.dimen.txtsize);

        if (iconLayout != null) {
            // Clearing first keeps repeated calls from stacking a second set of icons.
            iconLayout.removeAllViewsInLayout();
        }

        // Both arrays point to the same frameIds array, so each icon shows the very drawable id it
        // reports when clicked.
        itemValues = CollageApplication2.frameIds;
        iconResIds = CollageApplication2.frameIds;

        for (int i = 0; i < itemValues.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height1, height1);
            params.setMargins(5, 5, 5, 5);

            ImageView m_iconImage = new ImageView(ctx);
            m_iconImage.setLayoutParams(params);
            m_iconImage.setImageResource(iconResIds[i]);
            // The view id is the index into itemValues; clicking the icon with id 3 reports
            // itemValues[3].
            m_iconImage.setId(i);
            m_iconImage.setOnClickListener(new IconClickListener(m_listener, m_iconImage));

            iconLayout.addView(m_iconImage);
        }
    }
}
