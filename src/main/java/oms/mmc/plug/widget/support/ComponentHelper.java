/*
 * Turns every broadcast receiver declared by this app's own package on or off through
 * PackageManager. setReceiversEnabled reads the receiver list with GET_RECEIVERS and passes it to
 * setComponentsEnabled, which applies one state to each entry.
 */
package oms.mmc.plug.widget.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ComponentHelper {

	public static void enableReceivers(Context ctx) {
		setReceiversEnabled(ctx, true);
	}

	public static void setComponentsEnabled(Context ctx, PackageManager pm,
			ActivityInfo[] res, int newState, int flags) {
		for (ActivityInfo info : res) {
			// Class names are resolved in ctx's package, so the list must come from that same
			// package.
			ComponentName component = new ComponentName(ctx, info.name);
			pm.setComponentEnabledSetting(component, newState, flags);
		}
	}

	public static void setReceiversEnabled(Context ctx, boolean enabled) {
		PackageManager pm = ctx.getPackageManager();
		try {
			PackageInfo pkgInfo = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_RECEIVERS);
			if (pkgInfo != null) {
				int newState = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
						: PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
				// DONT_KILL_APP keeps the app's process running while the component states change.
				int flags = PackageManager.DONT_KILL_APP;
				setComponentsEnabled(ctx, pm, pkgInfo.receivers, newState, flags);
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Not expected for the app's own package name; it is only logged.
			e.printStackTrace();
		}
	}

}
