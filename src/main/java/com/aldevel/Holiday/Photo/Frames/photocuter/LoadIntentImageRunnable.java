/*
 * Passes the URI from the activity's launching intent to the static callLoadImage. The URI is null
 * when the intent carries no data.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

class LoadIntentImageRunnable implements Runnable {

    final Photokindlecuter5 activity;

    LoadIntentImageRunnable(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Photokindlecuter5.callLoadImage(activity, activity.getIntent().getData());
    }
}
