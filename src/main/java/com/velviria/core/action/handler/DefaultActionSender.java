/*
 * ActionSender that passes context, action and content straight on to the ActionDispatcher
 * singleton, without checking them.
 */
package com.velviria.core.action.handler;

import android.content.Context;

import com.velviria.core.action.dispatch.ActionDispatcher;

/**
 * 交给事件分发处理
 */
public class DefaultActionSender implements ActionSender {

    @Override
    public void sendAction(Context context, String action, String actionContent) {
        ActionDispatcher.getInstance().dispatch(context, action, actionContent);
    }
}
