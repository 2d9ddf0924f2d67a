package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.aldevel.Holiday.Photo.Frames.Transform;

/** A view whose items a GestureHandler moves, scales and turns. */
public interface TouchTarget {
    /** The topmost item under the first finger, or null. */
    Object hitTest(ItemData touch);

    /** Raises the item (null: none) above the others while it is being handled. */
    void bringToFront(Object item, ItemData touch);

    /** Fills the transform with the item's position, scale and rotation. */
    void fillState(Object item, Transform state);

    /** Moves the item to the transform; false if the item refuses it. */
    boolean applyTransform(Object item, Transform state, ItemData touch);

    /** The item was tapped (pressed and released without a drag). */
    void notifyItemChanged(Object item, ItemData touch);
}
