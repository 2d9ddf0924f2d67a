/*
 * Fills a horizontal strip with square thumbnails, one per entry of CollageLayouts.layoutIds, and
 * routes each tap through ThumbClickListener to the given SelectionListener. The id arrays are
 * static, so a listener can map a view id back to a layout id after this method returns.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;

import java.util.ArrayList;

public class CollageThumbBuilder {
	public static ArrayList collageItems = new ArrayList();
	public static int[] thumbIds = null;

	public static int[] thumbImages = null;

	/**
	 * Populate collage thumb image.
	 * 
	 * @param context
	 *            context
	 * @param layout
	 *            layout where image will be added.
	 * @param listener
	 *            listener.
	 */
	public static void populateThumbs(Context context, LinearLayout layout, SelectionListener listener, int index) {
		int size = (int) context.getResources().getDimension(R.dimen.txtsize);

		if (layout != null)
			layout.removeAllViewsInLayout();

		// Both arrays refer to the same layout ids, so each thumb shows the resource it reports
		// when tapped.
		thumbIds = CollageLayouts.layoutIds;
		thumbImages = CollageLayouts.layoutIds;

		for (int j = 0; j < thumbIds.length; j++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(thumbImages[j]);
			// The view id is the array index, and ThumbClickListener uses it to look up thumbIds.
			imageView.setId(j);
			imageView.setOnClickListener(new ThumbClickListener(listener, imageView));
			layout.addView(imageView);
		}
	}
}
