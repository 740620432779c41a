/*
 * Public mutable fields describing an app to download; nothing here checks or fills them.
 */
package com.velviria.core.action.model;

/**
 * 下载应用信息
 */
public class AppInfo {

    public String title;
    public String desc;
    public String url;
    public String packName;
    public String version;
}
