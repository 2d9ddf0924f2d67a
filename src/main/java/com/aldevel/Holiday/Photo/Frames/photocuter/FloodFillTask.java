/*
 * Runs a background fill that reads the pixels around view.startPoint from fillBitmap and writes
 * the result, with matching pixels set to 0, into canvasBitmap. fillBitmap must already be set;
 * CopyFillTask is one place that sets it. After the fill, runFill either adds a new entry to the
 * CropView's five parallel history lists or merges the points into the latest entry. onPreExecute
 * and finishFill show and close a modal progress dialog around the work.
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
import java.util.Queue;
import java.util.Vector;

class FloodFillTask extends AsyncTask {
    /**
     * The colour to match around the start point; 0 makes runFill do nothing.
     */
    int fillColor;
    final CropView view;
    Vector filledPoints;

    public FloodFillTask(CropView cropView, int color) {
        this.view = cropView;
        this.fillColor = color;
    }

    protected Bitmap runFill(Void... params) {
        if (this.fillColor != 0) {
            this.filledPoints = new Vector();
            floodFill(new Point(view.startPoint.x, this.view.startPoint.y), this.fillColor, 0);

            // There are three cases. With no history, the fill becomes entry 0. When the latest
            // entry has the current width and is also the last entry, the points are merged into
            // it. Otherwise a new entry is inserted after the index. Example of a merge: with
            // historyIndex 3, widths size 4 and widths[3] equal to currentWidth, the points are
            // appended to pixelHistory[3], the lists stay at size 4 and no listener is called.
            if (view.historyIndex < 0) {
                this.view.paths.add(this.view.historyIndex + 1, new Path());
                this.view.colors.add(this.view.historyIndex + 1, Integer.valueOf(this.view.currentColor));
                this.view.widths.add(this.view.historyIndex + 1, Integer.valueOf(this.view.currentWidth));
                this.view.pixelHistory.add(this.view.historyIndex + 1, new Vector(this.filledPoints));
                this.view.flags.add(this.view.historyIndex + 1, Boolean.valueOf(this.view.currentFlag));
                CropView target = this.view;
                target.historyIndex = (1 + target.historyIndex);
                trimHistory();
            } else if (((Integer) view.widths.get(view.historyIndex)).intValue() == view.currentWidth
                    && view.historyIndex == -1 + view.widths.size()) {
                // Same width on the latest entry: store the filled points at the current index
                ((Vector) view.pixelHistory.get(view.historyIndex)).addAll(this.filledPoints);
            } else {
                // Inserts at historyIndex + 1 into all five lists so they stay parallel. Any
                // entries above it are then removed by trimHistory.
                view.paths.add(view.historyIndex + 1, new Path());
                view.colors.add(view.historyIndex + 1, Integer.valueOf(view.currentColor));
                view.widths.add(view.historyIndex + 1, Integer.valueOf(view.currentWidth));
                view.pixelHistory.add(view.historyIndex + 1, new Vector(this.filledPoints));
                view.flags.add(view.historyIndex + 1, Boolean.valueOf(view.currentFlag));
                CropView target = view;
                target.historyIndex = (1 + target.historyIndex);
                trimHistory();
            }
            Log.i("testing", "Time : " + this.fillColor + "  " + this.view.historyIndex + "   " + this.view.paths.size());
        }
        return null;
    }

    // Scanline fill: pixels matching targetColor are set to newColor and recorded in filledPoints
    private void floodFill(Point point, int targetColor, int newColor) {
        if (targetColor != 0) {
            // The source is fillBitmap but the result goes into canvasBitmap. Any earlier
            // canvasBitmap pixels are therefore replaced by fillBitmap plus this fill.
            int[] pixels = new int[this.view.bitmapWidth * this.view.bitmapHeight];
            this.view.fillBitmap.getPixels(pixels, 0, this.view.bitmapWidth, 0, 0, this.view.bitmapWidth, this.view.bitmapHeight);
            Queue queue = new LinkedList();
            queue.add(point);

            while (queue.size() > 0) {
                Point p1 = (Point) queue.poll();
                // A point can be queued more than once. Filled pixels become 0, and colorsMatch
                // never matches 0, so a repeat point is skipped here and the loop ends.
                if (colorsMatch(pixels[view.pixelIndex(p1.x, p1.y, view.bitmapWidth)], targetColor)) {
                    Point p2 = new Point(p1.x + 1, p1.y);
                    // The scan continues only while x is above 0, so the loop itself never fills
                    // column 0. It stops at x 0 or at the first pixel that does not match.
                    while (p1.x > 0 && colorsMatch(pixels[view.pixelIndex(p1.x, p1.y, view.bitmapWidth)], targetColor)) {
                        pixels[view.pixelIndex(p1.x, p1.y, view.bitmapWidth)] = newColor;
                        filledPoints.add(new Point(p1.x, p1.y));
                        if ((p1.y > 0) && (colorsMatch(pixels[view.pixelIndex(p1.x, p1.y - 1, view.bitmapWidth)], targetColor)))
                            queue.add(new Point(p1.x, p1.y - 1));
                        if ((p1.y < view.bitmapHeight - 1) && (colorsMatch(pixels[view.pixelIndex(p1.x, p1.y + 1, view.bitmapWidth)], targetColor)))
                            queue.add(new Point(p1.x, p1.y + 1));
                        p1.x--;
                    }
                    // The stop pixel, which may be in column 0, is set and recorded on rows 1 and
                    // above without a colour check.
                    if ((p1.y > 0) && (p1.y < view.bitmapHeight)) {
                        pixels[view.pixelIndex(p1.x, p1.y, view.bitmapWidth)] = newColor;
                        filledPoints.add(new Point(p1.x, p1.y));
                    }
                    // Scans right from just past the seed, queuing matching neighbours above and
                    // below, and stops before bitmapWidth.
                    while ((p2.x < view.bitmapWidth) && (colorsMatch(pixels[view.pixelIndex(p2.x, p2.y, view.bitmapWidth)], targetColor))) {
                        pixels[view.pixelIndex(p2.x, p2.y, view.bitmapWidth)] = newColor;
                        filledPoints.add(new Point(p2.x, p2.y));
                        if ((p2.y > 0) && (colorsMatch(pixels[view.pixelIndex(p2.x, p2.y - 1, view.bitmapWidth)], targetColor)))
                            queue.add(new Point(p2.x, p2.y - 1));
                        if ((p2.y < view.bitmapHeight - 1) && (colorsMatch(pixels[view.pixelIndex(p2.x, p2.y + 1, view.bitmapWidth)], targetColor)))
                            queue.add(new Point(p2.x, p2.y + 1));
                        p2.x++;
                    }
                    // The pixel where the right scan stopped is also set and recorded, on rows 1
                    // and above, when it is inside the row.
                    if ((p2.y > 0) && (p2.y < view.bitmapHeight) && (p2.x < view.bitmapWidth)) {
                        pixels[view.pixelIndex(p2.x, p2.y, view.bitmapWidth)] = newColor;
                        filledPoints.add(new Point(p2.x, p2.y));
                    }
                }
            }
            this.view.canvasBitmap.setPixels(pixels, 0, this.view.bitmapWidth, 0, 0, this.view.bitmapWidth, this.view.bitmapHeight);
        }
    }

    /**
     * Alpha is ignored: red, green and blue must each be within view.tolerance of the target. A
     * pixel or target of 0 never matches.
     */
    public boolean colorsMatch(int pixel, int target) {
        boolean bool = true;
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
        // j stays fixed while the size is re-read after each removal, so the lists shrink until
        // their size is historyIndex + 1.
        for (int j = 1 + this.view.historyIndex; j < i; i = this.view.paths.size()) {
            Log.i("testings", " indx " + j);
            this.view.paths.remove(j);
            this.view.colors.remove(j);
            this.view.widths.remove(j);
            view.pixelHistory.remove(j);
            view.flags.remove(j);
        }
        
        // The listener receives historyIndex + 1 undo steps and a redo count of 0 after trimming.
        // Unlike CopyFillTask, no visibility callback is made.
        if (view.undoRedoListener != null) {
            view.undoRedoListener.updateUndo(true, view.historyIndex + 1);
            view.undoRedoListener.updateRedo(false, view.widths.size() - (view.historyIndex + 1));
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return runFill((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        finishFill((Bitmap) bitmap);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored on the view so that finishFill can dismiss it.
        this.view.progressDialog = new ProgressDialog(view.getContext(), 2);
        this.view.progressDialog.setTitle("Please Wait");
        this.view.progressDialog.setMessage("Processing...");
        this.view.progressDialog.setIndeterminate(false);
        this.view.progressDialog.setCancelable(false);
        this.view.progressDialog.show();
        this.view.progressDialog.setCancelable(false);
    }

    /**
     * The bitmap is always null here. Unlike CopyFillTask, view.progressDialog is left set after
     * dismissal.
     */
    protected void finishFill(Bitmap bitmap) {
        this.view.progressDialog.dismiss();
        this.view.invalidate();
        this.view.busy = false;
    }
}
