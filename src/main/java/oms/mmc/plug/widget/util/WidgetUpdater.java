/*
 * Records in preferences, under the key "installshuli", that the dependent almanac app is
 * launchable.
 */
package oms.mmc.plug.widget.util;

import android.content.Context;
import android.content.Intent;

import oms.mmc.plug.widget.setting.SettingsHelper;
import oms.mmc.plug.widget.support.WidgetInstallHelper;

public class WidgetUpdater {

    private static String installShuliKey = "installshuli";

    public static void updateInstallState(Context context) {
        // This reads the XML default for the key, not the stored value, before true is written
        // when the app is found.
        boolean install = SettingsHelper.getDefaultBoolean(context, installShuliKey);
        Intent intent = WidgetInstallHelper.getInstallIntent(context);
        if (!install && intent != null) {
            SettingsHelper.putBoolean(context, installShuliKey, true);
        }
    }
}
