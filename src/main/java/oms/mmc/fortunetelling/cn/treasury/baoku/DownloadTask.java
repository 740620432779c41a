/*
 * Mutable state of one download, shared by the download thread, DownloadManager2's messages and
 * AppManager.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 一个下载任务: appName 为包名, fileName 为显示的标题.
 */
public class DownloadTask {

	public String appName;
	public String version;
	public String fileName;
	public String sourceUrl;
	public int status;
	public int errorCount;
	public int progress;
	/**
	 * Volatile so a flag set by toggleDownload is seen by the thread running the task.
	 */
	public volatile boolean cancelled;
	public long downloadedSize;
	public long totalSize;
	public DefaultHttpClient httpClient;
}
