/*
 * Reports whether undo and redo are available, and how many steps each has; both fill tasks call
 * it after trimming history.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

public abstract interface UndoRedoListener
{
  public abstract void updateUndo(boolean enabled, int count);

  public abstract void updateRedo(boolean enabled, int count);
}
