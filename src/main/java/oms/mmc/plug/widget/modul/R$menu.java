package oms.mmc.plug.widget.modul;

/**
 * Resource ID for a menu, passed to MenuInflater.inflate. It is inlined into callers the same way
 * as the other R constants.
 */
public final class R$menu {
	public static final int alc_wdt_menu = 2131755008;
}
