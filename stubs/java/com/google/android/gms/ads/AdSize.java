package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdSize (a = the banner size). */
public class AdSize {
    public static final AdSize a = new AdSize();
}
