package oms.mmc.app;

/**
 * 浏览器关闭时的回调 (数据仓库中的 "web_version_key").
 */
public interface VersionInfo {

	/**
	 * Called by the browser's close button just before the activity finishes.
	 */
	void onClose();
}
