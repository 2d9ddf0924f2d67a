/*
 * Fills a LinearLayout with one square, clickable ImageView per drawable in
 * CollageShapeApp.shapeDrawables. Each view's id is set to its array index, and
 * BorderItemClickListener uses that id to find the drawable it passes to the callback.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;

import java.util.ArrayList;

public class CollageBorderBar {

 public static ArrayList items = new ArrayList();
 /**
  * Shared with BorderItemClickListener and set on every populateLayout call, so a click resolves
  * against the most recently built strip.
  */
 public static int[] itemIds = null;
 public static int[] itemImages = null;

 public static void populateLayout(Context context, LinearLayout layout,
   SelectionListener callback, int selected) {
  // Each thumbnail is a square whose side is the txtsize dimension converted to whole pixels.
  int width = (int) context.getResources().getDimension(R.dimen.txtsize);
  if (layout != null)
   layout.removeAllViewsInLayout();

  itemIds = CollageShapeApp.shapeDrawables;
  itemImages = CollageShapeApp.shapeDrawables;

  for (int i = 0; i < itemIds.length; i++) {
   LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(
     width, width);
   lay.setMargins(5, 5, 5, 5);
   ImageView item = new ImageView(context);
   item.setLayoutParams(lay);
   item.setImageResource(itemImages[i]);
   // Id i maps straight back to itemIds[i] when the view is clicked.
   item.setId(i);
   item.setOnClickListener(new BorderItemClickListener(callback,
     item));
   layout.addView(item);
  }
 }
}
