/*
 * Maps drawable resource names to fixed int identifiers, for code that passes an ID to the
 * platform's resource lookups instead of a name. Each field is a public static final int. All but
 * one are set from literals, so they are compile-time constants that the compiler copies into
 * every class that reads them. The single exception is assigned in the static initializer at the
 * end, so a read of it goes through the field and can trigger that initializer. There are no
 * methods and no instances, so the fields are the class's whole interface.
 */
package com.obvadex.base;

/**
 * Declared final, so it can't be subclassed and the set of IDs stays exactly the fields listed
 * here.
 */
public final class R$drawable {
	/**
	 * The private constructor is never called in the class either, so no object of this type
	 * exists and every use is a static field read.
	 */
	private R$drawable() {}

	/**
	 * Values increase strictly from each field to the next down the list, so no two names share an
	 * ID. They are not contiguous, though, so no ID may be computed from another by arithmetic.
	 * For example, avd_show_password is 2131230807 and base_dialog_loading is 2131230809, so
	 * adding one to the first gives 2131230808, which no field here holds.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material = 2131230730;
	public static final int abc_btn_check_material_anim = 2131230731;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_material_anim = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	public static final int abc_cab_background_internal_bg = 2131230742;
	public static final int abc_cab_background_top_material = 2131230743;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	public static final int abc_control_background_material = 2131230745;
	public static final int abc_dialog_material_background = 2131230746;
	public static final int abc_edit_text_material = 2131230747;
	public static final int abc_ic_ab_back_material = 2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	public static final int abc_ic_clear_material = 2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	public static final int abc_ic_go_search_api_material = 2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_overflow_material = 2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	public static final int abc_ic_search_api_material = 2131230759;
	public static final int abc_ic_voice_search_api_material = 2131230760;
	public static final int abc_item_background_holo_dark = 2131230761;
	public static final int abc_item_background_holo_light = 2131230762;
	public static final int abc_list_divider_material = 2131230763;
	public static final int abc_list_divider_mtrl_alpha = 2131230764;
	public static final int abc_list_focused_holo = 2131230765;
	public static final int abc_list_longpressed_holo = 2131230766;
	public static final int abc_list_pressed_holo_dark = 2131230767;
	public static final int abc_list_pressed_holo_light = 2131230768;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
	public static final int abc_list_selector_background_transition_holo_light = 2131230770;
	public static final int abc_list_selector_disabled_holo_dark = 2131230771;
	public static final int abc_list_selector_disabled_holo_light = 2131230772;
	public static final int abc_list_selector_holo_dark = 2131230773;
	public static final int abc_list_selector_holo_light = 2131230774;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
	public static final int abc_popup_background_mtrl_mult = 2131230776;
	public static final int abc_ratingbar_indicator_material = 2131230777;
	public static final int abc_ratingbar_material = 2131230778;
	public static final int abc_ratingbar_small_material = 2131230779;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
	public static final int abc_seekbar_thumb_material = 2131230785;
	public static final int abc_seekbar_tick_mark_material = 2131230786;
	public static final int abc_seekbar_track_material = 2131230787;
	public static final int abc_spinner_mtrl_am_alpha = 2131230788;
	public static final int abc_spinner_textfield_background_material = 2131230789;
	public static final int abc_star_black_48dp = 2131230790;
	public static final int abc_star_half_black_48dp = 2131230791;
	public static final int abc_switch_thumb_material = 2131230792;
	public static final int abc_switch_track_mtrl_alpha = 2131230793;
	public static final int abc_tab_indicator_material = 2131230794;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
	public static final int abc_text_cursor_material = 2131230796;
	public static final int abc_text_select_handle_left_mtrl = 2131230797;
	public static final int abc_text_select_handle_middle_mtrl = 2131230798;
	public static final int abc_text_select_handle_right_mtrl = 2131230799;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
	public static final int abc_textfield_default_mtrl_alpha = 2131230801;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
	public static final int abc_textfield_search_material = 2131230804;
	public static final int abc_vector_test = 2131230805;
	public static final int avd_hide_password = 2131230806;
	public static final int avd_show_password = 2131230807;
	/**
	 * Values in this group skip 2131230808 and 2131230816 to 2131230817, so a lookup that walks
	 * IDs in steps of one would hit numbers with no named drawable in this class.
	 */
	public static final int base_dialog_loading = 2131230809;
	public static final int base_empty = 2131230810;
	public static final int base_error = 2131230811;
	public static final int base_popup_cancel_bg = 2131230812;
	public static final int base_popup_selected_bg = 2131230813;
	public static final int base_popupwindow_white_bg = 2131230814;
	public static final int base_timeout = 2131230815;
	public static final int brvah_sample_footer_loading = 2131230818;
	public static final int brvah_sample_footer_loading_progress = 2131230819;
	public static final int btn_checkbox_checked_mtrl = 2131230820;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230821;
	public static final int btn_checkbox_unchecked_mtrl = 2131230822;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230823;
	public static final int btn_radio_off_mtrl = 2131230824;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230825;
	public static final int btn_radio_on_mtrl = 2131230826;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230827;
	/**
	 * The jump from 2131230827 on the line above to 2131230923 shows that this class covers only
	 * part of the ID range. A number that falls between two listed values is not guaranteed to
	 * name any drawable declared here.
	 */
	public static final int design_fab_background = 2131230923;
	public static final int design_ic_visibility = 2131230924;
	public static final int design_ic_visibility_off = 2131230925;
	public static final int design_password_eye = 2131230926;
	public static final int design_snackbar_background = 2131230927;
	public static final int ic_clock_black_24dp = 2131231016;
	public static final int ic_keyboard_black_24dp = 2131231017;
	public static final int ic_mtrl_checked_circle = 2131231020;
	public static final int ic_mtrl_chip_checked_black = 2131231021;
	public static final int ic_mtrl_chip_checked_circle = 2131231022;
	public static final int ic_mtrl_chip_close_circle = 2131231023;
	public static final int material_cursor_drawable = 2131231360;
	public static final int material_ic_calendar_black_24dp = 2131231361;
	public static final int material_ic_clear_black_24dp = 2131231362;
	public static final int material_ic_edit_black_24dp = 2131231363;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231364;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231365;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231366;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231367;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231368;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231369;
	public static final int mtrl_dialog_background = 2131231395;
	public static final int mtrl_dropdown_arrow = 2131231396;
	public static final int mtrl_ic_arrow_drop_down = 2131231397;
	public static final int mtrl_ic_arrow_drop_up = 2131231398;
	public static final int mtrl_ic_cancel = 2131231399;
	public static final int mtrl_ic_error = 2131231400;
	public static final int mtrl_navigation_bar_item_background = 2131231401;
	public static final int mtrl_popupmenu_background = 2131231402;
	public static final int mtrl_popupmenu_background_dark = 2131231403;
	public static final int mtrl_tabs_default_indicator = 2131231404;
	public static final int navigation_empty_icon = 2131231405;
	public static final int notification_action_background = 2131231409;
	public static final int notification_bg = 2131231410;
	public static final int notification_bg_low = 2131231411;
	public static final int notification_bg_low_normal = 2131231412;
	public static final int notification_bg_low_pressed = 2131231413;
	public static final int notification_bg_normal = 2131231414;
	public static final int notification_bg_normal_pressed = 2131231415;
	public static final int notification_icon_background = 2131231416;
	public static final int notification_template_icon_bg = 2131231417;
	public static final int notification_template_icon_low_bg = 2131231418;
	public static final int notification_tile_bg = 2131231419;
	public static final int notify_panel_notification_icon_bg = 2131231423;
	public static final int test_custom_background = 2131231440;
	public static final int tooltip_frame_dark = 2131231441;
	public static final int tooltip_frame_light = 2131231442;
	public static final int umeng_socialize_back_icon = 2131231462;
	public static final int umeng_socialize_btn_bg = 2131231463;
	public static final int umeng_socialize_copy = 2131231464;
	public static final int umeng_socialize_copyurl = 2131231465;
	public static final int umeng_socialize_delete = 2131231466;
	public static final int umeng_socialize_edit_bg = 2131231467;
	public static final int umeng_socialize_menu_default = 2131231468;
	public static final int umeng_socialize_more = 2131231469;
	public static final int umeng_socialize_share_music = 2131231470;
	public static final int umeng_socialize_share_video = 2131231471;
	public static final int umeng_socialize_share_web = 2131231472;
	/**
	 * A blank final: it is declared without a value and given one exactly once, in the static
	 * block below, and the compiler rejects a second assignment. Because it is not a constant
	 * expression, it cannot be used as a switch case label or an annotation element value,
	 * although every other field here can be.
	 */
	public static final int unity_reward_video_toast_bg;
	/**
	 * This field is initialized from a literal, so its value is inlined at each use. If the number
	 * changed, classes compiled against the old value would keep using the old one until they are
	 * rebuilt. The field above is read at run time and so would not have this problem.
	 */
	public static final int utils_toast_bg = 2131231488;

	// Assigned at class initialization, so it is not a compile-time constant
	static {
		// Runs once, when the class is first initialized, for example on the first read of this
		// field. Reads of the literal-initialized fields are inlined constant uses and do not by
		// themselves cause this block to run.
		unity_reward_video_toast_bg = 2131231486;
	}
}
