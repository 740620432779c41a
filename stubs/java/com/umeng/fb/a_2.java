package com.umeng.fb;

import android.content.Context;

/** Stand-in for the Umeng feedback SDK's sync agent (obfuscated name): syncs nothing. */
public class a_2 {
    public a_2(Context context) {
    }

    public void c() {
    }
}
