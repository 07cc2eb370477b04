package com.calnera.ReclaimPart1.egame;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int app_icon = 0x7f020000;

		public static final int egame_sdk_btn_close_selector = 2130837505;

		public static final int egame_sdk_btn_green_selector = 2130837506;

		public static final int egame_sdk_btn_grey_selector = 2130837507;

		public static final int egame_sdk_egame_logo = 2130837508;

		public static final int egame_sdk_icon_arrow_right = 2130837509;

		public static final int egame_sdk_icon_pay_alipay = 2130837510;

		public static final int egame_sdk_icon_pay_more = 2130837511;

		public static final int egame_sdk_icon_pay_phone = 2130837512;

		public static final int egame_sdk_list_item_selector = 2130837513;

		public static final int egame_sdk_popup_btn_close_normal = 2130837514;

		public static final int egame_sdk_popup_btn_close_pressed = 2130837515;

		public static final int egame_sdk_popup_btn_green_normal = 2130837516;

		public static final int egame_sdk_popup_btn_green_pressed = 2130837517;

		public static final int egame_sdk_popup_btn_grey_normal = 2130837518;

		public static final int egame_sdk_popup_btn_grey_pressed = 2130837519;

		public static final int egame_sdk_popup_dotted_line = 2130837520;

		public static final int egame_sdk_popup_import_box = 2130837521;

		public static final int egame_sdk_popup_loading = 2130837522;

		public static final int egame_sdk_popup_orange_bg = 2130837523;

		public static final int egame_sdk_popup_parting = 2130837524;

		public static final int egame_sdk_popup_title = 2130837525;

		public static final int egame_sdk_popup_white_bg = 2130837526;

		public static final int egame_sdk_pressed = 2130837527;

		public static final int egame_sdk_progress_loading_style = 2130837528;

		public static final int ic_launcher = 2130837529;
	}

	public static final class id {
		public static final int alipay = 2131099662;

		public static final int alipay_layout = 2131099682;

		public static final int close = 2131099650;

		public static final int confirm = 2131099657;

		public static final int custom_service = 2131099691;

		public static final int fee_info_layout = 2131099651;

		public static final int fee_tip = 2131099656;

		public static final int fee_two_layout = 2131099664;

		public static final int game_name_text = 2131099652;

		public static final int icon_alipay = 2131099683;

		public static final int icon_more = 2131099687;

		public static final int icon_phone = 2131099679;

		public static final int input = 2131099667;

		public static final int line = 2131099690;

		public static final int list_layout = 2131099677;

		public static final int logo = 2131099648;

		public static final int more_layout = 2131099686;

		public static final int morepay = 2131099663;

		public static final int number_cancel = 2131099670;

		public static final int number_layout = 2131099666;

		public static final int number_pay = 2131099669;

		public static final int number_tip = 2131099668;

		public static final int one_cancel = 2131099660;

		public static final int one_confirm = 2131099659;

		public static final int one_confirm_btn_layout = 2131099658;

		public static final int other_pay_layout = 2131099661;

		public static final int progress = 2131099672;

		public static final int progress_layout = 2131099671;

		public static final int progress_tip = 2131099673;

		public static final int result_tip = 2131099675;

		public static final int return_game = 2131099676;

		public static final int sms_layout = 2131099678;

		public static final int text1_alipay = 2131099685;

		public static final int text1_more = 2131099689;

		public static final int text1_phone = 2131099681;

		public static final int text_alipay = 2131099684;

		public static final int text_more = 2131099688;

		public static final int text_phone = 2131099680;

		public static final int tip_layout = 2131099674;

		public static final int title = 2131099649;

		public static final int tools_desc_text = 2131099655;

		public static final int tools_name_text = 2131099653;

		public static final int tools_price_text = 2131099654;

		public static final int two_tip = 2131099665;
	}

	public static final class layout {
		public static final int egame_sdk_fee_layout = 0x7f030000;
	}

	public static final class string {
		public static final int app_name = 0x7f050000;
	}

	public static final class style {
		public static final int Theme_billing_dialog = 0x7f040000;
	}
}
