/*
 * Opens store pages for a package. openMarketOrFallback first targets the Play Store app directly.
 * If starting that fails, it asks findMarketIntent for an installed handler of market: URIs and
 * retries with it. openMarketDetail skips the targeting, lets the system pick any handler and
 * ignores failures.
 */
package oms.mmc.plug.widget.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.velviria.core.log.Logger;

import java.util.List;

public class AppLauncher {

    public static boolean isJellyBeanOrLater() {
        // API level 16 is Jelly Bean.
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean openMarketOrFallback(Context ctx, String packageName) {
        final String detailsUri = "market://details?id=";
        Uri uri = Uri.parse(detailsUri + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        try {
            ctx.startActivity(intent);
            return true;
        } catch (Exception ecx) {
            Logger.error(ecx.getMessage(), ecx);
        }

        Intent maybeMarketIntent = findMarketIntent(ctx);
        if (maybeMarketIntent == null) {
            return false;
        }

        Intent roughMarketIntent = maybeMarketIntent;

        // The found intent carries only a package, so the details URI is attached here before
        // starting it.
        roughMarketIntent.setData(uri);

        try {
            ctx.startActivity(roughMarketIntent);
            return true;
        } catch (ActivityNotFoundException ecx) {
            Logger.error(ecx.getMessage(), ecx);
            return false;
        }
    }

    /**
     * Checks whether there is an installed acivity that will attempt to open
     * market: URIs.
     */
    public static Intent findMarketIntent(Context ctx) {
        final String detailsUri = "market://details?id=";
        // Queries with the URI prefix alone; no package id is needed to find handlers of this URI
        // form.
        Intent roughIntent = new Intent(Intent.ACTION_VIEW, Uri
                .parse(detailsUri));

        try {
            List<ResolveInfo> handlers = ctx.getPackageManager()
                    .queryIntentActivities(roughIntent, 0);
            if (handlers == null || handlers.size() <= 0) {
                return null;
            }

            // Only a handler from the Play Store package is accepted; other market handlers lead
            // to null.
            for (int ix = 0; ix < handlers.size(); ix++) {
                ResolveInfo info = handlers.get(ix);
                if ("com.android.vending".equals(info.activityInfo.packageName)) {
                    Intent marketIntent = new Intent();
                    marketIntent.setPackage(info.activityInfo.packageName);
                    // The returned intent has only its package set; callers must add the data URI,
                    // as openMarketOrFallback does.
                    return marketIntent;
                }
            }

            return null;
        } catch (Exception e) {
            Logger.error("", e);
        }
        return null;
    }

    public static void openMarketDetail(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Failures, including no handler at all, are silently ignored.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
