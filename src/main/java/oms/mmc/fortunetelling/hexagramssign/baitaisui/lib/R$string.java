package oms.mmc.fortunetelling.hexagramssign.baitaisui.lib;

/**
 * Each field maps a string resource name to the integer ID Android uses to look the string up, for
 * example through Context.getString or Resources.getString. A value must match the resource table
 * packaged with the same app. If a number here is changed without that table, lookups return a
 * different string or throw Resources.NotFoundException. The class holds only static fields and no
 * instance state.
 */
public final class R$string {
    /**
     * Values use Android's 0xPPTTEEEE resource ID layout. For example, 2131623936 is 0x7F0E0000:
     * package byte 0x7F, type byte 0x0E, entry index 0. Every value in this class lies between
     * 0x7F0E0000 and 0x7F0E0397 (2131624855), so all of them share those top two bytes and differ
     * only in the entry index.
     */
    public static final int UMAppUpdate=2131623936;
    public static final int UMBreak_Network=2131623937;
    public static final int UMCheck_noupdate=2131623938;
    public static final int UMCheck_timeout=2131623939;
    public static final int UMCheck_update=2131623940;
    public static final int UMDialog_InstallAPK=2131623941;
    public static final int UMGprsCondition=2131623942;
    public static final int UMIgnore=2131623943;
    public static final int UMNewVersion=2131623944;
    public static final int UMNotNow=2131623945;
    public static final int UMTargetSize=2131623946;
    public static final int UMToast_IsUpdating=2131623947;
    public static final int UMUpdateCheck=2131623948;
    public static final int UMUpdateContent=2131623949;
    public static final int UMUpdateNow=2131623950;
    public static final int UMUpdateSize=2131623951;
    public static final int UMUpdateTitle=2131623952;
    public static final int UMUpdatedialog_choose_market=2131623953;
    public static final int UMUpdatedialog_close=2131623954;
    public static final int UMUpdatedialog_download=2131623955;
    public static final int UMUpdatedialog_more=2131623956;
    public static final int UMUpdatedialog_no_found_market=2131623957;
    /**
     * Fields are sorted by name, and most IDs rise with that order, but not all of them, and the
     * numbering has gaps. Never derive one ID from another by adding an offset; always refer to
     * the field by name.
     */
    public static final int abc_action_bar_home_description=2131623958;
    public static final int abc_action_bar_home_description_format=2131623959;
    public static final int abc_action_bar_home_subtitle_description_format=2131623960;
    public static final int abc_action_bar_up_description=2131623961;
    public static final int abc_action_menu_overflow_description=2131623962;
    public static final int abc_action_mode_done=2131623963;
    public static final int abc_activity_chooser_view_see_all=2131623964;
    public static final int abc_activitychooserview_choose_application=2131623965;
    public static final int abc_search_hint=2131623966;
    public static final int abc_searchview_description_clear=2131623967;
    public static final int abc_searchview_description_query=2131623968;
    public static final int abc_searchview_description_search=2131623969;
    public static final int abc_searchview_description_submit=2131623970;
    public static final int abc_searchview_description_voice=2131623971;
    public static final int abc_shareactionprovider_share_with=2131623972;
    public static final int abc_shareactionprovider_share_with_application=2131623973;
    public static final int abc_toolbar_collapse_description=2131623974;
    public static final int about_we_title=2131623975;
    /**
     * about_we_title is 2131623975 and this one is 2131623977; no field in this class takes
     * 2131623976, so entry indices are not contiguous.
     */
    public static final int action_settings=2131623977;
    public static final int alc_app_name=2131623978;
    /**
     * This value is far above its alphabetical neighbours, which are 2131623978 and 2131623979. It
     * belongs to a separate block from 2131624843 to 2131624855 at the top of the range. That
     * block also holds alc_base_ok, alc_base_ming_kun, alc_base_ming_qian, alc_base_minggong,
     * alc_base_share, alc_base_shengxiao, alc_base_status_error, fy_push_action, version,
     * xiaomi_name and zhongxing_name.
     */
    public static final int alc_base_collect=2131624848;
    public static final int alc_base_date_format_hm=2131623979;
    public static final int alc_base_date_format_hms=2131623980;
    public static final int alc_base_date_format_md=2131623981;
    public static final int alc_base_date_format_ym=2131623982;
    public static final int alc_base_date_format_ymd=2131623983;
    public static final int alc_base_ming_kun=2131624849;
    public static final int alc_base_ming_qian=2131624850;
    public static final int alc_base_minggong=2131624851;
    /**
     * By name this field sorts after alc_base_minggong (2131624851), yet its ID 2131624847 is
     * lower than alc_base_collect's 2131624848. The high block is numbered in its own order, not
     * alphabetically.
     */
    public static final int alc_base_ok=2131624847;
    public static final int alc_base_share=2131624852;
    /**
     * alc_base_share_url and alc_base_year sit in the main sequence (2131623984, 2131623985), not
     * in the high block with the other alc_base_* names around them. Sharing a prefix says nothing
     * about which block a field's number comes from.
     */
    public static final int alc_base_share_url=2131623984;
    public static final int alc_base_shengxiao=2131624853;
    public static final int alc_base_status_error=2131624854;
    public static final int alc_base_year=2131623985;
    public static final int alc_data_atom_ruzhai=2131623986;
    public static final int alc_data_fh=2131623987;
    public static final int alc_data_ji_cn_e=2131623988;
    public static final int alc_data_ji_cn_h=2131623989;
    public static final int alc_data_ji_cn_s=2131623990;
    public static final int alc_data_ji_cn_t=2131623991;
    public static final int alc_data_ql=2131623992;
    public static final int alc_data_tanbing=2131623993;
    public static final int alc_data_yi_cn_e=2131623994;
    public static final int alc_data_yi_cn_h=2131623995;
    public static final int alc_data_yi_cn_s=2131623996;
    public static final int alc_data_yi_cn_t=2131623997;
    public static final int alc_text_btn_sure=2131623998;
    public static final int alc_text_font=2131623999;
    public static final int alc_text_font_size=2131624000;
    public static final int alc_text_go_download=2131624001;
    public static final int alc_text_go_pingfeng=2131624002;
    public static final int alc_text_go_pingfeng_btn=2131624003;
    public static final int alc_text_install_shuli=2131624004;
    public static final int alc_text_install_shuli_btn=2131624005;
    public static final int alc_text_install_tips=2131624006;
    public static final int alc_text_luange=2131624007;
    public static final int alc_text_main_setting=2131624008;
    public static final int alc_text_region=2131624009;
    public static final int alc_text_save_setting=2131624010;
    public static final int alc_text_setting_date=2131624011;
    public static final int alc_text_setting_gexing=2131624012;
    public static final int alc_text_show_jiejiari=2131624013;
    public static final int alc_text_show_luar_jieqi=2131624014;
    public static final int alc_text_steps_one=2131624015;
    public static final int alc_text_steps_titile=2131624016;
    public static final int alc_text_steps_two=2131624017;
    public static final int alc_text_wallper=2131624018;
    public static final int alc_text_week_firt=2131624019;
    public static final int alc_text_widget_install_shuli=2131624020;
    public static final int alc_text_widget_shuaxin=2131624021;
    public static final int alc_version=2131624022;
    public static final int alc_widget_calendar_date=2131624023;
    public static final int almanac_calendar_year_month=2131624024;
    public static final int almanac_calendar_year_month_day=2131624025;
    public static final int almanac_calendar_year_month_day_lunar=2131624026;
    public static final int almanac_chufu=2131624027;
    public static final int almanac_chumei=2131624028;
    public static final int almanac_dashibuyi=2131624029;
    public static final int almanac_dashibwuyong=2131624030;
    public static final int almanac_diaoxiu_text=2131624031;
    public static final int almanac_festival_easter=2131624032;
    public static final int almanac_fujiu=2131624033;
    public static final int almanac_guide_button=2131624034;
    public static final int almanac_hanshi_day=2131624035;
    public static final int almanac_holiday_text=2131624036;
    public static final int almanac_huangli_ji=2131624037;
    public static final int almanac_huangli_jishenyiqu=2131624038;
    public static final int almanac_huangli_shichen=2131624039;
    public static final int almanac_huangli_sier_shichen=2131624040;
    public static final int almanac_huangli_taishen=2131624041;
    public static final int almanac_huangli_xiongshayiji=2131624042;
    public static final int almanac_huangli_yi=2131624043;
    public static final int almanac_ji=2131624044;
    public static final int almanac_jianchu=2131624045;
    public static final int almanac_jieqi_time=2131624046;
    public static final int almanac_menu_more=2131624047;
    public static final int almanac_mofu=2131624048;
    public static final int almanac_ri=2131624049;
    public static final int almanac_rizhishangsu=2131624050;
    public static final int almanac_rizhisuibo=2131624051;
    public static final int almanac_rizhiyuebo=2131624052;
    public static final int almanac_rumei=2131624053;
    public static final int almanac_wuxingstr=2131624054;
    public static final int almanac_xingxiu=2131624055;
    public static final int almanac_xiong=2131624056;
    public static final int almanac_xiu=2131624057;
    public static final int almanac_zhengchong=2131624058;
    public static final int almanac_zhongfu=2131624059;
    public static final int app_id=2131624060;
    /**
     * This field has no initializer, so it is a blank final that the static block assigns
     * (2131624061). Such a field is not a compile-time constant. It cannot be used as a switch
     * case label or an annotation value, and other classes read it at run time instead of copying
     * the number in. Java requires the static block to assign it exactly once. Removing that
     * assignment, or adding an initializer here while keeping it, stops the class from compiling.
     */
    public static final int app_name;
    public static final int benmingfo_shopinfo_buy=2131624062;
    public static final int benmingfo_shopinfo_tel=2131624063;
    public static final int chanle_name=2131624064;
    public static final int china_baoku_app_name=2131624065;
    public static final int china_baoku_data_empty=2131624066;
    public static final int china_baoku_data_reload=2131624067;
    public static final int china_baoku_dialog_negative=2131624068;
    public static final int china_baoku_dialog_positive=2131624069;
    public static final int china_baoku_download_install=2131624070;
    public static final int china_baoku_download_tip_task_added=2131624071;
    public static final int china_baoku_download_tip_task_exist=2131624072;
    public static final int china_baoku_download_tip_wait=2131624073;
    public static final int china_baoku_lingji_name=2131624074;
    public static final int china_baoku_message_error_networkabort=2131624075;
    public static final int china_baoku_message_error_nonetwork=2131624076;
    public static final int china_baoku_message_error_nospace=2131624077;
    public static final int china_baoku_message_error_package=2131624078;
    public static final int china_baoku_message_error_timeout=2131624079;
    public static final int china_baoku_message_format=2131624080;
    public static final int china_baoku_message_info_downloaded=2131624081;
    public static final int china_baoku_message_info_stoped=2131624082;
    public static final int china_baoku_message_info_stopping=2131624083;
    public static final int china_baoku_recommend_enable_dialog=2131624084;
    public static final int china_baoku_recommend_message_dialog=2131624085;
    public static final int china_baoku_recommend_title_dialog=2131624086;
    public static final int china_baoku_state_installed=2131624087;
    public static final int china_baoku_state_installing=2131624088;
    public static final int china_baoku_state_uninstall=2131624089;
    public static final int china_baoku_state_update=2131624090;
    public static final int china_baoku_tip_loading=2131624091;
    public static final int click_anzhuang=2131624092;
    /**
     * click_anzhuang is 2131624092 and this field is 2131624124. No field in this class takes any
     * of the 31 values from 2131624093 to 2131624123.
     */
    public static final int eightcharacters_packagename_lingji=2131624124;
    /**
     * This is a blank final, assigned 2131624125 in the static block. That value falls between
     * eightcharacters_packagename_lingji (2131624124) and fy_base_cancel (2131624126), so the
     * numbering still follows name order even though the value is set elsewhere.
     */
    public static final int fslp_more_setting_feel_back;
    public static final int fy_base_cancel=2131624126;
    public static final int fy_base_ok=2131624127;
    public static final int fy_base_tips=2131624128;
    public static final int fy_base_wait=2131624129;
    public static final int fy_dade_fu_operation_jiachi=2131624130;
    public static final int fy_dade_fu_operation_kaiguang=2131624131;
    public static final int fy_dade_fu_operation_qing=2131624132;
    public static final int fy_dade_fu_tuijian=2131624133;
    public static final int fy_dade_lingfu_anjiazhenzhai_label_name1=2131624134;
    public static final int fy_dade_lingfu_anjiazhenzhai_label_name2=2131624135;
    public static final int fy_dade_lingfu_bihuozhensha_label_addr=2131624136;
    public static final int fy_dade_lingfu_bihuozhensha_label_time=2131624137;
    public static final int fy_dade_lingfu_jinqiancaiyun_label_qian=2131624138;
    public static final int fy_dade_lingfu_jinqiancaiyun_label_zhai=2131624139;
    public static final int fy_dade_lingfu_label_addr=2131624140;
    public static final int fy_dade_lingfu_label_name=2131624141;
    public static final int fy_dade_lingfu_label_time=2131624142;
    public static final int fy_dade_lingfu_taohuayinyuan_label_lian=2131624143;
    public static final int fy_dade_lingfu_taohuayinyuan_label_parter=2131624144;
    public static final int fy_dade_lingfu_taohuayinyuan_label_xiang=2131624145;
    public static final int fy_dade_qing=2131624146;
    public static final int fy_dade_qing_more=2131624147;
    public static final int fy_day=2131624148;
    public static final int fy_font=2131624149;
    public static final int fy_fu_pay_notice_cancel=2131624150;
    public static final int fy_fu_pay_notice_intro=2131624151;
    public static final int fy_fu_pay_notice_pay=2131624152;
    public static final int fy_fu_pay_notice_price=2131624153;
    public static final int fy_fu_pay_notice_tips=2131624154;
    public static final int fy_fu_qianming_btn_later=2131624155;
    public static final int fy_fu_qianming_btn_now=2131624156;
    public static final int fy_fu_qianming_comment_fail_content=2131624157;
    public static final int fy_fu_qianming_comment_fail_tip=2131624158;
    public static final int fy_fu_qianming_comment_success_content=2131624159;
    public static final int fy_fu_qianming_comment_success_tip=2131624160;
    public static final int fy_fu_qianming_comment_text=2131624161;
    public static final int fy_fu_qianming_fun_jiachi=2131624162;
    public static final int fy_fu_qianming_fun_kaiguang=2131624163;
    public static final int fy_fu_qianming_notice=2131624164;
    public static final int fy_fu_qianming_notice_2=2131624165;
    public static final int fy_fu_qianming_notice_3=2131624166;
    public static final int fy_fu_qianming_notice_4=2131624167;
    public static final int fy_fu_qianming_tips_1=2131624168;
    public static final int fy_fu_qianming_title=2131624169;
    public static final int fy_fu_qianming_title_un=2131624170;
    public static final int fy_fu_qianming_to_comment=2131624171;
    public static final int fy_fu_qianming_to_comment_btn=2131624172;
    public static final int fy_fu_tuijian_title=2131624173;
    public static final int fy_hour=2131624174;
    public static final int fy_intro_exp=2131624175;
    public static final int fy_lingfu_anjiazhenzhai_tuijian=2131624176;
    public static final int fy_lingfu_anjiazhenzhai_tuijian_link=2131624177;
    public static final int fy_lingfu_anjiazhenzhai_tuijian_subtitle=2131624178;
    public static final int fy_lingfu_anjiazhenzhai_tuijian_title=2131624179;
    public static final int fy_lingfu_bihuozhensha_tuijian=2131624180;
    public static final int fy_lingfu_bihuozhensha_tuijian_link=2131624181;
    public static final int fy_lingfu_bihuozhensha_tuijian_subtitle=2131624182;
    public static final int fy_lingfu_bihuozhensha_tuijian_title=2131624183;
    public static final int fy_lingfu_choice_recover_much=2131624184;
    public static final int fy_lingfu_count_mistake=2131624185;
    public static final int fy_lingfu_count_notice=2131624186;
    public static final int fy_lingfu_count_other=2131624187;
    public static final int fy_lingfu_count_price=2131624188;
    public static final int fy_lingfu_count_soft=2131624189;
    public static final int fy_lingfu_dialog_lunar=2131624190;
    public static final int fy_lingfu_dialog_lunar_hour=2131624191;
    public static final int fy_lingfu_dialog_solar=2131624192;
    public static final int fy_lingfu_hushen_tuijian=2131624193;
    public static final int fy_lingfu_hushen_tuijian_link=2131624194;
    public static final int fy_lingfu_hushentuijian_tuijian_subtitle=2131624195;
    public static final int fy_lingfu_hushentuijian_tuijian_title=2131624196;
    public static final int fy_lingfu_jinqiancaiyun_tuijian=2131624197;
    public static final int fy_lingfu_jinqiancaiyun_tuijian_link=2131624198;
    public static final int fy_lingfu_jinqiancaiyun_tuijian_subtitle=2131624199;
    public static final int fy_lingfu_jinqiancaiyun_tuijian_title=2131624200;
    public static final int fy_lingfu_pinganhushen_tuijian=2131624201;
    public static final int fy_lingfu_pinganhushen_tuijian_link=2131624202;
    public static final int fy_lingfu_pinganhushen_tuijian_subtitle=2131624203;
    public static final int fy_lingfu_pinganhushen_tuijian_title=2131624204;
    public static final int fy_lingfu_qianming_notice_addr=2131624205;
    public static final int fy_lingfu_qianming_notice_name=2131624206;
    public static final int fy_lingfu_songzitianding_tuijian=2131624207;
    public static final int fy_lingfu_songzitianding_tuijian_link=2131624208;
    public static final int fy_lingfu_songzitianding_tuijian_subtitle=2131624209;
    public static final int fy_lingfu_songzitianding_tuijian_title=2131624210;
    public static final int fy_lingfu_taisui_tuijian=2131624211;
    public static final int fy_lingfu_taisui_tuijian_link=2131624212;
    public static final int fy_lingfu_taisui_tuijian_subtitle=2131624213;
    public static final int fy_lingfu_taisui_tuijian_title=2131624214;
    public static final int fy_lingfu_taohuayinyuan_tuijian=2131624215;
    public static final int fy_lingfu_taohuayinyuan_tuijian_link=2131624216;
    public static final int fy_lingfu_taohuayinyuan_tuijian_subtitle=2131624217;
    public static final int fy_lingfu_taohuayinyuan_tuijian_title=2131624218;
    public static final int fy_lingfu_wenchangguanyun_tuijian=2131624219;
    public static final int fy_lingfu_wenchangguanyun_tuijian_link=2131624220;
    public static final int fy_lingfu_wenchangguanyun_tuijian_subtitle=2131624221;
    public static final int fy_lingfu_wenchangguanyun_tuijian_title=2131624222;
    public static final int fy_main_laoshi_jieshao=2131624223;
    public static final int fy_main_laoshi_jieshao_title=2131624224;
    public static final int fy_main_laoshi_link=2131624225;
    public static final int fy_main_laoshi_video=2131624226;
    public static final int fy_main_setting_about=2131624227;
    public static final int fy_main_setting_about_content=2131624228;
    public static final int fy_main_setting_feedback=2131624229;
    public static final int fy_main_setting_linghit=2131624230;
    public static final int fy_main_setting_push=2131624231;
    public static final int fy_main_setting_rate=2131624232;
    public static final int fy_mm_pay_aliy=2131624233;
    public static final int fy_mm_pay_mm=2131624234;
    public static final int fy_mm_pay_notice=2131624235;
    public static final int fy_month=2131624236;
    public static final int fy_online_2015_liunian_yuncheng=2131624237;
    public static final int fy_online_bazi_ce_yinyuan=2131624238;
    public static final int fy_online_heluo_shengua=2131624239;
    public static final int fy_online_jingpi_mingshu=2131624240;
    public static final int fy_online_kaiyun_shangcheng=2131624241;
    public static final int fy_online_lingji_miaosuan=2131624242;
    public static final int fy_online_lingjibaoku=2131624243;
    public static final int fy_online_shengxiao_yuncheng=2131624244;
    public static final int fy_online_shenqi_migua=2131624245;
    public static final int fy_online_taohua_dayun=2131624246;
    public static final int fy_online_ziwei_doushu=2131624247;
    /**
     * 2131624855 is the highest value in the class. The neighbours fy_online_ziwei_doushu and
     * fy_push_jaichi are 2131624247 and 2131624248, so this field breaks the rising sequence at
     * this point.
     */
    public static final int fy_push_action=2131624855;
    public static final int fy_push_jaichi=2131624248;
    public static final int fy_push_kaiguang=2131624249;
    public static final int fy_push_xianmian=2131624250;
    public static final int fy_tuijian_link_doushu=2131624251;
    public static final int fy_tuijian_link_hehun=2131624252;
    public static final int fy_tuijian_link_jingpi=2131624253;
    public static final int fy_version_channel=2131624254;
    public static final int fy_wallpager_choice=2131624255;
    public static final int fy_wallpager_desc=2131624256;
    public static final int fy_year=2131624257;
    public static final int guide_install_app=2131624258;
    public static final int guide_mashang_tiyan=2131624259;
    public static final int hello_world=2131624260;
    public static final int huawei_name=2131624261;
    public static final int install_name1=2131624262;
    public static final int install_name2=2131624263;
    public static final int left_name=2131624264;
    public static final int lg_name=2131624265;
    public static final int lianxiang_name=2131624266;
    public static final int long2_app_name=2131624267;
    public static final int long2_desk_name=2131624268;
    public static final int long3_app_name=2131624269;
    public static final int long3_desk_name=2131624270;
    public static final int long_app_name=2131624271;
    public static final int long_desk_name=2131624272;
    public static final int master_link=2131624273;
    public static final int meizu_name=2131624274;
    public static final int mm_APPID=2131624275;
    public static final int mm_APPKEY=2131624276;
    public static final int new_year_guide_btn_text=2131624277;
    public static final int oms_mmc_alipay_check_sign_failed=2131624278;
    public static final int oms_mmc_alipay_confirm_install=2131624279;
    public static final int oms_mmc_alipay_confirm_install_hint=2131624280;
    public static final int oms_mmc_alipay_error_msg_confirm=2131624281;
    public static final int oms_mmc_alipay_remote_call_failed=2131624282;
    public static final int oms_mmc_back=2131624283;
    public static final int oms_mmc_cancel=2131624284;
    public static final int oms_mmc_confirm=2131624285;
    public static final int oms_mmc_date_calendar_format=2131624286;
    public static final int oms_mmc_date_calendar_format2=2131624287;
    public static final int oms_mmc_date_confirm=2131624288;
    public static final int oms_mmc_date_lunar=2131624289;
    public static final int oms_mmc_date_lunar_format=2131624290;
    public static final int oms_mmc_date_solar=2131624291;
    /**
     * oms_mmc_day, oms_mmc_hour, oms_mmc_month and oms_mmc_year are blank finals set in the static
     * block (2131624292, 2131624318, 2131624323, 2131624380). The surrounding oms_mmc_* fields
     * have inline values. Code that switches over these IDs can use the inline ones as case labels
     * but not these four.
     */
    public static final int oms_mmc_day;
    public static final int oms_mmc_facebook_dialogtext=2131624293;
    public static final int oms_mmc_gm_pay_cannot_connect_message=2131624294;
    public static final int oms_mmc_gm_pay_cannot_connect_title=2131624295;
    public static final int oms_mmc_gm_pay_cannot_pay_error=2131624296;
    public static final int oms_mmc_gm_pay_error_code_3=2131624297;
    public static final int oms_mmc_gm_pay_error_code_4=2131624298;
    public static final int oms_mmc_gm_pay_error_code_5=2131624299;
    public static final int oms_mmc_gm_pay_error_code_6=2131624300;
    public static final int oms_mmc_gm_pay_error_code_7=2131624301;
    public static final int oms_mmc_gm_pay_error_code_8=2131624302;
    public static final int oms_mmc_gm_pay_error_code_m1001=2131624303;
    public static final int oms_mmc_gm_pay_error_code_m1002=2131624304;
    public static final int oms_mmc_gm_pay_error_code_m1003=2131624305;
    public static final int oms_mmc_gm_pay_error_code_m1004=2131624306;
    public static final int oms_mmc_gm_pay_error_code_m1005=2131624307;
    public static final int oms_mmc_gm_pay_error_code_m1006=2131624308;
    public static final int oms_mmc_gm_pay_error_code_m1007=2131624309;
    public static final int oms_mmc_gm_pay_error_code_m1008=2131624310;
    public static final int oms_mmc_gm_pay_error_code_m1009=2131624311;
    public static final int oms_mmc_gm_pay_error_code_m1010=2131624312;
    public static final int oms_mmc_gm_pay_success=2131624313;
    public static final int oms_mmc_gm_pinfen_dialogtext=2131624314;
    public static final int oms_mmc_gm_shareurl=2131624315;
    public static final int oms_mmc_gm_subscription_not_support=2131624316;
    public static final int oms_mmc_gm_weixin_dialogtext=2131624317;
    public static final int oms_mmc_hour;
    public static final int oms_mmc_init=2131624319;
    public static final int oms_mmc_inland_dialog_title=2131624320;
    public static final int oms_mmc_lingji_gonewLingji=2131624321;
    public static final int oms_mmc_lingji_noremenber=2131624322;
    public static final int oms_mmc_month;
    public static final int oms_mmc_more_function=2131624324;
    public static final int oms_mmc_netword_close_text=2131624325;
    public static final int oms_mmc_netword_gprs_text=2131624326;
    public static final int oms_mmc_netword_hand_open_text=2131624327;
    public static final int oms_mmc_netword_open_text=2131624328;
    public static final int oms_mmc_netword_opening_text=2131624329;
    public static final int oms_mmc_netword_title_text=2131624330;
    public static final int oms_mmc_netword_title_tip_text=2131624331;
    public static final int oms_mmc_netword_wifi_text=2131624332;
    public static final int oms_mmc_network_error=2131624333;
    public static final int oms_mmc_network_wait=2131624334;
    public static final int oms_mmc_no_remind=2131624335;
    public static final int oms_mmc_notfoundweixin=2131624336;
    public static final int oms_mmc_order_async_fail=2131624337;
    public static final int oms_mmc_order_async_ing=2131624338;
    public static final int oms_mmc_order_async_success=2131624339;
    public static final int oms_mmc_order_check=2131624340;
    public static final int oms_mmc_order_check_success=2131624341;
    public static final int oms_mmc_order_get_successed=2131624342;
    public static final int oms_mmc_order_request=2131624343;
    public static final int oms_mmc_order_retry_message=2131624344;
    public static final int oms_mmc_order_send=2131624345;
    public static final int oms_mmc_order_wx_support_not=2131624346;
    public static final int oms_mmc_pay_alipay_text=2131624347;
    public static final int oms_mmc_pay_dialog_confirm=2131624348;
    public static final int oms_mmc_pay_dialog_item_pay=2131624349;
    public static final int oms_mmc_pay_mmpay_text=2131624350;
    public static final int oms_mmc_pay_title_text=2131624351;
    public static final int oms_mmc_pay_unionpay_text=2131624352;
    public static final int oms_mmc_pay_wait_text=2131624353;
    public static final int oms_mmc_pay_wxpay_text=2131624354;
    public static final int oms_mmc_pull_refresh_pull=2131624355;
    public static final int oms_mmc_pull_refresh_refreshing=2131624356;
    public static final int oms_mmc_pull_refresh_release=2131624357;
    public static final int oms_mmc_pull_refresh_tap=2131624358;
    public static final int oms_mmc_pull_refresh_text=2131624359;
    public static final int oms_mmc_push_app_name=2131624360;
    public static final int oms_mmc_push_cn_adapter=2131624361;
    public static final int oms_mmc_push_default_cm_id=2131624362;
    public static final int oms_mmc_push_default_cn_id=2131624363;
    public static final int oms_mmc_push_download_install=2131624364;
    public static final int oms_mmc_push_download_tip_task_added=2131624365;
    public static final int oms_mmc_push_download_tip_task_exist=2131624366;
    public static final int oms_mmc_push_download_tip_wait=2131624367;
    public static final int oms_mmc_push_gm_adapter=2131624368;
    public static final int oms_mmc_push_message_error_networkabort=2131624369;
    public static final int oms_mmc_push_message_error_nonetwork=2131624370;
    public static final int oms_mmc_push_message_error_nospace=2131624371;
    public static final int oms_mmc_push_message_error_package=2131624372;
    public static final int oms_mmc_push_message_error_timeout=2131624373;
    public static final int oms_mmc_push_message_info_downloaded=2131624374;
    public static final int oms_mmc_push_message_info_stoped=2131624375;
    public static final int oms_mmc_push_message_info_stopping=2131624376;
    public static final int oms_mmc_quit=2131624377;
    public static final int oms_mmc_share_nofound=2131624378;
    public static final int oms_mmc_tips=2131624379;
    public static final int oms_mmc_year;
    public static final int oppo_name=2131624381;
    public static final int pay_plugin_download_confirm=2131624382;
    public static final int pay_plugin_download_message=2131624383;
    public static final int pay_plugin_download_title=2131624384;
    public static final int pay_plugin_no_google_play=2131624385;
    public static final int pay_plugin_remote_error=2131624386;
    public static final int pay_plugin_waitting_tip=2131624387;
    public static final int pref_default_display_name=2131624388;
    public static final int pref_description_social_recommendations=2131624389;
    public static final int pref_header_data_sync=2131624390;
    public static final int pref_header_general=2131624391;
    public static final int pref_header_notifications=2131624392;
    public static final int pref_ringtone_silent=2131624393;
    public static final int pref_title_add_friends_to_messages=2131624394;
    public static final int pref_title_display_name=2131624395;
    public static final int pref_title_new_message_notifications=2131624396;
    public static final int pref_title_ringtone=2131624397;
    public static final int pref_title_social_recommendations=2131624398;
    public static final int pref_title_sync_frequency=2131624399;
    public static final int pref_title_system_sync_settings=2131624400;
    public static final int pref_title_vibrate=2131624401;
    /**
     * This is a blank final assigned 2131624402 in the static block. The other
     * qifumingdeng_weixin_* fields continue inline from 2131624403.
     */
    public static final int qifumingdeng_weixin_chenggong;
    public static final int qifumingdeng_weixin_douhao=2131624403;
    public static final int qifumingdeng_weixin_fangfa1=2131624404;
    public static final int qifumingdeng_weixin_fangfa2=2131624405;
    public static final int qifumingdeng_weixin_fangfa3=2131624406;
    public static final int qifumingdeng_weixin_fangfa_title=2131624407;
    public static final int qifumingdeng_weixin_fuzhi=2131624408;
    public static final int qifumingdeng_weixin_guanzhu=2131624409;
    public static final int qifumingdeng_weixin_title=2131624410;
    public static final int qq_name=2131624411;
    public static final int right_name=2131624412;
    public static final int sanxing_name=2131624413;
    public static final int setting_advice=2131624414;
    public static final int setting_dindan=2131624415;
    public static final int setting_gengxin=2131624416;
    public static final int setting_kaiyun=2131624417;
    public static final int setting_linji=2131624418;
    public static final int setting_pinjia=2131624419;
    public static final int setting_share=2131624420;
    public static final int setting_weixin=2131624421;
    public static final int short_app_name=2131624422;
    public static final int short_desk_name=2131624423;
    public static final int status_bar_notification_info_overflow=2131624424;
    /**
     * status_bar_notification_info_overflow is 2131624424 and this field is 2131624427. The values
     * 2131624425 and 2131624426 belong to no field in this class.
     */
    public static final int taisui_1_day=2131624427;
    public static final int taisui_2013_name=2131624428;
    /**
     * From here on, the taisui_* fields mix the two styles. Some take their value inline, while
     * others are blank finals set in the static block. Only the inline ones are constant
     * expressions. For example, a switch case or annotation that compiles with
     * taisui_2015_taisui_name will not compile with taisui_2014_taisui_name or
     * taisui_2016_taisui_name.
     */
    public static final int taisui_2014_taisui_name;
    public static final int taisui_2015;
    public static final int taisui_2015_taisui_name=2131624431;
    public static final int taisui_2016_taisui_name;
    public static final int taisui_21_day=2131624433;
    public static final int taisui_365_day=2131624434;
    public static final int taisui_49_day=2131624435;
    public static final int taisui_72_day=2131624436;
    public static final int taisui_add_person_success;
    public static final int taisui_add_person_text1=2131624438;
    public static final int taisui_add_person_text2=2131624439;
    public static final int taisui_add_person_text3=2131624440;
    public static final int taisui_alipay=2131624441;
    public static final int taisui_app_name;
    public static final int taisui_app_name1=2131624443;
    public static final int taisui_app_name2=2131624444;
    public static final int taisui_aso_content1=2131624445;
    public static final int taisui_aso_content2=2131624446;
    public static final int taisui_aso_content3=2131624447;
    public static final int taisui_aso_content4=2131624448;
    public static final int taisui_aso_content5=2131624449;
    public static final int taisui_aso_content6=2131624450;
    public static final int taisui_aso_content7=2131624451;
    public static final int taisui_aso_content8=2131624452;
    public static final int taisui_bai_day=2131624453;
    public static final int taisui_bai_first=2131624454;
    public static final int taisui_baitaisui=2131624455;
    public static final int taisui_baitaisui_remind=2131624456;
    /**
     * taisui_baitaisui_tip1 to tip3 and tip6 are assigned in the static block, while tip4 and tip5
     * are inline. Their values still run in sequence, from 2131624457 for the format string up to
     * 2131624464 for the title.
     */
    public static final int taisui_baitaisui_shuwen_format;
    public static final int taisui_baitaisui_tip1;
    public static final int taisui_baitaisui_tip2;
    public static final int taisui_baitaisui_tip3;
    public static final int taisui_baitaisui_tip4=2131624461;
    public static final int taisui_baitaisui_tip5=2131624462;
    public static final int taisui_baitaisui_tip6;
    public static final int taisui_baitaisui_title;
    public static final int taisui_birthday_tips;
    public static final int taisui_cancel=2131624466;
    public static final int taisui_confirm=2131624467;
    public static final int taisui_date_calendar_format=2131624468;
    public static final int taisui_delete_dialog_cancel;
    public static final int taisui_delete_dialog_confirm;
    public static final int taisui_delete_dialog_message;
    public static final int taisui_delete_dialog_title;
    public static final int taisui_deng=2131624473;
    public static final int taisui_diandeng_blessing=2131624474;
    public static final int taisui_diandeng_info_explain=2131624475;
    public static final int taisui_diandeng_introduce=2131624476;
    public static final int taisui_diandeng_text1=2131624477;
    public static final int taisui_diandeng_text10;
    public static final int taisui_diandeng_text2=2131624479;
    public static final int taisui_diandeng_text3=2131624480;
    public static final int taisui_diandeng_text4=2131624481;
    public static final int taisui_diandeng_text5=2131624482;
    public static final int taisui_diandeng_text6=2131624483;
    public static final int taisui_diandeng_text7=2131624484;
    public static final int taisui_diandeng_text8=2131624485;
    public static final int taisui_diandeng_text9=2131624486;
    public static final int taisui_diandeng_title=2131624487;
    public static final int taisui_dingdeng_text1;
    public static final int taisui_dingdeng_text2;
    public static final int taisui_dingdeng_text3=2131624490;
    public static final int taisui_dingdeng_text4=2131624491;
    public static final int taisui_dingdeng_text5;
    public static final int taisui_download_url=2131624493;
    public static final int taisui_extend=2131624494;
    public static final int taisui_fantaisui_express=2131624495;
    public static final int taisui_fantaisui_express_detail=2131624496;
    public static final int taisui_first_diandeng_text1=2131624497;
    public static final int taisui_fortune_shop=2131624498;
    public static final int taisui_fu=2131624499;
    public static final int taisui_give_me_support=2131624500;
    public static final int taisui_gongde=2131624501;
    public static final int taisui_gongde_num=2131624502;
    public static final int taisui_gongde_tip;
    public static final int taisui_gongfengle=2131624504;
    public static final int taisui_huan_first=2131624505;
    public static final int taisui_huantaisui_shuwen;
    public static final int taisui_huantiasui_text=2131624507;
    public static final int taisui_info_address=2131624508;
    public static final int taisui_info_birthdate=2131624509;
    public static final int taisui_info_birthdate_show=2131624510;
    public static final int taisui_info_finish=2131624511;
    public static final int taisui_info_gongde=2131624512;
    public static final int taisui_info_name=2131624513;
    public static final int taisui_info_sex=2131624514;
    public static final int taisui_jinnang=2131624515;
    public static final int taisui_jinriyunshi_title=2131624516;
    public static final int taisui_kaifu_info_explain=2131624517;
    public static final int taisui_kaifu_introduce=2131624518;
    public static final int taisui_kaifu_why=2131624519;
    public static final int taisui_kaiyu_goods=2131624520;
    public static final int taisui_kaiyun_dashijiezai=2131624521;
    public static final int taisui_kaiyun_hushenfu=2131624522;
    public static final int taisui_kaiyun_kaiyunshengpin=2131624523;
    public static final int taisui_kaiyun_meiriyunshi=2131624524;
    public static final int taisui_kaiyun_title=2131624525;
    public static final int taisui_laohuangli_remind=2131624526;
    public static final int taisui_main_baitaisui=2131624527;
    public static final int taisui_main_diandeng=2131624528;
    public static final int taisui_main_huantaisui=2131624529;
    public static final int taisui_main_master_context=2131624530;
    public static final int taisui_main_master_help=2131624531;
    public static final int taisui_main_pinganfu=2131624532;
    public static final int taisui_main_qingtaisui=2131624533;
    public static final int taisui_main_start_baitaisui=2131624534;
    public static final int taisui_main_user_add=2131624535;
    public static final int taisui_main_user_change=2131624536;
    public static final int taisui_main_user_name=2131624537;
    public static final int taisui_main_user_taisui=2131624538;
    public static final int taisui_main_yuncheng=2131624539;
    public static final int taisui_mingsuxuetang_title;
    public static final int taisui_mm_pay=2131624541;
    public static final int taisui_music=2131624542;
    public static final int taisui_music_OFF=2131624543;
    public static final int taisui_music_ON=2131624544;
    public static final int taisui_name_input_please=2131624545;
    public static final int taisui_next_step=2131624546;
    public static final int taisui_not_diandeng=2131624547;
    public static final int taisui_ok=2131624548;
    public static final int taisui_pay_cancle=2131624549;
    public static final int taisui_pay_gmpay=2131624550;
    public static final int taisui_pay_tishi1=2131624551;
    public static final int taisui_pay_tishi2=2131624552;
    public static final int taisui_pay_tishi3=2131624553;
    public static final int taisui_pay_type_alipay=2131624554;
    public static final int taisui_pay_type_mm=2131624555;
    public static final int taisui_person_add=2131624556;
    public static final int taisui_person_baocun=2131624557;
    public static final int taisui_person_qingchu=2131624558;
    public static final int taisui_person_tips=2131624559;
    public static final int taisui_person_wangcheng;
    public static final int taisui_person_xuanzhe=2131624561;
    public static final int taisui_person_zengjia=2131624562;
    public static final int taisui_pinganfu_text1=2131624563;
    public static final int taisui_pinganfu_text2=2131624564;
    public static final int taisui_pinganfu_title=2131624565;
    public static final int taisui_present_tribute=2131624566;
    public static final int taisui_progress_explain=2131624567;
    public static final int taisui_remind_special_date=2131624568;
    public static final int taisui_remind_text=2131624569;
    public static final int taisui_remind_text1=2131624570;
    public static final int taisui_select_day=2131624571;
    public static final int taisui_setting=2131624572;
    public static final int taisui_shangxiang_title=2131624573;
    public static final int taisui_shaojinyi_text1;
    public static final int taisui_shaojinyi_text2;
    public static final int taisui_shaozhiqian_title=2131624576;
    public static final int taisui_share;
    public static final int taisui_share_app=2131624578;
    public static final int taisui_share_content=2131624579;
    public static final int taisui_shengnian_title=2131624580;
    public static final int taisui_shop_0=2131624581;
    public static final int taisui_shop_1=2131624582;
    public static final int taisui_shop_10=2131624583;
    public static final int taisui_shop_11=2131624584;
    public static final int taisui_shop_12=2131624585;
    public static final int taisui_shop_13=2131624586;
    public static final int taisui_shop_2=2131624587;
    public static final int taisui_shop_3=2131624588;
    public static final int taisui_shop_4=2131624589;
    public static final int taisui_shop_5=2131624590;
    public static final int taisui_shop_6=2131624591;
    public static final int taisui_shop_7=2131624592;
    public static final int taisui_shop_8=2131624593;
    public static final int taisui_shop_9=2131624594;
    public static final int taisui_shopinfo_buy=2131624595;
    public static final int taisui_shopinfo_dlg_msg=2131624596;
    public static final int taisui_shopinfo_tel=2131624597;
    public static final int taisui_taisui_fu=2131624598;
    public static final int taisui_taisui_fu_guarding=2131624599;
    public static final int taisui_taisui_fu_unpen=2131624600;
    /**
     * Most years in the taisuixiang series have three fields with consecutive IDs: the base name,
     * _jieshao and _mingzi. For example, 1950 gives 2131624601, 2131624602 and 2131624603. The
     * listed years are not evenly spaced (1950, 1953, 1956, 1958, 1959, 1960 and so on), so a loop
     * that steps through years by a fixed amount would reach years with no field here.
     */
    public static final int taisui_taisuixiang_1950;
    public static final int taisui_taisuixiang_1950_jieshao;
    public static final int taisui_taisuixiang_1950_mingzi;
    public static final int taisui_taisuixiang_1953;
    public static final int taisui_taisuixiang_1953_jieshao;
    public static final int taisui_taisuixiang_1953_mingzi;
    public static final int taisui_taisuixiang_1956;
    public static final int taisui_taisuixiang_1956_jieshao;
    public static final int taisui_taisuixiang_1956_mingzi;
    /**
     * 1958 is an inline triple (2131624610 to 2131624612) placed between 1956 and 1959, whose
     * values come from the static block. The ID order still matches year order across both styles.
     */
    public static final int taisui_taisuixiang_1958=2131624610;
    public static final int taisui_taisuixiang_1958_jieshao=2131624611;
    public static final int taisui_taisuixiang_1958_mingzi=2131624612;
    public static final int taisui_taisuixiang_1959;
    public static final int taisui_taisuixiang_1959_jieshao;
    public static final int taisui_taisuixiang_1959_mingzi;
    public static final int taisui_taisuixiang_1960=2131624616;
    public static final int taisui_taisuixiang_1960_jieshao=2131624617;
    public static final int taisui_taisuixiang_1960_mingzi=2131624618;
    public static final int taisui_taisuixiang_1961=2131624619;
    public static final int taisui_taisuixiang_1961_jieshao=2131624620;
    public static final int taisui_taisuixiang_1961_mingzi=2131624621;
    public static final int taisui_taisuixiang_1962;
    public static final int taisui_taisuixiang_1962_jieshao;
    public static final int taisui_taisuixiang_1962_mingzi;
    public static final int taisui_taisuixiang_1965;
    public static final int taisui_taisuixiang_1965_jieshao;
    public static final int taisui_taisuixiang_1965_mingzi;
    public static final int taisui_taisuixiang_1967=2131624628;
    public static final int taisui_taisuixiang_1967_jieshao=2131624629;
    public static final int taisui_taisuixiang_1967_mingzi=2131624630;
    public static final int taisui_taisuixiang_1968;
    public static final int taisui_taisuixiang_1968_jieshao;
    public static final int taisui_taisuixiang_1968_mingzi;
    public static final int taisui_taisuixiang_1970=2131624634;
    public static final int taisui_taisuixiang_1970_jieshao=2131624635;
    public static final int taisui_taisuixiang_1970_mingzi=2131624636;
    public static final int taisui_taisuixiang_1971;
    public static final int taisui_taisuixiang_1971_jieshao;
    public static final int taisui_taisuixiang_1971_mingzi;
    public static final int taisui_taisuixiang_1972=2131624640;
    public static final int taisui_taisuixiang_1972_jieshao=2131624641;
    public static final int taisui_taisuixiang_1972_mingzi=2131624642;
    public static final int taisui_taisuixiang_1973=2131624643;
    public static final int taisui_taisuixiang_1973_jieshao=2131624644;
    public static final int taisui_taisuixiang_1973_mingzi=2131624645;
    public static final int taisui_taisuixiang_1974;
    public static final int taisui_taisuixiang_1974_jieshao;
    public static final int taisui_taisuixiang_1974_mingzi;
    public static final int taisui_taisuixiang_1977;
    public static final int taisui_taisuixiang_1977_jieshao;
    public static final int taisui_taisuixiang_1977_mingzi;
    public static final int taisui_taisuixiang_1979=2131624652;
    public static final int taisui_taisuixiang_1979_jieshao=2131624653;
    public static final int taisui_taisuixiang_1979_mingzi=2131624654;
    public static final int taisui_taisuixiang_1980;
    public static final int taisui_taisuixiang_1980_jieshao;
    public static final int taisui_taisuixiang_1980_mingzi;
    public static final int taisui_taisuixiang_1982=2131624658;
    public static final int taisui_taisuixiang_1982_jieshao=2131624659;
    public static final int taisui_taisuixiang_1982_mingzi=2131624660;
    public static final int taisui_taisuixiang_1983;
    public static final int taisui_taisuixiang_1983_jieshao;
    public static final int taisui_taisuixiang_1983_mingzi;
    public static final int taisui_taisuixiang_1984=2131624664;
    public static final int taisui_taisuixiang_1984_jieshao=2131624665;
    public static final int taisui_taisuixiang_1984_mingzi=2131624666;
    public static final int taisui_taisuixiang_1985=2131624667;
    public static final int taisui_taisuixiang_1985_jieshao=2131624668;
    public static final int taisui_taisuixiang_1985_mingzi=2131624669;
    public static final int taisui_taisuixiang_1986;
    public static final int taisui_taisuixiang_1986_jieshao;
    public static final int taisui_taisuixiang_1986_mingzi;
    public static final int taisui_taisuixiang_1989;
    public static final int taisui_taisuixiang_1989_jieshao;
    public static final int taisui_taisuixiang_1989_mingzi;
    public static final int taisui_taisuixiang_1991=2131624676;
    public static final int taisui_taisuixiang_1991_jieshao=2131624677;
    public static final int taisui_taisuixiang_1991_mingzi=2131624678;
    public static final int taisui_taisuixiang_1992;
    public static final int taisui_taisuixiang_1992_jieshao;
    public static final int taisui_taisuixiang_1992_mingzi;
    public static final int taisui_taisuixiang_1994=2131624682;
    public static final int taisui_taisuixiang_1994_jieshao=2131624683;
    public static final int taisui_taisuixiang_1994_mingzi=2131624684;
    public static final int taisui_taisuixiang_1995;
    public static final int taisui_taisuixiang_1995_jieshao;
    public static final int taisui_taisuixiang_1995_mingzi;
    public static final int taisui_taisuixiang_1996=2131624688;
    public static final int taisui_taisuixiang_1996_jieshao=2131624689;
    public static final int taisui_taisuixiang_1996_mingzi=2131624690;
    public static final int taisui_taisuixiang_1997=2131624691;
    public static final int taisui_taisuixiang_1997_jieshao=2131624692;
    public static final int taisui_taisuixiang_1997_mingzi=2131624693;
    public static final int taisui_taisuixiang_1998;
    public static final int taisui_taisuixiang_1998_jieshao;
    public static final int taisui_taisuixiang_1998_mingzi;
    public static final int taisui_taisuixiang_2001;
    public static final int taisui_taisuixiang_2001_jieshao;
    public static final int taisui_taisuixiang_2001_mingzi;
    public static final int taisui_taisuixiang_2003=2131624700;
    public static final int taisui_taisuixiang_2003_jieshao=2131624701;
    public static final int taisui_taisuixiang_2003_mingzi=2131624702;
    public static final int taisui_taisuixiang_2004;
    public static final int taisui_taisuixiang_2004_jieshao;
    public static final int taisui_taisuixiang_2004_mingzi;
    public static final int taisui_taisuixiang_2006=2131624706;
    public static final int taisui_taisuixiang_2006_jieshao=2131624707;
    public static final int taisui_taisuixiang_2006_mingzi=2131624708;
    public static final int taisui_taisuixiang_2007=2131624709;
    public static final int taisui_taisuixiang_2007_jieshao=2131624710;
    public static final int taisui_taisuixiang_2007_mingzi=2131624711;
    public static final int taisui_taisuixiang_2008;
    public static final int taisui_taisuixiang_2008_jieshao;
    public static final int taisui_taisuixiang_2008_mingzi;
    public static final int taisui_taisuixiang_2009=2131624715;
    public static final int taisui_taisuixiang_2009_jieshao=2131624716;
    public static final int taisui_taisuixiang_2009_mingzi=2131624717;
    public static final int taisui_taisuixiang_2010;
    public static final int taisui_taisuixiang_2010_jieshao;
    public static final int taisui_taisuixiang_2010_mingzi;
    public static final int taisui_taisuixiang_2013;
    public static final int taisui_taisuixiang_2013_jieshao;
    public static final int taisui_taisuixiang_2013_mingzi;
    /**
     * For 2014 only the _jieshao field exists (2131624724), with no base or _mingzi field. It sits
     * between 2013_mingzi (2131624723) and 2015 (2131624725). Code that expects a full triple for
     * every year cannot rely on one for 2014.
     */
    public static final int taisui_taisuixiang_2014_jieshao=2131624724;
    public static final int taisui_taisuixiang_2015=2131624725;
    public static final int taisui_taisuixiang_2015_jieshao=2131624726;
    public static final int taisui_taisuixiang_2015_mingzi=2131624727;
    /**
     * These three fields follow the per-year triples and keep the rising sequence (2131624728 to
     * 2131624730).
     */
    public static final int taisui_taisuixiang_kuiwei_weiren=2131624728;
    public static final int taisui_taisuixiang_tongling=2131624729;
    public static final int taisui_taisuixiang_yiwei_yangxian=2131624730;
    public static final int taisui_tian=2131624731;
    public static final int taisui_tiancha_title=2131624732;
    public static final int taisui_tips=2131624733;
    public static final int taisui_tishi_input_message;
    public static final int taisui_user_delete=2131624735;
    public static final int taisui_user_fantaisui=2131624736;
    public static final int taisui_user_qingtaisui=2131624737;
    public static final int taisui_xingjun_text=2131624738;
    public static final int taisui_xingjun_title=2131624739;
    public static final int taisui_xuetang_fangwei_text1=2131624740;
    public static final int taisui_xuetang_fangwei_text2=2131624741;
    public static final int taisui_xuetang_fangwei_text3=2131624742;
    public static final int taisui_xuetang_fangwei_text4=2131624743;
    public static final int taisui_xuetang_fangwei_text5=2131624744;
    public static final int taisui_xuetang_fangwei_text6=2131624745;
    public static final int taisui_xuetang_fangwei_title=2131624746;
    /**
     * taisui_xuetang_long_text1 to 4 and taisui_xuetang_text1 to 4 are blank finals (2131624747 to
     * 2131624750 and 2131624775 to 2131624778). taisui_xuetang_text5 is inline and continues at
     * 2131624779.
     */
    public static final int taisui_xuetang_long_text1;
    public static final int taisui_xuetang_long_text2;
    public static final int taisui_xuetang_long_text3;
    public static final int taisui_xuetang_long_text4;
    public static final int taisui_xuetang_mingzi_text1=2131624751;
    public static final int taisui_xuetang_mingzi_text2=2131624752;
    public static final int taisui_xuetang_mingzi_text3=2131624753;
    public static final int taisui_xuetang_mingzi_text4=2131624754;
    public static final int taisui_xuetang_mingzi_text5=2131624755;
    public static final int taisui_xuetang_mingzi_text6=2131624756;
    public static final int taisui_xuetang_mingzi_text7=2131624757;
    public static final int taisui_xuetang_mingzi_text8=2131624758;
    public static final int taisui_xuetang_mingzi_title=2131624759;
    public static final int taisui_xuetang_shengchen_text1=2131624760;
    public static final int taisui_xuetang_shengchen_text2=2131624761;
    public static final int taisui_xuetang_shengchen_text3=2131624762;
    public static final int taisui_xuetang_shengchen_text4=2131624763;
    public static final int taisui_xuetang_shengchen_text5=2131624764;
    public static final int taisui_xuetang_shengchen_text6=2131624765;
    public static final int taisui_xuetang_shengchen_text7=2131624766;
    public static final int taisui_xuetang_shengchen_text8=2131624767;
    public static final int taisui_xuetang_shengchen_title=2131624768;
    public static final int taisui_xuetang_shengxiao_text1=2131624769;
    public static final int taisui_xuetang_shengxiao_text2=2131624770;
    public static final int taisui_xuetang_shengxiao_text3=2131624771;
    public static final int taisui_xuetang_shengxiao_text4=2131624772;
    public static final int taisui_xuetang_shengxiao_text5=2131624773;
    public static final int taisui_xuetang_shengxiao_title=2131624774;
    public static final int taisui_xuetang_text1;
    public static final int taisui_xuetang_text2;
    public static final int taisui_xuetang_text3;
    public static final int taisui_xuetang_text4;
    public static final int taisui_xuetang_text5=2131624779;
    public static final int taisui_zaixiancesuan_1=2131624780;
    public static final int taisui_zaixiancesuan_2=2131624781;
    public static final int taisui_zaixiancesuan_3=2131624782;
    public static final int taisui_zaixiancesuan_4=2131624783;
    public static final int taisui_zaixiancesuan_5=2131624784;
    public static final int taisui_zaixiancesuan_6=2131624785;
    public static final int taisui_zaixiancesuan_7=2131624786;
    public static final int taisui_zaixiancesuan_8=2131624787;
    public static final int taisui_zaixiancesuan_9=2131624788;
    public static final int taisui_zhifu_message=2131624789;
    public static final int taisui_zhinian_title=2131624790;
    public static final int title_activity_zaixiancesuan=2131624791;
    public static final int umeng_common_action_cancel=2131624792;
    public static final int umeng_common_action_continue=2131624793;
    public static final int umeng_common_action_info_exist=2131624794;
    public static final int umeng_common_action_pause=2131624795;
    public static final int umeng_common_download_failed=2131624796;
    public static final int umeng_common_download_finish=2131624797;
    public static final int umeng_common_download_notification_prefix=2131624798;
    public static final int umeng_common_icon=2131624799;
    public static final int umeng_common_info_interrupt=2131624800;
    public static final int umeng_common_network_break_alert=2131624801;
    public static final int umeng_common_patch_finish=2131624802;
    public static final int umeng_common_pause_notification_prefix=2131624803;
    public static final int umeng_common_silent_download_finish=2131624804;
    public static final int umeng_common_start_download_notification=2131624805;
    public static final int umeng_common_start_patch_notification=2131624806;
    public static final int umeng_fb_back=2131624807;
    public static final int umeng_fb_change_contact_title=2131624808;
    public static final int umeng_fb_contact_email=2131624809;
    public static final int umeng_fb_contact_info=2131624810;
    public static final int umeng_fb_contact_info_hint=2131624811;
    public static final int umeng_fb_contact_key_email=2131624812;
    public static final int umeng_fb_contact_key_other=2131624813;
    public static final int umeng_fb_contact_key_phone=2131624814;
    public static final int umeng_fb_contact_key_qq=2131624815;
    public static final int umeng_fb_contact_other=2131624816;
    public static final int umeng_fb_contact_phone=2131624817;
    public static final int umeng_fb_contact_qq=2131624818;
    public static final int umeng_fb_contact_save=2131624819;
    public static final int umeng_fb_count_down=2131624820;
    public static final int umeng_fb_feedback=2131624821;
    public static final int umeng_fb_no_record_permission=2131624822;
    public static final int umeng_fb_notification_content_formatter_multiple_msg=2131624823;
    public static final int umeng_fb_notification_content_formatter_single_msg=2131624824;
    public static final int umeng_fb_notification_ticker_text=2131624825;
    public static final int umeng_fb_please_select_picture=2131624826;
    public static final int umeng_fb_press_speech=2131624827;
    public static final int umeng_fb_record_fail=2131624828;
    public static final int umeng_fb_record_time_short=2131624829;
    public static final int umeng_fb_release_cancel=2131624830;
    public static final int umeng_fb_release_send=2131624831;
    public static final int umeng_fb_reply_content_default=2131624832;
    public static final int umeng_fb_send=2131624833;
    public static final int umeng_fb_send_fail=2131624834;
    public static final int umeng_fb_sending=2131624835;
    public static final int umeng_fb_slide_up_cancel=2131624836;
    public static final int umeng_fb_time_minutes_ago=2131624837;
    public static final int umeng_fb_time_pre_year_format=2131624838;
    public static final int umeng_fb_time_right_now=2131624839;
    public static final int umeng_fb_time_this_year_format=2131624840;
    public static final int umeng_fb_title=2131624841;
    public static final int umeng_fb_write_contact_title=2131624842;
    /**
     * version is a blank final assigned 2131624843, the lowest value of the high block. No field
     * takes 2131624844; xiaomi_name and zhongxing_name follow at 2131624845 and 2131624846.
     */
    public static final int version;
    public static final int xiaomi_name=2131624845;
    public static final int zhongxing_name=2131624846;

    static {
        // This block assigns every blank final declared above, each exactly once. It runs once,
        // when the class is first initialized, such as on the first read of a field that is not a
        // compile-time constant. Reading an inline field from another class does not start it,
        // because that value is copied into the reading class. The assignments can be in any
        // order, since none of them reads another field, but each one must match the packaged
        // resource table just like the inline values.
        app_name = 2131624061;
        fslp_more_setting_feel_back = 2131624125;
        oms_mmc_day = 2131624292;
        oms_mmc_hour = 2131624318;
        oms_mmc_month = 2131624323;
        oms_mmc_year = 2131624380;
        qifumingdeng_weixin_chenggong = 2131624402;
        taisui_2014_taisui_name = 2131624429;
        taisui_2015 = 2131624430;
        taisui_2016_taisui_name = 2131624432;
        taisui_add_person_success = 2131624437;
        taisui_app_name = 2131624442;
        taisui_baitaisui_shuwen_format = 2131624457;
        taisui_baitaisui_tip1 = 2131624458;
        taisui_baitaisui_tip2 = 2131624459;
        taisui_baitaisui_tip3 = 2131624460;
        taisui_baitaisui_tip6 = 2131624463;
        taisui_baitaisui_title = 2131624464;
        taisui_birthday_tips = 2131624465;
        taisui_delete_dialog_cancel = 2131624469;
        taisui_delete_dialog_confirm = 2131624470;
        taisui_delete_dialog_message = 2131624471;
        taisui_delete_dialog_title = 2131624472;
        taisui_diandeng_text10 = 2131624478;
        taisui_dingdeng_text1 = 2131624488;
        taisui_dingdeng_text2 = 2131624489;
        taisui_dingdeng_text5 = 2131624492;
        taisui_gongde_tip = 2131624503;
        taisui_huantaisui_shuwen = 2131624506;
        taisui_mingsuxuetang_title = 2131624540;
        taisui_person_wangcheng = 2131624560;
        taisui_shaojinyi_text1 = 2131624574;
        taisui_shaojinyi_text2 = 2131624575;
        taisui_share = 2131624577;
        taisui_taisuixiang_1950 = 2131624601;
        taisui_taisuixiang_1950_jieshao = 2131624602;
        taisui_taisuixiang_1950_mingzi = 2131624603;
        taisui_taisuixiang_1953 = 2131624604;
        taisui_taisuixiang_1953_jieshao = 2131624605;
        taisui_taisuixiang_1953_mingzi = 2131624606;
        taisui_taisuixiang_1956 = 2131624607;
        taisui_taisuixiang_1956_jieshao = 2131624608;
        taisui_taisuixiang_1956_mingzi = 2131624609;
        taisui_taisuixiang_1959 = 2131624613;
        taisui_taisuixiang_1959_jieshao = 2131624614;
        taisui_taisuixiang_1959_mingzi = 2131624615;
        taisui_taisuixiang_1962 = 2131624622;
        taisui_taisuixiang_1962_jieshao = 2131624623;
        taisui_taisuixiang_1962_mingzi = 2131624624;
        taisui_taisuixiang_1965 = 2131624625;
        taisui_taisuixiang_1965_jieshao = 2131624626;
        taisui_taisuixiang_1965_mingzi = 2131624627;
        taisui_taisuixiang_1968 = 2131624631;
        taisui_taisuixiang_1968_jieshao = 2131624632;
        taisui_taisuixiang_1968_mingzi = 2131624633;
        taisui_taisuixiang_1971 = 2131624637;
        taisui_taisuixiang_1971_jieshao = 2131624638;
        taisui_taisuixiang_1971_mingzi = 2131624639;
        taisui_taisuixiang_1974 = 2131624646;
        taisui_taisuixiang_1974_jieshao = 2131624647;
        taisui_taisuixiang_1974_mingzi = 2131624648;
        taisui_taisuixiang_1977 = 2131624649;
        taisui_taisuixiang_1977_jieshao = 2131624650;
        taisui_taisuixiang_1977_mingzi = 2131624651;
        taisui_taisuixiang_1980 = 2131624655;
        taisui_taisuixiang_1980_jieshao = 2131624656;
        taisui_taisuixiang_1980_mingzi = 2131624657;
        taisui_taisuixiang_1983 = 2131624661;
        taisui_taisuixiang_1983_jieshao = 2131624662;
        taisui_taisuixiang_1983_mingzi = 2131624663;
        taisui_taisuixiang_1986 = 2131624670;
        taisui_taisuixiang_1986_jieshao = 2131624671;
        taisui_taisuixiang_1986_mingzi = 2131624672;
        taisui_taisuixiang_1989 = 2131624673;
        taisui_taisuixiang_1989_jieshao = 2131624674;
        taisui_taisuixiang_1989_mingzi = 2131624675;
        taisui_taisuixiang_1992 = 2131624679;
        taisui_taisuixiang_1992_jieshao = 2131624680;
        taisui_taisuixiang_1992_mingzi = 2131624681;
        taisui_taisuixiang_1995 = 2131624685;
        taisui_taisuixiang_1995_jieshao = 2131624686;
        taisui_taisuixiang_1995_mingzi = 2131624687;
        taisui_taisuixiang_1998 = 2131624694;
        taisui_taisuixiang_1998_jieshao = 2131624695;
        taisui_taisuixiang_1998_mingzi = 2131624696;
        taisui_taisuixiang_2001 = 2131624697;
        taisui_taisuixiang_2001_jieshao = 2131624698;
        taisui_taisuixiang_2001_mingzi = 2131624699;
        taisui_taisuixiang_2004 = 2131624703;
        taisui_taisuixiang_2004_jieshao = 2131624704;
        taisui_taisuixiang_2004_mingzi = 2131624705;
        taisui_taisuixiang_2008 = 2131624712;
        taisui_taisuixiang_2008_jieshao = 2131624713;
        taisui_taisuixiang_2008_mingzi = 2131624714;
        taisui_taisuixiang_2010 = 2131624718;
        taisui_taisuixiang_2010_jieshao = 2131624719;
        taisui_taisuixiang_2010_mingzi = 2131624720;
        taisui_taisuixiang_2013 = 2131624721;
        taisui_taisuixiang_2013_jieshao = 2131624722;
        taisui_taisuixiang_2013_mingzi = 2131624723;
        taisui_tishi_input_message = 2131624734;
        taisui_xuetang_long_text1 = 2131624747;
        taisui_xuetang_long_text2 = 2131624748;
        taisui_xuetang_long_text3 = 2131624749;
        taisui_xuetang_long_text4 = 2131624750;
        taisui_xuetang_text1 = 2131624775;
        taisui_xuetang_text2 = 2131624776;
        taisui_xuetang_text3 = 2131624777;
        taisui_xuetang_text4 = 2131624778;
        version = 2131624843;
    }

    /**
     * This public no-argument constructor has an empty body. An instance carries no fields of its
     * own, so all values are read through the class itself, as in R$string.app_name.
     */
    public R$string() {
    }
}
