/*
 * Runs on the looper it is given, the main looper in startDownload, and handles only messages with
 * what 0, whose obj carries a download status. When that status is STATUS_SUCCESSFUL it rebuilds
 * the APK path from owner.apkName, starts installation, and then resets the owner's download
 * state, unregisters the observer and discards itself.
 */
package com.velviria.core.action.dispatch;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

/**
 * 观察者处理后的类
 */
class DownloadHandler extends Handler {

    final DefaultActionHandler owner;
    Context context;

    public DownloadHandler(DefaultActionHandler owner, Context context, Looper looper) {
        super(looper);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // obj must be an Integer; DownloadObserver puts the third value from queryStatus
                // there.
                int status = (int) msg.obj;
                if (!owner.isSupportedType(status)) {
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // Example: storage root "/storage/emulated/0" and apkName "a_1.apk" give
                        // "/storage/emulated/0/mmcumpush/a_1.apk", the same public directory the
                        // request wrote to.
                        String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                                .append(File.separator)
                                .append("mmcumpush")
                                .append(File.separator)
                                .append(owner.apkName).toString();
                        owner.installApk(context, path);
                        // Cleanup comes after installApk because the path needed apkName; pending
                        // status messages are removed before the owner's handler reference is
                        // dropped.
                        owner.downloadId = 0;
                        owner.apkName = null;
                        owner.downloadHelper = null;
                        context.getContentResolver().unregisterContentObserver(owner.observer);
                        owner.observer = null;
                        owner.handler.removeCallbacksAndMessages(null);
                        owner.handler = null;
                    }
                }
                break;
            default:
                break;
        }
    }
}
