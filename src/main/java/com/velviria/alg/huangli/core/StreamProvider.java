/*
 * Supplies data streams by name suffix; callers must handle null from open.
 */
package com.velviria.alg.huangli.core;

import java.io.InputStream;

/**
 * 黄历数据流的来源，打不开时返回 null
 */
public interface StreamProvider {
    InputStream open(String suffix);
}
