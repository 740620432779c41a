package com.b.a.b.g;

import android.content.Context;

/** Stand-in for the WeChat SDK's API factory (obfuscated com.b.a.b.g.c). */
public class c {
    public static a a(Context context, String appId, boolean checkSignature) {
        return new a();
    }
}
