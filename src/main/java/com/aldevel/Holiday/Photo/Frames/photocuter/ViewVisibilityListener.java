/*
 * Forwards each visibility callback to the UI thread by posting a runnable that holds the value.
 * This allows the callback to be made from CopyFillTask's background fill.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

class ViewVisibilityListener implements VisibilityCallback {

    final Photokindlecuter5 activity;

    ViewVisibilityListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void onModeChanged(int visibility) {
        activity.runOnUiThread(new HideViewRunnable(this, visibility));
    }

    @Override
    public void onSeekBarStateChanged(int visibility) {
        activity.runOnUiThread(new ToggleViewRunnable(this, visibility));
    }
}
