/*
 * Forwards each PushApi call unchanged to the wrapped implementation and adds no behaviour of its
 * own; a null api makes every call throw NullPointerException.
 */
package com.velviria.push.core.impl.api;

import android.content.Context;

/**
 * 代理实现类，调用转交给传入的实现
 */
public class PushApiDelegate implements PushApi {

    private PushApi api;

    public PushApiDelegate(PushApi api) {
        this.api = api;
    }

    @Override
    public void setAlias(Context context, String packageName) {
        api.setAlias(context, packageName);
    }

    @Override
    public void addTags(Context context, String[] tags) {
        api.addTags(context, tags);
    }

    @Override
    public void setEnabled(Context context, boolean enabled) {
        api.setEnabled(context, enabled);
    }
}
