package com.alberio.features.certifiedDetail;

public final class R {
/**
 * Each field holds an Android resource ID for a string, in the standard 0xPPTTEEEE layout. The top
 * byte 0x7f is the application package, the next byte 0x13 is the string type, and the low 16 bits
 * are the entry index. For example, 0x7f130005 is entry 5 of the string type.
 */
    public static final class string {
    /**
     * The fields are static but not final, so javac does not inline them as constants into
     * callers. Code that uses them reads the value at run time, which lets these IDs be renumbered
     * without recompiling the code that refers to them.
     */
    public static int abc_action_bar_home_description = 0x7f130005;
    public static int abc_action_bar_up_description = 0x7f130006;
    public static int abc_action_menu_overflow_description = 0x7f130007;
    public static int abc_action_mode_done = 0x7f130008;
    public static int abc_activity_chooser_view_see_all = 0x7f130009;
    public static int abc_activitychooserview_choose_application = 0x7f13000a;
    public static int abc_capital_off = 0x7f13000b;
    public static int abc_capital_on = 0x7f13000c;
    public static int abc_menu_alt_shortcut_label = 0x7f13000d;
    public static int abc_menu_ctrl_shortcut_label = 0x7f13000e;
    public static int abc_menu_delete_shortcut_label = 0x7f13000f;
    public static int abc_menu_enter_shortcut_label = 0x7f130010;
    public static int abc_menu_function_shortcut_label = 0x7f130011;
    public static int abc_menu_meta_shortcut_label = 0x7f130012;
    public static int abc_menu_shift_shortcut_label = 0x7f130013;
    public static int abc_menu_space_shortcut_label = 0x7f130014;
    public static int abc_menu_sym_shortcut_label = 0x7f130015;
    public static int abc_prepend_shortcut_label = 0x7f130016;
    public static int abc_search_hint = 0x7f130017;
    public static int abc_searchview_description_clear = 0x7f130018;
    public static int abc_searchview_description_query = 0x7f130019;
    public static int abc_searchview_description_search = 0x7f13001a;
    public static int abc_searchview_description_submit = 0x7f13001b;
    public static int abc_searchview_description_voice = 0x7f13001c;
    public static int abc_shareactionprovider_share_with = 0x7f13001d;
    public static int abc_shareactionprovider_share_with_application = 0x7f13001e;
    public static int abc_toolbar_collapse_description = 0x7f13001f;
    public static int accept = 0x7f130020;
    public static int accept_terms_conditions = 0x7f130021;
    /**
     * The accessibility_ strings are meant as content descriptions for screen readers. Dropping
     * one from a view leaves that control unlabelled when spoken.
     */
    public static int accessibility_ad_photos = 0x7f130027;
    public static int accessibility_description_drag_icon = 0x7f13002e;
    public static int accessibility_description_icon = 0x7f13002f;
    public static int accessibility_edit = 0x7f130032;
    public static int accessibility_icon_back = 0x7f130033;
    public static int accessibility_icon_close = 0x7f130034;
    public static int accessibility_next_icon = 0x7f130035;
    public static int accessibility_profile_image = 0x7f130037;
    public static int accessibility_profile_online_badge = 0x7f130038;
    public static int allow = 0x7f130097;
    public static int androidx_startup = 0x7f130099;
    public static int app_name = 0x7f13009a;
    public static int appbar_scrolling_view_behavior = 0x7f1300a3;
    public static int bottom_sheet_behavior = 0x7f1300b9;
    public static int bottomsheet_action_collapse = 0x7f1300ba;
    public static int bottomsheet_action_expand = 0x7f1300bb;
    public static int bottomsheet_action_expand_halfway = 0x7f1300bc;
    public static int bottomsheet_drag_handle_clicked = 0x7f1300bd;
    public static int bottomsheet_drag_handle_content_description = 0x7f1300be;
    public static int button_ad_insertion_title = 0x7f1300bf;
    public static int call_notification_answer_action = 0x7f1300c6;
    public static int call_notification_answer_video_action = 0x7f1300c7;
    public static int call_notification_decline_action = 0x7f1300c8;
    public static int call_notification_hang_up_action = 0x7f1300c9;
    public static int call_notification_incoming_text = 0x7f1300ca;
    public static int call_notification_ongoing_text = 0x7f1300cb;
    public static int call_notification_screening_text = 0x7f1300cc;
    public static int cancel = 0x7f1300cd;
    public static int card_type_info_banner = 0x7f1300d2;
    public static int certified_title_detail = 0x7f1300f4;
    public static int character_counter_content_description = 0x7f1300f6;
    public static int character_counter_overflowed_content_description = 0x7f1300f7;
    public static int character_counter_pattern = 0x7f1300f8;
    public static int checked = 0x7f1300f9;
    public static int choose_other_address_content_description = 0x7f1300fa;
    public static int clear_text_end_icon_content_description = 0x7f1300fe;
    public static int close_drawer = 0x7f1300ff;
    public static int close_sheet = 0x7f130100;
    /**
     * These two templates are paired by sign. Choose the ID from whether the number is negative or
     * positive, not from the text.
     */
    public static int colored_number_view_negative_number_value = 0x7f13010d;
    public static int colored_number_view_positive_number_value = 0x7f13010e;
    public static int com_braze_feed_connection_error_body = 0x7f130110;
    public static int com_braze_feed_connection_error_title = 0x7f130111;
    public static int com_braze_feed_empty = 0x7f130112;
    public static int com_braze_image_is_read_tag_key = 0x7f130113;
    public static int com_braze_image_lru_cache_image_url_key = 0x7f130114;
    public static int com_braze_image_resize_tag_key = 0x7f130115;
    public static int com_braze_inappmessage_close_content_description = 0x7f130116;
    public static int com_braze_inappmessage_icon_content_description = 0x7f130117;
    public static int com_braze_inappmessage_image_content_description = 0x7f130118;
    public static int com_braze_inline_image_push_notification_header_divider_symbol = 0x7f130119;
    public static int common_google_play_services_enable_button = 0x7f13011c;
    public static int common_google_play_services_enable_text = 0x7f13011d;
    public static int common_google_play_services_enable_title = 0x7f13011e;
    public static int common_google_play_services_install_button = 0x7f13011f;
    public static int common_google_play_services_install_text = 0x7f130120;
    public static int common_google_play_services_install_title = 0x7f130121;
    public static int common_google_play_services_notification_channel_name = 0x7f130122;
    public static int common_google_play_services_notification_ticker = 0x7f130123;
    public static int common_google_play_services_unknown_issue = 0x7f130124;
    public static int common_google_play_services_unsupported_text = 0x7f130125;
    public static int common_google_play_services_update_button = 0x7f130126;
    public static int common_google_play_services_update_text = 0x7f130127;
    public static int common_google_play_services_update_title = 0x7f130128;
    public static int common_google_play_services_updating_text = 0x7f130129;
    public static int common_google_play_services_wear_update_text = 0x7f13012a;
    public static int common_open_on_phone = 0x7f13012b;
    public static int common_photo_upload_mode_camera = 0x7f13012c;
    public static int common_photo_upload_mode_gallery = 0x7f13012d;
    public static int common_photo_upload_pta_mode_camera = 0x7f13012e;
    public static int common_photo_upload_pta_mode_gallery = 0x7f13012f;
    public static int common_signin_button_text = 0x7f130130;
    public static int common_signin_button_text_long = 0x7f130131;
    public static int composables_accessibility_icon_close = 0x7f130132;
    public static int composables_banner_cancel = 0x7f130133;
    public static int composables_banner_ok = 0x7f130134;
    public static int composables_my_composables_title = 0x7f130135;
    public static int composables_placeholder_badge = 0x7f130136;
    public static int composables_placeholder_description = 0x7f130137;
    public static int composables_placeholder_title = 0x7f130138;
    public static int connection_error = 0x7f13013a;
    public static int copy = 0x7f13014e;
    public static int default_error_message = 0x7f130168;
    public static int default_popup_window_title = 0x7f130169;
    /**
     * The multi_province strings come as a see_all / see_less pair for one expandable list. Keep
     * both when changing that toggle.
     */
    public static int detail_multi_province = 0x7f130179;
    public static int detail_multi_province_all_provinces = 0x7f13017a;
    public static int detail_multi_province_basic_subtitle = 0x7f13017b;
    public static int detail_multi_province_description = 0x7f13017c;
    public static int detail_multi_province_see_all = 0x7f13017d;
    public static int detail_multi_province_see_less = 0x7f13017e;
    public static int detail_multi_province_subtitle = 0x7f13017f;
    public static int dialog_action_apply = 0x7f130183;
    public static int dialog_action_retry = 0x7f130186;
    public static int dialog_action_retry_clicking_anywhere = 0x7f130187;
    public static int dialog_button_accept = 0x7f130188;
    public static int dialog_button_cancel = 0x7f130189;
    public static int dialog_button_close = 0x7f13018a;
    public static int dialog_button_confirm = 0x7f13018b;
    public static int dialog_button_delete = 0x7f13018c;
    public static int dialog_button_no = 0x7f13018e;
    public static int dialog_button_no_thanks = 0x7f13018f;
    public static int dialog_button_ok = 0x7f130190;
    public static int dialog_button_update_now = 0x7f130193;
    public static int dialog_button_yes = 0x7f130194;
    public static int dialog_message_connection_error = 0x7f1301a9;
    public static int dialog_message_generic_error = 0x7f1301ae;
    public static int dialog_message_logout_confirmation = 0x7f1301b6;
    public static int dialog_message_update_app = 0x7f1301be;
    public static int dialog_title_logout_confirmation = 0x7f1301c6;
    public static int dialog_title_warning = 0x7f1301d0;
    public static int dropdown_menu = 0x7f13027e;
    public static int error_a11y_label = 0x7f130293;
    public static int error_icon_content_description = 0x7f130297;
    public static int expand_button_title = 0x7f1302ab;
    public static int exposed_dropdown_menu_content_description = 0x7f1302ac;
    public static int fab_transformation_scrim_behavior = 0x7f1302ad;
    public static int fab_transformation_sheet_behavior = 0x7f1302ae;
    public static int fcm_fallback_notification_channel_label = 0x7f1302b3;
    public static int field_phone_placeholder = 0x7f1302b4;
    public static int gallery_item_description = 0x7f1302e4;
    public static int gallery_picker_action_open_camera = 0x7f1302e5;
    public static int gallery_picker_buton_dialog_close = 0x7f1302e6;
    public static int gallery_picker_error_camera_permission = 0x7f1302e7;
    public static int gallery_picker_error_storage_permission = 0x7f1302e8;
    public static int gallery_picker_error_taking_picture = 0x7f1302e9;
    public static int gallery_picker_folder_all_pictures = 0x7f1302ea;
    public static int gallery_picker_folders_header = 0x7f1302eb;
    public static int gallery_picker_image_selection_limit = 0x7f1302ec;
    public static int gallery_picker_image_selection_limit_from_camera = 0x7f1302ed;
    public static int gallery_picker_item_description = 0x7f1302ee;
    public static int gallery_picker_item_header = 0x7f1302ef;
    public static int gallery_picker_no_images_found = 0x7f1302f0;
    public static int gallery_picker_reselect_allowed_media_btn = 0x7f1302f1;
    public static int gallery_picker_reselect_allowed_media_prompt = 0x7f1302f2;
    public static int gallery_picker_title = 0x7f1302f3;
    /**
     * This entry is a map key stored as a string resource, not text for the user. It is read by ID
     * like any other string, so it must not be translated or turned into a display label.
     */
    public static int google_maps_key = 0x7f1302fa;
    public static int hello_world = 0x7f1302fc;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f1302fe;
    public static int home_hint_homesearchview = 0x7f13030b;
    public static int home_hint_search_box = 0x7f13030c;
    public static int icon_category_picker_total_results = 0x7f130312;
    public static int icon_content_description = 0x7f130313;
    public static int in_progress = 0x7f130318;
    public static int indeterminate = 0x7f130319;
    public static int item_all_categories = 0x7f13032c;
    public static int item_view_role_description = 0x7f130331;
    public static int label_accept = 0x7f130392;
    public static int label_all_from_category = 0x7f13039e;
    public static int label_all_spain = 0x7f13039f;
    public static int label_back = 0x7f1303a8;
    public static int label_buy = 0x7f1303ab;
    public static int label_call = 0x7f1303ad;
    public static int label_cancel = 0x7f1303ae;
    public static int label_certified = 0x7f1303b2;
    public static int label_close = 0x7f1303b3;
    public static int label_confirm = 0x7f1303b4;
    public static int label_continue = 0x7f1303ba;
    public static int label_delete = 0x7f1303c3;
    public static int label_exit = 0x7f1303ca;
    public static int label_location_filter_not_present = 0x7f1303e2;
    public static int label_message = 0x7f1303eb;
    public static int label_new = 0x7f1303f0;
    public static int label_no = 0x7f1303f4;
    public static int label_ok = 0x7f1303fa;
    public static int label_price_cash = 0x7f1303fe;
    public static int label_price_financed = 0x7f1303ff;
    public static int label_province_of = 0x7f130400;
    public static int label_reserved = 0x7f13040a;
    public static int label_retry = 0x7f13040b;
    public static int label_send = 0x7f13040d;
    public static int label_sorted_by_boat_length = 0x7f13041c;
    public static int label_sorted_by_car_kilometers = 0x7f13041d;
    public static int label_sorted_by_cheapest = 0x7f13041e;
    public static int label_sorted_by_date = 0x7f13041f;
    public static int label_sorted_by_distance = 0x7f130420;
    public static int label_sorted_by_most_expensive = 0x7f130421;
    public static int label_sorted_by_newest = 0x7f130422;
    public static int label_sorted_by_oldest = 0x7f130423;
    public static int label_sorted_by_relevance = 0x7f130424;
    public static int label_sorted_by_square_meters = 0x7f130425;
    public static int label_sorted_by_tractor_kilometers = 0x7f130426;
    public static int label_tap_to_try_again = 0x7f130429;
    public static int label_terms_more_info = 0x7f13042a;
    public static int label_vat_included = 0x7f130432;
    public static int m3_exceed_max_badge_text_suffix = 0x7f130477;
    public static int m3_ref_typeface_brand_medium = 0x7f130478;
    public static int m3_ref_typeface_brand_regular = 0x7f130479;
    public static int m3_ref_typeface_plain_medium = 0x7f13047a;
    public static int m3_ref_typeface_plain_regular = 0x7f13047b;
    public static int m3_sys_motion_easing_emphasized = 0x7f13047c;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f13047d;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f13047e;
    /**
     * Easing and path_data entries hold motion or vector-path data in string form for the UI
     * components that read them. They are not display text, and altering their contents changes
     * animation or shape rather than wording.
     */
    public static int m3_sys_motion_easing_emphasized_path_data = 0x7f13047f;
    public static int m3_sys_motion_easing_legacy = 0x7f130480;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f130481;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f130482;
    public static int m3_sys_motion_easing_linear = 0x7f130483;
    public static int m3_sys_motion_easing_standard = 0x7f130484;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f130485;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f130486;
    public static int material_clock_display_divider = 0x7f1304b8;
    public static int material_clock_toggle_content_description = 0x7f1304b9;
    public static int material_hour_24h_suffix = 0x7f1304ba;
    public static int material_hour_selection = 0x7f1304bb;
    public static int material_hour_suffix = 0x7f1304bc;
    public static int material_minute_selection = 0x7f1304bd;
    public static int material_minute_suffix = 0x7f1304be;
    public static int material_motion_easing_accelerated = 0x7f1304bf;
    public static int material_motion_easing_decelerated = 0x7f1304c0;
    public static int material_motion_easing_emphasized = 0x7f1304c1;
    public static int material_motion_easing_linear = 0x7f1304c2;
    public static int material_motion_easing_standard = 0x7f1304c3;
    public static int material_slider_range_end = 0x7f1304c4;
    public static int material_slider_range_start = 0x7f1304c5;
    public static int material_slider_value = 0x7f1304c6;
    public static int material_timepicker_am = 0x7f1304c7;
    public static int material_timepicker_clock_mode_description = 0x7f1304c8;
    public static int material_timepicker_hour = 0x7f1304c9;
    public static int material_timepicker_minute = 0x7f1304ca;
    public static int material_timepicker_pm = 0x7f1304cb;
    public static int material_timepicker_select_time = 0x7f1304cc;
    public static int material_timepicker_text_input_mode_description = 0x7f1304cd;
    public static int more_info = 0x7f130591;
    public static int mtrl_badge_numberless_content_description = 0x7f130592;
    /**
     * The mtrl_checkbox and mtrl_switch path names label parts of animated drawables. Animations
     * look the parts up by these names, so they must stay identical to the names used in the
     * drawables.
     */
    public static int mtrl_checkbox_button_icon_path_checked = 0x7f130593;
    public static int mtrl_checkbox_button_icon_path_group_name = 0x7f130594;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130595;
    public static int mtrl_checkbox_button_icon_path_name = 0x7f130596;
    public static int mtrl_checkbox_button_path_checked = 0x7f130597;
    public static int mtrl_checkbox_button_path_group_name = 0x7f130598;
    public static int mtrl_checkbox_button_path_name = 0x7f130599;
    public static int mtrl_checkbox_button_path_unchecked = 0x7f13059a;
    public static int mtrl_checkbox_state_description_checked = 0x7f13059b;
    public static int mtrl_checkbox_state_description_indeterminate = 0x7f13059c;
    public static int mtrl_checkbox_state_description_unchecked = 0x7f13059d;
    public static int mtrl_chip_close_icon_content_description = 0x7f13059e;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f13059f;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f1305a0;
    public static int mtrl_picker_a11y_next_month = 0x7f1305a1;
    public static int mtrl_picker_a11y_prev_month = 0x7f1305a2;
    public static int mtrl_picker_announce_current_range_selection = 0x7f1305a3;
    public static int mtrl_picker_announce_current_selection = 0x7f1305a4;
    public static int mtrl_picker_announce_current_selection_none = 0x7f1305a5;
    public static int mtrl_picker_cancel = 0x7f1305a6;
    public static int mtrl_picker_confirm = 0x7f1305a7;
    public static int mtrl_picker_date_header_selected = 0x7f1305a8;
    public static int mtrl_picker_date_header_title = 0x7f1305a9;
    public static int mtrl_picker_date_header_unselected = 0x7f1305aa;
    public static int mtrl_picker_day_of_week_column_header = 0x7f1305ab;
    public static int mtrl_picker_end_date_description = 0x7f1305ac;
    public static int mtrl_picker_invalid_format = 0x7f1305ad;
    public static int mtrl_picker_invalid_format_example = 0x7f1305ae;
    public static int mtrl_picker_invalid_format_use = 0x7f1305af;
    public static int mtrl_picker_invalid_range = 0x7f1305b0;
    public static int mtrl_picker_navigate_to_current_year_description = 0x7f1305b1;
    public static int mtrl_picker_navigate_to_year_description = 0x7f1305b2;
    public static int mtrl_picker_out_of_range = 0x7f1305b3;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f1305b4;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f1305b5;
    public static int mtrl_picker_range_header_selected = 0x7f1305b6;
    public static int mtrl_picker_range_header_title = 0x7f1305b7;
    public static int mtrl_picker_range_header_unselected = 0x7f1305b8;
    public static int mtrl_picker_save = 0x7f1305b9;
    public static int mtrl_picker_start_date_description = 0x7f1305ba;
    public static int mtrl_picker_text_input_date_hint = 0x7f1305bb;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1305bc;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1305bd;
    public static int mtrl_picker_text_input_day_abbr = 0x7f1305be;
    public static int mtrl_picker_text_input_month_abbr = 0x7f1305bf;
    public static int mtrl_picker_text_input_year_abbr = 0x7f1305c0;
    public static int mtrl_picker_today_description = 0x7f1305c1;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1305c2;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f1305c3;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1305c4;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f1305c5;
    public static int mtrl_switch_thumb_group_name = 0x7f1305c6;
    public static int mtrl_switch_thumb_path_checked = 0x7f1305c7;
    public static int mtrl_switch_thumb_path_morphing = 0x7f1305c8;
    public static int mtrl_switch_thumb_path_name = 0x7f1305c9;
    public static int mtrl_switch_thumb_path_pressed = 0x7f1305ca;
    public static int mtrl_switch_thumb_path_unchecked = 0x7f1305cb;
    public static int mtrl_switch_track_decoration_path = 0x7f1305cc;
    public static int mtrl_switch_track_path = 0x7f1305cd;
    public static int mtrl_timepicker_cancel = 0x7f1305ce;
    public static int mtrl_timepicker_confirm = 0x7f1305cf;
    public static int navigation_menu = 0x7f130648;
    public static int next = 0x7f13067e;
    public static int no = 0x7f13067f;
    public static int not_selected = 0x7f130683;
    public static int not_set = 0x7f130684;
    public static int notification_channel_messaging_description = 0x7f130685;
    public static int notification_channel_messaging_name = 0x7f130686;
    public static int notification_channel_news_description = 0x7f130687;
    public static int notification_channel_news_name = 0x7f130688;
    public static int notification_channel_purchase_updates_description = 0x7f130689;
    public static int notification_channel_purchase_updates_name = 0x7f13068a;
    public static int notification_channel_saved_searches_description = 0x7f13068b;
    public static int notification_channel_saved_searches_name = 0x7f13068c;
    public static int notification_channel_suggestions_description = 0x7f13068d;
    public static int notification_channel_suggestions_name = 0x7f13068e;
    public static int notification_channel_tips_description = 0x7f13068f;
    public static int notification_channel_tips_name = 0x7f130690;
    public static int off = 0x7f13069b;
    public static int ok = 0x7f130714;
    public static int on = 0x7f130715;
    public static int password_toggle_content_description = 0x7f130734;
    public static int path_password_eye = 0x7f130735;
    public static int path_password_eye_mask_strike_through = 0x7f130736;
    public static int path_password_eye_mask_visible = 0x7f130737;
    public static int path_password_strike_through = 0x7f130738;
    /**
     * Each permissions_rationale_message_* string has a matching permissions_denied_message_*
     * string for the same permission, for camera, gallery, location and notifications. The
     * rationale text comes before the request, and the denied text comes after a refusal.
     */
    public static int permissions_denied_go_to_preferences = 0x7f130791;
    public static int permissions_denied_message_camera = 0x7f130792;
    public static int permissions_denied_message_gallery = 0x7f130793;
    public static int permissions_denied_message_location = 0x7f130794;
    public static int permissions_denied_message_notifications = 0x7f130795;
    public static int permissions_rationale_message_camera = 0x7f130796;
    public static int permissions_rationale_message_gallery = 0x7f130797;
    public static int permissions_rationale_message_location = 0x7f130798;
    public static int permissions_rationale_message_notifications = 0x7f130799;
    public static int permissions_rationale_title = 0x7f13079a;
    public static int preference_copied = 0x7f1307b7;
    public static int range_end = 0x7f130804;
    public static int range_start = 0x7f130805;
    public static int renew_error_default_message = 0x7f130826;
    public static int renew_error_default_title = 0x7f130827;
    public static int save = 0x7f130839;
    /**
     * There are two default names for a saved search, one for use without a keyword and one for
     * use with a keyword. The second is probably a format string that takes the keyword as an
     * argument.
     */
    public static int saved_search_default_name = 0x7f13085c;
    public static int saved_search_default_name_with_keyword = 0x7f13085d;
    public static int saved_search_misc_name = 0x7f130865;
    public static int search_box_view_category_hint = 0x7f130866;
    public static int search_box_view_default_hint = 0x7f130867;
    /**
     * Range filters come as _from/_to pairs, such as price, km, year, rooms and area. Both ends of
     * a range should use IDs from the same pair.
     */
    public static int search_filter_boat_length_from = 0x7f130868;
    public static int search_filter_boat_length_to = 0x7f130869;
    public static int search_filter_certified = 0x7f13086a;
    public static int search_filter_custom_zone = 0x7f13086b;
    public static int search_filter_distance_to_beach = 0x7f13086c;
    public static int search_filter_name_ad_type = 0x7f13086d;
    public static int search_filter_name_all_seller_types = 0x7f13086e;
    public static int search_filter_name_area_from = 0x7f13086f;
    public static int search_filter_name_area_to = 0x7f130870;
    public static int search_filter_name_bathrooms_from = 0x7f130871;
    public static int search_filter_name_bathrooms_to = 0x7f130872;
    public static int search_filter_name_cash_price_from = 0x7f130873;
    public static int search_filter_name_cash_price_to = 0x7f130874;
    public static int search_filter_name_cc_from = 0x7f130875;
    public static int search_filter_name_cc_to = 0x7f130876;
    public static int search_filter_name_doors = 0x7f130877;
    public static int search_filter_name_financed_price_from = 0x7f130878;
    public static int search_filter_name_financed_price_to = 0x7f130879;
    public static int search_filter_name_km_from = 0x7f13087a;
    public static int search_filter_name_km_to = 0x7f13087b;
    public static int search_filter_name_location = 0x7f13087c;
    public static int search_filter_name_power_from = 0x7f13087d;
    public static int search_filter_name_power_to = 0x7f13087e;
    public static int search_filter_name_price_from = 0x7f13087f;
    public static int search_filter_name_price_to = 0x7f130880;
    public static int search_filter_name_rooms_from = 0x7f130881;
    public static int search_filter_name_rooms_to = 0x7f130882;
    public static int search_filter_name_seller_type = 0x7f130883;
    public static int search_filter_name_year_from = 0x7f130884;
    public static int search_filter_name_year_to = 0x7f130885;
    public static int search_filter_value_all = 0x7f130886;
    public static int search_filter_value_automatic = 0x7f130887;
    public static int search_filter_value_buyers = 0x7f130888;
    /**
     * The color value names are resource keys, kept exactly as declared. Some are shortened stems,
     * such as bla and gri. A lookup by a rebuilt or completed name would not find them.
     */
    public static int search_filter_value_color_amarill = 0x7f130889;
    public static int search_filter_value_color_antracita = 0x7f13088a;
    public static int search_filter_value_color_arena = 0x7f13088b;
    public static int search_filter_value_color_azul = 0x7f13088c;
    public static int search_filter_value_color_beig = 0x7f13088d;
    public static int search_filter_value_color_bla = 0x7f13088e;
    public static int search_filter_value_color_bronce = 0x7f13088f;
    public static int search_filter_value_color_burdeo = 0x7f130890;
    public static int search_filter_value_color_celeste = 0x7f130891;
    public static int search_filter_value_color_champan = 0x7f130892;
    public static int search_filter_value_color_crema = 0x7f130893;
    public static int search_filter_value_color_dorad = 0x7f130894;
    public static int search_filter_value_color_granate = 0x7f130895;
    public static int search_filter_value_color_gri = 0x7f130896;
    public static int search_filter_value_color_lila = 0x7f130897;
    public static int search_filter_value_color_marron = 0x7f130898;
    public static int search_filter_value_color_morad = 0x7f130899;
    public static int search_filter_value_color_naranja = 0x7f13089a;
    public static int search_filter_value_color_negr = 0x7f13089b;
    public static int search_filter_value_color_oro = 0x7f13089c;
    public static int search_filter_value_color_plat = 0x7f13089d;
    public static int search_filter_value_color_roj = 0x7f13089e;
    public static int search_filter_value_color_verde = 0x7f13089f;
    public static int search_filter_value_color_violeta = 0x7f1308a0;
    public static int search_filter_value_item_condition_acceptable = 0x7f1308a1;
    public static int search_filter_value_item_condition_all_states = 0x7f1308a2;
    public static int search_filter_value_item_condition_almost_new = 0x7f1308a3;
    public static int search_filter_value_item_condition_bad_condition = 0x7f1308a4;
    public static int search_filter_value_item_condition_good_condition = 0x7f1308a5;
    public static int search_filter_value_item_condition_new = 0x7f1308a6;
    public static int search_filter_value_manual = 0x7f1308a7;
    public static int search_filter_value_offer = 0x7f1308a8;
    public static int search_filter_value_particulars = 0x7f1308a9;
    /**
     * The power_ entries cover a fixed set of steps: 100, 150, 200, 250, 300 and 400. There is no
     * entry between those steps.
     */
    public static int search_filter_value_power_100 = 0x7f1308aa;
    public static int search_filter_value_power_150 = 0x7f1308ab;
    public static int search_filter_value_power_200 = 0x7f1308ac;
    public static int search_filter_value_power_250 = 0x7f1308ad;
    public static int search_filter_value_power_300 = 0x7f1308ae;
    public static int search_filter_value_power_400 = 0x7f1308af;
    public static int search_filter_value_professionals = 0x7f1308b0;
    public static int search_filter_value_sellers = 0x7f1308b1;
    public static int search_filter_warranty = 0x7f1308b2;
    public static int search_menu_title = 0x7f1308b3;
    public static int searchbar_scrolling_view_behavior = 0x7f1308c0;
    public static int searchview_clear_text_content_description = 0x7f1308c1;
    public static int searchview_navigation_content_description = 0x7f1308c2;
    public static int selected = 0x7f1308c4;
    public static int share_ad = 0x7f1308ec;
    public static int share_ad_content = 0x7f1308f2;
    public static int share_ad_site = 0x7f1308f3;
    public static int share_ad_subject = 0x7f1308f4;
    public static int share_ad_text = 0x7f1308f5;
    public static int share_ad_title = 0x7f1308f6;
    public static int share_profile_subject = 0x7f1308f7;
    public static int share_profile_text = 0x7f1308f8;
    public static int share_profile_title = 0x7f1308f9;
    public static int side_sheet_accessibility_pane_title = 0x7f130908;
    public static int side_sheet_behavior = 0x7f130909;
    public static int skip = 0x7f13091a;
    public static int spotlight_bottom_sheet_done = 0x7f130922;
    public static int spotlight_bottom_sheet_next = 0x7f130923;
    public static int spotlight_bottom_sheet_page = 0x7f130924;
    public static int status_bar_notification_info_overflow = 0x7f13092b;
    public static int summary_collapsed_preference_list = 0x7f130932;
    public static int switch_role = 0x7f130933;
    public static int tab = 0x7f130938;
    public static int template_percent = 0x7f13093a;
    public static int text_activity_export_bottom = 0x7f13093d;
    public static int text_activity_export_bottom_colorized = 0x7f13093e;
    public static int tooltip_description = 0x7f130953;
    public static int tooltip_label = 0x7f130954;
    public static int understood = 0x7f1309a3;
    /**
     * The v7_preference_on and v7_preference_off strings sit alongside the plain on and off
     * strings. They are separate IDs, so changing the text of one pair does not change the other.
     */
    public static int v7_preference_off = 0x7f1309c8;
    public static int v7_preference_on = 0x7f1309c9;
    public static int where = 0x7f1309d3;
    public static int yes = 0x7f1309d7;
    }
}
