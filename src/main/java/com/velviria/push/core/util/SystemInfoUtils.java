/*
 * Static readers for device and app facts: model and OS release from Build, the package name from
 * the Context, the first non-loopback IPv4 address, and the first signing certificate. Failures in
 * the address and signature lookups print a stack trace and return null or "" respectively.
 */
package com.velviria.push.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 系统信息
 */
public class SystemInfoUtils {

    public static String getModel(Context context) {
        return Build.MODEL;
    }

    /**
     * 第一个非回环的 IPv4 地址，没有时为 null
     */
    public static String getIpAddress() {
        try {
            // Walks interfaces and addresses in the order the platform lists them and returns the
            // first match; IPv6 addresses are skipped. An exception thrown during the walk, such
            // as from a null interface list, is caught and ends in null.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 第一个签名证书，取不到时为 ""
     */
    public static String getSignature(Context context) {
        try {
            // GET_SIGNATURES fills info.signatures, and toCharsString gives the certificate as hex
            // text. A missing package or an empty signature list ends in "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures != null && info.signatures.length > 0) {
                return info.signatures[0].toCharsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
