/*
 * Sizes the screen's imageView to the source bitmap fitted into containerLayout, then sets the
 * full-size source into it; the fitted bitmap serves only for its dimensions.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.widget.RelativeLayout;

/** Once the screen is laid out, shows the cut-out fitted into the image area. */
class PostLayoutRunnable implements Runnable {
    final Photokindlecuter6 activity;

    PostLayoutRunnable(Photokindlecuter6 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Photokindlecuter6.sourceBitmap == null) return;
        // Before layout the container can still report 0, so the screen's stored width and
        // image-area height are used instead.
        int width = activity.containerLayout.getWidth() > 0 ? activity.containerLayout.getWidth() : activity.screenWidth;
        int height = activity.containerLayout.getHeight() > 0 ? activity.containerLayout.getHeight() : activity.imageAreaHeight;
        android.graphics.Bitmap fitted = BitmapScaler.scaleToFit(Photokindlecuter6.sourceBitmap, width, height);
        activity.imageView.setLayoutParams(new RelativeLayout.LayoutParams(fitted.getWidth(), fitted.getHeight()));
        activity.imageView.setImageBitmap(Photokindlecuter6.sourceBitmap);
    }
}
