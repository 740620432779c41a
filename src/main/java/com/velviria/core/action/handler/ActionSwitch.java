/*
 * Keeps one ActionSender and forwards handleAction calls to it unchanged.
 */
package com.velviria.core.action.handler;

import android.content.Context;

/**
 * 把事件转给设置的发送者
 */
public class ActionSwitch {

    private ActionSender actionSender;

    public void setActionSender(ActionSender actionSender) {
        this.actionSender = actionSender;
    }

    public void handleAction(Context context, String action, String actionContent) {
        // Throws NullPointerException if setActionSender has not been called.
        actionSender.sendAction(context, action, actionContent);
    }
}
