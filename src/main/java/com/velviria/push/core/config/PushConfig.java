/*
 * setDebug only forwards the flag to Logger.setEnabled.
 */
package com.velviria.push.core.config;

import android.content.Context;

import com.velviria.core.log.Logger;

/**
 * 推送配置
 */
public class PushConfig {

    public static void setDebug(Context context, boolean debug) {
        Logger.setEnabled(debug);
    }
}
