package oms.mmc.plug.widget.modul;

/**
 * Each field holds a layout resource ID passed to LayoutInflater.inflate, setContentView or a
 * RemoteViews constructor. Since these are compile-time constants, rebuilding the resources
 * without recompiling all callers makes them inflate the wrong layout.
 */
public final class R$layout {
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
