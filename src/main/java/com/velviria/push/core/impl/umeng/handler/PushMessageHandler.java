/*
 * Message handler installed by PushInitializer. Custom messages go through the base class and
 * then, like PushClickHandler, trigger ActionSwitch when the u map holds a non-empty "action".
 * Notifications are built entirely by the base class.
 */
package com.velviria.push.core.impl.umeng.handler;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import com.velviria.core.action.handler.ActionSwitch;
import com.velviria.push.core.PushManager;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.a.a;

import java.util.Map;

/**
 * @desc 推送消息处理类
 */
public class PushMessageHandler extends UmengMessageHandler {

    /**
     * 自定义消息
     */
    @Override
    public void dealWithCustomMessage(final Context context, a message) {
        super.dealWithCustomMessage(context, message);

        Map<String, String> param = message.u;
        // Uses the same keys as PushClickHandler's constants but written inline, so renaming a key
        // means changing both files.
        String action = param.get("action");
        if (!TextUtils.isEmpty(action)) {
            String actionContent = param.get("actioncontent");
            ActionSwitch actionSwitch = new ActionSwitch();
            actionSwitch.setActionSender(PushManager.getInstance().getActionSender());
            actionSwitch.handleAction(context, action, actionContent);
        }
    }

    @Override
    public Notification getNotification(Context context, a message) {
        int type = message.t;

        return super.getNotification(context, message);
    }
}
