package com.alberio.messaging;

public final class R
{
	public static final class string
	{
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
		public static int contact_template_predefined_message = 2131951936;
		public static int conversation_alert_url_not_valid_error = 2131951942;
		public static int conversation_header_cars_button = 2131951943;
		public static int conversation_header_cars_content = 2131951944;
		public static int conversation_header_cars_title = 2131951945;
		public static int conversation_personal_information_button = 2131951946;
		public static int conversation_personal_information_content = 2131951947;
		public static int conversation_personal_information_title = 2131951948;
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
		public static int integration_message_header_content_description = 2131952422;
		public static int integration_message_link_content_description = 2131952423;
		public static int integration_message_subtext_content_description = 2131952424;
		public static int integration_message_text_content_description = 2131952425;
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
		public static int mc_accessibility_camera = 2131952846;
		public static int mc_accessibility_edit_text_send_message = 2131952847;
		public static int mc_accessibility_location = 2131952848;
		public static int mc_accessibility_photos_documents = 2131952849;
		public static int mc_accessibility_selected = 2131952850;
		public static int mc_accessibility_send_message = 2131952851;
		public static int mc_accessibility_show_attachment_options = 2131952852;
		public static int mc_auto_reply_bar_selected_time_text = 2131952853;
		public static int mc_auto_reply_bar_text = 2131952854;
		public static int mc_auto_reply_error_fetch_message = 2131952855;
		public static int mc_auto_reply_error_save_message = 2131952856;
		public static int mc_auto_reply_from = 2131952857;
		public static int mc_auto_reply_message_default = 2131952858;
		public static int mc_auto_reply_message_hint = 2131952859;
		public static int mc_auto_reply_schedule_custom_hours_error = 2131952860;
		public static int mc_auto_reply_schedule_custom_hours_title = 2131952861;
		public static int mc_auto_reply_schedule_description = 2131952862;
		public static int mc_auto_reply_schedule_empty_timeframes_error = 2131952863;
		public static int mc_auto_reply_schedule_item_always_description = 2131952864;
		public static int mc_auto_reply_schedule_item_always_title = 2131952865;
		public static int mc_auto_reply_schedule_item_custom_description = 2131952866;
		public static int mc_auto_reply_schedule_item_custom_title = 2131952867;
		public static int mc_auto_reply_schedule_title = 2131952868;
		public static int mc_auto_reply_screen_title = 2131952869;
		public static int mc_auto_reply_select_time = 2131952870;
		public static int mc_auto_reply_submit = 2131952871;
		public static int mc_auto_reply_time_range_dialog_error_message = 2131952872;
		public static int mc_auto_reply_timeframe_selected_time_text = 2131952873;
		public static int mc_auto_reply_to = 2131952874;
		public static int mc_auto_reply_toggle_description = 2131952875;
		public static int mc_auto_reply_toggle_title = 2131952876;
		public static int mc_block_user = 2131952877;
		public static int mc_camera_attachment_provider_message = 2131952878;
		public static int mc_can_t_receive_or_send_messages = 2131952879;
		public static int mc_confirm_share_message_body = 2131952880;
		public static int mc_confirm_share_message_do_not_share_button = 2131952881;
		public static int mc_confirm_share_message_share_button = 2131952882;
		public static int mc_confirm_share_message_title = 2131952883;
		public static int mc_confirm_share_message_toolbar_title = 2131952884;
		public static int mc_connection_error_message = 2131952885;
		public static int mc_connectivity_error_message = 2131952886;
		public static int mc_conversation_error_loading_messages_subtitle = 2131952887;
		public static int mc_conversation_error_loading_messages_title = 2131952888;
		public static int mc_conversation_integration_auth_error = 2131952889;
		public static int mc_conversation_loading_error = 2131952890;
		public static int mc_conversation_message_attachment_downloading_error_content_description = 2131952891;
		public static int mc_conversation_message_copied_to_clipboard = 2131952892;
		public static int mc_conversation_message_delete_message_content_description = 2131952893;
		public static int mc_conversation_message_file_content_description = 2131952894;
		public static int mc_conversation_message_image_remaining_items = 2131952895;
		public static int mc_conversation_message_menu_copy = 2131952896;
		public static int mc_conversation_message_menu_forward = 2131952897;
		public static int mc_conversation_no_ad_title = 2131952898;
		public static int mc_conversation_tab_to_resend = 2131952899;
		public static int mc_conversation_trust_signals_member_since = 2131952900;
		public static int mc_conversation_trust_signals_status_online = 2131952901;
		public static int mc_conversation_unread_messages_indicator = 2131952902;
		public static int mc_conversation_user_online = 2131952903;
		public static int mc_conversation_write_your_text = 2131952904;
		public static int mc_default_notification_body = 2131952905;
		public static int mc_default_notification_inline_reply_hint = 2131952906;
		public static int mc_default_notification_title = 2131952907;
		public static int mc_delete_conversation_menu = 2131952908;
		public static int mc_device_offline = 2131952909;
		public static int mc_device_offline_error = 2131952910;
		public static int mc_device_offline_error_title = 2131952911;
		public static int mc_dialog_cancel = 2131952912;
		public static int mc_dialog_no = 2131952913;
		public static int mc_dialog_ok = 2131952914;
		public static int mc_dialog_yes = 2131952915;
		public static int mc_direct_reply_error = 2131952916;
		public static int mc_document_preview_document_exceed_limit = 2131952917;
		public static int mc_document_preview_document_exceeds_size_limit = 2131952918;
		public static int mc_document_preview_document_not_sent = 2131952919;
		public static int mc_document_preview_title = 2131952920;
		public static int mc_documents_attachment_provider_message = 2131952921;
		public static int mc_empty_inbox_content_description = 2131952922;
		public static int mc_error_block_not_available_when_integration_on_going = 2131952923;
		public static int mc_error_blocking_user = 2131952924;
		public static int mc_error_delete_not_available_when_integration_on_going = 2131952925;
		public static int mc_error_google_play_service_not_available = 2131952926;
		public static int mc_error_google_play_service_outdated = 2131952927;
		public static int mc_error_removing_conversation = 2131952928;
		public static int mc_error_selection_not_available_when_integration_on_going = 2131952929;
		public static int mc_error_unblocking_user = 2131952930;
		public static int mc_failed = 2131952931;
		public static int mc_file_attachment_provider_message = 2131952932;
		public static int mc_file_not_supported_error = 2131952933;
		public static int mc_file_opener_app_not_found = 2131952934;
		public static int mc_file_sharing_attachment_extension_type_mismatch_error = 2131952935;
		public static int mc_file_sharing_attachment_extension_type_mismatch_error_title = 2131952936;
		public static int mc_forward_message_confirmation_dialog_action = 2131952937;
		public static int mc_forward_message_confirmation_dialog_text = 2131952938;
		public static int mc_forward_message_confirmation_dialog_title = 2131952939;
		public static int mc_forward_message_conversations_exceed_limit = 2131952940;
		public static int mc_forward_message_input_text_hint = 2131952941;
		public static int mc_forward_message_title = 2131952942;
		public static int mc_gallery_attachment_provider_message = 2131952943;
		public static int mc_generic_error_message = 2131952944;
		public static int mc_highlight_default_text = 2131952945;
		public static int mc_inbox_auto_replies_settings = 2131952946;
		public static int mc_inbox_cancel_selection = 2131952947;
		public static int mc_inbox_conversation_has_been_removed = 2131952948;
		public static int mc_inbox_delete_bulk_conversations_dialog_message = 2131952949;
		public static int mc_inbox_delete_conversation_dialog_message = 2131952950;
		public static int mc_inbox_delete_menu = 2131952951;
		public static int mc_inbox_empty_inbox_subtitle = 2131952952;
		public static int mc_inbox_empty_inbox_title = 2131952953;
		public static int mc_inbox_error_blocking_user = 2131952954;
		public static int mc_inbox_error_loading_messages_subtitle = 2131952955;
		public static int mc_inbox_error_loading_messages_title = 2131952956;
		public static int mc_inbox_error_removing_conversation = 2131952957;
		public static int mc_inbox_item_last_message_preview = 2131952958;
		public static int mc_inbox_item_not_available = 2131952959;
		public static int mc_inbox_mark_all_conversations_as_read = 2131952960;
		public static int mc_inbox_mark_conversation_as_read = 2131952961;
		public static int mc_inbox_messages = 2131952962;
		public static int mc_inbox_more_menu = 2131952963;
		public static int mc_inbox_options_menu = 2131952964;
		public static int mc_inbox_preview_attachment = 2131952965;
		public static int mc_inbox_select_all = 2131952966;
		public static int mc_inbox_select_messages_menu = 2131952967;
		public static int mc_inbox_user_has_been_blocked = 2131952968;
		public static int mc_inbox_user_has_been_unblocked = 2131952969;
		public static int mc_integration_modal_dismiss_dialog_message = 2131952970;
		public static int mc_integration_modal_dismiss_dialog_negative = 2131952971;
		public static int mc_integration_modal_dismiss_dialog_positive = 2131952972;
		public static int mc_integration_modal_dismiss_dialog_title = 2131952973;
		public static int mc_location_attachment_provider_message = 2131952975;
		public static int mc_location_autocomplete_edit_text_hint = 2131952976;
		public static int mc_location_autocomplete_suggest_place_title = 2131952977;
		public static int mc_location_autocomplete_use_my_current_location = 2131952978;
		public static int mc_location_coordinates = 2131952979;
		public static int mc_location_marker_send_button = 2131952980;
		public static int mc_location_position_content_description = 2131952981;
		public static int mc_location_send_location_error = 2131952982;
		public static int mc_login_required_error_subtitle = 2131952983;
		public static int mc_login_required_error_title = 2131952984;
		public static int mc_mark_as_read = 2131952985;
		public static int mc_message_file_downloading = 2131952986;
		public static int mc_message_file_tap_to_download = 2131952987;
		public static int mc_message_file_text = 2131952988;
		public static int mc_message_preview = 2131952989;
		public static int mc_message_tap_to_open = 2131952990;
		public static int mc_message_view_sending = 2131952991;
		public static int mc_missing_write_permissions = 2131952992;
		public static int mc_notification_failed_message = 2131952993;
		public static int mc_notification_id_error_suffix = 2131952994;
		public static int mc_picture_opener_preview_image_content_description = 2131952995;
		public static int mc_picture_preview_image_content_description = 2131952996;
		public static int mc_picture_preview_image_exceed_limit = 2131952997;
		public static int mc_picture_preview_write_your_text = 2131952998;
		public static int mc_pictures_attachment_provider_message = 2131952999;
		public static int mc_reconnecting = 2131953000;
		public static int mc_report_user = 2131953001;
		public static int mc_report_user_additional_details_hint = 2131953002;
		public static int mc_report_user_additional_details_placeholder = 2131953003;
		public static int mc_report_user_reason_hint = 2131953004;
		public static int mc_report_user_reason_placeholder = 2131953005;
		public static int mc_report_user_required_field = 2131953006;
		public static int mc_report_user_required_field_error = 2131953007;
		public static int mc_report_user_submit = 2131953008;
		public static int mc_report_user_submit_result_dialog_block_button = 2131953009;
		public static int mc_report_user_submit_result_dialog_cancel_button = 2131953010;
		public static int mc_report_user_submit_result_dialog_error_message = 2131953011;
		public static int mc_report_user_submit_result_dialog_success_message = 2131953012;
		public static int mc_report_user_submit_result_dialog_success_message_block_user = 2131953013;
		public static int mc_report_user_submit_result_dialog_title = 2131953014;
		public static int mc_report_user_title = 2131953015;
		public static int mc_seen = 2131953016;
		public static int mc_sent = 2131953017;
		public static int mc_ui_timedisplay_today = 2131953018;
		public static int mc_ui_timedisplay_yesterday = 2131953019;
		public static int mc_unblock_user = 2131953020;
		public static int mc_undo_action = 2131953021;
		public static int mc_user_is_blocked = 2131953022;
		public static int mc_user_typing = 2131953023;
		public static int message_clipboard_label = 2131953033;
		public static int messaging_inbox_title = 2131953036;
		public static int messaging_notification_error_sending_message = 2131953037;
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
		public static int new_message_on_ma = 2131953261;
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
		public static int payment_and_delivery_accept_reject_generic_error = 2131953465;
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
		public static int places_autocomplete_clear_button = 2131953580;
		public static int places_autocomplete_label = 2131953581;
		public static int places_autocomplete_no_results_for_query = 2131953582;
		public static int places_autocomplete_search_hint = 2131953583;
		public static int places_cancel = 2131953584;
		public static int places_powered_by_google = 2131953585;
		public static int places_search_error = 2131953586;
		public static int places_try_again = 2131953587;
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
		public static int system_message_header_content_description = 2131953972;
		public static int system_message_link_content_description = 2131953973;
		public static int system_message_subtext_content_description = 2131953974;
		public static int system_message_text_content_description = 2131953975;
		public static int tab = 2131953976;
		public static int template_percent = 2131953978;
		public static int text_activity_export_bottom = 2131953981;
		public static int text_activity_export_bottom_colorized = 2131953982;
		public static int tooltip_description = 2131954003;
		public static int tooltip_label = 2131954004;
		public static int understood = 2131954083;
		public static int v7_preference_off = 2131954120;
		public static int v7_preference_on = 2131954121;
		public static int web_view_close_button_content_description = 2131954130;
		public static int where = 2131954131;
		public static int yes = 2131954135;
	}

/**
 * Each field is an Android layout resource ID, for use wherever a layout reference is expected,
 * such as inflating a view or setting content. An ID packs three parts: the top byte 0x7f is the
 * app package, the next byte 0x0d is the resource type shared by every entry here, and the low 16
 * bits are the entry index. For example, 0x7f0d01e3 is package 0x7f, type 0x0d, entry 0x01e3
 * (483). The IDs only have meaning against the resource table they were assigned with, so a value
 * must not be changed by hand or stored across builds as if it were stable.
 */
	public static final class layout {
  /**
   * The fields are static but not final, so they are not compile-time constants. A reference to
   * one is read at run time rather than inlined, and none of them can be used as a case label in a
   * switch statement; compare them with if/else instead.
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

  public static int activity_bottom_sheet = 0x7f0d0022;

  public static int activity_single_fragment = 0x7f0d0042;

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

  public static int dialog_options_v2 = 0x7f0d0096;

  public static int dialog_radio_options = 0x7f0d0097;

  public static int dialog_title_custom = 0x7f0d0099;

  public static int expand_button = 0x7f0d00f9;

  public static int fragment_messaging_inbox = 0x7f0d0151;

  public static int full_screen_progress = 0x7f0d0167;

  public static int gallery_picker_fragment = 0x7f0d0168;

  public static int gallery_picker_main_layout = 0x7f0d0169;

  public static int grid_item_gallery_folder_preview = 0x7f0d016a;

  public static int grid_item_gallery_thumbnail = 0x7f0d016b;

  public static int image_frame = 0x7f0d016c;

  public static int ime_base_split_test_activity = 0x7f0d016d;

  public static int ime_secondary_split_test_activity = 0x7f0d016e;

  public static int item_view_radio_option = 0x7f0d0180;

  public static int layout_certified_ad_label = 0x7f0d0184;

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

  public static int mc_auto_reply_configuration_fragment = 0x7f0d01dc;

  public static int mc_auto_reply_timeframe_dialog = 0x7f0d01dd;

  public static int mc_autoreply_timeframe_list_item = 0x7f0d01de;

  public static int mc_conversation_alert = 0x7f0d01df;

  public static int mc_conversation_alert_action = 0x7f0d01e0;

  public static int mc_conversation_anchor = 0x7f0d01e1;

  public static int mc_conversation_confirm_share_dialog = 0x7f0d01e2;

  public static int mc_conversation_fragment = 0x7f0d01e3;

  public static int mc_conversation_header = 0x7f0d01e4;

  public static int mc_conversation_integration_action_item = 0x7f0d01e5;

  public static int mc_conversation_integration_provider_item = 0x7f0d01e6;

  public static int mc_conversation_item_view_header = 0x7f0d01e7;

  public static int mc_conversation_login_required_view = 0x7f0d01e8;

  public static int mc_conversation_message_file_in = 0x7f0d01e9;

  public static int mc_conversation_message_file_out = 0x7f0d01ea;

  public static int mc_conversation_message_image = 0x7f0d01eb;

  public static int mc_conversation_message_template_item = 0x7f0d01ec;

  public static int mc_conversation_message_view_in = 0x7f0d01ed;

  public static int mc_conversation_message_view_out = 0x7f0d01ee;

  public static int mc_conversation_message_with_file_view_in = 0x7f0d01ef;

  public static int mc_conversation_message_with_file_view_out = 0x7f0d01f0;

  public static int mc_conversation_message_with_image_view_in = 0x7f0d01f1;

  public static int mc_conversation_message_with_image_view_out = 0x7f0d01f2;

  public static int mc_conversation_message_with_map_view_in = 0x7f0d01f3;

  public static int mc_conversation_message_with_map_view_out = 0x7f0d01f4;

  public static int mc_conversation_reply_layout = 0x7f0d01f5;

  public static int mc_conversation_toolbar = 0x7f0d01f6;

  public static int mc_conversation_trust_signals = 0x7f0d01f7;

  public static int mc_conversation_typing_indicator_footer = 0x7f0d01f8;

  public static int mc_conversation_unread_indicator = 0x7f0d01f9;

  public static int mc_conversation_user_blocked_view = 0x7f0d01fa;

  public static int mc_custom_item_view = 0x7f0d01fb;

  public static int mc_direct_reply_activity = 0x7f0d01fc;

  public static int mc_direct_reply_notification_message = 0x7f0d01fd;

  public static int mc_document_preview = 0x7f0d01fe;

  public static int mc_document_preview_item = 0x7f0d01ff;

  public static int mc_empty_conversation_fragment = 0x7f0d0200;

  public static int mc_forward_message_fragment = 0x7f0d0201;

  public static int mc_highlight_textview = 0x7f0d0202;

  public static int mc_inbox_content_view = 0x7f0d0203;

  public static int mc_inbox_dual_pane_fragment = 0x7f0d0204;

  public static int mc_inbox_empty_fragment = 0x7f0d0205;

  public static int mc_inbox_empty_view = 0x7f0d0206;

  public static int mc_inbox_error_layout = 0x7f0d0207;

  public static int mc_inbox_extra_toolbar = 0x7f0d0208;

  public static int mc_inbox_fragment = 0x7f0d0209;

  public static int mc_inbox_item_view = 0x7f0d020a;

  public static int mc_inbox_login_required_view = 0x7f0d020b;

  public static int mc_inbox_single_pane_fragment = 0x7f0d020c;

  public static int mc_integration_message = 0x7f0d020d;

  public static int mc_location_activity = 0x7f0d020e;

  public static int mc_location_autocomplete_item_view = 0x7f0d020f;

  public static int mc_location_autocomplete_view = 0x7f0d0210;

  public static int mc_location_map_view = 0x7f0d0211;

  public static int mc_location_marker_view = 0x7f0d0212;

  public static int mc_message_error_tap_to_retry = 0x7f0d0213;

  public static int mc_picture_item_indicator_preview = 0x7f0d0214;

  public static int mc_picture_opener_preview_activity = 0x7f0d0215;

  public static int mc_picture_preview = 0x7f0d0216;

  public static int mc_picture_preview_item = 0x7f0d0217;

  public static int mc_report_user_fragment = 0x7f0d0218;

  public static int mc_schedule_type_list_item = 0x7f0d0219;

  public static int mc_system_message = 0x7f0d021a;

  public static int mc_web_view_fragment = 0x7f0d021b;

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

  public static int places_autocomplete_activity = 0x7f0d0255;

  public static int places_autocomplete_fragment = 0x7f0d0256;

  public static int places_autocomplete_impl_error = 0x7f0d0257;

  public static int places_autocomplete_impl_fragment_fullscreen = 0x7f0d0258;

  public static int places_autocomplete_impl_fragment_overlay = 0x7f0d0259;

  public static int places_autocomplete_impl_powered_by_google = 0x7f0d025a;

  public static int places_autocomplete_impl_search_bar = 0x7f0d025b;

  public static int places_autocomplete_prediction = 0x7f0d025c;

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

  public static int selected_image_viewholder = 0x7f0d0277;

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

  public static int view_transparency_disclaimer = 0x7f0d02f2;
	}
}
