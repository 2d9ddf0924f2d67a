/*
 * Callback contract that receives a new width and height pair.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public interface DimensionListener
{
  public abstract void onSizeChanged(int newWidth, int newHeight);
}
