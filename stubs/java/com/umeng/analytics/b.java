package com.umeng.analytics;

import android.content.Context;

/** Stand-in for the Umeng analytics SDK (obfuscated class b): events are dropped, no online parameters. */
public class b {
    public static void a(Context context, String event, String label) {
    }

    public static void b(Context context, String event) {
    }

    public static void c(Context context) {
    }

    /** Online parameter: none here. */
    public static String e(Context context, String key) {
        return null;
    }
}
