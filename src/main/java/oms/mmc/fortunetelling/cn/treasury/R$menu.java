package oms.mmc.fortunetelling.cn.treasury;

/**
 * This menu id uses type byte 0x0f, so 2131755010 is 0x7f0f0002.
 */
public final class R$menu {
    public static final int oms_mmc_main = 2131755010;
}
