/*
 * Fills a layout with one square thumbnail per shape frame and wires each to report its frame to a
 * SelectionListener. The static ids array set here is what ThumbnailClickListener reads on click,
 * so populate must run before any thumbnail is tapped.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;

import java.util.ArrayList;

public class CollageThumbnails {

	public CollageThumbnails() {
	}

	public static ArrayList items = new ArrayList();

	public static int[] thumbs = null;

	public static int[] ids = null;

	public static void populate(Context context, LinearLayout layout,
			SelectionListener listener, int type) {
		// The side length comes from the txtsize dimension in pixels, truncated to an int.
		int size = (int) context.getResources().getDimension(R.dimen.txtsize);

		if (layout != null)
			layout.removeAllViewsInLayout();

		ids = CollageApplication.shapeFrameIds;
		thumbs = CollageApplication.shapeFrameIds;
		// The layout must not be null, because views are added to it even when the clear above is
		// skipped.
		for (int count = 0; count < ids.length; count++) {

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					size, size);

			params.setMargins(5, 5, 5, 5);
			ImageView view = new ImageView(context);
			view.setLayoutParams(params);
			view.setImageResource(thumbs[count]);
			// The view id is the array index, which ThumbnailClickListener uses to look up the
			// resource in ids.
			view.setId(count);
			view.setOnClickListener(new ThumbnailClickListener(listener, view));

			layout.addView(view);

		}

	}

}
