package oms.mmc.fortunetelling.cn.treasury;

public final class R {
	/**
	 * Every field here is a compile-time constant, so code that reads it gets the number copied in.
	 * Changing a value therefore only takes effect in classes that are recompiled against this one. A
	 * value left stale in another class will find the wrong view, or none at all.
	 */
	public static final class id {
	    /**
	     * Each value is 0x7f plus a type byte plus an index. For example, 2131493043 is 0x7f0b01b3.
	     * The high byte 0x7f marks the application's own package, and byte 0x0b marks this group of id
	     * values. Those two upper bytes must stay the same for every field in this class.
	     */
	    public static final int action_bar = 2131493043;
	    public static final int action_bar_activity_content = 2131492864;
	    public static final int action_bar_container = 2131493042;
	    public static final int action_bar_root = 2131493038;
	    public static final int action_bar_subtitle = 2131493015;
	    public static final int action_bar_title = 2131493014;
	    public static final int action_context_bar = 2131493044;
	    public static final int action_menu_divider = 2131492866;
	    public static final int action_menu_presenter = 2131492867;
	    public static final int action_mode_close_button = 2131493016;
	    public static final int action_settings = 2131493939;
	    public static final int activity_chooser_view_content = 2131493017;
	    /**
	     * Some names, like this one and the others for modes, edges and gravities, share the same id
	     * range as the view ids. They still have to be unique numbers within this class.
	     */
	    public static final int always = 2131492977;
	    public static final int baoku_empty_layout = 2131493362;
	    public static final int baoku_item_download_progress_text = 2131493373;
	    public static final int baoku_item_download_progressbar = 2131493372;
	    public static final int baoku_item_download_wait_text = 2131493370;
	    public static final int baoku_item_icon_img = 2131493366;
	    public static final int baoku_item_icon_layout = 2131493365;
	    public static final int baoku_item_install_btn = 2131493374;
	    public static final int baoku_item_install_layout = 2131493367;
	    public static final int baoku_item_message_text = 2131493369;
	    public static final int baoku_item_progress_layout = 2131493371;
	    public static final int baoku_item_title_text = 2131493368;
	    public static final int baoku_layout = 2131493058;
	    public static final int baoku_listview = 2131493361;
	    public static final int baoku_reload_btn = 2131493363;
	    public static final int beginning = 2131492966;
	    public static final int both = 2131492971;
	    public static final int bottom = 2131492984;
	    /**
	     * Names are kept exactly as they are spelled, because code looks them up under these exact
	     * spellings. Renaming a field breaks every reference to it.
	     */
	    public static final int btn_colse = 2131493776;
	    public static final int btn_goNewlingji = 2131493777;
	    public static final int center_horizontal = 2131492985;
	    public static final int center_layout = 2131493785;
	    public static final int center_vertical = 2131492986;
	    public static final int checkBox1 = 2131493775;
	    public static final int checkbox = 2131493035;
	    public static final int close_button = 2131493756;
	    public static final int collapseActionView = 2131492978;
	    public static final int datePicker = 2131493743;
	    public static final int date_text = 2131493757;
	    public static final int day = 2131493742;
	    public static final int default_activity_button = 2131493020;
	    public static final int diagrams_layout = 2131493786;
	    public static final int dialog = 2131492991;
	    public static final int dialog_checkbox = 2131493384;
	    public static final int dialog_message_text = 2131493723;
	    public static final int disableHome = 2131492959;
	    public static final int dropdown = 2131492992;
	    public static final int edit_query = 2131493045;
	    public static final int end = 2131492967;
	    public static final int expand_activities_button = 2131493018;
	    public static final int expanded_menu = 2131493034;
	    public static final int fill = 2131492982;
	    public static final int g_alertdialog_content_layout = 2131493745;
	    public static final int g_alertdialog_left_btn = 2131493747;
	    public static final int g_alertdialog_message_text = 2131493746;
	    public static final int g_alertdialog_neutral_btn = 2131493748;
	    public static final int g_alertdialog_right_btn = 2131493749;
	    public static final int g_alertdialog_title_text = 2131493744;
	    public static final int home = 2131492943;
	    public static final int homeAsUp = 2131492960;
	    public static final int icon = 2131493022;
	    public static final int ifRoom = 2131492979;
	    public static final int image = 2131493019;
	    public static final int iv_item = 2131493492;
	    public static final int iv_network_gprs_anim = 2131493771;
	    public static final int iv_network_wifi_anim = 2131493769;
	    public static final int layout_webview = 2131493375;
	    public static final int left = 2131492987;
	    public static final int linearLayout_bg = 2131493774;
	    public static final int listMode = 2131492956;
	    public static final int list_item = 2131493021;
	    public static final int ll_event = 2131493491;
	    public static final int lunar_date_confirm_btn = 2131493737;
	    public static final int lunar_date_day = 2131493479;
	    public static final int lunar_date_lunar_radiobtn = 2131493735;
	    public static final int lunar_date_month = 2131493478;
	    public static final int lunar_date_radiogroup = 2131493734;
	    public static final int lunar_date_solar_radiobtn = 2131493736;
	    public static final int lunar_date_time = 2131493738;
	    public static final int lunar_date_type = 2131493476;
	    public static final int lunar_date_year = 2131493477;
	    /**
	     * This name is spelled differently from the lunar_date_ fields above, but it is its own
	     * constant with its own number. It is not an alias for any of them.
	     */
	    public static final int lundar_date_picker = 2131493758;
	    public static final int luopan_imageview = 2131493784;
	    public static final int middle = 2131492968;
	    public static final int mm_ad_modul_bottom_item_button = 2131493733;
	    public static final int mm_ad_modul_simple_icon = 2131493787;
	    public static final int mm_ad_modul_simple_text = 2131493788;
	    public static final int mmwidget_dialog_title_text = 2131493759;
	    public static final int mmwidget_message_text = 2131493760;
	    public static final int mmwidget_multi_pay_button = 2131493763;
	    public static final int mmwidget_multi_pay_checkbox = 2131493768;
	    public static final int mmwidget_multi_pay_discount_money_text = 2131493767;
	    public static final int mmwidget_multi_pay_flag_img = 2131493764;
	    public static final int mmwidget_multi_pay_list = 2131493761;
	    public static final int mmwidget_multi_pay_money_text = 2131493766;
	    public static final int mmwidget_multi_pay_title_text = 2131493765;
	    public static final int month = 2131493741;
	    public static final int never = 2131492980;
	    public static final int none = 2131492961;
	    public static final int normal = 2131492957;
	    public static final int notify_icon = 2131493702;
	    public static final int notify_icon_img = 2131493378;
	    public static final int notify_message_text = 2131493380;
	    public static final int notify_name = 2131493704;
	    public static final int notify_percent_text = 2131493383;
	    public static final int notify_progressbar = 2131493382;
	    public static final int notify_title = 2131493703;
	    public static final int notify_title_text = 2131493379;
	    public static final int notify_top_layout = 2131493381;
	    /**
	     * The oms_mmc_ fields all sit in one block of numbers, from 2131493723 to 2131493795. Any new
	     * id must not reuse a number that is already taken in this class.
	     */
	    public static final int oms_mmc_ads_size = 2131493731;
	    public static final int oms_mmc_alipay_layout = 2131493750;
	    public static final int oms_mmc_base_container_layout = 2131493725;
	    public static final int oms_mmc_base_layout = 2131493724;
	    public static final int oms_mmc_bottom_banner_layout = 2131493732;
	    public static final int oms_mmc_bottom_layout = 2131493726;
	    public static final int oms_mmc_bottom_mm_adview = 2131493729;
	    public static final int oms_mmc_bottom_mmbottombarview = 2131493730;
	    public static final int oms_mmc_bottom_mmtopbarview = 2131493727;
	    public static final int oms_mmc_mmpay_layout = 2131493752;
	    public static final int oms_mmc_multi_pay_title_er = 2131493762;
	    public static final int oms_mmc_pull_to_refresh_image = 2131493780;
	    public static final int oms_mmc_pull_to_refresh_progress = 2131493779;
	    public static final int oms_mmc_pull_to_refresh_text = 2131493778;
	    public static final int oms_mmc_toggle_gprs = 2131493772;
	    public static final int oms_mmc_toggle_wifi = 2131493770;
	    public static final int oms_mmc_top_left_btn = 2131493791;
	    public static final int oms_mmc_top_left_layout = 2131493790;
	    public static final int oms_mmc_top_right_btn = 2131493795;
	    public static final int oms_mmc_top_right_layout = 2131493794;
	    public static final int oms_mmc_top_shadowview = 2131493728;
	    public static final int oms_mmc_top_title_layout = 2131493792;
	    public static final int oms_mmc_top_title_text = 2131493793;
	    public static final int oms_mmc_top_view_layout = 2131493789;
	    public static final int oms_mmc_unionpay_layout = 2131493753;
	    public static final int oms_mmc_wait_layout = 2131493754;
	    public static final int oms_mmc_wxpay_layout = 2131493751;
	    public static final int pager = 2131493059;
	    public static final int pic_imageview = 2131493755;
	    public static final int pickers = 2131493739;
	    public static final int point_group = 2131493061;
	    public static final int progress = 2131493060;
	    public static final int progress_circular = 2131492947;
	    public static final int progress_horizontal = 2131492948;
	    public static final int progress_layout = 2131493364;
	    public static final int pullDownFromTop = 2131492972;
	    public static final int pullUpFromBottom = 2131492973;
	    public static final int push_remindImage = 2131493781;
	    public static final int push_remindText1 = 2131493782;
	    public static final int push_remindText2 = 2131493783;
	    public static final int radio = 2131493037;
	    public static final int right = 2131492988;
	    public static final int search_badge = 2131493047;
	    public static final int search_bar = 2131493046;
	    public static final int search_button = 2131493048;
	    public static final int search_close_btn = 2131493053;
	    public static final int search_edit_frame = 2131493049;
	    public static final int search_go_btn = 2131493055;
	    public static final int search_mag_icon = 2131493050;
	    public static final int search_plate = 2131493051;
	    public static final int search_src_text = 2131493052;
	    public static final int search_voice_btn = 2131493056;
	    public static final int shortcut = 2131493036;
	    public static final int showCustom = 2131492962;
	    public static final int showHome = 2131492963;
	    public static final int showTitle = 2131492964;
	    public static final int split_action_bar = 2131492950;
	    public static final int stroke = 2131492983;
	    public static final int submit_area = 2131493054;
	    public static final int tabMode = 2131492958;
	    public static final int tag_holder_default = 2131492951;
	    public static final int title = 2131493023;
	    public static final int top = 2131492989;
	    public static final int tvclose = 2131493773;
	    public static final int tv_item = 2131493493;
	    public static final int tv_left = 2131493063;
	    public static final int tv_right = 2131493064;
	    /**
	     * These update and notification ids sit in a separate high block, 2131493892 to 2131493899.
	     * The update dialog ids nearby run from 2131493797 to 2131493803.
	     */
	    public static final int umeng_common_icon_view = 2131493892;
	    public static final int umeng_common_notification = 2131493896;
	    public static final int umeng_common_notification_controller = 2131493893;
	    public static final int umeng_common_progress_bar = 2131493899;
	    public static final int umeng_common_progress_text = 2131493898;
	    public static final int umeng_common_rich_notification_cancel = 2131493895;
	    public static final int umeng_common_rich_notification_continue = 2131493894;
	    public static final int umeng_common_title = 2131493897;
	    public static final int umeng_update_content = 2131493797;
	    public static final int umeng_update_id_cancel = 2131493802;
	    public static final int umeng_update_id_check = 2131493935;
	    public static final int umeng_update_id_close = 2131493934;
	    public static final int umeng_update_id_ignore = 2131493936;
	    public static final int umeng_update_id_ok = 2131493801;
	    public static final int umeng_update_wifi_indicator = 2131493933;
	    public static final int up = 2131492953;
	    public static final int update_close_button = 2131493796;
	    public static final int update_dialog_market_textview = 2131493803;
	    public static final int update_market_container = 2131493799;
	    public static final int update_market_layout = 2131493798;
	    public static final int update_simple_layout = 2131493800;
	    public static final int useLogo = 2131492965;
	    public static final int view = 2131493062;
	    public static final int web_progressbar = 2131493376;
	    public static final int webview = 2131492954;
	    public static final int withText = 2131492981;
	    public static final int year = 2131493740;

	}

	/**
	 * This class uses type byte 0x0c. For example, 2131558402 is 0x7f0c0002. These are resource ids
	 * for integer values, not the integer values themselves.
	 */
	public static final class integer {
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

	/**
	 * This class uses type byte 0x03. For example, 2130903040 is 0x7f030000. A value may only be
	 * passed where a layout resource is expected; using it as a view id would fail to find anything.
	 */
	public static final class layout {
	    /**
	     * The numbers have gaps, such as 2130903041, which is not listed here. Those gaps belong to
	     * layouts that are not named in this class, so a new field must not fill them.
	     */
	    public static final int abc_action_bar_title_item = 2130903040;
	    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
	    public static final int abc_action_menu_item_layout = 2130903043;
	    public static final int abc_action_menu_layout = 2130903044;
	    public static final int abc_action_mode_bar = 2130903045;
	    public static final int abc_activity_chooser_view = 2130903047;
	    public static final int abc_activity_chooser_view_list_item = 2130903048;
	    public static final int abc_expanded_menu_layout = 2130903051;
	    public static final int abc_list_menu_item_checkbox = 2130903052;
	    public static final int abc_list_menu_item_icon = 2130903053;
	    public static final int abc_list_menu_item_layout = 2130903054;
	    public static final int abc_list_menu_item_radio = 2130903055;
	    public static final int abc_popup_menu_item_layout = 2130903056;
	    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
	    public static final int abc_search_view = 2130903062;
	    public static final int activity_extend = 2130903065;
	    public static final int china_baoku_activity_main = 2130903083;
	    public static final int china_baoku_activity_webbrowser = 2130903084;
	    public static final int china_baoku_item_layout = 2130903086;
	    public static final int china_baoku_list_footer_layout = 2130903087;
	    public static final int china_baoku_notify_layout = 2130903088;
	    public static final int china_baoku_recommend_layout = 2130903089;
	    public static final int grid_item = 2130903122;
	    public static final int notification_layout = 2130903151;
	    public static final int oms_mmc_back_dialog = 2130903162;
	    public static final int oms_mmc_base_layout = 2130903163;
	    public static final int oms_mmc_base_layout_float_top = 2130903164;
	    public static final int oms_mmc_bottom_bar_view = 2130903165;
	    public static final int oms_mmc_bottom_item_button = 2130903166;
	    public static final int oms_mmc_bottom_item_layout = 2130903167;
	    public static final int oms_mmc_bottom_item_more_button = 2130903168;
	    public static final int oms_mmc_bottom_more_layout = 2130903169;
	    public static final int oms_mmc_date_time_layout = 2130903170;
	    public static final int oms_mmc_date_wheel = 2130903171;
	    public static final int oms_mmc_date_wheel_picker_dialog = 2130903172;
	    public static final int oms_mmc_dialog_alert = 2130903173;
	    public static final int oms_mmc_inland_dialog = 2130903174;
	    public static final int oms_mmc_interstitiaad_layout = 2130903175;
	    public static final int oms_mmc_lunar_date_layout = 2130903176;
	    public static final int oms_mmc_lunar_date_layout_item = 2130903177;
	    public static final int oms_mmc_lunar_date_picker_dialog = 2130903178;
	    public static final int oms_mmc_multi_pay_layout = 2130903179;
	    public static final int oms_mmc_multi_pay_layout_item = 2130903180;
	    public static final int oms_mmc_network_dialog = 2130903181;
	    public static final int oms_mmc_new_lingji_ad = 2130903182;
	    public static final int oms_mmc_pull_refresh_header = 2130903183;
	    public static final int oms_mmc_push_download_notify_layout = 2130903184;
	    public static final int oms_mmc_push_remind_info = 2130903185;
	    public static final int oms_mmc_rotation_layout = 2130903186;
	    public static final int oms_mmc_simple_top_popup_item = 2130903187;
	    public static final int oms_mmc_single_pay_layout = 2130903188;
	    public static final int oms_mmc_top_popup_layout = 2130903189;
	    public static final int oms_mmc_top_view = 2130903190;
	    public static final int oms_mmc_update_dialog = 2130903191;
	    public static final int oms_mmc_update_dialog_item_layout = 2130903192;
	    public static final int oms_mmc_webbrowser = 2130903193;
	    public static final int support_simple_spinner_dropdown_item = 2130903198;
	    public static final int umeng_common_download_notification = 2130903226;
	    public static final int umeng_update_dialog = 2130903240;

	}

	/**
	 * This menu id uses type byte 0x0f, so 2131755010 is 0x7f0f0002.
	 */
	public static final class menu {
	    public static final int oms_mmc_main = 2131755010;
	}

	public static final class drawable {
		public static final int china_baoku_default_icon = 0x7f02007a;
		public static final int point_bg = 0x7f0201b8;
	}

	public static final class string {
		public static final int huawei_name = 0x7f0e0145;
		public static final int lg_name = 0x7f0e0149;
		public static final int lianxiang_name = 0x7f0e014a;
		public static final int meizu_name = 0x7f0e0152;
		public static final int oppo_name = 0x7f0e01bd;
		public static final int qq_name = 0x7f0e01db;
		public static final int sanxing_name = 0x7f0e01dd;
		public static final int xiaomi_name = 0x7f0e038d;
		public static final int zhongxing_name = 0x7f0e038e;
		public static final int china_baoku_message_error_networkabort = 0x7f0e008b;
		public static final int china_baoku_message_error_nonetwork = 0x7f0e008c;
		public static final int china_baoku_message_error_nospace = 0x7f0e008d;
		public static final int china_baoku_message_error_package = 0x7f0e008e;
		public static final int china_baoku_message_error_timeout = 0x7f0e008f;
		public static final int china_baoku_message_info_stoped = 0x7f0e0092;
		public static final int click_anzhuang = 0x7f0e009c;
		public static final int china_baoku_state_installed = 0x7f0e0097;
		public static final int china_baoku_state_installing = 0x7f0e0098;
		public static final int china_baoku_state_uninstall = 0x7f0e0099;
	}
}
