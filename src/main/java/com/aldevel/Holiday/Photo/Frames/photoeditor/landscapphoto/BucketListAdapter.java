/*
 * Adapter for the bucket list: each row shows a folder's name, its sample image as thumbnail, and
 * a highlight when selected. It shares the gallery's buckets list, so selection changes and
 * sorting there appear after notifyDataSetChanged. Thumbnails go through the gallery's shared
 * ImageLoader and options, and are skipped while the gallery's loadImages flag is false.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevel.Holiday.Photo.Frames.R;

import java.util.ArrayList;

public class BucketListAdapter extends BaseAdapter {

    final BucketGallery owner;
    Context context;
    ArrayList buckets;
    LayoutInflater inflater;

    @Override
    public Object getItem(int arg0) {
        return getBucketItem(arg0);
    }

    public BucketListAdapter(BucketGallery bucketgallery, Context context1, ArrayList bucketlist) {
        super();
        owner = bucketgallery;
        // Overwritten below by the caller's list, which the adapter shares rather than copies.
        buckets = new ArrayList();
        context = context1;
        inflater = LayoutInflater.from(context);
        buckets = bucketlist;
    }

    @Override
    public int getCount() {
        return buckets.size();
    }

    public BucketItem getBucketItem(int position) {
        return (BucketItem) buckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View arg1, ViewGroup arg2) {
        // Reuses the recycled row when one is passed in.
        if (arg1 == null) {
            arg1 = inflater.inflate(R.layout.kindlelayout74, null);
        }

        LinearLayout itemBackground = (LinearLayout) arg1.findViewById(R.id.lioutsides);
        ImageView itemImg = (ImageView) arg1.findViewById(R.id.phtooshpes);
        TextView img_text = (TextView) arg1.findViewById(R.id.napths);

        if (((BucketItem) buckets.get(position)).isSelected()) {
            itemBackground.setBackgroundResource(R.drawable.photoninpicker);
        } else {
            // Color 0 is transparent, which clears a highlight left on a recycled row.
            itemBackground.setBackgroundColor(0);
        }

        // When loading is skipped, a recycled row keeps the thumbnail it showed before.
        if (owner.loadImages) {
            owner.imageLoader.displayImage("file://" + ((BucketItem) buckets.get(position)).path, itemImg, owner.displayOptions, new BucketImageListener(this));
        }

        img_text.setText(((BucketItem) buckets.get(position)).name);

        return arg1;
    }
}
