/*
 * Callback that reports a chosen font by list position and font id.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface FontSelectListener
{
    void onFontSelected(int position, int fontId);
}
