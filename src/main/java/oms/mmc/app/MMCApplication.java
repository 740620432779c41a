/*
 * Application base whose onCreate marks the process as in the foreground, then sets up Umeng
 * analytics, other components, debug logging, the log directory and a DataStore, in that order. It
 * also holds static state for the whole app, such as the pay callback handed out by getWxPay. It
 * offers Umeng update checks with a dialog, and uploads saved logs as error reports.
 */
package oms.mmc.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.io.File;
import java.io.IOException;

import oms.mmc.app.helper.AppInitializer;
import oms.mmc.app2.UmengConfig;
import oms.mmc.data.DataStore;
import oms.mmc.pay.wxpay.WXPayCallback;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.PackageUtils;
import oms.mmc.util.PathConstants;
import oms.mmc.widget.UpdateDialog;
import oms.mmc.widget.UpdateDialogListener;

/**
 * <h1>该类为基类Application</h1>
 */
public class MMCApplication extends Application {

    private static Activity currentActivity;
    /**
     * 微信支付回调
     */
    static WXPayCallback wxPay;

    /**
     * Set true by markForeground, which onCreate calls first.
     */
    static boolean inForeground = false;

    public static void markForeground() {
        inForeground = true;
    }

    public static WXPayCallback getWxPay() {
        // Returns the stored callback when there is no current activity, or the current one is not
        // finishing. A finishing activity, or a null wxPay, gives null.
        if (currentActivity == null || !currentActivity.isFinishing()) {
            if (wxPay != null) {
                return wxPay;
            }
        }
        return null;

    }

    /**
     * <p>
     * 友盟统计，
     */

    protected void initAnalytics() {
        String appKey = UmengConfig.getUmengAppKey(this);
        String channel = UmengConfig.getUmengChannel(this);

        if (DeviceFileUtils.isEmpty(appKey) || DeviceFileUtils.isEmpty(channel)) {
            // TODO 是否要抛出一个异常
            new NullPointerException("友盟id或渠道为空，请检查app.properies文件是否添加");
        }
        // Both values come from UmengConfig, the same source that getChannel and initCacheDir use.
        AnalyticsConfig.setAppkey(appKey);
        AnalyticsConfig.setChannel(channel);

    }

    public void checkUpdate(Activity activity, boolean isSilent, final UpdateListener listener) {
        UmengUpdateAgent.b(false);
        UmengUpdateAgent.a(false);
        UmengUpdateAgent.setChannel(getChannel());
        // The UpdateCallback holds this application, the activity, the silent flag and the
        // caller's listener, so update results reach the listener through it.
        UmengUpdateAgent.setUpdateListener(new UpdateCallback(this, activity, isSilent, listener));
        UmengUpdateAgent.a(this);

    }


    public void showUpdateDialog(Context context, UpdateResponse updateInfo) {
        // An Activity context gets the project's UpdateDialog, not forced and with no listener.
        // Any other context has the response passed to UmengUpdateAgent instead.
        if (context instanceof Activity) {
            UpdateDialog dialog = new UpdateDialog(context);
            dialog.setUpdateResponse(updateInfo);
            dialog.setForceUpdate(false);
            dialog.setListener((UpdateDialogListener) null);
            dialog.show();
        } else {
            UmengUpdateAgent.a(context, updateInfo);
        }
    }


    /**
     * 初始化其它组件
     */
    protected void initComponents() {
        AppInitializer.init(this);
    }

    /**
     * 根据包信息决定是否开启调试日志
     */

    protected void initLogging() {
        String debug = PackageUtils.getPackageString(this, getPackageName());
        // An empty package string turns debug logging on. A null or any non-empty value turns it
        // off.
        if ("".equalsIgnoreCase(debug)) {
            LogUtil.setDebug(true);
        } else {
            LogUtil.setDebug(false);
        }

    }

    /**
     * 有 SD 卡时把日志保存到以友盟 appKey 命名的目录，非调试模式下上传以前缓存的日志
     */
    protected void initCacheDir() {
        // Without a mounted SD card, logs are not saved to the card and nothing is uploaded.
        if (!DeviceFileUtils.isSdCardMounted()) {
            LogUtil.setSaveToSd(false);
            return;
        } else {
            String appKey = UmengConfig.getUmengAppKey(this);
            // With no appKey, the SD-card setting is left as it was, no directory is made and
            // nothing is uploaded.
            if (!DeviceFileUtils.isEmpty(appKey)) {

                LogUtil.setSaveToSd(true);
                File dir = new File(PathConstants.LOG_DIR, appKey);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                LogUtil.setLogDir(dir.getAbsolutePath());

                // Uploads run on a background thread only outside debug mode, so debug runs keep
                // their saved logs.
                if (!LogUtil.isDebug) {
                    Thread thread = new Thread(new CacheUploadTask(this));
                    thread.start();
                }
            }

        }
    }

    /**
     * Sends each file in the log directory as one MobclickAgent error report, starting with device
     * info and a newline, then deletes the file. A file that fails to read is skipped and kept for
     * the next run. For example, three files with one unreadable give two reports and leave one
     * file behind.
     */
    protected void uploadCachedLogs() {
        String cacheDir = LogUtil.getLogDir();
        File fileCacheDir = new File(cacheDir);
        if (fileCacheDir.exists()) {
            File[] filearr = fileCacheDir.listFiles();
            if (filearr != null && filearr.length != 0) {
                String error = LogUtil.getDeviceInfo(MMCApplication.this);
                int size = filearr.length;
                for (int i = 0; i < size; i++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(error).append("\n");
                    try {
                        sb.append(DeviceFileUtils.readFile(filearr[i]));
                    } catch (IOException e) {
                        continue;
                    }
                    MobclickAgent.reportError(MMCApplication.this, sb.toString());
                    filearr[i].delete();
                }
            }
        }
    }

    /**
     * 数据存储
     */

    protected void initDataStore() {
        // Created last in onCreate, so getDataStore returns null until onCreate has finished.
        dataStore = new DataStore();
    }

    private DataStore dataStore;

    public DataStore getDataStore() {
        return dataStore;
    }


    public String getChannel() {
        return UmengConfig.getUmengChannel(this);
    }


    public void onAppInit() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        markForeground();
        initAnalytics();
        initComponents();
        // Must come before initCacheDir, which reads LogUtil.isDebug to decide whether to upload.
        initLogging();
        initCacheDir();
        initDataStore();
    }
}
