/*
 * CropView calls onSeekBarStateChanged with 0 when a finger goes down and 1 on release.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

/** What the eraser canvas tells its screen: hide the tools panel (mode 5), hide (0) or show (1) the seek bars. */
interface VisibilityCallback {
    void onModeChanged(int visibility);

    void onSeekBarStateChanged(int visibility);
}
