/*
 * Adapter for the photo grid: each cell loads one image file through the gallery's shared
 * ImageLoader and display options. Count and paths are read from the gallery's photoPaths rather
 * than the list given to the constructor, so the grid follows whatever list the gallery currently
 * holds. checkedStates keeps per-tag checked flags written by CheckedChangeListener.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.R;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {

    final BucketGallery owner;
    Context context;
    LayoutInflater inflater;
    ArrayList photoPaths;
    SparseBooleanArray checkedStates;
    CompoundButton.OnCheckedChangeListener checkedListener = new CheckedChangeListener(this);

    public PhotoGridAdapter(BucketGallery bucketgallery, Context context1, ArrayList photoPath) {
        super();
        owner = bucketgallery;
        photoPaths = new ArrayList();
        context = context1;
        inflater = LayoutInflater.from(context);
        checkedStates = new SparseBooleanArray();
        photoPaths = photoPath;
    }

    @Override
    public int getCount() {
        return owner.photoPaths.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null for every position; callers needing the path read the gallery's photoPaths.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {

        // Reuses the recycled cell when given one; each call starts a load for this position's
        // file URI.
        if (view == null) {
            view = inflater.inflate(R.layout.kindlelayout76, null);
        }
        ImageView imageview = (ImageView) view.findViewById(R.id.imgpaks);
        owner.imageLoader.displayImage("file://" + (String) owner.photoPaths.get(position), imageview, owner.displayOptions, new GridImageListener(this));
        return view;
    }
}
