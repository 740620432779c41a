/*
 * Notification-click handler installed by PushInitializer. For custom actions it first lets the
 * base class run, then reads the "action" and "actioncontent" entries from the message's u map.
 * When an action is present, it hands both to a new ActionSwitch that sends through PushManager's
 * shared ActionSender. The other overrides only call the base class.
 */
package com.velviria.push.core.impl.umeng.handler;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.core.action.handler.ActionSwitch;
import com.velviria.push.core.PushManager;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.a.a;

import java.util.Map;

/**
 * @desc 点击消息回调事件
 */
public class PushClickHandler extends UmengNotificationClickHandler {

    private static final String FIELD_ACTION = "action";
    private static final String FIELD_ACTION_CONTENT = "actioncontent";

    @Override
    public void dealWithCustomAction(Context context, a message) {
        super.dealWithCustomAction(context, message);

        Map<String, String> param = message.u;
        String action = param.get(FIELD_ACTION);
        // Messages without an action value get only the base class behaviour; actionContent may be
        // null.
        if (!TextUtils.isEmpty(action)) {
            String actionContent = param.get(FIELD_ACTION_CONTENT);
            ActionSwitch actionSwitch = new ActionSwitch();
            actionSwitch.setActionSender(PushManager.getInstance().getActionSender());
            actionSwitch.handleAction(context, action, actionContent);
        }
    }

    @Override
    public void launchApp(Context context, a message) {
        super.launchApp(context, message);
    }

    @Override
    public void openActivity(Context context, a message) {
        super.openActivity(context, message);
    }

    @Override
    public void openUrl(Context context, a message) {
        super.openUrl(context, message);
    }

}
