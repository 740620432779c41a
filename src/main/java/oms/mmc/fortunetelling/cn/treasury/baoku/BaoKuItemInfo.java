package oms.mmc.fortunetelling.cn.treasury.baoku;

/**
 * 列表中的一项: 应用信息与下载状态 (0 未安装, 1 下载中, 2 等待中, 3 已安装) 和进度.
 */
public class BaoKuItemInfo {

	private final AppInfo appInfo;
	/**
	 * 0 not installed, 1 downloading, 2 waiting, 3 installed. It defaults to 0.
	 */
	private int state;
	/**
	 * A percentage, shown in the row as e.g. 42%.
	 */
	private int progress;

	public BaoKuItemInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	public AppInfo getAppInfo() {
		return appInfo;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}
}
