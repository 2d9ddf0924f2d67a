/*
 * Builds the frame thumbnail strip. It clears the layout, then adds one square ImageView per
 * FrameApplication.frameDrawables entry, sized by the txtsize dimension with 5 px margins and
 * wired to FrameThumbClickListener. The static ids array stays set after the call, so clicks can
 * map a view id back to a drawable.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;

import java.util.ArrayList;

public class FrameThumbBuilder {
	public static ArrayList items = new ArrayList();
	public static int[] ids = null;

	public static int[] thumbs = null;

	/**
	 * Populate frame thumb image.
	 * 
	 * @param context
	 *            context
	 * @param layout
	 *            layout where image will be added.
	 * @param listener
	 *            listener.
	 */
	public static void populateThumbs(Context context, LinearLayout layout, SelectionListener listener, int index) {
		// getDimension returns pixels as a float, and the cast truncates it, so 72.9 becomes 72.
		int size = (int) context.getResources().getDimension(R.dimen.txtsize);

		if (layout != null)
			layout.removeAllViewsInLayout();

		ids = FrameApplication.frameDrawables;
		// frameThumbs needs at least as many entries as FrameApplication.frameDrawables.
		thumbs = FrameApplication.frameDrawables;

		for (int j = 0; j < ids.length; j++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(thumbs[j]);
			imageView.setId(j);
			imageView.setOnClickListener(new FrameThumbClickListener(listener, imageView));
			layout.addView(imageView);
		}
	}
}
