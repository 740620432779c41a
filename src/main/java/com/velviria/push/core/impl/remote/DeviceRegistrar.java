/*
 * Builds a DeviceProfile from device and app information and posts it through RemoteClient.
 * RegisterResponseCallback then calls queryTags with the returned token, and TagResponseCallback
 * passes the server's tags to the registrar. Like the other singletons here, it keeps the first
 * Context it is given.
 */
package com.velviria.push.core.impl.remote;

import android.content.Context;

import com.velviria.push.core.model.DeviceProfile;
import com.velviria.push.core.util.DeviceIdUtils;
import com.velviria.push.core.util.SystemInfoUtils;
import com.umeng.message.PushAgent;

import oms.mmc.app2.UmengConfig;
import oms.mmc.util.DeviceFileUtils;

/**
 * @desc 用户注册信息
 */
public class DeviceRegistrar {

    private static DeviceRegistrar instance;
    private static final int[] LOCK = new int[0];

    /**
     * Package-visible so that TagResponseCallback can pass it to addTags.
     */
    Context context;

    private DeviceRegistrar(Context context) {
        this.context = context;
    }

    public static DeviceRegistrar getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceRegistrar(context);
                }
            }
        }
        return instance;
    }


    /**
     * 查询标签
     */
    void queryTags(String token) {
        // Called from RegisterResponseCallback once the server has returned a non-empty token.
        RemoteClient.getInstance(context).fetchTags(token, new TagResponseCallback(this));
    }

    /**
     * 注册设备
     */
    public void registerDevice() {
        DeviceProfile model = new DeviceProfile();
        model.setImei(DeviceFileUtils.getImei(context));
        model.setAndroidId(DeviceIdUtils.getAndroidId(context));
        model.setModel(SystemInfoUtils.getModel(context));
        // The channel travels as its own request parameter; RemoteClient leaves it out of the
        // joined data string.
        model.setChannel(UmengConfig.getUmengChannel(context));
        model.setRegistrationId(PushAgent.getInstance(context).getRegistrationId());
        model.setMacAddress(DeviceIdUtils.getMacAddress(context));
        model.setIp(SystemInfoUtils.getIpAddress());
        model.setPackageName(SystemInfoUtils.getPackageName(context));
        model.setSignature(SystemInfoUtils.getSignature(context));
        model.setOsVersion(SystemInfoUtils.getOsVersion());
        // Sent as the last field of the encoded data string.
        model.setDeviceType(2);
        RemoteClient.getInstance(context).register(model, new RegisterResponseCallback(this));
    }
}
