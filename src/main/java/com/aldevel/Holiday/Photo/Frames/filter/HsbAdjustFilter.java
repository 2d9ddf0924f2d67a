/*
 * Per-pixel colour filter that shifts hue, saturation and brightness. filterRGB converts each ARGB
 * pixel to HSV through android.graphics.Color, adds the three shifts, wraps or clamps the results,
 * and converts back while keeping the original alpha. Every call reuses the one hsb array, so a
 * single instance must not filter on several threads at once.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.graphics.Color;

public class HsbAdjustFilter extends BaseFilter
{

    private float hueShift;
    private float saturationShift;
    private float brightnessShift;
    private float[] hsb = new float[3];

    public HsbAdjustFilter()
    {
        this( 0, 0, 0 );
    }

    public HsbAdjustFilter( final float hueShiftDegree,
                           final float saturationShiftPercent,
                           final float brightnessShiftPercent )
    {
        super();

        hueShift = hueShiftDegree;
        saturationShift = saturationShiftPercent;
        brightnessShift = brightnessShiftPercent;

        canFilterIndexColorModel = true;
    }

    public void setSaturationShift( final float saturationShiftPercent )
    {
        saturationShift = saturationShiftPercent;
    }

    public void setBrightnessShift( final float brightnessShiftPercent )
    {
        brightnessShift = brightnessShiftPercent;
    }

    @Override
	public int filterRGB( int x, int y, final int argb )
    {
        final int _alpha = argb & 0xff000000;

		Color.RGBToHSV(( argb >> 16 ) & 0xff, ( argb >> 8 ) & 0xff, argb& 0xff, hsb);

		hsb[0]+=hueShift;

        // Hue is in degrees from 0 to 360. For example, 30 plus a shift of -50 gives -20, which
        // becomes 340 here, and 350 plus 20 gives 370, which becomes 10 after the modulo.
        while( hsb[0] < 0 )
        {
            hsb[0] += 360;
        }
        hsb[0] %= 360;

        hsb[1]+=saturationShift;

        // Saturation and value are fractions from 0 to 1, so a shift of 0.2 adds 0.2 to the
        // fraction. These two are clamped, not wrapped.
        if( hsb[1] < 0 )
        {
            hsb[1] = 0;
        }
        else if( hsb[1] > 1 )
        {
            hsb[1] = 1;
        }

        hsb[2] +=brightnessShift;

        if( hsb[2] < 0 )
        {
            hsb[2] = 0;
        }
        else if( hsb[2] > 1 )
        {
            hsb[2] = 1;
        }

        int _rgboutput = Color.HSVToColor(hsb);

        // HSVToColor returns an opaque colour, so its alpha byte is masked off and replaced with
        // the input pixel's alpha.
        return _rgboutput & 0x00ffffff | _alpha;
    }

    @Override
	public String toString()
    {
        return "Colors/Adjust HSB...";
    }

}
