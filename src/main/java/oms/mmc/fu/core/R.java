package oms.mmc.fu.core;

public final class R {
	/**
	 * Each constant is an Android resource id in the 0xPPTTEEEE form: the top byte is the package, the
	 * next byte is the resource type, and the low 16 bits are the entry index. All ids here share the
	 * prefix 0x7F02. They are static final ints with constant initializers, so Java inlines them into
	 * every class compiled against them. If this class is regenerated with new values, those callers
	 * still hold the old numbers until they are recompiled too.
	 */
	public static final class drawable {
		//drawable
		public static final int fy_btn_default = 2130837671;
		/**
		 * Ids in this block rise by one per line, in name order, starting from 2130837671. That value
		 * is 0x7F0200A7, which is entry 167 of the drawable type. Entries 0 to 57 are the abc_ block
		 * further down, so an id says nothing about where its line sits in this file.
		 */
		public static final int fy_checkbox_checked = 2130837672;
		public static final int fy_checkbox_unchecked = 2130837673;
		public static final int fy_count_radio_checked = 2130837674;
		public static final int fy_count_radio_unchecked = 2130837675;
		public static final int fy_dade_background = 2130837676;
		public static final int fy_dade_box_bottom = 2130837677;
		public static final int fy_dade_box_status_init = 2130837678;
		public static final int fy_dade_box_status_jia = 2130837679;
		public static final int fy_dade_box_status_kai = 2130837680;
		public static final int fy_dade_box_status_qing = 2130837681;
		public static final int fy_dade_mian = 2130837682;
		public static final int fy_dade_new = 2130837683;
		public static final int fy_dade_qing = 2130837684;
		public static final int fy_dade_title = 2130837685;
		public static final int fy_dade_top_background = 2130837686;
		public static final int fy_dade_top_board = 2130837687;
		public static final int fy_dade_top_point = 2130837688;
		public static final int fy_dialog_picker_bck_1 = 2130837689;
		public static final int fy_dialog_picker_bck_2 = 2130837690;
		public static final int fy_dialog_picker_btn_choice = 2130837691;
		public static final int fy_dialog_picker_btn_confirm = 2130837692;
		public static final int fy_dot = 2130837693;
		public static final int fy_head_notie = 2130837694;
		public static final int fy_ic_launcher = 2130837695;
		public static final int fy_icon_bazi = 2130837696;
		public static final int fy_icon_hehun = 2130837697;
		public static final int fy_icon_ziwei = 2130837698;
		public static final int fy_intro_1 = 2130837699;
		public static final int fy_intro_2 = 2130837700;
		public static final int fy_intro_3 = 2130837701;
		public static final int fy_intro_4 = 2130837702;
		public static final int fy_intro_5 = 2130837703;
		public static final int fy_intro_app = 2130837704;
		public static final int fy_intro_white = 2130837705;
		public static final int fy_intro_yellow = 2130837706;
		public static final int fy_linfu_btn_bg = 2130837707;
		public static final int fy_linfu_dialog_comment_bg = 2130837708;
		public static final int fy_lingfu_bck_jia = 2130837709;
		public static final int fy_lingfu_box = 2130837710;
		public static final int fy_lingfu_btn_cancel = 2130837711;
		public static final int fy_lingfu_btn_pay = 2130837712;
		public static final int fy_lingfu_cancel = 2130837713;
		public static final int fy_lingfu_cancel2 = 2130837714;
		public static final int fy_lingfu_comment_fail = 2130837715;
		public static final int fy_lingfu_comment_success = 2130837716;
		public static final int fy_lingfu_cover = 2130837717;
		public static final int fy_lingfu_default = 2130837718;
		public static final int fy_lingfu_dialog_bck = 2130837719;
		public static final int fy_lingfu_divider = 2130837720;
		public static final int fy_lingfu_edge = 2130837721;
		public static final int fy_lingfu_flewin_1 = 2130837722;
		public static final int fy_lingfu_flewin_2 = 2130837723;
		public static final int fy_lingfu_flewin_3 = 2130837724;
		public static final int fy_lingfu_gongxiao = 2130837725;
		public static final int fy_lingfu_highlight = 2130837726;
		public static final int fy_lingfu_input_back = 2130837727;
		public static final int fy_lingfu_jia = 2130837728;
		public static final int fy_lingfu_kai = 2130837729;
		public static final int fy_lingfu_light = 2130837730;
		public static final int fy_lingfu_light_open = 2130837731;
		public static final int fy_lingfu_light_wai = 2130837732;
		public static final int fy_lingfu_lock = 2130837733;
		public static final int fy_lingfu_qianming = 2130837734;
		public static final int fy_lingfu_qing = 2130837735;
		public static final int fy_lingfu_setwallper = 2130837736;
		public static final int fy_lingfu_spell_jia = 2130837737;
		public static final int fy_lingfu_spell_kai = 2130837738;
		public static final int fy_lingfu_tuijian = 2130837739;
		public static final int fy_linghit_logo = 2130837740;
		public static final int fy_logo_360 = 2130837741;
		public static final int fy_main_background = 2130837742;
		public static final int fy_main_board = 2130837743;
		public static final int fy_main_choice1 = 2130837744;
		public static final int fy_main_choice2 = 2130837745;
		public static final int fy_main_circle_1 = 2130837746;
		/**
		 * Names are ordered as strings, not as numbers, so circle_10 comes before circle_2. Its id is
		 * 2130837747, one more than circle_1's 2130837746. Code that picks a circle by adding an index
		 * to fy_main_circle_1 would therefore get circle_10 for index 1, not circle_2.
		 */
		public static final int fy_main_circle_10 = 2130837747;
		public static final int fy_main_circle_2 = 2130837748;
		public static final int fy_main_circle_3 = 2130837749;
		public static final int fy_main_circle_4 = 2130837750;
		public static final int fy_main_circle_5 = 2130837751;
		public static final int fy_main_circle_6 = 2130837752;
		public static final int fy_main_circle_7 = 2130837753;
		public static final int fy_main_circle_8 = 2130837754;
		public static final int fy_main_circle_9 = 2130837755;
		public static final int fy_main_push_close = 2130837756;
		public static final int fy_main_push_open = 2130837757;
		public static final int fy_main_top_dashi = 2130837758;
		public static final int fy_main_top_online_default = 2130837759;
		public static final int fy_main_top_online_red = 2130837760;
		public static final int fy_main_top_qinsuan = 2130837761;
		public static final int fy_main_top_setting = 2130837762;
		/**
		 * The fy_online_ entries continue the same run of ids, one apart. Even so, only the names tie
		 * a constant to its image, and inserting or removing a drawable shifts every later id.
		 */
		public static final int fy_online_2015_liunian_yuncheng = 2130837763;
		public static final int fy_online_bazi_ce_yinyuan = 2130837764;
		public static final int fy_online_heluo_shengua = 2130837765;
		public static final int fy_online_jingpi_mingshu = 2130837766;
		public static final int fy_online_kaiyun_shangcheng = 2130837767;
		public static final int fy_online_lingji_miaosuan = 2130837768;
		public static final int fy_online_lingjibaoku = 2130837769;
		public static final int fy_online_shengxiao_yuncheng = 2130837770;
		public static final int fy_online_shenqi_migua = 2130837771;
		public static final int fy_online_taohua_dayun = 2130837772;
		public static final int fy_online_ziwei_doushu = 2130837773;
		public static final int fy_play = 2130837774;
		public static final int fy_selector_cancel_button = 2130837775;
		public static final int fy_selector_checkbox = 2130837776;
		public static final int fy_selector_checkbox_guide = 2130837777;
		public static final int fy_selector_item_end = 2130837778;
		public static final int fy_selector_main_push = 2130837779;
		public static final int fy_selector_top_back = 2130837780;
		public static final int fy_selector_top_menu = 2130837781;
		public static final int fy_selector_top_recover = 2130837782;
		public static final int fy_setting_about = 2130837783;
		public static final int fy_shape_transparent = 2130837784;
		public static final int fy_start_background = 2130837785;
		public static final int fy_top_back_normal = 2130837786;
		public static final int fy_top_back_pressed = 2130837787;
		public static final int fy_top_backgroudn = 2130837788;
		public static final int fy_top_menu_normal = 2130837789;
		public static final int fy_top_menu_pressed = 2130837790;
		public static final int fy_top_recover_normal = 2130837791;
		public static final int fy_top_recover_pressed = 2130837792;
		public static final int fy_top_recover_unclickable = 2130837793;
		/**
		 * The guide_ entries share the run, and guide_check_sel ends at 2130837796.
		 */
		public static final int guide_check_box = 2130837794;
		public static final int guide_check_nor = 2130837795;
		public static final int guide_check_sel = 2130837796;
		/**
		 * The id jumps from 2130837796 to 2130837799, so 2130837797 and 2130837798 have no constant
		 * here. Code must not step from one guide id to the next by adding one.
		 */
		public static final int guide_point_nor = 2130837799;
		public static final int guide_point_sel = 2130837800;





		//drawable
		public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
		public static final int abc_btn_borderless_material = 2130837505;
		public static final int abc_btn_check_material = 2130837506;
		public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
		public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
		public static final int abc_btn_default_mtrl_shape = 2130837509;
		public static final int abc_btn_radio_material = 2130837510;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
		public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
		public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
		public static final int abc_cab_background_internal_bg = 2130837517;
		public static final int abc_cab_background_top_material = 2130837518;
		public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
		public static final int abc_dialog_material_background_dark = 2130837520;
		public static final int abc_dialog_material_background_light = 2130837521;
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
		public static final int abc_ratingbar_full_material = 2130837550;
		public static final int abc_spinner_mtrl_am_alpha = 2130837551;
		public static final int abc_spinner_textfield_background_material = 2130837552;
		public static final int abc_switch_thumb_material = 2130837553;
		public static final int abc_switch_track_mtrl_alpha = 2130837554;
		public static final int abc_tab_indicator_material = 2130837555;
		public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
		public static final int abc_text_cursor_mtrl_alpha = 2130837557;
		public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
		public static final int abc_textfield_default_mtrl_alpha = 2130837559;
		public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
		public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
		public static final int abc_textfield_search_material = 2130837562;
		/**
		 * notification_template_icon_bg is 2130838116, or entry 612, which places it far past the
		 * oms_mmc_ run that follows it in the file. Lines are grouped by name prefix, not by id, so
		 * the file order cannot be used to find neighbouring ids.
		 */
		public static final int notification_template_icon_bg = 2130838116;
		/**
		 * The oms_mmc_ ids run from 2130837896 to 2130837943, one apart. The exception is
		 * oms_mmc_transparent, which sits at 2130838117, right after notification_template_icon_bg.
		 */
		public static final int oms_mmc_alipay_icon = 2130837896;
		public static final int oms_mmc_close_img = 2130837897;
		public static final int oms_mmc_inland_item_bg = 2130837898;
		public static final int oms_mmc_inland_item_bg_info = 2130837899;
		public static final int oms_mmc_inland_item_bg_pre = 2130837900;
		public static final int oms_mmc_inland_pay_bg = 2130837901;
		public static final int oms_mmc_inland_right_icon = 2130837902;
		public static final int oms_mmc_layoug_bg = 2130837903;
		public static final int oms_mmc_layout_bg2 = 2130837904;
		public static final int oms_mmc_lingji_btn_cancel = 2130837905;
		public static final int oms_mmc_lingji_button_hua = 2130837906;
		public static final int oms_mmc_lingji_button_hua_nor = 2130837907;
		public static final int oms_mmc_lingji_button_hua_sel = 2130837908;
		public static final int oms_mmc_lingji_checkbox = 2130837909;
		public static final int oms_mmc_lingji_checkbox_nor = 2130837910;
		public static final int oms_mmc_lingji_checkbox_sel = 2130837911;
		public static final int oms_mmc_mmpay_icon = 2130837912;
		public static final int oms_mmc_money_icon = 2130837913;
		public static final int oms_mmc_network_gprs_anim = 2130837914;
		public static final int oms_mmc_network_gprs_icon = 2130837915;
		public static final int oms_mmc_network_gprs_icon1 = 2130837916;
		public static final int oms_mmc_network_gprs_icon2 = 2130837917;
		public static final int oms_mmc_network_gprs_icon3 = 2130837918;
		public static final int oms_mmc_network_gprs_icon4 = 2130837919;
		public static final int oms_mmc_network_gprs_icon5 = 2130837920;
		public static final int oms_mmc_network_gprs_icon6 = 2130837921;
		public static final int oms_mmc_network_toggle = 2130837922;
		public static final int oms_mmc_network_toggle_pre = 2130837923;
		public static final int oms_mmc_network_wifi_anim = 2130837924;
		public static final int oms_mmc_network_wifi_icon = 2130837925;
		public static final int oms_mmc_network_wifi_icon1 = 2130837926;
		public static final int oms_mmc_network_wifi_icon2 = 2130837927;
		public static final int oms_mmc_network_wifi_icon3 = 2130837928;
		public static final int oms_mmc_network_wifi_icon4 = 2130837929;
		public static final int oms_mmc_pay_bg = 2130837930;
		public static final int oms_mmc_pay_bg_top = 2130837931;
		public static final int oms_mmc_pay_bottom = 2130837932;
		public static final int oms_mmc_pay_lock = 2130837933;
		public static final int oms_mmc_pay_unlock = 2130837934;
		public static final int oms_mmc_progressbar_bg = 2130837935;
		public static final int oms_mmc_pull_refresh_down = 2130837936;
		public static final int oms_mmc_pull_refresh_up = 2130837937;
		public static final int oms_mmc_push_icon = 2130837938;
		public static final int oms_mmc_push_web_progressbar_bg = 2130837939;
		/**
		 * oms_mmc_transparent breaks the surrounding sequence: unionpay below it continues at
		 * 2130837940, directly after 2130837939 above. This entry must be referenced by name, never
		 * derived from its neighbours.
		 */
		public static final int oms_mmc_transparent = 2130838117;
		public static final int oms_mmc_unionpay = 2130837940;
		public static final int oms_mmc_wheel_bg = 2130837941;
		public static final int oms_mmc_wheel_val = 2130837942;
		public static final int oms_mmc_wxpay_icon = 2130837943;
		/**
		 * The umeng_ ids start at 2130838051 and rise by one, except at the gap noted below.
		 */
		public static final int umeng_common_gradient_green = 2130838051;
		public static final int umeng_common_gradient_orange = 2130838052;
		public static final int umeng_common_gradient_red = 2130838053;
		public static final int umeng_fb_action_replay = 2130838054;
		public static final int umeng_fb_arrow_right = 2130838055;
		public static final int umeng_fb_audio_dialog_cancel = 2130838056;
		public static final int umeng_fb_audio_dialog_content = 2130838057;
		public static final int umeng_fb_audio_play_01 = 2130838058;
		public static final int umeng_fb_audio_play_02 = 2130838059;
		public static final int umeng_fb_audio_play_03 = 2130838060;
		public static final int umeng_fb_audio_play_bg = 2130838061;
		public static final int umeng_fb_keyboard = 2130838062;
		/**
		 * umeng_fb_record is 2130838064, which skips 2130838063, so there is no constant for that id
		 * in this block.
		 */
		public static final int umeng_fb_record = 2130838064;
		public static final int umeng_update_btn_check_off_focused_holo_light = 2130838065;
		public static final int umeng_update_btn_check_off_holo_light = 2130838066;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838067;
		public static final int umeng_update_btn_check_on_focused_holo_light = 2130838068;
		public static final int umeng_update_btn_check_on_holo_light = 2130838069;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838070;
		public static final int umeng_update_button_cancel_bg_focused = 2130838071;
		public static final int umeng_update_button_cancel_bg_normal = 2130838072;
		public static final int umeng_update_button_cancel_bg_selector = 2130838073;
		public static final int umeng_update_button_cancel_bg_tap = 2130838074;
		public static final int umeng_update_button_check_selector = 2130838075;
		public static final int umeng_update_button_close_bg_selector = 2130838076;
		public static final int umeng_update_button_ok_bg_focused = 2130838077;
		public static final int umeng_update_button_ok_bg_normal = 2130838078;
		public static final int umeng_update_button_ok_bg_selector = 2130838079;
		public static final int umeng_update_button_ok_bg_tap = 2130838080;
		public static final int umeng_update_close_bg_normal = 2130838081;
		public static final int umeng_update_close_bg_tap = 2130838082;
		public static final int umeng_update_dialog_bg = 2130838083;
		public static final int umeng_update_title_bg = 2130838084;
		public static final int umeng_update_wifi_disable = 2130838085;
		/**
		 * ic_launcher is 2130837801, one past guide_point_sel's 2130837800, even though it is declared
		 * last. Inside a class, the order of declarations has no effect on the values.
		 */
		public static final int ic_launcher = 2130837801;



	}

	/**
	 * Holds the integer IDs of the app's string resources, one per entry. Code passes these values to
	 * the platform's resource lookups, for example Resources.getString(int), to get the text for the
	 * current locale. Each ID follows the platform's 0xPPTTEEEE layout: package byte, type byte, then
	 * a 16-bit entry index. Every value here shares the top two bytes 0x7F0E, so all of them are
	 * entries of the same string type in the same package. The fields are static final int
	 * compile-time constants, so Java copies their values straight into every class that reads them.
	 * If a value here changes while a caller is not recompiled, that caller keeps the old number and
	 * resolves a different string or fails the lookup.
	 */
	public static final class string {
	    /**
	     * 2131623936 is 0x7F0E0000: package 0x7F, type 0x0E, entry 0. It is the lowest ID in this
	     * class. The other constants count up from it by entry index.
	     */
	    public static final int UMAppUpdate = 2131623936;
	    public static final int UMBreak_Network = 2131623937;
	    public static final int UMCheck_noupdate = 2131623938;
	    public static final int UMCheck_timeout = 2131623939;
	    public static final int UMCheck_update = 2131623940;
	    public static final int UMDialog_InstallAPK = 2131623941;
	    public static final int UMGprsCondition = 2131623942;
	    public static final int UMIgnore = 2131623943;
	    public static final int UMNewVersion = 2131623944;
	    public static final int UMNotNow = 2131623945;
	    public static final int UMTargetSize = 2131623946;
	    public static final int UMToast_IsUpdating = 2131623947;
	    public static final int UMUpdateCheck = 2131623948;
	    public static final int UMUpdateContent = 2131623949;
	    public static final int UMUpdateNow = 2131623950;
	    public static final int UMUpdateSize = 2131623951;
	    public static final int UMUpdateTitle = 2131623952;
	    public static final int UMUpdatedialog_choose_market = 2131623953;
	    public static final int UMUpdatedialog_close = 2131623954;
	    public static final int UMUpdatedialog_download = 2131623955;
	    public static final int UMUpdatedialog_more = 2131623956;
	    public static final int UMUpdatedialog_no_found_market = 2131623957;
	    /**
	     * The entries follow the same numbering without a break. Each one is its predecessor plus one,
	     * up to abc_toolbar_collapse_description at 2131623974, which is entry 38.
	     */
	    public static final int abc_action_bar_home_description = 2131623958;
	    public static final int abc_action_bar_home_description_format = 2131623959;
	    public static final int abc_action_bar_home_subtitle_description_format = 2131623960;
	    public static final int abc_action_bar_up_description = 2131623961;
	    public static final int abc_action_menu_overflow_description = 2131623962;
	    public static final int abc_action_mode_done = 2131623963;
	    public static final int abc_activity_chooser_view_see_all = 2131623964;
	    public static final int abc_activitychooserview_choose_application = 2131623965;
	    public static final int abc_search_hint = 2131623966;
	    public static final int abc_searchview_description_clear = 2131623967;
	    public static final int abc_searchview_description_query = 2131623968;
	    public static final int abc_searchview_description_search = 2131623969;
	    public static final int abc_searchview_description_submit = 2131623970;
	    public static final int abc_searchview_description_voice = 2131623971;
	    public static final int abc_shareactionprovider_share_with = 2131623972;
	    public static final int abc_shareactionprovider_share_with_application = 2131623973;
	    public static final int abc_toolbar_collapse_description = 2131623974;
	    /**
	     * The numbering jumps here from 2131623974 to 2131624060, an index gap of 86. The package's
	     * string table holds entries in that range that have no field in this class. A new string
	     * can't be given an ID in such a gap by hand. The values must match the packaged resource
	     * table exactly, or lookups return the wrong text or throw Resources.NotFoundException.
	     */
	    public static final int app_id = 2131624060;
	    public static final int app_name = 2131624061;
	    /**
	     * This jumps from 2131624061 to 2131624124. The indices between belong to strings that this
	     * class does not name.
	     */
	    public static final int eightcharacters_packagename_lingji = 2131624124;
	    public static final int fy_base_cancel = 2131624126;
	    public static final int fy_base_ok = 2131624127;
	    public static final int fy_base_tips = 2131624128;
	    public static final int fy_base_wait = 2131624129;
	    public static final int fy_dade_fu_operation_jiachi = 2131624130;
	    public static final int fy_dade_fu_operation_kaiguang = 2131624131;
	    public static final int fy_dade_fu_operation_qing = 2131624132;
	    public static final int fy_dade_fu_tuijian = 2131624133;
	    public static final int fy_dade_lingfu_anjiazhenzhai_label_name1 = 2131624134;
	    public static final int fy_dade_lingfu_anjiazhenzhai_label_name2 = 2131624135;
	    public static final int fy_dade_lingfu_bihuozhensha_label_addr = 2131624136;
	    public static final int fy_dade_lingfu_bihuozhensha_label_time = 2131624137;
	    public static final int fy_dade_lingfu_jinqiancaiyun_label_qian = 2131624138;
	    public static final int fy_dade_lingfu_jinqiancaiyun_label_zhai = 2131624139;
	    public static final int fy_dade_lingfu_label_addr = 2131624140;
	    public static final int fy_dade_lingfu_label_name = 2131624141;
	    public static final int fy_dade_lingfu_label_time = 2131624142;
	    public static final int fy_dade_lingfu_taohuayinyuan_label_lian = 2131624143;
	    public static final int fy_dade_lingfu_taohuayinyuan_label_parter = 2131624144;
	    public static final int fy_dade_lingfu_taohuayinyuan_label_xiang = 2131624145;
	    public static final int fy_dade_qing = 2131624146;
	    public static final int fy_dade_qing_more = 2131624147;
	    public static final int fy_day = 2131624148;
	    public static final int fy_font = 2131624149;
	    public static final int fy_fu_pay_notice_cancel = 2131624150;
	    public static final int fy_fu_pay_notice_intro = 2131624151;
	    public static final int fy_fu_pay_notice_pay = 2131624152;
	    public static final int fy_fu_pay_notice_price = 2131624153;
	    public static final int fy_fu_pay_notice_tips = 2131624154;
	    public static final int fy_fu_qianming_btn_later = 2131624155;
	    public static final int fy_fu_qianming_btn_now = 2131624156;
	    public static final int fy_fu_qianming_comment_fail_content = 2131624157;
	    public static final int fy_fu_qianming_comment_fail_tip = 2131624158;
	    public static final int fy_fu_qianming_comment_success_content = 2131624159;
	    public static final int fy_fu_qianming_comment_success_tip = 2131624160;
	    public static final int fy_fu_qianming_comment_text = 2131624161;
	    public static final int fy_fu_qianming_fun_jiachi = 2131624162;
	    public static final int fy_fu_qianming_fun_kaiguang = 2131624163;
	    public static final int fy_fu_qianming_notice = 2131624164;
	    public static final int fy_fu_qianming_notice_2 = 2131624165;
	    public static final int fy_fu_qianming_notice_3 = 2131624166;
	    public static final int fy_fu_qianming_notice_4 = 2131624167;
	    public static final int fy_fu_qianming_tips_1 = 2131624168;
	    public static final int fy_fu_qianming_title = 2131624169;
	    public static final int fy_fu_qianming_title_un = 2131624170;
	    public static final int fy_fu_qianming_to_comment = 2131624171;
	    public static final int fy_fu_qianming_to_comment_btn = 2131624172;
	    public static final int fy_fu_tuijian_title = 2131624173;
	    public static final int fy_hour = 2131624174;
	    public static final int fy_intro_exp = 2131624175;
	    public static final int fy_lingfu_anjiazhenzhai_tuijian = 2131624176;
	    public static final int fy_lingfu_anjiazhenzhai_tuijian_link = 2131624177;
	    public static final int fy_lingfu_anjiazhenzhai_tuijian_subtitle = 2131624178;
	    public static final int fy_lingfu_anjiazhenzhai_tuijian_title = 2131624179;
	    public static final int fy_lingfu_bihuozhensha_tuijian = 2131624180;
	    public static final int fy_lingfu_bihuozhensha_tuijian_link = 2131624181;
	    public static final int fy_lingfu_bihuozhensha_tuijian_subtitle = 2131624182;
	    public static final int fy_lingfu_bihuozhensha_tuijian_title = 2131624183;
	    public static final int fy_lingfu_choice_recover_much = 2131624184;
	    public static final int fy_lingfu_count_mistake = 2131624185;
	    public static final int fy_lingfu_count_notice = 2131624186;
	    public static final int fy_lingfu_count_other = 2131624187;
	    public static final int fy_lingfu_count_price = 2131624188;
	    public static final int fy_lingfu_count_soft = 2131624189;
	    public static final int fy_lingfu_dialog_lunar = 2131624190;
	    public static final int fy_lingfu_dialog_lunar_hour = 2131624191;
	    public static final int fy_lingfu_dialog_solar = 2131624192;
	    public static final int fy_lingfu_hushen_tuijian = 2131624193;
	    public static final int fy_lingfu_hushen_tuijian_link = 2131624194;
	    public static final int fy_lingfu_hushentuijian_tuijian_subtitle = 2131624195;
	    public static final int fy_lingfu_hushentuijian_tuijian_title = 2131624196;
	    public static final int fy_lingfu_jinqiancaiyun_tuijian = 2131624197;
	    public static final int fy_lingfu_jinqiancaiyun_tuijian_link = 2131624198;
	    public static final int fy_lingfu_jinqiancaiyun_tuijian_subtitle = 2131624199;
	    public static final int fy_lingfu_jinqiancaiyun_tuijian_title = 2131624200;
	    public static final int fy_lingfu_pinganhushen_tuijian = 2131624201;
	    public static final int fy_lingfu_pinganhushen_tuijian_link = 2131624202;
	    public static final int fy_lingfu_pinganhushen_tuijian_subtitle = 2131624203;
	    public static final int fy_lingfu_pinganhushen_tuijian_title = 2131624204;
	    public static final int fy_lingfu_qianming_notice_addr = 2131624205;
	    public static final int fy_lingfu_qianming_notice_name = 2131624206;
	    public static final int fy_lingfu_songzitianding_tuijian = 2131624207;
	    public static final int fy_lingfu_songzitianding_tuijian_link = 2131624208;
	    public static final int fy_lingfu_songzitianding_tuijian_subtitle = 2131624209;
	    public static final int fy_lingfu_songzitianding_tuijian_title = 2131624210;
	    public static final int fy_lingfu_taisui_tuijian = 2131624211;
	    public static final int fy_lingfu_taisui_tuijian_link = 2131624212;
	    public static final int fy_lingfu_taisui_tuijian_subtitle = 2131624213;
	    public static final int fy_lingfu_taisui_tuijian_title = 2131624214;
	    public static final int fy_lingfu_taohuayinyuan_tuijian = 2131624215;
	    public static final int fy_lingfu_taohuayinyuan_tuijian_link = 2131624216;
	    public static final int fy_lingfu_taohuayinyuan_tuijian_subtitle = 2131624217;
	    public static final int fy_lingfu_taohuayinyuan_tuijian_title = 2131624218;
	    public static final int fy_lingfu_wenchangguanyun_tuijian = 2131624219;
	    public static final int fy_lingfu_wenchangguanyun_tuijian_link = 2131624220;
	    public static final int fy_lingfu_wenchangguanyun_tuijian_subtitle = 2131624221;
	    public static final int fy_lingfu_wenchangguanyun_tuijian_title = 2131624222;
	    public static final int fy_main_laoshi_jieshao = 2131624223;
	    public static final int fy_main_laoshi_jieshao_title = 2131624224;
	    public static final int fy_main_laoshi_link = 2131624225;
	    public static final int fy_main_laoshi_video = 2131624226;
	    public static final int fy_main_setting_about = 2131624227;
	    public static final int fy_main_setting_about_content = 2131624228;
	    public static final int fy_main_setting_feedback = 2131624229;
	    public static final int fy_main_setting_linghit = 2131624230;
	    public static final int fy_main_setting_push = 2131624231;
	    public static final int fy_main_setting_rate = 2131624232;
	    public static final int fy_mm_pay_aliy = 2131624233;
	    public static final int fy_mm_pay_mm = 2131624234;
	    public static final int fy_mm_pay_notice = 2131624235;
	    public static final int fy_month = 2131624236;
	    public static final int fy_online_2015_liunian_yuncheng = 2131624237;
	    public static final int fy_online_bazi_ce_yinyuan = 2131624238;
	    public static final int fy_online_heluo_shengua = 2131624239;
	    public static final int fy_online_jingpi_mingshu = 2131624240;
	    public static final int fy_online_kaiyun_shangcheng = 2131624241;
	    public static final int fy_online_lingji_miaosuan = 2131624242;
	    public static final int fy_online_lingjibaoku = 2131624243;
	    public static final int fy_online_shengxiao_yuncheng = 2131624244;
	    public static final int fy_online_shenqi_migua = 2131624245;
	    public static final int fy_online_taohua_dayun = 2131624246;
	    public static final int fy_online_ziwei_doushu = 2131624247;
	    /**
	     * This value breaks the ascending order: 2131624855 is 0x7F0E0397, entry 919. Its neighbours
	     * are entries 311 and 312. Fields are sorted by name, not by ID, so this entry's index was
	     * placed after all the others in the table. Code must not assume that ID order matches field
	     * order, or that the IDs form a dense range it can loop over.
	     */
	    public static final int fy_push_action = 2131624855;
	    /**
	     * The numbering picks up again just after fy_online_ziwei_doushu: 2131624248 follows
	     * 2131624247. This confirms that fy_push_action, above, is the only entry placed out of
	     * sequence.
	     */
	    public static final int fy_push_jaichi = 2131624248;
	    public static final int fy_push_kaiguang = 2131624249;
	    public static final int fy_push_xianmian = 2131624250;
	    public static final int fy_tuijian_link_doushu = 2131624251;
	    public static final int fy_tuijian_link_hehun = 2131624252;
	    public static final int fy_tuijian_link_jingpi = 2131624253;
	    public static final int fy_version_channel = 2131624254;
	    public static final int fy_wallpager_choice = 2131624255;
	    public static final int fy_wallpager_desc = 2131624256;
	    public static final int fy_year = 2131624257;
	    public static final int guide_install_app = 2131624258;
	    public static final int guide_mashang_tiyan = 2131624259;
	    /**
	     * This jumps from 2131624259 to 2131624278, skipping 18 indices that have no field here.
	     */
	    public static final int oms_mmc_alipay_check_sign_failed = 2131624278;
	    public static final int oms_mmc_alipay_confirm_install = 2131624279;
	    public static final int oms_mmc_alipay_confirm_install_hint = 2131624280;
	    public static final int oms_mmc_alipay_error_msg_confirm = 2131624281;
	    public static final int oms_mmc_alipay_remote_call_failed = 2131624282;
	    public static final int oms_mmc_back = 2131624283;
	    public static final int oms_mmc_cancel = 2131624284;
	    public static final int oms_mmc_confirm = 2131624285;
	    public static final int oms_mmc_date_calendar_format = 2131624286;
	    public static final int oms_mmc_date_calendar_format2 = 2131624287;
	    public static final int oms_mmc_date_confirm = 2131624288;
	    public static final int oms_mmc_date_lunar = 2131624289;
	    public static final int oms_mmc_date_lunar_format = 2131624290;
	    public static final int oms_mmc_date_solar = 2131624291;
	    public static final int oms_mmc_day = 2131624292;
	    public static final int oms_mmc_facebook_dialogtext = 2131624293;
	    public static final int oms_mmc_gm_pay_cannot_connect_message = 2131624294;
	    public static final int oms_mmc_gm_pay_cannot_connect_title = 2131624295;
	    public static final int oms_mmc_gm_pay_cannot_pay_error = 2131624296;
	    public static final int oms_mmc_gm_pay_error_code_3 = 2131624297;
	    public static final int oms_mmc_gm_pay_error_code_4 = 2131624298;
	    public static final int oms_mmc_gm_pay_error_code_5 = 2131624299;
	    public static final int oms_mmc_gm_pay_error_code_6 = 2131624300;
	    public static final int oms_mmc_gm_pay_error_code_7 = 2131624301;
	    public static final int oms_mmc_gm_pay_error_code_8 = 2131624302;
	    public static final int oms_mmc_gm_pay_error_code_m1001 = 2131624303;
	    public static final int oms_mmc_gm_pay_error_code_m1002 = 2131624304;
	    public static final int oms_mmc_gm_pay_error_code_m1003 = 2131624305;
	    public static final int oms_mmc_gm_pay_error_code_m1004 = 2131624306;
	    public static final int oms_mmc_gm_pay_error_code_m1005 = 2131624307;
	    public static final int oms_mmc_gm_pay_error_code_m1006 = 2131624308;
	    public static final int oms_mmc_gm_pay_error_code_m1007 = 2131624309;
	    public static final int oms_mmc_gm_pay_error_code_m1008 = 2131624310;
	    public static final int oms_mmc_gm_pay_error_code_m1009 = 2131624311;
	    public static final int oms_mmc_gm_pay_error_code_m1010 = 2131624312;
	    public static final int oms_mmc_gm_pay_success = 2131624313;
	    public static final int oms_mmc_gm_pinfen_dialogtext = 2131624314;
	    public static final int oms_mmc_gm_shareurl = 2131624315;
	    public static final int oms_mmc_gm_subscription_not_support = 2131624316;
	    public static final int oms_mmc_gm_weixin_dialogtext = 2131624317;
	    public static final int oms_mmc_hour = 2131624318;
	    public static final int oms_mmc_init = 2131624319;
	    public static final int oms_mmc_inland_dialog_title = 2131624320;
	    public static final int oms_mmc_lingji_gonewLingji = 2131624321;
	    public static final int oms_mmc_lingji_noremenber = 2131624322;
	    public static final int oms_mmc_month = 2131624323;
	    public static final int oms_mmc_more_function = 2131624324;
	    public static final int oms_mmc_netword_close_text = 2131624325;
	    public static final int oms_mmc_netword_gprs_text = 2131624326;
	    public static final int oms_mmc_netword_hand_open_text = 2131624327;
	    public static final int oms_mmc_netword_open_text = 2131624328;
	    public static final int oms_mmc_netword_opening_text = 2131624329;
	    public static final int oms_mmc_netword_title_text = 2131624330;
	    public static final int oms_mmc_netword_title_tip_text = 2131624331;
	    public static final int oms_mmc_netword_wifi_text = 2131624332;
	    public static final int oms_mmc_network_error = 2131624333;
	    public static final int oms_mmc_network_wait = 2131624334;
	    public static final int oms_mmc_no_remind = 2131624335;
	    public static final int oms_mmc_notfoundweixin = 2131624336;
	    public static final int oms_mmc_order_async_fail = 2131624337;
	    public static final int oms_mmc_order_async_ing = 2131624338;
	    public static final int oms_mmc_order_async_success = 2131624339;
	    public static final int oms_mmc_order_check = 2131624340;
	    public static final int oms_mmc_order_check_success = 2131624341;
	    public static final int oms_mmc_order_get_successed = 2131624342;
	    public static final int oms_mmc_order_request = 2131624343;
	    public static final int oms_mmc_order_retry_message = 2131624344;
	    public static final int oms_mmc_order_send = 2131624345;
	    public static final int oms_mmc_order_wx_support_not = 2131624346;
	    public static final int oms_mmc_pay_alipay_text = 2131624347;
	    public static final int oms_mmc_pay_dialog_confirm = 2131624348;
	    public static final int oms_mmc_pay_dialog_item_pay = 2131624349;
	    public static final int oms_mmc_pay_mmpay_text = 2131624350;
	    public static final int oms_mmc_pay_title_text = 2131624351;
	    public static final int oms_mmc_pay_unionpay_text = 2131624352;
	    public static final int oms_mmc_pay_wait_text = 2131624353;
	    public static final int oms_mmc_pay_wxpay_text = 2131624354;
	    public static final int oms_mmc_pull_refresh_pull = 2131624355;
	    public static final int oms_mmc_pull_refresh_refreshing = 2131624356;
	    public static final int oms_mmc_pull_refresh_release = 2131624357;
	    public static final int oms_mmc_pull_refresh_tap = 2131624358;
	    public static final int oms_mmc_pull_refresh_text = 2131624359;
	    public static final int oms_mmc_push_app_name = 2131624360;
	    public static final int oms_mmc_push_cn_adapter = 2131624361;
	    public static final int oms_mmc_push_default_cm_id = 2131624362;
	    public static final int oms_mmc_push_default_cn_id = 2131624363;
	    public static final int oms_mmc_push_download_install = 2131624364;
	    public static final int oms_mmc_push_download_tip_task_added = 2131624365;
	    public static final int oms_mmc_push_download_tip_task_exist = 2131624366;
	    public static final int oms_mmc_push_download_tip_wait = 2131624367;
	    public static final int oms_mmc_push_gm_adapter = 2131624368;
	    public static final int oms_mmc_push_message_error_networkabort = 2131624369;
	    public static final int oms_mmc_push_message_error_nonetwork = 2131624370;
	    public static final int oms_mmc_push_message_error_nospace = 2131624371;
	    public static final int oms_mmc_push_message_error_package = 2131624372;
	    public static final int oms_mmc_push_message_error_timeout = 2131624373;
	    public static final int oms_mmc_push_message_info_downloaded = 2131624374;
	    public static final int oms_mmc_push_message_info_stoped = 2131624375;
	    public static final int oms_mmc_push_message_info_stopping = 2131624376;
	    public static final int oms_mmc_quit = 2131624377;
	    public static final int oms_mmc_share_nofound = 2131624378;
	    public static final int oms_mmc_tips = 2131624379;
	    public static final int oms_mmc_year = 2131624380;
	    /**
	     * Index 2131624381 is skipped between oms_mmc_year and this entry.
	     */
	    public static final int pay_plugin_download_confirm = 2131624382;
	    public static final int pay_plugin_download_message = 2131624383;
	    public static final int pay_plugin_download_title = 2131624384;
	    public static final int pay_plugin_no_google_play = 2131624385;
	    public static final int pay_plugin_remote_error = 2131624386;
	    public static final int pay_plugin_waitting_tip = 2131624387;
	    public static final int pref_default_display_name = 2131624388;
	    public static final int pref_description_social_recommendations = 2131624389;
	    public static final int pref_header_data_sync = 2131624390;
	    public static final int pref_header_general = 2131624391;
	    public static final int pref_header_notifications = 2131624392;
	    public static final int pref_ringtone_silent = 2131624393;
	    public static final int pref_title_add_friends_to_messages = 2131624394;
	    public static final int pref_title_display_name = 2131624395;
	    public static final int pref_title_new_message_notifications = 2131624396;
	    public static final int pref_title_ringtone = 2131624397;
	    public static final int pref_title_social_recommendations = 2131624398;
	    public static final int pref_title_sync_frequency = 2131624399;
	    public static final int pref_title_system_sync_settings = 2131624400;
	    public static final int pref_title_vibrate = 2131624401;
	    /**
	     * This jumps from 2131624401 to 2131624424. The 22 indices between are not named in this
	     * class.
	     */
	    public static final int status_bar_notification_info_overflow = 2131624424;
	    /**
	     * This jumps from 2131624424 to 2131624792, the largest gap in the class, at 367 indices. The
	     * 0x0E type byte is unchanged, so these are still entries of the same string table.
	     */
	    public static final int umeng_common_action_cancel = 2131624792;
	    public static final int umeng_common_action_continue = 2131624793;
	    public static final int umeng_common_action_info_exist = 2131624794;
	    public static final int umeng_common_action_pause = 2131624795;
	    public static final int umeng_common_download_failed = 2131624796;
	    public static final int umeng_common_download_finish = 2131624797;
	    public static final int umeng_common_download_notification_prefix = 2131624798;
	    public static final int umeng_common_icon = 2131624799;
	    public static final int umeng_common_info_interrupt = 2131624800;
	    public static final int umeng_common_network_break_alert = 2131624801;
	    public static final int umeng_common_patch_finish = 2131624802;
	    public static final int umeng_common_pause_notification_prefix = 2131624803;
	    public static final int umeng_common_silent_download_finish = 2131624804;
	    public static final int umeng_common_start_download_notification = 2131624805;
	    public static final int umeng_common_start_patch_notification = 2131624806;
	    /**
	     * The umeng_fb_ entries continue directly after umeng_common_start_patch_notification at
	     * 2131624806. There is no gap between the two groups.
	     */
	    public static final int umeng_fb_back = 2131624807;
	    public static final int umeng_fb_change_contact_title = 2131624808;
	    public static final int umeng_fb_contact_email = 2131624809;
	    public static final int umeng_fb_contact_info = 2131624810;
	    public static final int umeng_fb_contact_info_hint = 2131624811;
	    public static final int umeng_fb_contact_key_email = 2131624812;
	    public static final int umeng_fb_contact_key_other = 2131624813;
	    public static final int umeng_fb_contact_key_phone = 2131624814;
	    public static final int umeng_fb_contact_key_qq = 2131624815;
	    public static final int umeng_fb_contact_other = 2131624816;
	    public static final int umeng_fb_contact_phone = 2131624817;
	    public static final int umeng_fb_contact_qq = 2131624818;
	    public static final int umeng_fb_contact_save = 2131624819;
	    public static final int umeng_fb_count_down = 2131624820;
	    public static final int umeng_fb_feedback = 2131624821;
	    public static final int umeng_fb_no_record_permission = 2131624822;
	    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131624823;
	    public static final int umeng_fb_notification_content_formatter_single_msg = 2131624824;
	    public static final int umeng_fb_notification_ticker_text = 2131624825;
	    /**
	     * Index 2131624826 is skipped between umeng_fb_notification_ticker_text and this entry.
	     * Adjacent names here do not always have adjacent IDs.
	     */
	    public static final int umeng_fb_press_speech = 2131624827;
	    public static final int umeng_fb_record_fail = 2131624828;
	    public static final int umeng_fb_record_time_short = 2131624829;
	    public static final int umeng_fb_release_cancel = 2131624830;
	    public static final int umeng_fb_release_send = 2131624831;
	    public static final int umeng_fb_reply_content_default = 2131624832;
	    public static final int umeng_fb_send = 2131624833;
	    public static final int umeng_fb_send_fail = 2131624834;
	    public static final int umeng_fb_sending = 2131624835;
	    public static final int umeng_fb_slide_up_cancel = 2131624836;
	    public static final int umeng_fb_time_minutes_ago = 2131624837;
	    public static final int umeng_fb_time_pre_year_format = 2131624838;
	    public static final int umeng_fb_time_right_now = 2131624839;
	    public static final int umeng_fb_time_this_year_format = 2131624840;
	    public static final int umeng_fb_title = 2131624841;
	    /**
	     * The highest entry index in this class is 919, on fy_push_action, not on this last field. Any
	     * bound on string IDs must come from that value, not from the end of the list.
	     */
	    public static final int umeng_fb_write_contact_title = 2131624842;
	}

	public static final class array {
		public static final int fy_dade_lingfu_anjiazhenzhai_names = 0x7f080046;
		public static final int fy_dade_lingfu_bihuozhensha_names = 0x7f080048;
		public static final int fy_dade_lingfu_hushen_names = 0x7f08004a;
		public static final int fy_dade_lingfu_jinqiancaiyun_names = 0x7f08004c;
		public static final int fy_dade_lingfu_pinganhushen_names = 0x7f08004e;
		public static final int fy_dade_lingfu_songzitianding_names = 0x7f080050;
		public static final int fy_dade_lingfu_taisui_names = 0x7f080052;
		public static final int fy_dade_lingfu_taohuayinyuan_names = 0x7f080054;
		public static final int fy_dade_lingfu_wenchangguanyun_names = 0x7f080057;
		public static final int fy_lingfu_data_items = 0x7f08005d;
		public static final int fy_dade_lingfu_anjiazhenzhai_names_local = 0x7f080047;
		public static final int fy_dade_lingfu_bihuozhensha_names_local = 0x7f080049;
		public static final int fy_dade_lingfu_hushen_names_local = 0x7f08004b;
		public static final int fy_dade_lingfu_jinqiancaiyun_names_local = 0x7f08004d;
		public static final int fy_dade_lingfu_pinganhushen_names_local = 0x7f08004f;
		public static final int fy_dade_lingfu_songzitianding_names_local = 0x7f080051;
		public static final int fy_dade_lingfu_taisui_names_local = 0x7f080053;
		public static final int fy_dade_lingfu_taohuayinyuan_names_local = 0x7f080055;
		public static final int fy_dade_lingfu_wenchangguanyun_names_local = 0x7f080058;
		public static final int fy_lingfu_anjiazhenzhai_desc_items = 0x7f080059;
		public static final int fy_lingfu_anjiazhenzhai_gongxiao = 0x7f08005a;
		public static final int fy_lingfu_bihuozhensha_desc_items = 0x7f08005b;
		public static final int fy_lingfu_bihuozhensha_gongxiao = 0x7f08005c;
		public static final int fy_lingfu_hushen_desc_items = 0x7f08005e;
		public static final int fy_lingfu_hushen_gongxiao = 0x7f08005f;
		public static final int fy_lingfu_jinqiancaiyun_desc_items = 0x7f080060;
		public static final int fy_lingfu_jinqiancaiyun_gongxiao = 0x7f080061;
		public static final int fy_lingfu_pinganhushen_desc_items = 0x7f080062;
		public static final int fy_lingfu_pinganhushen_gongxiao = 0x7f080063;
		public static final int fy_lingfu_songzitianding_desc_items = 0x7f080064;
		public static final int fy_lingfu_songzitianding_gongxiao = 0x7f080065;
		public static final int fy_lingfu_taisui_desc_items = 0x7f080066;
		public static final int fy_lingfu_taisui_gongxiao = 0x7f080067;
		public static final int fy_lingfu_taohuayinyuan_desc_items = 0x7f080068;
		public static final int fy_lingfu_taohuayinyuan_gongxiao = 0x7f080069;
		public static final int fy_lingfu_wenchangguanyun_desc_items = 0x7f08006a;
		public static final int fy_lingfu_wenchangguanyun_gongxiao = 0x7f08006b;
		public static final int fy_dade_lingfu_types = 0x7f080056;
	}

	public static final class color {
		public static final int oms_mmc_transparent = 0x7f050009;
	}

	public static final class dimen {
		public static final int fy_wallpager_font_size = 0x7f0b00aa;
	}

	public static final class id {
		public static final int fy_dialog_about_content = 0x7f0c0269;
		public static final int fy_dialog_gongxiao_message = 0x7f0c0240;
		public static final int fy_dialog_laoshi_title = 0x7f0c026a;
		public static final int fy_dialog_tuijian_cancel = 0x7f0c0256;
		public static final int fy_dialog_tuijian_content = 0x7f0c0255;
		public static final int fy_dialog_tuijian_desc1 = 0x7f0c024e;
		public static final int fy_dialog_tuijian_desc2 = 0x7f0c0252;
		public static final int fy_dialog_tuijian_funame1 = 0x7f0c024c;
		public static final int fy_dialog_tuijian_funame2 = 0x7f0c0250;
		public static final int fy_dialog_tuijian_icon = 0x7f0c0254;
		public static final int fy_dialog_tuijian_item1 = 0x7f0c024b;
		public static final int fy_dialog_tuijian_item2 = 0x7f0c024f;
		public static final int fy_dialog_tuijian_link = 0x7f0c0253;
		public static final int fy_dialog_tuijian_qing1 = 0x7f0c024d;
		public static final int fy_dialog_tuijian_qing2 = 0x7f0c0251;
		public static final int fy_dialog_tuijian_subtitle = 0x7f0c024a;
		public static final int fy_dialog_tuijian_title = 0x7f0c0249;
		public static final int fy_fu_dialog_comment_cancel = 0x7f0c023b;
		public static final int fy_fu_dialog_count_cancel = 0x7f0c0238;
		public static final int fy_fu_dialog_count_mistake = 0x7f0c0235;
		public static final int fy_fu_dialog_count_ok = 0x7f0c0237;
		public static final int fy_fu_dialog_count_other = 0x7f0c0236;
		public static final int fy_fu_dialog_count_price = 0x7f0c0233;
		public static final int fy_fu_dialog_count_soft = 0x7f0c0234;
		public static final int fy_fu_dialog_lunarpicker = 0x7f0c023f;
		public static final int fy_fu_dialog_picker_confirm = 0x7f0c023e;
		public static final int fy_fu_dialog_picker_lunar = 0x7f0c023c;
		public static final int fy_fu_dialog_picker_solar = 0x7f0c023d;
		public static final int fy_fu_item_bcklight = 0x7f0c0258;
		public static final int fy_fu_item_end_btn = 0x7f0c025d;
		public static final int fy_fu_item_flow = 0x7f0c0259;
		public static final int fy_fu_item_fuview = 0x7f0c0257;
		public static final int fy_fu_item_preoption = 0x7f0c025e;
		public static final int fy_fu_item_top_image = 0x7f0c0260;
		public static final int fy_fu_item_top_text = 0x7f0c025f;
		public static final int fy_fu_operation = 0x7f0c020e;
		public static final int fy_fu_operation_item_bottom_comment_text = 0x7f0c025c;
		public static final int fy_fu_operation_item_bottom_name_text = 0x7f0c025b;
		public static final int fy_fu_operation_item_bottom_status_image = 0x7f0c025a;
		public static final int fy_fu_qianming_edit_addr = 0x7f0c0248;
		public static final int fy_fu_qianming_edit_name = 0x7f0c0244;
		public static final int fy_fu_qianming_label_addr = 0x7f0c0247;
		public static final int fy_fu_qianming_label_name = 0x7f0c0243;
		public static final int fy_fu_qianming_label_time = 0x7f0c0245;
		public static final int fy_fu_qianming_text_time = 0x7f0c0246;
		public static final int fy_intro_indicator = 0x7f0c0210;
		public static final int fy_intro_items_btn = 0x7f0c0262;
		public static final int fy_intro_items_image = 0x7f0c0261;
		public static final int fy_intro_viewpager = 0x7f0c020f;
		public static final int fy_main_dilaog_setting_push = 0x7f0c026b;
		public static final int fy_main_setting_about = 0x7f0c026f;
		public static final int fy_main_setting_feedback = 0x7f0c026e;
		public static final int fy_main_setting_linghit = 0x7f0c026c;
		public static final int fy_main_setting_rate = 0x7f0c026d;
		public static final int fy_main_top_dashi = 0x7f0c0213;
		public static final int fy_main_top_online_cesuan = 0x7f0c0214;
		public static final int fy_main_top_qinsuan = 0x7f0c0216;
		public static final int fy_main_top_setting = 0x7f0c0215;
		public static final int fy_main_view = 0x7f0c0212;
		public static final int fy_test_id = 0x7f0c0224;
		public static final int fy_top_back_image = 0x7f0c020a;
		public static final int fy_top_menu_image = 0x7f0c0272;
		public static final int fy_top_title_text = 0x7f0c0271;
		public static final int fy_version_tv = 0x7f0c0223;
		public static final int rl_online_2015_liunian_yuncheng = 0x7f0c021c;
		public static final int rl_online_bazi_ce_yinyuan = 0x7f0c021d;
		public static final int rl_online_heluo_shengua = 0x7f0c021e;
		public static final int rl_online_jingpi_mingshu = 0x7f0c021b;
		public static final int rl_online_kaiyun_shangcheng = 0x7f0c0218;
		public static final int rl_online_kaiyun_taohua_dayun = 0x7f0c0222;
		public static final int rl_online_lingji_miaosuan = 0x7f0c0217;
		public static final int rl_online_lingjibaoku = 0x7f0c021a;
		public static final int rl_online_shengxiao_yuncheng = 0x7f0c0220;
		public static final int rl_online_shenqi_migua = 0x7f0c0221;
		public static final int rl_online_ziwei_doushu = 0x7f0c021f;
		public static final int tv_notice = 0x7f0c0239;
		public static final int tv_online_kaiyun_shangcheng = 0x7f0c0219;
		public static final int fy_fu_dialog_pay_fun_text = 0x7f0c0241;
		public static final int fy_fu_dialog_pay_price_text = 0x7f0c0242;
		public static final int lunar_date_day = 0x7f0c0267;
		public static final int lunar_date_hour = 0x7f0c0268;
		public static final int lunar_date_month = 0x7f0c0266;
		public static final int lunar_date_type = 0x7f0c0264;
		public static final int lunar_date_year = 0x7f0c0265;
		public static final int fy_feedback_top_layout = 0x7f0c0209;
		public static final int fy_dadefuyun_item_box_centre = 0x7f0c0228;
		public static final int fy_dadefuyun_item_box_left = 0x7f0c0225;
		public static final int fy_dadefuyun_item_box_name_centre = 0x7f0c0229;
		public static final int fy_dadefuyun_item_box_name_left = 0x7f0c0226;
		public static final int fy_dadefuyun_item_box_name_right = 0x7f0c022c;
		public static final int fy_dadefuyun_item_box_right = 0x7f0c022b;
		public static final int fy_dadefuyun_item_qing_centre_text = 0x7f0c022f;
		public static final int fy_dadefuyun_item_qing_left_text = 0x7f0c022e;
		public static final int fy_dadefuyun_item_qing_right_text = 0x7f0c0230;
		public static final int fy_dadefuyun_listview = 0x7f0c020d;
		public static final int fy_dadefuyun_marks_centre = 0x7f0c022a;
		public static final int fy_dadefuyun_marks_left = 0x7f0c0227;
		public static final int fy_dadefuyun_marks_right = 0x7f0c022d;
		public static final int fy_dadefuyun_top = 0x7f0c020c;
	}

	public static final class layout {
		public static final int fy_activity_fu = 0x7f0300f2;
		public static final int fy_activity_intro = 0x7f0300f3;
		public static final int fy_activity_main = 0x7f0300f4;
		public static final int fy_activity_online_cesuan = 0x7f0300f5;
		public static final int fy_activity_start = 0x7f0300f6;
		public static final int fy_activity_test = 0x7f0300f7;
		public static final int fy_layout_fu_dialog_cancelcount = 0x7f0300f8;
		public static final int fy_layout_fu_dialog_comment_fail = 0x7f0300f9;
		public static final int fy_layout_fu_dialog_comment_success = 0x7f0300fa;
		public static final int fy_layout_fu_dialog_datepicker = 0x7f0300fb;
		public static final int fy_layout_fu_dialog_gongxiao = 0x7f0300fc;
		public static final int fy_layout_fu_dialog_qianming = 0x7f0300fd;
		public static final int fy_layout_fu_dialog_to_comment = 0x7f0300fe;
		public static final int fy_layout_fu_dialog_tuijian = 0x7f0300ff;
		public static final int fy_layout_fu_item = 0x7f030100;
		public static final int fy_layout_fu_item_bottom = 0x7f030101;
		public static final int fy_layout_fu_item_end = 0x7f030102;
		public static final int fy_layout_fu_item_preoption = 0x7f030103;
		public static final int fy_layout_fu_item_toplabel = 0x7f030104;
		public static final int fy_layout_intro_items = 0x7f030105;
		public static final int fy_layout_main_dialog_about = 0x7f030106;
		public static final int fy_layout_main_dialog_laoshi = 0x7f030107;
		public static final int fy_layout_main_dialog_setting = 0x7f030108;
		public static final int fy_layout_top = 0x7f030109;
		public static final int fy_layout_fu_dialog_pay = 0x7f03010b;
		public static final int oms_mmc_lunar_date_layout = 0x7f030088;
		public static final int fy_activity_dadefuyun = 0x7f03010c;
		public static final int fy_layout_dadefuyun_item = 0x7f03010d;
	}

	public static final class style {
		public static final int FyCountDialog = 0x7f060003;
		public static final int FyGongXiaoDialog = 0x7f060004;
		public static final int FyQianMingDialog = 0x7f060005;
		public static final int FySettingDialog = 0x7f060006;
		public static final int OMSMMCDialog = 0x7f060007;
	}

	public static final class anim {
		public static final int fy_main_circle = 0x7f040018;
		public static final int fy_dade_bottom_in = 0x7f040015;
		public static final int fy_dade_bottom_out = 0x7f040016;
	}
}
