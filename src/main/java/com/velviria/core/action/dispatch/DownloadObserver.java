/*
 * On each change under the watched URI, queries the owner's current downloadId through
 * downloadHelper and posts the three returned ints to the owner's handler as a what-0 message.
 */
package com.velviria.core.action.dispatch;

import android.database.ContentObserver;

/**
 * 下载状态观察者
 * 内容发生变化，开始查询
 * 结果通过handler发送出去 what标识为0
 */
class DownloadObserver extends ContentObserver {

    final DefaultActionHandler owner;

    public DownloadObserver(DefaultActionHandler actionHandler) {
        super(actionHandler.handler);
        owner = actionHandler;
    }

    @Override
    public void onChange(boolean selfChange) {
        int[] result = owner.downloadHelper.queryStatus(owner.downloadId);
        // result[0] and result[1] become arg1 and arg2, and result[2] becomes obj, which
        // DownloadHandler reads as the status.
        owner.handler.sendMessage(owner.handler.obtainMessage(0, result[0], result[1], result[2]));
    }
}
