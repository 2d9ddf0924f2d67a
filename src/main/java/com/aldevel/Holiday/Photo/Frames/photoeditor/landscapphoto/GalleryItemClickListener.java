/*
 * Reacts to a tap in the gallery list of Phtokindlelandscapectiro: the tapped entry's file path is
 * stored in the shared Kindlenewclass32.chosenCreationPath, decoded into the activity's
 * selectedBitmap, wrapped as a drawable, added to the collage view, and the gallery dialog is then
 * cancelled.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.savemethod.GalleryItem;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    final Phtokindlelandscapectiro activity;

    GalleryItemClickListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        // position indexes galleryItems directly, so the list must be in the same order as the
        // adapter behind the view.
        Kindlenewclass32.chosenCreationPath = activity.galleryItems.get(position).getPath();
        // decodeFile returns null when the file cannot be decoded; that null is passed on into the
        // drawable.
        activity.selectedBitmap = BitmapFactory.decodeFile(Kindlenewclass32.chosenCreationPath);
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), activity.selectedBitmap);
        // The image is placed at the centre of the layer that holds it, which lies inside the picture area.
        activity.collageView.addImage(activity.getApplicationContext(), drawable, activity.collageView.getWidth() / 2, activity.collageView.getHeight() / 2);
        activity.galleryDialog.cancel();
    }
}
