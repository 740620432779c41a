package com.umeng.message;

import android.content.Context;

import com.umeng.message.a.a;
import com.umeng.message.tag.TagManager;

/**
 * Stand-in for the Umeng push SDK's PushAgent: never registers or receives by itself; a test or LaunchApp
 * hands it a registration (register), a click (deliverClick) or a message (deliverMessage).
 */
public class PushAgent {
    private static PushAgent instance;
    private final TagManager tagManager = new TagManager();
    private UmengNotificationClickHandler clickHandler;
    private UmengMessageHandler messageHandler;
    private IUmengRegisterCallback callback;
    private boolean enabled;
    private String registrationId = "";

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRegistered() {
        return registrationId.length() > 0;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void enable(IUmengRegisterCallback registerCallback) {
        // Unlike Umeng's PushAgent, enable starts no registration and leaves isEnabled false; only
        // register sets it.
        callback = registerCallback;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** Test/LaunchApp entry: the device is registered under id. */
    public void register(String id) {
        enabled = true;
        registrationId = id;
        if (callback != null) {
            callback.onRegistered(id);
        }
    }

    /** Test/LaunchApp entry: the user clicked a notification with this message. */
    public void deliverClick(Context context, a message) {
        clickHandler.dealWithCustomAction(context, message);
    }

    /** Test/LaunchApp entry: a custom message arrived. */
    public void deliverMessage(Context context, a message) {
        messageHandler.dealWithCustomMessage(context, message);
    }
}
