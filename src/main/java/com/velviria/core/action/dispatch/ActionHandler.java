/*
 * Declares one callback per action the dispatcher routes; each gets the Context used to start
 * activities and, except launchApp, the raw payload string.
 */
package com.velviria.core.action.dispatch;

import android.content.Context;

/**
 * 消息事件处理
 */
public interface ActionHandler {

    void launchApp(Context context);

    void openUrl(Context context, String data);

    void openLink(Context context, String data);

    void openLibrary(Context context, String data);

    void openMarket(Context context, String data);

    void downloadApp(Context context, String data);

    void showTipDialog(Context context, String data);

    void handleCustomEvent(Context context, String data);

    void startComponent(Context context, String data);

}
