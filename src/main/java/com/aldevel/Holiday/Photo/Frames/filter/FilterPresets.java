/*
 * Builds named photo effects as fixed chains of ImageFilters operations, plus thin one-call
 * wrappers. Each chain is written nested, so the innermost call runs first and its output feeds
 * the next: dxEffect1 applies contrast 40, then saturate -70, then blur with 2. Many dxEffect
 * chains end with applyIntensity, often at 255 - 64 = 191 or 255 - 102 = 153. The wrappers at the
 * bottom forward to ImageFilters and are mixed into some chains. A few of them fix an argument,
 * such as boostRed at 50 and adjust at 0, 0, 0.7f.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.graphics.Bitmap;

public class FilterPresets {

    /**
     * Convolves with a 3x3 kernel: centre weight 5, the four edge-adjacent neighbours -1 and the
     * corners 0. The weights sum to 5 - 4 = 1.
     */
    public static Bitmap sharpen(final Bitmap src) {
        float[][] SHARPEN = { // Sharpen
                { 0, -1, 0 }, { -1, 5, -1 }, { 0, -1, 0 } };
        return ConvolutionFilter.apply(src, SHARPEN);
    }

    public static Bitmap dxEffect1(final Bitmap src) {
        return ImageFilters.blur(
                ImageFilters.saturate(ImageFilters.contrast(src, 40), -70), 2);

    }

    /**
     * Applies sepia first, then blur with 2, then contrast 40. This is the reverse order of
     * dxEffect1, so the contrast step works on the already blurred image.
     */
    public static Bitmap dxEffect2(final Bitmap src) {
        return ImageFilters.contrast(
                ImageFilters.blur(
                        ImageFilters.sepia(src), 2), 40);

    }

    /**
     * Exposure +40 runs before saturate -40.
     */
    public static Bitmap dxEffect3(final Bitmap src) {
        return ImageFilters
                .saturate(ImageFilters.expose(src, 40), -40);

    }

    /**
     * Order is adjustColors (-50, -50, -80), contrast 10, expose -30, then applyIntensity 125. No
     * other preset here passes 125.
     */
    public static Bitmap dxEffect4(final Bitmap src) {
        return ImageFilters.applyIntensity(ImageFilters
                .expose(
                        ImageFilters.contrast(
                                ImageFilters.adjustColors(src, -50,
                                        -50, -80), 10), -30), 125);

    }

    /**
     * Order is brighten 20, contrast 50, adjustColors (-100, -40, 0), then overlayColors with 0
     * and -8912641 at 76. Negative colour literals in this class are ints whose top bit is set,
     * which is how an ARGB value with a high alpha byte reads in decimal.
     */
    public static Bitmap dxEffect5(final Bitmap src) {
        return ImageFilters
                .overlayColors(
                        ImageFilters
                                .adjustColors(
                                        ImageFilters.contrast(
                                                ImageFilters.brighten(src, 20),
                                                50), -100, -40, 0),
                        0, -8912641, 76);
    }

    /**
     * adjustColors runs twice: (-50, -50, 30) before the overlay and (0, 0, 30) after it. Contrast
     * 30 comes last.
     */
    public static Bitmap dxEffect6(final Bitmap src) {
        return ImageFilters
                .contrast(ImageFilters.adjustColors(
                        ImageFilters
                                .overlayColors(ImageFilters.adjustColors(
                                                src, -50, -50,
                                                30), 0,
                                        0xff000000, 76), 0, 0,
                        30), 30);

    }

    /**
     * Calls this class's own sharpen, so the 3x3 kernel sits between adjustColors (-20, -20, 5)
     * and a blur with 1. Exposure here is only 2.
     */
    public static Bitmap dxEffect7(final Bitmap src) {
        return ImageFilters
                .applyIntensity(ImageFilters.blur(
                        sharpen(ImageFilters.adjustColors(ImageFilters.expose(src,
                                2), -20, -20, 5)), 1), 255 - 64);

    }

    /**
     * The HSV step gets 30.0F, 0.016667F and 0.0F. The colour shift (15, -11, -10) follows it, and
     * applyIntensity receives 255 - 64 = 191.
     */
    public static Bitmap dxEffect8(final Bitmap src) {
        return ImageFilters.applyIntensity(ImageFilters.adjustColors(ImageFilters
                .adjustHsv(src, 30.0F, 0.016667F,
                        0.0F), 15, -11, -10), 255 - 64);

    }

    /**
     * Shortest intensity preset: one adjustColors (20, 17, -15), then applyIntensity 191.
     */
    public static Bitmap dxEffect9(final Bitmap src) {
        return ImageFilters.applyIntensity(ImageFilters.adjustColors(src, 20, 17,
                -15), 255 - 64);

    }

    /**
     * The overlay runs first (-35136 with 0 at 26). Then come adjustColors (-9, -11, 15), contrast
     * 75, gamma 10, sepia and applyIntensity 191, so sepia follows all the colour work before it.
     */
    public static Bitmap dxEffect10(final Bitmap src) {
        return ImageFilters
                .applyIntensity(ImageFilters.sepia(ImageFilters.gamma(
                        ImageFilters
                                .contrast(ImageFilters.adjustColors(ImageFilters
                                                .overlayColors(src, -35136, 0, 26),
                                        -9, -11, 15), 75), 10)),
                        255 - 64);

    }

    /**
     * Order is contrast 40, adjustHsv with -29.0F in the first argument and zero in the other two,
     * then gamma 5.
     */
    public static Bitmap dxEffect11(final Bitmap src) {
        return ImageFilters
                .gamma(ImageFilters.adjustHsv(ImageFilters.contrast(src, 40),
                        -29.0F, 0.0F, 0.0F), 5);

    }

    /**
     * Starts from gray, so adjustColors (-6, 15, 21), contrast 50 and adjustHsv with 25.0F first
     * all act on the gray output. Gamma 6 ends the chain.
     */
    public static Bitmap dxEffect12(final Bitmap src) {
        return ImageFilters
                .gamma(ImageFilters.adjustHsv(
                        ImageFilters.contrast(ImageFilters.adjustColors(ImageFilters
                                .gray(src), -6, 15, 21), 50),
                        25.0F, 0.0F, 0.0F), 6);

    }

    /**
     * Order is expose 7, gamma 2, adjustColors (-4, 30, 10), contrast 10, blur 1, then
     * applyIntensity 191.
     */
    public static Bitmap dxEffect13(final Bitmap src) {
        return ImageFilters
                .applyIntensity(ImageFilters.blur(
                        ImageFilters
                                .contrast(ImageFilters.adjustColors(ImageFilters
                                                .gamma(ImageFilters.expose(src,
                                                        7), 2),
                                        -4, 30, 10), 10), 1),
                        255 - 64);

    }

    /**
     * Forwards to ImageFilters.gray with no extra step.
     */
    public static Bitmap gray(final Bitmap src) {

        return ImageFilters
                .gray(src);

    }

    /**
     * Runs src through two separate chains and blends the two results. One chain is contrast 60
     * then saturate -20; the other is expose -50.
     */
    public static Bitmap dxEffect14(final Bitmap src) {
        return ImageFilters.blend(
                ImageFilters.saturate(ImageFilters.contrast(src, 60), -20),
                ImageFilters.expose(src, -50));
    }

    /**
     * Deepest chain in the class. Read outward from gray(src): contrast 13, adjustColors (4, -21,
     * 8), brighten 10, contrast 8, adjustColors (-4, -21, -30), adjustHsv (44.0F, 0.056111F,
     * 0.0F), contrast 26, then applyIntensity 191.
     */
    public static Bitmap dxEffect15(final Bitmap src) {

        return ImageFilters
                .applyIntensity(ImageFilters
                        .contrast(ImageFilters
                                        .adjustHsv(ImageFilters
                                                        .adjustColors(
                                                                ImageFilters
                                                                        .contrast(ImageFilters
                                                                                        .brighten(ImageFilters
                                                                                                        .adjustColors(ImageFilters
                                                                                                                        .contrast(ImageFilters
                                                                                                                                        .gray(src),
                                                                                                                                13),
                                                                                                                4,
                                                                                                                -21,
                                                                                                                8),
                                                                                        10),
                                                                8),
                                                                -4,
                                                                -21,
                                                                -30),
                                                44.0F, 0.056111F,
                                                0.0F), 26),
                        255 - 64);

    }

    /**
     * Only the third adjustColors value moves, by -52, before applyIntensity 191.
     */
    public static Bitmap dxEffect16(final Bitmap src) {

        return ImageFilters.applyIntensity(ImageFilters.adjustColors(src, 0, 0,
                -52), 255 - 64);

    }

    /**
     * Same shape as dxEffect8 with other numbers: HSV (8.0F, 0.023F, 0.0F), then colours (27, -26,
     * 5), then intensity 191.
     */
    public static Bitmap dxEffect17(final Bitmap src) {

        return ImageFilters.applyIntensity(ImageFilters.adjustColors(ImageFilters
                .adjustHsv(src, 8.0F, 0.023F,
                        0.0F), 27, -26, 5), 255 - 64);

    }

    /**
     * Order is HSV (9.0F, 0.019F, 0.0F), brighten -8, contrast 10, then intensity 191.
     */
    public static Bitmap dxEffect18(final Bitmap src) {

        return ImageFilters.applyIntensity(

                ImageFilters.contrast(

                ImageFilters.brighten(ImageFilters.adjustHsv(src, 9.0F,
                        0.019F, 0.0F), -8), 10),

                255 - 64);

    }

    /**
     * Uses the local adjust wrapper, so adjustChannels (0, 0, 0.7f) runs between adjustColors
     * (-68, 25, -25) and saturate -50.
     */
    public static Bitmap dxEffect19(final Bitmap src) {
        return ImageFilters
                .applyIntensity(ImageFilters.saturate(adjust(ImageFilters.adjustColors(
                        src, -68, 25, -25)), -50), 255 - 64);

    }

    /**
     * Has no intensity step: adjustColors (56, 0, -27) then HSV (7.0F, 0.011F, 0.0F) is returned
     * directly.
     */
    public static Bitmap dxEffect20(final Bitmap src) {

        return ImageFilters.adjustHsv(ImageFilters.adjustColors(src, 56, 0,
                -27), 7.0F, 0.011F, 0.0F);

    }

    /**
     * Order is HSV (14.0F, 0.024F, 0.0F), blur 1, then intensity 191.
     */
    public static Bitmap dxEffect21(final Bitmap src) {

        return ImageFilters.applyIntensity(ImageFilters.blur(ImageFilters
                .adjustHsv(src, 14.0F, 0.024F,
                        0.0F), 1), 255 - 64);

    }

    public static Bitmap dxEffect22(final Bitmap src) {
        ImageFilters.adjustLevels(src, 92.0F, 1.13F);
        // The returned image comes from adjustColors (-6, 14, 7) on src followed by adjustHsv with
        // 7.0F first.
        return ImageFilters.adjustHsv(ImageFilters.adjustColors(src, -6, 14,
                7), 7.0F, 0.0F, 0.0F);
    }

    /**
     * Order is adjustColors (12, -6, -18), contrast 20, HSV (-10.0F, 0.02F, 0.0F), then intensity
     * 191.
     */
    public static Bitmap dxEffect23(final Bitmap src) {
        return ImageFilters.applyIntensity(ImageFilters.adjustHsv(ImageFilters.contrast(
                ImageFilters.adjustColors(src, 12, -6, -18), 20), -10.0F, 0.02F, 0.0F), 255 - 64);
    }


    /**
     * Order is overlay (-15728, 0, 25), levels (92.0F, 0.09F), then adjustColors raising only the
     * middle value by 15. Every adjustLevels call in this class passes 92.0F first and varies only
     * the second value.
     */
    public static Bitmap dxEffect24(final Bitmap src) {
        return ImageFilters.adjustColors(ImageFilters.adjustLevels(ImageFilters
                .overlayColors(src, -15728, 0, 25), 92.0F, 0.09F), 0, 15, 0);

    }

    /**
     * Order is brighten 15, contrast 50, levels (92.0F, 0.065F), then HSV with 30.0F first. There
     * is no intensity step.
     */
    public static Bitmap dxEffect25(final Bitmap src) {

        return ImageFilters
                .adjustHsv(ImageFilters
                                .adjustLevels(ImageFilters.contrast(
                                        ImageFilters
                                                .brighten(src, 15),
                                        50), 92.0F, 0.065F), 30.0F,
                        0.0F, 0.0F);

    }

    /**
     * Order is levels (92.0F, 0.065F), adjustColors (0, 0, 14), HSV with 8.0F first, contrast 11,
     * blur 1, then gamma 2.
     */
    public static Bitmap dxEffect26(final Bitmap src) {
        return ImageFilters
                .gamma(ImageFilters
                                .blur(ImageFilters
                                                .contrast(ImageFilters
                                                                .adjustHsv(ImageFilters
                                                                                .adjustColors(ImageFilters
                                                                                                .adjustLevels(src,
                                                                                                        92.0F,
                                                                                                        0.065F),
                                                                                        0, 0,
                                                                                        14),
                                                                8.0F, 0.0F, 0.0F),
                                                11),
                                1),
                        2);

    }

    /**
     * adjustLevels runs twice: once with 0.0045F after contrast 80, and once with 0.01124F after
     * adjustColors (-60, -32, 44).
     */
    public static Bitmap dxEffect27(final Bitmap src) {
        return ImageFilters.adjustLevels(ImageFilters.adjustColors(
                ImageFilters
                        .adjustLevels(ImageFilters.contrast(src, 80),
                                92.0F, 0.0045F), -60, -32,
                        44), 92.0F, 0.01124F);

    }

    /**
     * Mixes ImageFilters calls with the local brighten, contrast and adjustColors wrappers, which
     * forward unchanged. Inside out: brighten 10, contrast 12, overlay (-2045081 twice, 30),
     * adjustColors (0, 0, 30), contrast -11, adjustColors (13, 18, -7), HSV (-10.0F, 0.01F, 0.0F),
     * adjustColors (0, 20, 0), then intensity 191.
     */
    public static Bitmap dxEffect28(final Bitmap src) {

        return ImageFilters
                .applyIntensity(ImageFilters
                                .adjustColors(ImageFilters
                                                .adjustHsv(ImageFilters
                                                                .adjustColors(contrast(
                                                                        adjustColors(
                                                                                ImageFilters
                                                                                        .overlayColors(contrast(
                                                                                                        brighten(src,
                                                                                                                10),
                                                                                                        12),
                                                                                                -2045081,
                                                                                                -2045081,
                                                                                                30),
                                                                                0,
                                                                                0,
                                                                                30),
                                                                        -11),
                                                                13, 18, -7),
                                                -10.0F, 0.01F, 0.0F),
                                0, 20, 0),
                255 - 64);

    }

    public static Bitmap dxEffect29(final Bitmap src) {
        ImageFilters
                .overlayColors(src,
                        -8126209, -8126209,
                        0x33);

        // Returned chain: overlay (-598611 twice, 26), brighten 10, contrast -11, adjustColors
        // (-7, 9, 21), then HSV with 8.0F first.
        return ImageFilters
                .adjustHsv(ImageFilters
                                .adjustColors(contrast(
                                                brighten(
                                                        ImageFilters
                                                                .overlayColors(src,
                                                                        -598611,
                                                                        -598611,
                                                                        26), 10),
                                                -11),
                                        -7, 9, 21),
                        8.0F, 0.0F, 0.0F);

    }

    /**
     * Order is expose -30, levels (92.0F, 0.0012F), adjustColors (30, 15, 21), contrast 25,
     * adjustColors (0, 0, 8), then intensity 191.
     */
    public static Bitmap dxEffect30(final Bitmap src) {

        return ImageFilters
                .applyIntensity(ImageFilters
                                .adjustColors(contrast(ImageFilters
                                                .adjustColors(ImageFilters
                                                                .adjustLevels(ImageFilters
                                                                                .expose(src, -30),
                                                                        92.0F, 0.0012F),
                                                        30, 15,
                                                        21), 25),
                                        0, 0, 8),
                        255 - 64);

    }

    /**
     * Order is adjustColors (20, 5, 8), levels (92.0F, 0.0016F), brighten 5, contrast 10, then HSV
     * (2.0F, 0.09F, 0.0F).
     */
    public static Bitmap dxEffect31(final Bitmap src) {
        return ImageFilters
                .adjustHsv(contrast(

                                brighten(ImageFilters
                                                .adjustLevels(ImageFilters
                                                                .adjustColors(src, 20,
                                                                        5, 8),
                                                        92.0F, 0.0016F),
                                        5), 10), 2.0F,
                        0.09F, 0.0F);

    }

    /**
     * Ends with applyIntensity 102 rather than 191 or 153. Inside out: brighten 10, contrast 10,
     * levels 0.0084F, overlay (-1188450 twice, 26), expose -26, then adjustColors (0, -22, 0).
     */
    public static Bitmap dxEffect32(final Bitmap src) {
        return ImageFilters
                .applyIntensity(ImageFilters
                                .adjustColors(expose(
                                                ImageFilters
                                                        .overlayColors(ImageFilters
                                                                        .adjustLevels(contrast(
                                                                                        brighten(src, 10),
                                                                                        10),
                                                                                92.0F, 0.0084F),
                                                                -1188450, -1188450,
                                                                26),
                                                -26),
                                        0, -22, 0),

                        102);


    }

    public static Bitmap dxEffect33(final Bitmap src) {


        ImageFilters
                .adjustColors(src, 0, 0, 25);
        // Returned chain: brighten 11, contrast 10, adjustColors (0, 15, 6), then applyIntensity
        // 102.
        return ImageFilters
                .applyIntensity(ImageFilters
                                .adjustColors(
                                        contrast(brighten(src, 11), 10), 0, 15,
                                        6), 102);

    }

    /**
     * applyIntensity gets 0 here. Inside out: expose -50, levels (92.0F, 0.006F), adjustColors
     * (20, 20, 30), then two overlays at 26, the second with two different colours. Brighten 24
     * and contrast 36 follow.
     */
    public static Bitmap dxEffect34(final Bitmap src) {

        return ImageFilters
                .applyIntensity(contrast(brighten(ImageFilters
                                .overlayColors(ImageFilters
                                                .overlayColors(ImageFilters
                                                                .adjustColors(ImageFilters
                                                                                .adjustLevels(expose(
                                                                                                src,
                                                                                                -50),
                                                                                        92.0F, 0.006F),
                                                                        20,
                                                                        20, 30),
                                                        -15389859,
                                                        -15389859, 26),
                                        -14087591, -33792,
                                        26), 24), 36), 0);

    }

    /**
     * Overlay with the same colour in both slots at 77, contrast 30, then applyIntensity 255 - 102
     * = 153.
     */
    public static Bitmap dxEffect35(final Bitmap src) {

        return ImageFilters
                .applyIntensity(contrast(ImageFilters
                                .overlayColors(src, -36352,
                                        -36352, 77), 30),
                        255 - 102);

    }

    /**
     * Same shape as dxEffect35, but the two overlay colours differ and contrast is 25.
     */
    public static Bitmap dxEffect36(final Bitmap src) {

        return ImageFilters
                .applyIntensity(contrast(ImageFilters
                                .overlayColors(src, -16121678,
                                        -65536, 77), 25),
                        255 - 102);

    }

    /**
     * Order is overlay (-2031591, -16752613, 77), brighten 10, contrast 10, then intensity 153.
     */
    public static Bitmap dxEffect37(final Bitmap src) {

        return ImageFilters
                .applyIntensity(contrast(brighten(ImageFilters
                                .overlayColors(src, -2031591,
                                        -16752613, 77), 10), 10),
                        255 - 102);

    }

    /**
     * Two stacked overlays, at 38 then 26, run before intensity 153.
     */
    public static Bitmap dxEffect38(final Bitmap src) {
        return ImageFilters.applyIntensity(ImageFilters
                .overlayColors(ImageFilters
                                .overlayColors(src, -11031134,
                                        -11031134, 38),
                        -16769745, -11029119,
                        26),
                255 - 102);

    }

    /**
     * Only preset where a step, contrast 29, runs after applyIntensity (153). Brighten 21 comes
     * between overlay 63 and the intensity step.
     */
    public static Bitmap dxEffect39(final Bitmap src) {
        return contrast(ImageFilters
                .applyIntensity(brighten(
                        ImageFilters
                                .overlayColors(src, -7074810,
                                        -7074810, 63), 21),
                        255 - 102), 29);


    }

    /**
     * Contrast -10, then adjustChannels (0.0F, 0.5F, 0.000F).
     */
    public static Bitmap anna1(final Bitmap src) {
        return ImageFilters.adjustChannels(
                contrast(
                        src, -10
                ),
                0.0F, 0.5F, 0.000F
        );

    }

    /**
     * Same adjustChannels call as anna1, but after expose -10 instead of contrast -10.
     */
    public static Bitmap anna2(final Bitmap src) {
        return ImageFilters.adjustChannels(
                expose(
                        src, -10
                ),
                0.0F, 0.5F, 0.000F
        );

    }

    /**
     * Order is contrast 40, saturate -40, sepia, then adjustChannels with 0.4f in the first
     * argument only.
     */
    public static Bitmap sepia2(final Bitmap src) {
        return ImageFilters.adjustChannels(
                sepia(
                        saturate(
                                contrast(src,
                                        40), -40)),
                0.4f, 0.000F, 0.000F
        );

    }

    /**
     * Each hex string parses base 16 to an int below 0x1000000. Its top byte, where Android Color
     * ints keep alpha, is therefore 0, and mapColors receives three such values.
     */
    public static Bitmap bluegreen(final Bitmap src) {

        return ImageFilters.mapColors(src,
                Integer.parseInt("002066", 16),
                Integer.parseInt("3A6A82",16),
                Integer.parseInt("FFFFFF", 16)
        );

    }

    /**
     * Same pattern as bluegreen with three other hex strings.
     */
    public static Bitmap pop1(final Bitmap src) {

        return ImageFilters.mapColors(src,
                Integer.parseInt("ff00cc", 16),
                Integer.parseInt("ffff33",16),
                Integer.parseInt("ffff00", 16)
        );

    }

    public static Bitmap pop2(final Bitmap src) {

        return ImageFilters.mapColors(src,
                Integer.parseInt("0000ff", 16),
                Integer.parseInt("ff0033",16),
                Integer.parseInt("ff6600", 16)
        );

    }

    /**
     * The first string, all zeros, parses to 0.
     */
    public static Bitmap redScale(final Bitmap src) {

        return ImageFilters.mapColors(src,
                Integer.parseInt("000000", 16),
                Integer.parseInt("ea190a",16),
                Integer.parseInt("ffff00", 16)
        );

    }

    /**
     * Forwards r unchanged; ImageFilterLoader calls this with 5.
     */
    public static Bitmap blur(final Bitmap src, int r) {

        return ImageFilters.blur(src, r);
    }


    /**
     * Order is contrast 10, saturate -30, overlay with the same colour in both slots at 60, then
     * intensity 191.
     */
    public static Bitmap earlyBird(final Bitmap src) {
        return ImageFilters.applyIntensity(ImageFilters.overlayColors(
                ImageFilters.saturate(ImageFilters.contrast(src, 10), -30), 0xFFFCE8C0, 0xFFFCE8C0, 60), 255 - 64);
    }

    /**
     * Builds a mask the size of src and applies it before tone mapping, colour balance, levels
     * (92.0f, 0.086f) and sepia. The final overlay uses Color.GRAY and Color.BLACK at 100. Each
     * step reassigns i, so only the last result is returned.
     */
    public static Bitmap earlyBird2(final Bitmap src) {

    Bitmap i =  ImageFilters.applyMask(src, ImageFilters.createMask(src.getWidth(), src.getHeight()));
        i = ImageFilters.applyToneMap(i);
        i = ImageFilters.applyColorBalance(i);
        i = ImageFilters.adjustLevels(i, 92.0f, 0.086f);
        i = ImageFilters.sepia(i);
        return ImageFilters.overlayColors(i, android.graphics.Color.GRAY, android.graphics.Color.BLACK, 100);

    }

    /**
     * Order is overlay with two colours at 70, contrast 25, brighten 10, then intensity 153.
     */
    public static Bitmap toaster(final Bitmap src) {
        return ImageFilters.applyIntensity(ImageFilters.brighten(ImageFilters.contrast(
                ImageFilters.overlayColors(src, 0xFFFF9A44, 0xFF803000, 70), 25), 10), 255 - 102);
    }

    /**
     * Order is contrast 40, saturate +30, then applyIntensity 0.
     */
    public static Bitmap lomo(final Bitmap src) {
        return ImageFilters.applyIntensity(ImageFilters.saturate(ImageFilters.contrast(src, 40), 30), 0);
    }

public static Bitmap sepia(Bitmap src) {
        return ImageFilters.sepia(src);
}
public static Bitmap saturate(Bitmap src, int delta) {
        return ImageFilters.saturate(src, delta);
}
/**
 * Forwards delta unchanged. Used directly by ImageFilterLoader with 70 and inside several dx
 * chains.
 */
public static Bitmap contrast(Bitmap src, int delta) {
        return ImageFilters.contrast(src, delta);
}

    public static Bitmap gamma(Bitmap src, int delta) {
        return ImageFilters.gamma(src, delta);
    }

    public static Bitmap posterize(Bitmap src, int delta) {
        return ImageFilters.posterize(src, delta);
    }


    public static Bitmap invert(Bitmap src) {
        return ImageFilters.invert(src);
    }
    public static Bitmap alpha(Bitmap src, int delta) {
        return ImageFilters.alpha(src, delta);
    }
    public static Bitmap brighten(Bitmap src, int delta) {
        return ImageFilters.brighten(src, delta);
    }
    /**
     * Fixes the boost at 50; callers cannot choose it.
     */
    public static Bitmap boostRed(Bitmap src) {
        return ImageFilters.boostRed(src, 50);
    }

    /**
     * Fixes adjustChannels at (0, 0, 0.7f); dxEffect19 uses it in the middle of its chain.
     */
    public static Bitmap adjust(Bitmap src) {
        return ImageFilters.adjustChannels(src, 0, 0,
                0.7f);
    }

    /**
     * Forwards all three values unchanged, so chains using this wrapper match a direct
     * ImageFilters.adjustColors call.
     */
    public static Bitmap adjustColors(Bitmap src, int a, int b, int c) {
        return ImageFilters.adjustColors(src, a, b, c);
    }

    public static Bitmap expose(Bitmap src, int delta) {
        return ImageFilters.expose(src, delta);
    }

}
