/*
 * Stores the application Context from whatever Context is passed; the field is null until init
 * runs.
 */
package com.velviria.core.uit;

import android.content.Context;

/**
 * 界面工具：保存应用的 Context
 */
public class UiUtils {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
