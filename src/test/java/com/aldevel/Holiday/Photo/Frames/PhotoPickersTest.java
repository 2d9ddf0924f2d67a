/*
 * Drives three photo-picker activities through two scenarios against a gallery seeded with three
 * photos. In the first, a pick from the folder that does not open first must finish the picker
 * with RESULT_OK and that photo's file path in the "path" extra. In the second, back must finish
 * the picker with RESULT_CANCELED. Both helpers take the activity class, and pickFromSecondFolder
 * also takes the view ids, because the cut-out picker uses its own ids for the folder list, photo
 * grid and folder name.
 */
package com.aldevel.Holiday.Photo.Frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickersTest {
    /**
     * Returns the file path stored in the DATA column of the row the uri names; try-with-resources
     * closes the cursor.
     */
    private String pathOf(ContentResolver resolver, Uri uri) {
        try (Cursor c = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /**
     * Builds the row's view from the adapter and hands it to performItemClick, so the activity's
     * item listener runs as on a real tap; the position doubles as the row id.
     */
    private static void tap(AdapterView<?> view, int position) {
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    /** Two folders: the fuller one opens first; tapping the other shows its photo, tapping that returns its path. */
    private void pickFromSecondFolder(Class<? extends Activity> picker, int listId, int gridId, int nameId) throws Exception {
        // Two photos go into DCIM/Camera and one into Pictures/Holiday, so Camera is the fuller
        // folder and is expected to open first with its two photos.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        TestScreens.galleryPhoto(resolver, "DCIM/Camera", "one.png", 0xFFFF0000);
        TestScreens.galleryPhoto(resolver, "DCIM/Camera", "two.png", 0xFF00FF00);
        // Only the third photo's path is kept, because it is the one the picker must hand back.
        String wanted = pathOf(resolver, TestScreens.galleryPhoto(resolver, "Pictures/Holiday", "three.png", 0xFF0000FF));

        Activity activity = Robolectric.buildActivity(picker).setup().get();
        ListView folders = activity.findViewById(listId);
        GridView photos = activity.findViewById(gridId);
        assertEquals(2, folders.getAdapter().getCount());
        assertEquals(2, photos.getAdapter().getCount());

        // The row order is not assumed, so the index of the folder named "Pictures" is searched
        // for among the two rows.
        int other = -1;
        for (int i = 0; i < 2; i++) {
            TextView name = folders.getAdapter().getView(i, null, folders).findViewById(nameId);
            if (name.getText().toString().equals("Pictures")) other = i;
        }
        tap(folders, other);
        // After the folder tap the grid must show only that folder's single photo.
        assertEquals(1, photos.getAdapter().getCount());
        tap(photos, 0);

        // Tapping the photo must finish the picker at once, with the chosen file's path in the
        // result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(wanted, shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    private void backCancels(Class<? extends Activity> picker) {
        Activity activity = Robolectric.buildActivity(picker).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void collagePickerReturnsThePickedPhoto() throws Exception {
        pickFromSecondFolder(Kindlenewclass36.class, R.id.lisinphoto, R.id.gridphotos, R.id.txtnamers);
        backCancels(Kindlenewclass36.class);
    }

    @Test
    public void secondPickerReturnsThePickedPhoto() throws Exception {
        pickFromSecondFolder(Seondgallery.class, R.id.lisinphoto, R.id.gridphotos, R.id.txtnamers);
        backCancels(Seondgallery.class);
    }

    @Test
    public void cutOutPickerReturnsThePickedPhoto() throws Exception {
        // The cut-out picker runs the same checks with its own layout ids.
        pickFromSecondFolder(Photokindlecuter10.class, R.id.listphtoviews, R.id.griphtoviwer, R.id.napths);
        backCancels(Photokindlecuter10.class);
    }
}
