/*
 * Supplies one text row per font asset path for a list or grid, and renders each row in its own
 * typeface. Each row's TextView carries its path as a tag. A FontClickListener hands that tag to
 * the shared ItemClickListener when the row is tapped.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.aldevel.Holiday.Photo.Frames.R;

public class FontAdapter extends BaseAdapter {
    Context context;
    ItemClickListener listener;
    /**
     * Asset-relative font file paths, whose count sets the number of rows.
     */
    private String[] paths;
    private int columns;
    private DisplayImageOptions options;
    public static String defaultTag = "a";


    public FontAdapter(Context c, int columns, String[] paths, ItemClickListener listener) {
        context = c;
        this.listener = listener;
        this.columns = columns;
        this.paths = paths;
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.phtoloders).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

    }

    public int getCount() {
        return paths.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.kindlelayout75, parent, false);
        TextView textView = (TextView) convertView.findViewById(R.id.texphtoview);
        // The tag holds the path so the click listener can report it without going back to the
        // adapter.
        textView.setTag(paths[position]);
        // The font is loaded from the app's assets on every bind, and a path that names no font
        // asset makes createFromAsset throw.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), paths[position]);
        textView.setTypeface(tf);
        textView.setOnClickListener(new FontClickListener(this, textView));
        return convertView;
    }
}
