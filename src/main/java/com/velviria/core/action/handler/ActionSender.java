/*
 * Callback that ActionSwitch forwards actions to.
 */
package com.velviria.core.action.handler;

import android.content.Context;

/**
 * 事件发送
 */
public interface ActionSender {

    void sendAction(Context context, String action, String actionContent);
}
