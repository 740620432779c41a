/*
 * Process-wide entry point for the push module: it lazily builds one PushManager that holds a
 * PushRegistrar and a DefaultActionSender. Its init and setEnabled calls forward to PushSettings,
 * which in turn fetches the registrar back from here. Callers should run init before setEnabled;
 * init(Context, boolean) does both in that order.
 */
package com.velviria.push.core;

import android.content.Context;

import com.velviria.core.action.handler.ActionSender;
import com.velviria.core.action.handler.DefaultActionSender;
import com.velviria.push.core.impl.api.PushApi;
import com.velviria.push.core.impl.api.PushRegistrar;

public class PushManager {

    private static PushManager instance;
    /**
     * Zero-length array that serves only as the monitor for double-checked creation of the
     * instance.
     */
    private static final int[] LOCK = new int[0];

    private ActionSender actionSender;
    private PushApi registrar;

    private PushManager() {
        actionSender = new DefaultActionSender();
        registrar = new PushRegistrar();
    }

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // A null package name makes PushInitializer skip setting a resource package and only
        // install the handlers.
        initWithPackage(context, null);
    }

    /**
     * 初始化
     */
    public void initWithPackage(Context context, String packageName) {
        PushSettings.getInstance(context).setAlias(packageName);
    }

    /**
     * 初始化并设置启动状态
     */
    public void init(Context context, boolean enabled) {
        init(context);
        setEnabled(context, enabled);
    }

    /**
     * 开启推送服务
     */
    public void setEnabled(Context context, boolean enabled) {
        PushSettings.getInstance(context).setEnabled(enabled);
    }

    public PushApi getRegistrar() {
        return registrar;
    }

    public ActionSender getActionSender() {
        return actionSender;
    }
}
