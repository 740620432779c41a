package oms.mmc.plug.widget.modul;

/**
 * Resource ID for an integer value, read with Resources.getInteger. It is a constant, so it is
 * copied into each class that uses it at build time.
 */
public final class R$integer {
	public static final int abc_max_action_buttons = 2131558402;
}
