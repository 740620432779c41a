/*
 * Loads the app list lazily from a URL taken from a system property and caches it until refresh is
 * called. A missing property or a failed parse yields null.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import java.util.List;

import oms.mmc.util.LogUtil;

/**
 * 宝库应用列表. 列表地址不在代码中: 系统属性 treasury.list.url; 没有时列表为 null.
 */
public class AppListSource {

	private final String type;
	private List<AppInfo> appInfos;

	public AppListSource(String type) {
		this.type = type;
	}

	/** 在工作线程中调用; 失败时返回 null. */
	public synchronized List<AppInfo> getAppInfos() {
		// Parsing runs only while nothing is cached. A failed parse leaves the cache null, so the
		// next call tries again.
		if (appInfos == null) {
			String url = System.getProperty("treasury.list.url");
			if (url == null) {
				return null;
			}
			try {
				appInfos = AppListParser.parseUrl(url);
			} catch (Exception e) {
				LogUtil.e("AppListSource", "读取列表失败 " + type, e);
			}
		}
		return appInfos;
	}

	/**
	 * Clears the cached list so the next getAppInfos call parses it again.
	 */
	public synchronized void refresh() {
		appInfos = null;
	}
}
