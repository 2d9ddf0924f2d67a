package com.facebook.ads;

/** Stand-in for Audience Network's ad listener: error, loaded, clicked, impression, media downloaded. */
public interface at {
    void a(a_2 ad, i error);

    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
