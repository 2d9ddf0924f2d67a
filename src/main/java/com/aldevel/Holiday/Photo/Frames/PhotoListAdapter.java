/*
 * Grid adapter for saved pictures: each row is freshly inflated, given a square thumbnail sized
 * from Kindlenewclass32.screenWidth, titled from its GalleryItem, and loaded asynchronously
 * through the Universal Image Loader singleton. getCount and getView read the adapter's own items
 * field, so setItems decides what is shown, while clearCache empties the loader's memory and disk
 * caches and stops it.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.aldevel.Holiday.Photo.Frames.savemethod.GalleryItem;

import java.util.ArrayList;

public class PhotoListAdapter extends ArrayAdapter {
    private Context context;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    private int layoutId;
    /**
     * Entries must be GalleryItem objects, because getView casts each one.
     */
    private ArrayList items = new ArrayList();

    public PhotoListAdapter(Context context2, int resource, ArrayList objects) {
        super(context2, resource, objects);
        this.layoutId = resource;
        this.context = context2;
        this.items = objects;
        // getInstance returns the process-wide loader, the same one DrawableAdapter uses, so
        // clearCache affects it too.
        this.imageLoader = ImageLoader.getInstance();
        // Shows imloders while loading, and the platform gallery icon for a failed load or an
        // empty URI.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout41, parent, false);
        ImageView imageView = (ImageView) row.findViewById(R.id.piids);
        TextView titleTextView = (TextView) row.findViewById(R.id.txtnsindexs);
        // The side is the screen width divided by 2.5 and truncated: a 1080 px wide screen gives
        // 432 px, so two thumbnails fit across with space left over.
        imageView.getLayoutParams().width = (int) (((double) Kindlenewclass32.screenWidth) / 2.5d);
        imageView.getLayoutParams().height = (int) (((double) Kindlenewclass32.screenWidth) / 2.5d);
        GalleryItem item = (GalleryItem) this.items.get(position);
        titleTextView.setText(item.getTitle());
        this.imageLoader.displayImage("file://" + item.getPath(), imageView, this.displayOptions);
        return row;
    }

    public void clearCache() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        // Stopping the loader after clearing halts any loads still pending.
        this.imageLoader.stop();
    }

    public void setItems(ArrayList items2) {
        // Only the field is replaced; notifyDataSetChanged makes the grid redraw with the new
        // list's size and items.
        this.items = items2;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }
}
