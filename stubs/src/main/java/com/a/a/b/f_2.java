package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Short name of universal-image-loader's DisplayImageOptions.Builder: hands each call on. */
public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** showImageOnLoading(res), under its older name */
    public f_2 a(int res) { builder.showImageOnLoading(res); return this; }

    /** showImageOnLoading(res) */
    public f_2 b(int res) { builder.showImageOnLoading(res); return this; }

    /** showImageForEmptyUri(res) */
    public f_2 c(int res) { builder.showImageForEmptyUri(res); return this; }

    /** showImageOnFail(res) */
    public f_2 d(int res) { builder.showImageOnFail(res); return this; }

    /** cacheInMemory(flag) */
    public f_2 a(boolean flag) { builder.cacheInMemory(flag); return this; }

    /** cacheOnDisk(flag) */
    public f_2 b(boolean flag) { builder.cacheOnDisk(flag); return this; }

    /** build() */
    public d_2 a() { return new d_2(builder.build()); }
}
