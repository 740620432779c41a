/*
 * Two public strings: a screen name and the data for it.
 */
package com.velviria.core.action.model;

/**
 * 要打开的界面及其数据
 */
public class ModuleInfo {

    public String moduleName;
    public String data;
}
