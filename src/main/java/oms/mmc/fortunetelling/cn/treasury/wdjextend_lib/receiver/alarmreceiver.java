/*
 * Runs an update check whenever its broadcast arrives. onReceive stores the context and the
 * "settings" preferences, then calls checkUpdate. checkUpdate reads url, taskname, title and
 * version and compares the stored "lasttime" with now. If enough time has passed and Wi-Fi is up,
 * it starts DownloadRunnable on a new thread; either way it schedules CheckUpdateTask 180 seconds
 * later. download resolves the real address, resumes a partial ".temp" file with a Range request,
 * and hands the response to writeResponse. writeResponse appends the bytes, renames the file when
 * complete and verifies it is a package. It then records "lasttime" and starts CompleteRunnable.
 * The context and prefs fields must be set before any of this runs.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import oms.mmc.fortunetelling.cn.treasury.lib.cache.disk.core.DiskCache;
import oms.mmc.fortunetelling.cn.treasury.baoku.DownloadTask;
import oms.mmc.fortunetelling.cn.treasury.baoku.DownloadUrlResolver;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class alarmreceiver extends BroadcastReceiver {
    
    /**
     * Storage root: APP_DIR holds finished packages and CACHE_DIR holds partial ".temp" downloads.
     * download creates both when they are missing.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BaoKu";
    
    /**
     * 包的放置根目录
     */
    public static final String APP_DIR = ROOT_DIR + "/app";
    /**
     * 缓存目录
     */
    public static final String CACHE_DIR = APP_DIR + "/.cache";
    
    DiskCache diskCache;
    
    /**
     * Set in onReceive; writeResponse uses it for the PackageManager, and checkUpdate uses it for
     * the Wi-Fi check.
     */
    Context context;
    
    private Intent intent;

    private TimerTask timerTask;

    File downloadFile;
    
    private String url;
    
    String taskName;
    
    String title;
    
    String version;

	/**
	 * The "settings" preferences: source of the url, taskname, title and version values, and store
	 * for the "lasttime" timestamp that throttles downloads.
	 */
	SharedPreferences prefs;
    
	//通知管理器
    NotificationManager notificationManager;
    

    /**
     * 在新线程中开始下载
     */
    private File startDownload(String url, String taskName, String title,
            String version) {
        // The transfer runs in DownloadRunnable on a new thread, which is handed this receiver and
        // the four values.
        new Thread(new DownloadRunnable(this,url,taskName,title,version)).start();  
        
        return downloadFile;
    }

    /**
     * 依据apk的包名与版本号构建apk文件名称
     * 
     * @param packageName
     * @param version
     * @return
     */
    public static String buildApkFileName(String packageName, String version) {
        StringBuilder apkFileName = new StringBuilder();
        apkFileName.append(packageName);
        if (!DeviceFileUtils.isEmpty(version)) {
            apkFileName.append("@").append(version);
        }
        apkFileName.append(".").append("apk");
        return apkFileName.toString();
    }

    /**
     * 下载实现
     * 
     * @param task
     */
    void download(DownloadTask task) {
        // The finished file is APP_DIR/name and the partial one is CACHE_DIR/name.temp, so an
        // interrupted transfer can resume from the temp file's length.
        String appName = buildApkFileName(task.appName, task.version);
        File cacheDir, appDir;
        cacheDir = new File(CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        appDir = new File(APP_DIR);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String cacheFile = appName + ".temp";
        File downLoadedFile = new File(appDir, appName);
        // Already downloaded: no request is made and status is set to 3.
        if (downLoadedFile.exists()) { // 文件是否存在
            LogUtil.d("Alarmreceiver", "文件已经存在");
            task.status = 3;
        } else {
         // 文件已缓存
            File cachedFile = new File(cacheDir, cacheFile);
            try {
                String downloadUrl = DownloadUrlResolver.resolve(task.sourceUrl);
                // An empty resolved address ends the attempt with status 6.
                if (DeviceFileUtils.isEmpty(downloadUrl)) {
                    LogUtil.e("Alarmreceiver", "请求下载地址失败!");
                    task.status = 6;
                } else {
                    LogUtil.logFormat("Alarmreceiver", "应用名%s,下载地址:%s", task.appName, downloadUrl);
                    // Line breaks and surrounding whitespace are stripped from the resolved
                    // address before it is used in the request.
                    downloadUrl = downloadUrl.replace("\n", "");
                    downloadUrl = downloadUrl.trim();
                    task.status = 1;
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    // Connect and read timeouts are both 10000 ms; a connect timeout lands in the
                    // ConnectTimeoutException branch, which sets status 6.
                    BasicHttpParams httpParameters = new BasicHttpParams();
                    // 设置连接超时
                    HttpConnectionParams.setConnectionTimeout(httpParameters,10000);
                    // 设置socket超时
                    HttpConnectionParams.setSoTimeout(httpParameters,10000);
                    httpClient.setParams(httpParameters);
                    HttpGet httpget = new HttpGet(downloadUrl);
                    // 文件缓冲存在，且大小大于0
                    if (cachedFile.exists() && cachedFile.length() > 0) {
                        LogUtil.logFormat("Alarmreceiver", "缓冲文件存在,%d", cachedFile.length());
                        task.downloadedSize = cachedFile.length();
                        // Resume example: a 2048-byte temp file sets downloadedSize to 2048 and
                        // sends "Range: bytes=2048-", asking only for the rest.
                        httpget.addHeader("Range","bytes=" + task.downloadedSize + "-");
                    }
                    // The client sits on the task while the request runs and is cleared after its
                    // connection manager is shut down.
                    task.httpClient = httpClient;
                    HttpResponse response = task.httpClient.execute(httpget);
                    writeResponse(response, task, cachedFile, downLoadedFile);// 执行请求
                    task.httpClient.getConnectionManager().shutdown();
                    task.httpClient = null;
                }
            } catch (ConnectTimeoutException e) {
                LogUtil.e("Alarmreceiver", String.format(
                        "请求下载文件-->超时%s发现ConnectTimeoutException, 错误次数:%d",
                        task.fileName, task.errorCount), e);
                task.status = 6;
            } catch (IOException e) {
                // Other failures are only printed, and status keeps the value it already had, such
                // as 1 once the request has started.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入应答请求
     * 
     * @param response
     * @param task
     * @param tmpFile
     *            临时文件
     * @param downLoadedFile
     *            正式文件
     */
    private void writeResponse(HttpResponse response, DownloadTask task,
            File tmpFile, File downLoadedFile) {
        InputStream inputStream = null;
        FileOutputStream fos = null;
        HttpEntity httpEntity = response.getEntity();
        try {
            // The total counts the bytes already cached. Example: 2048 cached plus a reported
            // length of 8192 gives totalSize 10240.
            task.totalSize = httpEntity.getContentLength() + task.downloadedSize;
            // Opened in append mode, so new bytes go after the cached ones.
            fos = new FileOutputStream(tmpFile, true);
            inputStream = httpEntity.getContent();
            byte[] buffer = new byte[1024 * 100];
            int len;
            // Each pass writes up to 100 KB. The loop ends at end of stream, or when
            // task.cancelled is found set before a read.
            while (!task.cancelled && (len = inputStream.read(buffer)) != -1) {
                try {
                    fos.write(buffer, 0, len);
                } catch (IOException e) { // 缓冲文件有问题
                    task.status = 6;
                    break;
                }
                task.downloadedSize += len;
                // Example: 512000 of 1024000 bytes gives progress 50.
                task.progress = (int) (task.downloadedSize * 100 / task.totalSize);
                task.status = 2;
            }
            LogUtil.logFormat("Alarmreceiver", "size=%d, progress=%d", task.totalSize,task.downloadedSize);
            // Since totalSize includes the cached bytes, a resumed transfer counts as complete
            // when cached plus new bytes reach it.
            if (task.downloadedSize >= task.totalSize) { // 下载完全，这是一个APK文件
                tmpFile.renameTo(downLoadedFile);// 修改为正式文件
                PackageManager pm = context.getPackageManager();
                PackageInfo info = null;
                try {
                    // Checks that the renamed file parses as a package archive; a null result or a
                    // thrown exception both lead to deletion and status 6.
                    info = pm.getPackageArchiveInfo( // 检查是不是Apk文件
                            downLoadedFile.getAbsolutePath(),0);
                } catch (Exception e) {
                    // 解析包出错
                }
                if ( info==null ) {
                    LogUtil.d("Alarmreceiver", "解析包出错");
                    downLoadedFile.delete();// 删除
                    task.status = 6;
                } else {
                    task.status = 3;
                    Calendar calendar = Calendar.getInstance();
                    long time = calendar.getTimeInMillis();
                    // checkUpdate compares this timestamp with the current time before downloading
                    // again.
                    prefs.edit().putLong("lasttime", time).commit();// 下载完成记录一下时间。下次检查更新
                    
                    // CompleteRunnable runs on its own thread with this receiver and the finished
                    // task.
                    new Thread(new CompleteRunnable(this, task)).start();                  
                }
            } else if (task.cancelled) {
                task.status = 5;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not stop the
            // other from closing; close errors are ignored.
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {

            }
        }
    };

    
    /****************************检查更新************************************/
    /**
     * 检测当前是否连接WiFi
     * @param context
     * @return
     */
    private static boolean isWifiConnected(Context context) {

		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();

		// No active network gives false, and so does any active network that is not Wi-Fi.
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

    /**
     * 检测某个APP包名是否已经安装
     * @param context
     * @param name
     * @return
     */
    public static boolean isPackageInstalled(Context context, String name) {

		PackageManager pm = context
				.getPackageManager();
		// Collects every installed package name and tests for an exact match; a null list gives an
		// empty set and therefore false.
		List<PackageInfo> packages = pm
				.getInstalledPackages(0);
		List<String> packs = new ArrayList<String>();
		if (packages != null) {
			for (int i = 0; i < packages.size(); i++) {
				PackageInfo pi = packages.get(i);
				packs.add(pi.packageName);
			}
		}
		return packs.contains(name);
	}
    
	/**
	 * 更新检查实现
	 */
    public void checkUpdate() {
    	// Missing keys give an empty string, and a missing "lasttime" gives 0.
    	url = prefs.getString("url", "");
    	taskName = prefs.getString("taskname", "");
        title = prefs.getString("title", "");
        version = prefs.getString("version", "");
        
        // The year, month, day and hour of the last completed download are compared below with the
        // same fields of the current time.
        long time = prefs.getLong("lasttime", 0);
        Calendar calendar;
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int y = calendar.get(Calendar.YEAR);
        int mo = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);

        calendar = Calendar.getInstance();
        int y1 = calendar.get(Calendar.YEAR);
        int mo1 = calendar.get(Calendar.MONTH);
        int d1 = calendar.get(Calendar.DAY_OF_MONTH);
        int h1 = calendar.get(Calendar.HOUR_OF_DAY);
        
        LogUtil.log("Alarmreceiver", url);
        LogUtil.log("Alarmreceiver", taskName);
        LogUtil.log("Alarmreceiver", title);
        LogUtil.log("Alarmreceiver", version);
        LogUtil.log("Alarmreceiver", prefs.getString("des", ""));
        
        if (url != null && taskName!= null && title!= null && version!= null ) {    
           
            // A stored -1 skips the time comparison, so only the Wi-Fi check decides.
            if (time == -1) {
                if (isWifiConnected(context)) {
                	startDownload(url, taskName,
                            title, version);
                }
            } else {
                // Any change of year, month or day qualifies; on the same day the hours must
                // differ by more than 6. Example: last at hour 8, now 15 gives 7, so it downloads;
                // at hour 14 the gap is 6, so it does not.
                if ((y1 != y || mo1 != mo || d1 != d || Math.abs(h1 - h) > 6)
                        && isWifiConnected(context)) {
                    startDownload(url,taskName,
                            title, version);                                       
                }
            }
        }

        // Reached whether or not a download started, so the check repeats on each run.
        scheduleCheck();
    }
    
    /**
     * 设置定时更新时间
     */
    public void scheduleCheck() {
        // Each call creates a new Timer, cancels this instance's earlier task if any, and runs
        // CheckUpdateTask once after 180000 ms.
        Timer timer = new Timer();
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new CheckUpdateTask(this);// 180秒后执行定时任务
        timer.schedule(timerTask, 180000);
    }
    @Override
	public void onReceive(Context context, Intent intent) {
        // The fields must be filled here first, because checkUpdate reads prefs and context.
        diskCache = DiskCache.getInstance(context);
        this.context = context;
        this.intent=intent;
        prefs = this.context.getSharedPreferences("settings",
				Context.MODE_PRIVATE);                
        checkUpdate();

	}

   

}
