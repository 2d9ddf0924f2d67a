package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** Short name of universal-image-loader's Md5FileNameGenerator. */
public class c extends Md5FileNameGenerator {
}
