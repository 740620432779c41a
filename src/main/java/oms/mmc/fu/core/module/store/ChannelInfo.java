package oms.mmc.fu.core.module.store;

/**
 * The build's channel, registered in the DataStore under "fy_ver_channel".
 */
public interface ChannelInfo {
	/**
	 * Implementations are looked up by the DataStore key, not by this type.
	 */
	String getChannel();
}
