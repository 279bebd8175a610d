package com.alberio.ui.advertising.insurance;

public final class R {

	public final static class string {

		public static int abc_action_bar_home_description = 2131951621;

		public static int abc_action_bar_up_description = 2131951622;

		public static int abc_action_menu_overflow_description = 2131951623;

		public static int abc_action_mode_done = 2131951624;

		public static int abc_activity_chooser_view_see_all = 2131951625;

		public static int abc_activitychooserview_choose_application = 2131951626;

		public static int abc_capital_off = 2131951627;

		public static int abc_capital_on = 2131951628;

		public static int abc_menu_alt_shortcut_label = 2131951629;

		public static int abc_menu_ctrl_shortcut_label = 2131951630;

		public static int abc_menu_delete_shortcut_label = 2131951631;

		public static int abc_menu_enter_shortcut_label = 2131951632;

		public static int abc_menu_function_shortcut_label = 2131951633;

		public static int abc_menu_meta_shortcut_label = 2131951634;

		public static int abc_menu_shift_shortcut_label = 2131951635;

		public static int abc_menu_space_shortcut_label = 2131951636;

		public static int abc_menu_sym_shortcut_label = 2131951637;

		public static int abc_prepend_shortcut_label = 2131951638;

		public static int abc_search_hint = 2131951639;

		public static int abc_searchview_description_clear = 2131951640;

		public static int abc_searchview_description_query = 2131951641;

		public static int abc_searchview_description_search = 2131951642;

		public static int abc_searchview_description_submit = 2131951643;

		public static int abc_searchview_description_voice = 2131951644;

		public static int abc_shareactionprovider_share_with = 2131951645;

		public static int abc_shareactionprovider_share_with_application = 2131951646;

		public static int abc_toolbar_collapse_description = 2131951647;

		public static int accept = 2131951648;

		public static int accept_terms_conditions = 2131951649;

		public static int accessibility_ad_photos = 2131951655;

		public static int accessibility_description_drag_icon = 2131951662;

		public static int accessibility_description_icon = 2131951663;

		public static int accessibility_edit = 2131951666;

		public static int accessibility_icon_back = 2131951667;

		public static int accessibility_icon_close = 2131951668;

		public static int accessibility_next_icon = 2131951669;

		public static int accessibility_profile_image = 2131951671;

		public static int accessibility_profile_online_badge = 2131951672;

		public static int allow = 2131951767;

		public static int androidx_startup = 2131951769;

		public static int app_name = 2131951770;

		public static int appbar_scrolling_view_behavior = 2131951779;

		public static int bottom_sheet_behavior = 2131951801;

		public static int bottomsheet_action_collapse = 2131951802;

		public static int bottomsheet_action_expand = 2131951803;

		public static int bottomsheet_action_expand_halfway = 2131951804;

		public static int bottomsheet_drag_handle_clicked = 2131951805;

		public static int bottomsheet_drag_handle_content_description = 2131951806;

		public static int button_ad_insertion_title = 2131951807;

		public static int call_notification_answer_action = 2131951814;

		public static int call_notification_answer_video_action = 2131951815;

		public static int call_notification_decline_action = 2131951816;

		public static int call_notification_hang_up_action = 2131951817;

		public static int call_notification_incoming_text = 2131951818;

		public static int call_notification_ongoing_text = 2131951819;

		public static int call_notification_screening_text = 2131951820;

		public static int cancel = 2131951821;

		public static int card_type_info_banner = 2131951826;

		public static int character_counter_content_description = 2131951862;

		public static int character_counter_overflowed_content_description = 2131951863;

		public static int character_counter_pattern = 2131951864;

		public static int checked = 2131951865;

		public static int choose_other_address_content_description = 2131951866;

		public static int clear_text_end_icon_content_description = 2131951870;

		public static int close_drawer = 2131951871;

		public static int close_sheet = 2131951872;

		public static int colored_number_view_negative_number_value = 2131951885;

		public static int colored_number_view_positive_number_value = 2131951886;

		public static int com_braze_feed_connection_error_body = 2131951888;

		public static int com_braze_feed_connection_error_title = 2131951889;

		public static int com_braze_feed_empty = 2131951890;

		public static int com_braze_image_is_read_tag_key = 2131951891;

		public static int com_braze_image_lru_cache_image_url_key = 2131951892;

		public static int com_braze_image_resize_tag_key = 2131951893;

		public static int com_braze_inappmessage_close_content_description = 2131951894;

		public static int com_braze_inappmessage_icon_content_description = 2131951895;

		public static int com_braze_inappmessage_image_content_description = 2131951896;

		public static int com_braze_inline_image_push_notification_header_divider_symbol = 2131951897;

		public static int common_google_play_services_enable_button = 2131951900;

		public static int common_google_play_services_enable_text = 2131951901;

		public static int common_google_play_services_enable_title = 2131951902;

		public static int common_google_play_services_install_button = 2131951903;

		public static int common_google_play_services_install_text = 2131951904;

		public static int common_google_play_services_install_title = 2131951905;

		public static int common_google_play_services_notification_channel_name = 2131951906;

		public static int common_google_play_services_notification_ticker = 2131951907;

		public static int common_google_play_services_unknown_issue = 2131951908;

		public static int common_google_play_services_unsupported_text = 2131951909;

		public static int common_google_play_services_update_button = 2131951910;

		public static int common_google_play_services_update_text = 2131951911;

		public static int common_google_play_services_update_title = 2131951912;

		public static int common_google_play_services_updating_text = 2131951913;

		public static int common_google_play_services_wear_update_text = 2131951914;

		public static int common_open_on_phone = 2131951915;

		public static int common_photo_upload_mode_camera = 2131951916;

		public static int common_photo_upload_mode_gallery = 2131951917;

		public static int common_photo_upload_pta_mode_camera = 2131951918;

		public static int common_photo_upload_pta_mode_gallery = 2131951919;

		public static int common_signin_button_text = 2131951920;

		public static int common_signin_button_text_long = 2131951921;

		public static int composables_accessibility_icon_close = 2131951922;

		public static int composables_banner_cancel = 2131951923;

		public static int composables_banner_ok = 2131951924;

		public static int composables_my_composables_title = 2131951925;

		public static int composables_placeholder_badge = 2131951926;

		public static int composables_placeholder_description = 2131951927;

		public static int composables_placeholder_title = 2131951928;

		public static int connection_error = 2131951930;

		public static int copy = 2131951950;

		public static int default_error_message = 2131951976;

		public static int default_popup_window_title = 2131951977;

		public static int detail_multi_province = 2131951993;

		public static int detail_multi_province_all_provinces = 2131951994;

		public static int detail_multi_province_basic_subtitle = 2131951995;

		public static int detail_multi_province_description = 2131951996;

		public static int detail_multi_province_see_all = 2131951997;

		public static int detail_multi_province_see_less = 2131951998;

		public static int detail_multi_province_subtitle = 2131951999;

		public static int dialog_action_apply = 2131952003;

		public static int dialog_action_retry = 2131952006;

		public static int dialog_action_retry_clicking_anywhere = 2131952007;

		public static int dialog_button_accept = 2131952008;

		public static int dialog_button_cancel = 2131952009;

		public static int dialog_button_close = 2131952010;

		public static int dialog_button_confirm = 2131952011;

		public static int dialog_button_delete = 2131952012;

		public static int dialog_button_no = 2131952014;

		public static int dialog_button_no_thanks = 2131952015;

		public static int dialog_button_ok = 2131952016;

		public static int dialog_button_update_now = 2131952019;

		public static int dialog_button_yes = 2131952020;

		public static int dialog_message_connection_error = 2131952041;

		public static int dialog_message_generic_error = 2131952046;

		public static int dialog_message_logout_confirmation = 2131952054;

		public static int dialog_message_update_app = 2131952062;

		public static int dialog_title_logout_confirmation = 2131952070;

		public static int dialog_title_warning = 2131952080;

		public static int dropdown_menu = 2131952254;

		public static int error_a11y_label = 2131952275;

		public static int error_icon_content_description = 2131952279;

		public static int expand_button_title = 2131952299;

		public static int exposed_dropdown_menu_content_description = 2131952300;

		public static int fab_transformation_scrim_behavior = 2131952301;

		public static int fab_transformation_sheet_behavior = 2131952302;

		public static int fcm_fallback_notification_channel_label = 2131952307;

		public static int field_phone_placeholder = 2131952308;

		public static int gallery_item_description = 2131952356;

		public static int gallery_picker_action_open_camera = 2131952357;

		public static int gallery_picker_buton_dialog_close = 2131952358;

		public static int gallery_picker_error_camera_permission = 2131952359;

		public static int gallery_picker_error_storage_permission = 2131952360;

		public static int gallery_picker_error_taking_picture = 2131952361;

		public static int gallery_picker_folder_all_pictures = 2131952362;

		public static int gallery_picker_folders_header = 2131952363;

		public static int gallery_picker_image_selection_limit = 2131952364;

		public static int gallery_picker_image_selection_limit_from_camera = 2131952365;

		public static int gallery_picker_item_description = 2131952366;

		public static int gallery_picker_item_header = 2131952367;

		public static int gallery_picker_no_images_found = 2131952368;

		public static int gallery_picker_reselect_allowed_media_btn = 2131952369;

		public static int gallery_picker_reselect_allowed_media_prompt = 2131952370;

		public static int gallery_picker_title = 2131952371;

		public static int google_maps_key = 2131952378;

		public static int hello_world = 2131952380;

		public static int hide_bottom_view_on_scroll_behavior = 2131952382;

		public static int home_hint_homesearchview = 2131952395;

		public static int home_hint_search_box = 2131952396;

		public static int icon_category_picker_total_results = 2131952402;

		public static int icon_content_description = 2131952403;

		public static int in_progress = 2131952408;

		public static int indeterminate = 2131952409;

		public static int insurance_card_auto_caravan_label = 2131952410;

		public static int insurance_card_bus_label = 2131952411;

		public static int insurance_card_button = 2131952412;

		public static int insurance_card_car_label = 2131952413;

		public static int insurance_card_caravan_label = 2131952414;

		public static int insurance_card_description = 2131952415;

		public static int insurance_card_motorbike_label = 2131952416;

		public static int insurance_card_off_road_label = 2131952417;

		public static int insurance_card_title = 2131952418;

		public static int insurance_card_truck_label = 2131952419;

		public static int insurance_card_van_label = 2131952420;

		public static int insurance_card_vehicle_label = 2131952421;

		public static int item_all_categories = 2131952428;

		public static int item_view_role_description = 2131952433;

		public static int label_accept = 2131952530;

		public static int label_all_from_category = 2131952542;

		public static int label_all_spain = 2131952543;

		public static int label_back = 2131952552;

		public static int label_buy = 2131952555;

		public static int label_call = 2131952557;

		public static int label_cancel = 2131952558;

		public static int label_certified = 2131952562;

		public static int label_close = 2131952563;

		public static int label_confirm = 2131952564;

		public static int label_continue = 2131952570;

		public static int label_delete = 2131952579;

		public static int label_exit = 2131952586;

		public static int label_location_filter_not_present = 2131952610;

		public static int label_message = 2131952619;

		public static int label_new = 2131952624;

		public static int label_no = 2131952628;

		public static int label_ok = 2131952634;

		public static int label_price_cash = 2131952638;

		public static int label_price_financed = 2131952639;

		public static int label_province_of = 2131952640;

		public static int label_reserved = 2131952650;

		public static int label_retry = 2131952651;

		public static int label_send = 2131952653;

		public static int label_sorted_by_boat_length = 2131952668;

		public static int label_sorted_by_car_kilometers = 2131952669;

		public static int label_sorted_by_cheapest = 2131952670;

		public static int label_sorted_by_date = 2131952671;

		public static int label_sorted_by_distance = 2131952672;

		public static int label_sorted_by_most_expensive = 2131952673;

		public static int label_sorted_by_newest = 2131952674;

		public static int label_sorted_by_oldest = 2131952675;

		public static int label_sorted_by_relevance = 2131952676;

		public static int label_sorted_by_square_meters = 2131952677;

		public static int label_sorted_by_tractor_kilometers = 2131952678;

		public static int label_tap_to_try_again = 2131952681;

		public static int label_terms_more_info = 2131952682;

		public static int label_vat_included = 2131952690;

		public static int m3_exceed_max_badge_text_suffix = 2131952759;

		public static int m3_ref_typeface_brand_medium = 2131952760;

		public static int m3_ref_typeface_brand_regular = 2131952761;

		public static int m3_ref_typeface_plain_medium = 2131952762;

		public static int m3_ref_typeface_plain_regular = 2131952763;

		public static int m3_sys_motion_easing_emphasized = 2131952764;

		public static int m3_sys_motion_easing_emphasized_accelerate = 2131952765;

		public static int m3_sys_motion_easing_emphasized_decelerate = 2131952766;

		public static int m3_sys_motion_easing_emphasized_path_data = 2131952767;

		public static int m3_sys_motion_easing_legacy = 2131952768;

		public static int m3_sys_motion_easing_legacy_accelerate = 2131952769;

		public static int m3_sys_motion_easing_legacy_decelerate = 2131952770;

		public static int m3_sys_motion_easing_linear = 2131952771;

		public static int m3_sys_motion_easing_standard = 2131952772;

		public static int m3_sys_motion_easing_standard_accelerate = 2131952773;

		public static int m3_sys_motion_easing_standard_decelerate = 2131952774;

		public static int material_clock_display_divider = 2131952824;

		public static int material_clock_toggle_content_description = 2131952825;

		public static int material_hour_24h_suffix = 2131952826;

		public static int material_hour_selection = 2131952827;

		public static int material_hour_suffix = 2131952828;

		public static int material_minute_selection = 2131952829;

		public static int material_minute_suffix = 2131952830;

		public static int material_motion_easing_accelerated = 2131952831;

		public static int material_motion_easing_decelerated = 2131952832;

		public static int material_motion_easing_emphasized = 2131952833;

		public static int material_motion_easing_linear = 2131952834;

		public static int material_motion_easing_standard = 2131952835;

		public static int material_slider_range_end = 2131952836;

		public static int material_slider_range_start = 2131952837;

		public static int material_slider_value = 2131952838;

		public static int material_timepicker_am = 2131952839;

		public static int material_timepicker_clock_mode_description = 2131952840;

		public static int material_timepicker_hour = 2131952841;

		public static int material_timepicker_minute = 2131952842;

		public static int material_timepicker_pm = 2131952843;

		public static int material_timepicker_select_time = 2131952844;

		public static int material_timepicker_text_input_mode_description = 2131952845;

		public static int more_info = 2131953041;

		public static int mtrl_badge_numberless_content_description = 2131953042;

		public static int mtrl_checkbox_button_icon_path_checked = 2131953043;

		public static int mtrl_checkbox_button_icon_path_group_name = 2131953044;

		public static int mtrl_checkbox_button_icon_path_indeterminate = 2131953045;

		public static int mtrl_checkbox_button_icon_path_name = 2131953046;

		public static int mtrl_checkbox_button_path_checked = 2131953047;

		public static int mtrl_checkbox_button_path_group_name = 2131953048;

		public static int mtrl_checkbox_button_path_name = 2131953049;

		public static int mtrl_checkbox_button_path_unchecked = 2131953050;

		public static int mtrl_checkbox_state_description_checked = 2131953051;

		public static int mtrl_checkbox_state_description_indeterminate = 2131953052;

		public static int mtrl_checkbox_state_description_unchecked = 2131953053;

		public static int mtrl_chip_close_icon_content_description = 2131953054;

		public static int mtrl_exceed_max_badge_number_content_description = 2131953055;

		public static int mtrl_exceed_max_badge_number_suffix = 2131953056;

		public static int mtrl_picker_a11y_next_month = 2131953057;

		public static int mtrl_picker_a11y_prev_month = 2131953058;

		public static int mtrl_picker_announce_current_range_selection = 2131953059;

		public static int mtrl_picker_announce_current_selection = 2131953060;

		public static int mtrl_picker_announce_current_selection_none = 2131953061;

		public static int mtrl_picker_cancel = 2131953062;

		public static int mtrl_picker_confirm = 2131953063;

		public static int mtrl_picker_date_header_selected = 2131953064;

		public static int mtrl_picker_date_header_title = 2131953065;

		public static int mtrl_picker_date_header_unselected = 2131953066;

		public static int mtrl_picker_day_of_week_column_header = 2131953067;

		public static int mtrl_picker_end_date_description = 2131953068;

		public static int mtrl_picker_invalid_format = 2131953069;

		public static int mtrl_picker_invalid_format_example = 2131953070;

		public static int mtrl_picker_invalid_format_use = 2131953071;

		public static int mtrl_picker_invalid_range = 2131953072;

		public static int mtrl_picker_navigate_to_current_year_description = 2131953073;

		public static int mtrl_picker_navigate_to_year_description = 2131953074;

		public static int mtrl_picker_out_of_range = 2131953075;

		public static int mtrl_picker_range_header_only_end_selected = 2131953076;

		public static int mtrl_picker_range_header_only_start_selected = 2131953077;

		public static int mtrl_picker_range_header_selected = 2131953078;

		public static int mtrl_picker_range_header_title = 2131953079;

		public static int mtrl_picker_range_header_unselected = 2131953080;

		public static int mtrl_picker_save = 2131953081;

		public static int mtrl_picker_start_date_description = 2131953082;

		public static int mtrl_picker_text_input_date_hint = 2131953083;

		public static int mtrl_picker_text_input_date_range_end_hint = 2131953084;

		public static int mtrl_picker_text_input_date_range_start_hint = 2131953085;

		public static int mtrl_picker_text_input_day_abbr = 2131953086;

		public static int mtrl_picker_text_input_month_abbr = 2131953087;

		public static int mtrl_picker_text_input_year_abbr = 2131953088;

		public static int mtrl_picker_today_description = 2131953089;

		public static int mtrl_picker_toggle_to_calendar_input_mode = 2131953090;

		public static int mtrl_picker_toggle_to_day_selection = 2131953091;

		public static int mtrl_picker_toggle_to_text_input_mode = 2131953092;

		public static int mtrl_picker_toggle_to_year_selection = 2131953093;

		public static int mtrl_switch_thumb_group_name = 2131953094;

		public static int mtrl_switch_thumb_path_checked = 2131953095;

		public static int mtrl_switch_thumb_path_morphing = 2131953096;

		public static int mtrl_switch_thumb_path_name = 2131953097;

		public static int mtrl_switch_thumb_path_pressed = 2131953098;

		public static int mtrl_switch_thumb_path_unchecked = 2131953099;

		public static int mtrl_switch_track_decoration_path = 2131953100;

		public static int mtrl_switch_track_path = 2131953101;

		public static int mtrl_timepicker_cancel = 2131953102;

		public static int mtrl_timepicker_confirm = 2131953103;

		public static int navigation_menu = 2131953224;

		public static int new_insurance_card_title = 2131953260;

		public static int next = 2131953278;

		public static int no = 2131953279;

		public static int not_selected = 2131953283;

		public static int not_set = 2131953284;

		public static int notification_channel_messaging_description = 2131953285;

		public static int notification_channel_messaging_name = 2131953286;

		public static int notification_channel_news_description = 2131953287;

		public static int notification_channel_news_name = 2131953288;

		public static int notification_channel_purchase_updates_description = 2131953289;

		public static int notification_channel_purchase_updates_name = 2131953290;

		public static int notification_channel_saved_searches_description = 2131953291;

		public static int notification_channel_saved_searches_name = 2131953292;

		public static int notification_channel_suggestions_description = 2131953293;

		public static int notification_channel_suggestions_name = 2131953294;

		public static int notification_channel_tips_description = 2131953295;

		public static int notification_channel_tips_name = 2131953296;

		public static int off = 2131953307;

		public static int ok = 2131953428;

		public static int on = 2131953429;

		public static int password_toggle_content_description = 2131953460;

		public static int path_password_eye = 2131953461;

		public static int path_password_eye_mask_strike_through = 2131953462;

		public static int path_password_eye_mask_visible = 2131953463;

		public static int path_password_strike_through = 2131953464;

		public static int permissions_denied_go_to_preferences = 2131953553;

		public static int permissions_denied_message_camera = 2131953554;

		public static int permissions_denied_message_gallery = 2131953555;

		public static int permissions_denied_message_location = 2131953556;

		public static int permissions_denied_message_notifications = 2131953557;

		public static int permissions_rationale_message_camera = 2131953558;

		public static int permissions_rationale_message_gallery = 2131953559;

		public static int permissions_rationale_message_location = 2131953560;

		public static int permissions_rationale_message_notifications = 2131953561;

		public static int permissions_rationale_title = 2131953562;

		public static int preference_copied = 2131953591;

		public static int range_end = 2131953668;

		public static int range_start = 2131953669;

		public static int renew_error_default_message = 2131953702;

		public static int renew_error_default_title = 2131953703;

		public static int save = 2131953721;

		public static int saved_search_default_name = 2131953756;

		public static int saved_search_default_name_with_keyword = 2131953757;

		public static int saved_search_misc_name = 2131953765;

		public static int search_box_view_category_hint = 2131953766;

		public static int search_box_view_default_hint = 2131953767;

		public static int search_filter_boat_length_from = 2131953768;

		public static int search_filter_boat_length_to = 2131953769;

		public static int search_filter_certified = 2131953770;

		public static int search_filter_custom_zone = 2131953771;

		public static int search_filter_distance_to_beach = 2131953772;

		public static int search_filter_name_ad_type = 2131953773;

		public static int search_filter_name_all_seller_types = 2131953774;

		public static int search_filter_name_area_from = 2131953775;

		public static int search_filter_name_area_to = 2131953776;

		public static int search_filter_name_bathrooms_from = 2131953777;

		public static int search_filter_name_bathrooms_to = 2131953778;

		public static int search_filter_name_cash_price_from = 2131953779;

		public static int search_filter_name_cash_price_to = 2131953780;

		public static int search_filter_name_cc_from = 2131953781;

		public static int search_filter_name_cc_to = 2131953782;

		public static int search_filter_name_doors = 2131953783;

		public static int search_filter_name_financed_price_from = 2131953784;

		public static int search_filter_name_financed_price_to = 2131953785;

		public static int search_filter_name_km_from = 2131953786;

		public static int search_filter_name_km_to = 2131953787;

		public static int search_filter_name_location = 2131953788;

		public static int search_filter_name_power_from = 2131953789;

		public static int search_filter_name_power_to = 2131953790;

		public static int search_filter_name_price_from = 2131953791;

		public static int search_filter_name_price_to = 2131953792;

		public static int search_filter_name_rooms_from = 2131953793;

		public static int search_filter_name_rooms_to = 2131953794;

		public static int search_filter_name_seller_type = 2131953795;

		public static int search_filter_name_year_from = 2131953796;

		public static int search_filter_name_year_to = 2131953797;

		public static int search_filter_value_all = 2131953798;

		public static int search_filter_value_automatic = 2131953799;

		public static int search_filter_value_buyers = 2131953800;

		public static int search_filter_value_color_amarill = 2131953801;

		public static int search_filter_value_color_antracita = 2131953802;

		public static int search_filter_value_color_arena = 2131953803;

		public static int search_filter_value_color_azul = 2131953804;

		public static int search_filter_value_color_beig = 2131953805;

		public static int search_filter_value_color_bla = 2131953806;

		public static int search_filter_value_color_bronce = 2131953807;

		public static int search_filter_value_color_burdeo = 2131953808;

		public static int search_filter_value_color_celeste = 2131953809;

		public static int search_filter_value_color_champan = 2131953810;

		public static int search_filter_value_color_crema = 2131953811;

		public static int search_filter_value_color_dorad = 2131953812;

		public static int search_filter_value_color_granate = 2131953813;

		public static int search_filter_value_color_gri = 2131953814;

		public static int search_filter_value_color_lila = 2131953815;

		public static int search_filter_value_color_marron = 2131953816;

		public static int search_filter_value_color_morad = 2131953817;

		public static int search_filter_value_color_naranja = 2131953818;

		public static int search_filter_value_color_negr = 2131953819;

		public static int search_filter_value_color_oro = 2131953820;

		public static int search_filter_value_color_plat = 2131953821;

		public static int search_filter_value_color_roj = 2131953822;

		public static int search_filter_value_color_verde = 2131953823;

		public static int search_filter_value_color_violeta = 2131953824;

		public static int search_filter_value_item_condition_acceptable = 2131953825;

		public static int search_filter_value_item_condition_all_states = 2131953826;

		public static int search_filter_value_item_condition_almost_new = 2131953827;

		public static int search_filter_value_item_condition_bad_condition = 2131953828;

		public static int search_filter_value_item_condition_good_condition = 2131953829;

		public static int search_filter_value_item_condition_new = 2131953830;

		public static int search_filter_value_manual = 2131953831;

		public static int search_filter_value_offer = 2131953832;

		public static int search_filter_value_particulars = 2131953833;

		public static int search_filter_value_power_100 = 2131953834;

		public static int search_filter_value_power_150 = 2131953835;

		public static int search_filter_value_power_200 = 2131953836;

		public static int search_filter_value_power_250 = 2131953837;

		public static int search_filter_value_power_300 = 2131953838;

		public static int search_filter_value_power_400 = 2131953839;

		public static int search_filter_value_professionals = 2131953840;

		public static int search_filter_value_sellers = 2131953841;

		public static int search_filter_warranty = 2131953842;

		public static int search_menu_title = 2131953843;

		public static int searchbar_scrolling_view_behavior = 2131953856;

		public static int searchview_clear_text_content_description = 2131953857;

		public static int searchview_navigation_content_description = 2131953858;

		public static int selected = 2131953860;

		public static int share_ad = 2131953900;

		public static int share_ad_content = 2131953906;

		public static int share_ad_site = 2131953907;

		public static int share_ad_subject = 2131953908;

		public static int share_ad_text = 2131953909;

		public static int share_ad_title = 2131953910;

		public static int share_profile_subject = 2131953911;

		public static int share_profile_text = 2131953912;

		public static int share_profile_title = 2131953913;

		public static int side_sheet_accessibility_pane_title = 2131953928;

		public static int side_sheet_behavior = 2131953929;

		public static int skip = 2131953946;

		public static int spotlight_bottom_sheet_done = 2131953954;

		public static int spotlight_bottom_sheet_next = 2131953955;

		public static int spotlight_bottom_sheet_page = 2131953956;

		public static int status_bar_notification_info_overflow = 2131953963;

		public static int summary_collapsed_preference_list = 2131953970;

		public static int switch_role = 2131953971;

		public static int tab = 2131953976;

		public static int template_percent = 2131953978;

		public static int text_activity_export_bottom = 2131953981;

		public static int text_activity_export_bottom_colorized = 2131953982;

		public static int tooltip_description = 2131954003;

		public static int tooltip_label = 2131954004;

		public static int understood = 2131954083;

		public static int v7_preference_off = 2131954120;

		public static int v7_preference_on = 2131954121;

		public static int where = 2131954131;

		public static int yes = 2131954135;
	}
}
