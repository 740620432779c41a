/*
 * Reads the device's current tags from the tag manager's b() in the background, then decides on
 * the main thread whether to register the device with the backend through DeviceRegistrar.
 * Registration happens when the list is null, empty or made only of empty strings, or when the
 * force flag is true.
 */
package com.velviria.push.core.impl.api;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.core.log.Logger;
import com.velviria.push.core.impl.remote.DeviceRegistrar;
import android.os.AsyncTask;
import com.umeng.message.PushAgent;

import java.util.List;

/**
 * 异步查询标签
 */
class TagQueryTask extends AsyncTask<Void, Void, List<String>> {
    final PushRegistrar owner;
    final Context context;

    /**
     * Receives the enabled value from PushRegistrar.setEnabled, so it is true whenever push is
     * being switched on.
     */
    final boolean needsRegister;

    TagQueryTask(PushRegistrar owner, Context context, boolean needsRegister) {
        this.owner = owner;
        this.context = context;
        this.needsRegister = needsRegister;
    }

    @Override
    protected List<String> doInBackground(Void... params) {
        try {
            List<String> list = PushAgent.getInstance(context).getTagManager().b();
            if (Logger.enabled) {
                if (list == null || list.isEmpty()) {
                    Logger.debug("push", "当前设备不存在标签");
                } else {
                    Logger.debug("push", String.format("设备已经存在的标签: %s", TextUtils.join(",", list)));
                }
            }

            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onPostExecute treats this null the same as an empty list.
        return null;
    }

    @Override
    protected void onPostExecute(List<String> result) {
        /**
         * 1.如果获取到的标签信息为null或者为空，注册设备
         * 2.如果获取到的标签全部为空字符串，注册设备
         * 3.强制注册时直接注册设备
         */
        boolean need = (result == null || result.isEmpty()) || needsRegister;

        // Example: ["", ""] with force false ends with need true, while ["vip", ""] stops at "vip"
        // with need false.
        if (!need) {
            need = true;
            for (String tag : result) {
                if (!TextUtils.isEmpty(tag)) {
                    need = false;
                    break;
                }
            }
        }

        if (need) {
            if (Logger.enabled) {
                Logger.debug("push", "需要注册设备到后台");
            }

            DeviceRegistrar
                    .getInstance(context)
                    .registerDevice();
        }
    }
}
