/*
 * Thin subclass of Vector2D that represents a finger vector, with a static angle helper.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import com.aldevel.Holiday.Photo.Frames.photocuter.Vector2D;

/** The vector between two fingers; getAngle gives the turn in degrees from one such vector to another. */
class Photokinldeeditor6 extends Vector2D {
    static float getAngle(Photokinldeeditor6 start, Photokinldeeditor6 current) {
        // Argument order matters: the start vector is passed first, then the current one.
        return angleBetween(start, current);
    }
}
