/*
 * Configures the shared PushAgent: it sets a resource package name when one is given and installs
 * a fresh PushClickHandler and PushMessageHandler on every call.
 */
package com.velviria.push.core.impl.umeng.handler;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.PushAgent;

/**
 * @desc 推送sdk初始化
 */
public class PushInitializer {

    public static void setup(Context context,String packageName){
        //初始化友盟推送
        PushAgent pushAgent = PushAgent.getInstance(context);
        //设置包名
        if (!TextUtils.isEmpty(packageName)){
            pushAgent.setResourcePackageName(packageName);
        }
        //设置默认回调处理类
        pushAgent.setNotificationClickHandler(new PushClickHandler());
        //设置默认自定义处理类
        pushAgent.setMessageHandler(new PushMessageHandler());
    }
}
