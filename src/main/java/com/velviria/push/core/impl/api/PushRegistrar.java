/*
 * PushApi backed by PushAgent. setAlias configures the agent's handlers. setEnabled either goes
 * straight to registerDevice or first enables the agent and waits for RegisterCallback.
 * registerDevice starts TagQueryTask, which may register the device with the backend, while
 * addTags runs TagClearTask, whose success chains into TagAddTask through addTagsIfRegistered.
 */
package com.velviria.push.core.impl.api;

import android.content.Context;

import com.velviria.core.log.Logger;
import com.velviria.push.core.impl.umeng.handler.PushInitializer;
import com.umeng.message.PushAgent;

/**
 * @desc 推送注册类 （友盟sdk推送实现类）
 */
public class PushRegistrar implements PushApi {

    @Override
    public void setAlias(Context context, String packageName) {
        PushInitializer.setup(context, packageName);
    }

    /**
     * 注册设备信息到后台
     */
    void registerDevice(Context context, boolean force) {
        //初始化友盟
        PushAgent pushAgent = PushAgent.getInstance(context);
        //isEnable当前是否是启动状态，isRegister是否注册过
        if (pushAgent.isEnabled() && pushAgent.isRegistered()) {
            // Reached only when the agent is both enabled and registered; otherwise nothing
            // happens and no tag query runs.
            if (Logger.enabled) {
                Logger.debug("push", "token：" + pushAgent.getRegistrationId());
            }

            //查询已经存在的标签
            new TagQueryTask(this, context, force).execute();
        }
    }

    /**
     * 异步添加标签
     */
    private void addTagsAsync(Context context, String[] tags) {
        new TagClearTask(this, context, tags).execute();
    }

    /**
     * 标签添加
     */
    final void addTagsIfRegistered(Context context, String[] tags) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        if (pushAgent.isRegistered()) {
            new TagAddTask(this, context, tags).execute();
        }
    }

    /**
     * 开启推送服务
     */
    @Override
    public void setEnabled(Context context, boolean enabled) {
        //初始化友盟
        PushAgent pushAgent = PushAgent.getInstance(context);
        //isRegister是否注册过
        if (pushAgent.isRegistered()) {
            // The enabled flag is passed on as force, so true makes TagQueryTask register with the
            // backend regardless of the existing tags.
            registerDevice(context, enabled);
        } else {
            // If the agent is not yet registered, it is enabled here and registerDevice is
            // deferred until onRegistered fires.
            pushAgent.enable(new RegisterCallback(PushRegistrar.this, context, enabled));
        }
    }

    /**
     * 标签添加
     *
     * @param context 上下文
     * @param tags    标签
     */
    @Override
    public void addTags(Context context, String[] tags) {
        addTagsAsync(context, tags);
    }
}
