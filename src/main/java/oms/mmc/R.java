package oms.mmc;

public final class R {

	public static final class array {
		public static final int oms_mmc_calendar_month = 0x7f08006f;
		public static final int oms_mmc_leap_month = 0x7f080073;
		public static final int oms_mmc_lunar_day = 0x7f080074;
		public static final int oms_mmc_lunar_month = 0x7f080075;
	}

	public static final class id {
		public static final int layout_webview = 0x7f0c01ff;
		public static final int web_progressbar = 0x7f0c0200;
		public static final int lunar_date_confirm_btn = 0x7f0c0369;
		public static final int lunar_date_lunar_radiobtn = 0x7f0c0367;
		public static final int lunar_date_radiogroup = 0x7f0c0366;
		public static final int lundar_date_picker = 0x7f0c037e;
		public static final int umeng_fb_send_btn = 0x7f0c041c;
		public static final int umeng_fb_send_content = 0x7f0c041d;
		public static final int g_alertdialog_bottom_layout = 0x7f0c0435;
		public static final int g_alertdialog_content_layout = 0x7f0c0371;
		public static final int g_alertdialog_left_btn = 0x7f0c0373;
		public static final int g_alertdialog_right_btn = 0x7f0c0375;
		public static final int g_alertdialog_title_text = 0x7f0c0370;
		public static final int oms_mmc_dialog_close = 0x7f0c0436;
		public static final int oms_mmc_base_container_layout = 0x7f0c035d;
		public static final int oms_mmc_bottom_mmbottombarview = 0x7f0c0362;
		public static final int oms_mmc_bottom_mmtopbarview = 0x7f0c035f;
		public static final int oms_mmc_top_left_btn = 0x7f0c039f;
		public static final int oms_mmc_top_right_btn = 0x7f0c03a3;
		public static final int oms_mmc_top_title_text = 0x7f0c03a1;
	}

	public static final class layout {
		public static final int oms_mmc_webbrowser = 0x7f030099;
		public static final int oms_mmc_feedback_activity = 0x7f03010a;
		public static final int oms_mmc_lunar_date_picker_dialog = 0x7f03008a;
		public static final int oms_mmc_dialog_alert = 0x7f030085;
		public static final int oms_mmc_base_layout = 0x7f03007b;
		public static final int oms_mmc_top_view = 0x7f030096;
	}

	public static final class string {
		public static final int oms_mmc_date_calendar_format = 0x7f0e015e;
		public static final int oms_mmc_date_lunar_format = 0x7f0e0162;
		public static final int oms_mmc_order_wx_support_not = 0x7f0e019a;
		public static final int oms_mmc_confirm = 0x7f0e015d;
		public static final int oms_mmc_gm_pinfen_dialogtext = 0x7f0e017a;
		public static final int oms_mmc_gm_weixin_dialogtext = 0x7f0e017d;
		public static final int oms_mmc_quit = 0x7f0e01b9;
		public static final int oms_mmc_gm_pay_cannot_connect_message = 0x7f0e0166;
		public static final int oms_mmc_gm_pay_cannot_connect_title = 0x7f0e0167;
		public static final int oms_mmc_notfoundweixin = 0x7f0e0190;
	}
}
