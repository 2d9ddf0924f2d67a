package com.facebook.ads;

/** Stand-in for Audience Network's Ad: what every ad the listeners hear about is. */
public interface a_2 {
}
