package com.facebook.ads;

/** Stand-in for Audience Network's AdError: the reason an ad did not load. */
public class i {
    public static final i NO_FILL = new i(1001, "No fill");
    private final int code;
    private final String message;

    public i(int code, String message) { this.code = code; this.message = message; }

    public int a() { return code; }

    public String b() { return message; }
}
