package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Short name of universal-image-loader's DisplayImageOptions. */
public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) { this.options = options; }
}
