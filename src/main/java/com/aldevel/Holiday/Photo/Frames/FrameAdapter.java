/*
 * Builds one clickable swatch per int array entry: icons at positions 0 and 1, and the value as
 * background colour after that. Each image carries its array value as view id. Taps go to a
 * FrameClickListener, which reports that id to this adapter's listener.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class FrameAdapter extends BaseAdapter {
    public static String tag = "r";
    Context context;
    private int frameSize;
    private int[] colors;
    SelectionListener listener;

    public FrameAdapter(Context context, int frameSize, int[] colors, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.frameSize = frameSize;

        this.colors = colors;

    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        // A fresh row is inflated per call and convertView is never reused.
        row = LayoutInflater.from(context).inflate(R.layout.kindlelayout43, parent, false);
        ImageView imageView = row.findViewById(R.id.imageid);
        // The id is how FrameClickListener reads the value back, so two positions holding equal
        // values report the same value when tapped.
        imageView.setId(colors[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.icontxtfont);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new FrameClickListener(this, imageView));
        return row;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // getItem and getItemId return null and 0 for every position, so selections are reported
        // only through the click listener.
        return 0;
    }
}
