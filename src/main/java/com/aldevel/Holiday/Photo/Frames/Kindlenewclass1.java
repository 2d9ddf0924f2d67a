package com.aldevel.Holiday.Photo.Frames;

import android.app.Application;
import android.content.Context;

import com.a.a.a.a.b.c;
import com.a.a.b.g_2;
import com.facebook.samples.ads.debugsettings.a;

public class Kindlenewclass1 extends Application {


    @Override
    public void onCreate() {
        a.a(this);
        super.onCreate();
        initImageLoader(getApplicationContext());
    }

    public static void initImageLoader(Context context) {
        com.a.a.b.h config = new com.a.a.b.j(context)
                .a(3)
                .a()
                .a(new c())
                .b(50 * 1024 * 1024)
                .a(com.a.a.b.a.h.LIFO)
                .b()
                .c();
        // Initialize ImageLoader with configuration.
        g_2.a().a(config);
    }
}
