package oms.mmc.plug.widget.modul;

/**
 * Each field holds a drawable resource ID for Resources.getDrawable or a setImageResource call.
 * Since these values are inlined at compile time, changing the resource set without recompiling
 * all callers leaves them pointing at the wrong image.
 */
public final class R$drawable {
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
