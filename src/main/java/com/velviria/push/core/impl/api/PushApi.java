/*
 * Push operations for alias, tags and on/off state, each called with a Context.
 */
package com.velviria.push.core.impl.api;

import android.content.Context;

/**
 * 推送接口
 */
public interface PushApi {

    void setAlias(Context context, String packageName);

    void addTags(Context context, String[] tags);

    void setEnabled(Context context, boolean enabled);
}
