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
	}

	public static final class layout {
		public static final int oms_mmc_webbrowser = 0x7f030099;
	}

	public static final class string {
		public static final int oms_mmc_date_calendar_format = 0x7f0e015e;
		public static final int oms_mmc_date_lunar_format = 0x7f0e0162;
		public static final int oms_mmc_order_wx_support_not = 0x7f0e019a;
	}
}
