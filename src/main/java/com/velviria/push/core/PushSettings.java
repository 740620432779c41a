/*
 * Keeps the first Context it is given and turns each setting into a call on the registrar owned by
 * PushManager, wrapping it in a fresh PushApiDelegate for every call.
 */
package com.velviria.push.core;

import android.content.Context;

import com.velviria.push.core.impl.api.PushApi;
import com.velviria.push.core.impl.api.PushApiDelegate;

/**
 * 推送设置类
 */
public class PushSettings {

    private static PushSettings instance;
    private static final int[] LOCK = new int[0];

    private Context context;

    private PushSettings(Context context) {
        this.context = context;
    }

    /**
     * The context is used only on first creation; later calls return the existing instance and
     * ignore the argument.
     */
    public static PushSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PushSettings(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置包名参数
     */
    public void setAlias(String packageName) {
        PushApi api = PushManager.getInstance().getRegistrar();
        // The delegate only forwards calls, so this behaves like calling the registrar directly.
        PushApiDelegate delegate = new PushApiDelegate(api);
        delegate.setAlias(context, packageName);
    }

    /**
     * 设置启动状态
     */
    public void setEnabled(boolean enabled) {
        PushApi api = PushManager.getInstance().getRegistrar();
        PushApiDelegate delegate = new PushApiDelegate(api);
        delegate.setEnabled(context, enabled);
    }
}
