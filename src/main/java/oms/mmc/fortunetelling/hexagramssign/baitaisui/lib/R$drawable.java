package oms.mmc.fortunetelling.hexagramssign.baitaisui.lib;

/**
 * Generated table of drawable resource IDs for this package. Every field is a compile-time
 * constant, so Java inlines the int into each class that references it. Changing a value here does
 * nothing for callers that were already compiled; they keep the old number until they are rebuilt
 * against the regenerated table.
 */
public final class R$drawable {
    /**
     * IDs follow the Android resource packing: the top byte is the package, the next byte is the
     * type, and the low 16 bits are the entry index. 2130837504 is 0x7F020000, so this is entry 0
     * of the type. The following fields count up by one in name order.
     */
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
     * Name order and value order agree only for runs of entries. Callers must refer to a field by
     * name and never step from one ID to the next by adding 1.
     */
    public static final int alc_base_nav_next = 2130837563;
    public static final int alc_base_nav_prev = 2130837564;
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
    public static final int baitaisui_radio1 = 2130837596;
    public static final int baitaisui_radio2 = 2130837597;
    public static final int baitaisui_radio_selector = 2130837598;
    public static final int baoku = 2130837599;
    public static final int baoxiang = 2130837600;
    public static final int base_title_banner = 2130837601;
    public static final int checked_bg = 2130837602;
    public static final int chian_baoku_naming_icon = 2130837603;
    public static final int china_baoku_buton_upgrade = 2130837604;
    public static final int china_baoku_button = 2130837605;
    public static final int china_baoku_button_cancel = 2130837606;
    public static final int china_baoku_button_cancel_disabled = 2130837607;
    public static final int china_baoku_button_cancel_focused = 2130837608;
    public static final int china_baoku_button_cancel_normal = 2130837609;
    public static final int china_baoku_button_cancel_pressed = 2130837610;
    public static final int china_baoku_button_disabled = 2130837611;
    public static final int china_baoku_button_focused = 2130837612;
    public static final int china_baoku_button_install = 2130837613;
    public static final int china_baoku_button_install_disabled = 2130837614;
    public static final int china_baoku_button_install_focused = 2130837615;
    public static final int china_baoku_button_install_normal = 2130837616;
    public static final int china_baoku_button_install_pressed = 2130837617;
    public static final int china_baoku_button_normal = 2130837618;
    public static final int china_baoku_button_open = 2130837619;
    public static final int china_baoku_button_open_focused = 2130837620;
    public static final int china_baoku_button_open_normal = 2130837621;
    public static final int china_baoku_button_open_pressed = 2130837622;
    public static final int china_baoku_button_pressed = 2130837623;
    public static final int china_baoku_button_upgrade_normal = 2130837624;
    public static final int china_baoku_button_upgrade_pressed = 2130837625;
    public static final int china_baoku_default_icon = 2130837626;
    public static final int china_baoku_deskicon_bg = 2130837627;
    public static final int china_baoku_lingji_icon = 2130837628;
    public static final int china_baoku_web_progressbar_bg = 2130837629;
    public static final int china_baoku_weixin = 2130837630;
    public static final int china_baoku_ziwei_icon = 2130837631;
    /**
     * The numbering breaks here. The previous field is 2130837631 (entry 0x7F) and this one is
     * 2130837658 (entry 0x9A). That leaves 26 indices between them with no field in this class, so
     * an entry count cannot be derived from the field count.
     */
    public static final int eightcharacters_bazi_about_bg = 2130837658;
    public static final int eightcharacters_bazi_about_close = 2130837659;
    public static final int eightcharacters_bazi_about_line = 2130837660;
    public static final int eightcharacters_bazi_about_logo = 2130837661;
    public static final int eightcharacters_bazi_about_name = 2130837662;
    public static final int eightcharacters_bazi_about_shiming = 2130837663;
    public static final int eightcharacters_bazi_about_us = 2130837664;
    public static final int eightcharacters_bazi_about_xialan = 2130837665;
    public static final int eightcharacters_bg_listview_item = 2130837666;
    public static final int evaluate = 2130837667;
    public static final int fankui = 2130837668;
    public static final int fslp_home_bottom_bar = 2130837669;
    public static final int fslp_top_back = 2130837670;
    /**
     * Out of sequence: 2130838115 is entry 0x263. That is above the last in-order ID, 2130838114
     * (entry 0x262), yet this field sits between 2130837670 and 2130837671. Sorting this table by
     * name does not sort it by value.
     */
    public static final int fuyun_wallpaper_icon = 2130838115;
    /**
     * The in-order run resumes here at 2130837671, one after fslp_top_back. The out-of-order field
     * just above does not shift the numbering.
     */
    public static final int fy_btn_default = 2130837671;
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
    public static final int guide_check_box = 2130837794;
    public static final int guide_check_nor = 2130837795;
    public static final int guide_check_sel = 2130837796;
    public static final int guide_img_select = 2130837797;
    public static final int guide_img_unselect = 2130837798;
    public static final int guide_point_nor = 2130837799;
    public static final int guide_point_sel = 2130837800;
    public static final int ic_launcher = 2130837801;
    /**
     * Another jump: ic_launcher is 2130837801 and this field is 2130837806. Four indices are
     * skipped, so entry-count arithmetic across this point is off by four.
     */
    public static final int list = 2130837806;
    public static final int list_bom = 2130837807;
    public static final int list_bom_pre = 2130837808;
    public static final int list_in = 2130837809;
    public static final int list_mid = 2130837810;
    public static final int list_mid_pre = 2130837811;
    public static final int list_pre = 2130837812;
    public static final int list_top = 2130837813;
    public static final int list_top_pre = 2130837814;
    public static final int myprogress = 2130837815;
    public static final int name_weixin_bt_copy = 2130837816;
    public static final int naming_weixin_btn_close = 2130837817;
    public static final int naming_weixin_des_position = 2130837818;
    public static final int naming_weixin_des_slide = 2130837819;
    public static final int new_taisui_back_bg = 2130837820;
    public static final int new_taisui_baibt_bg1 = 2130837821;
    public static final int new_taisui_baibt_bg2 = 2130837822;
    public static final int new_taisui_baitaisui_bt = 2130837823;
    public static final int new_taisui_baitaisui_user_bg = 2130837824;
    public static final int new_taisui_bao = 2130837825;
    public static final int new_taisui_baoyi_bg = 2130837826;
    public static final int new_taisui_bg1 = 2130837827;
    public static final int new_taisui_bg2 = 2130837828;
    public static final int new_taisui_bg3 = 2130837829;
    public static final int new_taisui_bt_bg = 2130837830;
    public static final int new_taisui_bt_bg2 = 2130837831;
    public static final int new_taisui_bt_bg3 = 2130837832;
    public static final int new_taisui_button_bg = 2130837833;
    public static final int new_taisui_button_shanchu1 = 2130837834;
    public static final int new_taisui_button_shanchu_3 = 2130837835;
    public static final int new_taisui_cesuan = 2130837836;
    public static final int new_taisui_cha1 = 2130837837;
    public static final int new_taisui_cha2 = 2130837838;
    public static final int new_taisui_cup = 2130837839;
    public static final int new_taisui_dialog = 2130837840;
    public static final int new_taisui_diandeng1 = 2130837841;
    public static final int new_taisui_diandeng2 = 2130837842;
    public static final int new_taisui_diandeng_bg = 2130837843;
    public static final int new_taisui_dianxiang1 = 2130837844;
    public static final int new_taisui_dianxiang2 = 2130837845;
    public static final int new_taisui_fu1 = 2130837846;
    public static final int new_taisui_fu2 = 2130837847;
    public static final int new_taisui_gaibianyonghu_bt = 2130837848;
    public static final int new_taisui_guide1 = 2130837849;
    public static final int new_taisui_guide2 = 2130837850;
    public static final int new_taisui_guide3 = 2130837851;
    public static final int new_taisui_guide4 = 2130837852;
    public static final int new_taisui_huantaisui_title = 2130837853;
    public static final int new_taisui_kaiyun_bg = 2130837854;
    public static final int new_taisui_kuang_bg = 2130837855;
    public static final int new_taisui_kuang_bg2 = 2130837856;
    public static final int new_taisui_loading = 2130837857;
    public static final int new_taisui_long_bt = 2130837858;
    public static final int new_taisui_long_tip = 2130837859;
    public static final int new_taisui_person_info_bg = 2130837860;
    public static final int new_taisui_progress1 = 2130837861;
    public static final int new_taisui_progress2 = 2130837862;
    public static final int new_taisui_setting = 2130837863;
    public static final int new_taisui_short_tip = 2130837864;
    public static final int new_taisui_shurukuang = 2130837865;
    public static final int new_taisui_taisui_title_bg = 2130837866;
    public static final int new_taisui_taisuixiang_tongling = 2130837867;
    public static final int new_taisui_tea_water = 2130837868;
    public static final int new_taisui_teapot1 = 2130837869;
    public static final int new_taisui_teapot2 = 2130837870;
    public static final int new_taisui_title_bg = 2130837871;
    public static final int new_taisui_user_info_bg = 2130837872;
    public static final int new_taisui_user_item_bg = 2130837873;
    public static final int new_taisui_water_surface = 2130837874;
    public static final int new_taisui_xiang_dialog2 = 2130837875;
    public static final int new_taisui_xiang_dialog3 = 2130837876;
    public static final int new_taisui_xiangyou_bt1 = 2130837877;
    public static final int new_taisui_xiangyou_bt2 = 2130837878;
    public static final int new_taisui_xiangyou_hua = 2130837879;
    public static final int new_taisui_xiangyou_progress1 = 2130837880;
    public static final int new_taisui_xiangyou_progress2 = 2130837881;
    public static final int new_taisui_xuetang_chong = 2130837882;
    public static final int new_taisui_xuetang_hai = 2130837883;
    public static final int new_taisui_xuetang_red = 2130837884;
    public static final int new_taisui_xuetang_text_bg1 = 2130837885;
    public static final int new_taisui_xuetang_text_bg2 = 2130837886;
    public static final int new_taisui_xuetang_xing = 2130837887;
    public static final int new_taisui_xuetang_yellow = 2130837888;
    public static final int new_taisui_xuetang_zhi = 2130837889;
    public static final int new_taisui_yindao = 2130837890;
    public static final int new_taisui_yizhi = 2130837891;
    public static final int new_taisui_zengjiayonghu_bt = 2130837892;
    public static final int new_taisui_zhiqian1 = 2130837893;
    public static final int new_taisui_zhiqian2 = 2130837894;
    public static final int normal_bg = 2130837895;
    /**
     * Also placed after the in-order run: 2130838116 is entry 0x264, one past
     * fuyun_wallpaper_icon. Its neighbours by name, normal_bg and oms_mmc_alipay_icon, are
     * 2130837895 and 2130837896.
     */
    public static final int notification_template_icon_bg = 2130838116;
    /**
     * The in-order run continues here at 2130837896, directly after normal_bg. The higher value
     * just above does not take a slot in this sequence.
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
     * The highest ID in the table is 2130838117 (entry 0x265), three above the end of the in-order
     * run. Any check that an ID falls within a range must use this value as the upper bound, not
     * ziwei_plug_pingjia_logo.
     */
    public static final int oms_mmc_transparent = 2130838117;
    /**
     * Back in sequence: 2130837940 follows oms_mmc_pushweb_progressbar_bg at 2130837939.
     */
    public static final int oms_mmc_unionpay = 2130837940;
    public static final int oms_mmc_wheel_bg = 2130837941;
    public static final int oms_mmc_wheel_val = 2130837942;
    public static final int oms_mmc_wxpay_icon = 2130837943;
    public static final int point_bg = 2130837944;
    public static final int point_focured = 2130837945;
    public static final int point_nomal = 2130837946;
    /**
     * The numbering skips two indices here: point_nomal is 2130837946 and this field is
     * 2130837949.
     */
    public static final int progress = 2130837949;
    public static final int qifumingdeng_weixin_add_bt = 2130837950;
    public static final int qifumingdeng_weixin_bg = 2130837951;
    public static final int qifumingdeng_weixin_bt_bg = 2130837952;
    public static final int qifumingdeng_weixin_pengyou = 2130837953;
    public static final int qifumingdeng_weixin_renwu = 2130837954;
    public static final int qifumingdeng_weixin_xiaolian = 2130837955;
    public static final int share = 2130837956;
    public static final int shortcut_icon = 2130837957;
    public static final int tag_bg = 2130837958;
    public static final int taisui_add = 2130837959;
    public static final int taisui_ash = 2130837960;
    public static final int taisui_aso_bg1 = 2130837961;
    public static final int taisui_aso_button1 = 2130837962;
    public static final int taisui_aso_close = 2130837963;
    public static final int taisui_aso_logo = 2130837964;
    public static final int taisui_bagua1 = 2130837965;
    public static final int taisui_baitaisui_bnt_nor = 2130837966;
    public static final int taisui_baitaisui_bnt_sel = 2130837967;
    public static final int taisui_baitaisui_btn = 2130837968;
    public static final int taisui_baoku = 2130837969;
    public static final int taisui_baopen_fire = 2130837970;
    public static final int taisui_bg_listview = 2130837971;
    public static final int taisui_bg_listview_item = 2130837972;
    public static final int taisui_bg_noti = 2130837973;
    public static final int taisui_btn_big = 2130837974;
    public static final int taisui_btn_big_normal = 2130837975;
    public static final int taisui_btn_big_pressed = 2130837976;
    public static final int taisui_button2 = 2130837977;
    public static final int taisui_close = 2130837978;
    public static final int taisui_deng = 2130837979;
    public static final int taisui_deng_huo = 2130837980;
    public static final int taisui_fanhui_bt = 2130837981;
    public static final int taisui_fire_pot = 2130837982;
    public static final int taisui_gently_touch = 2130837983;
    public static final int taisui_grass_clothes = 2130837984;
    public static final int taisui_gray_round_rect = 2130837985;
    public static final int taisui_huangli_ji = 2130837986;
    public static final int taisui_huangli_yi = 2130837987;
    public static final int taisui_hunyin = 2130837988;
    public static final int taisui_ic_launcher = 2130837989;
    public static final int taisui_info_input_bg = 2130837990;
    public static final int taisui_jingpi = 2130837991;
    public static final int taisui_list = 2130837992;
    public static final int taisui_list_bom = 2130837993;
    public static final int taisui_list_mid = 2130837994;
    public static final int taisui_list_top = 2130837995;
    public static final int taisui_liunian = 2130837996;
    public static final int taisui_main_2013 = 2130837997;
    public static final int taisui_main_btn2_2_nor = 2130837998;
    public static final int taisui_main_btn2_2_pre = 2130837999;
    public static final int taisui_main_btn2_3_nor = 2130838000;
    public static final int taisui_main_btn2_3_pre = 2130838001;
    public static final int taisui_main_light = 2130838002;
    public static final int taisui_main_user_bg = 2130838003;
    public static final int taisui_main_user_more = 2130838004;
    public static final int taisui_market = 2130838005;
    public static final int taisui_more = 2130838006;
    public static final int taisui_music_bgs = 2130838007;
    public static final int taisui_paper_clothes = 2130838008;
    public static final int taisui_remind = 2130838009;
    public static final int taisui_shangcheng = 2130838010;
    public static final int taisui_shengua = 2130838011;
    public static final int taisui_shengxiao = 2130838012;
    public static final int taisui_shopname_bg = 2130838013;
    public static final int taisui_shopname_bg1 = 2130838014;
    public static final int taisui_short_text_bg = 2130838015;
    /**
     * These image IDs are consecutive from 2130838016 to 2130838035, but the year suffixes are not
     * evenly spaced (1958, 1960, 1961, 1967 and so on). An ID cannot be computed from a year by
     * offset. Each year needs its own field reference.
     */
    public static final int taisui_taisuixiang_1958 = 2130838016;
    public static final int taisui_taisuixiang_1960 = 2130838017;
    public static final int taisui_taisuixiang_1961 = 2130838018;
    public static final int taisui_taisuixiang_1967 = 2130838019;
    public static final int taisui_taisuixiang_1970 = 2130838020;
    public static final int taisui_taisuixiang_1972 = 2130838021;
    public static final int taisui_taisuixiang_1973 = 2130838022;
    public static final int taisui_taisuixiang_1979 = 2130838023;
    public static final int taisui_taisuixiang_1982 = 2130838024;
    public static final int taisui_taisuixiang_1984 = 2130838025;
    public static final int taisui_taisuixiang_1985 = 2130838026;
    public static final int taisui_taisuixiang_1991 = 2130838027;
    public static final int taisui_taisuixiang_1994 = 2130838028;
    public static final int taisui_taisuixiang_1996 = 2130838029;
    public static final int taisui_taisuixiang_1997 = 2130838030;
    public static final int taisui_taisuixiang_2003 = 2130838031;
    public static final int taisui_taisuixiang_2006 = 2130838032;
    public static final int taisui_taisuixiang_2008 = 2130838033;
    public static final int taisui_taisuixiang_2009 = 2130838034;
    public static final int taisui_taisuixiang_2015 = 2130838035;
    public static final int taisui_taohua = 2130838036;
    public static final int taisui_text_frame = 2130838037;
    public static final int taisui_tribute_cup = 2130838038;
    public static final int taisui_tribute_fruit1 = 2130838039;
    public static final int taisui_tribute_fruit2 = 2130838040;
    public static final int taisui_tribute_gold1 = 2130838041;
    public static final int taisui_tribute_gold2 = 2130838042;
    public static final int taisui_user_add = 2130838043;
    public static final int taisui_wancheng_bt = 2130838044;
    public static final int taisui_xiang_yan = 2130838045;
    public static final int taisui_xiangyou_selector = 2130838046;
    public static final int taisui_xuetang_selector = 2130838047;
    public static final int taisui_zhangci = 2130838048;
    public static final int taisui_ziwei = 2130838049;
    public static final int text_color = 2130838050;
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
    public static final int umeng_fb_plus = 2130838063;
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
    public static final int wan_folder_bg = 2130838086;
    public static final int xiang_changsheng = 2130838087;
    public static final int xiang_chenglin = 2130838088;
    public static final int xiang_cuidan = 2130838089;
    public static final int xiang_cuigong = 2130838090;
    public static final int xiang_cuiming = 2130838091;
    public static final int xiang_dalianhua = 2130838092;
    public static final int xiang_daozei = 2130838093;
    public static final int xiang_datianzhen = 2130838094;
    public static final int xiang_eshi = 2130838095;
    public static final int xiang_gongde = 2130838096;
    public static final int xiang_jibing = 2130838097;
    public static final int xiang_jile = 2130838098;
    public static final int xiang_koushi = 2130838099;
    public static final int xiang_lu = 2130838100;
    public static final int xiang_pingan = 2130838101;
    public static final int xiang_shou = 2130838102;
    public static final int xiang_tiandi = 2130838103;
    public static final int xiang_xianrui = 2130838104;
    public static final int xiang_xiaofu = 2130838105;
    public static final int xiang_xiaolianhua = 2130838106;
    public static final int xiang_xiaotianzhen = 2130838107;
    public static final int xiang_xiaozai = 2130838108;
    public static final int xiang_zengcai = 2130838109;
    public static final int xiang_zengfu = 2130838110;
    public static final int xiangtai = 2130838111;
    public static final int xiangyou_progress = 2130838112;
    public static final int ziwei_plug_close = 2130838113;
    /**
     * This is the last ID of the in-order run, 2130838114 (entry 0x262). The three fields valued
     * 2130838115 to 2130838117, placed earlier in the file, come after it numerically.
     */
    public static final int ziwei_plug_pingjia_logo = 2130838114;
}
