/*
 * Maps each drawable name to a fixed int identifier, held as public static final fields on a class
 * that can be neither instantiated nor extended. Callers read a field such as R$drawable.noti_icon
 * and pass the int on; the class holds no logic and no mutable state. Nearly every field has a
 * constant initializer, so the compiler copies its value into each class that references it. The
 * two fields assigned in the static block are instead read from this class at run time, which
 * initializes it first. All values share the high hex digits 0x7f08 and rise strictly down the
 * list, with gaps where no name is declared.
 */
package com.obvadex.notify;

/**
 * Being final with only a private constructor, the class has no subclasses and no instances, and
 * every member is a static int. Source refers to it as R$drawable. Its binary name equals that of
 * a nested class drawable inside a class R in this same package, so the two cannot both be
 * compiled into one package.
 */
public final class R$drawable {
	/**
	 * Each field with an initializer like this is a constant variable, so javac inlines its value
	 * at every use site. Editing a value here reaches only callers that are recompiled against it;
	 * classes compiled earlier keep the old number baked in. Values rise strictly from field to
	 * field, so no two names share an int. Every value is positive: the leading hex digit 7 leaves
	 * the sign bit clear, so 0x7f080007 is well below Integer.MAX_VALUE 0x7fffffff and plain int
	 * comparisons order these ids as listed.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
	public static final int abc_action_bar_item_background_material = 0x7f080008;
	public static final int abc_btn_borderless_material = 0x7f080009;
	public static final int abc_btn_check_material = 0x7f08000a;
	public static final int abc_btn_check_material_anim = 0x7f08000b;
	/**
	 * The numeric suffixes in names are not offsets between values. abc_btn_check_to_on_mtrl_015
	 * is only one above abc_btn_check_to_on_mtrl_000 (0x7f08000d minus 0x7f08000c), not fifteen,
	 * so an id must never be computed from a suffix for pairs like this.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
	public static final int abc_btn_colored_material = 0x7f08000e;
	public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
	public static final int abc_btn_radio_material = 0x7f080010;
	public static final int abc_btn_radio_material_anim = 0x7f080011;
	/**
	 * Same rule as the check pair: radio_to_on_mtrl_000 is 0x7f080012 and radio_to_on_mtrl_015 is
	 * 0x7f080013, adjacent values despite the suffix gap of 15.
	 */
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
	/**
	 * The switch pair follows the same pattern: the suffix 00012 sits just one value above 00001
	 * (0x7f080015 against 0x7f080014), so the suffix says nothing about the id.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
	public static final int abc_cab_background_internal_bg = 0x7f080016;
	public static final int abc_cab_background_top_material = 0x7f080017;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
	public static final int abc_control_background_material = 0x7f080019;
	public static final int abc_dialog_material_background = 0x7f08001a;
	public static final int abc_edit_text_material = 0x7f08001b;
	public static final int abc_ic_ab_back_material = 0x7f08001c;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
	public static final int abc_ic_clear_material = 0x7f08001e;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
	public static final int abc_ic_go_search_api_material = 0x7f080020;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
	public static final int abc_ic_menu_overflow_material = 0x7f080023;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
	public static final int abc_ic_search_api_material = 0x7f080027;
	public static final int abc_ic_voice_search_api_material = 0x7f080028;
	public static final int abc_item_background_holo_dark = 0x7f080029;
	public static final int abc_item_background_holo_light = 0x7f08002a;
	public static final int abc_list_divider_material = 0x7f08002b;
	public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
	public static final int abc_list_focused_holo = 0x7f08002d;
	public static final int abc_list_longpressed_holo = 0x7f08002e;
	public static final int abc_list_pressed_holo_dark = 0x7f08002f;
	public static final int abc_list_pressed_holo_light = 0x7f080030;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
	public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
	public static final int abc_list_selector_holo_dark = 0x7f080035;
	public static final int abc_list_selector_holo_light = 0x7f080036;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
	public static final int abc_popup_background_mtrl_mult = 0x7f080038;
	public static final int abc_ratingbar_indicator_material = 0x7f080039;
	public static final int abc_ratingbar_material = 0x7f08003a;
	public static final int abc_ratingbar_small_material = 0x7f08003b;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
	/**
	 * Likewise the suffix 005 is one value above 000 here: 0x7f08003e against 0x7f08003d.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
	public static final int abc_seekbar_thumb_material = 0x7f080041;
	public static final int abc_seekbar_tick_mark_material = 0x7f080042;
	public static final int abc_seekbar_track_material = 0x7f080043;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
	public static final int abc_spinner_textfield_background_material = 0x7f080045;
	public static final int abc_star_black_48dp = 0x7f080046;
	public static final int abc_star_half_black_48dp = 0x7f080047;
	public static final int abc_switch_thumb_material = 0x7f080048;
	public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
	public static final int abc_tab_indicator_material = 0x7f08004a;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
	public static final int abc_text_cursor_material = 0x7f08004c;
	public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
	public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
	public static final int abc_textfield_search_material = 0x7f080054;
	public static final int abc_vector_test = 0x7f080055;
	/**
	 * Values stay contiguous from 0x7f080007 at the top of the list through 0x7f080060 below;
	 * nothing between the first field and bg_dialog_loading is skipped.
	 */
	public static final int avd_hide_password = 0x7f080056;
	public static final int avd_show_password = 0x7f080057;
	public static final int base_award_bg = 0x7f080058;
	public static final int base_dialog_loading = 0x7f080059;
	public static final int base_empty = 0x7f08005a;
	public static final int base_error = 0x7f08005b;
	public static final int base_popup_cancel_bg = 0x7f08005c;
	public static final int base_popup_selected_bg = 0x7f08005d;
	public static final int base_popupwindow_white_bg = 0x7f08005e;
	public static final int base_timeout = 0x7f08005f;
	/**
	 * bg_dialog_loading ends that contiguous run. The next field starts at 0x7f080062, so
	 * 0x7f080061 belongs to no name in this class, and a lookup by that value finds no field here.
	 */
	public static final int bg_dialog_loading = 0x7f080060;
	public static final int brvah_sample_footer_loading = 0x7f080062;
	public static final int brvah_sample_footer_loading_progress = 0x7f080063;
	/**
	 * The btn_checkbox and btn_radio entries fill 0x7f080064 through 0x7f08006b with no holes:
	 * eight names on eight consecutive values.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f080064;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080065;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f080066;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080067;
	public static final int btn_radio_off_mtrl = 0x7f080068;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080069;
	public static final int btn_radio_on_mtrl = 0x7f08006a;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006b;
	/**
	 * cash_sdk_item_cash takes 0x7f08006d after a one-value gap at 0x7f08006c. It is also the last
	 * value before a wide gap: the next field begins at 0x7f0800b2.
	 */
	public static final int cash_sdk_item_cash = 0x7f08006d;
	/**
	 * This field begins after the widest gap in the table. The values 0x7f08006e through
	 * 0x7f0800b1, which is 68 ints (0xb2 minus 0x6e equals 0x44), are held by no field here. Any
	 * int in that range is therefore not an id this class defines.
	 */
	public static final int common_action_right = 0x7f0800b2;
	public static final int common_back_black = 0x7f0800b3;
	public static final int common_bg_dialog_btn = 0x7f0800b4;
	public static final int common_bg_dialog_btn_left = 0x7f0800b5;
	public static final int common_bg_dialog_btn_right = 0x7f0800b6;
	public static final int common_bg_dialog_window = 0x7f0800b7;
	public static final int common_bg_update_dialog_btn = 0x7f0800b8;
	public static final int common_bg_update_dialog_nagative = 0x7f0800b9;
	public static final int common_bg_white_corner_13 = 0x7f0800ba;
	public static final int common_btn_close = 0x7f0800bb;
	public static final int common_close = 0x7f0800bc;
	public static final int common_collection = 0x7f0800bd;
	public static final int common_floating_bg = 0x7f0800be;
	public static final int common_floating_text_bg = 0x7f0800bf;
	public static final int common_ic_update_dialog_rocket = 0x7f0800c0;
	public static final int common_next_bg = 0x7f0800c1;
	public static final int common_personal_center_level_progress_bg = 0x7f0800c2;
	public static final int common_progress_update_dialog = 0x7f0800c3;
	public static final int common_receive_award_logo = 0x7f0800c4;
	public static final int common_reward_video_toast_bg = 0x7f0800c5;
	public static final int common_share = 0x7f0800c6;
	public static final int common_title_right_icon = 0x7f0800c7;
	public static final int common_update_close = 0x7f0800c8;
	public static final int common_update_dialog_window_bottom = 0x7f0800c9;
	public static final int common_update_dialog_window_top = 0x7f0800ca;
	/**
	 * The design_ and dn_ entries continue the common_ run without a break. Values go from
	 * 0x7f0800cb up to dn_template at 0x7f080104.
	 */
	public static final int design_fab_background = 0x7f0800cb;
	public static final int design_ic_visibility = 0x7f0800cc;
	public static final int design_ic_visibility_off = 0x7f0800cd;
	public static final int design_password_eye = 0x7f0800ce;
	public static final int design_snackbar_background = 0x7f0800cf;
	public static final int dn_ad_logo = 0x7f0800d0;
	public static final int dn_back_iv = 0x7f0800d1;
	public static final int dn_banner = 0x7f0800d2;
	public static final int dn_base_ad_confirm_bg = 0x7f0800d3;
	public static final int dn_base_ad_logo = 0x7f0800d4;
	public static final int dn_base_back_iv = 0x7f0800d5;
	public static final int dn_base_close_iv = 0x7f0800d6;
	public static final int dn_base_downloader_btn_bg = 0x7f0800d7;
	public static final int dn_base_downloader_icon_bg = 0x7f0800d8;
	public static final int dn_base_feed_template_bg = 0x7f0800d9;
	public static final int dn_base_icon_download = 0x7f0800da;
	public static final int dn_base_interstital_close_iv = 0x7f0800db;
	public static final int dn_base_loading = 0x7f0800dc;
	public static final int dn_base_play_video = 0x7f0800dd;
	public static final int dn_base_splash_click_bg = 0x7f0800de;
	public static final int dn_base_splash_skip_bg = 0x7f0800df;
	public static final int dn_base_video_banner_bg = 0x7f0800e0;
	public static final int dn_base_video_banner_layoout_bg = 0x7f0800e1;
	public static final int dn_base_video_close_bg = 0x7f0800e2;
	public static final int dn_base_video_countdown_bg = 0x7f0800e3;
	public static final int dn_base_video_no_voice_iv = 0x7f0800e4;
	public static final int dn_base_video_skip_bg = 0x7f0800e5;
	public static final int dn_base_video_voice_bg = 0x7f0800e6;
	public static final int dn_base_video_voice_iv = 0x7f0800e7;
	public static final int dn_close_iv = 0x7f0800e8;
	public static final int dn_integral_downloader_btn_bg = 0x7f0800e9;
	public static final int dn_integral_downloader_icon_bg = 0x7f0800ea;
	public static final int dn_integral_icon_download = 0x7f0800eb;
	public static final int dn_interstital = 0x7f0800ec;
	public static final int dn_interstital_close_iv = 0x7f0800ed;
	public static final int dn_ka_ad_logo = 0x7f0800ee;
	public static final int dn_loading = 0x7f0800ef;
	public static final int dn_play_video = 0x7f0800f0;
	public static final int dn_reward_icon = 0x7f0800f1;
	public static final int dn_reward_video_loading = 0x7f0800f2;
	public static final int dn_rewardvideo_banner_downloadbg = 0x7f0800f3;
	public static final int dn_rewardvideo_bannerbg = 0x7f0800f4;
	public static final int dn_rewardvideo_closebg = 0x7f0800f5;
	public static final int dn_rewardvideo_countdownbg = 0x7f0800f6;
	public static final int dn_rewardvideo_novoiceiv = 0x7f0800f7;
	public static final int dn_rewardvideo_voicebg = 0x7f0800f8;
	public static final int dn_rewardvideo_voiceiv = 0x7f0800f9;
	public static final int dn_safe_cat = 0x7f0800fa;
	public static final int dn_safe_container_bg = 0x7f0800fb;
	public static final int dn_safe_po_seekbar = 0x7f0800fc;
	public static final int dn_safe_refresh = 0x7f0800fd;
	public static final int dn_safe_right = 0x7f0800fe;
	public static final int dn_safe_thumb = 0x7f0800ff;
	public static final int dn_safe_wrong = 0x7f080100;
	public static final int dn_splash = 0x7f080101;
	public static final int dn_splash_skip_bg = 0x7f080102;
	public static final int dn_temp_tv_bg = 0x7f080103;
	public static final int dn_template = 0x7f080104;
	/**
	 * These two fields take 0x7f080105 and 0x7f080106, following dn_template directly. Fields are
	 * listed in value order, and the order of names is only incidental to that.
	 */
	public static final int obvadex_sdk_arrow = 0x7f080105;
	public static final int obvadex_sdk_noti_icon = 0x7f080106;
	/**
	 * front_floating_rp resumes at 0x7f08010a. That leaves 0x7f080107 through 0x7f080109, three
	 * values, with no field.
	 */
	public static final int front_floating_rp = 0x7f08010a;
	/**
	 * The gdt_ entries run contiguously from 0x7f08010b to 0x7f080126, twenty-eight consecutive
	 * values, and glod_reward_close follows at 0x7f080127.
	 */
	public static final int gdt_ic_back = 0x7f08010b;
	public static final int gdt_ic_browse = 0x7f08010c;
	public static final int gdt_ic_download = 0x7f08010d;
	public static final int gdt_ic_enter_fullscreen = 0x7f08010e;
	public static final int gdt_ic_exit_fullscreen = 0x7f08010f;
	public static final int gdt_ic_express_back_to_port = 0x7f080110;
	public static final int gdt_ic_express_close = 0x7f080111;
	public static final int gdt_ic_express_enter_fullscreen = 0x7f080112;
	public static final int gdt_ic_express_pause = 0x7f080113;
	public static final int gdt_ic_express_play = 0x7f080114;
	public static final int gdt_ic_express_volume_off = 0x7f080115;
	public static final int gdt_ic_express_volume_on = 0x7f080116;
	public static final int gdt_ic_gesture_arrow_down = 0x7f080117;
	public static final int gdt_ic_gesture_arrow_right = 0x7f080118;
	public static final int gdt_ic_gesture_hand = 0x7f080119;
	public static final int gdt_ic_native_back = 0x7f08011a;
	public static final int gdt_ic_native_download = 0x7f08011b;
	public static final int gdt_ic_native_volume_off = 0x7f08011c;
	public static final int gdt_ic_native_volume_on = 0x7f08011d;
	public static final int gdt_ic_pause = 0x7f08011e;
	public static final int gdt_ic_play = 0x7f08011f;
	public static final int gdt_ic_progress_thumb_normal = 0x7f080120;
	public static final int gdt_ic_replay = 0x7f080121;
	public static final int gdt_ic_seekbar_background = 0x7f080122;
	public static final int gdt_ic_seekbar_progress = 0x7f080123;
	public static final int gdt_ic_video_detail_close = 0x7f080124;
	public static final int gdt_ic_volume_off = 0x7f080125;
	public static final int gdt_ic_volume_on = 0x7f080126;
	public static final int glod_reward_close = 0x7f080127;
	/**
	 * The ic_ entries occupy 0x7f080128 through 0x7f08012f without a gap.
	 */
	public static final int ic_clock_black_24dp = 0x7f080128;
	public static final int ic_keyboard_black_24dp = 0x7f080129;
	public static final int ic_launcher = 0x7f08012a;
	public static final int ic_launcher_round = 0x7f08012b;
	public static final int ic_mtrl_checked_circle = 0x7f08012c;
	public static final int ic_mtrl_chip_checked_black = 0x7f08012d;
	public static final int ic_mtrl_chip_checked_circle = 0x7f08012e;
	public static final int ic_mtrl_chip_close_circle = 0x7f08012f;
	/**
	 * icon_login_gif is at 0x7f080131, one past a gap at 0x7f080130 that no field here holds.
	 */
	public static final int icon_login_gif = 0x7f080131;
	public static final int icon_net_work = 0x7f080132;
	public static final int keepalive_account_usericon_foreground = 0x7f080133;
	/**
	 * From here the ksad_ entries form one unbroken run from 0x7f080134 to
	 * ksad_web_tip_bar_close_button at 0x7f08027b. Within that run, each field is exactly one
	 * above the field before it.
	 */
	public static final int ksad_ad_dislike_bottom = 0x7f080134;
	public static final int ksad_ad_dislike_gray = 0x7f080135;
	public static final int ksad_ad_dislike_white = 0x7f080136;
	public static final int ksad_app_score_gray = 0x7f080137;
	public static final int ksad_app_score_half = 0x7f080138;
	public static final int ksad_app_score_yellow = 0x7f080139;
	public static final int ksad_arrow_left = 0x7f08013a;
	public static final int ksad_author_icon_bg = 0x7f08013b;
	public static final int ksad_compliance_view_bg = 0x7f08013c;
	public static final int ksad_coupon_dialog_action_btn_bg = 0x7f08013d;
	public static final int ksad_coupon_dialog_bg = 0x7f08013e;
	public static final int ksad_default_app_icon = 0x7f08013f;
	public static final int ksad_download_progress_mask_bg = 0x7f080140;
	public static final int ksad_draw_bottom_bg = 0x7f080141;
	public static final int ksad_draw_card_close = 0x7f080142;
	public static final int ksad_draw_card_white_bg = 0x7f080143;
	public static final int ksad_draw_concert_light_bg = 0x7f080144;
	public static final int ksad_draw_convert_light_press = 0x7f080145;
	public static final int ksad_draw_convert_light_unpress = 0x7f080146;
	public static final int ksad_draw_convert_normal_bg = 0x7f080147;
	public static final int ksad_draw_download_progress = 0x7f080148;
	public static final int ksad_feed_app_download_before_bg = 0x7f080149;
	public static final int ksad_feed_download_progress = 0x7f08014a;
	public static final int ksad_feed_immerse_image_bg = 0x7f08014b;
	public static final int ksad_ic_arrow_right = 0x7f08014c;
	public static final int ksad_ic_fire = 0x7f08014d;
	public static final int ksad_ic_reflux_recommend = 0x7f08014e;
	public static final int ksad_ic_rotate_line = 0x7f08014f;
	public static final int ksad_ic_rotate_phone = 0x7f080150;
	public static final int ksad_ic_shake_hand = 0x7f080151;
	public static final int ksad_ic_shake_phone = 0x7f080152;
	public static final int ksad_icon_auto_close = 0x7f080153;
	public static final int ksad_install_tips_bg = 0x7f080154;
	public static final int ksad_install_tips_btn_install_bg = 0x7f080155;
	public static final int ksad_install_tips_ic_close = 0x7f080156;
	public static final int ksad_interstitial_actionbar_app_progress = 0x7f080157;
	public static final int ksad_interstitial_btn_bg = 0x7f080158;
	public static final int ksad_interstitial_btn_voice = 0x7f080159;
	public static final int ksad_interstitial_close = 0x7f08015a;
	public static final int ksad_interstitial_mute = 0x7f08015b;
	public static final int ksad_interstitial_playable_timer_bg = 0x7f08015c;
	public static final int ksad_interstitial_toast_bg = 0x7f08015d;
	public static final int ksad_interstitial_toast_logo = 0x7f08015e;
	public static final int ksad_interstitial_unmute = 0x7f08015f;
	public static final int ksad_interstitial_video_play = 0x7f080160;
	/**
	 * The ksad_ksad_ prefix is doubled in these three names and stays exactly as written; any code
	 * that refers to them must spell the field name the same way.
	 */
	public static final int ksad_jinniu_light_sweep = 0x7f080161;
	public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080162;
	public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080163;
	public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080164;
	public static final int ksad_kwai_loading_view_gradient = 0x7f080165;
	public static final int ksad_kwai_loading_view_gray = 0x7f080166;
	public static final int ksad_kwai_loading_view_live = 0x7f080167;
	public static final int ksad_kwai_loading_view_white = 0x7f080168;
	public static final int ksad_live_top_back = 0x7f080169;
	public static final int ksad_loading_entry = 0x7f08016a;
	public static final int ksad_logo_gray = 0x7f08016b;
	public static final int ksad_logo_white = 0x7f08016c;
	public static final int ksad_message_toast_2_bg = 0x7f08016d;
	public static final int ksad_message_toast_bg = 0x7f08016e;
	public static final int ksad_native_video_duration_bg = 0x7f08016f;
	public static final int ksad_navi_back_selector = 0x7f080170;
	public static final int ksad_navi_close_selector = 0x7f080171;
	public static final int ksad_navigation_back = 0x7f080172;
	public static final int ksad_navigation_back_pressed = 0x7f080173;
	public static final int ksad_navigation_close = 0x7f080174;
	public static final int ksad_navigation_close_pressed = 0x7f080175;
	public static final int ksad_notification_control_btn_bg_checked = 0x7f080176;
	public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080177;
	public static final int ksad_notification_default_icon = 0x7f080178;
	public static final int ksad_notification_install_bg = 0x7f080179;
	public static final int ksad_notification_progress = 0x7f08017a;
	public static final int ksad_notification_small_icon = 0x7f08017b;
	public static final int ksad_page_close = 0x7f08017c;
	public static final int ksad_photo_default_author_icon = 0x7f08017d;
	public static final int ksad_play_again_dialog_img = 0x7f08017e;
	public static final int ksad_play_again_dialog_img_bg = 0x7f08017f;
	public static final int ksad_playable_pre_tips_bg = 0x7f080180;
	public static final int ksad_reflux_actionbar_bg = 0x7f080181;
	public static final int ksad_reflux_card_cover = 0x7f080182;
	public static final int ksad_reflux_card_divider = 0x7f080183;
	public static final int ksad_reflux_left_app_download_before_bg = 0x7f080184;
	public static final int ksad_reflux_left_download_progress = 0x7f080185;
	public static final int ksad_reflux_title_bg = 0x7f080186;
	public static final int ksad_reflux_top_app_download_before_bg = 0x7f080187;
	public static final int ksad_reflux_top_download_progress = 0x7f080188;
	/**
	 * The forty gradient frames _000 to _039 sit on consecutive values, so frame n equals
	 * ksad_refresh_gradient_000 plus n. Worked example: _010 is 0x7f080189 + 10 = 0x7f080193,
	 * which matches its declared value. The last frame, _039, is 0x7f080189 + 39 = 0x7f0801b0.
	 */
	public static final int ksad_refresh_gradient_000 = 0x7f080189;
	public static final int ksad_refresh_gradient_001 = 0x7f08018a;
	public static final int ksad_refresh_gradient_002 = 0x7f08018b;
	public static final int ksad_refresh_gradient_003 = 0x7f08018c;
	public static final int ksad_refresh_gradient_004 = 0x7f08018d;
	public static final int ksad_refresh_gradient_005 = 0x7f08018e;
	public static final int ksad_refresh_gradient_006 = 0x7f08018f;
	public static final int ksad_refresh_gradient_007 = 0x7f080190;
	public static final int ksad_refresh_gradient_008 = 0x7f080191;
	public static final int ksad_refresh_gradient_009 = 0x7f080192;
	public static final int ksad_refresh_gradient_010 = 0x7f080193;
	public static final int ksad_refresh_gradient_011 = 0x7f080194;
	public static final int ksad_refresh_gradient_012 = 0x7f080195;
	public static final int ksad_refresh_gradient_013 = 0x7f080196;
	public static final int ksad_refresh_gradient_014 = 0x7f080197;
	public static final int ksad_refresh_gradient_015 = 0x7f080198;
	public static final int ksad_refresh_gradient_016 = 0x7f080199;
	public static final int ksad_refresh_gradient_017 = 0x7f08019a;
	public static final int ksad_refresh_gradient_018 = 0x7f08019b;
	public static final int ksad_refresh_gradient_019 = 0x7f08019c;
	public static final int ksad_refresh_gradient_020 = 0x7f08019d;
	public static final int ksad_refresh_gradient_021 = 0x7f08019e;
	public static final int ksad_refresh_gradient_022 = 0x7f08019f;
	public static final int ksad_refresh_gradient_023 = 0x7f0801a0;
	public static final int ksad_refresh_gradient_024 = 0x7f0801a1;
	public static final int ksad_refresh_gradient_025 = 0x7f0801a2;
	public static final int ksad_refresh_gradient_026 = 0x7f0801a3;
	public static final int ksad_refresh_gradient_027 = 0x7f0801a4;
	public static final int ksad_refresh_gradient_028 = 0x7f0801a5;
	public static final int ksad_refresh_gradient_029 = 0x7f0801a6;
	public static final int ksad_refresh_gradient_030 = 0x7f0801a7;
	public static final int ksad_refresh_gradient_031 = 0x7f0801a8;
	public static final int ksad_refresh_gradient_032 = 0x7f0801a9;
	public static final int ksad_refresh_gradient_033 = 0x7f0801aa;
	public static final int ksad_refresh_gradient_034 = 0x7f0801ab;
	public static final int ksad_refresh_gradient_035 = 0x7f0801ac;
	public static final int ksad_refresh_gradient_036 = 0x7f0801ad;
	public static final int ksad_refresh_gradient_037 = 0x7f0801ae;
	public static final int ksad_refresh_gradient_038 = 0x7f0801af;
	public static final int ksad_refresh_gradient_039 = 0x7f0801b0;
	/**
	 * The grey frames continue right after gradient_039 (0x7f0801b0), starting at 0x7f0801b1.
	 * Again frame n is grey_000 plus n, so _039 is 0x7f0801b1 + 0x27 = 0x7f0801d8.
	 */
	public static final int ksad_refresh_grey_000 = 0x7f0801b1;
	public static final int ksad_refresh_grey_001 = 0x7f0801b2;
	public static final int ksad_refresh_grey_002 = 0x7f0801b3;
	public static final int ksad_refresh_grey_003 = 0x7f0801b4;
	public static final int ksad_refresh_grey_004 = 0x7f0801b5;
	public static final int ksad_refresh_grey_005 = 0x7f0801b6;
	public static final int ksad_refresh_grey_006 = 0x7f0801b7;
	public static final int ksad_refresh_grey_007 = 0x7f0801b8;
	public static final int ksad_refresh_grey_008 = 0x7f0801b9;
	public static final int ksad_refresh_grey_009 = 0x7f0801ba;
	public static final int ksad_refresh_grey_010 = 0x7f0801bb;
	public static final int ksad_refresh_grey_011 = 0x7f0801bc;
	public static final int ksad_refresh_grey_012 = 0x7f0801bd;
	public static final int ksad_refresh_grey_013 = 0x7f0801be;
	public static final int ksad_refresh_grey_014 = 0x7f0801bf;
	public static final int ksad_refresh_grey_015 = 0x7f0801c0;
	public static final int ksad_refresh_grey_016 = 0x7f0801c1;
	public static final int ksad_refresh_grey_017 = 0x7f0801c2;
	public static final int ksad_refresh_grey_018 = 0x7f0801c3;
	public static final int ksad_refresh_grey_019 = 0x7f0801c4;
	public static final int ksad_refresh_grey_020 = 0x7f0801c5;
	public static final int ksad_refresh_grey_021 = 0x7f0801c6;
	public static final int ksad_refresh_grey_022 = 0x7f0801c7;
	public static final int ksad_refresh_grey_023 = 0x7f0801c8;
	public static final int ksad_refresh_grey_024 = 0x7f0801c9;
	public static final int ksad_refresh_grey_025 = 0x7f0801ca;
	public static final int ksad_refresh_grey_026 = 0x7f0801cb;
	public static final int ksad_refresh_grey_027 = 0x7f0801cc;
	public static final int ksad_refresh_grey_028 = 0x7f0801cd;
	public static final int ksad_refresh_grey_029 = 0x7f0801ce;
	public static final int ksad_refresh_grey_030 = 0x7f0801cf;
	public static final int ksad_refresh_grey_031 = 0x7f0801d0;
	public static final int ksad_refresh_grey_032 = 0x7f0801d1;
	public static final int ksad_refresh_grey_033 = 0x7f0801d2;
	public static final int ksad_refresh_grey_034 = 0x7f0801d3;
	public static final int ksad_refresh_grey_035 = 0x7f0801d4;
	public static final int ksad_refresh_grey_036 = 0x7f0801d5;
	public static final int ksad_refresh_grey_037 = 0x7f0801d6;
	public static final int ksad_refresh_grey_038 = 0x7f0801d7;
	public static final int ksad_refresh_grey_039 = 0x7f0801d8;
	/**
	 * The live frames start at 0x7f0801d9, one past grey_039. Frame n is live_000 plus n, ending
	 * at _039 = 0x7f0801d9 + 0x27 = 0x7f080200.
	 */
	public static final int ksad_refresh_live_000 = 0x7f0801d9;
	public static final int ksad_refresh_live_001 = 0x7f0801da;
	public static final int ksad_refresh_live_002 = 0x7f0801db;
	public static final int ksad_refresh_live_003 = 0x7f0801dc;
	public static final int ksad_refresh_live_004 = 0x7f0801dd;
	public static final int ksad_refresh_live_005 = 0x7f0801de;
	public static final int ksad_refresh_live_006 = 0x7f0801df;
	public static final int ksad_refresh_live_007 = 0x7f0801e0;
	public static final int ksad_refresh_live_008 = 0x7f0801e1;
	public static final int ksad_refresh_live_009 = 0x7f0801e2;
	public static final int ksad_refresh_live_010 = 0x7f0801e3;
	public static final int ksad_refresh_live_011 = 0x7f0801e4;
	public static final int ksad_refresh_live_012 = 0x7f0801e5;
	public static final int ksad_refresh_live_013 = 0x7f0801e6;
	public static final int ksad_refresh_live_014 = 0x7f0801e7;
	public static final int ksad_refresh_live_015 = 0x7f0801e8;
	public static final int ksad_refresh_live_016 = 0x7f0801e9;
	public static final int ksad_refresh_live_017 = 0x7f0801ea;
	public static final int ksad_refresh_live_018 = 0x7f0801eb;
	public static final int ksad_refresh_live_019 = 0x7f0801ec;
	public static final int ksad_refresh_live_020 = 0x7f0801ed;
	public static final int ksad_refresh_live_021 = 0x7f0801ee;
	public static final int ksad_refresh_live_022 = 0x7f0801ef;
	public static final int ksad_refresh_live_023 = 0x7f0801f0;
	public static final int ksad_refresh_live_024 = 0x7f0801f1;
	public static final int ksad_refresh_live_025 = 0x7f0801f2;
	public static final int ksad_refresh_live_026 = 0x7f0801f3;
	public static final int ksad_refresh_live_027 = 0x7f0801f4;
	public static final int ksad_refresh_live_028 = 0x7f0801f5;
	public static final int ksad_refresh_live_029 = 0x7f0801f6;
	public static final int ksad_refresh_live_030 = 0x7f0801f7;
	public static final int ksad_refresh_live_031 = 0x7f0801f8;
	public static final int ksad_refresh_live_032 = 0x7f0801f9;
	public static final int ksad_refresh_live_033 = 0x7f0801fa;
	public static final int ksad_refresh_live_034 = 0x7f0801fb;
	public static final int ksad_refresh_live_035 = 0x7f0801fc;
	public static final int ksad_refresh_live_036 = 0x7f0801fd;
	public static final int ksad_refresh_live_037 = 0x7f0801fe;
	public static final int ksad_refresh_live_038 = 0x7f0801ff;
	public static final int ksad_refresh_live_039 = 0x7f080200;
	/**
	 * The white frames start at 0x7f080201, one past live_039, and end at _039 = 0x7f080228.
	 * Together the four frame runs fill 0x7f080189 through 0x7f080228, which is 0xA0 or 160
	 * values: 4 sets of 40 frames.
	 */
	public static final int ksad_refresh_white_000 = 0x7f080201;
	public static final int ksad_refresh_white_001 = 0x7f080202;
	public static final int ksad_refresh_white_002 = 0x7f080203;
	public static final int ksad_refresh_white_003 = 0x7f080204;
	public static final int ksad_refresh_white_004 = 0x7f080205;
	public static final int ksad_refresh_white_005 = 0x7f080206;
	public static final int ksad_refresh_white_006 = 0x7f080207;
	public static final int ksad_refresh_white_007 = 0x7f080208;
	public static final int ksad_refresh_white_008 = 0x7f080209;
	public static final int ksad_refresh_white_009 = 0x7f08020a;
	public static final int ksad_refresh_white_010 = 0x7f08020b;
	public static final int ksad_refresh_white_011 = 0x7f08020c;
	public static final int ksad_refresh_white_012 = 0x7f08020d;
	public static final int ksad_refresh_white_013 = 0x7f08020e;
	public static final int ksad_refresh_white_014 = 0x7f08020f;
	public static final int ksad_refresh_white_015 = 0x7f080210;
	public static final int ksad_refresh_white_016 = 0x7f080211;
	public static final int ksad_refresh_white_017 = 0x7f080212;
	public static final int ksad_refresh_white_018 = 0x7f080213;
	public static final int ksad_refresh_white_019 = 0x7f080214;
	public static final int ksad_refresh_white_020 = 0x7f080215;
	public static final int ksad_refresh_white_021 = 0x7f080216;
	public static final int ksad_refresh_white_022 = 0x7f080217;
	public static final int ksad_refresh_white_023 = 0x7f080218;
	public static final int ksad_refresh_white_024 = 0x7f080219;
	public static final int ksad_refresh_white_025 = 0x7f08021a;
	public static final int ksad_refresh_white_026 = 0x7f08021b;
	public static final int ksad_refresh_white_027 = 0x7f08021c;
	public static final int ksad_refresh_white_028 = 0x7f08021d;
	public static final int ksad_refresh_white_029 = 0x7f08021e;
	public static final int ksad_refresh_white_030 = 0x7f08021f;
	public static final int ksad_refresh_white_031 = 0x7f080220;
	public static final int ksad_refresh_white_032 = 0x7f080221;
	public static final int ksad_refresh_white_033 = 0x7f080222;
	public static final int ksad_refresh_white_034 = 0x7f080223;
	public static final int ksad_refresh_white_035 = 0x7f080224;
	public static final int ksad_refresh_white_036 = 0x7f080225;
	public static final int ksad_refresh_white_037 = 0x7f080226;
	public static final int ksad_refresh_white_038 = 0x7f080227;
	public static final int ksad_refresh_white_039 = 0x7f080228;
	/**
	 * After the refresh frames the ksad_ run continues without a gap, from
	 * ksad_reward_apk_rating_bar at 0x7f080229 onward.
	 */
	public static final int ksad_reward_apk_rating_bar = 0x7f080229;
	public static final int ksad_reward_apk_stars_divider = 0x7f08022a;
	public static final int ksad_reward_apk_tags_divider = 0x7f08022b;
	public static final int ksad_reward_btn_for_live_bg = 0x7f08022c;
	public static final int ksad_reward_call_bg = 0x7f08022d;
	public static final int ksad_reward_card_bg = 0x7f08022e;
	public static final int ksad_reward_card_close = 0x7f08022f;
	public static final int ksad_reward_card_tag_bg = 0x7f080230;
	public static final int ksad_reward_deep_task_icon_bg = 0x7f080231;
	public static final int ksad_reward_deep_task_view_bg = 0x7f080232;
	public static final int ksad_reward_end_replay = 0x7f080233;
	public static final int ksad_reward_follow_add = 0x7f080234;
	public static final int ksad_reward_follow_arrow_down = 0x7f080235;
	public static final int ksad_reward_follow_arrow_down_orange = 0x7f080236;
	public static final int ksad_reward_icon_detail = 0x7f080237;
	public static final int ksad_reward_install_btn_bg = 0x7f080238;
	public static final int ksad_reward_jinniu_close = 0x7f080239;
	public static final int ksad_reward_live_app_download_bg = 0x7f08023a;
	public static final int ksad_reward_live_download_progress = 0x7f08023b;
	public static final int ksad_reward_open_land_page_time_bg = 0x7f08023c;
	public static final int ksad_reward_order_card_coupon_divider = 0x7f08023d;
	public static final int ksad_reward_reflux_recommand = 0x7f08023e;
	public static final int ksad_reward_reflux_title_close = 0x7f08023f;
	public static final int ksad_reward_step_big_icon_forground = 0x7f080240;
	public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080241;
	public static final int ksad_reward_step_icon_checked = 0x7f080242;
	public static final int ksad_reward_task_dialog_bg = 0x7f080243;
	public static final int ksad_rotate_layout_bg = 0x7f080244;
	public static final int ksad_sdk_logo = 0x7f080245;
	public static final int ksad_seekbar_btn_slider = 0x7f080246;
	public static final int ksad_seekbar_btn_slider_gray = 0x7f080247;
	public static final int ksad_shake_bg = 0x7f080248;
	public static final int ksad_shake_layout_bg = 0x7f080249;
	public static final int ksad_skip_view_bg = 0x7f08024a;
	public static final int ksad_splash_actionbar_bg = 0x7f08024b;
	public static final int ksad_splash_float_white_bg = 0x7f08024c;
	public static final int ksad_splash_logo = 0x7f08024d;
	public static final int ksad_splash_logo_bg = 0x7f08024e;
	public static final int ksad_splash_mute = 0x7f08024f;
	public static final int ksad_splash_mute_pressed = 0x7f080250;
	public static final int ksad_splash_preload = 0x7f080251;
	public static final int ksad_splash_sound_selector = 0x7f080252;
	public static final int ksad_splash_unmute = 0x7f080253;
	public static final int ksad_splash_unmute_pressed = 0x7f080254;
	public static final int ksad_splash_vplus_close = 0x7f080255;
	public static final int ksad_star_checked = 0x7f080256;
	public static final int ksad_star_unchecked = 0x7f080257;
	public static final int ksad_toast_text = 0x7f080258;
	public static final int ksad_trend_panel_item_cover_bg = 0x7f080259;
	public static final int ksad_tube_cover_bg = 0x7f08025a;
	public static final int ksad_tube_episode_cover_bg = 0x7f08025b;
	public static final int ksad_video_actionbar_app_progress = 0x7f08025c;
	public static final int ksad_video_actionbar_cover_bg = 0x7f08025d;
	public static final int ksad_video_actionbar_cover_normal = 0x7f08025e;
	public static final int ksad_video_actionbar_cover_pressed = 0x7f08025f;
	public static final int ksad_video_actionbar_h5_bg = 0x7f080260;
	public static final int ksad_video_app_12_bg = 0x7f080261;
	public static final int ksad_video_app_16_bg = 0x7f080262;
	public static final int ksad_video_app_20_bg = 0x7f080263;
	public static final int ksad_video_btn_bg = 0x7f080264;
	public static final int ksad_video_closedialog_bg = 0x7f080265;
	public static final int ksad_video_install_bg = 0x7f080266;
	public static final int ksad_video_play = 0x7f080267;
	public static final int ksad_video_player_back_btn = 0x7f080268;
	public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080269;
	public static final int ksad_video_player_fullscreen_btn = 0x7f08026a;
	public static final int ksad_video_player_pause_btn = 0x7f08026b;
	public static final int ksad_video_player_pause_center = 0x7f08026c;
	public static final int ksad_video_player_play_btn = 0x7f08026d;
	public static final int ksad_video_player_play_center = 0x7f08026e;
	public static final int ksad_video_progress = 0x7f08026f;
	public static final int ksad_video_progress_normal = 0x7f080270;
	public static final int ksad_video_reward_deep_task_icon = 0x7f080271;
	public static final int ksad_video_reward_icon = 0x7f080272;
	public static final int ksad_video_skip_icon = 0x7f080273;
	public static final int ksad_video_sound_close = 0x7f080274;
	public static final int ksad_video_sound_open = 0x7f080275;
	public static final int ksad_video_sound_selector = 0x7f080276;
	public static final int ksad_wallpaper_icon = 0x7f080277;
	public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080278;
	public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080279;
	public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f08027a;
	public static final int ksad_web_tip_bar_close_button = 0x7f08027b;
	/**
	 * This field is a blank final with no initializer, so it is not a constant variable. Every
	 * read from another class fetches it from this class at run time and first triggers this
	 * class's initialization. It cannot appear as a switch case label or as an annotation element
	 * value, since both need constant expressions. Its value is assigned once, in the static block
	 * below.
	 */
	public static final int launcher_notify_big;
	/**
	 * Unlike launcher_notify_big just above, this field keeps a constant initializer, so its value
	 * is inlined into callers at compile time.
	 */
	public static final int launcher_notify_small = 0x7f08027d;
	/**
	 * material_cursor_drawable resumes at 0x7f080280. That leaves 0x7f08027e and 0x7f08027f with
	 * no field in this class.
	 */
	public static final int material_cursor_drawable = 0x7f080280;
	public static final int material_ic_calendar_black_24dp = 0x7f080281;
	public static final int material_ic_clear_black_24dp = 0x7f080282;
	public static final int material_ic_edit_black_24dp = 0x7f080283;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080284;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080285;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080286;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080287;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080288;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080289;
	/**
	 * mtrl_dialog_background starts at 0x7f0802a3, after the material_ run ends at 0x7f080289. The
	 * 25 values from 0x7f08028a through 0x7f0802a2 belong to no field here.
	 */
	public static final int mtrl_dialog_background = 0x7f0802a3;
	public static final int mtrl_dropdown_arrow = 0x7f0802a4;
	public static final int mtrl_ic_arrow_drop_down = 0x7f0802a5;
	public static final int mtrl_ic_arrow_drop_up = 0x7f0802a6;
	public static final int mtrl_ic_cancel = 0x7f0802a7;
	public static final int mtrl_ic_error = 0x7f0802a8;
	public static final int mtrl_navigation_bar_item_background = 0x7f0802a9;
	public static final int mtrl_popupmenu_background = 0x7f0802aa;
	public static final int mtrl_popupmenu_background_dark = 0x7f0802ab;
	public static final int mtrl_tabs_default_indicator = 0x7f0802ac;
	public static final int navigation_empty_icon = 0x7f0802ad;
	public static final int nf_avatar = 0x7f0802ae;
	public static final int nf_text_friend_bg = 0x7f0802af;
	public static final int noti_icon = 0x7f0802b0;
	/**
	 * The notification_ and notify_ entries run contiguously from 0x7f0802b1 to
	 * notify_ui_tem_close at 0x7f0802c1.
	 */
	public static final int notification_action_background = 0x7f0802b1;
	public static final int notification_bg = 0x7f0802b2;
	public static final int notification_bg_low = 0x7f0802b3;
	public static final int notification_bg_low_normal = 0x7f0802b4;
	public static final int notification_bg_low_pressed = 0x7f0802b5;
	public static final int notification_bg_normal = 0x7f0802b6;
	public static final int notification_bg_normal_pressed = 0x7f0802b7;
	public static final int notification_icon_background = 0x7f0802b8;
	public static final int notification_template_icon_bg = 0x7f0802b9;
	public static final int notification_template_icon_low_bg = 0x7f0802ba;
	public static final int notification_tile_bg = 0x7f0802bb;
	public static final int notify_bg = 0x7f0802bc;
	public static final int notify_but_blu_bg = 0x7f0802bd;
	public static final int notify_left_but_bg = 0x7f0802be;
	public static final int notify_panel_notification_icon_bg = 0x7f0802bf;
	public static final int notify_right_but_bg = 0x7f0802c0;
	public static final int notify_ui_tem_close = 0x7f0802c1;
	/**
	 * Another blank final, handled like launcher_notify_big: reads go through this class at run
	 * time, and it is barred from case labels and annotation values. Its value, assigned in the
	 * static block, is the one left open between notify_ui_tem_close (0x7f0802c1) and one_pixel_bg
	 * (0x7f0802c3).
	 */
	public static final int notifycation_notify_content;
	public static final int one_pixel_bg = 0x7f0802c3;
	/**
	 * popup_cancel_bg is at 0x7f0802c5, leaving 0x7f0802c4 unassigned after one_pixel_bg.
	 */
	public static final int popup_cancel_bg = 0x7f0802c5;
	public static final int popup_selected_bg = 0x7f0802c6;
	public static final int popupwindow_white_bg = 0x7f0802c7;
	/**
	 * sdk_ad_video_close_bg is at 0x7f0802c9, leaving 0x7f0802c8 unassigned after
	 * popupwindow_white_bg.
	 */
	public static final int sdk_ad_video_close_bg = 0x7f0802c9;
	public static final int sdk_bg_corner_black8 = 0x7f0802ca;
	public static final int sdk_bg_corner_white8 = 0x7f0802cb;
	public static final int sdk_bg_dialog_select = 0x7f0802cc;
	public static final int sdk_integral_ad_btn = 0x7f0802cd;
	/**
	 * stage_gold_logo is at 0x7f0802cf, leaving 0x7f0802ce unassigned after sdk_integral_ad_btn.
	 */
	public static final int stage_gold_logo = 0x7f0802cf;
	public static final int test_custom_background = 0x7f0802d0;
	public static final int tooltip_frame_dark = 0x7f0802d1;
	public static final int tooltip_frame_light = 0x7f0802d2;
	public static final int ts_notification = 0x7f0802d3;
	/**
	 * The tt_appdownloader_ and ttdownloader_ entries run with no gap from 0x7f0802d4 to
	 * 0x7f0802e5. The umeng_socialize_ entries then carry on to 0x7f0802f0.
	 */
	public static final int tt_appdownloader_action_bg = 0x7f0802d4;
	public static final int tt_appdownloader_action_new_bg = 0x7f0802d5;
	public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0802d6;
	public static final int tt_appdownloader_detail_download_success_bg = 0x7f0802d7;
	public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0802d8;
	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0802d9;
	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0802da;
	public static final int ttdownloader_bg_appinfo_btn = 0x7f0802db;
	public static final int ttdownloader_bg_appinfo_dialog = 0x7f0802dc;
	public static final int ttdownloader_bg_button_blue_corner = 0x7f0802dd;
	public static final int ttdownloader_bg_kllk_btn1 = 0x7f0802de;
	public static final int ttdownloader_bg_kllk_btn2 = 0x7f0802df;
	public static final int ttdownloader_bg_transparent = 0x7f0802e0;
	public static final int ttdownloader_bg_white_corner = 0x7f0802e1;
	public static final int ttdownloader_dash_line = 0x7f0802e2;
	public static final int ttdownloader_icon_back_arrow = 0x7f0802e3;
	public static final int ttdownloader_icon_download = 0x7f0802e4;
	public static final int ttdownloader_icon_yes = 0x7f0802e5;
	public static final int umeng_socialize_back_icon = 0x7f0802e6;
	public static final int umeng_socialize_btn_bg = 0x7f0802e7;
	public static final int umeng_socialize_copy = 0x7f0802e8;
	public static final int umeng_socialize_copyurl = 0x7f0802e9;
	public static final int umeng_socialize_delete = 0x7f0802ea;
	public static final int umeng_socialize_edit_bg = 0x7f0802eb;
	public static final int umeng_socialize_menu_default = 0x7f0802ec;
	public static final int umeng_socialize_more = 0x7f0802ed;
	public static final int umeng_socialize_share_music = 0x7f0802ee;
	public static final int umeng_socialize_share_video = 0x7f0802ef;
	public static final int umeng_socialize_share_web = 0x7f0802f0;
	/**
	 * unity_reward_video_toast_bg is at 0x7f0802fe. That leaves the 13 values from 0x7f0802f1
	 * through 0x7f0802fd with no field here.
	 */
	public static final int unity_reward_video_toast_bg = 0x7f0802fe;
	/**
	 * utils_toast_bg holds the largest value in the class, 0x7f080300, after a one-value gap at
	 * 0x7f0802ff.
	 */
	public static final int utils_toast_bg = 0x7f080300;

	// Assigned here so these two are not compile-time constants
	static {
		// Java requires each blank static final to be definitely assigned exactly once before the
		// static initializer finishes. Dropping this line, or assigning the field a second time,
		// is a compile error. The value 0x7f08027c sits between ksad_web_tip_bar_close_button
		// (0x7f08027b) and launcher_notify_small (0x7f08027d), which keeps the ascending order.
		launcher_notify_big = 0x7f08027c;
		// This assignment fills 0x7f0802c2, the one value left between notify_ui_tem_close and
		// one_pixel_bg. The two statements touch separate fields, so their order does not matter.
		// Both finish before any other class can read either field.
		notifycation_notify_content = 0x7f0802c2;
	}

	/**
	 * The private constructor replaces the implicit public one. Together with final on the class,
	 * no code outside this class can create an R$drawable.
	 */
	private R$drawable() {}
}
