/*
 * Lets the user try filter effects on one picture and returns the saved result to the caller.
 * onCreate reads the picture path from the "inputpath" extra, loads it at screen size, and gives
 * the scroller a 100x100 thumbnail, a loader built on that thumbnail and the effect list. Picking
 * an item runs LandscapeFilterTask for that effect. A click then saves filterView's result with
 * SaveImageTask, and the saved path comes back through onPathReady and is returned under
 * "savepath" with RESULT_OK.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.a.EffectConfig;
import com.aldevel.Holiday.Photo.Frames.a.EffectType;
import com.aldevel.Holiday.Photo.Frames.c.PathCallback;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;
import com.aldevel.Holiday.Photo.Frames.util.SaveImageTask;
import com.aldevel.Holiday.Photo.Frames.filter.ImageFilterLoader;
import com.aldevel.Holiday.Photo.Frames.filter.Photokindleeffect2;
import com.aldevel.Holiday.Photo.Frames.filter.Photokindleeffect25;
import com.aldevel.Holiday.Photo.Frames.filter.SelectionCallback;

import java.util.ArrayList;

public class Filterlandscap extends Activity implements PathCallback, SelectionCallback {
    private boolean filterSelected;
    private String inputPath;
    ImageFilterLoader filterImage;
    private Bitmap sourceBitmap;
    private Point screenSize;
    private Photokindleeffect25 filterScroller;
    Photokindleeffect2 filterView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout3);
        // Must run first, because both the bitmap load and setupFilters size their work from
        // screenSize.
        screenSize = getScreenSize();

        filterScroller = (Photokindleeffect25) findViewById(R.id.scrlfiltr);
        filterScroller.setOnItemLockedListener(this);
        filterView = (Photokindleeffect2) findViewById(R.id.filterlister);
        inputPath = getIntent().getStringExtra("inputpath");

        // Loaded before setupFilters runs, since both filter loaders are built from this bitmap.
        sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true,
                null, inputPath);

        setupFilters();
    }

    private Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return new Point(width, height);
    }

    private void setupFilters() {
        EffectType[] filters = EffectConfig.effects;
        filterImage = new ImageFilterLoader(getApplicationContext(), 0,
                screenSize.x, screenSize.y, sourceBitmap);
        // extractThumbnail scales and center-crops to exactly 100x100, so the previews stay small
        // whatever the size of the source picture.
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
        ImageFilterLoader lappFilterImage = new ImageFilterLoader(
                getApplicationContext(), 0, 100, 100, bitmap);

        ArrayList filteredBitmaps = new ArrayList<>();
        for (String mFilterName : EffectConfig.effectNames) {
        }

        filterScroller.setFilters(getApplicationContext(),
                lappFilterImage, bitmap, null, filteredBitmaps,
                screenSize, filters);
    }

    @Override
    public void onSelected(int position) {
        // Set before the task starts, so any click after a selection saves the picture instead of
        // closing the screen.
        filterSelected = true;
        // position indexes EffectConfig.effects directly, so a value outside the array throws
        // ArrayIndexOutOfBoundsException.
        EffectType effect = EffectConfig.effects[position];

        new LandscapeFilterTask(this).execute(effect);
    }

    public void onClick(View view) {
        if (filterSelected) {
            new SaveImageTask(this, filterView.getResultBitmap()).execute();
        } else {
            // With no filter chosen there is nothing to save, so the screen closes without setting
            // a result and the caller gets RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public void onPathReady(String path) {
        Intent returnIntent = new Intent();

        returnIntent.putExtra("savepath", path);
        setResult(RESULT_OK, returnIntent);

        finish();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
