/*
 * JavaBean of device and app identifiers registered with the backend, with one getter and setter
 * per field. Nothing is validated or defaulted: strings start null and deviceType starts 0.
 * Setters store values as given, so callers must supply the format the backend expects.
 */
package com.velviria.push.core.model;

/**
 * 注册到后台的设备信息
 */
public class DeviceProfile {

    /**
     * Every string field is stored exactly as set, with no trimming, format check or null check.
     */
    private String imei;
    private String androidId;
    private String model;
    private String channel;
    private String registrationId;
    private String macAddress;
    private String ip;
    private String packageName;
    private String signature;
    private String osVersion;
    /**
     * Stays 0 until setDeviceType is called.
     */
    private int deviceType;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
