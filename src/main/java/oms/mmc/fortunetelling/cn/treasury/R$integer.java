package oms.mmc.fortunetelling.cn.treasury;

/**
 * This class uses type byte 0x0c. For example, 2131558402 is 0x7f0c0002. These are resource ids
 * for integer values, not the integer values themselves.
 */
public final class R$integer {
    public static final int abc_max_action_buttons = 2131558402;
    /**
     * The category constants are numbered one after another, 2131558405 to 2131558412. Code that
     * depends on their order must follow the number order, not the order of the names.
     */
    public static final int oms_mmc_lingji_category_blessing = 2131558405;
    public static final int oms_mmc_lingji_category_caiyun_guangyun = 2131558406;
    public static final int oms_mmc_lingji_category_divination = 2131558407;
    public static final int oms_mmc_lingji_category_hesperian_fate = 2131558408;
    public static final int oms_mmc_lingji_category_hexagramssign = 2131558409;
    public static final int oms_mmc_lingji_category_loverspair = 2131558410;
    public static final int oms_mmc_lingji_category_tools = 2131558411;
    public static final int oms_mmc_lingji_category_tradition_fate = 2131558412;
    public static final int oms_mmc_push_language = 2131558413;
}
