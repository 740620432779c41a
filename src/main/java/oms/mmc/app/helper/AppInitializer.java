/*
 * Startup hook that takes the Application; init has an empty body, so calling it has no effect.
 */
package oms.mmc.app.helper;

import android.app.Application;

public class AppInitializer {

	public static void init(Application application) {
	}
}
