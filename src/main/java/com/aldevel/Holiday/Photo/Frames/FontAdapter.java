/*
 * Grid adapter for font previews: each entry of the string array is an asset path, and its
 * TextView is tagged with that path and drawn in a Typeface created from the app assets. On click,
 * FontClickListener passes the tag to SelectionListener.onFontSelected.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {
    public static String tag = "u";
    Context context;
    SelectionListener listener;
    private int itemSize;
    private String[] fonts;
    private DisplayImageOptions displayOptions;

    public FontAdapter(Context context2, int size, String[] ids, SelectionListener listener2) {
        this.context = context2;
        this.listener = listener2;
        this.itemSize = size;
        this.fonts = ids;

        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        return this.fonts.length;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View convertView, ViewGroup parent) {
        // The kindlelayout40 layout must contain a TextView with id txtnsindexs, and a fresh row
        // is inflated on each call.
        View root = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout40, parent, false);
        TextView textView = (TextView) root.findViewById(R.id.txtnsindexs);
        // The tag, not the typeface, is what a click hands back, so receivers get the asset path
        // string as an Object.
        textView.setTag(this.fonts[i]);
        // A new Typeface is created from assets on every getView call for that row.
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts[i]));
        textView.setOnClickListener(new FontClickListener(this, textView));
        return root;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }
}
