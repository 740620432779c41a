/*
 * Application subclass holding a global debug flag, off by default; its onAppInit hook does
 * nothing.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import oms.mmc.app.MMCApplication;

public class BaseTaisuiApplication extends MMCApplication {

	public static boolean isDebugMode = false;

	@Override
	public void onAppInit() {
	}
}
