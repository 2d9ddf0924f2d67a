/*
 * Base activity for the collage choosers. Each subclass supplies a table of drawable ids and a
 * click listener. onCreate boxes the ids into a list and shows them through FrameGridAdapter in a
 * ListView. It then wires the listener, so a tap at a position reaches code that can index the
 * same table.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aldevel.Holiday.Photo.Frames.FrameGridAdapter;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.R;

import java.util.ArrayList;

/**
 * Lists the frames or shapes of one collage type, in the order of their table, and hands a tap to the listener that opens
 * that type's editor. Back returns home, as in Photokinldecollage29.
 */
public abstract class CollageChooser extends Activity {

    /** The drawable ids the list shows; the tapped position indexes the same table in the listener. */
    protected abstract int[] items();

    protected abstract AdapterView.OnItemClickListener itemClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout61);
        // Each int id is boxed into the raw list the adapter takes, keeping the table's order so
        // list positions match table indexes.
        ArrayList ids = new ArrayList();
        for (int id : items()) {
            ids.add(id);
        }
        ListView list = findViewById(R.id.grdflcs);
        list.setAdapter(new FrameGridAdapter(this, R.layout.kindlelayout63, ids));
        list.setOnItemClickListener(itemClickListener());
    }

    @Override
    public void onBackPressed() {
        // Kindlenewclass32 is started before this chooser finishes, so Back always lands there,
        // with the custom exit animation.
        startActivity(new Intent(this, Kindlenewclass32.class));
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        finish();
    }
}
