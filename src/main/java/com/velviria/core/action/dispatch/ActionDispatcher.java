/*
 * Routes an action code, received as a decimal string, to one method of an ActionHandler and
 * passes the payload string along. One shared dispatcher is created on the first getInstance call,
 * and later calls return that same object. Its handler is created as a DefaultActionHandler on the
 * first dispatch unless setHandler has already installed one. Codes 101 to 108 and 110 each map to
 * a handler method, and any other number launches the app.
 */
package com.velviria.core.action.dispatch;

import android.content.Context;

/**
 * 消息事件分发
 */
public class ActionDispatcher {

    private static ActionDispatcher instance;

    /**
     * Creates the instance on the first call only; every later call returns that object.
     */
    public static ActionDispatcher getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher();
        }
        return instance;
    }

    private ActionHandler handler;


    public void dispatch(Context context, String dt, String currentData) {
        if (null == handler) {
            handler = new DefaultActionHandler();
        }
        // A null or non-numeric dt makes Integer.parseInt throw NumberFormatException before any
        // handler method runs.
        int type = Integer.parseInt(dt);
        switch (type) {
            case 101:
                handler.launchApp(context);
                break;
            case 102:
                handler.openUrl(context, currentData);
                break;
            case 103:
                handler.openLink(context, currentData);
                break;
            case 104:
                handler.openLibrary(context, currentData);
                break;
            case 105:
                handler.openMarket(context, currentData);
                break;
            case 106:
                handler.downloadApp(context, currentData);
                break;
            case 107:
                handler.showTipDialog(context, currentData);
                break;
            case 108:
                handler.handleCustomEvent(context, currentData);
                break;
            case 110:
                handler.startComponent(context, currentData);
                break;
            // Unmapped codes such as 109 or 999 fall back to launching the app, as 101 does.
            default:
                handler.launchApp(context);
                break;
        }

    }

    /**
     * Affects only later dispatches; passing null makes the next dispatch create a fresh
     * DefaultActionHandler.
     */
    public void setHandler(ActionHandler handler) {
        this.handler = handler;
    }
}
