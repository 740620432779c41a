/*
 * Opens named assets from FeastCalendar.host, which the code casts to Context.
 */
package com.velviria.feast.resource;

import android.content.Context;

import com.velviria.feast.core.FeastCalendar;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从宿主（FeastCalendar.host）的 assets 读取节日数据
 */
public class ResourceLoader {

    public static InputStream openResource(String name) {
        try {
            // Throws ClassCastException if host is not a Context. An IOException comes back
            // wrapped in a RuntimeException, and the caller owns and must close the stream.
            return ((Context) FeastCalendar.host).getAssets().open(name);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
