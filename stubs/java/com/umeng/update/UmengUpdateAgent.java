package com.umeng.update;

import android.content.Context;

/** Stand-in for the Umeng update SDK's UmengUpdateAgent: a check finds no update and never calls the listener. */
public class UmengUpdateAgent {
    public static void a(boolean flag) {
    }

    public static void b(boolean flag) {
    }

    public static void setChannel(String channel) {
    }

    public static void setUpdateListener(UpdateResultListener updateListener) {
    }

    /** Update check: no update. */
    public static void a(Context context) {
    }

    /** Shows an update: there is none to show. */
    public static void a(Context context, UpdateResponse response) {
    }
}
