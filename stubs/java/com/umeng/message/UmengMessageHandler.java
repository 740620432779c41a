package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.a.a;

/** Stand-in for the Umeng push SDK's message handler: shows no notification. */
public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, a message) {
    }

    public Notification getNotification(Context context, a message) {
        return null;
    }
}
