package com.alberio.core.invalidVersion;

import androidx.annotation.StringRes;

public final class R {
/**
 * Lookup table of string resource IDs that this package can refer to. Each field holds only an int
 * ID, not the text; the text comes from a call such as Resources.getString(id) or
 * Context.getString(id). The fields are static but not final, so they are not compile-time
 * constants. The compiler cannot inline them into callers, and they cannot be used as case labels
 * in a Java switch, so branch on them with if/else instead.
 */
    public static final class string {
	@StringRes
	public static int abc_action_bar_home_description = 2131951621;
	@StringRes
	public static int abc_action_bar_up_description = 2131951622;
	@StringRes
	public static int abc_action_menu_overflow_description = 2131951623;
	@StringRes
	public static int abc_action_mode_done = 2131951624;
	@StringRes
	public static int abc_activity_chooser_view_see_all = 2131951625;
	@StringRes
	public static int abc_activitychooserview_choose_application = 2131951626;
	@StringRes
	public static int abc_capital_off = 2131951627;
	@StringRes
	public static int abc_capital_on = 2131951628;
	@StringRes
	public static int abc_menu_alt_shortcut_label = 2131951629;
	@StringRes
	public static int abc_menu_ctrl_shortcut_label = 2131951630;
	@StringRes
	public static int abc_menu_delete_shortcut_label = 2131951631;
	@StringRes
	public static int abc_menu_enter_shortcut_label = 2131951632;
	@StringRes
	public static int abc_menu_function_shortcut_label = 2131951633;
	@StringRes
	public static int abc_menu_meta_shortcut_label = 2131951634;
	@StringRes
	public static int abc_menu_shift_shortcut_label = 2131951635;
	@StringRes
	public static int abc_menu_space_shortcut_label = 2131951636;
	@StringRes
	public static int abc_menu_sym_shortcut_label = 2131951637;
	@StringRes
	public static int abc_prepend_shortcut_label = 2131951638;
	@StringRes
	public static int abc_search_hint = 2131951639;
	@StringRes
	public static int abc_searchview_description_clear = 2131951640;
	@StringRes
	public static int abc_searchview_description_query = 2131951641;
	@StringRes
	public static int abc_searchview_description_search = 2131951642;
	@StringRes
	public static int abc_searchview_description_submit = 2131951643;
	@StringRes
	public static int abc_searchview_description_voice = 2131951644;
	@StringRes
	public static int abc_shareactionprovider_share_with = 2131951645;
	@StringRes
	public static int abc_shareactionprovider_share_with_application = 2131951646;
	@StringRes
	public static int abc_toolbar_collapse_description = 2131951647;
	/**
	 * Names are in alphabetical order, and their IDs rise with that order but skip numbers. For
	 * example, accept_terms_conditions is 2131951649 and accessibility_ad_photos is 2131951655.
	 * The next ID therefore can't be inferred from its neighbour; read it from the class.
	 */
	@StringRes
	public static int accept = 2131951648;
	@StringRes
	public static int accept_terms_conditions = 2131951649;
	@StringRes
	public static int accessibility_ad_photos = 2131951655;
	@StringRes
	public static int accessibility_description_drag_icon = 2131951662;
	@StringRes
	public static int accessibility_description_icon = 2131951663;
	@StringRes
	public static int accessibility_edit = 2131951666;
	@StringRes
	public static int accessibility_icon_back = 2131951667;
	@StringRes
	public static int accessibility_icon_close = 2131951668;
	@StringRes
	public static int accessibility_next_icon = 2131951669;
	@StringRes
	public static int accessibility_profile_image = 2131951671;
	@StringRes
	public static int accessibility_profile_online_badge = 2131951672;
	@StringRes
	public static int allow = 2131951767;
	@StringRes
	public static int androidx_startup = 2131951769;
	@StringRes
	public static int app_name = 2131951770;
	@StringRes
	public static int appbar_scrolling_view_behavior = 2131951779;
	@StringRes
	public static int bottom_sheet_behavior = 2131951801;
	@StringRes
	public static int bottomsheet_action_collapse = 2131951802;
	@StringRes
	public static int bottomsheet_action_expand = 2131951803;
	@StringRes
	public static int bottomsheet_action_expand_halfway = 2131951804;
	@StringRes
	public static int bottomsheet_drag_handle_clicked = 2131951805;
	@StringRes
	public static int bottomsheet_drag_handle_content_description = 2131951806;
	@StringRes
	public static int button_ad_insertion_title = 2131951807;
	@StringRes
	public static int call_notification_answer_action = 2131951814;
	@StringRes
	public static int call_notification_answer_video_action = 2131951815;
	@StringRes
	public static int call_notification_decline_action = 2131951816;
	@StringRes
	public static int call_notification_hang_up_action = 2131951817;
	@StringRes
	public static int call_notification_incoming_text = 2131951818;
	@StringRes
	public static int call_notification_ongoing_text = 2131951819;
	@StringRes
	public static int call_notification_screening_text = 2131951820;
	@StringRes
	public static int cancel = 2131951821;
	@StringRes
	public static int card_type_info_banner = 2131951826;
	@StringRes
	public static int character_counter_content_description = 2131951862;
	@StringRes
	public static int character_counter_overflowed_content_description = 2131951863;
	@StringRes
	public static int character_counter_pattern = 2131951864;
	@StringRes
	public static int checked = 2131951865;
	@StringRes
	public static int choose_other_address_content_description = 2131951866;
	@StringRes
	public static int clear_text_end_icon_content_description = 2131951870;
	@StringRes
	public static int close_drawer = 2131951871;
	@StringRes
	public static int close_sheet = 2131951872;
	@StringRes
	public static int colored_number_view_negative_number_value = 2131951885;
	@StringRes
	public static int colored_number_view_positive_number_value = 2131951886;
	@StringRes
	public static int com_braze_feed_connection_error_body = 2131951888;
	@StringRes
	public static int com_braze_feed_connection_error_title = 2131951889;
	@StringRes
	public static int com_braze_feed_empty = 2131951890;
	@StringRes
	public static int com_braze_image_is_read_tag_key = 2131951891;
	@StringRes
	public static int com_braze_image_lru_cache_image_url_key = 2131951892;
	@StringRes
	public static int com_braze_image_resize_tag_key = 2131951893;
	@StringRes
	public static int com_braze_inappmessage_close_content_description = 2131951894;
	@StringRes
	public static int com_braze_inappmessage_icon_content_description = 2131951895;
	@StringRes
	public static int com_braze_inappmessage_image_content_description = 2131951896;
	@StringRes
	public static int com_braze_inline_image_push_notification_header_divider_symbol = 2131951897;
	@StringRes
	public static int common_google_play_services_enable_button = 2131951900;
	@StringRes
	public static int common_google_play_services_enable_text = 2131951901;
	@StringRes
	public static int common_google_play_services_enable_title = 2131951902;
	@StringRes
	public static int common_google_play_services_install_button = 2131951903;
	@StringRes
	public static int common_google_play_services_install_text = 2131951904;
	@StringRes
	public static int common_google_play_services_install_title = 2131951905;
	@StringRes
	public static int common_google_play_services_notification_channel_name = 2131951906;
	@StringRes
	public static int common_google_play_services_notification_ticker = 2131951907;
	@StringRes
	public static int common_google_play_services_unknown_issue = 2131951908;
	@StringRes
	public static int common_google_play_services_unsupported_text = 2131951909;
	@StringRes
	public static int common_google_play_services_update_button = 2131951910;
	@StringRes
	public static int common_google_play_services_update_text = 2131951911;
	@StringRes
	public static int common_google_play_services_update_title = 2131951912;
	@StringRes
	public static int common_google_play_services_updating_text = 2131951913;
	@StringRes
	public static int common_google_play_services_wear_update_text = 2131951914;
	@StringRes
	public static int common_open_on_phone = 2131951915;
	@StringRes
	public static int common_photo_upload_mode_camera = 2131951916;
	@StringRes
	public static int common_photo_upload_mode_gallery = 2131951917;
	@StringRes
	public static int common_photo_upload_pta_mode_camera = 2131951918;
	@StringRes
	public static int common_photo_upload_pta_mode_gallery = 2131951919;
	@StringRes
	public static int common_signin_button_text = 2131951920;
	@StringRes
	public static int common_signin_button_text_long = 2131951921;
	@StringRes
	public static int composables_accessibility_icon_close = 2131951922;
	@StringRes
	public static int composables_banner_cancel = 2131951923;
	@StringRes
	public static int composables_banner_ok = 2131951924;
	@StringRes
	public static int composables_my_composables_title = 2131951925;
	@StringRes
	public static int composables_placeholder_badge = 2131951926;
	@StringRes
	public static int composables_placeholder_description = 2131951927;
	@StringRes
	public static int composables_placeholder_title = 2131951928;
	@StringRes
	public static int connection_error = 2131951930;
	@StringRes
	public static int copy = 2131951950;
	@StringRes
	public static int default_error_message = 2131951976;
	@StringRes
	public static int default_popup_window_title = 2131951977;
	@StringRes
	public static int detail_multi_province = 2131951993;
	@StringRes
	public static int detail_multi_province_all_provinces = 2131951994;
	@StringRes
	public static int detail_multi_province_basic_subtitle = 2131951995;
	@StringRes
	public static int detail_multi_province_description = 2131951996;
	@StringRes
	public static int detail_multi_province_see_all = 2131951997;
	@StringRes
	public static int detail_multi_province_see_less = 2131951998;
	@StringRes
	public static int detail_multi_province_subtitle = 2131951999;
	@StringRes
	public static int dialog_action_apply = 2131952003;
	@StringRes
	public static int dialog_action_retry = 2131952006;
	@StringRes
	public static int dialog_action_retry_clicking_anywhere = 2131952007;
	@StringRes
	public static int dialog_button_accept = 2131952008;
	@StringRes
	public static int dialog_button_cancel = 2131952009;
	@StringRes
	public static int dialog_button_close = 2131952010;
	@StringRes
	public static int dialog_button_confirm = 2131952011;
	@StringRes
	public static int dialog_button_delete = 2131952012;
	@StringRes
	public static int dialog_button_no = 2131952014;
	@StringRes
	public static int dialog_button_no_thanks = 2131952015;
	@StringRes
	public static int dialog_button_ok = 2131952016;
	@StringRes
	public static int dialog_button_update_now = 2131952019;
	@StringRes
	public static int dialog_button_yes = 2131952020;
	@StringRes
	public static int dialog_message_connection_error = 2131952041;
	@StringRes
	public static int dialog_message_generic_error = 2131952046;
	@StringRes
	public static int dialog_message_logout_confirmation = 2131952054;
	@StringRes
	public static int dialog_message_update_app = 2131952062;
	@StringRes
	public static int dialog_title_logout_confirmation = 2131952070;
	@StringRes
	public static int dialog_title_warning = 2131952080;
	@StringRes
	public static int dropdown_menu = 2131952254;
	@StringRes
	public static int error_a11y_label = 2131952275;
	@StringRes
	public static int error_icon_content_description = 2131952279;
	@StringRes
	public static int expand_button_title = 2131952299;
	@StringRes
	public static int exposed_dropdown_menu_content_description = 2131952300;
	@StringRes
	public static int fab_transformation_scrim_behavior = 2131952301;
	@StringRes
	public static int fab_transformation_sheet_behavior = 2131952302;
	@StringRes
	public static int fcm_fallback_notification_channel_label = 2131952307;
	@StringRes
	public static int field_phone_placeholder = 2131952308;
	@StringRes
	public static int gallery_item_description = 2131952356;
	@StringRes
	public static int gallery_picker_action_open_camera = 2131952357;
	@StringRes
	public static int gallery_picker_buton_dialog_close = 2131952358;
	@StringRes
	public static int gallery_picker_error_camera_permission = 2131952359;
	@StringRes
	public static int gallery_picker_error_storage_permission = 2131952360;
	@StringRes
	public static int gallery_picker_error_taking_picture = 2131952361;
	@StringRes
	public static int gallery_picker_folder_all_pictures = 2131952362;
	@StringRes
	public static int gallery_picker_folders_header = 2131952363;
	@StringRes
	public static int gallery_picker_image_selection_limit = 2131952364;
	@StringRes
	public static int gallery_picker_image_selection_limit_from_camera = 2131952365;
	@StringRes
	public static int gallery_picker_item_description = 2131952366;
	@StringRes
	public static int gallery_picker_item_header = 2131952367;
	@StringRes
	public static int gallery_picker_no_images_found = 2131952368;
	@StringRes
	public static int gallery_picker_reselect_allowed_media_btn = 2131952369;
	@StringRes
	public static int gallery_picker_reselect_allowed_media_prompt = 2131952370;
	@StringRes
	public static int gallery_picker_title = 2131952371;
	/**
	 * Like every other field here, this holds a resource ID, not the text of the string it names.
	 */
	@StringRes
	public static int google_maps_key = 2131952378;
	@StringRes
	public static int hello_world = 2131952380;
	@StringRes
	public static int hide_bottom_view_on_scroll_behavior = 2131952382;
	@StringRes
	public static int home_hint_homesearchview = 2131952395;
	@StringRes
	public static int home_hint_search_box = 2131952396;
	@StringRes
	public static int icon_category_picker_total_results = 2131952402;
	@StringRes
	public static int icon_content_description = 2131952403;
	@StringRes
	public static int in_progress = 2131952408;
	@StringRes
	public static int indeterminate = 2131952409;
	@StringRes
	public static int invalid_version_dialog_message = 2131952426;
	@StringRes
	public static int invalid_version_dialog_title = 2131952427;
	@StringRes
	public static int item_all_categories = 2131952428;
	@StringRes
	public static int item_view_role_description = 2131952433;
	@StringRes
	public static int label_accept = 2131952530;
	@StringRes
	public static int label_all_from_category = 2131952542;
	@StringRes
	public static int label_all_spain = 2131952543;
	@StringRes
	public static int label_back = 2131952552;
	@StringRes
	public static int label_buy = 2131952555;
	@StringRes
	public static int label_call = 2131952557;
	@StringRes
	public static int label_cancel = 2131952558;
	@StringRes
	public static int label_certified = 2131952562;
	@StringRes
	public static int label_close = 2131952563;
	@StringRes
	public static int label_confirm = 2131952564;
	@StringRes
	public static int label_continue = 2131952570;
	@StringRes
	public static int label_delete = 2131952579;
	@StringRes
	public static int label_exit = 2131952586;
	@StringRes
	public static int label_location_filter_not_present = 2131952610;
	@StringRes
	public static int label_message = 2131952619;
	@StringRes
	public static int label_new = 2131952624;
	@StringRes
	public static int label_no = 2131952628;
	@StringRes
	public static int label_ok = 2131952634;
	@StringRes
	public static int label_price_cash = 2131952638;
	@StringRes
	public static int label_price_financed = 2131952639;
	@StringRes
	public static int label_province_of = 2131952640;
	@StringRes
	public static int label_reserved = 2131952650;
	@StringRes
	public static int label_retry = 2131952651;
	@StringRes
	public static int label_send = 2131952653;
	@StringRes
	public static int label_sorted_by_boat_length = 2131952668;
	@StringRes
	public static int label_sorted_by_car_kilometers = 2131952669;
	@StringRes
	public static int label_sorted_by_cheapest = 2131952670;
	@StringRes
	public static int label_sorted_by_date = 2131952671;
	@StringRes
	public static int label_sorted_by_distance = 2131952672;
	@StringRes
	public static int label_sorted_by_most_expensive = 2131952673;
	@StringRes
	public static int label_sorted_by_newest = 2131952674;
	@StringRes
	public static int label_sorted_by_oldest = 2131952675;
	@StringRes
	public static int label_sorted_by_relevance = 2131952676;
	@StringRes
	public static int label_sorted_by_square_meters = 2131952677;
	@StringRes
	public static int label_sorted_by_tractor_kilometers = 2131952678;
	@StringRes
	public static int label_tap_to_try_again = 2131952681;
	@StringRes
	public static int label_terms_more_info = 2131952682;
	@StringRes
	public static int label_vat_included = 2131952690;
	@StringRes
	public static int m3_exceed_max_badge_text_suffix = 2131952759;
	@StringRes
	public static int m3_ref_typeface_brand_medium = 2131952760;
	@StringRes
	public static int m3_ref_typeface_brand_regular = 2131952761;
	@StringRes
	public static int m3_ref_typeface_plain_medium = 2131952762;
	@StringRes
	public static int m3_ref_typeface_plain_regular = 2131952763;
	@StringRes
	public static int m3_sys_motion_easing_emphasized = 2131952764;
	@StringRes
	public static int m3_sys_motion_easing_emphasized_accelerate = 2131952765;
	@StringRes
	public static int m3_sys_motion_easing_emphasized_decelerate = 2131952766;
	@StringRes
	public static int m3_sys_motion_easing_emphasized_path_data = 2131952767;
	@StringRes
	public static int m3_sys_motion_easing_legacy = 2131952768;
	@StringRes
	public static int m3_sys_motion_easing_legacy_accelerate = 2131952769;
	@StringRes
	public static int m3_sys_motion_easing_legacy_decelerate = 2131952770;
	@StringRes
	public static int m3_sys_motion_easing_linear = 2131952771;
	@StringRes
	public static int m3_sys_motion_easing_standard = 2131952772;
	@StringRes
	public static int m3_sys_motion_easing_standard_accelerate = 2131952773;
	@StringRes
	public static int m3_sys_motion_easing_standard_decelerate = 2131952774;
	@StringRes
	public static int material_clock_display_divider = 2131952824;
	@StringRes
	public static int material_clock_toggle_content_description = 2131952825;
	@StringRes
	public static int material_hour_24h_suffix = 2131952826;
	@StringRes
	public static int material_hour_selection = 2131952827;
	@StringRes
	public static int material_hour_suffix = 2131952828;
	@StringRes
	public static int material_minute_selection = 2131952829;
	@StringRes
	public static int material_minute_suffix = 2131952830;
	@StringRes
	public static int material_motion_easing_accelerated = 2131952831;
	@StringRes
	public static int material_motion_easing_decelerated = 2131952832;
	@StringRes
	public static int material_motion_easing_emphasized = 2131952833;
	@StringRes
	public static int material_motion_easing_linear = 2131952834;
	@StringRes
	public static int material_motion_easing_standard = 2131952835;
	@StringRes
	public static int material_slider_range_end = 2131952836;
	@StringRes
	public static int material_slider_range_start = 2131952837;
	@StringRes
	public static int material_slider_value = 2131952838;
	@StringRes
	public static int material_timepicker_am = 2131952839;
	@StringRes
	public static int material_timepicker_clock_mode_description = 2131952840;
	@StringRes
	public static int material_timepicker_hour = 2131952841;
	@StringRes
	public static int material_timepicker_minute = 2131952842;
	@StringRes
	public static int material_timepicker_pm = 2131952843;
	@StringRes
	public static int material_timepicker_select_time = 2131952844;
	@StringRes
	public static int material_timepicker_text_input_mode_description = 2131952845;
	@StringRes
	public static int more_info = 2131953041;
	@StringRes
	public static int mtrl_badge_numberless_content_description = 2131953042;
	@StringRes
	public static int mtrl_checkbox_button_icon_path_checked = 2131953043;
	@StringRes
	public static int mtrl_checkbox_button_icon_path_group_name = 2131953044;
	@StringRes
	public static int mtrl_checkbox_button_icon_path_indeterminate = 2131953045;
	@StringRes
	public static int mtrl_checkbox_button_icon_path_name = 2131953046;
	@StringRes
	public static int mtrl_checkbox_button_path_checked = 2131953047;
	@StringRes
	public static int mtrl_checkbox_button_path_group_name = 2131953048;
	@StringRes
	public static int mtrl_checkbox_button_path_name = 2131953049;
	@StringRes
	public static int mtrl_checkbox_button_path_unchecked = 2131953050;
	@StringRes
	public static int mtrl_checkbox_state_description_checked = 2131953051;
	@StringRes
	public static int mtrl_checkbox_state_description_indeterminate = 2131953052;
	@StringRes
	public static int mtrl_checkbox_state_description_unchecked = 2131953053;
	@StringRes
	public static int mtrl_chip_close_icon_content_description = 2131953054;
	@StringRes
	public static int mtrl_exceed_max_badge_number_content_description = 2131953055;
	@StringRes
	public static int mtrl_exceed_max_badge_number_suffix = 2131953056;
	@StringRes
	public static int mtrl_picker_a11y_next_month = 2131953057;
	@StringRes
	public static int mtrl_picker_a11y_prev_month = 2131953058;
	@StringRes
	public static int mtrl_picker_announce_current_range_selection = 2131953059;
	@StringRes
	public static int mtrl_picker_announce_current_selection = 2131953060;
	@StringRes
	public static int mtrl_picker_announce_current_selection_none = 2131953061;
	@StringRes
	public static int mtrl_picker_cancel = 2131953062;
	@StringRes
	public static int mtrl_picker_confirm = 2131953063;
	@StringRes
	public static int mtrl_picker_date_header_selected = 2131953064;
	@StringRes
	public static int mtrl_picker_date_header_title = 2131953065;
	@StringRes
	public static int mtrl_picker_date_header_unselected = 2131953066;
	@StringRes
	public static int mtrl_picker_day_of_week_column_header = 2131953067;
	@StringRes
	public static int mtrl_picker_end_date_description = 2131953068;
	@StringRes
	public static int mtrl_picker_invalid_format = 2131953069;
	@StringRes
	public static int mtrl_picker_invalid_format_example = 2131953070;
	@StringRes
	public static int mtrl_picker_invalid_format_use = 2131953071;
	@StringRes
	public static int mtrl_picker_invalid_range = 2131953072;
	@StringRes
	public static int mtrl_picker_navigate_to_current_year_description = 2131953073;
	@StringRes
	public static int mtrl_picker_navigate_to_year_description = 2131953074;
	@StringRes
	public static int mtrl_picker_out_of_range = 2131953075;
	@StringRes
	public static int mtrl_picker_range_header_only_end_selected = 2131953076;
	@StringRes
	public static int mtrl_picker_range_header_only_start_selected = 2131953077;
	@StringRes
	public static int mtrl_picker_range_header_selected = 2131953078;
	@StringRes
	public static int mtrl_picker_range_header_title = 2131953079;
	@StringRes
	public static int mtrl_picker_range_header_unselected = 2131953080;
	@StringRes
	public static int mtrl_picker_save = 2131953081;
	@StringRes
	public static int mtrl_picker_start_date_description = 2131953082;
	@StringRes
	public static int mtrl_picker_text_input_date_hint = 2131953083;
	@StringRes
	public static int mtrl_picker_text_input_date_range_end_hint = 2131953084;
	@StringRes
	public static int mtrl_picker_text_input_date_range_start_hint = 2131953085;
	@StringRes
	public static int mtrl_picker_text_input_day_abbr = 2131953086;
	@StringRes
	public static int mtrl_picker_text_input_month_abbr = 2131953087;
	@StringRes
	public static int mtrl_picker_text_input_year_abbr = 2131953088;
	@StringRes
	public static int mtrl_picker_today_description = 2131953089;
	@StringRes
	public static int mtrl_picker_toggle_to_calendar_input_mode = 2131953090;
	@StringRes
	public static int mtrl_picker_toggle_to_day_selection = 2131953091;
	@StringRes
	public static int mtrl_picker_toggle_to_text_input_mode = 2131953092;
	@StringRes
	public static int mtrl_picker_toggle_to_year_selection = 2131953093;
	@StringRes
	public static int mtrl_switch_thumb_group_name = 2131953094;
	@StringRes
	public static int mtrl_switch_thumb_path_checked = 2131953095;
	@StringRes
	public static int mtrl_switch_thumb_path_morphing = 2131953096;
	@StringRes
	public static int mtrl_switch_thumb_path_name = 2131953097;
	@StringRes
	public static int mtrl_switch_thumb_path_pressed = 2131953098;
	@StringRes
	public static int mtrl_switch_thumb_path_unchecked = 2131953099;
	@StringRes
	public static int mtrl_switch_track_decoration_path = 2131953100;
	@StringRes
	public static int mtrl_switch_track_path = 2131953101;
	@StringRes
	public static int mtrl_timepicker_cancel = 2131953102;
	@StringRes
	public static int mtrl_timepicker_confirm = 2131953103;
	@StringRes
	public static int navigation_menu = 2131953224;
	@StringRes
	public static int next = 2131953278;
	@StringRes
	public static int no = 2131953279;
	@StringRes
	public static int not_selected = 2131953283;
	@StringRes
	public static int not_set = 2131953284;
	@StringRes
	public static int notification_channel_messaging_description = 2131953285;
	@StringRes
	public static int notification_channel_messaging_name = 2131953286;
	@StringRes
	public static int notification_channel_news_description = 2131953287;
	@StringRes
	public static int notification_channel_news_name = 2131953288;
	@StringRes
	public static int notification_channel_purchase_updates_description = 2131953289;
	@StringRes
	public static int notification_channel_purchase_updates_name = 2131953290;
	@StringRes
	public static int notification_channel_saved_searches_description = 2131953291;
	@StringRes
	public static int notification_channel_saved_searches_name = 2131953292;
	@StringRes
	public static int notification_channel_suggestions_description = 2131953293;
	@StringRes
	public static int notification_channel_suggestions_name = 2131953294;
	@StringRes
	public static int notification_channel_tips_description = 2131953295;
	@StringRes
	public static int notification_channel_tips_name = 2131953296;
	@StringRes
	public static int off = 2131953307;
	@StringRes
	public static int ok = 2131953428;
	@StringRes
	public static int on = 2131953429;
	@StringRes
	public static int password_toggle_content_description = 2131953460;
	@StringRes
	public static int path_password_eye = 2131953461;
	@StringRes
	public static int path_password_eye_mask_strike_through = 2131953462;
	@StringRes
	public static int path_password_eye_mask_visible = 2131953463;
	@StringRes
	public static int path_password_strike_through = 2131953464;
	@StringRes
	public static int permissions_denied_go_to_preferences = 2131953553;
	@StringRes
	public static int permissions_denied_message_camera = 2131953554;
	@StringRes
	public static int permissions_denied_message_gallery = 2131953555;
	@StringRes
	public static int permissions_denied_message_location = 2131953556;
	@StringRes
	public static int permissions_denied_message_notifications = 2131953557;
	@StringRes
	public static int permissions_rationale_message_camera = 2131953558;
	@StringRes
	public static int permissions_rationale_message_gallery = 2131953559;
	@StringRes
	public static int permissions_rationale_message_location = 2131953560;
	@StringRes
	public static int permissions_rationale_message_notifications = 2131953561;
	@StringRes
	public static int permissions_rationale_title = 2131953562;
	@StringRes
	public static int preference_copied = 2131953591;
	@StringRes
	public static int range_end = 2131953668;
	@StringRes
	public static int range_start = 2131953669;
	@StringRes
	public static int renew_error_default_message = 2131953702;
	@StringRes
	public static int renew_error_default_title = 2131953703;
	@StringRes
	public static int save = 2131953721;
	@StringRes
	public static int saved_search_default_name = 2131953756;
	@StringRes
	public static int saved_search_default_name_with_keyword = 2131953757;
	@StringRes
	public static int saved_search_misc_name = 2131953765;
	@StringRes
	public static int search_box_view_category_hint = 2131953766;
	@StringRes
	public static int search_box_view_default_hint = 2131953767;
	@StringRes
	public static int search_filter_boat_length_from = 2131953768;
	@StringRes
	public static int search_filter_boat_length_to = 2131953769;
	@StringRes
	public static int search_filter_certified = 2131953770;
	@StringRes
	public static int search_filter_custom_zone = 2131953771;
	@StringRes
	public static int search_filter_distance_to_beach = 2131953772;
	@StringRes
	public static int search_filter_name_ad_type = 2131953773;
	@StringRes
	public static int search_filter_name_all_seller_types = 2131953774;
	@StringRes
	public static int search_filter_name_area_from = 2131953775;
	@StringRes
	public static int search_filter_name_area_to = 2131953776;
	@StringRes
	public static int search_filter_name_bathrooms_from = 2131953777;
	@StringRes
	public static int search_filter_name_bathrooms_to = 2131953778;
	@StringRes
	public static int search_filter_name_cash_price_from = 2131953779;
	@StringRes
	public static int search_filter_name_cash_price_to = 2131953780;
	@StringRes
	public static int search_filter_name_cc_from = 2131953781;
	@StringRes
	public static int search_filter_name_cc_to = 2131953782;
	@StringRes
	public static int search_filter_name_doors = 2131953783;
	@StringRes
	public static int search_filter_name_financed_price_from = 2131953784;
	@StringRes
	public static int search_filter_name_financed_price_to = 2131953785;
	@StringRes
	public static int search_filter_name_km_from = 2131953786;
	@StringRes
	public static int search_filter_name_km_to = 2131953787;
	@StringRes
	public static int search_filter_name_location = 2131953788;
	@StringRes
	public static int search_filter_name_power_from = 2131953789;
	@StringRes
	public static int search_filter_name_power_to = 2131953790;
	@StringRes
	public static int search_filter_name_price_from = 2131953791;
	@StringRes
	public static int search_filter_name_price_to = 2131953792;
	@StringRes
	public static int search_filter_name_rooms_from = 2131953793;
	@StringRes
	public static int search_filter_name_rooms_to = 2131953794;
	@StringRes
	public static int search_filter_name_seller_type = 2131953795;
	@StringRes
	public static int search_filter_name_year_from = 2131953796;
	@StringRes
	public static int search_filter_name_year_to = 2131953797;
	@StringRes
	public static int search_filter_value_all = 2131953798;
	@StringRes
	public static int search_filter_value_automatic = 2131953799;
	@StringRes
	public static int search_filter_value_buyers = 2131953800;
	@StringRes
	public static int search_filter_value_color_amarill = 2131953801;
	@StringRes
	public static int search_filter_value_color_antracita = 2131953802;
	@StringRes
	public static int search_filter_value_color_arena = 2131953803;
	@StringRes
	public static int search_filter_value_color_azul = 2131953804;
	@StringRes
	public static int search_filter_value_color_beig = 2131953805;
	@StringRes
	public static int search_filter_value_color_bla = 2131953806;
	@StringRes
	public static int search_filter_value_color_bronce = 2131953807;
	@StringRes
	public static int search_filter_value_color_burdeo = 2131953808;
	@StringRes
	public static int search_filter_value_color_celeste = 2131953809;
	@StringRes
	public static int search_filter_value_color_champan = 2131953810;
	@StringRes
	public static int search_filter_value_color_crema = 2131953811;
	@StringRes
	public static int search_filter_value_color_dorad = 2131953812;
	@StringRes
	public static int search_filter_value_color_granate = 2131953813;
	@StringRes
	public static int search_filter_value_color_gri = 2131953814;
	@StringRes
	public static int search_filter_value_color_lila = 2131953815;
	@StringRes
	public static int search_filter_value_color_marron = 2131953816;
	@StringRes
	public static int search_filter_value_color_morad = 2131953817;
	@StringRes
	public static int search_filter_value_color_naranja = 2131953818;
	@StringRes
	public static int search_filter_value_color_negr = 2131953819;
	@StringRes
	public static int search_filter_value_color_oro = 2131953820;
	@StringRes
	public static int search_filter_value_color_plat = 2131953821;
	@StringRes
	public static int search_filter_value_color_roj = 2131953822;
	@StringRes
	public static int search_filter_value_color_verde = 2131953823;
	@StringRes
	public static int search_filter_value_color_violeta = 2131953824;
	@StringRes
	public static int search_filter_value_item_condition_acceptable = 2131953825;
	@StringRes
	public static int search_filter_value_item_condition_all_states = 2131953826;
	@StringRes
	public static int search_filter_value_item_condition_almost_new = 2131953827;
	@StringRes
	public static int search_filter_value_item_condition_bad_condition = 2131953828;
	@StringRes
	public static int search_filter_value_item_condition_good_condition = 2131953829;
	@StringRes
	public static int search_filter_value_item_condition_new = 2131953830;
	@StringRes
	public static int search_filter_value_manual = 2131953831;
	@StringRes
	public static int search_filter_value_offer = 2131953832;
	@StringRes
	public static int search_filter_value_particulars = 2131953833;
	@StringRes
	public static int search_filter_value_power_100 = 2131953834;
	@StringRes
	public static int search_filter_value_power_150 = 2131953835;
	@StringRes
	public static int search_filter_value_power_200 = 2131953836;
	@StringRes
	public static int search_filter_value_power_250 = 2131953837;
	@StringRes
	public static int search_filter_value_power_300 = 2131953838;
	@StringRes
	public static int search_filter_value_power_400 = 2131953839;
	@StringRes
	public static int search_filter_value_professionals = 2131953840;
	@StringRes
	public static int search_filter_value_sellers = 2131953841;
	@StringRes
	public static int search_filter_warranty = 2131953842;
	@StringRes
	public static int search_menu_title = 2131953843;
	@StringRes
	public static int searchbar_scrolling_view_behavior = 2131953856;
	@StringRes
	public static int searchview_clear_text_content_description = 2131953857;
	@StringRes
	public static int searchview_navigation_content_description = 2131953858;
	@StringRes
	public static int selected = 2131953860;
	@StringRes
	public static int share_ad = 2131953900;
	@StringRes
	public static int share_ad_content = 2131953906;
	@StringRes
	public static int share_ad_site = 2131953907;
	@StringRes
	public static int share_ad_subject = 2131953908;
	@StringRes
	public static int share_ad_text = 2131953909;
	@StringRes
	public static int share_ad_title = 2131953910;
	@StringRes
	public static int share_profile_subject = 2131953911;
	@StringRes
	public static int share_profile_text = 2131953912;
	@StringRes
	public static int share_profile_title = 2131953913;
	@StringRes
	public static int side_sheet_accessibility_pane_title = 2131953928;
	@StringRes
	public static int side_sheet_behavior = 2131953929;
	@StringRes
	public static int skip = 2131953946;
	@StringRes
	public static int spotlight_bottom_sheet_done = 2131953954;
	@StringRes
	public static int spotlight_bottom_sheet_next = 2131953955;
	@StringRes
	public static int spotlight_bottom_sheet_page = 2131953956;
	@StringRes
	public static int status_bar_notification_info_overflow = 2131953963;
	@StringRes
	public static int summary_collapsed_preference_list = 2131953970;
	@StringRes
	public static int switch_role = 2131953971;
	@StringRes
	public static int tab = 2131953976;
	@StringRes
	public static int template_percent = 2131953978;
	@StringRes
	public static int text_activity_export_bottom = 2131953981;
	@StringRes
	public static int text_activity_export_bottom_colorized = 2131953982;
	@StringRes
	public static int tooltip_description = 2131954003;
	@StringRes
	public static int tooltip_label = 2131954004;
	@StringRes
	public static int understood = 2131954083;
	@StringRes
	public static int v7_preference_off = 2131954120;
	@StringRes
	public static int v7_preference_on = 2131954121;
	@StringRes
	public static int where = 2131954131;
	/**
	 * This has the highest value in the class, 2131954135, which is 0x7F1309D7. It still starts
	 * with 0x7F13, so every ID here falls between 0x7F130005 and 0x7F1309D7.
	 */
	@StringRes
	public static int yes = 2131954135;
    }
}
