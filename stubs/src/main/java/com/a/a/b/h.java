package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Short name of universal-image-loader's ImageLoaderConfiguration. */
public class h {
    final ImageLoaderConfiguration configuration;

    h(ImageLoaderConfiguration configuration) { this.configuration = configuration; }
}
