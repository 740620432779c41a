/*
 * Reads one download's progress and status from DownloadManager by id and returns them as a
 * three-int array, falling back to fixed defaults when no row comes back.
 */
package com.velviria.core.action.download;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * 下载状态查询
 */
public class DownloadHelper {

    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");

    private DownloadManager downloadManager;

    public DownloadHelper(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /**
     * {已下载字节, 总字节, 状态}，查不到时 {-1, -1, 0}
     */
    public int[] queryStatus(long id) {
        // Defaults kept when the cursor is null or has no rows.
        int[] result = new int[]{-1, -1, 0};
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return result;
        }
        try {
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent; the
                // cursor is still closed by finally.
                result[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                result[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                result[2] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
