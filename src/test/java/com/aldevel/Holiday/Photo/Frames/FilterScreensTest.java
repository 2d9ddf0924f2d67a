/*
 * Drives the portrait and landscape filter screens under Robolectric. Each screen is opened on a
 * small solid-colour photo and must fill its thumbnail row; the Invert effect is then tapped and
 * checked on the preview. Saving must finish the screen with a path inside
 * CollageApp.effectsDirectory whose file holds the inverted pixels. A third test saves without
 * picking an effect and expects a cancelled result with no intent.
 */
package com.aldevel.Holiday.Photo.Frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.aldevel.Holiday.Photo.Frames.a.EffectConfig;
import com.aldevel.Holiday.Photo.Frames.a.EffectType;
import com.aldevel.Holiday.Photo.Frames.filter.Photokindleeffect2;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FilterScreensTest {
    /**
     * Inverting each channel of this opaque colour gives 0xCC9966 (0xFF-0x33, 0xFF-0x66,
     * 0xFF-0x99). That is the value the preview and the saved file are checked for.
     */
    private static final int PHOTO = 0xFF336699;

    private Activity open(Class<? extends Activity> screen) throws Exception {
        // Writes a 120x90 PNG in the cache folder and passes its path as the inputpath extra.
        File photo = TestScreens.photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png"), 120, 90, PHOTO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("inputpath", photo.getPath());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void tapSave(Activity activity) {
        // Assumes the first child of the layout root is the save control.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
    }

    /** Shows the 68 thumbnails, previews the tapped effect, saves it and returns its path. */
    private void filterAndSave(Class<? extends Activity> screen) throws Exception {
        Activity activity = open(screen);
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrlfiltr)).getChildAt(0);
        assertEquals(68, row.getChildCount());
        ImageView lastThumb = (ImageView) ((ViewGroup) row.getChildAt(67)).getChildAt(0);
        // Thumbnails are made asynchronously, and the last one having a drawable is taken as the
        // sign that the row is done.
        TestScreens.waitFor(() -> lastThumb.getDrawable() != null);

        // Looks up the row index in EffectConfig.effects, so the test follows that array's order
        // instead of a fixed position.
        int invert = Arrays.asList(EffectConfig.effects).indexOf(EffectType.Invert);
        row.getChildAt(invert).performClick();
        Photokindleeffect2 preview = activity.findViewById(R.id.filterlister);
        TestScreens.waitFor(() -> preview.getResultBitmap() != null);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(0xFFCC9966, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        tapSave(activity);
        ShadowActivity shadow = shadowOf(activity);
        // Saving runs asynchronously, so the test waits for the activity to finish before reading
        // its result.
        TestScreens.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        File saved = new File(shadow.getResultIntent().getStringExtra("savepath"));
        // The saved file must sit directly inside the effects folder, not in a subfolder.
        assertEquals(new File(CollageApp.effectsDirectory), saved.getParentFile());
        // The pixel is read from the decoded file to show the inversion survived the PNG round
        // trip.
        assertEquals(0xFFCC9966, BitmapFactory.decodeFile(saved.getPath()).getPixel(3, 3));
    }

    @Test
    public void portraitFilterScreenPreviewsAndSavesTheTappedEffect() throws Exception {
        filterAndSave(Kindlenewclass28.class);
    }

    @Test
    public void landscapeFilterScreenPreviewsAndSavesTheTappedEffect() throws Exception {
        filterAndSave(Filterlandscap.class);
    }

    @Test
    public void leavingWithoutAnEffectGivesNoResult() throws Exception {
        Activity activity = open(Kindlenewclass28.class);
        tapSave(activity);
        // With no effect chosen, saving finishes at once without setting a result intent.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
