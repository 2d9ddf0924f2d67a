/*
 * Sets up the shared Universal Image Loader when the application starts, so it is ready before any
 * activity displays an image. a.a(this) runs ahead of super.onCreate, and initImageLoader then
 * configures the ImageLoader singleton.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.facebook.samples.ads.debugsettings.a;

public class Kindlenewclass1 extends Application {


    @Override
    public void onCreate() {
        a.a(this);
        super.onCreate();
        initImageLoader(getApplicationContext());
    }

    public static void initImageLoader(Context context) {
        // Keeps one decoded size per image in memory, names disk files by MD5 hash, and caps the
        // disk cache at 50 * 1024 * 1024 = 52,428,800 bytes. LIFO order serves the newest request
        // first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }
}
