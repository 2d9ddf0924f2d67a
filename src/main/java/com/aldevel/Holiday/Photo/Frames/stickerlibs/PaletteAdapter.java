/*
 * Shows each int in values as one grid cell and passes it, when tapped, to the subclass's report,
 * which forwards it to a single ItemClickListener callback. getView decides, value by value,
 * whether to show a drawable resource, one of two marker icons, or a plain colour fill. Subclasses
 * only supply report and, where needed, change which marker is treated as the picker.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import com.aldevel.Holiday.Photo.Frames.R;

/**
 * A grid of palette cells (or sticker drawables) that reports the tapped value to one of the
 * editor's ItemClickListener callbacks. Marker entries show an icon: the picker marker the
 * "pick" icon, the clear marker the palette icon.
 */
abstract class PaletteAdapter extends BaseAdapter {
    /**
     * Markers are matched by exact int equality, so a palette colour equal to either one is drawn
     * as an icon instead of a fill.
     */
    static final int PICKER = Color.parseColor("#f2f1f0"), CLEAR = Color.parseColor("#123123");
    final Context context;
    final int layoutRes;
    int[] values;
    final ItemClickListener listener;

    PaletteAdapter(Context context, int layoutRes, int[] values, ItemClickListener listener) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.values = values;
        this.listener = listener;
    }

    /** Hands the tapped value to the listener callback this palette serves. */
    abstract void report(int value);

    /** The marker that opens the colour picker in this palette. */
    int pickerMarker() {
        return PICKER;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        // The cell layout must contain an ImageView with one of these two ids. imageid wins when
        // both are present, and a layout with neither fails on the first use of image below.
        ImageView image = cell.findViewById(R.id.imageid);
        if (image == null) image = cell.findViewById(R.id.pothotoirds);
        final int value = values[position];
        // A value whose top byte is 0x7f goes to setImageResource as a drawable id instead of
        // being painted. This test runs before the marker checks.
        if ((value >>> 24) == 0x7f) {
            image.setImageResource(value);
        } else if (value == pickerMarker()) {
            image.setImageResource(R.drawable.icontxtfont);
        } else if (value == CLEAR) {
            image.setImageResource(R.drawable.txtpltfont);
        } else {
            image.setBackgroundColor(value);
        }
        image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The captured value is passed on unchanged, whether it is a marker or a colour,
                // so the listener decides what a marker means.
                report(value);
            }
        });
        return cell;
    }
}
