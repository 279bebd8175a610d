package com.alberio.components.ui;

public final class R {
	public static final class string {
		public static int abc_action_bar_home_description = 0x7f140005;
		public static int abc_action_bar_up_description = 0x7f140006;
		public static int abc_action_menu_overflow_description = 0x7f140007;
		public static int abc_action_mode_done = 0x7f140008;
		public static int abc_activity_chooser_view_see_all = 0x7f140009;
		public static int abc_activitychooserview_choose_application = 0x7f14000a;
		public static int abc_capital_off = 0x7f14000b;
		public static int abc_capital_on = 0x7f14000c;
		public static int abc_menu_alt_shortcut_label = 0x7f14000d;
		public static int abc_menu_ctrl_shortcut_label = 0x7f14000e;
		public static int abc_menu_delete_shortcut_label = 0x7f14000f;
		public static int abc_menu_enter_shortcut_label = 0x7f140010;
		public static int abc_menu_function_shortcut_label = 0x7f140011;
		public static int abc_menu_meta_shortcut_label = 0x7f140012;
		public static int abc_menu_shift_shortcut_label = 0x7f140013;
		public static int abc_menu_space_shortcut_label = 0x7f140014;
		public static int abc_menu_sym_shortcut_label = 0x7f140015;
		public static int abc_prepend_shortcut_label = 0x7f140016;
		public static int abc_search_hint = 0x7f140017;
		public static int abc_searchview_description_clear = 0x7f140018;
		public static int abc_searchview_description_query = 0x7f140019;
		public static int abc_searchview_description_search = 0x7f14001a;
		public static int abc_searchview_description_submit = 0x7f14001b;
		public static int abc_searchview_description_voice = 0x7f14001c;
		public static int abc_shareactionprovider_share_with = 0x7f14001d;
		public static int abc_shareactionprovider_share_with_application = 0x7f14001e;
		public static int abc_toolbar_collapse_description = 0x7f14001f;
		public static int accept = 0x7f140020;
		public static int accept_terms_conditions = 0x7f140021;
		public static int accessibility_ad_photos = 0x7f140027;
		public static int accessibility_description_drag_icon = 0x7f14002e;
		public static int accessibility_description_icon = 0x7f14002f;
		public static int accessibility_edit = 0x7f140032;
		public static int accessibility_icon_back = 0x7f140033;
		public static int accessibility_icon_close = 0x7f140034;
		public static int accessibility_next_icon = 0x7f140035;
		public static int accessibility_profile_image = 0x7f140037;
		public static int accessibility_profile_online_badge = 0x7f140038;
		public static int allow = 0x7f140097;
		public static int androidx_startup = 0x7f140099;
		public static int app_name = 0x7f14009a;
		public static int appbar_scrolling_view_behavior = 0x7f1400a3;
		public static int bottom_sheet_behavior = 0x7f1400b9;
		public static int bottomsheet_action_collapse = 0x7f1400ba;
		public static int bottomsheet_action_expand = 0x7f1400bb;
		public static int bottomsheet_action_expand_halfway = 0x7f1400bc;
		public static int bottomsheet_drag_handle_clicked = 0x7f1400bd;
		public static int bottomsheet_drag_handle_content_description = 0x7f1400be;
		public static int button_ad_insertion_title = 0x7f1400bf;
		public static int call_notification_answer_action = 0x7f1400c6;
		public static int call_notification_answer_video_action = 0x7f1400c7;
		public static int call_notification_decline_action = 0x7f1400c8;
		public static int call_notification_hang_up_action = 0x7f1400c9;
		public static int call_notification_incoming_text = 0x7f1400ca;
		public static int call_notification_ongoing_text = 0x7f1400cb;
		public static int call_notification_screening_text = 0x7f1400cc;
		public static int cancel = 0x7f1400cd;
		public static int card_type_info_banner = 0x7f1400d2;
		public static int character_counter_content_description = 0x7f1400f6;
		public static int character_counter_overflowed_content_description = 0x7f1400f7;
		public static int character_counter_pattern = 0x7f1400f8;
		public static int checked = 0x7f1400f9;
		public static int choose_other_address_content_description = 0x7f1400fa;
		public static int clear_text_end_icon_content_description = 0x7f1400fe;
		public static int close_drawer = 0x7f1400ff;
		public static int close_sheet = 0x7f140100;
		public static int colored_number_view_negative_number_value = 0x7f14010d;
		public static int colored_number_view_positive_number_value = 0x7f14010e;
		public static int com_braze_feed_connection_error_body = 0x7f140110;
		public static int com_braze_feed_connection_error_title = 0x7f140111;
		public static int com_braze_feed_empty = 0x7f140112;
		public static int com_braze_image_is_read_tag_key = 0x7f140113;
		public static int com_braze_image_lru_cache_image_url_key = 0x7f140114;
		public static int com_braze_image_resize_tag_key = 0x7f140115;
		public static int com_braze_inappmessage_close_content_description = 0x7f140116;
		public static int com_braze_inappmessage_icon_content_description = 0x7f140117;
		public static int com_braze_inappmessage_image_content_description = 0x7f140118;
		public static int com_braze_inline_image_push_notification_header_divider_symbol = 0x7f140119;
		public static int common_google_play_services_enable_button = 0x7f14011c;
		public static int common_google_play_services_enable_text = 0x7f14011d;
		public static int common_google_play_services_enable_title = 0x7f14011e;
		public static int common_google_play_services_install_button = 0x7f14011f;
		public static int common_google_play_services_install_text = 0x7f140120;
		public static int common_google_play_services_install_title = 0x7f140121;
		public static int common_google_play_services_notification_channel_name = 0x7f140122;
		public static int common_google_play_services_notification_ticker = 0x7f140123;
		public static int common_google_play_services_unknown_issue = 0x7f140124;
		public static int common_google_play_services_unsupported_text = 0x7f140125;
		public static int common_google_play_services_update_button = 0x7f140126;
		public static int common_google_play_services_update_text = 0x7f140127;
		public static int common_google_play_services_update_title = 0x7f140128;
		public static int common_google_play_services_updating_text = 0x7f140129;
		public static int common_google_play_services_wear_update_text = 0x7f14012a;
		public static int common_open_on_phone = 0x7f14012b;
		public static int common_photo_upload_mode_camera = 0x7f14012c;
		public static int common_photo_upload_mode_gallery = 0x7f14012d;
		public static int common_photo_upload_pta_mode_camera = 0x7f14012e;
		public static int common_photo_upload_pta_mode_gallery = 0x7f14012f;
		public static int common_signin_button_text = 0x7f140130;
		public static int common_signin_button_text_long = 0x7f140131;
		public static int composables_accessibility_icon_close = 0x7f140132;
		public static int composables_banner_cancel = 0x7f140133;
		public static int composables_banner_ok = 0x7f140134;
		public static int composables_my_composables_title = 0x7f140135;
		public static int composables_placeholder_badge = 0x7f140136;
		public static int composables_placeholder_description = 0x7f140137;
		public static int composables_placeholder_title = 0x7f140138;
		public static int connection_error = 0x7f14013a;
		public static int copy = 0x7f14014e;
		public static int default_error_message = 0x7f140168;
		public static int default_popup_window_title = 0x7f140169;
		public static int detail_multi_province = 0x7f140179;
		public static int detail_multi_province_all_provinces = 0x7f14017a;
		public static int detail_multi_province_basic_subtitle = 0x7f14017b;
		public static int detail_multi_province_description = 0x7f14017c;
		public static int detail_multi_province_see_all = 0x7f14017d;
		public static int detail_multi_province_see_less = 0x7f14017e;
		public static int detail_multi_province_subtitle = 0x7f14017f;
		public static int dialog_action_apply = 0x7f140183;
		public static int dialog_action_retry = 0x7f140186;
		public static int dialog_action_retry_clicking_anywhere = 0x7f140187;
		public static int dialog_button_accept = 0x7f140188;
		public static int dialog_button_cancel = 0x7f140189;
		public static int dialog_button_close = 0x7f14018a;
		public static int dialog_button_confirm = 0x7f14018b;
		public static int dialog_button_delete = 0x7f14018c;
		public static int dialog_button_no = 0x7f14018e;
		public static int dialog_button_no_thanks = 0x7f14018f;
		public static int dialog_button_ok = 0x7f140190;
		public static int dialog_button_update_now = 0x7f140193;
		public static int dialog_button_yes = 0x7f140194;
		public static int dialog_message_connection_error = 0x7f1401a9;
		public static int dialog_message_generic_error = 0x7f1401ae;
		public static int dialog_message_logout_confirmation = 0x7f1401b6;
		public static int dialog_message_update_app = 0x7f1401be;
		public static int dialog_title_logout_confirmation = 0x7f1401c6;
		public static int dialog_title_warning = 0x7f1401d0;
		public static int dropdown_menu = 0x7f14027e;
		public static int error_a11y_label = 0x7f140293;
		public static int error_icon_content_description = 0x7f140297;
		public static int expand_button_title = 0x7f1402ab;
		public static int exposed_dropdown_menu_content_description = 0x7f1402ac;
		public static int fab_transformation_scrim_behavior = 0x7f1402ad;
		public static int fab_transformation_sheet_behavior = 0x7f1402ae;
		public static int fcm_fallback_notification_channel_label = 0x7f1402b3;
		public static int field_phone_placeholder = 0x7f1402b4;
		public static int google_maps_key = 0x7f1402fa;
		public static int hello_world = 0x7f1402fc;
		public static int hide_bottom_view_on_scroll_behavior = 0x7f1402fe;
		public static int home_hint_homesearchview = 0x7f14030b;
		public static int home_hint_search_box = 0x7f14030c;
		public static int icon_category_picker_total_results = 0x7f140312;
		public static int icon_content_description = 0x7f140313;
		public static int in_progress = 0x7f140318;
		public static int indeterminate = 0x7f140319;
		public static int item_view_role_description = 0x7f140331;
		public static int label_accept = 0x7f140392;
		public static int label_back = 0x7f1403a8;
		public static int label_buy = 0x7f1403ab;
		public static int label_call = 0x7f1403ad;
		public static int label_cancel = 0x7f1403ae;
		public static int label_certified = 0x7f1403b2;
		public static int label_close = 0x7f1403b3;
		public static int label_confirm = 0x7f1403b4;
		public static int label_continue = 0x7f1403ba;
		public static int label_delete = 0x7f1403c3;
		public static int label_exit = 0x7f1403ca;
		public static int label_message = 0x7f1403eb;
		public static int label_new = 0x7f1403f0;
		public static int label_no = 0x7f1403f4;
		public static int label_ok = 0x7f1403fa;
		public static int label_price_cash = 0x7f1403fe;
		public static int label_price_financed = 0x7f1403ff;
		public static int label_reserved = 0x7f14040a;
		public static int label_retry = 0x7f14040b;
		public static int label_send = 0x7f14040d;
		public static int label_tap_to_try_again = 0x7f140429;
		public static int label_terms_more_info = 0x7f14042a;
		public static int label_vat_included = 0x7f140432;
		public static int m3_exceed_max_badge_text_suffix = 0x7f140477;
		public static int m3_ref_typeface_brand_medium = 0x7f140478;
		public static int m3_ref_typeface_brand_regular = 0x7f140479;
		public static int m3_ref_typeface_plain_medium = 0x7f14047a;
		public static int m3_ref_typeface_plain_regular = 0x7f14047b;
		public static int m3_sys_motion_easing_emphasized = 0x7f14047c;
		public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f14047d;
		public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f14047e;
		public static int m3_sys_motion_easing_emphasized_path_data = 0x7f14047f;
		public static int m3_sys_motion_easing_legacy = 0x7f140480;
		public static int m3_sys_motion_easing_legacy_accelerate = 0x7f140481;
		public static int m3_sys_motion_easing_legacy_decelerate = 0x7f140482;
		public static int m3_sys_motion_easing_linear = 0x7f140483;
		public static int m3_sys_motion_easing_standard = 0x7f140484;
		public static int m3_sys_motion_easing_standard_accelerate = 0x7f140485;
		public static int m3_sys_motion_easing_standard_decelerate = 0x7f140486;
		public static int material_clock_display_divider = 0x7f1404b8;
		public static int material_clock_toggle_content_description = 0x7f1404b9;
		public static int material_hour_24h_suffix = 0x7f1404ba;
		public static int material_hour_selection = 0x7f1404bb;
		public static int material_hour_suffix = 0x7f1404bc;
		public static int material_minute_selection = 0x7f1404bd;
		public static int material_minute_suffix = 0x7f1404be;
		public static int material_motion_easing_accelerated = 0x7f1404bf;
		public static int material_motion_easing_decelerated = 0x7f1404c0;
		public static int material_motion_easing_emphasized = 0x7f1404c1;
		public static int material_motion_easing_linear = 0x7f1404c2;
		public static int material_motion_easing_standard = 0x7f1404c3;
		public static int material_slider_range_end = 0x7f1404c4;
		public static int material_slider_range_start = 0x7f1404c5;
		public static int material_slider_value = 0x7f1404c6;
		public static int material_timepicker_am = 0x7f1404c7;
		public static int material_timepicker_clock_mode_description = 0x7f1404c8;
		public static int material_timepicker_hour = 0x7f1404c9;
		public static int material_timepicker_minute = 0x7f1404ca;
		public static int material_timepicker_pm = 0x7f1404cb;
		public static int material_timepicker_select_time = 0x7f1404cc;
		public static int material_timepicker_text_input_mode_description = 0x7f1404cd;
		public static int more_info = 0x7f140591;
		public static int mtrl_badge_numberless_content_description = 0x7f140592;
		public static int mtrl_checkbox_button_icon_path_checked = 0x7f140593;
		public static int mtrl_checkbox_button_icon_path_group_name = 0x7f140594;
		public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f140595;
		public static int mtrl_checkbox_button_icon_path_name = 0x7f140596;
		public static int mtrl_checkbox_button_path_checked = 0x7f140597;
		public static int mtrl_checkbox_button_path_group_name = 0x7f140598;
		public static int mtrl_checkbox_button_path_name = 0x7f140599;
		public static int mtrl_checkbox_button_path_unchecked = 0x7f14059a;
		public static int mtrl_checkbox_state_description_checked = 0x7f14059b;
		public static int mtrl_checkbox_state_description_indeterminate = 0x7f14059c;
		public static int mtrl_checkbox_state_description_unchecked = 0x7f14059d;
		public static int mtrl_chip_close_icon_content_description = 0x7f14059e;
		public static int mtrl_exceed_max_badge_number_content_description = 0x7f14059f;
		public static int mtrl_exceed_max_badge_number_suffix = 0x7f1405a0;
		public static int mtrl_picker_a11y_next_month = 0x7f1405a1;
		public static int mtrl_picker_a11y_prev_month = 0x7f1405a2;
		public static int mtrl_picker_announce_current_range_selection = 0x7f1405a3;
		public static int mtrl_picker_announce_current_selection = 0x7f1405a4;
		public static int mtrl_picker_announce_current_selection_none = 0x7f1405a5;
		public static int mtrl_picker_cancel = 0x7f1405a6;
		public static int mtrl_picker_confirm = 0x7f1405a7;
		public static int mtrl_picker_date_header_selected = 0x7f1405a8;
		public static int mtrl_picker_date_header_title = 0x7f1405a9;
		public static int mtrl_picker_date_header_unselected = 0x7f1405aa;
		public static int mtrl_picker_day_of_week_column_header = 0x7f1405ab;
		public static int mtrl_picker_end_date_description = 0x7f1405ac;
		public static int mtrl_picker_invalid_format = 0x7f1405ad;
		public static int mtrl_picker_invalid_format_example = 0x7f1405ae;
		public static int mtrl_picker_invalid_format_use = 0x7f1405af;
		public static int mtrl_picker_invalid_range = 0x7f1405b0;
		public static int mtrl_picker_navigate_to_current_year_description = 0x7f1405b1;
		public static int mtrl_picker_navigate_to_year_description = 0x7f1405b2;
		public static int mtrl_picker_out_of_range = 0x7f1405b3;
		public static int mtrl_picker_range_header_only_end_selected = 0x7f1405b4;
		public static int mtrl_picker_range_header_only_start_selected = 0x7f1405b5;
		public static int mtrl_picker_range_header_selected = 0x7f1405b6;
		public static int mtrl_picker_range_header_title = 0x7f1405b7;
		public static int mtrl_picker_range_header_unselected = 0x7f1405b8;
		public static int mtrl_picker_save = 0x7f1405b9;
		public static int mtrl_picker_start_date_description = 0x7f1405ba;
		public static int mtrl_picker_text_input_date_hint = 0x7f1405bb;
		public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1405bc;
		public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1405bd;
		public static int mtrl_picker_text_input_day_abbr = 0x7f1405be;
		public static int mtrl_picker_text_input_month_abbr = 0x7f1405bf;
		public static int mtrl_picker_text_input_year_abbr = 0x7f1405c0;
		public static int mtrl_picker_today_description = 0x7f1405c1;
		public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1405c2;
		public static int mtrl_picker_toggle_to_day_selection = 0x7f1405c3;
		public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1405c4;
		public static int mtrl_picker_toggle_to_year_selection = 0x7f1405c5;
		public static int mtrl_switch_thumb_group_name = 0x7f1405c6;
		public static int mtrl_switch_thumb_path_checked = 0x7f1405c7;
		public static int mtrl_switch_thumb_path_morphing = 0x7f1405c8;
		public static int mtrl_switch_thumb_path_name = 0x7f1405c9;
		public static int mtrl_switch_thumb_path_pressed = 0x7f1405ca;
		public static int mtrl_switch_thumb_path_unchecked = 0x7f1405cb;
		public static int mtrl_switch_track_decoration_path = 0x7f1405cc;
		public static int mtrl_switch_track_path = 0x7f1405cd;
		public static int mtrl_timepicker_cancel = 0x7f1405ce;
		public static int mtrl_timepicker_confirm = 0x7f1405cf;
		public static int navigation_menu = 0x7f140648;
		public static int next = 0x7f14067e;
		public static int no = 0x7f14067f;
		public static int not_selected = 0x7f140683;
		public static int not_set = 0x7f140684;
		public static int off = 0x7f14069b;
		public static int ok = 0x7f140714;
		public static int on = 0x7f140715;
		public static int password_toggle_content_description = 0x7f140734;
		public static int path_password_eye = 0x7f140735;
		public static int path_password_eye_mask_strike_through = 0x7f140736;
		public static int path_password_eye_mask_visible = 0x7f140737;
		public static int path_password_strike_through = 0x7f140738;
		public static int preference_copied = 0x7f1407b7;
		public static int range_end = 0x7f140804;
		public static int range_start = 0x7f140805;
		public static int save = 0x7f140839;
		public static int search_menu_title = 0x7f1408b3;
		public static int searchbar_scrolling_view_behavior = 0x7f1408c0;
		public static int searchview_clear_text_content_description = 0x7f1408c1;
		public static int searchview_navigation_content_description = 0x7f1408c2;
		public static int selected = 0x7f1408c4;
		public static int share_ad_subject = 0x7f1408f4;
		public static int share_ad_text = 0x7f1408f5;
		public static int share_ad_title = 0x7f1408f6;
		public static int side_sheet_accessibility_pane_title = 0x7f140908;
		public static int side_sheet_behavior = 0x7f140909;
		public static int skip = 0x7f14091a;
		public static int spotlight_bottom_sheet_done = 0x7f140922;
		public static int spotlight_bottom_sheet_next = 0x7f140923;
		public static int spotlight_bottom_sheet_page = 0x7f140924;
		public static int status_bar_notification_info_overflow = 0x7f14092b;
		public static int summary_collapsed_preference_list = 0x7f140932;
		public static int switch_role = 0x7f140933;
		public static int tab = 0x7f140938;
		public static int template_percent = 0x7f14093a;
		public static int text_activity_export_bottom = 0x7f14093d;
		public static int text_activity_export_bottom_colorized = 0x7f14093e;
		public static int tooltip_description = 0x7f140953;
		public static int tooltip_label = 0x7f140954;
		public static int understood = 0x7f1409a3;
		public static int v7_preference_off = 0x7f1409c8;
		public static int v7_preference_on = 0x7f1409c9;
		public static int where = 0x7f1409d3;
		public static int yes = 0x7f1409d7;

		public string() {
		}
	}

/**
 * Holds the resource IDs of the colors this module can reference. The fields are static but not
 * final, so they are not compile-time constants. Code cannot use them as switch case labels, and
 * the compiler does not inline them into callers. Each ID is read at run time from this class.
 */
	public static final class color {
    /**
     * Every ID here has the form 0xPPTTEEEE: PP is the package (0x7f), TT is the resource type
     * (0x06, shared by every entry in this class), and EEEE is the entry index. For example,
     * 0x7f060000 is package 0x7f, type 0x06, entry 0. Pass these values to resource lookups such
     * as getColor or getColorStateList. They are identifiers, not ARGB color values, and drawing
     * with one directly gives an arbitrary color.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    public static int abc_background_cache_hint_selector_material_light = 0x7f060001;
    public static int abc_btn_colored_borderless_text_material = 0x7f060002;
    public static int abc_btn_colored_text_material = 0x7f060003;
    public static int abc_color_highlight_material = 0x7f060004;
    public static int abc_decor_view_status_guard = 0x7f060005;
    public static int abc_decor_view_status_guard_light = 0x7f060006;
    public static int abc_hint_foreground_material_dark = 0x7f060007;
    public static int abc_hint_foreground_material_light = 0x7f060008;
    public static int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static int abc_primary_text_material_dark = 0x7f06000b;
    public static int abc_primary_text_material_light = 0x7f06000c;
    public static int abc_search_url_text = 0x7f06000d;
    public static int abc_search_url_text_normal = 0x7f06000e;
    public static int abc_search_url_text_pressed = 0x7f06000f;
    public static int abc_search_url_text_selected = 0x7f060010;
    public static int abc_secondary_text_material_dark = 0x7f060011;
    public static int abc_secondary_text_material_light = 0x7f060012;
    public static int abc_tint_btn_checkable = 0x7f060013;
    public static int abc_tint_default = 0x7f060014;
    public static int abc_tint_edittext = 0x7f060015;
    public static int abc_tint_seek_thumb = 0x7f060016;
    public static int abc_tint_spinner = 0x7f060017;
    public static int abc_tint_switch_track = 0x7f060018;
    public static int accent_button_color = 0x7f060019;
    public static int accent_button_disabled_color = 0x7f06001a;
    public static int accent_button_text_color = 0x7f06001b;
    public static int accent_material_dark = 0x7f06001c;
    public static int accent_material_light = 0x7f06001d;
    public static int amber = 0x7f06001e;
    public static int amber_dark = 0x7f06001f;
    public static int amber_light = 0x7f060020;
    public static int androidx_core_ripple_material_light = 0x7f060021;
    public static int androidx_core_secondary_text_default_material_light = 0x7f060022;
    public static int background_floating_material_dark = 0x7f060023;
    public static int background_floating_material_light = 0x7f060024;
    public static int background_material_dark = 0x7f060025;
    public static int background_material_light = 0x7f060026;
    public static int background_new_label = 0x7f060027;
    public static int background_semi_transparent = 0x7f060028;
    public static int background_transparent_95 = 0x7f060029;
    public static int background_transparent_image = 0x7f06002a;
    public static int black = 0x7f06002b;
    public static int bright_foreground_disabled_material_dark = 0x7f06002c;
    public static int bright_foreground_disabled_material_light = 0x7f06002d;
    public static int bright_foreground_inverse_material_dark = 0x7f06002e;
    public static int bright_foreground_inverse_material_light = 0x7f06002f;
    public static int bright_foreground_material_dark = 0x7f060030;
    public static int bright_foreground_material_light = 0x7f060031;
    /**
     * The entry index jumps here from 0x0031 to 0x0036. Indices in this class are not contiguous,
     * so never derive one ID from another by adding or subtracting.
     */
    public static int button_ad_insertion_background_color = 0x7f060036;
    public static int button_ad_insertion_background_color_pressed = 0x7f060037;
    public static int button_ad_insertion_text_color = 0x7f060038;
    public static int button_material_dark = 0x7f06003b;
    public static int button_material_light = 0x7f06003c;
    public static int call_notification_answer_color = 0x7f06003d;
    public static int call_notification_decline_color = 0x7f06003e;
    public static int cardview_dark_background = 0x7f06003f;
    public static int cardview_light_background = 0x7f060040;
    public static int cardview_shadow_end_color = 0x7f060041;
    public static int cardview_shadow_start_color = 0x7f060042;
    /**
     * These two names are camelCase while the rest are snake_case. Field names must match the
     * resource names exactly, so renaming a field here without renaming the resource breaks
     * references.
     */
    public static int colorOnSurface = 0x7f060044;
    public static int colorSurface = 0x7f060045;
    /**
     * The index jumps from 0x0045 to 0x004b. The same rule applies: look every color up by its
     * field, never by offset.
     */
    public static int colored_number_view_negative_number = 0x7f06004b;
    public static int colored_number_view_positive_number = 0x7f06004c;
    public static int com_braze_card_background = 0x7f06004d;
    public static int com_braze_card_background_border = 0x7f06004e;
    public static int com_braze_card_background_shadow = 0x7f06004f;
    public static int com_braze_card_title_container = 0x7f060050;
    public static int com_braze_content_card_background = 0x7f060051;
    public static int com_braze_content_card_background_border = 0x7f060052;
    public static int com_braze_content_card_background_shadow = 0x7f060053;
    public static int com_braze_content_card_empty_text_color = 0x7f060054;
    public static int com_braze_content_card_focus_scrim = 0x7f060055;
    public static int com_braze_content_cards_action_hint_text_color = 0x7f060056;
    public static int com_braze_content_cards_description = 0x7f060057;
    public static int com_braze_content_cards_display_background_color = 0x7f060058;
    public static int com_braze_content_cards_swipe_refresh_color_1 = 0x7f060059;
    public static int com_braze_content_cards_swipe_refresh_color_2 = 0x7f06005a;
    public static int com_braze_content_cards_swipe_refresh_color_3 = 0x7f06005b;
    public static int com_braze_content_cards_swipe_refresh_color_4 = 0x7f06005c;
    public static int com_braze_content_cards_title = 0x7f06005d;
    public static int com_braze_content_cards_unread_bar_color = 0x7f06005e;
    public static int com_braze_description = 0x7f06005f;
    public static int com_braze_domain = 0x7f060060;
    public static int com_braze_inappmessage_background_light = 0x7f060061;
    public static int com_braze_inappmessage_background_slideup = 0x7f060062;
    public static int com_braze_inappmessage_button_bg_light = 0x7f060063;
    public static int com_braze_inappmessage_button_ripple = 0x7f060064;
    public static int com_braze_inappmessage_button_text_light = 0x7f060065;
    public static int com_braze_inappmessage_chevron = 0x7f060066;
    public static int com_braze_inappmessage_frame_light = 0x7f060067;
    public static int com_braze_inappmessage_header_text = 0x7f060068;
    public static int com_braze_inappmessage_icon = 0x7f060069;
    public static int com_braze_inappmessage_icon_background = 0x7f06006a;
    public static int com_braze_inappmessage_text = 0x7f06006b;
    public static int com_braze_inappmessage_text_slideup = 0x7f06006c;
    public static int com_braze_newsfeed_swipe_refresh_color_1 = 0x7f06006d;
    public static int com_braze_newsfeed_swipe_refresh_color_2 = 0x7f06006e;
    public static int com_braze_newsfeed_swipe_refresh_color_3 = 0x7f06006f;
    public static int com_braze_newsfeed_swipe_refresh_color_4 = 0x7f060070;
    public static int com_braze_title = 0x7f060071;
    public static int common_google_signin_btn_text_dark = 0x7f060072;
    public static int common_google_signin_btn_text_dark_default = 0x7f060073;
    public static int common_google_signin_btn_text_dark_disabled = 0x7f060074;
    public static int common_google_signin_btn_text_dark_focused = 0x7f060075;
    public static int common_google_signin_btn_text_dark_pressed = 0x7f060076;
    public static int common_google_signin_btn_text_light = 0x7f060077;
    public static int common_google_signin_btn_text_light_default = 0x7f060078;
    public static int common_google_signin_btn_text_light_disabled = 0x7f060079;
    public static int common_google_signin_btn_text_light_focused = 0x7f06007a;
    public static int common_google_signin_btn_text_light_pressed = 0x7f06007b;
    public static int common_google_signin_btn_tint = 0x7f06007c;
    public static int design_bottom_navigation_shadow_color = 0x7f06007e;
    public static int design_box_stroke_color = 0x7f06007f;
    public static int design_dark_default_color_background = 0x7f060080;
    public static int design_dark_default_color_error = 0x7f060081;
    public static int design_dark_default_color_on_background = 0x7f060082;
    public static int design_dark_default_color_on_error = 0x7f060083;
    public static int design_dark_default_color_on_primary = 0x7f060084;
    public static int design_dark_default_color_on_secondary = 0x7f060085;
    public static int design_dark_default_color_on_surface = 0x7f060086;
    public static int design_dark_default_color_primary = 0x7f060087;
    public static int design_dark_default_color_primary_dark = 0x7f060088;
    public static int design_dark_default_color_primary_variant = 0x7f060089;
    public static int design_dark_default_color_secondary = 0x7f06008a;
    public static int design_dark_default_color_secondary_variant = 0x7f06008b;
    public static int design_dark_default_color_surface = 0x7f06008c;
    public static int design_default_color_background = 0x7f06008d;
    public static int design_default_color_error = 0x7f06008e;
    public static int design_default_color_on_background = 0x7f06008f;
    public static int design_default_color_on_error = 0x7f060090;
    public static int design_default_color_on_primary = 0x7f060091;
    public static int design_default_color_on_secondary = 0x7f060092;
    public static int design_default_color_on_surface = 0x7f060093;
    public static int design_default_color_primary = 0x7f060094;
    public static int design_default_color_primary_dark = 0x7f060095;
    public static int design_default_color_primary_variant = 0x7f060096;
    public static int design_default_color_secondary = 0x7f060097;
    public static int design_default_color_secondary_variant = 0x7f060098;
    public static int design_default_color_surface = 0x7f060099;
    public static int design_error = 0x7f06009a;
    public static int design_fab_shadow_end_color = 0x7f06009b;
    public static int design_fab_shadow_mid_color = 0x7f06009c;
    public static int design_fab_shadow_start_color = 0x7f06009d;
    public static int design_fab_stroke_end_inner_color = 0x7f06009e;
    public static int design_fab_stroke_end_outer_color = 0x7f06009f;
    public static int design_fab_stroke_top_inner_color = 0x7f0600a0;
    public static int design_fab_stroke_top_outer_color = 0x7f0600a1;
    public static int design_icon_tint = 0x7f0600a2;
    public static int design_snackbar_background_color = 0x7f0600a3;
    public static int dialog_background = 0x7f0600a4;
    public static int dialog_text_color = 0x7f0600a5;
    public static int dialog_title_text_color = 0x7f0600a6;
    /**
     * Large gap from 0x00a6 to 0x00c9. Indices skipped here are not listed in this class, and no
     * field maps to them.
     */
    public static int dim_foreground_disabled_material_dark = 0x7f0600c9;
    public static int dim_foreground_disabled_material_light = 0x7f0600ca;
    public static int dim_foreground_material_dark = 0x7f0600cb;
    public static int dim_foreground_material_light = 0x7f0600cc;
    public static int edittext_background_color_disabled = 0x7f0600cd;
    public static int edittext_border_color_disabled = 0x7f0600ce;
    public static int edittext_border_color_disabled_focused = 0x7f0600cf;
    public static int edittext_border_color_focused = 0x7f0600d0;
    public static int error_24 = 0x7f0600d2;
    public static int error_color_material_dark = 0x7f0600d3;
    public static int error_color_material_light = 0x7f0600d4;
    public static int favorite_disabled = 0x7f0600d5;
    public static int favorite_enabled = 0x7f0600d6;
    public static int foreground_material_dark = 0x7f0600dc;
    public static int foreground_material_light = 0x7f0600dd;
    /**
     * The index jumps from 0x00dd to 0x0114. Any ID in the skipped range has no name in this
     * class.
     */
    public static int formbuilder_field_picker_value = 0x7f060114;
    public static int fourth_text = 0x7f060124;
    public static int full_screen_progress_overlay_background = 0x7f060125;
    /**
     * IDs rise in step with the alphabetical order of the names. Adding or removing a color can
     * shift every later index, so code must not persist these numbers, for example in saved state
     * or preferences, across builds.
     */
    public static int goron = 0x7f06012e;
    public static int goron_dark = 0x7f06012f;
    public static int goron_light = 0x7f060130;
    public static int goron_light_2 = 0x7f060131;
    public static int gray_1 = 0x7f060132;
    public static int grey_alpha_4 = 0x7f060133;
    public static int highlight_label_text = 0x7f060134;
    public static int highlighted_text_material_dark = 0x7f060135;
    public static int highlighted_text_material_light = 0x7f060136;
    public static int ic_launcher_background = 0x7f060137;
    public static int icon_dark = 0x7f060138;
    public static int jade = 0x7f060139;
    public static int jade_dark = 0x7f06013a;
    public static int jade_dark_24 = 0x7f06013b;
    public static int jade_light = 0x7f06013c;
    public static int jade_variant = 0x7f06013d;
    public static int jedi = 0x7f06013e;
    public static int kokiri = 0x7f06013f;
    public static int kokiri_dark = 0x7f060140;
    public static int kokiri_light = 0x7f060141;
    public static int kokiri_light_2 = 0x7f060142;
    public static int lapislazuli = 0x7f060143;
    public static int lapislazuli_24 = 0x7f060144;
    public static int lapislazuli_light = 0x7f060145;
    public static int m3_appbar_overlay_color = 0x7f060153;
    public static int m3_assist_chip_icon_tint_color = 0x7f060154;
    public static int m3_assist_chip_stroke_color = 0x7f060155;
    public static int m3_bottom_sheet_drag_handle_color = 0x7f060156;
    public static int m3_button_background_color_selector = 0x7f060157;
    public static int m3_button_foreground_color_selector = 0x7f060158;
    public static int m3_button_outline_color_selector = 0x7f060159;
    public static int m3_button_ripple_color = 0x7f06015a;
    public static int m3_button_ripple_color_selector = 0x7f06015b;
    public static int m3_calendar_item_disabled_text = 0x7f06015c;
    public static int m3_calendar_item_stroke_color = 0x7f06015d;
    public static int m3_card_foreground_color = 0x7f06015e;
    public static int m3_card_ripple_color = 0x7f06015f;
    public static int m3_card_stroke_color = 0x7f060160;
    public static int m3_checkbox_button_icon_tint = 0x7f060161;
    public static int m3_checkbox_button_tint = 0x7f060162;
    public static int m3_chip_assist_text_color = 0x7f060163;
    public static int m3_chip_background_color = 0x7f060164;
    public static int m3_chip_ripple_color = 0x7f060165;
    public static int m3_chip_stroke_color = 0x7f060166;
    public static int m3_chip_text_color = 0x7f060167;
    public static int m3_dark_default_color_primary_text = 0x7f060168;
    public static int m3_dark_default_color_secondary_text = 0x7f060169;
    public static int m3_dark_highlighted_text = 0x7f06016a;
    public static int m3_dark_hint_foreground = 0x7f06016b;
    public static int m3_dark_primary_text_disable_only = 0x7f06016c;
    public static int m3_default_color_primary_text = 0x7f06016d;
    public static int m3_default_color_secondary_text = 0x7f06016e;
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f06016f;
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f060170;
    public static int m3_dynamic_dark_highlighted_text = 0x7f060171;
    public static int m3_dynamic_dark_hint_foreground = 0x7f060172;
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f060173;
    public static int m3_dynamic_default_color_primary_text = 0x7f060174;
    public static int m3_dynamic_default_color_secondary_text = 0x7f060175;
    public static int m3_dynamic_highlighted_text = 0x7f060176;
    public static int m3_dynamic_hint_foreground = 0x7f060177;
    public static int m3_dynamic_primary_text_disable_only = 0x7f060178;
    public static int m3_efab_ripple_color_selector = 0x7f060179;
    public static int m3_elevated_chip_background_color = 0x7f06017a;
    public static int m3_fab_efab_background_color_selector = 0x7f06017b;
    public static int m3_fab_efab_foreground_color_selector = 0x7f06017c;
    public static int m3_fab_ripple_color_selector = 0x7f06017d;
    public static int m3_filled_icon_button_container_color_selector = 0x7f06017e;
    public static int m3_highlighted_text = 0x7f06017f;
    public static int m3_hint_foreground = 0x7f060180;
    public static int m3_icon_button_icon_color_selector = 0x7f060181;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060182;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060183;
    public static int m3_navigation_bar_ripple_color_selector = 0x7f060184;
    public static int m3_navigation_item_background_color = 0x7f060185;
    public static int m3_navigation_item_icon_tint = 0x7f060186;
    public static int m3_navigation_item_ripple_color = 0x7f060187;
    public static int m3_navigation_item_text_color = 0x7f060188;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060189;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f06018a;
    public static int m3_navigation_rail_ripple_color_selector = 0x7f06018b;
    public static int m3_popupmenu_overlay_color = 0x7f06018c;
    public static int m3_primary_text_disable_only = 0x7f06018d;
    public static int m3_radiobutton_button_tint = 0x7f06018e;
    public static int m3_radiobutton_ripple_tint = 0x7f06018f;
    public static int m3_ref_palette_black = 0x7f060190;
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f060191;
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f060192;
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f060193;
    public static int m3_ref_palette_dynamic_neutral12 = 0x7f060194;
    public static int m3_ref_palette_dynamic_neutral17 = 0x7f060195;
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f060196;
    public static int m3_ref_palette_dynamic_neutral22 = 0x7f060197;
    public static int m3_ref_palette_dynamic_neutral24 = 0x7f060198;
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f060199;
    public static int m3_ref_palette_dynamic_neutral4 = 0x7f06019a;
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f06019b;
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f06019c;
    public static int m3_ref_palette_dynamic_neutral6 = 0x7f06019d;
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f06019e;
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f06019f;
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f0601a0;
    public static int m3_ref_palette_dynamic_neutral87 = 0x7f0601a1;
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f0601a2;
    public static int m3_ref_palette_dynamic_neutral92 = 0x7f0601a3;
    public static int m3_ref_palette_dynamic_neutral94 = 0x7f0601a4;
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f0601a5;
    public static int m3_ref_palette_dynamic_neutral96 = 0x7f0601a6;
    public static int m3_ref_palette_dynamic_neutral98 = 0x7f0601a7;
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f0601a8;
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601a9;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601aa;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601ab;
    public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0601ac;
    public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0601ad;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601ae;
    public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0601af;
    public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0601b0;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601b1;
    public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0601b2;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601b3;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601b4;
    public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0601b5;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601b6;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601b7;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601b8;
    public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0601b9;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601ba;
    public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0601bb;
    public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0601bc;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601bd;
    public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0601be;
    public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0601bf;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601c0;
    public static int m3_ref_palette_dynamic_primary0 = 0x7f0601c1;
    public static int m3_ref_palette_dynamic_primary10 = 0x7f0601c2;
    public static int m3_ref_palette_dynamic_primary100 = 0x7f0601c3;
    public static int m3_ref_palette_dynamic_primary20 = 0x7f0601c4;
    public static int m3_ref_palette_dynamic_primary30 = 0x7f0601c5;
    public static int m3_ref_palette_dynamic_primary40 = 0x7f0601c6;
    public static int m3_ref_palette_dynamic_primary50 = 0x7f0601c7;
    public static int m3_ref_palette_dynamic_primary60 = 0x7f0601c8;
    public static int m3_ref_palette_dynamic_primary70 = 0x7f0601c9;
    public static int m3_ref_palette_dynamic_primary80 = 0x7f0601ca;
    public static int m3_ref_palette_dynamic_primary90 = 0x7f0601cb;
    public static int m3_ref_palette_dynamic_primary95 = 0x7f0601cc;
    public static int m3_ref_palette_dynamic_primary99 = 0x7f0601cd;
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f0601ce;
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f0601cf;
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f0601d0;
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f0601d1;
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f0601d2;
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f0601d3;
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f0601d4;
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f0601d5;
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f0601d6;
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f0601d7;
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f0601d8;
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f0601d9;
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f0601da;
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f0601db;
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f0601dc;
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f0601dd;
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f0601de;
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f0601df;
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f0601e0;
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f0601e1;
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0601e2;
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0601e3;
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0601e4;
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0601e5;
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0601e6;
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0601e7;
    public static int m3_ref_palette_error0 = 0x7f0601e8;
    public static int m3_ref_palette_error10 = 0x7f0601e9;
    public static int m3_ref_palette_error100 = 0x7f0601ea;
    public static int m3_ref_palette_error20 = 0x7f0601eb;
    public static int m3_ref_palette_error30 = 0x7f0601ec;
    public static int m3_ref_palette_error40 = 0x7f0601ed;
    public static int m3_ref_palette_error50 = 0x7f0601ee;
    public static int m3_ref_palette_error60 = 0x7f0601ef;
    public static int m3_ref_palette_error70 = 0x7f0601f0;
    public static int m3_ref_palette_error80 = 0x7f0601f1;
    public static int m3_ref_palette_error90 = 0x7f0601f2;
    public static int m3_ref_palette_error95 = 0x7f0601f3;
    public static int m3_ref_palette_error99 = 0x7f0601f4;
    public static int m3_ref_palette_neutral0 = 0x7f0601f5;
    public static int m3_ref_palette_neutral10 = 0x7f0601f6;
    public static int m3_ref_palette_neutral100 = 0x7f0601f7;
    public static int m3_ref_palette_neutral12 = 0x7f0601f8;
    public static int m3_ref_palette_neutral17 = 0x7f0601f9;
    public static int m3_ref_palette_neutral20 = 0x7f0601fa;
    public static int m3_ref_palette_neutral22 = 0x7f0601fb;
    public static int m3_ref_palette_neutral24 = 0x7f0601fc;
    public static int m3_ref_palette_neutral30 = 0x7f0601fd;
    public static int m3_ref_palette_neutral4 = 0x7f0601fe;
    public static int m3_ref_palette_neutral40 = 0x7f0601ff;
    public static int m3_ref_palette_neutral50 = 0x7f060200;
    public static int m3_ref_palette_neutral6 = 0x7f060201;
    public static int m3_ref_palette_neutral60 = 0x7f060202;
    public static int m3_ref_palette_neutral70 = 0x7f060203;
    public static int m3_ref_palette_neutral80 = 0x7f060204;
    public static int m3_ref_palette_neutral87 = 0x7f060205;
    public static int m3_ref_palette_neutral90 = 0x7f060206;
    public static int m3_ref_palette_neutral92 = 0x7f060207;
    public static int m3_ref_palette_neutral94 = 0x7f060208;
    public static int m3_ref_palette_neutral95 = 0x7f060209;
    public static int m3_ref_palette_neutral96 = 0x7f06020a;
    public static int m3_ref_palette_neutral98 = 0x7f06020b;
    public static int m3_ref_palette_neutral99 = 0x7f06020c;
    public static int m3_ref_palette_neutral_variant0 = 0x7f06020d;
    public static int m3_ref_palette_neutral_variant10 = 0x7f06020e;
    public static int m3_ref_palette_neutral_variant100 = 0x7f06020f;
    public static int m3_ref_palette_neutral_variant20 = 0x7f060210;
    public static int m3_ref_palette_neutral_variant30 = 0x7f060211;
    public static int m3_ref_palette_neutral_variant40 = 0x7f060212;
    public static int m3_ref_palette_neutral_variant50 = 0x7f060213;
    public static int m3_ref_palette_neutral_variant60 = 0x7f060214;
    public static int m3_ref_palette_neutral_variant70 = 0x7f060215;
    public static int m3_ref_palette_neutral_variant80 = 0x7f060216;
    public static int m3_ref_palette_neutral_variant90 = 0x7f060217;
    public static int m3_ref_palette_neutral_variant95 = 0x7f060218;
    public static int m3_ref_palette_neutral_variant99 = 0x7f060219;
    public static int m3_ref_palette_primary0 = 0x7f06021a;
    public static int m3_ref_palette_primary10 = 0x7f06021b;
    public static int m3_ref_palette_primary100 = 0x7f06021c;
    public static int m3_ref_palette_primary20 = 0x7f06021d;
    public static int m3_ref_palette_primary30 = 0x7f06021e;
    public static int m3_ref_palette_primary40 = 0x7f06021f;
    public static int m3_ref_palette_primary50 = 0x7f060220;
    public static int m3_ref_palette_primary60 = 0x7f060221;
    public static int m3_ref_palette_primary70 = 0x7f060222;
    public static int m3_ref_palette_primary80 = 0x7f060223;
    public static int m3_ref_palette_primary90 = 0x7f060224;
    public static int m3_ref_palette_primary95 = 0x7f060225;
    public static int m3_ref_palette_primary99 = 0x7f060226;
    public static int m3_ref_palette_secondary0 = 0x7f060227;
    public static int m3_ref_palette_secondary10 = 0x7f060228;
    public static int m3_ref_palette_secondary100 = 0x7f060229;
    public static int m3_ref_palette_secondary20 = 0x7f06022a;
    public static int m3_ref_palette_secondary30 = 0x7f06022b;
    public static int m3_ref_palette_secondary40 = 0x7f06022c;
    public static int m3_ref_palette_secondary50 = 0x7f06022d;
    public static int m3_ref_palette_secondary60 = 0x7f06022e;
    public static int m3_ref_palette_secondary70 = 0x7f06022f;
    public static int m3_ref_palette_secondary80 = 0x7f060230;
    public static int m3_ref_palette_secondary90 = 0x7f060231;
    public static int m3_ref_palette_secondary95 = 0x7f060232;
    public static int m3_ref_palette_secondary99 = 0x7f060233;
    public static int m3_ref_palette_tertiary0 = 0x7f060234;
    public static int m3_ref_palette_tertiary10 = 0x7f060235;
    public static int m3_ref_palette_tertiary100 = 0x7f060236;
    public static int m3_ref_palette_tertiary20 = 0x7f060237;
    public static int m3_ref_palette_tertiary30 = 0x7f060238;
    public static int m3_ref_palette_tertiary40 = 0x7f060239;
    public static int m3_ref_palette_tertiary50 = 0x7f06023a;
    public static int m3_ref_palette_tertiary60 = 0x7f06023b;
    public static int m3_ref_palette_tertiary70 = 0x7f06023c;
    public static int m3_ref_palette_tertiary80 = 0x7f06023d;
    public static int m3_ref_palette_tertiary90 = 0x7f06023e;
    public static int m3_ref_palette_tertiary95 = 0x7f06023f;
    public static int m3_ref_palette_tertiary99 = 0x7f060240;
    public static int m3_ref_palette_white = 0x7f060241;
    public static int m3_selection_control_ripple_color_selector = 0x7f060242;
    public static int m3_simple_item_ripple_color = 0x7f060243;
    public static int m3_slider_active_track_color = 0x7f060244;
    public static int m3_slider_halo_color = 0x7f060245;
    public static int m3_slider_inactive_track_color = 0x7f060246;
    public static int m3_slider_thumb_color = 0x7f060247;
    public static int m3_switch_thumb_tint = 0x7f060248;
    public static int m3_switch_track_tint = 0x7f060249;
    public static int m3_sys_color_dark_background = 0x7f06024a;
    public static int m3_sys_color_dark_error = 0x7f06024b;
    public static int m3_sys_color_dark_error_container = 0x7f06024c;
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f06024d;
    public static int m3_sys_color_dark_inverse_primary = 0x7f06024e;
    public static int m3_sys_color_dark_inverse_surface = 0x7f06024f;
    public static int m3_sys_color_dark_on_background = 0x7f060250;
    public static int m3_sys_color_dark_on_error = 0x7f060251;
    public static int m3_sys_color_dark_on_error_container = 0x7f060252;
    public static int m3_sys_color_dark_on_primary = 0x7f060253;
    public static int m3_sys_color_dark_on_primary_container = 0x7f060254;
    public static int m3_sys_color_dark_on_secondary = 0x7f060255;
    public static int m3_sys_color_dark_on_secondary_container = 0x7f060256;
    public static int m3_sys_color_dark_on_surface = 0x7f060257;
    public static int m3_sys_color_dark_on_surface_variant = 0x7f060258;
    public static int m3_sys_color_dark_on_tertiary = 0x7f060259;
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f06025a;
    public static int m3_sys_color_dark_outline = 0x7f06025b;
    public static int m3_sys_color_dark_outline_variant = 0x7f06025c;
    public static int m3_sys_color_dark_primary = 0x7f06025d;
    public static int m3_sys_color_dark_primary_container = 0x7f06025e;
    public static int m3_sys_color_dark_secondary = 0x7f06025f;
    public static int m3_sys_color_dark_secondary_container = 0x7f060260;
    public static int m3_sys_color_dark_surface = 0x7f060261;
    public static int m3_sys_color_dark_surface_bright = 0x7f060262;
    public static int m3_sys_color_dark_surface_container = 0x7f060263;
    public static int m3_sys_color_dark_surface_container_high = 0x7f060264;
    public static int m3_sys_color_dark_surface_container_highest = 0x7f060265;
    public static int m3_sys_color_dark_surface_container_low = 0x7f060266;
    public static int m3_sys_color_dark_surface_container_lowest = 0x7f060267;
    public static int m3_sys_color_dark_surface_dim = 0x7f060268;
    public static int m3_sys_color_dark_surface_variant = 0x7f060269;
    public static int m3_sys_color_dark_tertiary = 0x7f06026a;
    public static int m3_sys_color_dark_tertiary_container = 0x7f06026b;
    public static int m3_sys_color_dynamic_dark_background = 0x7f06026c;
    public static int m3_sys_color_dynamic_dark_error = 0x7f06026d;
    public static int m3_sys_color_dynamic_dark_error_container = 0x7f06026e;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06026f;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060270;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060271;
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f060272;
    public static int m3_sys_color_dynamic_dark_on_error = 0x7f060273;
    public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f060274;
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060275;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060276;
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f060277;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060278;
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f060279;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06027a;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06027b;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06027c;
    public static int m3_sys_color_dynamic_dark_outline = 0x7f06027d;
    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f06027e;
    public static int m3_sys_color_dynamic_dark_primary = 0x7f06027f;
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f060280;
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f060281;
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060282;
    public static int m3_sys_color_dynamic_dark_surface = 0x7f060283;
    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060284;
    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060285;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060286;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060287;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060288;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060289;
    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f06028a;
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f06028b;
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06028c;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06028d;
    public static int m3_sys_color_dynamic_light_background = 0x7f06028e;
    public static int m3_sys_color_dynamic_light_error = 0x7f06028f;
    public static int m3_sys_color_dynamic_light_error_container = 0x7f060290;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060291;
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060292;
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060293;
    public static int m3_sys_color_dynamic_light_on_background = 0x7f060294;
    public static int m3_sys_color_dynamic_light_on_error = 0x7f060295;
    public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060296;
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f060297;
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060298;
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060299;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06029a;
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f06029b;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06029c;
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06029d;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06029e;
    public static int m3_sys_color_dynamic_light_outline = 0x7f06029f;
    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f0602a0;
    public static int m3_sys_color_dynamic_light_primary = 0x7f0602a1;
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f0602a2;
    public static int m3_sys_color_dynamic_light_secondary = 0x7f0602a3;
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f0602a4;
    public static int m3_sys_color_dynamic_light_surface = 0x7f0602a5;
    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f0602a6;
    public static int m3_sys_color_dynamic_light_surface_container = 0x7f0602a7;
    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f0602a8;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f0602a9;
    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f0602aa;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f0602ab;
    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f0602ac;
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f0602ad;
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f0602ae;
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602af;
    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f0602b0;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0602b1;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0602b2;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0602b3;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0602b4;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0602b5;
    public static int m3_sys_color_dynamic_primary_fixed = 0x7f0602b6;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0602b7;
    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f0602b8;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0602b9;
    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f0602ba;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0602bb;
    public static int m3_sys_color_light_background = 0x7f0602bc;
    public static int m3_sys_color_light_error = 0x7f0602bd;
    public static int m3_sys_color_light_error_container = 0x7f0602be;
    public static int m3_sys_color_light_inverse_on_surface = 0x7f0602bf;
    public static int m3_sys_color_light_inverse_primary = 0x7f0602c0;
    public static int m3_sys_color_light_inverse_surface = 0x7f0602c1;
    public static int m3_sys_color_light_on_background = 0x7f0602c2;
    public static int m3_sys_color_light_on_error = 0x7f0602c3;
    public static int m3_sys_color_light_on_error_container = 0x7f0602c4;
    public static int m3_sys_color_light_on_primary = 0x7f0602c5;
    public static int m3_sys_color_light_on_primary_container = 0x7f0602c6;
    public static int m3_sys_color_light_on_secondary = 0x7f0602c7;
    public static int m3_sys_color_light_on_secondary_container = 0x7f0602c8;
    public static int m3_sys_color_light_on_surface = 0x7f0602c9;
    public static int m3_sys_color_light_on_surface_variant = 0x7f0602ca;
    public static int m3_sys_color_light_on_tertiary = 0x7f0602cb;
    public static int m3_sys_color_light_on_tertiary_container = 0x7f0602cc;
    public static int m3_sys_color_light_outline = 0x7f0602cd;
    public static int m3_sys_color_light_outline_variant = 0x7f0602ce;
    public static int m3_sys_color_light_primary = 0x7f0602cf;
    public static int m3_sys_color_light_primary_container = 0x7f0602d0;
    public static int m3_sys_color_light_secondary = 0x7f0602d1;
    public static int m3_sys_color_light_secondary_container = 0x7f0602d2;
    public static int m3_sys_color_light_surface = 0x7f0602d3;
    public static int m3_sys_color_light_surface_bright = 0x7f0602d4;
    public static int m3_sys_color_light_surface_container = 0x7f0602d5;
    public static int m3_sys_color_light_surface_container_high = 0x7f0602d6;
    public static int m3_sys_color_light_surface_container_highest = 0x7f0602d7;
    public static int m3_sys_color_light_surface_container_low = 0x7f0602d8;
    public static int m3_sys_color_light_surface_container_lowest = 0x7f0602d9;
    public static int m3_sys_color_light_surface_dim = 0x7f0602da;
    public static int m3_sys_color_light_surface_variant = 0x7f0602db;
    public static int m3_sys_color_light_tertiary = 0x7f0602dc;
    public static int m3_sys_color_light_tertiary_container = 0x7f0602dd;
    public static int m3_sys_color_on_primary_fixed = 0x7f0602de;
    public static int m3_sys_color_on_primary_fixed_variant = 0x7f0602df;
    public static int m3_sys_color_on_secondary_fixed = 0x7f0602e0;
    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f0602e1;
    public static int m3_sys_color_on_tertiary_fixed = 0x7f0602e2;
    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f0602e3;
    public static int m3_sys_color_primary_fixed = 0x7f0602e4;
    public static int m3_sys_color_primary_fixed_dim = 0x7f0602e5;
    public static int m3_sys_color_secondary_fixed = 0x7f0602e6;
    public static int m3_sys_color_secondary_fixed_dim = 0x7f0602e7;
    public static int m3_sys_color_tertiary_fixed = 0x7f0602e8;
    public static int m3_sys_color_tertiary_fixed_dim = 0x7f0602e9;
    public static int m3_tabs_icon_color = 0x7f0602ea;
    public static int m3_tabs_icon_color_secondary = 0x7f0602eb;
    public static int m3_tabs_ripple_color = 0x7f0602ec;
    public static int m3_tabs_ripple_color_secondary = 0x7f0602ed;
    public static int m3_tabs_text_color = 0x7f0602ee;
    public static int m3_tabs_text_color_secondary = 0x7f0602ef;
    public static int m3_text_button_background_color_selector = 0x7f0602f0;
    public static int m3_text_button_foreground_color_selector = 0x7f0602f1;
    public static int m3_text_button_ripple_color_selector = 0x7f0602f2;
    public static int m3_textfield_filled_background_color = 0x7f0602f3;
    public static int m3_textfield_indicator_text_color = 0x7f0602f4;
    public static int m3_textfield_input_text_color = 0x7f0602f5;
    public static int m3_textfield_label_color = 0x7f0602f6;
    public static int m3_textfield_stroke_color = 0x7f0602f7;
    public static int m3_timepicker_button_background_color = 0x7f0602f8;
    public static int m3_timepicker_button_ripple_color = 0x7f0602f9;
    public static int m3_timepicker_button_text_color = 0x7f0602fa;
    public static int m3_timepicker_clock_text_color = 0x7f0602fb;
    public static int m3_timepicker_display_background_color = 0x7f0602fc;
    public static int m3_timepicker_display_ripple_color = 0x7f0602fd;
    public static int m3_timepicker_display_text_color = 0x7f0602fe;
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602ff;
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f060300;
    public static int m3_timepicker_time_input_stroke_color = 0x7f060301;
    public static int m3_tonal_button_ripple_color_selector = 0x7f060302;
    public static int ma_grey_4 = 0x7f060303;
    public static int ma_grey_7 = 0x7f060304;
    public static int main_button_color = 0x7f060305;
    public static int main_button_disabled_color = 0x7f060306;
    public static int material_blue_grey_800 = 0x7f060309;
    public static int material_blue_grey_900 = 0x7f06030a;
    public static int material_blue_grey_950 = 0x7f06030b;
    public static int material_cursor_color = 0x7f06030c;
    public static int material_deep_teal_200 = 0x7f06030d;
    public static int material_deep_teal_500 = 0x7f06030e;
    public static int material_divider_color = 0x7f06030f;
    public static int material_dynamic_color_dark_error = 0x7f060310;
    public static int material_dynamic_color_dark_error_container = 0x7f060311;
    public static int material_dynamic_color_dark_on_error = 0x7f060312;
    public static int material_dynamic_color_dark_on_error_container = 0x7f060313;
    public static int material_dynamic_color_light_error = 0x7f060314;
    public static int material_dynamic_color_light_error_container = 0x7f060315;
    public static int material_dynamic_color_light_on_error = 0x7f060316;
    public static int material_dynamic_color_light_on_error_container = 0x7f060317;
    public static int material_dynamic_neutral0 = 0x7f060318;
    public static int material_dynamic_neutral10 = 0x7f060319;
    public static int material_dynamic_neutral100 = 0x7f06031a;
    public static int material_dynamic_neutral20 = 0x7f06031b;
    public static int material_dynamic_neutral30 = 0x7f06031c;
    public static int material_dynamic_neutral40 = 0x7f06031d;
    public static int material_dynamic_neutral50 = 0x7f06031e;
    public static int material_dynamic_neutral60 = 0x7f06031f;
    public static int material_dynamic_neutral70 = 0x7f060320;
    public static int material_dynamic_neutral80 = 0x7f060321;
    public static int material_dynamic_neutral90 = 0x7f060322;
    public static int material_dynamic_neutral95 = 0x7f060323;
    public static int material_dynamic_neutral99 = 0x7f060324;
    public static int material_dynamic_neutral_variant0 = 0x7f060325;
    public static int material_dynamic_neutral_variant10 = 0x7f060326;
    public static int material_dynamic_neutral_variant100 = 0x7f060327;
    public static int material_dynamic_neutral_variant20 = 0x7f060328;
    public static int material_dynamic_neutral_variant30 = 0x7f060329;
    public static int material_dynamic_neutral_variant40 = 0x7f06032a;
    public static int material_dynamic_neutral_variant50 = 0x7f06032b;
    public static int material_dynamic_neutral_variant60 = 0x7f06032c;
    public static int material_dynamic_neutral_variant70 = 0x7f06032d;
    public static int material_dynamic_neutral_variant80 = 0x7f06032e;
    public static int material_dynamic_neutral_variant90 = 0x7f06032f;
    public static int material_dynamic_neutral_variant95 = 0x7f060330;
    public static int material_dynamic_neutral_variant99 = 0x7f060331;
    public static int material_dynamic_primary0 = 0x7f060332;
    public static int material_dynamic_primary10 = 0x7f060333;
    public static int material_dynamic_primary100 = 0x7f060334;
    public static int material_dynamic_primary20 = 0x7f060335;
    public static int material_dynamic_primary30 = 0x7f060336;
    public static int material_dynamic_primary40 = 0x7f060337;
    public static int material_dynamic_primary50 = 0x7f060338;
    public static int material_dynamic_primary60 = 0x7f060339;
    public static int material_dynamic_primary70 = 0x7f06033a;
    public static int material_dynamic_primary80 = 0x7f06033b;
    public static int material_dynamic_primary90 = 0x7f06033c;
    public static int material_dynamic_primary95 = 0x7f06033d;
    public static int material_dynamic_primary99 = 0x7f06033e;
    public static int material_dynamic_secondary0 = 0x7f06033f;
    public static int material_dynamic_secondary10 = 0x7f060340;
    public static int material_dynamic_secondary100 = 0x7f060341;
    public static int material_dynamic_secondary20 = 0x7f060342;
    public static int material_dynamic_secondary30 = 0x7f060343;
    public static int material_dynamic_secondary40 = 0x7f060344;
    public static int material_dynamic_secondary50 = 0x7f060345;
    public static int material_dynamic_secondary60 = 0x7f060346;
    public static int material_dynamic_secondary70 = 0x7f060347;
    public static int material_dynamic_secondary80 = 0x7f060348;
    public static int material_dynamic_secondary90 = 0x7f060349;
    public static int material_dynamic_secondary95 = 0x7f06034a;
    public static int material_dynamic_secondary99 = 0x7f06034b;
    public static int material_dynamic_tertiary0 = 0x7f06034c;
    public static int material_dynamic_tertiary10 = 0x7f06034d;
    public static int material_dynamic_tertiary100 = 0x7f06034e;
    public static int material_dynamic_tertiary20 = 0x7f06034f;
    public static int material_dynamic_tertiary30 = 0x7f060350;
    public static int material_dynamic_tertiary40 = 0x7f060351;
    public static int material_dynamic_tertiary50 = 0x7f060352;
    public static int material_dynamic_tertiary60 = 0x7f060353;
    public static int material_dynamic_tertiary70 = 0x7f060354;
    public static int material_dynamic_tertiary80 = 0x7f060355;
    public static int material_dynamic_tertiary90 = 0x7f060356;
    public static int material_dynamic_tertiary95 = 0x7f060357;
    public static int material_dynamic_tertiary99 = 0x7f060358;
    public static int material_grey_100 = 0x7f060359;
    public static int material_grey_300 = 0x7f06035a;
    public static int material_grey_50 = 0x7f06035b;
    public static int material_grey_600 = 0x7f06035c;
    public static int material_grey_800 = 0x7f06035d;
    public static int material_grey_850 = 0x7f06035e;
    public static int material_grey_900 = 0x7f06035f;
    public static int material_harmonized_color_error = 0x7f060360;
    public static int material_harmonized_color_error_container = 0x7f060361;
    public static int material_harmonized_color_on_error = 0x7f060362;
    public static int material_harmonized_color_on_error_container = 0x7f060363;
    public static int material_on_background_disabled = 0x7f060364;
    public static int material_on_background_emphasis_high_type = 0x7f060365;
    public static int material_on_background_emphasis_medium = 0x7f060366;
    public static int material_on_primary_disabled = 0x7f060367;
    public static int material_on_primary_emphasis_high_type = 0x7f060368;
    public static int material_on_primary_emphasis_medium = 0x7f060369;
    public static int material_on_surface_disabled = 0x7f06036a;
    public static int material_on_surface_emphasis_high_type = 0x7f06036b;
    public static int material_on_surface_emphasis_medium = 0x7f06036c;
    public static int material_on_surface_stroke = 0x7f06036d;
    public static int material_personalized__highlighted_text = 0x7f06036e;
    public static int material_personalized__highlighted_text_inverse = 0x7f06036f;
    public static int material_personalized_color_background = 0x7f060370;
    public static int material_personalized_color_control_activated = 0x7f060371;
    public static int material_personalized_color_control_highlight = 0x7f060372;
    public static int material_personalized_color_control_normal = 0x7f060373;
    public static int material_personalized_color_error = 0x7f060374;
    public static int material_personalized_color_error_container = 0x7f060375;
    public static int material_personalized_color_on_background = 0x7f060376;
    public static int material_personalized_color_on_error = 0x7f060377;
    public static int material_personalized_color_on_error_container = 0x7f060378;
    public static int material_personalized_color_on_primary = 0x7f060379;
    public static int material_personalized_color_on_primary_container = 0x7f06037a;
    public static int material_personalized_color_on_secondary = 0x7f06037b;
    public static int material_personalized_color_on_secondary_container = 0x7f06037c;
    public static int material_personalized_color_on_surface = 0x7f06037d;
    public static int material_personalized_color_on_surface_inverse = 0x7f06037e;
    public static int material_personalized_color_on_surface_variant = 0x7f06037f;
    public static int material_personalized_color_on_tertiary = 0x7f060380;
    public static int material_personalized_color_on_tertiary_container = 0x7f060381;
    public static int material_personalized_color_outline = 0x7f060382;
    public static int material_personalized_color_outline_variant = 0x7f060383;
    public static int material_personalized_color_primary = 0x7f060384;
    public static int material_personalized_color_primary_container = 0x7f060385;
    public static int material_personalized_color_primary_inverse = 0x7f060386;
    public static int material_personalized_color_primary_text = 0x7f060387;
    public static int material_personalized_color_primary_text_inverse = 0x7f060388;
    public static int material_personalized_color_secondary = 0x7f060389;
    public static int material_personalized_color_secondary_container = 0x7f06038a;
    public static int material_personalized_color_secondary_text = 0x7f06038b;
    public static int material_personalized_color_secondary_text_inverse = 0x7f06038c;
    public static int material_personalized_color_surface = 0x7f06038d;
    public static int material_personalized_color_surface_bright = 0x7f06038e;
    public static int material_personalized_color_surface_container = 0x7f06038f;
    public static int material_personalized_color_surface_container_high = 0x7f060390;
    public static int material_personalized_color_surface_container_highest = 0x7f060391;
    public static int material_personalized_color_surface_container_low = 0x7f060392;
    public static int material_personalized_color_surface_container_lowest = 0x7f060393;
    public static int material_personalized_color_surface_dim = 0x7f060394;
    public static int material_personalized_color_surface_inverse = 0x7f060395;
    public static int material_personalized_color_surface_variant = 0x7f060396;
    public static int material_personalized_color_tertiary = 0x7f060397;
    public static int material_personalized_color_tertiary_container = 0x7f060398;
    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f060399;
    public static int material_personalized_color_text_primary_inverse = 0x7f06039a;
    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f06039b;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f06039c;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f06039d;
    public static int material_personalized_hint_foreground = 0x7f06039e;
    public static int material_personalized_hint_foreground_inverse = 0x7f06039f;
    public static int material_personalized_primary_inverse_text_disable_only = 0x7f0603a0;
    public static int material_personalized_primary_text_disable_only = 0x7f0603a1;
    public static int material_slider_active_tick_marks_color = 0x7f0603a2;
    public static int material_slider_active_track_color = 0x7f0603a3;
    public static int material_slider_halo_color = 0x7f0603a4;
    public static int material_slider_inactive_tick_marks_color = 0x7f0603a5;
    public static int material_slider_inactive_track_color = 0x7f0603a6;
    public static int material_slider_thumb_color = 0x7f0603a7;
    public static int material_timepicker_button_background = 0x7f0603a8;
    public static int material_timepicker_button_stroke = 0x7f0603a9;
    public static int material_timepicker_clock_text_color = 0x7f0603aa;
    public static int material_timepicker_clockface = 0x7f0603ab;
    public static int material_timepicker_modebutton_tint = 0x7f0603ac;
    /**
     * The index jumps from 0x03ac to 0x0456. 0x0456 is entry 1110, while 0x03ac is entry 940.
     */
    public static int mtrl_btn_bg_color_selector = 0x7f060456;
    public static int mtrl_btn_ripple_color = 0x7f060457;
    public static int mtrl_btn_stroke_color_selector = 0x7f060458;
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060459;
    public static int mtrl_btn_text_btn_ripple_color = 0x7f06045a;
    public static int mtrl_btn_text_color_disabled = 0x7f06045b;
    public static int mtrl_btn_text_color_selector = 0x7f06045c;
    public static int mtrl_btn_transparent_bg_color = 0x7f06045d;
    public static int mtrl_calendar_item_stroke_color = 0x7f06045e;
    public static int mtrl_calendar_selected_range = 0x7f06045f;
    public static int mtrl_card_view_foreground = 0x7f060460;
    public static int mtrl_card_view_ripple = 0x7f060461;
    public static int mtrl_chip_background_color = 0x7f060462;
    public static int mtrl_chip_close_icon_tint = 0x7f060463;
    public static int mtrl_chip_surface_color = 0x7f060464;
    public static int mtrl_chip_text_color = 0x7f060465;
    public static int mtrl_choice_chip_background_color = 0x7f060466;
    public static int mtrl_choice_chip_ripple_color = 0x7f060467;
    public static int mtrl_choice_chip_text_color = 0x7f060468;
    public static int mtrl_error = 0x7f060469;
    public static int mtrl_fab_bg_color_selector = 0x7f06046a;
    public static int mtrl_fab_icon_text_color_selector = 0x7f06046b;
    public static int mtrl_fab_ripple_color = 0x7f06046c;
    public static int mtrl_filled_background_color = 0x7f06046d;
    public static int mtrl_filled_icon_tint = 0x7f06046e;
    public static int mtrl_filled_stroke_color = 0x7f06046f;
    public static int mtrl_indicator_text_color = 0x7f060470;
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f060471;
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f060472;
    public static int mtrl_navigation_bar_item_tint = 0x7f060473;
    public static int mtrl_navigation_bar_ripple_color = 0x7f060474;
    public static int mtrl_navigation_item_background_color = 0x7f060475;
    public static int mtrl_navigation_item_icon_tint = 0x7f060476;
    public static int mtrl_navigation_item_text_color = 0x7f060477;
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060478;
    public static int mtrl_on_surface_ripple_color = 0x7f060479;
    public static int mtrl_outlined_icon_tint = 0x7f06047a;
    public static int mtrl_outlined_stroke_color = 0x7f06047b;
    public static int mtrl_popupmenu_overlay_color = 0x7f06047c;
    public static int mtrl_scrim_color = 0x7f06047d;
    public static int mtrl_switch_thumb_icon_tint = 0x7f06047e;
    public static int mtrl_switch_thumb_tint = 0x7f06047f;
    public static int mtrl_switch_track_decoration_tint = 0x7f060480;
    public static int mtrl_switch_track_tint = 0x7f060481;
    public static int mtrl_tabs_colored_ripple_color = 0x7f060482;
    public static int mtrl_tabs_icon_color_selector = 0x7f060483;
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f060484;
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f060485;
    public static int mtrl_tabs_ripple_color = 0x7f060486;
    public static int mtrl_text_btn_text_color_selector = 0x7f060487;
    public static int mtrl_textinput_default_box_stroke_color = 0x7f060488;
    public static int mtrl_textinput_disabled_color = 0x7f060489;
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f06048a;
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f06048b;
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f06048c;
    public static int neutral_button_color = 0x7f06048e;
    public static int neutral_button_disabled_color = 0x7f06048f;
    public static int neutral_button_disabled_text_color = 0x7f060490;
    public static int neutral_button_text_color = 0x7f060491;
    public static int new_label_text = 0x7f060492;
    public static int notification_action_color_filter = 0x7f060496;
    public static int notification_icon_bg_color = 0x7f060497;
    public static int notification_material_background_media_default_color = 0x7f060498;
    public static int on_surface = 0x7f060499;
    public static int on_surface_16 = 0x7f06049a;
    public static int on_surface_38 = 0x7f06049b;
    public static int on_surface_50 = 0x7f06049c;
    public static int on_surface_60 = 0x7f06049d;
    public static int outline_neutral_button_color = 0x7f06049f;
    public static int outline_neutral_button_disabled_color = 0x7f0604a0;
    public static int palette_accent = 0x7f0604a2;
    public static int palette_accentd_1 = 0x7f0604a3;
    public static int palette_accentd_2 = 0x7f0604a4;
    public static int palette_accentd_3 = 0x7f0604a5;
    public static int palette_accentd_4 = 0x7f0604a6;
    public static int palette_accentl_1 = 0x7f0604a7;
    public static int palette_accentl_2 = 0x7f0604a8;
    public static int palette_accentl_3 = 0x7f0604a9;
    public static int palette_accentl_4 = 0x7f0604aa;
    public static int palette_accentl_5 = 0x7f0604ab;
    public static int palette_alert = 0x7f0604ac;
    public static int palette_alertd_1 = 0x7f0604ad;
    public static int palette_alertd_2 = 0x7f0604ae;
    public static int palette_alertd_3 = 0x7f0604af;
    public static int palette_alertd_4 = 0x7f0604b0;
    public static int palette_alertl_1 = 0x7f0604b1;
    public static int palette_alertl_2 = 0x7f0604b2;
    public static int palette_alertl_3 = 0x7f0604b3;
    public static int palette_alertl_4 = 0x7f0604b4;
    public static int palette_alertl_5 = 0x7f0604b5;
    public static int palette_black = 0x7f0604b6;
    public static int palette_error = 0x7f0604b7;
    public static int palette_errord_1 = 0x7f0604b8;
    public static int palette_errord_2 = 0x7f0604b9;
    public static int palette_errord_3 = 0x7f0604ba;
    public static int palette_errord_4 = 0x7f0604bb;
    public static int palette_errorl_1 = 0x7f0604bc;
    public static int palette_errorl_2 = 0x7f0604bd;
    public static int palette_errorl_3 = 0x7f0604be;
    public static int palette_errorl_4 = 0x7f0604bf;
    public static int palette_errorl_5 = 0x7f0604c0;
    public static int palette_gray = 0x7f0604c1;
    public static int palette_gray_d = 0x7f0604c2;
    public static int palette_gray_d_2 = 0x7f0604c3;
    public static int palette_gray_l = 0x7f0604c4;
    public static int palette_gray_l_2 = 0x7f0604c5;
    public static int palette_gray_l_3 = 0x7f0604c6;
    public static int palette_grey = 0x7f0604c7;
    public static int palette_greyd_1 = 0x7f0604c8;
    public static int palette_greyd_2 = 0x7f0604c9;
    public static int palette_greyd_3 = 0x7f0604ca;
    public static int palette_greyd_4 = 0x7f0604cb;
    public static int palette_greyd_4_alpha60 = 0x7f0604cc;
    public static int palette_greyl_1 = 0x7f0604cd;
    public static int palette_greyl_2 = 0x7f0604ce;
    public static int palette_greyl_3 = 0x7f0604cf;
    public static int palette_greyl_4 = 0x7f0604d0;
    public static int palette_greyl_5 = 0x7f0604d1;
    public static int palette_popup_blue = 0x7f0604d2;
    public static int palette_white = 0x7f0604d3;
    public static int preference_fallback_accent_color = 0x7f0604e5;
    public static int primary_16 = 0x7f0604e6;
    public static int primary_dark_material_dark = 0x7f0604e7;
    public static int primary_dark_material_light = 0x7f0604e8;
    public static int primary_material_dark = 0x7f0604e9;
    public static int primary_material_light = 0x7f0604ea;
    public static int primary_text = 0x7f0604eb;
    public static int primary_text_default_material_dark = 0x7f0604ec;
    public static int primary_text_default_material_light = 0x7f0604ed;
    public static int primary_text_disabled_material_dark = 0x7f0604ee;
    public static int primary_text_disabled_material_light = 0x7f0604ef;
    /**
     * The index jumps from 0x04ef to 0x0647. As before, compare IDs only for equality, never by
     * range.
     */
    public static int renew_label_text = 0x7f060647;
    public static int ripple_material_dark = 0x7f060649;
    public static int ripple_material_light = 0x7f06064a;
    public static int screen_background_semi_transparent = 0x7f06064b;
    public static int secondary_24 = 0x7f06064c;
    public static int secondary_button_color = 0x7f06064d;
    public static int secondary_text_default_material_dark = 0x7f06064e;
    public static int secondary_text_default_material_light = 0x7f06064f;
    public static int secondary_text_disabled_material_dark = 0x7f060650;
    public static int secondary_text_disabled_material_light = 0x7f060651;
    public static int sith = 0x7f060657;
    public static int snackbar_background_default = 0x7f060658;
    public static int snackbar_background_error = 0x7f060659;
    public static int snackbar_background_info = 0x7f06065a;
    public static int snackbar_background_success = 0x7f06065b;
    public static int snackbar_background_warning = 0x7f06065c;
    public static int splash_background = 0x7f06065d;
    public static int stone = 0x7f06065e;
    public static int stone_25 = 0x7f06065f;
    public static int switch_thumb_disabled_material_dark = 0x7f060660;
    public static int switch_thumb_disabled_material_light = 0x7f060661;
    public static int switch_thumb_material_dark = 0x7f060662;
    public static int switch_thumb_material_light = 0x7f060663;
    public static int switch_thumb_normal_material_dark = 0x7f060664;
    public static int switch_thumb_normal_material_light = 0x7f060665;
    public static int tab_text_color_selector = 0x7f060666;
    public static int text_black = 0x7f060667;
    public static int text_error = 0x7f060668;
    public static int text_help = 0x7f060669;
    public static int text_primary = 0x7f06066b;
    public static int text_quaternary_label = 0x7f06066c;
    public static int text_secondary_label = 0x7f06066e;
    public static int text_tertiary_label = 0x7f06066f;
    public static int textinput_error_stroke_color = 0x7f060670;
    public static int textinput_stroke_color = 0x7f060671;
    public static int tooltip_background_dark = 0x7f06067e;
    public static int tooltip_background_light = 0x7f06067f;
    public static int transparent = 0x7f060681;
    /**
     * The v3_ names use camelCase suffixes such as D1 and L1. These are part of the resource names
     * and must be spelled exactly as written here.
     */
    public static int v3_black = 0x7f06069e;
    public static int v3_error = 0x7f06069f;
    public static int v3_errorD1 = 0x7f0606a0;
    public static int v3_errorD2 = 0x7f0606a1;
    public static int v3_errorL1 = 0x7f0606a2;
    public static int v3_errorL2 = 0x7f0606a3;
    public static int v3_info = 0x7f0606a4;
    public static int v3_infoD1 = 0x7f0606a5;
    public static int v3_infoD2 = 0x7f0606a6;
    public static int v3_infoL1 = 0x7f0606a7;
    public static int v3_infoL2 = 0x7f0606a8;
    public static int v3_neutral = 0x7f0606a9;
    public static int v3_neutralD1 = 0x7f0606aa;
    public static int v3_neutralD2 = 0x7f0606ab;
    public static int v3_neutralL1 = 0x7f0606ac;
    public static int v3_neutralL2 = 0x7f0606ad;
    public static int v3_neutralL3 = 0x7f0606ae;
    public static int v3_primary = 0x7f0606af;
    public static int v3_primaryD1 = 0x7f0606b0;
    public static int v3_primaryD2 = 0x7f0606b1;
    public static int v3_primaryL1 = 0x7f0606b2;
    public static int v3_primaryL2 = 0x7f0606b3;
    public static int v3_primaryL3 = 0x7f0606b4;
    public static int v3_secondary = 0x7f0606b5;
    public static int v3_secondaryD1 = 0x7f0606b6;
    public static int v3_secondaryD2 = 0x7f0606b7;
    public static int v3_secondaryL1 = 0x7f0606b8;
    public static int v3_secondaryL2 = 0x7f0606b9;
    public static int v3_tertiary = 0x7f0606ba;
    public static int v3_tertiaryD1 = 0x7f0606bb;
    public static int v3_tertiaryD2 = 0x7f0606bc;
    public static int v3_tertiaryL1 = 0x7f0606bd;
    public static int v3_tertiaryL2 = 0x7f0606be;
    public static int v3_white = 0x7f0606bf;
    public static int vector_tint_color = 0x7f0606c0;
    public static int vector_tint_theme_color = 0x7f0606c1;
    /**
     * The index jumps from 0x06c1 to 0x06c3, and again to 0x06c5 for the next field. 0x06c3 is
     * entry 1731.
     */
    public static int white = 0x7f0606c3;
    public static int zora = 0x7f0606c5;
    public static int zora_24 = 0x7f0606c6;
    public static int zora_dark = 0x7f0606c7;
    public static int zora_light = 0x7f0606c8;
    public static int zora_light_2 = 0x7f0606c9;
	}

/**
 * Font resource IDs with type byte 0x09. Entries run from 0x0000 to 0x0017 with no gaps. The
 * fields are not final, so they cannot be used as switch case labels.
 */
	public static final class font {
    public static int font_rubik_bold = 0x7f090000;
    public static int font_rubik_medium = 0x7f090001;
    public static int font_rubik_regular = 0x7f090002;
    public static int poppins_black = 0x7f090003;
    public static int poppins_black_italic = 0x7f090004;
    public static int poppins_bold = 0x7f090005;
    public static int poppins_bold_italic = 0x7f090006;
    public static int poppins_extra_bold = 0x7f090007;
    public static int poppins_extra_bold_italic = 0x7f090008;
    public static int poppins_extra_light = 0x7f090009;
    public static int poppins_extra_light_italic = 0x7f09000a;
    public static int poppins_italic = 0x7f09000b;
    public static int poppins_light = 0x7f09000c;
    public static int poppins_light_italic = 0x7f09000d;
    public static int poppins_medium = 0x7f09000e;
    public static int poppins_medium_italic = 0x7f09000f;
    public static int poppins_regular = 0x7f090010;
    public static int poppins_semi_bold = 0x7f090011;
    public static int poppins_semi_bold_italic = 0x7f090012;
    public static int poppins_thin = 0x7f090013;
    public static int poppins_thin_italic = 0x7f090014;
    /**
     * rubik_bold (0x7f090015) and font_rubik_bold (0x7f090000) are separate resources with
     * separate IDs, not aliases of each other.
     */
    public static int rubik_bold = 0x7f090015;
    public static int rubik_medium = 0x7f090016;
    public static int rubik_regular = 0x7f090017;
	}

/**
 * Holds one int identifier per view id name for this package. Code looks views, tags and layout
 * targets up by these values, so each value is what matters at run time, not the field name. The
 * fields are static but not final. That means none of them is a compile-time constant, and Java
 * will not accept them as case labels in a switch. Compare them with if/else or equals checks
 * instead.
 */
	public static final class id {
  /**
   * Every field here is a public, mutable static. Assigning to one changes the value for every
   * reader in the process from then on. Any lookup that uses it would then miss the view or tag it
   * used to find. Read these fields, never write them.
   */
  public static int action_divider = 2131361865;
  
  public static int action_image = 2131361867;
  
  public static int action_text = 2131361877;
  
  public static int actions = 2131361879;
  
  public static int adPriceTextView = 2131361927;
  
  public static int addButton = 2131361948;
  
  /**
   * Used as a view tag key rather than a layout id. It only needs to be distinct from every other
   * key set on the same view with setTag(int, Object). Two keys with the same value would
   * overwrite each other's stored object.
   */
  public static int androidx_compose_ui_view_composition_context = 2131361971;
  
  public static int bottomSheetBackButton = 2131362042;
  
  public static int bottomSheetList = 2131362043;
  
  public static int bottomSheetTitle = 2131362044;
  
  public static int bottomSheetWindow = 2131362045;
  
  public static int button = 2131362068;
  
  public static int buttonContent = 2131362071;
  
  public static int buttonsContainer = 2131362127;
  
  public static int cancel_action = 2131362138;
  
  public static int cancel_button = 2131362139;
  
  public static int cardView = 2131362144;
  
  public static int cashPriceLabel = 2131362147;
  
  public static int cashPriceTextView = 2131362148;
  
  public static int certifiedLogo = 2131362164;
  
  public static int clearText = 2131362192;
  
  /**
   * The com_braze_ entries run from 2131362209 through 2131362315 with no gaps. The content cards,
   * feed, in-app message, inline image push and story ids all sit in that one contiguous run. Do
   * not treat the run as a range check for the group, though. Inside the run the numbers follow
   * name order, not any grouping by feature.
   */
  public static int com_braze_captioned_image_card_domain = 2131362209;
  
  public static int com_braze_captioned_image_card_image = 2131362210;
  
  public static int com_braze_captioned_image_card_imageview_stub = 2131362211;
  
  public static int com_braze_captioned_image_card_title_container = 2131362212;
  
  public static int com_braze_captioned_image_description = 2131362213;
  
  public static int com_braze_captioned_image_title = 2131362214;
  
  public static int com_braze_content_cards = 2131362215;
  
  public static int com_braze_content_cards_action_hint = 2131362216;
  
  public static int com_braze_content_cards_captioned_image_card_image = 2131362217;
  
  public static int com_braze_content_cards_captioned_image_card_image_container = 2131362218;
  
  public static int com_braze_content_cards_captioned_image_description = 2131362219;
  
  public static int com_braze_content_cards_captioned_image_title = 2131362220;
  
  public static int com_braze_content_cards_image_only_card_image = 2131362221;
  
  public static int com_braze_content_cards_network_unavailable = 2131362222;
  
  public static int com_braze_content_cards_pinned_icon = 2131362223;
  
  public static int com_braze_content_cards_recycler = 2131362224;
  
  public static int com_braze_content_cards_short_news_card_description = 2131362225;
  
  public static int com_braze_content_cards_short_news_card_image = 2131362226;
  
  public static int com_braze_content_cards_short_news_card_image_container = 2131362227;
  
  public static int com_braze_content_cards_short_news_card_title = 2131362228;
  
  public static int com_braze_content_cards_text_announcement_card_description = 2131362229;
  
  public static int com_braze_content_cards_text_announcement_card_title = 2131362230;
  
  public static int com_braze_content_cards_unread_bar = 2131362231;
  
  public static int com_braze_feed = 2131362232;
  
  public static int com_braze_feed_empty_feed = 2131362233;
  
  public static int com_braze_feed_loading_spinner = 2131362234;
  
  public static int com_braze_feed_network_error = 2131362235;
  
  public static int com_braze_feed_root = 2131362236;
  
  public static int com_braze_feed_transparent_full_bounds_container_view = 2131362237;
  
  public static int com_braze_image_only_card_imageview_stub = 2131362238;
  
  /**
   * The internal_gradient entry shares the com_braze_inappmessage_ prefix, but it is an id in this
   * table like any other. Nothing here marks it as belonging to the button views that follow it.
   */
  public static int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362239;
  
  public static int com_braze_inappmessage_full = 2131362240;
  
  public static int com_braze_inappmessage_full_all_content_parent = 2131362241;
  
  public static int com_braze_inappmessage_full_button_dual_one = 2131362242;
  
  public static int com_braze_inappmessage_full_button_dual_two = 2131362243;
  
  public static int com_braze_inappmessage_full_button_layout_dual = 2131362244;
  
  public static int com_braze_inappmessage_full_button_layout_single = 2131362245;
  
  public static int com_braze_inappmessage_full_button_single_one = 2131362246;
  
  public static int com_braze_inappmessage_full_close_button = 2131362247;
  
  public static int com_braze_inappmessage_full_frame = 2131362248;
  
  public static int com_braze_inappmessage_full_header_text = 2131362249;
  
  public static int com_braze_inappmessage_full_imageview = 2131362250;
  
  public static int com_braze_inappmessage_full_message = 2131362251;
  
  public static int com_braze_inappmessage_full_scrollview = 2131362252;
  
  public static int com_braze_inappmessage_full_text_and_button_content_parent = 2131362253;
  
  public static int com_braze_inappmessage_full_text_layout = 2131362254;
  
  public static int com_braze_inappmessage_html = 2131362255;
  
  public static int com_braze_inappmessage_html_full = 2131362256;
  
  public static int com_braze_inappmessage_html_full_webview = 2131362257;
  
  public static int com_braze_inappmessage_html_webview = 2131362258;
  
  public static int com_braze_inappmessage_modal = 2131362259;
  
  public static int com_braze_inappmessage_modal_button_dual_one = 2131362260;
  
  public static int com_braze_inappmessage_modal_button_dual_two = 2131362261;
  
  public static int com_braze_inappmessage_modal_button_layout_dual = 2131362262;
  
  public static int com_braze_inappmessage_modal_button_layout_single = 2131362263;
  
  public static int com_braze_inappmessage_modal_button_single_one = 2131362264;
  
  public static int com_braze_inappmessage_modal_close_button = 2131362265;
  
  public static int com_braze_inappmessage_modal_container = 2131362266;
  
  public static int com_braze_inappmessage_modal_frame = 2131362267;
  
  public static int com_braze_inappmessage_modal_graphic_bound = 2131362268;
  
  public static int com_braze_inappmessage_modal_header_text = 2131362269;
  
  public static int com_braze_inappmessage_modal_icon = 2131362270;
  
  public static int com_braze_inappmessage_modal_image_layout = 2131362271;
  
  public static int com_braze_inappmessage_modal_imageview = 2131362272;
  
  public static int com_braze_inappmessage_modal_message = 2131362273;
  
  public static int com_braze_inappmessage_modal_scrollview = 2131362274;
  
  public static int com_braze_inappmessage_modal_text_and_button_layout = 2131362275;
  
  public static int com_braze_inappmessage_modal_text_layout = 2131362276;
  
  public static int com_braze_inappmessage_slideup = 2131362277;
  
  public static int com_braze_inappmessage_slideup_chevron = 2131362278;
  
  public static int com_braze_inappmessage_slideup_container = 2131362279;
  
  public static int com_braze_inappmessage_slideup_icon = 2131362280;
  
  public static int com_braze_inappmessage_slideup_image_layout = 2131362281;
  
  public static int com_braze_inappmessage_slideup_imageview = 2131362282;
  
  public static int com_braze_inappmessage_slideup_message = 2131362283;
  
  public static int com_braze_inline_image_push_app_icon = 2131362284;
  
  public static int com_braze_inline_image_push_app_name_text = 2131362285;
  
  public static int com_braze_inline_image_push_content_text = 2131362286;
  
  public static int com_braze_inline_image_push_header_text_divider = 2131362287;
  
  public static int com_braze_inline_image_push_layout = 2131362288;
  
  public static int com_braze_inline_image_push_side_image = 2131362289;
  
  public static int com_braze_inline_image_push_text_area = 2131362290;
  
  public static int com_braze_inline_image_push_text_area_header_layout = 2131362291;
  
  public static int com_braze_inline_image_push_time_text = 2131362292;
  
  public static int com_braze_inline_image_push_title_text = 2131362293;
  
  public static int com_braze_inline_image_title_content_layout = 2131362294;
  
  public static int com_braze_newsfeed_item_read_indicator_image_switcher = 2131362295;
  
  public static int com_braze_short_news_card_description = 2131362296;
  
  public static int com_braze_short_news_card_domain = 2131362297;
  
  public static int com_braze_short_news_card_image = 2131362298;
  
  public static int com_braze_short_news_card_imageview_stub = 2131362299;
  
  public static int com_braze_short_news_card_title = 2131362300;
  
  public static int com_braze_story_button_next = 2131362301;
  
  public static int com_braze_story_button_previous = 2131362302;
  
  public static int com_braze_story_full_layout = 2131362303;
  
  public static int com_braze_story_image_view = 2131362304;
  
  public static int com_braze_story_relative_layout = 2131362305;
  
  public static int com_braze_story_text_view = 2131362306;
  
  public static int com_braze_story_text_view_container = 2131362307;
  
  public static int com_braze_story_text_view_small = 2131362308;
  
  public static int com_braze_story_text_view_small_container = 2131362309;
  
  public static int com_braze_stubbed_feed_image_view = 2131362310;
  
  public static int com_braze_stubbed_feed_image_view_parent = 2131362311;
  
  public static int com_braze_text_announcement_card_description = 2131362312;
  
  public static int com_braze_text_announcement_card_domain = 2131362313;
  
  public static int com_braze_text_announcement_card_title = 2131362314;
  
  public static int com_braze_webview_activity_webview = 2131362315;
  
  /**
   * This is another tag-key id, like the composition context above. It is set on views, not found
   * with findViewById, so it must never collide with a real view id used on the same view's tags.
   */
  public static int compose_view_saveable_id_tag = 2131362319;
  
  public static int confirm_button = 2131362324;
  
  /**
   * This is a tag key too. Its presence on a view is checked by value, so renumbering it alone
   * would desynchronise writers and readers that hold an old copy.
   */
  public static int consume_window_insets_tag = 2131362329;
  
  public static int dialog_button = 2131362443;
  
  public static int edit_text_id = 2131362495;
  
  public static int emailEditText = 2131362498;
  
  public static int errorMessage = 2131362528;
  
  public static int financedPriceLabel = 2131362575;
  
  public static int financedPriceTextView = 2131362576;
  
  public static int financedPriceView = 2131362577;
  
  public static int floatingTextButtonIcon = 2131362589;
  
  public static int floatingTextButtonLoading = 2131362590;
  
  public static int floatingTextButtonText = 2131362591;
  
  /**
   * A short, generic name such as forever is an enum-style value used by layout attributes. It is
   * not a widget in a layout. Several entries in the lower half of this class follow the same
   * pattern.
   */
  public static int forever = 2131362595;
  
  public static int fragment_container_view_tag = 2131362602;
  
  public static int guideline = 2131362633;
  
  public static int guideline2 = 2131362634;
  
  public static int guideline3 = 2131362635;
  
  public static int header_title = 2131362648;
  
  /**
   * Declaration order is not value order. home is 2131362672 but is declared before
   * hide_in_inspector_tag at 2131362653. Never derive one id from a neighbour's position in this
   * file.
   */
  public static int home = 2131362672;
  
  /**
   * Like the other _tag entries, this serves as a key for per-view metadata and not as a lookup
   * target.
   */
  public static int hide_in_inspector_tag = 2131362653;
  
  public static int icon = 2131362689;
  
  public static int iconView = 2131362693;
  
  public static int image = 2131362702;
  
  public static int imageView = 2131362706;
  
  public static int inspection_slot_table_set = 2131362751;
  
  public static int layout = 2131362793;
  
  public static int leftButton = 2131362810;
  
  public static int main_button_image = 2131362880;
  
  public static int main_button_text = 2131362881;
  
  public static int material_clock_display = 2131362894;
  
  public static int material_clock_display_and_toggle = 2131362895;
  
  public static int material_clock_face = 2131362896;
  
  public static int material_clock_hand = 2131362897;
  
  public static int material_clock_level = 2131362898;
  
  public static int material_clock_period_am_button = 2131362899;
  
  public static int material_clock_period_pm_button = 2131362900;
  
  public static int material_clock_period_toggle = 2131362901;
  
  public static int material_hour_text_input = 2131362902;
  
  public static int material_hour_tv = 2131362903;
  
  public static int material_label = 2131362904;
  
  public static int material_minute_text_input = 2131362905;
  
  public static int material_minute_tv = 2131362906;
  
  public static int material_textinput_timepicker = 2131362907;
  
  public static int material_timepicker_cancel_button = 2131362908;
  
  public static int material_timepicker_container = 2131362909;
  
  public static int material_timepicker_mode_button = 2131362910;
  
  public static int material_timepicker_ok_button = 2131362911;
  
  public static int material_timepicker_view = 2131362912;
  
  public static int material_value_index = 2131362913;
  
  /**
   * The mtrl_ block starts at 2131363194, after the material_ block ends at 2131362913. The month_
   * entries (2131363185 to 2131363190) are declared after it even though they are smaller. Again,
   * file order says nothing about numeric order.
   */
  public static int mtrl_calendar_day_selector_frame = 2131363194;
  
  public static int mtrl_calendar_days_of_week = 2131363195;
  
  public static int mtrl_calendar_frame = 2131363196;
  
  public static int mtrl_calendar_main_pane = 2131363197;
  
  public static int mtrl_calendar_months = 2131363198;
  
  public static int mtrl_calendar_selection_frame = 2131363199;
  
  public static int mtrl_calendar_text_input_frame = 2131363200;
  
  public static int mtrl_calendar_year_selector_frame = 2131363201;
  
  public static int mtrl_card_checked_layer_id = 2131363202;
  
  public static int mtrl_child_content_container = 2131363203;
  
  /**
   * The name ends in _tag, so it is used as a view tag key. What was said above for the tag keys
   * holds here as well.
   */
  public static int mtrl_internal_children_alpha_tag = 2131363204;
  
  public static int mtrl_motion_snapshot_view = 2131363205;
  
  public static int mtrl_picker_fullscreen = 2131363206;
  
  public static int mtrl_picker_header = 2131363207;
  
  public static int mtrl_picker_header_selection_text = 2131363208;
  
  public static int mtrl_picker_header_title_and_selection = 2131363209;
  
  public static int mtrl_picker_header_toggle = 2131363210;
  
  public static int mtrl_picker_text_input_date = 2131363211;
  
  public static int mtrl_picker_text_input_range_end = 2131363212;
  
  public static int mtrl_picker_text_input_range_start = 2131363213;
  
  public static int mtrl_picker_title_text = 2131363214;
  
  /**
   * This is a tag key that carries a stored padding value. Reading it from a view that never had
   * it set gives back whatever getTag returns for an unset key, so callers must handle that case.
   */
  public static int mtrl_view_tag_bottom_padding = 2131363215;
  
  /**
   * mainButtonLoading (2131362877) and mainText (2131362879) are declared after the mtrl_ entries
   * despite having smaller values. This is one more reason to search by name, not by scanning
   * position.
   */
  public static int mainButtonLoading = 2131362877;
  
  public static int mainText = 2131362879;
  
  public static int month_grid = 2131363185;
  
  public static int month_navigation_bar = 2131363186;
  
  public static int month_navigation_fragment_toggle = 2131363187;
  
  public static int month_navigation_next = 2131363188;
  
  public static int month_navigation_previous = 2131363189;
  
  public static int month_title = 2131363190;
  
  public static int onlineBadge = 2131363295;
  
  public static int optionListRow = 2131363315;
  
  public static int optionListRowBottomDivider = 2131363316;
  
  public static int optionListRowHint = 2131363317;
  
  public static int optionListRowIconView = 2131363318;
  
  public static int optionListRowNewBadge = 2131363319;
  
  public static int optionListRowNewIcon = 2131363320;
  
  public static int optionListRowNewLabel = 2131363321;
  
  public static int optionListRowNextIconView = 2131363322;
  
  public static int optionListRowPendingAction = 2131363323;
  
  public static int optionListRowTextView = 2131363324;
  
  public static int optionListRowView = 2131363325;
  
  public static int optionRadioButton = 2131363326;
  
  public static int optionTextView = 2131363327;
  
  public static int optionsContainer = 2131363328;
  
  public static int parent = 2131363335;
  
  public static int password_toggle = 2131363341;
  
  public static int preferences_detail = 2131363399;
  
  public static int preferences_header = 2131363400;
  
  public static int preferences_sliding_pane_layout = 2131363401;
  
  public static int profileImageView = 2131363421;
  
  public static int progressView = 2131363438;
  
  public static int recycler_view = 2131363491;
  
  public static int rightButton = 2131363527;
  
  /**
   * row_index_key is used as a key for storing a row index on a view. The stored object, not this
   * int, holds the index. This value only selects the slot.
   */
  public static int row_index_key = 2131363538;
  
  public static int searchArrow = 2131363586;
  
  public static int searchBoxLeftIcon = 2131363587;
  
  public static int searchEditText = 2131363590;
  
  public static int searchLayout = 2131363591;
  
  public static int secondaryText = 2131363612;
  
  public static int seekbar = 2131363614;
  
  public static int seekbar_value = 2131363615;
  
  public static int selectedDataContainer = 2131363618;
  
  public static int selectedDataDescription = 2131363619;
  
  public static int selectedDataTitle = 2131363620;
  
  public static int sendButton = 2131363628;
  
  /**
   * sharedValueSet and sharedValueUnset are two separate ids, 2131363638 and 2131363639. Code that
   * tells them apart must compare against both, since neither is a flag bit inside the other.
   */
  public static int sharedValueSet = 2131363638;
  
  public static int sharedValueUnset = 2131363639;
  
  public static int singleFragmentActivityContainer = 2131363656;
  
  public static int snack_compose_view = 2131363667;
  
  public static int special_effects_controller_view_tag = 2131363680;
  
  public static int spinner = 2131363683;
  
  public static int tabMode = 2131363754;
  
  /**
   * The tag_ run from 2131363758 to 2131363774 holds keys for storing accessibility and listener
   * objects on views. Two of these keys must never share a value, or one stored object would
   * replace the other.
   */
  public static int tag_accessibility_actions = 2131363758;
  
  public static int tag_accessibility_clickable_spans = 2131363759;
  
  public static int tag_accessibility_heading = 2131363760;
  
  public static int tag_accessibility_pane_title = 2131363761;
  
  public static int tag_on_apply_window_listener = 2131363766;
  
  public static int tag_on_receive_content_listener = 2131363767;
  
  public static int tag_on_receive_content_mime_types = 2131363768;
  
  public static int tag_screen_reader_focusable = 2131363769;
  
  public static int tag_state_description = 2131363770;
  
  public static int tag_transition_group = 2131363771;
  
  public static int tag_unhandled_key_event_manager = 2131363772;
  
  public static int tag_unhandled_key_listeners = 2131363773;
  
  public static int tag_window_insets_animation_callback = 2131363774;
  
  /**
   * The text_input_ and textinput_ entries are declared before text, text2 and textView2. Yet the
   * latter have the smaller values (2131363786 to 2131363802), so the ordering here again differs
   * from numeric order.
   */
  public static int text_input_end_icon = 2131363874;
  
  public static int text_input_error_icon = 2131363875;
  
  public static int text_input_start_icon = 2131363876;
  
  public static int textinput_counter = 2131363896;
  
  public static int textinput_error = 2131363897;
  
  public static int textinput_helper_text = 2131363898;
  
  public static int textinput_placeholder = 2131363899;
  
  public static int textinput_prefix_text = 2131363900;
  
  public static int textinput_suffix_text = 2131363901;
  
  /**
   * text is 2131363786, below the textinput_ values declared just above it. A binary search over
   * these fields in declaration order would fail.
   */
  public static int text = 2131363786;
  
  public static int text2 = 2131363787;
  
  public static int textSpacerNoButtons = 2131363796;
  
  public static int textSpacerNoTitle = 2131363797;
  
  public static int textView2 = 2131363802;
  
  public static int title = 2131363918;
  
  public static int titleDividerNoCustom = 2131363920;
  
  public static int titleTextView = 2131363921;
  
  public static int title_template = 2131363923;
  
  public static int toolbar = 2131363929;
  
  public static int transition_current_scene = 2131363953;
  
  public static int transition_layout_save = 2131363954;
  
  public static int transition_position = 2131363955;
  
  public static int transition_scene_layoutid_cache = 2131363956;
  
  public static int transition_transform = 2131363957;
  
  public static int transparencyDisclaimerTextView = 2131363958;
  
  public static int vatIncludedLabel = 2131364009;
  
  /**
   * The view_tree_ ids (2131364079 to 2131364082) are keys under which owner objects are stored on
   * a view. The owner lookup walks up the parents and reads by these exact values, so all four
   * must stay distinct.
   */
  public static int view_tree_lifecycle_owner = 2131364079;
  
  public static int view_tree_on_back_pressed_dispatcher_owner = 2131364080;
  
  public static int view_tree_saved_state_registry_owner = 2131364081;
  
  public static int view_tree_view_model_store_owner = 2131364082;
  
  /**
   * This tag key marks a view by its presence. A missing tag and a tag holding null are both read
   * back as null, so the two cases cannot be told apart through getTag alone.
   */
  public static int visible_removing_fragment_view_tag = 2131364085;
  
  public static int wrapped_composition_tag = 2131364101;
  
  /**
   * Upper-case names such as BOTTOM_END are enum-style attribute values, not widgets. They hold
   * the smallest numbers in this class, 2131361793 to 2131361807, which comes from name ordering
   * and not from any priority.
   */
  public static int BOTTOM_END = 2131361793;
  
  public static int BOTTOM_START = 2131361794;
  
  public static int NO_DEBUG = 2131361798;
  
  public static int SHOW_ALL = 2131361802;
  
  public static int SHOW_PATH = 2131361803;
  
  public static int SHOW_PROGRESS = 2131361804;
  
  public static int TOP_END = 2131361806;
  
  public static int TOP_START = 2131361807;
  
  public static int accelerate = 2131361812;
  
  public static int accessibility_action_clickable_span = 2131361815;
  
  /**
   * The accessibility_custom_action_ ids are numbered by name sort, not by suffix. _1 is
   * 2131361817, _10 is 2131361818 and _2 is 2131361828. So "base + n" does not give action n:
   * 2131361816 + 2 is 2131361818, which is _10, not _2. To map an index to an id, use a table of
   * the 32 fields (suffixes 0 to 31).
   */
  public static int accessibility_custom_action_0 = 2131361816;
  
  public static int accessibility_custom_action_1 = 2131361817;
  
  public static int accessibility_custom_action_10 = 2131361818;
  
  public static int accessibility_custom_action_11 = 2131361819;
  
  public static int accessibility_custom_action_12 = 2131361820;
  
  public static int accessibility_custom_action_13 = 2131361821;
  
  public static int accessibility_custom_action_14 = 2131361822;
  
  public static int accessibility_custom_action_15 = 2131361823;
  
  public static int accessibility_custom_action_16 = 2131361824;
  
  public static int accessibility_custom_action_17 = 2131361825;
  
  public static int accessibility_custom_action_18 = 2131361826;
  
  public static int accessibility_custom_action_19 = 2131361827;
  
  public static int accessibility_custom_action_2 = 2131361828;
  
  public static int accessibility_custom_action_20 = 2131361829;
  
  public static int accessibility_custom_action_21 = 2131361830;
  
  public static int accessibility_custom_action_22 = 2131361831;
  
  public static int accessibility_custom_action_23 = 2131361832;
  
  public static int accessibility_custom_action_24 = 2131361833;
  
  public static int accessibility_custom_action_25 = 2131361834;
  
  public static int accessibility_custom_action_26 = 2131361835;
  
  public static int accessibility_custom_action_27 = 2131361836;
  
  public static int accessibility_custom_action_28 = 2131361837;
  
  public static int accessibility_custom_action_29 = 2131361838;
  
  public static int accessibility_custom_action_3 = 2131361839;
  
  public static int accessibility_custom_action_30 = 2131361840;
  
  public static int accessibility_custom_action_31 = 2131361841;
  
  public static int accessibility_custom_action_4 = 2131361842;
  
  public static int accessibility_custom_action_5 = 2131361843;
  
  public static int accessibility_custom_action_6 = 2131361844;
  
  public static int accessibility_custom_action_7 = 2131361845;
  
  public static int accessibility_custom_action_8 = 2131361846;
  
  public static int accessibility_custom_action_9 = 2131361847;
  
  /**
   * action0 is 2131361849 and sits apart from the action_ entries that follow it. Code that treats
   * every "action" name as one contiguous range would skip or misread it.
   */
  public static int action0 = 2131361849;
  
  public static int actionDown = 2131361851;
  
  public static int actionDownUp = 2131361852;
  
  public static int actionUp = 2131361853;
  
  public static int action_bar = 2131361854;
  
  public static int action_bar_activity_content = 2131361855;
  
  public static int action_bar_container = 2131361856;
  
  public static int action_bar_root = 2131361857;
  
  public static int action_bar_spinner = 2131361858;
  
  public static int action_bar_subtitle = 2131361859;
  
  public static int action_bar_title = 2131361860;
  
  public static int action_container = 2131361861;
  
  public static int action_context_bar = 2131361862;
  
  public static int action_menu_divider = 2131361868;
  
  public static int action_menu_presenter = 2131361869;
  
  public static int action_mode_bar = 2131361870;
  
  public static int action_mode_bar_stub = 2131361871;
  
  public static int action_mode_close_button = 2131361872;
  
  public static int activity_chooser_view_content = 2131361881;
  
  public static int add = 2131361947;
  
  public static int adjust_height = 2131361958;
  
  public static int adjust_width = 2131361959;
  
  public static int alertTitle = 2131361965;
  
  public static int aligned = 2131361966;
  
  public static int allStates = 2131361968;
  
  public static int animateToEnd = 2131361973;
  
  public static int animateToStart = 2131361974;
  
  public static int antiClockwise = 2131361976;
  
  public static int anticipate = 2131361977;
  
  public static int arc = 2131361980;
  
  public static int asConfigured = 2131361982;
  
  public static int async = 2131361983;
  
  public static int auto = 2131361997;
  
  public static int autoComplete = 2131361998;
  
  public static int autoCompleteToEnd = 2131361999;
  
  public static int autoCompleteToStart = 2131362000;
  
  public static int automatic = 2131362001;
  
  public static int barrier = 2131362016;
  
  public static int barrier2 = 2131362017;
  
  public static int baseline = 2131362020;
  
  public static int bestChoice = 2131362025;
  
  public static int bettermovementmethod_highlight_background_span = 2131362026;
  
  public static int blocking = 2131362036;
  
  public static int bottom = 2131362039;
  
  public static int bottom_to_top = 2131362048;
  
  public static int bounce = 2131362049;
  
  /**
   * Both swipe-container ids carry the braze_ prefix without com_, so they fall outside the
   * com_braze_ run (2131362209 to 2131362315). A prefix check on "com_braze_" will not match them.
   */
  public static int braze_content_cards_swipe_container = 2131362056;
  
  public static int braze_feed_swipe_container = 2131362057;
  
  public static int buttonPanel = 2131362075;
  
  public static int callMeasure = 2131362134;
  
  public static int carryVelocity = 2131362146;
  
  public static int center = 2131362158;
  
  public static int centerCrop = 2131362159;
  
  public static int centerInside = 2131362160;
  
  public static int chain = 2131362165;
  
  public static int chain2 = 2131362166;
  
  public static int checkbox = 2131362175;
  
  public static int checked = 2131362178;
  
  public static int chronometer = 2131362189;
  
  public static int circle_center = 2131362190;
  
  public static int clear_text = 2131362193;
  
  public static int clockwise = 2131362196;
  
  public static int closest = 2131362200;
  
  /**
   * coil_request_manager is used as a key to attach an object to a view. Only the value has to
   * stay unique; the view tree never finds it as a layout child.
   */
  public static int coil_request_manager = 2131362201;
  
  public static int compress = 2131362320;
  
  public static int constraint = 2131362326;
  
  public static int container = 2131362338;
  
  public static int content = 2131362344;
  
  public static int contentPanel = 2131362345;
  
  public static int contiguous = 2131362346;
  
  public static int continuousVelocity = 2131362347;
  
  public static int coordinator = 2131362350;
  
  public static int cos = 2131362351;
  
  public static int counterclockwise = 2131362353;
  
  public static int cradle = 2131362354;
  
  public static int currentState = 2131362372;
  
  public static int custom = 2131362373;
  
  public static int customPanel = 2131362374;
  
  public static int cut = 2131362375;
  
  public static int dark = 2131362377;
  
  public static int date_picker_actions = 2131362379;
  
  public static int decelerate = 2131362406;
  
  public static int decelerateAndComplete = 2131362407;
  
  public static int decor_content_parent = 2131362408;
  
  public static int default_activity_button = 2131362410;
  
  public static int deltaRelative = 2131362415;
  
  public static int description = 2131362417;
  
  public static int design_bottom_sheet = 2131362420;
  
  public static int design_menu_item_action_area = 2131362421;
  
  public static int design_menu_item_action_area_stub = 2131362422;
  
  public static int design_menu_item_text = 2131362423;
  
  public static int design_navigation_view = 2131362424;
  
  public static int detailContainer = 2131362426;
  
  public static int disabled = 2131362450;
  
  public static int disjoint = 2131362470;
  
  public static int dragAnticlockwise = 2131362475;
  
  public static int dragClockwise = 2131362476;
  
  public static int dragDown = 2131362477;
  
  public static int dragEnd = 2131362478;
  
  public static int dragLeft = 2131362479;
  
  public static int dragRight = 2131362480;
  
  public static int dragStart = 2131362481;
  
  public static int dragUp = 2131362482;
  
  public static int dropdown_menu = 2131362487;
  
  public static int easeIn = 2131362488;
  
  public static int easeInOut = 2131362489;
  
  public static int easeOut = 2131362490;
  
  public static int east = 2131362491;
  
  public static int edge = 2131362492;
  
  public static int edit_query = 2131362494;
  
  public static int elastic = 2131362496;
  
  public static int embed = 2131362502;
  
  public static int emptyCaseContainer = 2131362504;
  
  public static int enabled = 2131362515;
  
  public static int end = 2131362516;
  
  public static int endToStart = 2131362519;
  
  public static int end_padder = 2131362520;
  
  public static int errorFeedbackView = 2131362527;
  
  public static int expand_activities_button = 2131362539;
  
  public static int expanded_menu = 2131362541;
  
  public static int fade = 2131362550;
  
  public static int fill = 2131362568;
  
  public static int filled = 2131362571;
  
  public static int fitCenter = 2131362579;
  
  public static int fitEnd = 2131362580;
  
  public static int fitStart = 2131362581;
  
  public static int fitXY = 2131362583;
  
  public static int fixed = 2131362584;
  
  public static int flip = 2131362587;
  
  public static int floating = 2131362588;
  
  public static int frost = 2131362611;
  
  public static int fullscreen_header = 2131362614;
  
  public static int ghost_view = 2131362618;
  
  public static int ghost_view_holder = 2131362619;
  
  public static int gone = 2131362622;
  
  public static int group_divider = 2131362627;
  
  public static int hardware = 2131362640;
  
  public static int hide_ime_id = 2131362652;
  
  public static int honorRequest = 2131362684;
  
  public static int horizontal = 2131362685;
  
  public static int horizontal_only = 2131362686;
  
  public static int icon_frame = 2131362695;
  
  public static int icon_group = 2131362696;
  
  public static int icon_only = 2131362697;
  
  public static int ignore = 2131362700;
  
  public static int ignoreRequest = 2131362701;
  
  public static int immediateStop = 2131362737;
  
  public static int included = 2131362743;
  
  public static int indeterminate = 2131362744;
  
  public static int info = 2131362746;
  
  public static int invisible = 2131362753;
  
  public static int inward = 2131362754;
  
  public static int italic = 2131362756;
  
  public static int item_touch_helper_previous_elevation = 2131362767;
  
  public static int jumpToEnd = 2131362774;
  
  public static int jumpToStart = 2131362775;
  
  public static int labeled = 2131362784;
  
  public static int left = 2131362809;
  
  public static int leftToRight = 2131362812;
  
  public static int left_to_right = 2131362813;
  
  public static int legacy = 2131362814;
  
  public static int light = 2131362820;
  
  public static int line1 = 2131362822;
  
  public static int line3 = 2131362823;
  
  public static int linear = 2131362824;
  
  public static int listMode = 2131362830;
  
  public static int list_item = 2131362838;
  
  /**
   * This is a tag-style key that names a layer. Its value has no relation to the layer order.
   */
  public static int lottie_layer_name = 2131362873;
  
  public static int m3_side_sheet = 2131362875;
  
  public static int marquee = 2131362890;
  
  public static int masked = 2131362891;
  
  public static int match_constraint = 2131362892;
  
  public static int match_parent = 2131362893;
  
  public static int matrix = 2131362914;
  
  public static int media_actions = 2131363161;
  
  public static int message = 2131363167;
  
  public static int middle = 2131363182;
  
  public static int mini = 2131363183;
  
  public static int motion_base = 2131363191;
  
  public static int mtrl_anchor_parent = 2131363193;
  
  public static int multiply = 2131363220;
  
  public static int nav_controller_view_tag = 2131363233;
  
  public static int navigation_bar_item_active_indicator_view = 2131363234;
  
  public static int navigation_bar_item_icon_container = 2131363235;
  
  public static int navigation_bar_item_icon_view = 2131363236;
  
  public static int navigation_bar_item_labels_group = 2131363237;
  
  public static int navigation_bar_item_large_label_view = 2131363238;
  
  public static int navigation_bar_item_small_label_view = 2131363239;
  
  public static int navigation_header_container = 2131363240;
  
  public static int neverCompleteToEnd = 2131363243;
  
  public static int neverCompleteToStart = 2131363244;
  
  public static int noState = 2131363255;
  
  public static int none = 2131363261;
  
  public static int normal = 2131363262;
  
  public static int north = 2131363263;
  
  public static int notification_background = 2131363266;
  
  public static int notification_main_column = 2131363267;
  
  public static int notification_main_column_container = 2131363268;
  
  public static int off = 2131363279;
  
  public static int on = 2131363286;
  
  public static int open_search_bar_text_view = 2131363300;
  
  public static int open_search_view_background = 2131363301;
  
  public static int open_search_view_clear_button = 2131363302;
  
  public static int open_search_view_content_container = 2131363303;
  
  public static int open_search_view_divider = 2131363304;
  
  public static int open_search_view_dummy_toolbar = 2131363305;
  
  public static int open_search_view_edit_text = 2131363306;
  
  public static int open_search_view_header_container = 2131363307;
  
  public static int open_search_view_root = 2131363308;
  
  public static int open_search_view_scrim = 2131363309;
  
  public static int open_search_view_search_prefix = 2131363310;
  
  public static int open_search_view_status_bar_spacer = 2131363311;
  
  public static int open_search_view_toolbar = 2131363312;
  
  public static int open_search_view_toolbar_container = 2131363313;
  
  public static int outline = 2131363330;
  
  public static int outward = 2131363331;
  
  public static int overshoot = 2131363332;
  
  public static int packed = 2131363333;
  
  public static int parallax = 2131363334;
  
  public static int parentPanel = 2131363336;
  
  public static int parentRelative = 2131363337;
  
  public static int parent_matrix = 2131363338;
  
  public static int path = 2131363342;
  
  public static int pathRelative = 2131363343;
  
  public static int percent = 2131363362;
  
  public static int pin = 2131363375;
  
  public static int position = 2131363395;
  
  public static int postLayout = 2131363398;
  
  public static int pressed = 2131363403;
  
  public static int progress_circular = 2131363440;
  
  public static int progress_horizontal = 2131363441;
  
  public static int radial = 2131363471;
  
  public static int radio = 2131363472;
  
  public static int rectangles = 2131363490;
  
  /**
   * report_drawn is a key stored on a view, not a layout target. Setting it twice on the same view
   * replaces the earlier object.
   */
  public static int report_drawn = 2131363513;
  
  public static int restart = 2131363520;
  
  public static int reverse = 2131363523;
  
  public static int reverseSawtooth = 2131363524;
  
  public static int right = 2131363526;
  
  public static int rightToLeft = 2131363529;
  
  public static int right_icon = 2131363530;
  
  public static int right_side = 2131363531;
  
  public static int right_to_left = 2131363532;
  
  public static int rounded = 2131363534;
  
  public static int save_non_transition_alpha = 2131363549;
  
  public static int save_overlay_view = 2131363550;
  
  public static int sawtooth = 2131363570;
  
  public static int scale = 2131363571;
  
  public static int screen = 2131363575;
  
  public static int scrollIndicatorDown = 2131363577;
  
  public static int scrollIndicatorUp = 2131363578;
  
  public static int scrollView = 2131363579;
  
  public static int scrollable = 2131363585;
  
  public static int search_badge = 2131363595;
  
  public static int search_bar = 2131363596;
  
  public static int search_button = 2131363597;
  
  public static int search_close_btn = 2131363598;
  
  public static int search_edit_frame = 2131363599;
  
  public static int search_go_btn = 2131363601;
  
  public static int search_mag_icon = 2131363602;
  
  public static int search_plate = 2131363603;
  
  public static int search_src_text = 2131363605;
  
  public static int search_voice_btn = 2131363606;
  
  public static int select_dialog_listview = 2131363616;
  
  public static int selected = 2131363617;
  
  public static int selection_type = 2131363625;
  
  public static int shortcut = 2131363641;
  
  public static int sin = 2131363655;
  
  public static int skipped = 2131363661;
  
  public static int slide = 2131363662;
  
  public static int snackbar_action = 2131363668;
  
  public static int snackbar_text = 2131363669;
  
  public static int software = 2131363672;
  
  public static int south = 2131363675;
  
  public static int spacer = 2131363679;
  
  public static int spline = 2131363685;
  
  public static int split_action_bar = 2131363686;
  
  public static int spread = 2131363688;
  
  public static int spread_inside = 2131363689;
  
  public static int spring = 2131363690;
  
  public static int square = 2131363692;
  
  public static int src_atop = 2131363693;
  
  public static int src_in = 2131363694;
  
  public static int src_over = 2131363695;
  
  public static int standard = 2131363696;
  
  public static int start = 2131363699;
  
  public static int startHorizontal = 2131363701;
  
  public static int startToEnd = 2131363703;
  
  public static int startVertical = 2131363704;
  
  public static int staticLayout = 2131363705;
  
  public static int staticPostLayout = 2131363706;
  
  public static int status_bar_latest_event_content = 2131363712;
  
  public static int stop = 2131363715;
  
  public static int stretch = 2131363718;
  
  public static int submenuarrow = 2131363728;
  
  public static int submit_area = 2131363729;
  
  public static int successFeedbackView = 2131363733;
  
  public static int switchWidget = 2131363739;
  
  public static int tag = 2131363755;
  
  public static int time = 2131363911;
  
  public static int top = 2131363935;
  
  public static int topPanel = 2131363936;
  
  public static int top_to_bottom = 2131363938;
  
  public static int touch_outside = 2131363939;
  
  public static int triangle = 2131363960;
  
  public static int unchecked = 2131363974;
  
  public static int uniform = 2131363975;
  
  public static int unlabeled = 2131363977;
  
  public static int up = 2131363978;
  
  /**
   * view_offset_helper (2131364066) is declared before vertical (2131364051) and vertical_only
   * (2131364052), although its value is higher. Any ordering of ids must sort by value, never by
   * line.
   */
  public static int view_offset_helper = 2131364066;
  
  public static int vertical = 2131364051;
  
  public static int vertical_only = 2131364052;
  
  public static int view_transition = 2131364078;
  
  public static int visible = 2131364084;
  
  public static int west = 2131364088;
  
  public static int wide = 2131364090;
  
  /**
   * withinBounds is 2131364094 and with_icon, declared after it, is 2131364093. Names that look
   * alike do not mean adjacent or ordered values, so match each one on its own.
   */
  public static int withinBounds = 2131364094;
  
  public static int with_icon = 2131364093;
  
  public static int wrap = 2131364097;
  
  public static int wrap_content = 2131364098;
  
  public static int wrap_content_constrained = 2131364099;
  
  /**
   * x_left (2131364102) and x_right (2131364103) are the two largest ids in this class. A loop
   * that needs the highest value should compute the maximum rather than take the last field.
   */
  public static int x_left = 2131364102;
  
  public static int x_right = 2131364103;
	}

/**
 * Layout resource IDs. Each value packs three parts: 0x7f is the application package, 0x0d is the
 * layout type, and the low 16 bits are the entry index, so 0x7f0d0022 is layout entry 34. The
 * values must match the compiled resource table. Changing one by hand makes inflation load a
 * different layout or fail to find one. The fields are not final, so they cannot be switch case
 * labels; compare them with if/else instead.
 */
	public static final class layout {
    /**
     * Entries are sorted by name, and the IDs rise in the same order. The numbers are assigned at
     * build time and may change between builds, so code should refer to the field and never store
     * the raw number.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * Numbering jumps here from 0x001b to 0x0022. Six entry indices belong to layouts not listed
     * in this class, so an entry's index is not its position in the list.
     */
    public static int activity_bottom_sheet = 0x7f0d0022;
    public static int activity_single_fragment = 0x7f0d0042;
    /**
     * The com_braze_ layouts form one unbroken run from 0x0050 through 0x006d, thirty entries with
     * no skipped indices.
     */
    public static int com_braze_captioned_image_card = 0x7f0d0050;
    public static int com_braze_captioned_image_content_card = 0x7f0d0051;
    public static int com_braze_content_cards = 0x7f0d0052;
    public static int com_braze_content_cards_activity = 0x7f0d0053;
    public static int com_braze_content_cards_empty = 0x7f0d0054;
    public static int com_braze_default_card = 0x7f0d0055;
    public static int com_braze_default_content_card = 0x7f0d0056;
    public static int com_braze_feed = 0x7f0d0057;
    public static int com_braze_feed_activity = 0x7f0d0058;
    public static int com_braze_feed_footer = 0x7f0d0059;
    public static int com_braze_feed_header = 0x7f0d005a;
    public static int com_braze_feed_read_indicator_holder = 0x7f0d005b;
    public static int com_braze_image_only_card = 0x7f0d005c;
    public static int com_braze_image_only_content_card = 0x7f0d005d;
    public static int com_braze_inappmessage_full = 0x7f0d005e;
    public static int com_braze_inappmessage_full_graphic = 0x7f0d005f;
    public static int com_braze_inappmessage_html = 0x7f0d0060;
    public static int com_braze_inappmessage_html_full = 0x7f0d0061;
    public static int com_braze_inappmessage_modal = 0x7f0d0062;
    public static int com_braze_inappmessage_modal_graphic = 0x7f0d0063;
    public static int com_braze_inappmessage_slideup = 0x7f0d0064;
    public static int com_braze_notification_inline_image = 0x7f0d0065;
    public static int com_braze_push_inline_image_constrained = 0x7f0d0066;
    public static int com_braze_push_story_one_image = 0x7f0d0067;
    public static int com_braze_short_news_card = 0x7f0d0068;
    public static int com_braze_short_news_content_card = 0x7f0d0069;
    public static int com_braze_stubbed_feed_image_view = 0x7f0d006a;
    public static int com_braze_text_announcement_card = 0x7f0d006b;
    public static int com_braze_text_announcement_content_card = 0x7f0d006c;
    public static int com_braze_webview_activity = 0x7f0d006d;
    public static int custom_dialog = 0x7f0d006e;
    /**
     * Another gap: going from 0x006e to 0x0082 skips nineteen indices.
     */
    public static int design_bottom_navigation_item = 0x7f0d0082;
    public static int design_bottom_sheet_dialog = 0x7f0d0083;
    public static int design_layout_snackbar = 0x7f0d0084;
    public static int design_layout_snackbar_include = 0x7f0d0085;
    public static int design_layout_tab_icon = 0x7f0d0086;
    public static int design_layout_tab_text = 0x7f0d0087;
    public static int design_menu_item_action_area = 0x7f0d0088;
    public static int design_navigation_item = 0x7f0d0089;
    public static int design_navigation_item_header = 0x7f0d008a;
    public static int design_navigation_item_separator = 0x7f0d008b;
    public static int design_navigation_item_subheader = 0x7f0d008c;
    public static int design_navigation_menu = 0x7f0d008d;
    public static int design_navigation_menu_item = 0x7f0d008e;
    public static int design_text_input_end_icon = 0x7f0d008f;
    public static int design_text_input_start_icon = 0x7f0d0090;
    public static int dialog_options = 0x7f0d0095;
    /**
     * dialog_options_v2 has its own ID and does not replace or alias dialog_options.
     */
    public static int dialog_options_v2 = 0x7f0d0096;
    public static int dialog_radio_options = 0x7f0d0097;
    /**
     * Index 0x0098 is skipped between dialog_radio_options and this entry.
     */
    public static int dialog_title_custom = 0x7f0d0099;
    /**
     * This is the widest gap shown: going from 0x0099 to 0x00f9 leaves out ninety-five indices.
     */
    public static int expand_button = 0x7f0d00f9;
    public static int full_screen_progress = 0x7f0d0167;
    public static int image_frame = 0x7f0d016c;
    public static int ime_base_split_test_activity = 0x7f0d016d;
    public static int ime_secondary_split_test_activity = 0x7f0d016e;
    public static int item_view_radio_option = 0x7f0d0180;
    public static int layout_certified_ad_label = 0x7f0d0184;
    /**
     * The m3_ dialog layouts and the mtrl_ ones further down have similar names but distinct IDs.
     * Passing one where the other is expected inflates a different view tree.
     */
    public static int m3_alert_dialog = 0x7f0d0190;
    public static int m3_alert_dialog_actions = 0x7f0d0191;
    public static int m3_alert_dialog_title = 0x7f0d0192;
    public static int m3_auto_complete_simple_item = 0x7f0d0193;
    public static int m3_side_sheet_dialog = 0x7f0d0194;
    public static int material_chip_input_combo = 0x7f0d01ce;
    public static int material_clock_display = 0x7f0d01cf;
    public static int material_clock_display_divider = 0x7f0d01d0;
    public static int material_clock_period_toggle = 0x7f0d01d1;
    public static int material_clock_period_toggle_land = 0x7f0d01d2;
    public static int material_clockface_textview = 0x7f0d01d3;
    public static int material_clockface_view = 0x7f0d01d4;
    public static int material_radial_view_group = 0x7f0d01d5;
    public static int material_textinput_timepicker = 0x7f0d01d6;
    public static int material_time_chip = 0x7f0d01d7;
    public static int material_time_input = 0x7f0d01d8;
    public static int material_timepicker = 0x7f0d01d9;
    public static int material_timepicker_dialog = 0x7f0d01da;
    public static int material_timepicker_textinput_display = 0x7f0d01db;
    public static int mtrl_alert_dialog = 0x7f0d021d;
    public static int mtrl_alert_dialog_actions = 0x7f0d021e;
    public static int mtrl_alert_dialog_title = 0x7f0d021f;
    public static int mtrl_alert_select_dialog_item = 0x7f0d0220;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d0221;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0222;
    public static int mtrl_auto_complete_simple_item = 0x7f0d0223;
    public static int mtrl_calendar_day = 0x7f0d0224;
    public static int mtrl_calendar_day_of_week = 0x7f0d0225;
    public static int mtrl_calendar_days_of_week = 0x7f0d0226;
    public static int mtrl_calendar_horizontal = 0x7f0d0227;
    public static int mtrl_calendar_month = 0x7f0d0228;
    public static int mtrl_calendar_month_labeled = 0x7f0d0229;
    public static int mtrl_calendar_month_navigation = 0x7f0d022a;
    public static int mtrl_calendar_months = 0x7f0d022b;
    public static int mtrl_calendar_vertical = 0x7f0d022c;
    public static int mtrl_calendar_year = 0x7f0d022d;
    public static int mtrl_layout_snackbar = 0x7f0d022e;
    public static int mtrl_layout_snackbar_include = 0x7f0d022f;
    public static int mtrl_navigation_rail_item = 0x7f0d0230;
    public static int mtrl_picker_actions = 0x7f0d0231;
    public static int mtrl_picker_dialog = 0x7f0d0232;
    public static int mtrl_picker_fullscreen = 0x7f0d0233;
    public static int mtrl_picker_header_dialog = 0x7f0d0234;
    public static int mtrl_picker_header_fullscreen = 0x7f0d0235;
    public static int mtrl_picker_header_selection_text = 0x7f0d0236;
    public static int mtrl_picker_header_title_text = 0x7f0d0237;
    public static int mtrl_picker_header_toggle = 0x7f0d0238;
    public static int mtrl_picker_text_input_date = 0x7f0d0239;
    public static int mtrl_picker_text_input_date_range = 0x7f0d023a;
    public static int mtrl_search_bar = 0x7f0d023b;
    public static int mtrl_search_view = 0x7f0d023c;
    /**
     * The notification_ layouts run without gaps from 0x0245 to 0x0253, fifteen entries.
     */
    public static int notification_action = 0x7f0d0245;
    public static int notification_action_tombstone = 0x7f0d0246;
    public static int notification_media_action = 0x7f0d0247;
    public static int notification_media_cancel_action = 0x7f0d0248;
    public static int notification_template_big_media = 0x7f0d0249;
    public static int notification_template_big_media_custom = 0x7f0d024a;
    public static int notification_template_big_media_narrow = 0x7f0d024b;
    public static int notification_template_big_media_narrow_custom = 0x7f0d024c;
    public static int notification_template_custom_big = 0x7f0d024d;
    public static int notification_template_icon_group = 0x7f0d024e;
    public static int notification_template_lines_media = 0x7f0d024f;
    public static int notification_template_media = 0x7f0d0250;
    public static int notification_template_media_custom = 0x7f0d0251;
    public static int notification_template_part_chronometer = 0x7f0d0252;
    public static int notification_template_part_time = 0x7f0d0253;
    /**
     * The preference layouts run without gaps from 0x025d to 0x026c, sixteen entries.
     */
    public static int preference = 0x7f0d025d;
    public static int preference_category = 0x7f0d025e;
    public static int preference_category_material = 0x7f0d025f;
    public static int preference_dialog_edittext = 0x7f0d0260;
    public static int preference_dropdown = 0x7f0d0261;
    public static int preference_dropdown_material = 0x7f0d0262;
    public static int preference_information = 0x7f0d0263;
    public static int preference_information_material = 0x7f0d0264;
    public static int preference_list_fragment = 0x7f0d0265;
    public static int preference_material = 0x7f0d0266;
    public static int preference_recyclerview = 0x7f0d0267;
    public static int preference_widget_checkbox = 0x7f0d0268;
    public static int preference_widget_seekbar = 0x7f0d0269;
    public static int preference_widget_seekbar_material = 0x7f0d026a;
    public static int preference_widget_switch = 0x7f0d026b;
    public static int preference_widget_switch_compat = 0x7f0d026c;
    public static int select_dialog_item_material = 0x7f0d0274;
    public static int select_dialog_multichoice_material = 0x7f0d0275;
    public static int select_dialog_singlechoice_material = 0x7f0d0276;
    public static int snackbar_composable = 0x7f0d0279;
    public static int support_simple_spinner_dropdown_item = 0x7f0d027b;
    public static int toolbar = 0x7f0d0286;
    public static int view_ad_price = 0x7f0d02ac;
    public static int view_confirmation = 0x7f0d02b3;
    public static int view_dialog_buttons = 0x7f0d02c3;
    public static int view_financed_ad_price = 0x7f0d02c5;
    public static int view_floating_text_button = 0x7f0d02c6;
    public static int view_homesearchbox = 0x7f0d02c8;
    public static int view_main_button = 0x7f0d02d1;
    public static int view_new_badge = 0x7f0d02d5;
    public static int view_new_empty_case = 0x7f0d02da;
    public static int view_option_list_row = 0x7f0d02de;
    public static int view_option_list_row_v2 = 0x7f0d02df;
    public static int view_searchbox = 0x7f0d02ea;
    public static int view_seller_profile_image = 0x7f0d02eb;
    public static int view_transaction_data_selector = 0x7f0d02f1;
    /**
     * The highest entry index shown is 0x02f2, which is 754.
     */
    public static int view_transparency_disclaimer = 0x7f0d02f2;
	}
}
