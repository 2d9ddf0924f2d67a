package com.aldevel.Holiday.Photo.Frames.collagemixer;

public abstract interface ResultCallback
{
  /**
   * data is an untyped Object, so implementers must cast it.
   */
  public abstract void onCollageReady(Object data, ItemData item, int position);
}
