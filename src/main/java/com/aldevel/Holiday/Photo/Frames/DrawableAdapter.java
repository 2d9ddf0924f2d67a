package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Grid of drawable resources. Each view id is the resource id, which is passed to onImageSelected
 * on click.
 */
public class DrawableAdapter extends BaseAdapter {
    public static String tag = "k";
    Context context;
    SelectionListener listener;
    private int itemSize;
    private int[] ids;
    private g_2 imageLoader;
    private d_2 displayOptions;

    public DrawableAdapter(Context context2, int size, int[] ids2, SelectionListener listener2) {
        this.context = context2;
        this.listener = listener2;
        this.itemSize = size;
        this.ids = ids2;

        this.imageLoader = g_2.a();
        this.displayOptions = new f_2().b(R.drawable.imloders).d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery).a();
    }

    @Override
    public int getCount() {
        return this.ids.length;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View row = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout43, parent, false);
        ImageView imageView = (ImageView) row.findViewById(R.id.imageid);
        // The resource id doubles as the view id so DrawableClickListener can read it back.
        imageView.setId(this.ids[position]);
        this.imageLoader.a("drawable://" + this.ids[position], imageView, this.displayOptions);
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

    /**
     * Replaces the array and redraws. getCount follows the new array's length.
     */
    public void setIds(int[] ids2) {
        this.ids = ids2;
        notifyDataSetChanged();
    }
}
