package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DrawableAdapter extends BaseAdapter {
    public static String tag = "k";
    Context context;
    SelectionListener listener;
    private int itemSize;
    private int[] ids;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public DrawableAdapter(Context context2, int size, int[] ids2, SelectionListener listener2) {
        this.context = context2;
        this.listener = listener2;
        this.itemSize = size;
        this.ids = ids2;

        // Shared loader instance; the options show imloders while loading and the platform gallery
        // icon on failure or for an empty URI.
        this.imageLoader = ImageLoader.getInstance();
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        return this.ids.length;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated every time rather than reusing convertView.
        View row = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout43, parent, false);
        ImageView imageView = (ImageView) row.findViewById(R.id.imageid);
        imageView.setId(this.ids[position]);
        this.imageLoader.displayImage("drawable://" + this.ids[position], imageView, this.displayOptions);
        imageView.setOnClickListener(new DrawableClickListener(this, imageView));
        return row;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setIds(int[] ids2) {
        // Replacing the array and calling notifyDataSetChanged makes getCount and getView use the
        // new ids on the next layout pass.
        this.ids = ids2;
        notifyDataSetChanged();
    }
}
