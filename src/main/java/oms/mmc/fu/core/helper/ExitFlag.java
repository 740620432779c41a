/*
 * Holds one process-wide boolean switch, written through setEnabled.
 */
package oms.mmc.fu.core.helper;

public class ExitFlag {
	private static boolean enabled;

	public static void setEnabled(boolean enabled) {
		ExitFlag.enabled = enabled;
	}
	
}
