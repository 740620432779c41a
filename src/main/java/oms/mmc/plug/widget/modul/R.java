package oms.mmc.plug.widget.modul;

public final class R {
	/**
	 * Each field holds an Android resource ID for a dimension, passed to calls such as
	 * Resources.getDimensionPixelSize to read the size in pixels for the current screen density. These
	 * are compile-time constants, so code in other classes copies the numbers into itself; if the
	 * resource table is rebuilt and IDs shift, every class that uses them must be recompiled with it,
	 * or it will look up the wrong resource or fail with Resources.NotFoundException.
	 */
	public static final class dimen {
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

	/**
	 * Each field holds a drawable resource ID for Resources.getDrawable or a setImageResource call.
	 * Since these values are inlined at compile time, changing the resource set without recompiling
	 * all callers leaves them pointing at the wrong image.
	 */
	public static final class drawable {
		public static final int abc_btn_check_material = 2130837506;
		/**
		 * The mtrl_000 and mtrl_015 names are separate drawables for frames of an animation, and each
		 * one has its own ID, so none of them may be removed alone while a selector still lists it.
		 */
		public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
		public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
		public static final int abc_btn_radio_material = 2130837510;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
		public static final int abc_cab_background_internal_bg = 2130837517;
		public static final int abc_cab_background_top_material = 2130837518;
		public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
		public static final int abc_edit_text_material = 2130837522;
		public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
		public static final int abc_ic_clear_mtrl_alpha = 2130837524;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
		public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
		public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
		public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
		public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
		public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
		public static final int abc_item_background_holo_dark = 2130837535;
		public static final int abc_item_background_holo_light = 2130837536;
		public static final int abc_list_divider_mtrl_alpha = 2130837537;
		public static final int abc_list_focused_holo = 2130837538;
		public static final int abc_list_longpressed_holo = 2130837539;
		public static final int abc_list_pressed_holo_dark = 2130837540;
		public static final int abc_list_pressed_holo_light = 2130837541;
		public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
		public static final int abc_list_selector_background_transition_holo_light = 2130837543;
		public static final int abc_list_selector_disabled_holo_dark = 2130837544;
		public static final int abc_list_selector_disabled_holo_light = 2130837545;
		public static final int abc_list_selector_holo_dark = 2130837546;
		public static final int abc_list_selector_holo_light = 2130837547;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
		public static final int abc_popup_background_mtrl_mult = 2130837549;
		public static final int abc_spinner_mtrl_am_alpha = 2130837551;
		public static final int abc_switch_thumb_material = 2130837553;
		public static final int abc_switch_track_mtrl_alpha = 2130837554;
		public static final int abc_tab_indicator_material = 2130837555;
		public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
		public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
		public static final int abc_textfield_default_mtrl_alpha = 2130837559;
		public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
		public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
		public static final int abc_textfield_search_material = 2130837562;
		public static final int alc_base_nav_next = 2130837563;
		public static final int alc_base_nav_prev = 2130837564;
		/**
		 * The nor and sel variants are the normal and selected states; alc_dialog_check_box above them
		 * is a separate ID, so code that sets the plain box must not pass either variant in its place.
		 */
		public static final int alc_dialog_check_box = 2130837565;
		public static final int alc_dialog_check_box_nor = 2130837566;
		public static final int alc_dialog_check_box_sel = 2130837567;
		public static final int alc_icon = 2130837568;
		public static final int alc_main_yangli = 2130837569;
		public static final int alc_selector_base_nav_next_red = 2130837570;
		public static final int alc_selector_base_nav_prev_red = 2130837571;
		public static final int alc_wdt_help = 2130837572;
		public static final int alc_wdt_install_shuli_hua = 2130837573;
		public static final int alc_wdt_install_shuli_icon = 2130837574;
		public static final int alc_wdt_main_bg = 2130837575;
		public static final int alc_wdt_pingfen = 2130837576;
		public static final int alc_wdt_ringt_pull_icon = 2130837577;
		public static final int alc_wdt_setting = 2130837578;
		public static final int alc_wdt_steps_1 = 2130837579;
		public static final int alc_wdt_steps_1_1 = 2130837580;
		public static final int alc_wdt_steps_2 = 2130837581;
		public static final int alc_wdt_steps_2_2 = 2130837582;
		/**
		 * The widget backgrounds are used inside RemoteViews, which only receive the integer ID, so
		 * the launcher process resolves it against this package's resources.
		 */
		public static final int alc_widget_4x4_bg = 2130837583;
		public static final int alc_widget_bg = 2130837584;
		public static final int alc_widget_dialog_bg = 2130837585;
		public static final int alc_widget_install_bg = 2130837586;
		public static final int alc_widget_install_btm_bg = 2130837587;
		public static final int alc_widget_install_btn_bg = 2130837588;
		public static final int alc_widget_install_btn_red_bg = 2130837589;
		public static final int alc_widget_item_current_day_bg = 2130837590;
		public static final int alc_widget_item_select_day_bg = 2130837591;
		public static final int alc_widget_item_xiu_bg = 2130837592;
		public static final int alc_widget_yulan = 2130837593;
		public static final int alc_wtd_round_point = 2130837594;
		public static final int alc_yueli_select_bg = 2130837595;
	}

	/**
	 * Resource ID for an integer value, read with Resources.getInteger. It is a constant, so it is
	 * copied into each class that uses it at build time.
	 */
	public static final class integer {
		public static final int abc_max_action_buttons = 2131558402;
	}

	/**
	 * Each field holds a layout resource ID passed to LayoutInflater.inflate, setContentView or a
	 * RemoteViews constructor. Since these are compile-time constants, rebuilding the resources
	 * without recompiling all callers makes them inflate the wrong layout.
	 */
	public static final class layout {
		public static final int abc_action_bar_title_item = 2130903040;
		public static final int abc_action_bar_up_container = 2130903041;
		public static final int abc_action_bar_view_list_nav_layout = 2130903042;
		public static final int abc_action_menu_item_layout = 2130903043;
		public static final int abc_action_menu_layout = 2130903044;
		public static final int abc_action_mode_bar = 2130903045;
		public static final int abc_action_mode_close_item_material = 2130903046;
		public static final int abc_activity_chooser_view = 2130903047;
		public static final int abc_activity_chooser_view_list_item = 2130903048;
		public static final int abc_expanded_menu_layout = 2130903051;
		public static final int abc_list_menu_item_checkbox = 2130903052;
		public static final int abc_list_menu_item_icon = 2130903053;
		public static final int abc_list_menu_item_layout = 2130903054;
		public static final int abc_list_menu_item_radio = 2130903055;
		public static final int abc_popup_menu_item_layout = 2130903056;
		public static final int abc_screen_content_include = 2130903057;
		public static final int abc_screen_simple = 2130903058;
		public static final int abc_screen_simple_overlay_action_mode = 2130903059;
		public static final int abc_screen_toolbar = 2130903060;
		public static final int abc_search_dropdown_item_icons_2line = 2130903061;
		public static final int abc_search_view = 2130903062;
		public static final int abc_simple_dropdown_hint = 2130903064;
		public static final int activity_main = 2130903067;
		/**
		 * The spelling tansparent is part of the resource name and has to be used exactly as given, in
		 * XML and in Java.
		 */
		public static final int activity_tansparent = 2130903069;
		/**
		 * Layouts for the home screen widget are inflated in the launcher through RemoteViews, which
		 * can only use the view classes that RemoteViews supports.
		 */
		public static final int alc_wdt_calendar_4x4 = 2130903071;
		public static final int alc_wdt_calendar_4x4_grid = 2130903072;
		public static final int alc_wdt_calendar_item_week = 2130903073;
		public static final int alc_wdt_install_shuli = 2130903074;
		public static final int alc_wdt_list_item = 2130903075;
		public static final int alc_wdt_main_dialog = 2130903076;
		public static final int alc_wdt_pingfeng_shuli = 2130903077;
		public static final int alc_wdt_spinner_item = 2130903078;
		public static final int alc_wdt_spinner_item_drop = 2130903079;
		public static final int alc_wdt_steps = 2130903080;
		public static final int alc_wdt_widget_install = 2130903081;
		public static final int main = 2130903127;
		public static final int support_simple_spinner_dropdown_item = 2130903198;
	}

	/**
	 * Resource ID for a menu, passed to MenuInflater.inflate. It is inlined into callers the same way
	 * as the other R constants.
	 */
	public static final class menu {
		public static final int alc_wdt_menu = 2131755008;
	}

	/**
	 * Each field holds a string resource ID for Context.getString or TextView.setText. They are
	 * compile-time constants, so code in other classes keeps the number it was built with and must be
	 * rebuilt along with the resource table.
	 */
	public static final class string {
		public static final int abc_action_bar_home_description = 2131623958;
		public static final int abc_action_bar_home_description_format = 2131623959;
		public static final int abc_action_bar_home_subtitle_description_format = 2131623960;
		public static final int abc_action_bar_up_description = 2131623961;
		public static final int abc_action_menu_overflow_description = 2131623962;
		public static final int abc_action_mode_done = 2131623963;
		public static final int abc_activity_chooser_view_see_all = 2131623964;
		public static final int abc_activitychooserview_choose_application = 2131623965;
		public static final int abc_searchview_description_clear = 2131623967;
		public static final int abc_searchview_description_query = 2131623968;
		public static final int abc_searchview_description_search = 2131623969;
		public static final int abc_searchview_description_submit = 2131623970;
		public static final int abc_searchview_description_voice = 2131623971;
		public static final int abc_shareactionprovider_share_with = 2131623972;
		public static final int abc_shareactionprovider_share_with_application = 2131623973;
		public static final int abc_toolbar_collapse_description = 2131623974;
		public static final int alc_app_name = 2131623978;
		/**
		 * This group of IDs is not in order with the rest, for example 2131624848 next to 2131623979,
		 * so a string ID cannot be assumed to lie in a contiguous range; compare IDs only for
		 * equality.
		 */
		public static final int alc_base_collect = 2131624848;
		/**
		 * The date format strings are read by ID and handed to a formatter, so the text they resolve
		 * to must stay in a form that formatter accepts in every translation.
		 */
		public static final int alc_base_date_format_hm = 2131623979;
		public static final int alc_base_date_format_hms = 2131623980;
		public static final int alc_base_date_format_md = 2131623981;
		public static final int alc_base_date_format_ym = 2131623982;
		public static final int alc_base_date_format_ymd = 2131623983;
		public static final int alc_base_ming_kun = 2131624849;
		public static final int alc_base_ming_qian = 2131624850;
		public static final int alc_base_minggong = 2131624851;
		public static final int alc_base_ok = 2131624847;
		public static final int alc_base_share = 2131624852;
		/**
		 * This ID resolves to a URL kept in the string resources, so the link can change per language
		 * or build without any code change.
		 */
		public static final int alc_base_share_url = 2131623984;
		public static final int alc_base_shengxiao = 2131624853;
		public static final int alc_base_status_error = 2131624854;
		public static final int alc_base_year = 2131623985;
		public static final int alc_data_atom_ruzhai = 2131623986;
		public static final int alc_data_fh = 2131623987;
		public static final int alc_data_ji_cn_e = 2131623988;
		public static final int alc_data_ji_cn_h = 2131623989;
		public static final int alc_data_ji_cn_s = 2131623990;
		public static final int alc_data_ji_cn_t = 2131623991;
		public static final int alc_data_ql = 2131623992;
		public static final int alc_data_tanbing = 2131623993;
		public static final int alc_data_yi_cn_e = 2131623994;
		public static final int alc_data_yi_cn_h = 2131623995;
		public static final int alc_data_yi_cn_s = 2131623996;
		public static final int alc_data_yi_cn_t = 2131623997;
		public static final int alc_text_btn_sure = 2131623998;
		public static final int alc_text_font = 2131623999;
		public static final int alc_text_font_size = 2131624000;
		public static final int alc_text_go_download = 2131624001;
		public static final int alc_text_go_pingfeng = 2131624002;
		public static final int alc_text_go_pingfeng_btn = 2131624003;
		public static final int alc_text_install_shuli = 2131624004;
		public static final int alc_text_install_shuli_btn = 2131624005;
		public static final int alc_text_install_tips = 2131624006;
		public static final int alc_text_luange = 2131624007;
		public static final int alc_text_main_setting = 2131624008;
		public static final int alc_text_region = 2131624009;
		public static final int alc_text_save_setting = 2131624010;
		public static final int alc_text_setting_date = 2131624011;
		public static final int alc_text_setting_gexing = 2131624012;
		public static final int alc_text_show_jiejiari = 2131624013;
		public static final int alc_text_show_luar_jieqi = 2131624014;
		public static final int alc_text_steps_one = 2131624015;
		public static final int alc_text_steps_titile = 2131624016;
		public static final int alc_text_steps_two = 2131624017;
		public static final int alc_text_wallper = 2131624018;
		/**
		 * The spelling firt is part of the resource name and has to be used exactly as given.
		 */
		public static final int alc_text_week_firt = 2131624019;
		public static final int alc_text_widget_install_shuli = 2131624020;
		public static final int alc_text_widget_shuaxin = 2131624021;
		public static final int alc_version = 2131624022;
		public static final int alc_widget_calendar_date = 2131624023;
		public static final int almanac_calendar_year_month = 2131624024;
		public static final int almanac_calendar_year_month_day = 2131624025;
		public static final int almanac_calendar_year_month_day_lunar = 2131624026;
		public static final int almanac_chufu = 2131624027;
		public static final int almanac_chumei = 2131624028;
		public static final int almanac_dashibuyi = 2131624029;
		public static final int almanac_dashibwuyong = 2131624030;
		public static final int almanac_diaoxiu_text = 2131624031;
		public static final int almanac_festival_easter = 2131624032;
		public static final int almanac_fujiu = 2131624033;
		public static final int almanac_guide_button = 2131624034;
		public static final int almanac_hanshi_day = 2131624035;
		public static final int almanac_holiday_text = 2131624036;
		public static final int almanac_huangli_ji = 2131624037;
		public static final int almanac_huangli_jishenyiqu = 2131624038;
		public static final int almanac_huangli_shichen = 2131624039;
		public static final int almanac_huangli_sier_shichen = 2131624040;
		public static final int almanac_huangli_taishen = 2131624041;
		public static final int almanac_huangli_xiongshayiji = 2131624042;
		public static final int almanac_huangli_yi = 2131624043;
		public static final int almanac_ji = 2131624044;
		public static final int almanac_jianchu = 2131624045;
		public static final int almanac_jieqi_time = 2131624046;
		public static final int almanac_menu_more = 2131624047;
		public static final int almanac_mofu = 2131624048;
		public static final int almanac_ri = 2131624049;
		public static final int almanac_rizhishangsu = 2131624050;
		public static final int almanac_rizhisuibo = 2131624051;
		public static final int almanac_rizhiyuebo = 2131624052;
		public static final int almanac_rumei = 2131624053;
		public static final int almanac_wuxingstr = 2131624054;
		public static final int almanac_xingxiu = 2131624055;
		public static final int almanac_xiong = 2131624056;
		public static final int almanac_xiu = 2131624057;
		public static final int almanac_zhengchong = 2131624058;
		public static final int almanac_zhongfu = 2131624059;
		public static final int app_name = 2131624061;
	}

	public static final class array {
		public static final int alc_data_week_days_e = 0x7f08000b;
		public static final int alc_data_week_days_s = 0x7f08000c;
		public static final int alc_data_yiji_auto = 0x7f08000f;
		public static final int alc_data_yiji_ext = 0x7f080010;
		public static final int alc_setting_font = 0x7f080011;
		public static final int alc_setting_font_size = 0x7f080013;
		public static final int alc_setting_language = 0x7f080015;
		public static final int alc_setting_region = 0x7f080016;
		public static final int alc_setting_week_first = 0x7f080017;
		public static final int alc_yiji_ji_items = 0x7f080020;
		public static final int almanac_chongsha_fanwei = 0x7f080022;
		public static final int almanac_fanwei = 0x7f080023;
		public static final int almanac_month_en = 0x7f08002c;
		public static final int almanac_week_cn = 0x7f080030;
		public static final int almanac_week_en = 0x7f080031;
		public static final int almanac_zhirixingshen = 0x7f08003c;
		public static final int oms_mmc_animals = 0x7f08006e;
		public static final int oms_mmc_di_zhi = 0x7f080071;
		public static final int oms_mmc_leap_month = 0x7f080073;
		public static final int oms_mmc_lunar_day = 0x7f080074;
		public static final int oms_mmc_lunar_month = 0x7f080075;
		public static final int oms_mmc_rigan_wuxing = 0x7f080078;
		public static final int oms_mmc_rizhi_wuxing = 0x7f080079;
		public static final int oms_mmc_tian_gan = 0x7f08007b;
	}

	public static final class color {
		public static final int alc_widget_calendar_day_text = 0x7f050006;
		public static final int alc_widget_calendar_weekend_text = 0x7f050007;
		public static final int alc_widget_jieri_color = 0x7f050008;
	}

	public static final class id {
		public static final int alc_dialog_jiejiari = 0x7f0c01e4;
		public static final int alc_dialog_jiejiari_cbx = 0x7f0c01e6;
		public static final int alc_dialog_save = 0x7f0c01ea;
		public static final int alc_dialog_setting_wallper = 0x7f0c01e2;
		public static final int alc_dialog_show_luar_jieqi_cbx = 0x7f0c01e5;
		public static final int alc_dialog_spinner_font = 0x7f0c01e0;
		public static final int alc_dialog_spinner_font_size = 0x7f0c01e1;
		public static final int alc_dialog_spinner_language = 0x7f0c01e7;
		public static final int alc_dialog_spinner_region = 0x7f0c01e8;
		public static final int alc_dialog_spinner_weekfirst = 0x7f0c01e9;
		public static final int alc_install_shuli_btn = 0x7f0c01dd;
		public static final int alc_nav_next = 0x7f0c002f;
		public static final int alc_nav_prev = 0x7f0c0030;
		public static final int alc_show_dialog = 0x7f0c0434;
		public static final int alc_wdt_list_item_date = 0x7f0c01de;
		public static final int alc_wdt_list_item_text = 0x7f0c01df;
		public static final int alc_week_fri = 0x7f0c0046;
		public static final int alc_week_mon = 0x7f0c0048;
		public static final int alc_week_sat = 0x7f0c0049;
		public static final int alc_week_sun = 0x7f0c004a;
		public static final int alc_week_thu = 0x7f0c004b;
		public static final int alc_week_tue = 0x7f0c004c;
		public static final int alc_week_wed = 0x7f0c004d;
		public static final int alc_widget_calendar_date = 0x7f0c00d8;
		public static final int alc_widget_install_shuli = 0x7f0c01ed;
		public static final int alc_widget_listview = 0x7f0c00d9;
		public static final int alc_widget_setting = 0x7f0c00d7;
		public static final int alc_wigdet_shuaxin = 0x7f0c01ee;
	}

	public static final class style {
		public static final int TRANSLUCENTDialog = 0x7f060002;
	}

	public static final class xml {
		public static final int alc_default_preference = 0x7f070000;
	}
}
