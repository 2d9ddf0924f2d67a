/*
 * Most operations copy the pixels into an int array with pixels, change each packed ARGB value and
 * wrap the array back with bitmap. Channel-wise operations go through perChannel, which evaluates
 * the ChannelMap once for each of the 256 values of each channel and afterwards only looks values
 * up, so a map runs 768 times whatever the image size. clamp and rgb are the shared exit: every
 * computed channel is rounded and held to 0..255 before packing, so maps may return out-of-range
 * values freely. blur, adjustLevels, applyMask and applyToneMap build on boxPass, ImageHistogram,
 * vignette and BezierCurve.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * The bitmap operations that FilterPresets chains into effects. Each returns a new ARGB bitmap of
 * the source's size and leaves the source untouched; alpha is kept unless the name says otherwise.
 */
public class ImageFilters {
    /** Maps one colour channel (0 red, 1 green, 2 blue) of value 0..255 to its new value. */
    private interface ChannelMap {
        float map(int channel, int value);
    }

    static int clamp(float v) {
        // Examples: -3 gives 0, 300.4 gives 255, 127.5 rounds up to 128.
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }

    static int rgb(float r, float g, float b) {
        // Red lands in bits 16 to 23, green in 8 to 15, blue in 0 to 7; the alpha bits stay 0 so
        // that callers can OR the alpha in.
        return clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int[] pixels(Bitmap src) {
        // One int per pixel, rows packed width apart, so (x, y) sits at y * width + x.
        int[] px = new int[src.getWidth() * src.getHeight()];
        src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return px;
    }

    private static Bitmap bitmap(int[] px, Bitmap like) {
        // Always ARGB_8888, whatever the source's own config.
        return Bitmap.createBitmap(px, like.getWidth(), like.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private static float luminance(int p) {
        // The weights sum to 1, so a grey pixel keeps its value and white stays 255.
        return 0.299f * ((p >> 16) & 0xff) + 0.587f * ((p >> 8) & 0xff) + 0.114f * (p & 0xff);
    }

    /** Applies map to every channel of every pixel, through one 256-entry table a channel. */
    private static Bitmap perChannel(Bitmap src, ChannelMap map) {
        int[][] table = new int[3][256];
        for (int c = 0; c < 3; c++) {
            for (int v = 0; v < 256; v++) {
                // Clamped once here, so the per-pixel loop below only indexes tables.
                table[c][v] = clamp(map.map(c, v));
            }
        }
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            // Alpha is copied unchanged; only the three colour bytes are looked up.
            px[i] = (p & 0xff000000) | table[0][(p >> 16) & 0xff] << 16 | table[1][(p >> 8) & 0xff] << 8 | table[2][p & 0xff];
        }
        return bitmap(px, src);
    }

    public static Bitmap sepia(Bitmap src) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            // Sums can pass 255 and are clamped: white gives 344.5, 306.8 and 238.9, which becomes
            // 255, 255, 239.
            px[i] = (p & 0xff000000) | rgb(0.393f * r + 0.769f * g + 0.189f * b,
                    0.349f * r + 0.686f * g + 0.168f * b, 0.272f * r + 0.534f * g + 0.131f * b);
        }
        return bitmap(px, src);
    }

    public static Bitmap gray(Bitmap src) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            float l = luminance(px[i]);
            px[i] = (px[i] & 0xff000000) | rgb(l, l, l);
        }
        return bitmap(px, src);
    }

    public static Bitmap invert(Bitmap src) {
        // Example: 0 becomes 255 and 200 becomes 55.
        return perChannel(src, (c, v) -> 255 - v);
    }

    /** Saturation changed by percent: -100 is grey, 0 unchanged, positive more vivid. */
    public static Bitmap saturate(Bitmap src, int percent) {
        // Each channel moves away from the pixel's luminance by f: percent -100 gives f 0, every
        // channel equal to the luminance, and 50 gives f 1.5.
        float f = 1 + percent / 100f;
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            float l = luminance(p);
            px[i] = (p & 0xff000000) | rgb(l + (((p >> 16) & 0xff) - l) * f, l + (((p >> 8) & 0xff) - l) * f, l + ((p & 0xff) - l) * f);
        }
        return bitmap(px, src);
    }

    /** Contrast about mid-grey: positive spreads the channels apart, negative draws them together. */
    public static Bitmap contrast(Bitmap src, int value) {
        float f = (100 + value) / 100f;
        // The factor is squared. Example: value 50 gives f 1.5 and factor 2.25, which sends 191 to
        // 270.4, clamped to 255; value -100 gives factor 0, turning every channel into 128.
        float factor = f * f;
        return perChannel(src, (c, v) -> ((v / 255f - 0.5f) * factor + 0.5f) * 255);
    }

    public static Bitmap brighten(Bitmap src, int delta) {
        // Added, then clamped: 250 plus 20 gives 255.
        return perChannel(src, (c, v) -> v + delta);
    }

    /** Exposure in hundredths of a stop: 100 doubles each channel, -100 halves it. */
    public static Bitmap expose(Bitmap src, int value) {
        // Example: value 50 multiplies by about 1.414 and value 100 by 2.
        float f = (float) Math.pow(2, value / 100.0);
        return perChannel(src, (c, v) -> v * f);
    }

    /** Gamma 1 + value/50: positive values lift the mid-tones and keep black and white. */
    public static Bitmap gamma(Bitmap src, int value) {
        // Values above -50 keep the exponent positive and finite. Example: value 50 gives exponent
        // 0.5, sending 64 to 127.75, which rounds to 128.
        double exponent = 1 / (1 + value / 50.0);
        return perChannel(src, (c, v) -> (float) (255 * Math.pow(v / 255.0, exponent)));
    }

    /** Box blur of the given radius over all four channels. */
    public static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        int[] tmp = new int[px.length];
        // First pass: h rows of w cells, step 1, rows w apart. Second pass: w columns of h cells,
        // step w, columns 1 apart. Together they average a square of side 2 * radius + 1, and the
        // second pass writes back into px.
        boxPass(px, tmp, h, w, radius, 1, w);
        boxPass(tmp, px, w, h, radius, w, 1);
        return bitmap(px, src);
    }

    /** Averages runs of lines: count lines of length cells, step between cells, stride between lines. */
    private static void boxPass(int[] in, int[] out, int count, int length, int radius, int step, int stride) {
        for (int line = 0; line < count; line++) {
            int base = line * stride;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window shrinks at the ends and n counts only the cells taken, so edge pixels
                // average fewer cells. Example: radius 2 at i 0 averages cells 0 to 2, n 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division rounds each average down; alpha was read with >>> so it stays
                // unsigned.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }

    /** Each channel quantised to the given number of evenly spaced levels. */
    public static Bitmap posterize(Bitmap src, int levels) {
        // Example: levels 4 gives step 85, so 100 becomes round(1.18) * 85 = 85; levels 2 sends
        // everything to 0 or 255.
        float step = 255f / (levels - 1);
        return perChannel(src, (c, v) -> Math.round(v / step) * step);
    }

    /** Opacity lowered by percent. */
    public static Bitmap alpha(Bitmap src, int percent) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            // Only the alpha byte changes, in integer steps. Example: percent 25 turns alpha 255
            // into 255 * 75 / 100 = 191.
            px[i] = (px[i] & 0x00ffffff) | ((px[i] >>> 24) * (100 - percent) / 100) << 24;
        }
        return bitmap(px, src);
    }

    public static Bitmap boostRed(Bitmap src, int amount) {
        // Only the red table (channel 0) is shifted; the green and blue tables map each value to
        // itself.
        return perChannel(src, (c, v) -> c == 0 ? v + amount : v);
    }

    /** Adds red, green and blue each their own amount. */
    public static Bitmap adjustColors(Bitmap src, int red, int green, int blue) {
        int[] delta = {red, green, blue};
        return perChannel(src, (c, v) -> v + delta[c]);
    }

    /** Raises red, green and blue each by its own fraction of itself. */
    public static Bitmap adjustChannels(Bitmap src, float red, float green, float blue) {
        float[] f = {red, green, blue};
        // Example: red 0.1 turns 200 into 220.
        return perChannel(src, (c, v) -> v * (1 + f[c]));
    }

    /** Hue turned by degrees; saturation and brightness shifted by fractions of their 0..1 range. */
    public static Bitmap adjustHsv(Bitmap src, float hueDegrees, float saturation, float value) {
        return new HsbAdjustFilter(hueDegrees, saturation, value).filter(src);
    }

    /**
     * Levels: each channel stretched so that the given fraction of pixels at each end of its
     * histogram clips to black or white; percent of that result is mixed with the source.
     */
    public static Bitmap adjustLevels(Bitmap src, float percent, float clipFraction) {
        int[] px = pixels(src);
        ImageHistogram histogram = new ImageHistogram(px, src.getWidth(), src.getHeight(), 0, src.getWidth());
        // The cap at 0.49 keeps the two ends together below the whole image. Example: a 1000x1000
        // image with 0.01 clips 10000 pixels at each end.
        int clip = (int) (Math.min(clipFraction, 0.49f) * histogram.getPixelCount());
        int[] low = new int[3], high = new int[3];
        for (int c = 0; c < 3; c++) {
            int sum = 0;
            // Walks up from 0 adding counts and stops at the first value whose count carries the
            // sum past clip. Example: counts 4000 at 0 and 7000 at 1 with clip 10000 stop at low
            // 1.
            for (low[c] = 0; low[c] < 255 && (sum += histogram.histogram[c][low[c]]) <= clip; low[c]++) { }
            sum = 0;
            // The same walk from 255 downward.
            for (high[c] = 255; high[c] > 0 && (sum += histogram.histogram[c][high[c]]) <= clip; high[c]--) { }
        }
        float mix = percent / 100f;
        return perChannel(src, (c, v) -> {
            // A channel with high not above low stays as it is, which also avoids a division by
            // zero. Example: low 20 and high 220 send 120 to 127.5.
            float stretched = high[c] > low[c] ? (v - low[c]) * 255f / (high[c] - low[c]) : v;
            // The stretched value is clamped before mixing: percent 100 gives the full stretch and
            // 0 the source.
            return Math.max(0, Math.min(255, stretched)) * mix + v * (1 - mix);
        });
    }

    private static int lerpColor(int from, int to, float t) {
        int out = 0;
        // All four bytes, alpha included, are mixed separately. Example: halfway between 0 and 255
        // gives round(127.5) = 128.
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xff, b = (to >>> shift) & 0xff;
            out |= Math.round(a + (b - a) * t) << shift;
        }
        return out;
    }

    /**
     * Lays a colour over the image at opacity amount (0..255): a top-to-bottom gradient from
     * color1 to color2, flat when they are equal. A colour's own alpha weakens it further.
     */
    public static Bitmap overlayColors(Bitmap src, int color1, int color2, int amount) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        for (int y = 0; y < h; y++) {
            // t runs from 0 on the top row to 1 on the bottom one; a one-row image takes color1.
            int color = lerpColor(color1, color2, h > 1 ? y / (float) (h - 1) : 0);
            // Example: amount 128 with a colour alpha of 255 gives about 0.502 opacity.
            float a = amount / 255f * (color >>> 24) / 255f;
            for (int x = 0; x < w; x++) {
                int p = px[y * w + x];
                px[y * w + x] = (p & 0xff000000) | rgb(((p >> 16) & 0xff) * (1 - a) + ((color >> 16) & 0xff) * a,
                        ((p >> 8) & 0xff) * (1 - a) + ((color >> 8) & 0xff) * a, (p & 0xff) * (1 - a) + (color & 0xff) * a);
            }
        }
        return bitmap(px, src);
    }

    /** Gradient map: dark pixels take shadow, mid-tones mid, bright ones highlight; colour alpha is ignored. */
    public static Bitmap mapColors(Bitmap src, int shadow, int mid, int highlight) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            float l = luminance(px[i]);
            // Below 128 the colour runs from shadow to mid; from 128 up it runs from mid to
            // highlight, reaching it at 255.
            int c = l < 128 ? lerpColor(shadow, mid, l / 128f) : lerpColor(mid, highlight, (l - 128) / 127f);
            // The pixel keeps its own alpha; the mapped colour's alpha is dropped.
            px[i] = (px[i] & 0xff000000) | (c & 0x00ffffff);
        }
        return bitmap(px, src);
    }

    /** Strength of the finishing vignette: 255 leaves the image as it is, 0 darkens the corners most. */
    public static Bitmap applyIntensity(Bitmap src, int intensity) {
        // Example: intensity 255 gives maxAlpha 0, so nothing darkens, and intensity 0 gives 153;
        // a negative result clamps to 0 in the mask.
        return applyMask(src, vignette(src.getWidth(), src.getHeight(), (255 - intensity) * 0.6f));
    }

    /** The average of two bitmaps, over the size they share. */
    public static Bitmap blend(Bitmap first, Bitmap second) {
        // Only the shared top-left area is read, and the result has that size.
        int w = Math.min(first.getWidth(), second.getWidth()), h = Math.min(first.getHeight(), second.getHeight());
        int[] px = new int[w * h], other = new int[w * h];
        first.getPixels(px, 0, w, 0, 0, w, h);
        second.getPixels(other, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int p = px[i], q = other[i];
            // The first bitmap's alpha is kept and the second's is ignored.
            px[i] = (p & 0xff000000) | rgb((((p >> 16) & 0xff) + ((q >> 16) & 0xff)) / 2f,
                    (((p >> 8) & 0xff) + ((q >> 8) & 0xff)) / 2f, ((p & 0xff) + (q & 0xff)) / 2f);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** A vignette mask of the given size: black, clear in the middle, growing to maxAlpha at the corners. */
    private static Bitmap vignette(int w, int h, float maxAlpha) {
        int[] px = new int[w * h];
        float cx = (w - 1) / 2f, cy = (h - 1) / 2f;
        // far is the squared distance from the centre to a corner, so d is 0 in the middle and 1
        // at the corners; a 1x1 mask has far 0 and is given d 0.
        float far = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float d = far == 0 ? 0 : ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / far;
                // The colour bits stay 0 and only alpha carries the strength. Example: createMask
                // gives 160 at the corners and 40 halfway along a diagonal.
                px[y * w + x] = clamp(maxAlpha * d) << 24;
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap createMask(int width, int height) {
        return vignette(width, height, 160);
    }

    /** Darkens the image by the mask's alpha, pixel for pixel (the mask is read at the image's scale). */
    public static Bitmap applyMask(Bitmap src, Bitmap mask) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        int[] m = pixels(mask);
        for (int y = 0; y < h; y++) {
            // The mask is read nearest-neighbour: a mask half the image's size is read at y / 2
            // and x / 2.
            int my = y * mask.getHeight() / h;
            for (int x = 0; x < w; x++) {
                // keep is 1 minus the mask's alpha fraction: alpha 0 leaves the pixel as it is,
                // 255 turns it black.
                float keep = 1 - (m[my * mask.getWidth() + x * mask.getWidth() / w] >>> 24) / 255f;
                int p = px[y * w + x];
                px[y * w + x] = (p & 0xff000000) | rgb(((p >> 16) & 0xff) * keep, ((p >> 8) & 0xff) * keep, (p & 0xff) * keep);
            }
        }
        return bitmap(px, src);
    }

    /** A fixed S-shaped tone curve (deeper shadows, brighter highlights) sampled from a Bezier curve. */
    public static Bitmap applyToneMap(Bitmap src) {
        int[] curve = new BezierCurve(new PointF(1023, 1023), new PointF(700, 900), new PointF(323, 123), new PointF(0, 0)).buildTable();
        for (int i = 1; i < curve.length; i++) {
            // Zero entries after the first take their left neighbour's value, so gaps in the table
            // don't turn into black. Example: 400, 0, 0, 410 becomes 400, 400, 400, 410.
            if (curve[i] == 0) curve[i] = curve[i - 1];
        }
        // v * 1023 / 255 spreads 0..255 over 0..1023, so the table needs at least 1024 entries;
        // the result is scaled back by 255 / 1023.
        return perChannel(src, (c, v) -> curve[v * 1023 / 255] * 255f / 1023);
    }

    /** A fixed warm colour balance: a little more red, a little less blue. */
    public static Bitmap applyColorBalance(Bitmap src) {
        // Example: red 200 becomes 216 and blue 200 becomes 184; green is unchanged.
        return perChannel(src, (c, v) -> c == 0 ? v * 1.08f : c == 2 ? v * 0.92f : v);
    }
}
