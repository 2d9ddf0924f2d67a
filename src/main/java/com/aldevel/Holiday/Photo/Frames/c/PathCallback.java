/*
 * Single-method callback through which a path string is handed back.
 */
package com.aldevel.Holiday.Photo.Frames.c;

public interface PathCallback {
    void onPathReady(String path);
}
