/*
 * Runs a background fill that clears the area around view.startPoint in the CropView's canvas
 * bitmap and records it as a new undo step. onPreExecute shows a modal progress dialog on the UI
 * thread. doInBackground calls runFill, which first saves a copy of the canvas into fillBitmap and
 * then fills. It then inserts one entry into each of the view's five parallel history lists and
 * trims them. onPostExecute calls finishFill, which closes the dialog, redraws the view and clears
 * busy.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;

import java.util.LinkedList;
import java.util.Vector;

class CopyFillTask extends AsyncTask {
    /**
     * The colour to match around the start point; 0 makes runFill do nothing.
     */
    int fillColor;
    final CropView view;
    /**
     * Every point that the fill sets, in fill order; it is copied into the history entry.
     */
    Vector filledPoints;

    public CopyFillTask(CropView cropView, int color) {
        view = cropView;
        this.fillColor = color;
    }

    protected Bitmap runFill(Void[] voids) {
        if (fillColor != 0) {
            this.filledPoints = new Vector();
            // The mutable copy is taken before floodFill changes canvasBitmap, so fillBitmap keeps
            // the pixels as they were before this fill.
            view.fillBitmap = view.canvasBitmap.copy(view.canvasBitmap.getConfig(), true);

            floodFill(
                    view.canvasBitmap,
                    new Point(view.startPoint.x, view.startPoint.y),
                    fillColor,
                    0
            );

            // All five lists get an entry at the same index, which keeps them parallel. The Path
            // is empty because the fill is stored as pixels in pixelHistory.
            view.paths.add(view.historyIndex + 1, new Path());
            view.colors.add(view.historyIndex + 1, Integer.valueOf(view.currentColor));
            view.widths.add(view.historyIndex + 1, Integer.valueOf(view.currentWidth));
            view.pixelHistory.add(view.historyIndex + 1, new Vector(this.filledPoints));
            view.flags.add(view.historyIndex + 1, Boolean.valueOf(view.currentFlag));

            // Example: with historyIndex 2 and five entries, the insert at 3 makes six entries and
            // the index becomes 3. trimHistory then removes entries 4 and 5, leaving four.
            view.historyIndex = view.historyIndex + 1;
            trimHistory();
            view.filled = true;

            Log.i("testing", "Time : " + fillColor + "  " + view.historyIndex + "   " + view.paths.size());
        }
        return null;
    }

    // Scanline fill on the given bitmap: matching pixels are set to newColor and recorded in filledPoints
    private void floodFill(Bitmap bitmap, Point point, int targetColor, int newColor) {
        if (targetColor != 0) {
            // The whole bitmap is read into an array once, filled in memory and written back once
            // at the end. The bitmap must be bitmapWidth by bitmapHeight.
            int[] pixels = new int[this.view.bitmapWidth * this.view.bitmapHeight];
            bitmap.getPixels(pixels, 0, this.view.bitmapWidth, 0, 0, this.view.bitmapWidth, this.view.bitmapHeight);
            LinkedList<Point> queue = new LinkedList();
            queue.add(point);

            while (queue.size() > 0) {
                Point p1 = queue.poll();
                // A point can be queued more than once. Filled pixels become 0, and colorsMatch
                // never matches 0, so a repeat point is skipped here and the loop ends.
                if (colorsMatch(pixels[view.pixelIndex(p1.x, p1.y, view.bitmapWidth)], targetColor)) {
                    // p2 is created before p1.x is decremented, so the rightward scan starts just
                    // right of the seed and the seed pixel is not scanned twice.
                    Point p2 = new Point(p1.x + 1, p1.y);
                    // Moves left along the row while pixels match and x is at least 0. For each
                    // pixel it queues matching neighbours in the rows above and below as future
                    // seeds.
                    while (p1.x >= 0 && colorsMatch(pixels[view.pixelIndex(p1.x, p1.y, view.bitmapWidth)], targetColor)) {
                        pixels[view.pixelIndex(p1.x, p1.y, view.bitmapWidth)] = newColor;
                        filledPoints.add(new Point(p1.x, p1.y));
                        if ((p1.y > 0) && (colorsMatch(pixels[view.pixelIndex(p1.x, p1.y - 1, view.bitmapWidth)], targetColor)))
                            queue.add(new Point(p1.x, p1.y - 1));
                        if ((p1.y < view.bitmapHeight - 1) && (colorsMatch(pixels[view.pixelIndex(p1.x, p1.y + 1, view.bitmapWidth)], targetColor)))
                            queue.add(new Point(p1.x, p1.y + 1));
                        p1.x--;
                    }
                    // The pixel where the left scan stopped is also cleared and recorded, on rows
                    // 1 and above, when it is still inside the row.
                    if ((p1.y > 0) && (p1.y < view.bitmapHeight) && (p1.x >= 0)) {
                        pixels[view.pixelIndex(p1.x, p1.y, view.bitmapWidth)] = newColor;
                        filledPoints.add(new Point(p1.x, p1.y));
                    }
                    // Moves right from the seed under the same rule, stopping before x reaches
                    // bitmapWidth.
                    while ((p2.x < view.bitmapWidth) && (colorsMatch(pixels[view.pixelIndex(p2.x, p2.y, view.bitmapWidth)], targetColor))) {
                        pixels[view.pixelIndex(p2.x, p2.y, view.bitmapWidth)] = newColor;
                        filledPoints.add(new Point(p2.x, p2.y));
                        if ((p2.y > 0) && (colorsMatch(pixels[view.pixelIndex(p2.x, p2.y - 1, view.bitmapWidth)], targetColor)))
                            queue.add(new Point(p2.x, p2.y - 1));
                        if ((p2.y < view.bitmapHeight - 1) && (colorsMatch(pixels[view.pixelIndex(p2.x, p2.y + 1, view.bitmapWidth)], targetColor)))
                            queue.add(new Point(p2.x, p2.y + 1));
                        p2.x++;
                    }
                    // As on the left, the pixel where the right scan stopped is also set and
                    // recorded, on rows 1 and above, when it is still inside the row.
                    if ((p2.y > 0) && (p2.y < view.bitmapHeight) && (p2.x < view.bitmapWidth)) {
                        pixels[view.pixelIndex(p2.x, p2.y, view.bitmapWidth)] = newColor;
                        filledPoints.add(new Point(p2.x, p2.y));
                    }
                }
            }
            bitmap.setPixels(pixels, 0, this.view.bitmapWidth, 0, 0, this.view.bitmapWidth, this.view.bitmapHeight);
        }
    }

    /**
     * Alpha is ignored: each of red, green and blue may differ from the target by at most
     * view.tolerance. With tolerance 10, a red of 108 against 100 matches, but 115 does not.
     */
    public boolean colorsMatch(int pixel, int target) {
        boolean bool = true;
        // A pixel or target of 0 never matches, which is what stops filled pixels from being
        // filled again.
        if ((pixel == 0) || (target == 0)) {
            bool = false;
        } else if (pixel == target) {
        } else {
            int i = Math.abs(Color.red(pixel) - Color.red(target));
            int j = Math.abs(Color.green(pixel) - Color.green(target));
            int k = Math.abs(Color.blue(pixel) - Color.blue(target));
            if ((i > this.view.tolerance) || (j > this.view.tolerance) || (k > this.view.tolerance))
                bool = false;
        }
        return bool;
    }

    // Drops the history entries after the current index
    private void trimHistory() {
        int i = this.view.paths.size();
        Log.i("testings", " Curindx " + this.view.historyIndex + " Size " + i);
        // j stays fixed while the size is re-read after each removal. Removing at j again and
        // again shortens all five lists until their size is historyIndex + 1.
        for (int j = 1 + this.view.historyIndex; j < i; i = this.view.paths.size()) {
            Log.i("testings", " indx " + j);
            this.view.paths.remove(j);
            this.view.colors.remove(j);
            this.view.widths.remove(j);
            view.pixelHistory.remove(j);
            view.flags.remove(j);
        }
        // The undo count is historyIndex + 1. The redo count is the number of entries above the
        // index, which is 0 after trimming, so redo is reported as disabled.
        if (view.undoRedoListener != null) {
            view.undoRedoListener.updateUndo(true, view.historyIndex + 1);
            view.undoRedoListener.updateRedo(false, view.widths.size() - (view.historyIndex + 1));
        }
        // Unlike FloodFillTask, this also reports view.visibilityState to the visibility callback,
        // from the background thread.
        if (view.visibilityCallback != null) {
            view.visibilityCallback.onModeChanged(view.visibilityState);
        }
    }

    @Override
    protected Object doInBackground(Object[] voids) {
        return runFill((Void[]) voids);
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        finishFill((Bitmap) bitmap);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored on the view so that finishFill can find and dismiss it.
        view.progressDialog = new ProgressDialog(view.getContext(), 2);
        view.progressDialog.setTitle("Please Wait");
        view.progressDialog.setMessage("Processing...");
        view.progressDialog.setIndeterminate(false);
        view.progressDialog.setCancelable(false);
        view.progressDialog.show();
        view.progressDialog.setCancelable(false);
    }

    /**
     * The bitmap argument is always null, because runFill returns null; only the view state is
     * updated.
     */
    protected void finishFill(Bitmap bitmap) {
        view.progressDialog.dismiss();
        view.progressDialog = null;
        view.invalidate();
        view.busy = false;
    }
}
