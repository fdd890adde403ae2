package com.dalvodor.wyft;

public final class R {
	public static final class drawable {
		public static final int app_icon = 2130837504;
		public static final int btn_ok_normal = 2130837505;
		public static final int unity_static_splash = 2130837506;
	}

	public static final class id {
		public static final int lyt_pay_layout = 2131099648;
		public static final int lyt_pay_ly = 2131099649;
		public static final int lyt_pay_title_rl = 2131099650;
		public static final int lyt_pay_title = 2131099651;
		public static final int lyt_pay_enter_game = 2131099652;
		public static final int lyt_pay_container = 2131099653;
		public static final int lyt_aliPay_container = 2131099654;
	}

	public static final class attr {
	}

	public static final class layout {
		public static final int lyt_out_pay = 2130903040;
	}

	public static final class string {
		public static final int app_name = 2131034112;
	}

	public static final class style {
		public static final int UnityThemeSelector = 2130968576;
	}
}
