/*
 * Runs downloads one at a time on its own looper thread and reports each step to the
 * DownloadManager2 handler as messages. enqueue posts message 0. handleMessage then polls the
 * manager's queue, downloads that task, clears currentTask and calls manager.processNext.
 * downloadFile resolves the real address, resumes from a partial temp file with a Range header and
 * hands the response to writeResponse. writeResponse streams the body to the temp file, renames it
 * into the app directory and checks that it parses as a package archive. The task's status is set
 * to 1 before the request, 2 after each chunk, 3 on completion with a "path" extra, 5 on cancel
 * and 6 on error. Errors carry codes -1 to -6.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver.alarmreceiver;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

class DownloadThread extends LooperThread implements Handler.Callback {

	final DownloadManager2 manager;

	private Handler handler;
	/**
	 * volatile, so a read in enqueue from another thread sees the latest value written by the
	 * looper thread in handleMessage.
	 */
	volatile DownloadTask currentTask = null;

	public DownloadThread(DownloadManager2 downloadManager) {
		super("DownloadThread");
		this.manager = downloadManager;
	}

	/**
	 * A cancelled task reports status 5 instead of an error. Otherwise the error count rises and
	 * the code is -2 when no network is available (after the manager is notified) or -3 for any
	 * other failure.
	 */
	private void handleError(Exception e,DownloadTask task) {
		if (task.cancelled) {
			LogUtil.d("DownloadManager", "已经停止下载!");
			task.status = 5;
			manager.handler.sendMessage(manager.buildMessage(task));
		} else {
			task.errorCount++;
			LogUtil.e("DownloadManager", String.format("请求下载文件%s发现IOExcetion, 错误次数:%d", task.fileName,task.errorCount),e);
			if (pauseOnNoNetwork(task)) {
				task.status = 6;
				manager.handler.sendMessage(manager.buildErrorMessage(-2,task));
			} else {
				task.status = 6;
				manager.handler.sendMessage(manager.buildErrorMessage(-3,task));
			}
		}
	}
	
	private void downloadFile(DownloadTask task) {

		// The name comes from the app name and version. An existing file with that name is
		// therefore reported as complete at once, without any network access.
		final String fileName = manager.buildFileName(task.appName, task.version);

		File tempDir = new File(alarmreceiver.CACHE_DIR);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}
		File fileDir = new File(alarmreceiver.APP_DIR);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		final File targetFile = new File(fileDir, fileName);
		if (targetFile.exists()) {
			LogUtil.d("DownloadManager", "文件已经存在");
			task.status = 3;
			Message message = manager.buildMessage(task);
			Bundle extra = message.getData();
			extra.putString("path",targetFile.getAbsolutePath());
			manager.handler.sendMessage(message);
			return;
		}
		// Partial data sits in the cache directory under the same name plus ".temp". Its length is
		// the resume point for a later attempt.
		final File tempFile = new File(tempDir, fileName + ".temp");

		try {
			String url = DownloadUrlResolver.resolve(task.sourceUrl);
			if (DeviceFileUtils.isEmpty(url)) {
				LogUtil.e("DownloadManager", "请求下载地址失败!");
				task.status = 6;
				manager.handler.sendMessage(manager.buildErrorMessage(-1,task));
			} else {
				LogUtil.logFormat("DownloadManager", "应用名%s,下载地址:%s",task.appName, url);
				// Line breaks and padding are removed, so a resolved address that carries them
				// still forms a valid request URI.
				url = url.replace("\n", "").trim();
				task.status = 1;
				manager.handler.sendMessage(manager.buildMessage(task));

				DefaultHttpClient httpClient = new DefaultHttpClient();
				// 设置超时
				BasicHttpParams params = new BasicHttpParams();
				// Connect and read timeouts are both 10000 ms. A connect timeout is caught below
				// as error -4.
				HttpConnectionParams.setConnectionTimeout(params, 10000);
				HttpConnectionParams.setSoTimeout(params, 10000);
				httpClient.setParams(params);

				HttpGet httpGet = new HttpGet(url);

				// Example: a 300000-byte temp file sets downloadedSize to 300000 and sends "Range:
				// bytes=300000-".
				if (tempFile.exists() && tempFile.length() > 0) {
					LogUtil.logFormat("DownloadManager", "缓冲文件存在,%d",tempFile.length());
					task.downloadedSize = tempFile.length();
					httpGet.addHeader("Range", "bytes=" + task.downloadedSize
							+ "-");
				}
				task.httpClient = httpClient;

				HttpResponse httpResponse = task.httpClient.execute(httpGet);
				writeResponse(httpResponse, task, tempFile,targetFile);
				task.httpClient.getConnectionManager().shutdown();
				task.httpClient = null;
			}
		} catch (ConnectTimeoutException cte) {
			LogUtil.e("DownloadManager", String.format(
							"请求下载文件-->超时%s发现ConnectTimeoutException, 错误次数:%d",
							task.fileName, task.errorCount), cte);
			task.status = 6;
			manager.handler.sendMessage(manager.buildErrorMessage(-4,task));
		} catch (IOException e) {
			handleError(e, task);
		} catch (Exception e) {
			handleError(e, task);
		}
	}

	private void writeResponse(HttpResponse httpResponse, DownloadTask task,
			final File tempFile,final File targetFile) {
		HttpEntity entity = httpResponse.getEntity();
		FileOutputStream fos = null;
		InputStream is = null;
		int len = -1;
		byte[] content = new byte[1024 * 100];
		try {
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			// Only 200 and 206 are accepted. A 206 appends to the temp file. A 200 carries the
			// whole file, so the count restarts at zero and the temp file is overwritten.
			if (statusCode != 200 && statusCode != 206) {
				throw new IOException("HTTP status " + statusCode);
			}
			if (statusCode == 200) {
				task.downloadedSize = 0;
			}
			// The content length covers only the bytes still to come, so the resumed offset is
			// added. Example: 300000 bytes on disk plus a 700000-byte body gives a total of
			// 1000000.
			task.totalSize = entity.getContentLength() + task.downloadedSize;
			fos = new FileOutputStream(tempFile, statusCode == 206);
			is = entity.getContent();

			// The cancel flag is checked before each read of up to 102400 bytes, so a cancel takes
			// effect between chunks.
			while (!task.cancelled) {
				len = is.read(content);
				if (len == -1) {
					break;
				}
				try {
					fos.write(content, 0, len);
				} catch (IOException e) {
					task.status = 6;
					manager.handler.sendMessage(manager.buildErrorMessage(-5,task));
					break;
				}
				task.downloadedSize += len;
				// Progress is a whole percentage: with 450000 of 1000000 bytes it is 45. A status
				// message follows every chunk.
				task.progress = (int) (task.downloadedSize * 100 / task.totalSize);				
				task.status = 2;
				manager.handler.sendMessage(manager.buildMessage(task));
			}

			LogUtil.logFormat("DownloadManager", "size=%d, progress=%d", task.totalSize,task.downloadedSize);
			// A complete file is moved into the app directory and must parse as a package archive.
			// If it doesn't, it is deleted and error -6 is sent.
			if (task.downloadedSize >= task.totalSize) {
				tempFile.renameTo(targetFile);
				PackageManager pm = manager.context.getPackageManager();
				PackageInfo info = null;
				try {
					info = pm.getPackageArchiveInfo(targetFile.getAbsolutePath(), 0);
				} catch (Exception e) {
				}
				if (info == null) {
					LogUtil.d("DownloadManager", "解析包出错");
					targetFile.delete();
					task.status = 6;
					Message message = manager.buildErrorMessage(-6,task);
					manager.handler.sendMessage(message);
				} else {
					task.status = 3;					
					Message message = manager.buildMessage(task);
					Bundle extra = message.getData();
					extra.putString("path",targetFile.getAbsolutePath());
					manager.handler.sendMessage(message);
				}
			} else {
				if (task.cancelled) {
					task.status = 5;				
					manager.handler.sendMessage(manager.buildMessage(task));
				}
			}
		} catch (IOException e) {
			handleError(e, task);
		} catch (Exception e) {
			handleError(e, task);
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Returns true only when the network is unavailable, after calling the manager's
	 * notifyNoNetwork.
	 */
	private boolean pauseOnNoNetwork(DownloadTask task) {
		final boolean isDisable = !NetworkUtil.isNetworkAvailable(manager.context, false);
		if (isDisable) {
			manager.notifyNoNetwork(task);
			return true;
		}
		return false;
	}

	/**
	 * The handler is built lazily on this thread's looper, and getLooper blocks until the loop
	 * exists. No message is posted while a task runs, because handleMessage calls
	 * manager.processNext when it finishes.
	 */
	public void enqueue() {
		if (handler == null) {
			handler = new Handler(getLooper(), this);
		}
		if (currentTask != null) {
			LogUtil.d("DownloadManager", "有任务在下载中,请稍候");
		} else {
			handler.sendEmptyMessage(0);
		}
	}

	/**
	 * Drops start requests the looper has not handled yet. A download already in progress keeps
	 * running.
	 */
	public void cancelPending() {
		if (handler == null) {
			handler = new Handler(getLooper(), this);
		}
		handler.removeMessages(0);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Each message takes at most one task from the shared queue. cancelled is reset so that an
		// earlier cancel of this task does not stop the new run.
		currentTask = manager.queue.poll();
		if (currentTask != null) {
			currentTask.cancelled = false;
			downloadFile(currentTask);
			currentTask = null;
		}
		manager.processNext();
		return true;
	}

}
