package com.a.a.b;

import android.content.Context;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/** Short name of universal-image-loader's ImageLoaderConfiguration.Builder: hands each call on. */
public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) { builder = new ImageLoaderConfiguration.Builder(context); }

    /** threadPriority(priority) */
    public j a(int priority) { builder.threadPriority(priority); return this; }

    /** denyCacheImageMultipleSizesInMemory() */
    public j a() { builder.denyCacheImageMultipleSizesInMemory(); return this; }

    /** diskCacheFileNameGenerator(generator) */
    public j a(com.a.a.a.a.b.c generator) { builder.diskCacheFileNameGenerator(generator); return this; }

    /** diskCacheSize(bytes) */
    public j b(int bytes) { builder.diskCacheSize(bytes); return this; }

    /** tasksProcessingOrder(type) */
    public j a(com.a.a.b.a.h order) {
        builder.tasksProcessingOrder(order == com.a.a.b.a.h.LIFO ? QueueProcessingType.LIFO : QueueProcessingType.FIFO);
        return this;
    }

    /** writeDebugLogs() */
    public j b() { builder.writeDebugLogs(); return this; }

    /** build() */
    public h c() { return new h(builder.build()); }
}
