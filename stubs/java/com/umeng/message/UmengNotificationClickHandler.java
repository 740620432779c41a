package com.umeng.message;

import android.content.Context;

import com.umeng.message.a.a;

/** Stand-in for the Umeng push SDK's notification click handler: does nothing by itself. */
public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, a message) {
    }

    public void launchApp(Context context, a message) {
    }

    public void openActivity(Context context, a message) {
    }

    public void openUrl(Context context, a message) {
    }
}
