package oms.mmc.plug.widget.modul;

/**
 * Each field holds a string resource ID for Context.getString or TextView.setText. They are
 * compile-time constants, so code in other classes keeps the number it was built with and must be
 * rebuilt along with the resource table.
 */
public final class R$string {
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
