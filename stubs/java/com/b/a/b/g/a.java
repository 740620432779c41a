package com.b.a.b.g;

import android.content.Intent;

/** Stand-in for the WeChat SDK's API (obfuscated com.b.a.b.g.a): no WeChat here, sends nothing, never answers. */
public class a {
    /** Register the app id. */
    public boolean a(String appId) {
        return false;
    }

    /** Handle an intent from WeChat: none comes. */
    public boolean a(Intent intent, b handler) {
        return false;
    }

    /** Send a request. */
    public boolean a(com.b.a.b.d.a request) {
        return false;
    }

    /** Supported API level: 0, WeChat pay is not supported. */
    public int a() {
        return 0;
    }
}
