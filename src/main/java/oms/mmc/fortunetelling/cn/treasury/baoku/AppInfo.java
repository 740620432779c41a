/*
 * Plain data holder for one app in the list: its id, display name, introduction text and link,
 * icon URL, version code and name, package name and package download URL. Each field has a getter
 * and setter that store the value with no checks.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

/**
 * 宝库应用信息 (one item of the app list).
 */
public class AppInfo {

	private String id;
	/**
	 * Passed to DownloadManager2 as the task title, which becomes the notification heading.
	 */
	private String pluginName;
	private String introduceLink;
	private String iconUrl;
	private long versionCode;
	private String versionName;
	/**
	 * AppManager uses this as the key for install checks, for matching queued and running tasks,
	 * and for its started map.
	 */
	private String packageName;
	/**
	 * Handed to DownloadManager2.addDownloadTask as the task's source URL.
	 */
	private String packageUrl;
	private String introduction;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPluginName() {
		return pluginName;
	}

	public void setPluginName(String pluginName) {
		this.pluginName = pluginName;
	}

	public String getIntroduceLink() {
		return introduceLink;
	}

	public void setIntroduceLink(String introduceLink) {
		this.introduceLink = introduceLink;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public long getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(long versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageUrl() {
		return packageUrl;
	}

	public void setPackageUrl(String packageUrl) {
		this.packageUrl = packageUrl;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
}
