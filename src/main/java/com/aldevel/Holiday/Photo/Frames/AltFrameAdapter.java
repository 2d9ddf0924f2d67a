/*
 * Builds one clickable swatch per entry of an int array: the first two positions show fixed icons,
 * and later positions paint their value as a background colour. Each image takes its array value
 * as its view id and gets a ButtonClickListener built from this adapter and that image.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class AltFrameAdapter extends BaseAdapter {
    public static String tag = "a";
    Context context;
    private int frameSize;
    private int[] colors;
    SelectionListener listener;

    public AltFrameAdapter(Context context, int frameSize, int[] colors, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.frameSize = frameSize;
        this.colors = colors;

    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        // A new row is inflated on every call and convertView is ignored, so no row is reused
        // between positions.
        row = LayoutInflater.from(context).inflate(R.layout.kindlelayout43, parent, false);
        ImageView imageView = row.findViewById(R.id.imageid);
        // Positions 0 and 1 also take their array value as id, even though that value is not
        // drawn.
        imageView.setId(colors[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.icontxtfont);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }

        imageView.setOnClickListener(new ButtonClickListener(this, imageView));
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
        // getItem returns null and getItemId returns 0 for every position, so nothing can be
        // looked up through the AdapterView item calls.
        return 0;
    }
}
