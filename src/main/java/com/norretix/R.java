package com.norretix;

public final class R {
	public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int btn_ok_normal=0x7f020001;
    }
	public static final class string {
		public static final int app_name = 0x7F040000;
	}
    public static final class style {
        public static final int UnityThemeSelector=0x7f010000;
    }

    public static final class layout {
        public static final int lyt_out_pay=0x7f030000;
    }

    public static final class id {
        public static final int lyt_pay_layout				= 0x7f060000;
        public static final int lyt_pay_ly					= 0x7f060001;
        public static final int lyt_pay_title_rl			= 0x7f060002;
        public static final int lyt_pay_title				= 0x7f060003;
        public static final int lyt_pay_enter_game			= 0x7f060004;
        public static final int lyt_pay_container			= 0x7f060005;
        public static final int lyt_aliPay_container		= 0x7f060006;
    }
}
