/*
 * Carries out dispatched actions through Android intents: URLs and market links open with
 * ACTION_VIEW, JSON payloads start a named component or TipDialogActivity, and launchApp starts
 * the app's launcher activity. For a download, the JSON payload becomes an AppInfo, the APK is
 * queued with DownloadManager, and a DownloadObserver registered on DownloadHelper.CONTENT_URI
 * forwards status to a DownloadHandler on the main looper. The fields downloadHelper, apkName,
 * observer, handler and downloadId are shared with those two classes, which read them and clear
 * them after a successful download starts installApk.
 */
package com.velviria.core.action.dispatch;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.velviria.core.action.download.DownloadHelper;
import com.velviria.core.action.model.AppInfo;
import com.velviria.core.action.model.ModuleInfo;
import com.velviria.core.action.model.TipActivityInfo;
import com.velviria.core.action.ui.TipDialogActivity;
import com.velviria.core.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultActionHandler implements ActionHandler {

    /**
     * 下载管理器
     */
    DownloadHelper downloadHelper;
    /**
     * 应用名称
     */
    String apkName;
    /**
     * 下载状态观察者
     */
    DownloadObserver observer;
    /**
     * 处理观察者处理的信息
     */
    Handler handler;
    /**
     * 下载项唯一id
     */
    long downloadId = 0;

    /**
     * 解析应用信息
     */
    private AppInfo parseAppInfo(String appinfoStr) {
        // Returns null only when the string is not a JSON object; missing keys become empty
        // strings through optString, e.g. {"packname":"a.b","version":"2"} gives empty title, desc
        // and url.
        AppInfo appinfo = null;
        try {
            JSONObject json = new JSONObject(appinfoStr);
            appinfo = new AppInfo();
            appinfo.title = json.optString("title");
            appinfo.desc = json.optString("desc");
            appinfo.url = json.optString("url");
            appinfo.packName = json.optString("packname");
            appinfo.version = json.optString("version");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appinfo;
    }


    /**
     * 开始下载
     */
    private void startDownload(Context context, AppInfo appInfo) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadHelper = new DownloadHelper(dm);
        observer = new DownloadObserver(this);
        handler = new DownloadHandler(this, context, Looper.getMainLooper());
        // With notifyForDescendants true, changes to child URIs of CONTENT_URI also reach the
        // observer; registering before enqueue means status changes right after queuing are not
        // missed.
        context.getContentResolver().registerContentObserver(DownloadHelper.CONTENT_URI, true, observer);
        // Ensures the public "mmcumpush" directory exists, since the request below writes its file
        // there.
        File cachePath = Environment.getExternalStoragePublicDirectory("mmcumpush");
        if (!cachePath.exists() || !cachePath.isDirectory()) {
            cachePath.mkdirs();
        }
        Uri downloadUrl = Uri.parse(appInfo.url);
        DownloadManager.Request request1 = new DownloadManager.Request(downloadUrl);
        // Example: packname "com.ex.app" and version "1.2" give "com.ex.app_1.2.apk";
        // DownloadHandler rebuilds the install path from this field, so it must stay set until the
        // download succeeds.
        apkName = appInfo.packName + "_" + appInfo.version + ".apk";
        request1.setDestinationInExternalPublicDir("mmcumpush", apkName);
        request1.setTitle(appInfo.title);
        if (!TextUtils.isEmpty(appInfo.desc)) {
            request1.setDescription(appInfo.desc);
        }
        // Shows a notification while downloading and after completion; the call is made only on
        // Honeycomb or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        request1.setVisibleInDownloadsUi(false);
        // Wi-Fi only, so off Wi-Fi the download stays pending and the handler keeps ignoring its
        // status.
        request1.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request1.setMimeType("application/vnd.android.package-archive");
        // The returned id is what DownloadObserver queries on each change.
        downloadId = dm.enqueue(request1);
    }

    /**
     * 解析提示信息
     */
    private TipActivityInfo parseTipInfo(String str) {
        // Returns null if the string is not JSON or "button" is missing or not an array;
        // non-object array entries are skipped, so [{"title":"OK"}, 5] yields one button titled
        // "OK" with empty action and actioncontent.
        TipActivityInfo tipActivityInfo = null;
        JSONObject json;
        try {
            json = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
            return tipActivityInfo;
        }
        tipActivityInfo = new TipActivityInfo();
        tipActivityInfo.tipTitle = json.optString("title");
        tipActivityInfo.tipContent = json.optString("content");
        JSONArray jsonArray;
        try {
            jsonArray = json.getJSONArray("button");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        List<TipActivityInfo.DicBtn> btns = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj;
            try {
                obj = jsonArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            TipActivityInfo.DicBtn btn = new TipActivityInfo.DicBtn();
            btn.title = obj.optString("title");
            btn.action = obj.optString("action");
            btn.actionContent = obj.optString("actioncontent");
            btns.add(btn);
        }
        tipActivityInfo.dicBtns = btns;
        return tipActivityInfo;
    }

    /**
     * 解析数据
     */
    private ModuleInfo parseModuleInfo(String data) {
        // Returns null only for invalid JSON; absent "modulename" or "data" become empty strings.
        ModuleInfo moduleInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            moduleInfo = new ModuleInfo();
            moduleInfo.moduleName = jsonObject.optString("modulename");
            moduleInfo.data = jsonObject.optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return moduleInfo;
    }

    /**
     * 安装
     * <p>
     * 检测安装包的有效性（简单的）
     * 提供应用安装包的绝对路径即可
     * </p>
     *
     * @param context 上下文
     * @param absPath 应用安装包绝对路径
     */
    public static boolean installApk(Context context, String absPath) {
        boolean flag = false;
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(absPath);
        if (file != null && file.length() > 0 && file.exists() && file.isFile()) {
            final Uri data = Uri.parse("file://" + absPath);
            final String type = "application/vnd.android.package-archive";
            intent.setDataAndType(data, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            flag = true;
        }
        return flag;
    }

    /**
     * 下载应用
     *
     * @param context 上下文
     * @param data    下载应用数据
     */
    private void downloadAndInstall(Context context, String data) {
        // Nothing is downloaded when the payload does not parse as JSON.
        if (Logger.enabled) {
            Logger.info("action", "下载应用");
        }
        AppInfo appInfo = parseAppInfo(data);
        if (null != appInfo) {
            if (Logger.enabled) {
                Logger.info("action", data);
                Logger.info("action", appInfo.toString());
            }
            startDownload(context, appInfo);
        }
    }


    /**
     * 弹出提示框
     *
     * @param context 上下文
     * @param data    提示框数据
     */
    private void showTipActivity(Context context, String data) {
        // The parsed info goes to TipDialogActivity as the "data" extra; a null result from
        // parseTipInfo starts nothing.
        TipActivityInfo tipActivityInfo = parseTipInfo(data);
        if (null != tipActivityInfo) {
            try {
                Intent intent = new Intent(context, TipDialogActivity.class);
                intent.putExtra("data", tipActivityInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                if (Logger.enabled) {
                    Logger.error("action", "TipDialogActivity 该类找不到" + e.getMessage());
                }
            }
        }
    }

    @Override
    public void launchApp(Context context) {

        // getLaunchIntentForPackage gives null when the app has no launcher activity; then only a
        // warning is logged, which Logger prints even when disabled.
        PackageManager pm = context.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            Logger.warn("action", "handleMessage(): cannot find app: " + context.getPackageName());
        } else {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
            if (Logger.enabled)
                Logger.debug("action", "handleMessage(): lunach app: " + context.getPackageName());
        }
    }

    @Override
    public void openUrl(Context context, String url) {
        // Null, empty and whitespace-only strings are ignored; otherwise any app handling
        // ACTION_VIEW for the parsed URI opens it, and ActivityNotFoundException propagates to the
        // caller.
        if (url != null && !TextUtils.isEmpty(url.trim())) {
            if (Logger.enabled)
                Logger.info("action", "handleMessage(): open url: " + url);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    /**
     * True while the download is still in progress; DownloadHandler acts only when this is false,
     * and installs only on STATUS_SUCCESSFUL, so STATUS_FAILED changes nothing.
     */
    public boolean isSupportedType(int downloadStatus) {
        return downloadStatus == DownloadManager.STATUS_PAUSED
                || downloadStatus == DownloadManager.STATUS_PENDING
                || downloadStatus == DownloadManager.STATUS_RUNNING;
    }

    @Override
    public void openLink(Context context, String url) {
        // Behaves exactly like openUrl.
        if (url != null && !TextUtils.isEmpty(url.trim())) {
            if (Logger.enabled)
                Logger.info("action", "handleMessage(): open url: " + url);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    @Override
    public void openLibrary(Context context, String data) {
        // Only logs; the payload is not used.
        if (Logger.enabled)
            Logger.info("action", "打开宝库");
    }

    @Override
    public void openMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(it);
        } catch (Exception e) {
            Logger.warn("action", "打开应用市场，包名有错");
        }
    }

    @Override
    public void downloadApp(Context context, String data) {
        downloadAndInstall(context, data);
    }


    @Override
    public void showTipDialog(Context context, String data) {
        if (Logger.enabled)
            Logger.info("action", "弹提示框");
        showTipActivity(context, data);
    }

    @Override
    public void handleCustomEvent(Context context, String data) {
        // Only logs; the payload is not used.
        if (Logger.enabled)
            Logger.info("action", "留待备用的自定义事件");
    }

    @Override
    public void startComponent(Context context, String data) {
        ModuleInfo moduleInfo = parseModuleInfo(data);
        if (null != moduleInfo) {
            try {
                Intent intent = new Intent();
                // moduleName must be a fully qualified class name of an activity in this app's own
                // package, since setClassName pairs it with the context's package; data travels as
                // the "data" string extra.
                intent.setClassName(context, moduleInfo.moduleName);
                intent.putExtra("data", moduleInfo.data);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                if (Logger.enabled)
                    Logger.error("action", moduleInfo.moduleName + "该类找不到" + e.getMessage());
            }
        }
    }

}
