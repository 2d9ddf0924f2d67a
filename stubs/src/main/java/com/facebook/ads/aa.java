package com.facebook.ads;

/** Stand-in for Audience Network's interstitial listener: the ad listener plus displayed and dismissed. */
public interface aa {
    void a(a_2 ad, i error);

    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);

    void e(a_2 ad);
}
