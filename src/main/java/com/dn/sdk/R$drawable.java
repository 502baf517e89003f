/*
 * Maps each drawable resource name to a fixed int id, so other code can name an image or
 * background by field instead of by raw number. The class holds no state and has no methods.
 * Callers only read its static fields by class name. Every value shares the upper 16 bits 0x7f07,
 * and the fields run in strictly ascending numeric order from 0x7f070007 to 0x7f070300, so no two
 * fields are equal. Each field is a Java constant variable, so its value is copied into every
 * class that references it when that class is compiled, and a changed value reaches callers only
 * once they are recompiled.
 */
package com.dn.sdk;

/**
 * Declared final, with a private constructor as its only constructor, so it can be neither
 * subclassed nor instantiated from outside. The dollar sign is a legal identifier character, so
 * the class is named and referenced exactly as R$drawable.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class: 0x7f000000 is 2130706432, plus 0x070000 (458752),
   * plus 7, gives 2131165191. The largest value is still far below Integer.MAX_VALUE, so none of
   * these ints is negative. Subtracting 0x7f070000 from this field gives 7, not 0, so that offset
   * is not a zero-based position in this list.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070007;

  public static final int abc_action_bar_item_background_material = 0x7f070008;

  public static final int abc_btn_borderless_material = 0x7f070009;

  public static final int abc_btn_check_material = 0x7f07000a;

  public static final int abc_btn_check_material_anim = 0x7f07000b;

  /**
   * The numeric suffixes in these names are not offsets between ids. The _000 field is 0x7f07000c
   * and the _015 field is 0x7f07000d, a difference of 1, not 15, so no id may be computed from a
   * suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;

  public static final int abc_btn_colored_material = 0x7f07000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000f;

  public static final int abc_btn_radio_material = 0x7f070010;

  public static final int abc_btn_radio_material_anim = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070013;

  /**
   * The same holds for this pair: _00001 is 0x7f070014 and _00012 is 0x7f070015. The ids are
   * adjacent although the suffixes differ by 11.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070015;

  public static final int abc_cab_background_internal_bg = 0x7f070016;

  public static final int abc_cab_background_top_material = 0x7f070017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070018;

  public static final int abc_control_background_material = 0x7f070019;

  public static final int abc_dialog_material_background = 0x7f07001a;

  public static final int abc_edit_text_material = 0x7f07001b;

  /**
   * All the values are distinct compile-time constants, so they can be used together as case
   * labels in one switch on an int without a duplicate-label error. That holds only while each
   * field keeps a value no other field here uses.
   */
  public static final int abc_ic_ab_back_material = 0x7f07001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001d;

  public static final int abc_ic_clear_material = 0x7f07001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001f;

  public static final int abc_ic_go_search_api_material = 0x7f070020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070022;

  public static final int abc_ic_menu_overflow_material = 0x7f070023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070026;

  public static final int abc_ic_search_api_material = 0x7f070027;

  public static final int abc_ic_voice_search_api_material = 0x7f070028;

  public static final int abc_item_background_holo_dark = 0x7f070029;

  public static final int abc_item_background_holo_light = 0x7f07002a;

  public static final int abc_list_divider_material = 0x7f07002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002c;

  public static final int abc_list_focused_holo = 0x7f07002d;

  public static final int abc_list_longpressed_holo = 0x7f07002e;

  public static final int abc_list_pressed_holo_dark = 0x7f07002f;

  public static final int abc_list_pressed_holo_light = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070034;

  public static final int abc_list_selector_holo_dark = 0x7f070035;

  public static final int abc_list_selector_holo_light = 0x7f070036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070037;

  public static final int abc_popup_background_mtrl_mult = 0x7f070038;

  public static final int abc_ratingbar_indicator_material = 0x7f070039;

  public static final int abc_ratingbar_material = 0x7f07003a;

  public static final int abc_ratingbar_small_material = 0x7f07003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003c;

  /**
   * These ids are adjacent, 0x7f07003d and 0x7f07003e, while the suffixes are _000 and _005. Only
   * the numeric value identifies a drawable, never the number in its name.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070040;

  public static final int abc_seekbar_thumb_material = 0x7f070041;

  public static final int abc_seekbar_tick_mark_material = 0x7f070042;

  public static final int abc_seekbar_track_material = 0x7f070043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070044;

  public static final int abc_spinner_textfield_background_material = 0x7f070045;

  public static final int abc_star_black_48dp = 0x7f070046;

  public static final int abc_star_half_black_48dp = 0x7f070047;

  public static final int abc_switch_thumb_material = 0x7f070048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070049;

  public static final int abc_tab_indicator_material = 0x7f07004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004b;

  public static final int abc_text_cursor_material = 0x7f07004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070053;

  public static final int abc_textfield_search_material = 0x7f070054;

  /**
   * This closes the first unbroken run: 79 fields on 79 consecutive values, from 0x7f070007 to
   * 0x7f070055 (0x55 - 0x07 + 1 = 79). The next field is still one step higher.
   */
  public static final int abc_vector_test = 0x7f070055;

  /**
   * These two values are consecutive, 0x7f070056 and 0x7f070057, but the next field jumps to
   * 0x7f070060, a step of 9. Ids here ascend without being contiguous, so adding 1 to an id does
   * not reliably give the next field's value.
   */
  public static final int avd_hide_password = 0x7f070056;

  public static final int avd_show_password = 0x7f070057;

  public static final int bg_dialog_loading = 0x7f070060;

  /**
   * After 0x7f070060 the values resume at 0x7f070064, a step of 4. The four check-box and four
   * radio fields that follow are contiguous, 0x7f070064 through 0x7f07006b.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070064;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070065;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070066;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070067;

  public static final int btn_radio_off_mtrl = 0x7f070068;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070069;

  public static final int btn_radio_on_mtrl = 0x7f07006a;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006b;

  /**
   * This value is 0x7f07006d, a step of 2 from 0x7f07006b. The next field jumps to 0x7f0700cb, a
   * step of 0x5e (94). A range test written as "between two neighbouring fields" would therefore
   * accept many ints that equal no field in this class.
   */
  public static final int cash_sdk_item_cash = 0x7f07006d;

  /**
   * From here the values run unbroken through the next two name groups. These five fields take
   * 0x7f0700cb to 0x7f0700cf, and the dn_ group begins at 0x7f0700d0.
   */
  public static final int design_fab_background = 0x7f0700cb;

  public static final int design_ic_visibility = 0x7f0700cc;

  public static final int design_ic_visibility_off = 0x7f0700cd;

  public static final int design_password_eye = 0x7f0700ce;

  public static final int design_snackbar_background = 0x7f0700cf;

  /**
   * These dn_ fields are 53 names on 53 consecutive values, 0x7f0700d0 through 0x7f070104 (0x104 -
   * 0xd0 + 1 = 53), listed in alphabetical order of name. So within this run, alphabetical
   * position and numeric position agree.
   */
  public static final int dn_ad_logo = 0x7f0700d0;

  public static final int dn_back_iv = 0x7f0700d1;

  public static final int dn_banner = 0x7f0700d2;

  public static final int dn_base_ad_confirm_bg = 0x7f0700d3;

  public static final int dn_base_ad_logo = 0x7f0700d4;

  public static final int dn_base_back_iv = 0x7f0700d5;

  public static final int dn_base_close_iv = 0x7f0700d6;

  public static final int dn_base_downloader_btn_bg = 0x7f0700d7;

  public static final int dn_base_downloader_icon_bg = 0x7f0700d8;

  public static final int dn_base_feed_template_bg = 0x7f0700d9;

  public static final int dn_base_icon_download = 0x7f0700da;

  public static final int dn_base_interstital_close_iv = 0x7f0700db;

  public static final int dn_base_loading = 0x7f0700dc;

  public static final int dn_base_play_video = 0x7f0700dd;

  public static final int dn_base_splash_click_bg = 0x7f0700de;

  public static final int dn_base_splash_skip_bg = 0x7f0700df;

  public static final int dn_base_video_banner_bg = 0x7f0700e0;

  public static final int dn_base_video_banner_layoout_bg = 0x7f0700e1;

  public static final int dn_base_video_close_bg = 0x7f0700e2;

  public static final int dn_base_video_countdown_bg = 0x7f0700e3;

  public static final int dn_base_video_no_voice_iv = 0x7f0700e4;

  public static final int dn_base_video_skip_bg = 0x7f0700e5;

  public static final int dn_base_video_voice_bg = 0x7f0700e6;

  public static final int dn_base_video_voice_iv = 0x7f0700e7;

  public static final int dn_close_iv = 0x7f0700e8;

  public static final int dn_integral_downloader_btn_bg = 0x7f0700e9;

  public static final int dn_integral_downloader_icon_bg = 0x7f0700ea;

  public static final int dn_integral_icon_download = 0x7f0700eb;

  public static final int dn_interstital = 0x7f0700ec;

  public static final int dn_interstital_close_iv = 0x7f0700ed;

  public static final int dn_ka_ad_logo = 0x7f0700ee;

  public static final int dn_loading = 0x7f0700ef;

  public static final int dn_play_video = 0x7f0700f0;

  public static final int dn_reward_icon = 0x7f0700f1;

  public static final int dn_reward_video_loading = 0x7f0700f2;

  public static final int dn_rewardvideo_banner_downloadbg = 0x7f0700f3;

  public static final int dn_rewardvideo_bannerbg = 0x7f0700f4;

  public static final int dn_rewardvideo_closebg = 0x7f0700f5;

  public static final int dn_rewardvideo_countdownbg = 0x7f0700f6;

  public static final int dn_rewardvideo_novoiceiv = 0x7f0700f7;

  public static final int dn_rewardvideo_voicebg = 0x7f0700f8;

  public static final int dn_rewardvideo_voiceiv = 0x7f0700f9;

  public static final int dn_safe_cat = 0x7f0700fa;

  public static final int dn_safe_container_bg = 0x7f0700fb;

  public static final int dn_safe_po_seekbar = 0x7f0700fc;

  public static final int dn_safe_refresh = 0x7f0700fd;

  public static final int dn_safe_right = 0x7f0700fe;

  public static final int dn_safe_thumb = 0x7f0700ff;

  public static final int dn_safe_wrong = 0x7f070100;

  public static final int dn_splash = 0x7f070101;

  public static final int dn_splash_skip_bg = 0x7f070102;

  public static final int dn_temp_tv_bg = 0x7f070103;

  public static final int dn_template = 0x7f070104;

  /**
   * These two names break the alphabetical order of the class, since they come before the gdt_
   * names. Their values, 0x7f070105 and 0x7f070106, still continue upward from 0x7f070104.
   * Ascending numeric order, not name order, is the rule that holds across the whole class.
   */
  public static final int obvadex_sdk_arrow = 0x7f070105;

  public static final int obvadex_sdk_noti_icon = 0x7f070106;

  /**
   * The gdt_ group starts after a step of 5 from 0x7f070106. It holds 28 fields on 28 consecutive
   * values, 0x7f07010b through 0x7f070126 (0x126 - 0x10b + 1 = 28).
   */
  public static final int gdt_ic_back = 0x7f07010b;

  public static final int gdt_ic_browse = 0x7f07010c;

  public static final int gdt_ic_download = 0x7f07010d;

  public static final int gdt_ic_enter_fullscreen = 0x7f07010e;

  public static final int gdt_ic_exit_fullscreen = 0x7f07010f;

  public static final int gdt_ic_express_back_to_port = 0x7f070110;

  public static final int gdt_ic_express_close = 0x7f070111;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f070112;

  public static final int gdt_ic_express_pause = 0x7f070113;

  public static final int gdt_ic_express_play = 0x7f070114;

  public static final int gdt_ic_express_volume_off = 0x7f070115;

  public static final int gdt_ic_express_volume_on = 0x7f070116;

  public static final int gdt_ic_gesture_arrow_down = 0x7f070117;

  public static final int gdt_ic_gesture_arrow_right = 0x7f070118;

  public static final int gdt_ic_gesture_hand = 0x7f070119;

  public static final int gdt_ic_native_back = 0x7f07011a;

  public static final int gdt_ic_native_download = 0x7f07011b;

  public static final int gdt_ic_native_volume_off = 0x7f07011c;

  public static final int gdt_ic_native_volume_on = 0x7f07011d;

  public static final int gdt_ic_pause = 0x7f07011e;

  public static final int gdt_ic_play = 0x7f07011f;

  public static final int gdt_ic_progress_thumb_normal = 0x7f070120;

  public static final int gdt_ic_replay = 0x7f070121;

  public static final int gdt_ic_seekbar_background = 0x7f070122;

  public static final int gdt_ic_seekbar_progress = 0x7f070123;

  public static final int gdt_ic_video_detail_close = 0x7f070124;

  public static final int gdt_ic_volume_off = 0x7f070125;

  public static final int gdt_ic_volume_on = 0x7f070126;

  /**
   * These three fields take 0x7f07012d to 0x7f07012f, after a step of 7 from 0x7f070126.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f07012d;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07012e;

  public static final int ic_mtrl_chip_close_circle = 0x7f07012f;

  /**
   * This begins the longest unbroken run in the class. The ksad_ fields are 328 names on 328
   * consecutive values, 0x7f070134 through 0x7f07027b (0x27b - 0x134 + 1 = 328). It follows a step
   * of 5 from 0x7f07012f.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f070134;

  public static final int ksad_ad_dislike_gray = 0x7f070135;

  public static final int ksad_ad_dislike_white = 0x7f070136;

  public static final int ksad_app_score_gray = 0x7f070137;

  public static final int ksad_app_score_half = 0x7f070138;

  public static final int ksad_app_score_yellow = 0x7f070139;

  public static final int ksad_arrow_left = 0x7f07013a;

  public static final int ksad_author_icon_bg = 0x7f07013b;

  public static final int ksad_compliance_view_bg = 0x7f07013c;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f07013d;

  public static final int ksad_coupon_dialog_bg = 0x7f07013e;

  public static final int ksad_default_app_icon = 0x7f07013f;

  public static final int ksad_download_progress_mask_bg = 0x7f070140;

  public static final int ksad_draw_bottom_bg = 0x7f070141;

  public static final int ksad_draw_card_close = 0x7f070142;

  public static final int ksad_draw_card_white_bg = 0x7f070143;

  public static final int ksad_draw_concert_light_bg = 0x7f070144;

  public static final int ksad_draw_convert_light_press = 0x7f070145;

  public static final int ksad_draw_convert_light_unpress = 0x7f070146;

  public static final int ksad_draw_convert_normal_bg = 0x7f070147;

  public static final int ksad_draw_download_progress = 0x7f070148;

  public static final int ksad_feed_app_download_before_bg = 0x7f070149;

  public static final int ksad_feed_download_progress = 0x7f07014a;

  public static final int ksad_feed_immerse_image_bg = 0x7f07014b;

  public static final int ksad_ic_arrow_right = 0x7f07014c;

  public static final int ksad_ic_fire = 0x7f07014d;

  public static final int ksad_ic_reflux_recommend = 0x7f07014e;

  public static final int ksad_ic_rotate_line = 0x7f07014f;

  public static final int ksad_ic_rotate_phone = 0x7f070150;

  public static final int ksad_ic_shake_hand = 0x7f070151;

  public static final int ksad_ic_shake_phone = 0x7f070152;

  public static final int ksad_icon_auto_close = 0x7f070153;

  public static final int ksad_install_tips_bg = 0x7f070154;

  public static final int ksad_install_tips_btn_install_bg = 0x7f070155;

  public static final int ksad_install_tips_ic_close = 0x7f070156;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f070157;

  public static final int ksad_interstitial_btn_bg = 0x7f070158;

  public static final int ksad_interstitial_btn_voice = 0x7f070159;

  public static final int ksad_interstitial_close = 0x7f07015a;

  public static final int ksad_interstitial_mute = 0x7f07015b;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f07015c;

  public static final int ksad_interstitial_toast_bg = 0x7f07015d;

  public static final int ksad_interstitial_toast_logo = 0x7f07015e;

  public static final int ksad_interstitial_unmute = 0x7f07015f;

  public static final int ksad_interstitial_video_play = 0x7f070160;

  public static final int ksad_jinniu_light_sweep = 0x7f070161;

  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f070162;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f070163;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f070164;

  public static final int ksad_kwai_loading_view_gradient = 0x7f070165;

  public static final int ksad_kwai_loading_view_gray = 0x7f070166;

  public static final int ksad_kwai_loading_view_live = 0x7f070167;

  public static final int ksad_kwai_loading_view_white = 0x7f070168;

  public static final int ksad_live_top_back = 0x7f070169;

  public static final int ksad_loading_entry = 0x7f07016a;

  public static final int ksad_logo_gray = 0x7f07016b;

  public static final int ksad_logo_white = 0x7f07016c;

  public static final int ksad_message_toast_2_bg = 0x7f07016d;

  public static final int ksad_message_toast_bg = 0x7f07016e;

  public static final int ksad_native_video_duration_bg = 0x7f07016f;

  public static final int ksad_navi_back_selector = 0x7f070170;

  public static final int ksad_navi_close_selector = 0x7f070171;

  public static final int ksad_navigation_back = 0x7f070172;

  public static final int ksad_navigation_back_pressed = 0x7f070173;

  public static final int ksad_navigation_close = 0x7f070174;

  public static final int ksad_navigation_close_pressed = 0x7f070175;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f070176;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f070177;

  public static final int ksad_notification_default_icon = 0x7f070178;

  public static final int ksad_notification_install_bg = 0x7f070179;

  public static final int ksad_notification_progress = 0x7f07017a;

  public static final int ksad_notification_small_icon = 0x7f07017b;

  public static final int ksad_page_close = 0x7f07017c;

  public static final int ksad_photo_default_author_icon = 0x7f07017d;

  public static final int ksad_play_again_dialog_img = 0x7f07017e;

  public static final int ksad_play_again_dialog_img_bg = 0x7f07017f;

  public static final int ksad_playable_pre_tips_bg = 0x7f070180;

  public static final int ksad_reflux_actionbar_bg = 0x7f070181;

  public static final int ksad_reflux_card_cover = 0x7f070182;

  public static final int ksad_reflux_card_divider = 0x7f070183;

  public static final int ksad_reflux_left_app_download_before_bg = 0x7f070184;

  public static final int ksad_reflux_left_download_progress = 0x7f070185;

  public static final int ksad_reflux_title_bg = 0x7f070186;

  public static final int ksad_reflux_top_app_download_before_bg = 0x7f070187;

  public static final int ksad_reflux_top_download_progress = 0x7f070188;

  /**
   * The 40 ksad_refresh_gradient_ fields take consecutive values 0x7f070189 to 0x7f0701b0. Within
   * this series a field's id equals the _000 id plus its suffix: _010 is 0x7f070189 + 10 =
   * 0x7f070193. Unlike the abc_ pairs above, suffix and offset agree here, but only for as long as
   * these values stay consecutive.
   */
  public static final int ksad_refresh_gradient_000 = 0x7f070189;

  public static final int ksad_refresh_gradient_001 = 0x7f07018a;

  public static final int ksad_refresh_gradient_002 = 0x7f07018b;

  public static final int ksad_refresh_gradient_003 = 0x7f07018c;

  public static final int ksad_refresh_gradient_004 = 0x7f07018d;

  public static final int ksad_refresh_gradient_005 = 0x7f07018e;

  public static final int ksad_refresh_gradient_006 = 0x7f07018f;

  public static final int ksad_refresh_gradient_007 = 0x7f070190;

  public static final int ksad_refresh_gradient_008 = 0x7f070191;

  public static final int ksad_refresh_gradient_009 = 0x7f070192;

  public static final int ksad_refresh_gradient_010 = 0x7f070193;

  public static final int ksad_refresh_gradient_011 = 0x7f070194;

  public static final int ksad_refresh_gradient_012 = 0x7f070195;

  public static final int ksad_refresh_gradient_013 = 0x7f070196;

  public static final int ksad_refresh_gradient_014 = 0x7f070197;

  public static final int ksad_refresh_gradient_015 = 0x7f070198;

  public static final int ksad_refresh_gradient_016 = 0x7f070199;

  public static final int ksad_refresh_gradient_017 = 0x7f07019a;

  public static final int ksad_refresh_gradient_018 = 0x7f07019b;

  public static final int ksad_refresh_gradient_019 = 0x7f07019c;

  public static final int ksad_refresh_gradient_020 = 0x7f07019d;

  public static final int ksad_refresh_gradient_021 = 0x7f07019e;

  public static final int ksad_refresh_gradient_022 = 0x7f07019f;

  public static final int ksad_refresh_gradient_023 = 0x7f0701a0;

  public static final int ksad_refresh_gradient_024 = 0x7f0701a1;

  public static final int ksad_refresh_gradient_025 = 0x7f0701a2;

  public static final int ksad_refresh_gradient_026 = 0x7f0701a3;

  public static final int ksad_refresh_gradient_027 = 0x7f0701a4;

  public static final int ksad_refresh_gradient_028 = 0x7f0701a5;

  public static final int ksad_refresh_gradient_029 = 0x7f0701a6;

  public static final int ksad_refresh_gradient_030 = 0x7f0701a7;

  public static final int ksad_refresh_gradient_031 = 0x7f0701a8;

  public static final int ksad_refresh_gradient_032 = 0x7f0701a9;

  public static final int ksad_refresh_gradient_033 = 0x7f0701aa;

  public static final int ksad_refresh_gradient_034 = 0x7f0701ab;

  public static final int ksad_refresh_gradient_035 = 0x7f0701ac;

  public static final int ksad_refresh_gradient_036 = 0x7f0701ad;

  public static final int ksad_refresh_gradient_037 = 0x7f0701ae;

  public static final int ksad_refresh_gradient_038 = 0x7f0701af;

  /**
   * This is the last gradient frame: 0x7f070189 + 39 = 0x7f0701b0. The grey series begins on the
   * very next value, 0x7f0701b1.
   */
  public static final int ksad_refresh_gradient_039 = 0x7f0701b0;

  /**
   * The grey frames follow the same pattern on 0x7f0701b1 to 0x7f0701d8. For example, _020 is
   * 0x7f0701b1 + 20 = 0x7f0701c5, which matches that field's value.
   */
  public static final int ksad_refresh_grey_000 = 0x7f0701b1;

  public static final int ksad_refresh_grey_001 = 0x7f0701b2;

  public static final int ksad_refresh_grey_002 = 0x7f0701b3;

  public static final int ksad_refresh_grey_003 = 0x7f0701b4;

  public static final int ksad_refresh_grey_004 = 0x7f0701b5;

  public static final int ksad_refresh_grey_005 = 0x7f0701b6;

  public static final int ksad_refresh_grey_006 = 0x7f0701b7;

  public static final int ksad_refresh_grey_007 = 0x7f0701b8;

  public static final int ksad_refresh_grey_008 = 0x7f0701b9;

  public static final int ksad_refresh_grey_009 = 0x7f0701ba;

  public static final int ksad_refresh_grey_010 = 0x7f0701bb;

  public static final int ksad_refresh_grey_011 = 0x7f0701bc;

  public static final int ksad_refresh_grey_012 = 0x7f0701bd;

  public static final int ksad_refresh_grey_013 = 0x7f0701be;

  public static final int ksad_refresh_grey_014 = 0x7f0701bf;

  public static final int ksad_refresh_grey_015 = 0x7f0701c0;

  public static final int ksad_refresh_grey_016 = 0x7f0701c1;

  public static final int ksad_refresh_grey_017 = 0x7f0701c2;

  public static final int ksad_refresh_grey_018 = 0x7f0701c3;

  public static final int ksad_refresh_grey_019 = 0x7f0701c4;

  public static final int ksad_refresh_grey_020 = 0x7f0701c5;

  public static final int ksad_refresh_grey_021 = 0x7f0701c6;

  public static final int ksad_refresh_grey_022 = 0x7f0701c7;

  public static final int ksad_refresh_grey_023 = 0x7f0701c8;

  public static final int ksad_refresh_grey_024 = 0x7f0701c9;

  public static final int ksad_refresh_grey_025 = 0x7f0701ca;

  public static final int ksad_refresh_grey_026 = 0x7f0701cb;

  public static final int ksad_refresh_grey_027 = 0x7f0701cc;

  public static final int ksad_refresh_grey_028 = 0x7f0701cd;

  public static final int ksad_refresh_grey_029 = 0x7f0701ce;

  public static final int ksad_refresh_grey_030 = 0x7f0701cf;

  public static final int ksad_refresh_grey_031 = 0x7f0701d0;

  public static final int ksad_refresh_grey_032 = 0x7f0701d1;

  public static final int ksad_refresh_grey_033 = 0x7f0701d2;

  public static final int ksad_refresh_grey_034 = 0x7f0701d3;

  public static final int ksad_refresh_grey_035 = 0x7f0701d4;

  public static final int ksad_refresh_grey_036 = 0x7f0701d5;

  public static final int ksad_refresh_grey_037 = 0x7f0701d6;

  public static final int ksad_refresh_grey_038 = 0x7f0701d7;

  public static final int ksad_refresh_grey_039 = 0x7f0701d8;

  /**
   * The live frames take 0x7f0701d9 to 0x7f070200. This run crosses a hex boundary: _038 is
   * 0x7f0701ff and _039 is 0x7f070200, still a step of exactly 1 as int values, so the ids must be
   * compared and offset as whole ints.
   */
  public static final int ksad_refresh_live_000 = 0x7f0701d9;

  public static final int ksad_refresh_live_001 = 0x7f0701da;

  public static final int ksad_refresh_live_002 = 0x7f0701db;

  public static final int ksad_refresh_live_003 = 0x7f0701dc;

  public static final int ksad_refresh_live_004 = 0x7f0701dd;

  public static final int ksad_refresh_live_005 = 0x7f0701de;

  public static final int ksad_refresh_live_006 = 0x7f0701df;

  public static final int ksad_refresh_live_007 = 0x7f0701e0;

  public static final int ksad_refresh_live_008 = 0x7f0701e1;

  public static final int ksad_refresh_live_009 = 0x7f0701e2;

  public static final int ksad_refresh_live_010 = 0x7f0701e3;

  public static final int ksad_refresh_live_011 = 0x7f0701e4;

  public static final int ksad_refresh_live_012 = 0x7f0701e5;

  public static final int ksad_refresh_live_013 = 0x7f0701e6;

  public static final int ksad_refresh_live_014 = 0x7f0701e7;

  public static final int ksad_refresh_live_015 = 0x7f0701e8;

  public static final int ksad_refresh_live_016 = 0x7f0701e9;

  public static final int ksad_refresh_live_017 = 0x7f0701ea;

  public static final int ksad_refresh_live_018 = 0x7f0701eb;

  public static final int ksad_refresh_live_019 = 0x7f0701ec;

  public static final int ksad_refresh_live_020 = 0x7f0701ed;

  public static final int ksad_refresh_live_021 = 0x7f0701ee;

  public static final int ksad_refresh_live_022 = 0x7f0701ef;

  public static final int ksad_refresh_live_023 = 0x7f0701f0;

  public static final int ksad_refresh_live_024 = 0x7f0701f1;

  public static final int ksad_refresh_live_025 = 0x7f0701f2;

  public static final int ksad_refresh_live_026 = 0x7f0701f3;

  public static final int ksad_refresh_live_027 = 0x7f0701f4;

  public static final int ksad_refresh_live_028 = 0x7f0701f5;

  public static final int ksad_refresh_live_029 = 0x7f0701f6;

  public static final int ksad_refresh_live_030 = 0x7f0701f7;

  public static final int ksad_refresh_live_031 = 0x7f0701f8;

  public static final int ksad_refresh_live_032 = 0x7f0701f9;

  public static final int ksad_refresh_live_033 = 0x7f0701fa;

  public static final int ksad_refresh_live_034 = 0x7f0701fb;

  public static final int ksad_refresh_live_035 = 0x7f0701fc;

  public static final int ksad_refresh_live_036 = 0x7f0701fd;

  public static final int ksad_refresh_live_037 = 0x7f0701fe;

  public static final int ksad_refresh_live_038 = 0x7f0701ff;

  public static final int ksad_refresh_live_039 = 0x7f070200;

  /**
   * The white frames take 0x7f070201 to 0x7f070228. The four 40-frame series sit back to back and
   * together fill 160 consecutive values, 0x7f070189 to 0x7f070228 (0x228 - 0x189 + 1 = 160). The
   * same frame index is 40 apart between neighbouring series: gradient_000 at 0x7f070189 and
   * grey_000 at 0x7f0701b1 differ by 0x28.
   */
  public static final int ksad_refresh_white_000 = 0x7f070201;

  public static final int ksad_refresh_white_001 = 0x7f070202;

  public static final int ksad_refresh_white_002 = 0x7f070203;

  public static final int ksad_refresh_white_003 = 0x7f070204;

  public static final int ksad_refresh_white_004 = 0x7f070205;

  public static final int ksad_refresh_white_005 = 0x7f070206;

  public static final int ksad_refresh_white_006 = 0x7f070207;

  public static final int ksad_refresh_white_007 = 0x7f070208;

  public static final int ksad_refresh_white_008 = 0x7f070209;

  public static final int ksad_refresh_white_009 = 0x7f07020a;

  public static final int ksad_refresh_white_010 = 0x7f07020b;

  public static final int ksad_refresh_white_011 = 0x7f07020c;

  public static final int ksad_refresh_white_012 = 0x7f07020d;

  public static final int ksad_refresh_white_013 = 0x7f07020e;

  public static final int ksad_refresh_white_014 = 0x7f07020f;

  public static final int ksad_refresh_white_015 = 0x7f070210;

  public static final int ksad_refresh_white_016 = 0x7f070211;

  public static final int ksad_refresh_white_017 = 0x7f070212;

  public static final int ksad_refresh_white_018 = 0x7f070213;

  public static final int ksad_refresh_white_019 = 0x7f070214;

  public static final int ksad_refresh_white_020 = 0x7f070215;

  public static final int ksad_refresh_white_021 = 0x7f070216;

  public static final int ksad_refresh_white_022 = 0x7f070217;

  public static final int ksad_refresh_white_023 = 0x7f070218;

  public static final int ksad_refresh_white_024 = 0x7f070219;

  public static final int ksad_refresh_white_025 = 0x7f07021a;

  public static final int ksad_refresh_white_026 = 0x7f07021b;

  public static final int ksad_refresh_white_027 = 0x7f07021c;

  public static final int ksad_refresh_white_028 = 0x7f07021d;

  public static final int ksad_refresh_white_029 = 0x7f07021e;

  public static final int ksad_refresh_white_030 = 0x7f07021f;

  public static final int ksad_refresh_white_031 = 0x7f070220;

  public static final int ksad_refresh_white_032 = 0x7f070221;

  public static final int ksad_refresh_white_033 = 0x7f070222;

  public static final int ksad_refresh_white_034 = 0x7f070223;

  public static final int ksad_refresh_white_035 = 0x7f070224;

  public static final int ksad_refresh_white_036 = 0x7f070225;

  public static final int ksad_refresh_white_037 = 0x7f070226;

  public static final int ksad_refresh_white_038 = 0x7f070227;

  public static final int ksad_refresh_white_039 = 0x7f070228;

  /**
   * After the 160 frame fields the ksad_ names continue alphabetically from 0x7f070229, one step
   * above white_039 at 0x7f070228.
   */
  public static final int ksad_reward_apk_rating_bar = 0x7f070229;

  public static final int ksad_reward_apk_stars_divider = 0x7f07022a;

  public static final int ksad_reward_apk_tags_divider = 0x7f07022b;

  public static final int ksad_reward_btn_for_live_bg = 0x7f07022c;

  public static final int ksad_reward_call_bg = 0x7f07022d;

  public static final int ksad_reward_card_bg = 0x7f07022e;

  public static final int ksad_reward_card_close = 0x7f07022f;

  public static final int ksad_reward_card_tag_bg = 0x7f070230;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f070231;

  public static final int ksad_reward_deep_task_view_bg = 0x7f070232;

  public static final int ksad_reward_end_replay = 0x7f070233;

  public static final int ksad_reward_follow_add = 0x7f070234;

  public static final int ksad_reward_follow_arrow_down = 0x7f070235;

  public static final int ksad_reward_follow_arrow_down_orange = 0x7f070236;

  public static final int ksad_reward_icon_detail = 0x7f070237;

  public static final int ksad_reward_install_btn_bg = 0x7f070238;

  public static final int ksad_reward_jinniu_close = 0x7f070239;

  public static final int ksad_reward_live_app_download_bg = 0x7f07023a;

  public static final int ksad_reward_live_download_progress = 0x7f07023b;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f07023c;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f07023d;

  public static final int ksad_reward_reflux_recommand = 0x7f07023e;

  public static final int ksad_reward_reflux_title_close = 0x7f07023f;

  public static final int ksad_reward_step_big_icon_forground = 0x7f070240;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f070241;

  public static final int ksad_reward_step_icon_checked = 0x7f070242;

  public static final int ksad_reward_task_dialog_bg = 0x7f070243;

  public static final int ksad_rotate_layout_bg = 0x7f070244;

  public static final int ksad_sdk_logo = 0x7f070245;

  public static final int ksad_seekbar_btn_slider = 0x7f070246;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f070247;

  public static final int ksad_shake_bg = 0x7f070248;

  public static final int ksad_shake_layout_bg = 0x7f070249;

  public static final int ksad_skip_view_bg = 0x7f07024a;

  public static final int ksad_splash_actionbar_bg = 0x7f07024b;

  public static final int ksad_splash_float_white_bg = 0x7f07024c;

  public static final int ksad_splash_logo = 0x7f07024d;

  public static final int ksad_splash_logo_bg = 0x7f07024e;

  public static final int ksad_splash_mute = 0x7f07024f;

  public static final int ksad_splash_mute_pressed = 0x7f070250;

  public static final int ksad_splash_preload = 0x7f070251;

  public static final int ksad_splash_sound_selector = 0x7f070252;

  public static final int ksad_splash_unmute = 0x7f070253;

  public static final int ksad_splash_unmute_pressed = 0x7f070254;

  public static final int ksad_splash_vplus_close = 0x7f070255;

  public static final int ksad_star_checked = 0x7f070256;

  public static final int ksad_star_unchecked = 0x7f070257;

  public static final int ksad_toast_text = 0x7f070258;

  public static final int ksad_trend_panel_item_cover_bg = 0x7f070259;

  public static final int ksad_tube_cover_bg = 0x7f07025a;

  public static final int ksad_tube_episode_cover_bg = 0x7f07025b;

  public static final int ksad_video_actionbar_app_progress = 0x7f07025c;

  public static final int ksad_video_actionbar_cover_bg = 0x7f07025d;

  public static final int ksad_video_actionbar_cover_normal = 0x7f07025e;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f07025f;

  public static final int ksad_video_actionbar_h5_bg = 0x7f070260;

  /**
   * The 12, 16 and 20 in these names have no relation to their ids, which are 0x7f070261,
   * 0x7f070262 and 0x7f070263.
   */
  public static final int ksad_video_app_12_bg = 0x7f070261;

  public static final int ksad_video_app_16_bg = 0x7f070262;

  public static final int ksad_video_app_20_bg = 0x7f070263;

  public static final int ksad_video_btn_bg = 0x7f070264;

  public static final int ksad_video_closedialog_bg = 0x7f070265;

  public static final int ksad_video_install_bg = 0x7f070266;

  public static final int ksad_video_play = 0x7f070267;

  public static final int ksad_video_player_back_btn = 0x7f070268;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070269;

  public static final int ksad_video_player_fullscreen_btn = 0x7f07026a;

  public static final int ksad_video_player_pause_btn = 0x7f07026b;

  public static final int ksad_video_player_pause_center = 0x7f07026c;

  public static final int ksad_video_player_play_btn = 0x7f07026d;

  public static final int ksad_video_player_play_center = 0x7f07026e;

  public static final int ksad_video_progress = 0x7f07026f;

  public static final int ksad_video_progress_normal = 0x7f070270;

  public static final int ksad_video_reward_deep_task_icon = 0x7f070271;

  public static final int ksad_video_reward_icon = 0x7f070272;

  public static final int ksad_video_skip_icon = 0x7f070273;

  public static final int ksad_video_sound_close = 0x7f070274;

  public static final int ksad_video_sound_open = 0x7f070275;

  public static final int ksad_video_sound_selector = 0x7f070276;

  public static final int ksad_wallpaper_icon = 0x7f070277;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f070278;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f070279;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f07027a;

  /**
   * This is the last ksad_ field and the end of the 328-value run: 0x7f070134 + 327 = 0x7f07027b.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f07027b;

  /**
   * The values jump from 0x7f07027b to 0x7f0702ac here, a step of 0x31 (49). The two fields that
   * follow are consecutive, 0x7f0702ac and 0x7f0702ad.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f0702ac;

  public static final int navigation_empty_icon = 0x7f0702ad;

  /**
   * This value is 0x7f0702b0, a step of 3 from 0x7f0702ad. The eleven notification_ fields after
   * it are contiguous, 0x7f0702b1 through 0x7f0702bb (0x2bb - 0x2b1 + 1 = 11).
   */
  public static final int noti_icon = 0x7f0702b0;

  public static final int notification_action_background = 0x7f0702b1;

  public static final int notification_bg = 0x7f0702b2;

  public static final int notification_bg_low = 0x7f0702b3;

  public static final int notification_bg_low_normal = 0x7f0702b4;

  public static final int notification_bg_low_pressed = 0x7f0702b5;

  public static final int notification_bg_normal = 0x7f0702b6;

  public static final int notification_bg_normal_pressed = 0x7f0702b7;

  public static final int notification_icon_background = 0x7f0702b8;

  public static final int notification_template_icon_bg = 0x7f0702b9;

  public static final int notification_template_icon_low_bg = 0x7f0702ba;

  public static final int notification_tile_bg = 0x7f0702bb;

  /**
   * This name sorts after every notification_ name because "notify" differs from "notification" at
   * its fifth letter, where f comes after c. Its value 0x7f0702bf is a step of 4 from 0x7f0702bb.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f0702bf;

  /**
   * These five sdk_ fields are contiguous, 0x7f0702c9 through 0x7f0702cd, after a step of 10 from
   * 0x7f0702bf.
   */
  public static final int sdk_ad_video_close_bg = 0x7f0702c9;

  public static final int sdk_bg_corner_black8 = 0x7f0702ca;

  public static final int sdk_bg_corner_white8 = 0x7f0702cb;

  public static final int sdk_bg_dialog_select = 0x7f0702cc;

  public static final int sdk_integral_ad_btn = 0x7f0702cd;

  /**
   * These two fields take 0x7f0702d1 and 0x7f0702d2, a step of 4 from 0x7f0702cd.
   */
  public static final int tooltip_frame_dark = 0x7f0702d1;

  public static final int tooltip_frame_light = 0x7f0702d2;

  /**
   * These seven tt_appdownloader_ fields run 0x7f0702d4 through 0x7f0702da. The ttdownloader_
   * fields continue from 0x7f0702db without a gap. Listing tt_ before ttd fits ordering by
   * character code, where underscore (0x5f) precedes the letter d (0x64).
   */
  public static final int tt_appdownloader_action_bg = 0x7f0702d4;

  public static final int tt_appdownloader_action_new_bg = 0x7f0702d5;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0702d6;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0702d7;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0702d8;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0702d9;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0702da;

  /**
   * These eleven ttdownloader_ fields are contiguous, 0x7f0702db through 0x7f0702e5 (0x2e5 - 0x2db
   * + 1 = 11).
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0702db;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0702dc;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0702dd;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0702de;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0702df;

  public static final int ttdownloader_bg_transparent = 0x7f0702e0;

  public static final int ttdownloader_bg_white_corner = 0x7f0702e1;

  public static final int ttdownloader_dash_line = 0x7f0702e2;

  public static final int ttdownloader_icon_back_arrow = 0x7f0702e3;

  public static final int ttdownloader_icon_download = 0x7f0702e4;

  public static final int ttdownloader_icon_yes = 0x7f0702e5;

  /**
   * The next eleven fields take 0x7f0702e6 through 0x7f0702f0. They follow directly after
   * 0x7f0702e5, so the tt_appdownloader_, ttdownloader_ and umeng_socialize_ names form one
   * unbroken run of 29 values.
   */
  public static final int umeng_socialize_back_icon = 0x7f0702e6;

  public static final int umeng_socialize_btn_bg = 0x7f0702e7;

  public static final int umeng_socialize_copy = 0x7f0702e8;

  public static final int umeng_socialize_copyurl = 0x7f0702e9;

  public static final int umeng_socialize_delete = 0x7f0702ea;

  public static final int umeng_socialize_edit_bg = 0x7f0702eb;

  public static final int umeng_socialize_menu_default = 0x7f0702ec;

  public static final int umeng_socialize_more = 0x7f0702ed;

  public static final int umeng_socialize_share_music = 0x7f0702ee;

  public static final int umeng_socialize_share_video = 0x7f0702ef;

  public static final int umeng_socialize_share_web = 0x7f0702f0;

  /**
   * This is the largest value in the class, a step of 0x10 (16) from 0x7f0702f0. In decimal it is
   * 2131165184 + 768 = 2131165952, still far below Integer.MAX_VALUE.
   */
  public static final int utils_toast_bg = 0x7f070300;

  /**
   * The empty private constructor is the only one declared. It stops the compiler from adding a
   * public default constructor, so no code outside this class can create an instance, and every
   * member is static anyway.
   */
  private R$drawable() {
  }
}
