package oms.mmc.fu.core;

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
public final class R$string {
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
