/*
 * Plain holder for a shop entry's title, url and open flag, filled by ShopConfigLoader.
 */
package oms.mmc.util;

public class ShopConfig {
	public String title, url;
	public boolean isOpen;
}
