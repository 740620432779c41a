/*
 * Bridges the agent's registration callback back to PushRegistrar.registerDevice, carrying the
 * context and the force flag from setEnabled; the registration id passed to onRegistered is
 * ignored.
 */
package com.velviria.push.core.impl.api;

import android.content.Context;

import com.umeng.message.IUmengRegisterCallback;

/**
 * 注册回调
 */
class RegisterCallback implements IUmengRegisterCallback {

    final PushRegistrar owner;
    final Context context;
    final boolean enabled;

    RegisterCallback(PushRegistrar owner, Context context, boolean enabled) {
        this.owner = owner;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public void onRegistered(final String param) {
        owner.registerDevice(context, enabled);
    }
}
