/*
 * Chooses which almanac app the widget depends on from the alc_version string: "gm" selects the
 * Google Play build, and anything else the inland build. getInstallIntent returns that app's
 * launch intent, or null when no launchable activity is found; callers treat null as not
 * installed.
 */
package oms.mmc.plug.widget.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import oms.mmc.plug.widget.modul.R;

public class WidgetInstallHelper {
    public static Intent getInstallIntent(Context ctx) {
        String ver = ctx.getResources().getString(R.string.alc_version);
        if (ver.equals("gm")) {
            return getLaunchIntent(ctx, "oms.mmc.fortunetelling.gmpay.almanac2");
        }
        return getLaunchIntent(ctx, "oms.mmc.app.almanac_inland");
    }

    public static Intent getLaunchIntent(Context ctx, String packageName) {
        return ctx.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    public static Intent getGmMarketIntent(Context ctx) {
        String plugPackageName = "oms.mmc.fortunetelling.gmpay.almanac2";
        return getMarketIntent(ctx, plugPackageName);
    }

    public static Intent getMarketIntent(Context ctx, String pkgName) {
        final String detailsUri = "market://details?id=";
        Uri uri = Uri.parse(detailsUri + pkgName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Limited to the Play Store app; the intent is returned without being started.
        intent.setPackage("com.android.vending");
        return intent;
    }

}
