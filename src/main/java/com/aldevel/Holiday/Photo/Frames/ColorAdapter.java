/*
 * Supplies a grid of colour cells from an int array; each cell's ImageView id is set to its array
 * value, and a ColorClickListener reports that id through SelectionListener.onColorSelected.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter extends BaseAdapter {
    public static String tag = "j";
    Context context;
    SelectionListener listener;
    private int itemSize;
    private int[] colors;

    public ColorAdapter(Context context2, int size, int[] ids, SelectionListener listener2) {
        this.context = context2;
        this.listener = listener2;
        this.itemSize = size;
        this.colors = ids;
    }

    @Override
    public int getCount() {
        return this.colors.length;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call rather than reusing convertView.
        View root = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout43, parent, false);
        ImageView imageView = (ImageView) root.findViewById(R.id.imageid);
        // The view id carries the colour value so the click handler can read it back; with
        // 0xFFFF0000 the cell is red and a click reports that same int.
        imageView.setId(this.colors[position]);
        // The first entry shows the palette icon instead of a colour swatch
        if (position == 0) {
            // Because setId ran first, tapping this icon still reports colors[0].
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {
            imageView.setBackgroundColor(this.colors[position]);
        }
        imageView.setOnClickListener(new ColorClickListener(this, imageView));
        return root;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }
}
