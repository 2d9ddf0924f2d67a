/*
 * Checks the filter code on small synthetic bitmaps whose pixels are known exactly. It covers the
 * loader's preset for every listed effect, plus single ImageFilters and FilterPresets operations,
 * whose outputs are compared against exact or bounded channel values. Each test builds fresh
 * bitmaps through twoTone (20x10, split at x 10) or solid (a flat 9x9 image), so the tests share
 * no state.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.aldevel.Holiday.Photo.Frames.a.EffectConfig;
import com.aldevel.Holiday.Photo.Frames.a.EffectType;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFiltersTest {
    /** Left half grey 0x40, right half 0xC0 (a low-contrast photo). */
    private static Bitmap twoTone() {
        Bitmap b = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 10; y++)
            for (int x = 0; x < 20; x++) b.setPixel(x, y, x < 10 ? 0xFF404040 : 0xFFC0C0C0);
        return b;
    }

    private static Bitmap solid(int color) {
        Bitmap b = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void everyEffectMakesANewBitmapAndLeavesThePhotoAlone() {
        Bitmap photo = twoTone();
        // The loader is built over the same 20x10 size as twoTone, and the photo is passed in so
        // the test can later confirm it was not altered.
        ImageFilterLoader loader = new ImageFilterLoader(org.robolectric.RuntimeEnvironment.getApplication(), 0, 20, 10, photo);
        HashSet<String> looks = new HashSet<>();
        for (EffectType effect : EffectConfig.effects) {
            Bitmap out = loader.applyFilter(effect, "0");
            assertNotNull(effect.name(), out);
            if (effect != EffectType.Original) assertNotSame(effect.name(), photo, out);
            // Each output is keyed by three sample pixels, one in each tone plus the corner, so
            // effects that give the same look collapse into one set entry; more than 50 distinct
            // keys are required at the end.
            looks.add(out.getPixel(2, 2) + "/" + out.getPixel(17, 7) + "/" + out.getPixel(0, 0));
        }
        // The source must still hold both original tones after every effect has run, so no preset
        // may paint into its input bitmap.
        assertEquals(0xFF404040, photo.getPixel(2, 2));
        assertEquals(0xFFC0C0C0, photo.getPixel(17, 7));
        // effect 23 has its own preset now, and EarlyBird, Toster and Lomo no longer equal Original
        assertNotEquals(loader.applyFilter(EffectType.DXeffect22, "0").getPixel(17, 7), loader.applyFilter(EffectType.DXeffect23, "0").getPixel(17, 7));
        assertNotEquals(photo.getPixel(17, 7), loader.applyFilter(EffectType.Lomo, "0").getPixel(17, 7));
        assertNotEquals(photo.getPixel(17, 7), loader.applyFilter(EffectType.Toster, "0").getPixel(17, 7));
        assertNotEquals(photo.getPixel(17, 7), loader.applyFilter(EffectType.EarlyBird, "0").getPixel(17, 7));
        // Effect names must be 68 distinct strings; any duplicate would shrink the set and fail
        // this check.
        assertEquals(68, new HashSet<>(Arrays.asList(EffectConfig.effectNames)).size());
        assertTrue(looks.size() > 50);
    }

    @Test
    public void toneOperationsMoveTheChannelsTheWayTheirNamesSay() {
        Bitmap photo = twoTone();
        // Worked values: inverting 0x40 gives 0xFF - 0x40 = 0xBF per channel, and brightening by
        // 30 gives 0x40 + 30 = 0x5E.
        assertEquals(0xFFBFBFBF, ImageFilters.invert(photo).getPixel(2, 2));
        assertEquals(0xFF5E5E5E, ImageFilters.brighten(photo, 30).getPixel(2, 2));
        Bitmap contrasted = ImageFilters.contrast(photo, 40);
        assertTrue(Color.red(contrasted.getPixel(2, 2)) < 0x40 && Color.red(contrasted.getPixel(17, 2)) > 0xC0);
        // With arguments 100 and 0.01f, adjustLevels must push the 0x40 half fully to black and
        // the 0xC0 half fully to white.
        Bitmap levelled = ImageFilters.adjustLevels(photo, 100, 0.01f);
        assertEquals(0xFF000000, levelled.getPixel(2, 2));
        assertEquals(0xFFFFFFFF, levelled.getPixel(17, 2));
        // Two-level posterizing must take the 0x40 grey to black, and gamma 15 must lighten it.
        assertEquals(0xFF000000, ImageFilters.posterize(photo, 2).getPixel(2, 2));
        assertTrue(Color.red(ImageFilters.gamma(photo, 15).getPixel(2, 2)) > 0x40);
        Bitmap blurred = ImageFilters.blur(photo, 2);
        // With a radius-2 blur, x 2 keeps its grey because everything from x 0 to x 4 is 0x40.
        // Pixel x 9 sits beside the edge at x 10, so it must land strictly between the two tones.
        assertEquals(0xFF404040, blurred.getPixel(2, 5));
        assertTrue(Color.red(blurred.getPixel(9, 5)) > 0x40 && Color.red(blurred.getPixel(9, 5)) < 0xC0);
        // Blending black with white must give 0x80 in every channel, an even mix of the two.
        assertEquals(0xFF808080, ImageFilters.blend(solid(0xFF000000), solid(0xFFFFFFFF)).getPixel(4, 4));
        // Alpha 50 on opaque white must yield alpha 0x7F, written here as 0x80 once the added 1 is
        // counted.
        assertEquals(0x80, Color.alpha(ImageFilters.alpha(solid(0xFFFFFFFF), 50).getPixel(0, 0)) + 1);
    }

    @Test
    public void aNegativeHueShiftTurnsBackwardAroundTheWheel() {
        // red (hue 0) turned by -29 degrees is hue 331: red with some blue, no green
        int turned = ImageFilters.adjustHsv(solid(0xFFFF0000), -29, 0, 0).getPixel(4, 4);
        float[] hsv = new float[3];
        Color.colorToHSV(turned, hsv);
        // One degree of tolerance absorbs rounding in the HSV round trip.
        assertEquals(331f, hsv[0], 1f);
    }

    @Test
    public void colourMapsAndOverlaysKeepThePhotosAlpha() {
        // mapColors takes colours parsed from six hex digits, whose alpha byte is 0
        Bitmap mapped = ImageFilters.mapColors(solid(0xFF000000), 0x002066, 0x3A6A82, 0xFFFFFF);
        // The black pixel maps to the first colour, but its alpha byte, 0xFF, comes from the photo
        // and not from the 0x00 in the argument.
        assertEquals(0xFF002066, mapped.getPixel(4, 4));
        Bitmap overlaid = ImageFilters.overlayColors(solid(0xFFFFFFFF), 0xFF000000, 0xFF000000, 255);
        assertEquals(0xFF000000, overlaid.getPixel(4, 4));
        // With both overlay colours fully transparent, the white photo must come back unchanged,
        // even with the same 255 that turned it black above.
        assertEquals(0xFFFFFFFF, ImageFilters.overlayColors(solid(0xFFFFFFFF), 0, 0, 255).getPixel(4, 4));
    }

    @Test
    public void intensityZeroStillShowsTheMiddleOfThePhoto() {
        // At 0 the centre stays pure white while the corner darkens to somewhere between 0x40 and
        // 0xFF; at 255 even the corner stays white.
        Bitmap out = ImageFilters.applyIntensity(solid(0xFFFFFFFF), 0);
        assertEquals(0xFFFFFFFF, out.getPixel(4, 4));
        assertTrue(Color.red(out.getPixel(0, 0)) < 0xFF && Color.red(out.getPixel(0, 0)) > 0x40);
        assertEquals(0xFFFFFFFF, ImageFilters.applyIntensity(solid(0xFFFFFFFF), 255).getPixel(0, 0));
    }

    @Test
    public void sharpenLeavesFlatAreasAndSteepensEdges() {
        // Sharpening must leave the flat area at x 2 untouched and overshoot on both sides of the
        // x 9/x 10 edge: darker than 0x40 on the left, lighter than 0xC0 on the right.
        Bitmap sharpened = FilterPresets.sharpen(twoTone());
        assertEquals(0xFF404040, sharpened.getPixel(2, 5));
        assertTrue(Color.red(sharpened.getPixel(9, 5)) < 0x40);
        assertTrue(Color.red(sharpened.getPixel(10, 5)) > 0xC0);
    }
}
