/*
 * Produces filtered versions of one source bitmap on request and shows them in image views.
 * displayFilteredImage looks in referenceCache for a weakly held bitmap for the requested effect.
 * On a hit it shows a 100 by 100 thumbnail; on a miss it calls scheduleLoad, which pushes a
 * LoadRequest onto the shared RequestStack and wakes or starts the one BitmapLoaderThread.
 * applyFilter maps each EffectType to a FilterPresets call on sourceBitmap. The stack's request
 * list is the monitor for both pushing and notifying, so pushes happen while holding it.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.a.EffectType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ImageFilterLoader {
    private static final String TAG = ImageFilterLoader.class.getSimpleName();

    /**
     * Keyed by EffectType, with values read back as WeakReference to Bitmap. An entry can outlive
     * its bitmap once the garbage collector clears the reference. The raw HashMap checks neither
     * key nor value types.
     */
    HashMap referenceCache = new HashMap();
    int nextId = 1;
    /**
     * The queue and the thread are built during field initialisation with a reference to this
     * loader, before the constructor body runs. At that moment sourceBitmap is still null and
     * sizeLimit is 0.
     */
    RequestStack taskQueue = new RequestStack(this);
    BitmapLoaderThread loaderThread = new BitmapLoaderThread(this);
    final int sizeLimit;
    private File cacheDir;

    /**
     * Input to every preset in applyFilter; the Original effect returns this very object rather
     * than a new bitmap.
     */
    Bitmap sourceBitmap;
    int width, height;


    // Uses the external storage for the cache directory when it is mounted,
    // otherwise the application's cache directory.
    public ImageFilterLoader(Context context, int memoryLimit, int screenWidth, int screenHeight, Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        this.width = screenWidth;
        this.height = screenHeight;

        // Thread.NORM_PRIORITY - 1 is 4, one step below normal, so the loader gets less scheduling
        // preference than a normal-priority caller.
        this.loaderThread.setPriority(Thread.NORM_PRIORITY - 1);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), "/FrameStudio/filters/cache");
        } else {
            cacheDir = context.getCacheDir();
        }
        // mkdirs also creates any missing parent folders along the external path.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        sizeLimit = memoryLimit;
    }

    // Shows a thumbnail of the cached filtered image, or queues a background load
    // and toggles the placeholder view while it is pending.
    public void displayFilteredImage(final EffectType filter, final String imageLocation, final Context context, final ImageView imageView, final View placeHolder) {
        // A null ref means there is no entry for this effect. A non-null ref whose get() returns
        // null means the bitmap was collected.
        WeakReference ref = (WeakReference) referenceCache.get(filter);
        Bitmap bitmap = null;
        if (ref != null)
            bitmap = (Bitmap) ref.get();

        // extractThumbnail scales and centre-crops to 100 by 100 pixels. When no bitmap was found
        // it receives null, and the check below treats a null result as a miss.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
        if (bitmap == null) {
            if (placeHolder != null) {
                // Worked cases: a first request for an effect, with no entry, shows the
                // placeholder. An entry whose bitmap was collected hides it. In both cases the
                // effect is queued again.
                if(ref != null && referenceCache.containsKey(filter)) {
                    placeHolder.setVisibility(View.GONE);
                } else {
                    placeHolder.setVisibility(View.VISIBLE);
                }
            }
            scheduleLoad(filter, imageLocation, context, imageView, placeHolder);
        } else {
            if (placeHolder != null)
                placeHolder.setVisibility(View.GONE);
            // Only the 100 by 100 thumbnail is shown, never the full-size cached bitmap.
            imageView.setImageBitmap(bitmap);
        }
    }

    private void scheduleLoad(final EffectType filter, final String imageLocation, final Context context, final ImageView imageView, final View placeHolder) {

        // Runs before the new request is pushed, so whatever it clears for this view cannot
        // include the new request.
        taskQueue.removeRequestsFor(imageView);
        LoadRequest in = new LoadRequest(this, filter, imageLocation, imageView, placeHolder);
        // Push and notify share one synchronized block on the list because notifyAll must be
        // called by a thread holding that monitor, or it throws IllegalMonitorStateException.
        synchronized (taskQueue.requests) {
            taskQueue.requests.push(in);
            // wake up thread if it was waiting for more work to arrive.
            taskQueue.requests.notifyAll();
        }

        // Starts the loader lazily on the first scheduled load. A Thread can be started only once,
        // so the NEW check avoids IllegalThreadStateException on later calls.
        if (loaderThread.getState() == Thread.State.NEW)
            loaderThread.start();
    }


    /**
     * Returns null when sourceBitmap is null, when no branch matches the effect, or when a preset
     * throws, since the exception is only printed. Branches compare enum constants by identity and
     * the first match wins.
     */
    public Bitmap applyFilter(EffectType filter, String path) {
        Bitmap filtered = null;
        try {
            if(sourceBitmap != null) {
                // Original hands back sourceBitmap itself, the same object, not a copy.
                if(filter == EffectType.Original) {
                    filtered = sourceBitmap;
                } else if (filter == EffectType.Sepia) {
                    filtered = FilterPresets.sepia(sourceBitmap);
                } else if (filter == EffectType.Saturate) {
                    // Fixed strengths per effect: Saturate -70, Contrast 70, Blur 5, Gama 15,
                    // Posterize 8, Alpha 10, Brighten 30 and Expose 10. The tuned presets further
                    // down take no strength argument.
                    filtered = FilterPresets.saturate(sourceBitmap, -70);
                } else if (filter == EffectType.Contrast) {
                    filtered = FilterPresets.contrast(sourceBitmap, 70);
                } else if (filter == EffectType.Sharpen) {
                    filtered = FilterPresets.sharpen(sourceBitmap);
                } else if (filter == EffectType.Blur) {
                    filtered = FilterPresets.blur(sourceBitmap, 5);

                }  else if (filter == EffectType.Gama) {
                    filtered = FilterPresets.gamma(sourceBitmap, 15);
                }  else if (filter == EffectType.Posterize) {
                    filtered = FilterPresets.posterize(sourceBitmap, 8);
                } else if (filter == EffectType.Invert) {
                    filtered = FilterPresets.invert(sourceBitmap);
                } else if (filter == EffectType.Alpha) {
                    filtered = FilterPresets.alpha(sourceBitmap, 10);
                } else if  (filter == EffectType.Brighten) {
                    filtered = FilterPresets.brighten(sourceBitmap, 30);
                } else if  (filter == EffectType.BoostRed) {
                    filtered = FilterPresets.boostRed(sourceBitmap);
                } else if  (filter == EffectType.Adjust) {
                    filtered = FilterPresets.adjust(sourceBitmap);
                } else if  (filter == EffectType.Slumber) {
                    // Slumber, Perpeta and Greenish differ only in their three adjustColors
                    // values; Slumber, for example, leaves the first two at 0 and lowers the third
                    // by 30.
                    filtered = FilterPresets.adjustColors(sourceBitmap, 0, 0, -30);
                } else if  (filter == EffectType.Perpeta) {
                    filtered = FilterPresets.adjustColors(sourceBitmap, 28, 22, -16);
                } else if  (filter == EffectType.Greenish) {
                    filtered = FilterPresets.adjustColors(sourceBitmap, -14, 24, -15);
                } else if  (filter == EffectType.Expose) {
                    filtered = FilterPresets.expose(sourceBitmap, 10);
                } else if  (filter == EffectType.Lomo) {
                    filtered = FilterPresets.lomo(sourceBitmap);
                } else if  (filter == EffectType.EarlyBird) {
                    filtered = FilterPresets.earlyBird(sourceBitmap);
                } else if  (filter == EffectType.EarlyBird2) {
                    filtered = FilterPresets.earlyBird2(sourceBitmap);
                } else if  (filter == EffectType.Anna1) {
                    filtered = FilterPresets.anna1(sourceBitmap);
                } else if  (filter == EffectType.Anna2) {
                    filtered = FilterPresets.anna2(sourceBitmap);
                } else if  (filter == EffectType.Sepia2) {
                    filtered = FilterPresets.sepia2(sourceBitmap);
                } else if  (filter == EffectType.Bluegreen) {
                    filtered = FilterPresets.bluegreen(sourceBitmap);
                } else if  (filter == EffectType.Pop1) {
                    filtered = FilterPresets.pop1(sourceBitmap);
                } else if  (filter == EffectType.Pop2) {
                    filtered = FilterPresets.pop2(sourceBitmap);
                } else if  (filter == EffectType.RedScale) {
                    filtered = FilterPresets.redScale(sourceBitmap);
                } else if  (filter == EffectType.Gray) {
                    filtered = FilterPresets.gray(sourceBitmap);
                } else if  (filter == EffectType.Toster) {
                    filtered = FilterPresets.toaster(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect1) {
                    filtered = FilterPresets.dxEffect1(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect2) {
                    filtered = FilterPresets.dxEffect2(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect3) {
                    filtered = FilterPresets.dxEffect3(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect4) {
                    filtered = FilterPresets.dxEffect4(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect5) {
                    filtered = FilterPresets.dxEffect5(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect6) {
                    filtered = FilterPresets.dxEffect6(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect7) {
                    filtered = FilterPresets.dxEffect7(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect8) {
                    filtered = FilterPresets.dxEffect8(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect9) {
                    filtered = FilterPresets.dxEffect9(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect10) {
                    filtered = FilterPresets.dxEffect10(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect11) {
                    filtered = FilterPresets.dxEffect11(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect12) {
                    filtered = FilterPresets.dxEffect12(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect13) {
                    filtered = FilterPresets.dxEffect13(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect14) {
                    filtered = FilterPresets.dxEffect14(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect15) {
                    filtered = FilterPresets.dxEffect15(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect16) {
                    filtered = FilterPresets.dxEffect16(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect17) {
                    filtered = FilterPresets.dxEffect17(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect18) {
                    filtered = FilterPresets.dxEffect18(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect19) {
                    filtered = FilterPresets.dxEffect19(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect20) {
                    filtered = FilterPresets.dxEffect20(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect21) {
                    filtered = FilterPresets.dxEffect21(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect22) {
                    filtered = FilterPresets.dxEffect22(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect23) {
                    filtered = FilterPresets.dxEffect23(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect24) {
                    filtered = FilterPresets.dxEffect24(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect25) {
                    filtered = FilterPresets.dxEffect25(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect26) {
                    filtered = FilterPresets.dxEffect26(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect27) {
                    filtered = FilterPresets.dxEffect27(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect28) {
                    filtered = FilterPresets.dxEffect28(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect29) {
                    filtered = FilterPresets.dxEffect29(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect30) {
                    filtered = FilterPresets.dxEffect30(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect31) {
                    filtered = FilterPresets.dxEffect31(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect32) {
                    filtered = FilterPresets.dxEffect32(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect33) {
                    filtered = FilterPresets.dxEffect33(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect34) {
                    filtered = FilterPresets.dxEffect34(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect35) {
                    filtered = FilterPresets.dxEffect35(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect36) {
                    filtered = FilterPresets.dxEffect36(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect37) {
                    filtered = FilterPresets.dxEffect37(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect38) {
                    filtered = FilterPresets.dxEffect38(sourceBitmap);
                }
                else if  (filter == EffectType.DXeffect39) {
                    filtered = FilterPresets.dxEffect39(sourceBitmap);
                }

            }

        } catch (Exception e) {
           // Catching Exception turns runtime failures inside a preset into a null result.
           // OutOfMemoryError is an Error, not an Exception, so it still propagates.
           e.printStackTrace();
        }
        return filtered;
    }

}
