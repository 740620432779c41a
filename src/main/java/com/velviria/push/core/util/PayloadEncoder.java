/*
 * Turns a string into Base64 of its UTF-8 bytes.
 */
package com.velviria.push.core.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 上传数据编码：UTF-8 字节的 Base64
 */
public class PayloadEncoder {

    public static String encode(String data) {
        // NO_WRAP keeps the output on one line; a null argument throws NullPointerException.
        return Base64.encodeToString(data.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
