/*
 * Turns the icon of a package archive on disk into a Bitmap, even when that package is not
 * installed. It parses the archive through PackageManager and points the application info at the
 * file so the icon can be loaded. A BitmapDrawable icon is returned as is; any other drawable is
 * drawn onto a new ARGB_8888 bitmap of its own size. The result is null for an unparsable archive,
 * an icon without size, or out-of-memory.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * <p>
 * apk的icon加载工具
 * </p>
 */
public class ApkIconLoader {
    /**
     * 加载apk的icon图标
     * 
     * @param context
     * @param apkPath
     * @return
     */
    public static Bitmap loadApkIcon(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath,
                PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source paths at the archive is what lets loadIcon read resources from
            // a package that is not installed.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            try {
                Drawable drawable = appInfo.loadIcon(pm);
                if (drawable instanceof BitmapDrawable) {
                    return ((BitmapDrawable) drawable).getBitmap();
                }
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                // A drawable that reports no positive intrinsic size cannot be sized into a
                // bitmap, so null is returned.
                if (width <= 0 || height <= 0) {
                    return null;
                }
                // Rasterizes the drawable by giving it bounds equal to its intrinsic size and
                // drawing it onto a canvas backed by the new bitmap.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
                return bitmap;
            } catch (OutOfMemoryError e) {

            }
        }
        return null;
    }
}
