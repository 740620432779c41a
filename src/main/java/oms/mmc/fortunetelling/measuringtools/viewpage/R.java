package oms.mmc.fortunetelling.measuringtools.viewpage;

public final class R {

	public static final class drawable {
		public static final int guide_point_nor = 0x7f020127;
		public static final int guide_point_sel = 0x7f020128;
	}

	public static final class id {
		public static final int guide_btn_go = 0x7f0c027d;
		public static final int guide_chexbox = 0x7f0c027c;
		public static final int guide_pageper_bg = 0x7f0c0279;
		public static final int guide_piont_group = 0x7f0c027f;
		public static final int guide_show_ad_logo = 0x7f0c027b;
		public static final int guide_show_ad_logo_view = 0x7f0c027a;
		public static final int guide_viewpager = 0x7f0c027e;
	}

	public static final class layout {
		public static final int guide_view_common = 0x7f0300c9;
		public static final int guide_viewpager_layout = 0x7f0300ca;
	}

	public static final class string {
		public static final int guide_install_app = 0x7f0e0142;
	}
}
