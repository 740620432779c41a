/*
 * Runnable that calls the application's uploadCachedLogs on whatever thread runs it.
 */
package oms.mmc.app;

/**
 * 后台上传缓存的日志
 */
public class CacheUploadTask implements Runnable {

	private final MMCApplication app;

	public CacheUploadTask(MMCApplication app) {
		this.app = app;
	}

	@Override
	public void run() {
		app.uploadCachedLogs();
	}
}
