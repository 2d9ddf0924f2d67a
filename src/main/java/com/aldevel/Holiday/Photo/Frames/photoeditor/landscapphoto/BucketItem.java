/*
 * Holds one picker folder: its MediaStore bucket id, display name, the path of a sample image used
 * as the row thumbnail, and whether it is the selected row.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

public class BucketItem {

    final BucketGallery owner;
    public String bucketId;
    String name;
    String path;
    private boolean selected;

    public BucketItem(BucketGallery bucketgallery) {
        owner = bucketgallery;
    }

    public void setName(String name1) {
        name = name1;
    }

    public String getName() {
        return name;
    }

    public void setPath(String path1) {
        path = path1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected1) {
        selected = selected1;
    }
}
