package oms.mmc.fortunetelling.cn.treasury;

/**
 * This class uses type byte 0x03. For example, 2130903040 is 0x7f030000. A value may only be
 * passed where a layout resource is expected; using it as a view id would fail to find anything.
 */
public final class R$layout {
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
