/*
 * Builds red, green and blue histograms of 256 bins each from packed ARGB ints, then derives
 * per-channel statistics, all in one constructor pass. The array is read as height rows of width
 * pixels, starting at offset, with each row stride entries after the last; alpha is ignored. The
 * no-argument constructor leaves every array null.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

public class ImageHistogram
{

    /**
     * Indexed [channel][level], where channel 0 is red, 1 is green and 2 is blue.
     */
    protected int[][] histogram = null;
    protected int pixelCount = 0;
    protected boolean grayscale = true;
    /**
     * minLevel and maxLevel have a fourth slot, index 3, which holds the lowest minimum and
     * highest maximum across the three channels.
     */
    protected int[] minLevel = null;
    protected int[] maxLevel = null;
    protected int[] minCount = null;
    protected int[] maxCount = null;
    protected float[] meanLevel = null;

    public ImageHistogram()
    {
    }

    public ImageHistogram( final int[] pixels,
                          final int width, final int height,
                          final int offset, final int stride )
    {
        histogram = new int[3][256];
        minLevel = new int[4];
        maxLevel = new int[4];
        minCount = new int[3];
        maxCount = new int[3];
        meanLevel = new float[3];

        pixelCount = width * height;
        grayscale = true;

        for( int _y = 0; _y < height; _y++ )
        {
            int _ofsSrc = _y * stride + offset;

            for( int _x = 0; _x < width; _x++ )
            {
                final int _argb = pixels[_ofsSrc++];

                histogram[0][( _argb >> 16 ) & 0xff]++;
                histogram[1][( _argb >> 8 ) & 0xff]++;
                histogram[2][_argb & 0xff]++;
            }
        }

        // Grayscale means the three channels have identical counts at every level. This holds
        // whenever every pixel has r == g == b, but also for pure red, green and blue pixels taken
        // together, since each channel then counts one 255 and two zeros.
        for( int _i = 0; _i < 256; _i++ )
        {
            if( ( histogram[0][_i] != histogram[1][_i] ) ||
                ( histogram[1][_i] != histogram[2][_i] ) )
            {
                grayscale = false;
                break;
            }
        }

        for( int _chan = 0; _chan < 3; _chan++ )
        {
            for( int _i = 0; _i < 256; _i++ )
            {
                if( histogram[_chan][_i] > 0 )
                {
                    minLevel[_chan] = _i;
                    break;
                }
            }

            for( int _i = 255; _i >= 0; _i-- )
            {
                if( histogram[_chan][_i] > 0 )
                {
                    maxLevel[_chan] = _i;
                    break;
                }
            }

            // Empty bins are included, so minCount is 0 unless all 256 levels occur.
            minCount[_chan] = Integer.MAX_VALUE;
            maxCount[_chan] = 0;

            for( int _i = 0; _i < 256; _i++ )
            {
                minCount[_chan] = Math.min( minCount[_chan],
                                           histogram[_chan][_i] );

                maxCount[_chan] = Math.max( maxCount[_chan],
                                           histogram[_chan][_i] );

                meanLevel[_chan] += (float) ( histogram[_chan][_i] * _i );
            }

            // The mean is the count-weighted sum of levels divided by the pixel count; for
            // example, red levels 10 and 30 give (10 + 30) / 2 = 20. With width or height 0 this
            // is 0 / 0, which gives NaN.
            meanLevel[_chan] /= (float) pixelCount;
        }

        minLevel[3] = Math.min( Math.min( minLevel[0], minLevel[1] ), minLevel[2] );
        maxLevel[3] = Math.max( Math.max( maxLevel[0], maxLevel[1] ), maxLevel[2] );
    }

    public int getPixelCount()
    {
        return pixelCount;
    }

}
