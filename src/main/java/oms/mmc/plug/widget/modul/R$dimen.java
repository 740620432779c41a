package oms.mmc.plug.widget.modul;

/**
 * Each field holds an Android resource ID for a dimension, passed to calls such as
 * Resources.getDimensionPixelSize to read the size in pixels for the current screen density. These
 * are compile-time constants, so code in other classes copies the numbers into itself; if the
 * resource table is rebuilt and IDs shift, every class that uses them must be recompiled with it,
 * or it will look up the wrong resource or fail with Resources.NotFoundException.
 */
public final class R$dimen {
	/**
	 * IDs in this class all share the same upper bytes, which mark the package and resource type;
	 * only the low part counts up through the entries. Gaps in the sequence, such as the jump from
	 * 2131427331 to 2131427335, are entries not listed here, so no new field may take a missing
	 * number by hand.
	 */
	public static final int abc_action_bar_default_height_material = 2131427329;
	public static final int abc_action_bar_default_padding_material = 2131427330;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131427331;
	public static final int abc_action_bar_progress_bar_size = 2131427335;
	public static final int abc_action_bar_stacked_max_height = 2131427336;
	public static final int abc_action_bar_stacked_tab_max_width = 2131427337;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131427338;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131427339;
	public static final int abc_action_button_min_height_material = 2131427340;
	public static final int abc_action_button_min_width_material = 2131427341;
	public static final int abc_action_button_min_width_overflow_material = 2131427342;
	public static final int abc_config_prefDialogWidth = 2131427348;
	public static final int abc_control_inset_material = 2131427350;
	public static final int abc_control_padding_material = 2131427351;
	public static final int abc_dropdownitem_icon_width = 2131427359;
	public static final int abc_dropdownitem_text_padding_left = 2131427360;
	public static final int abc_dropdownitem_text_padding_right = 2131427361;
	public static final int abc_panel_menu_list_width = 2131427367;
	public static final int abc_search_view_preferred_width = 2131427368;
	public static final int abc_search_view_text_min_width = 2131427369;
	public static final int abc_text_size_body_1_material = 2131427371;
	public static final int abc_text_size_body_2_material = 2131427372;
	public static final int abc_text_size_button_material = 2131427373;
	public static final int abc_text_size_caption_material = 2131427374;
	public static final int abc_text_size_display_1_material = 2131427375;
	public static final int abc_text_size_display_2_material = 2131427376;
	public static final int abc_text_size_display_3_material = 2131427377;
	public static final int abc_text_size_display_4_material = 2131427378;
	public static final int abc_text_size_headline_material = 2131427379;
	public static final int abc_text_size_large_material = 2131427380;
	public static final int abc_text_size_medium_material = 2131427381;
	public static final int abc_text_size_menu_material = 2131427382;
	public static final int abc_text_size_small_material = 2131427383;
	public static final int abc_text_size_subhead_material = 2131427384;
	public static final int abc_text_size_subtitle_material_toolbar = 2131427385;
	public static final int abc_text_size_title_material = 2131427386;
	public static final int abc_text_size_title_material_toolbar = 2131427387;
	public static final int activity_horizontal_margin = 2131427388;
	public static final int activity_vertical_margin = 2131427389;
	/**
	 * The 4x4 widget sizes are looked up by ID, so a layout built for a different widget size
	 * needs its own entries rather than reuse of these.
	 */
	public static final int alc_widget_4x4_date_textsize = 2131427390;
	public static final int alc_widget_4x4_jieri_textsize = 2131427391;
	public static final int alc_widget_4x4_jieri_top = 2131427392;
	public static final int alc_widget_4x4_top_height = 2131427393;
	/**
	 * The height fields end in x1 to x4 while the width fields end in 1x to 4x; any code that
	 * builds these names as strings for Resources.getIdentifier must keep each spelling exactly as
	 * it stands here.
	 */
	public static final int alc_widget_height_x1 = 2131427394;
	public static final int alc_widget_height_x2 = 2131427395;
	public static final int alc_widget_height_x3 = 2131427396;
	public static final int alc_widget_height_x4 = 2131427397;
	public static final int alc_widget_width_1x = 2131427398;
	public static final int alc_widget_width_2x = 2131427399;
	public static final int alc_widget_width_3x = 2131427400;
	public static final int alc_widget_width_4x = 2131427401;
	/**
	 * The numbers in these names are part of the names only; the size each one resolves to comes
	 * from the resource files and can differ by screen configuration. Sorting is by text, which is
	 * why almanac_textsize_9 comes after almanac_textsize_22.
	 */
	public static final int almanac_textsize_11 = 2131427402;
	public static final int almanac_textsize_12 = 2131427403;
	public static final int almanac_textsize_13 = 2131427404;
	public static final int almanac_textsize_14 = 2131427405;
	public static final int almanac_textsize_15 = 2131427406;
	public static final int almanac_textsize_16 = 2131427407;
	public static final int almanac_textsize_18 = 2131427408;
	public static final int almanac_textsize_20 = 2131427409;
	public static final int almanac_textsize_22 = 2131427410;
	public static final int almanac_textsize_9 = 2131427411;
	public static final int dialog_fixed_height_major = 2131427412;
	public static final int dialog_fixed_height_minor = 2131427413;
	public static final int dialog_fixed_width_major = 2131427414;
	public static final int dialog_fixed_width_minor = 2131427415;
	/**
	 * The disabled_alpha entries are listed under dimen, so they are read with
	 * Resources.getDimension or getFloat, not as colors.
	 */
	public static final int disabled_alpha_material_dark = 2131427416;
	public static final int disabled_alpha_material_light = 2131427417;
	/**
	 * Entries are sorted as text, so mmc_text_size_100 sits between 10 and 11. A loop that walks
	 * IDs upward by number will not visit these sizes in numeric order.
	 */
	public static final int mmc_text_size_1 = 2131427422;
	public static final int mmc_text_size_10 = 2131427423;
	public static final int mmc_text_size_100 = 2131427424;
	public static final int mmc_text_size_11 = 2131427425;
	public static final int mmc_text_size_12 = 2131427426;
	public static final int mmc_text_size_120 = 2131427427;
	public static final int mmc_text_size_13 = 2131427428;
	public static final int mmc_text_size_14 = 2131427429;
	public static final int mmc_text_size_15 = 2131427430;
	public static final int mmc_text_size_16 = 2131427431;
	public static final int mmc_text_size_17 = 2131427432;
	public static final int mmc_text_size_18 = 2131427433;
	public static final int mmc_text_size_19 = 2131427434;
	public static final int mmc_text_size_2 = 2131427435;
	public static final int mmc_text_size_20 = 2131427436;
	public static final int mmc_text_size_21 = 2131427437;
	public static final int mmc_text_size_22 = 2131427438;
	public static final int mmc_text_size_23 = 2131427439;
	public static final int mmc_text_size_24 = 2131427440;
	public static final int mmc_text_size_25 = 2131427441;
	public static final int mmc_text_size_26 = 2131427442;
	public static final int mmc_text_size_27 = 2131427443;
	public static final int mmc_text_size_28 = 2131427444;
	public static final int mmc_text_size_29 = 2131427445;
	public static final int mmc_text_size_3 = 2131427446;
	public static final int mmc_text_size_30 = 2131427447;
	public static final int mmc_text_size_31 = 2131427448;
	public static final int mmc_text_size_32 = 2131427449;
	public static final int mmc_text_size_33 = 2131427450;
	public static final int mmc_text_size_34 = 2131427451;
	public static final int mmc_text_size_35 = 2131427452;
	public static final int mmc_text_size_36 = 2131427453;
	public static final int mmc_text_size_37 = 2131427454;
	public static final int mmc_text_size_38 = 2131427455;
	public static final int mmc_text_size_39 = 2131427456;
	public static final int mmc_text_size_4 = 2131427457;
	public static final int mmc_text_size_40 = 2131427458;
	public static final int mmc_text_size_41 = 2131427459;
	public static final int mmc_text_size_42 = 2131427460;
	public static final int mmc_text_size_43 = 2131427461;
	public static final int mmc_text_size_44 = 2131427462;
	public static final int mmc_text_size_45 = 2131427463;
	public static final int mmc_text_size_46 = 2131427464;
	public static final int mmc_text_size_47 = 2131427465;
	public static final int mmc_text_size_48 = 2131427466;
	public static final int mmc_text_size_49 = 2131427467;
	public static final int mmc_text_size_5 = 2131427468;
	public static final int mmc_text_size_6 = 2131427469;
	public static final int mmc_text_size_7 = 2131427470;
	public static final int mmc_text_size_8 = 2131427471;
	public static final int mmc_text_size_80 = 2131427472;
	public static final int mmc_text_size_9 = 2131427473;
	/**
	 * The spelling heigh is part of the resource name and has to match it exactly in XML and in
	 * Java.
	 */
	public static final int oms_mmc_ad_heigh = 2131427477;
	public static final int oms_mmc_dp0 = 2131427478;
	public static final int oms_mmc_dp1 = 2131427479;
	public static final int oms_mmc_dp20 = 2131427480;
	public static final int oms_mmc_dp25 = 2131427481;
	public static final int oms_mmc_dp30 = 2131427482;
	public static final int oms_mmc_dp35 = 2131427483;
	public static final int oms_mmc_dp40 = 2131427484;
	public static final int oms_mmc_dp45 = 2131427485;
	public static final int oms_mmc_dp50 = 2131427486;
	public static final int oms_mmc_index_text_size = 2131427488;
	public static final int oms_mmc_large = 2131427489;
	public static final int oms_mmc_lunar_date_font_size = 2131427490;
	public static final int oms_mmc_media = 2131427491;
	public static final int oms_mmc_multi_pay_dialog_margin_left = 2131427492;
	public static final int oms_mmc_multi_pay_dialog_margin_top = 2131427493;
	public static final int oms_mmc_small = 2131427494;
	public static final int oms_mmc_xlarge = 2131427495;
	public static final int oms_mmc_xxlarge = 2131427496;
}
