package com.alberio.pta;

/** @noinspection ALL*/
public final class R {
    public static final class string {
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
        public static int accesibility_ad_list_cell_type = 2131951650;
        public static int accessibility_ad_option_delete = 2131951651;
        public static int accessibility_ad_option_edit = 2131951652;
        public static int accessibility_ad_option_renew = 2131951653;
        public static int accessibility_ad_option_statistics = 2131951654;
        public static int accessibility_ad_photos = 2131951655;
        public static int accessibility_category_icon = 2131951657;
        public static int accessibility_certified_by_brand = 2131951658;
        public static int accessibility_certified_by_brand_more_info = 2131951659;
        public static int accessibility_close = 2131951660;
        public static int accessibility_delete_ad_photo = 2131951661;
        public static int accessibility_description_drag_icon = 2131951662;
        public static int accessibility_description_icon = 2131951663;
        public static int accessibility_description_icon_favorited = 2131951664;
        public static int accessibility_description_icon_seen = 2131951665;
        public static int accessibility_edit = 2131951666;
        public static int accessibility_icon_back = 2131951667;
        public static int accessibility_icon_close = 2131951668;
        public static int accessibility_next_icon = 2131951669;
        public static int accessibility_pending_actions = 2131951670;
        public static int accessibility_profile_image = 2131951671;
        public static int accessibility_profile_online_badge = 2131951672;
        public static int accessibility_remove_filter = 2131951673;
        public static int accessibility_saved_searches_alerts = 2131951674;
        public static int accessibility_selected_icon = 2131951675;
        public static int accessibility_unread_messages = 2131951676;
        public static int accessibility_verified_user = 2131951677;
        public static int action_auction_closed = 2131951695;
        public static int action_auction_losing = 2131951696;
        public static int action_auction_not_started = 2131951697;
        public static int action_auction_winning = 2131951698;
        public static int action_bid = 2131951699;
        public static int action_confirm_changes = 2131951700;
        public static int action_delete_favorites = 2131951701;
        public static int action_delete_saved_searches = 2131951702;
        public static int action_edit = 2131951703;
        public static int action_highlight = 2131951704;
        public static int action_highlight_buy_credits = 2131951705;
        public static int action_more_info = 2131951706;
        public static int activity_title_highlight_ad = 2131951709;
        public static int activity_title_obsolete_ads = 2131951710;
        public static int ad_card_accessibility_ad_more_options = 2131951713;
        public static int ad_card_accessibility_ad_photos = 2131951714;
        public static int ad_card_accessibility_add_ad_to_favorites = 2131951715;
        public static int ad_card_accessibility_remove_ad_from_favorites = 2131951716;
        public static int ad_card_action_call = 2131951717;
        public static int ad_card_action_highlight = 2131951718;
        public static int ad_card_action_message = 2131951719;
        public static int ad_card_action_renew = 2131951720;
        public static int ad_card_label_highlighted = 2131951721;
        public static int ad_card_label_is_not_editable_default_msg = 2131951722;
        public static int ad_card_label_ma_express = 2131951723;
        public static int ad_card_label_new = 2131951724;
        public static int ad_card_label_pending = 2131951725;
        public static int ad_card_label_pending_info = 2131951726;
        public static int ad_card_label_pending_verification = 2131951727;
        public static int ad_card_label_posted_date = 2131951728;
        public static int ad_card_label_professional_long = 2131951729;
        public static int ad_card_label_professional_short = 2131951730;
        public static int ad_card_label_renew = 2131951731;
        public static int ad_card_label_reserved = 2131951732;
        public static int add_image = 2131951752;
        public static int alert_info_dialog_close_button = 2131951753;
        public static int alert_info_dialog_message = 2131951754;
        public static int alert_info_dialog_navigate_button = 2131951755;
        public static int alert_info_dialog_title = 2131951756;
        public static int allow = 2131951767;
        public static int androidx_startup = 2131951769;
        public static int app_name = 2131951770;
        public static int appbar_scrolling_view_behavior = 2131951779;
        public static int apply_filter = 2131951780;
        public static int be_the_first = 2131951800;
        public static int bottom_sheet_behavior = 2131951801;
        public static int bottomsheet_action_collapse = 2131951802;
        public static int bottomsheet_action_expand = 2131951803;
        public static int bottomsheet_action_expand_halfway = 2131951804;
        public static int bottomsheet_drag_handle_clicked = 2131951805;
        public static int bottomsheet_drag_handle_content_description = 2131951806;
        public static int button_ad_insertion_title = 2131951807;
        public static int button_apply_highlight = 2131951808;
        public static int button_choose_highlight_frequency = 2131951809;
        public static int button_disable_highlight = 2131951810;
        public static int call_notification_answer_action = 2131951814;
        public static int call_notification_answer_video_action = 2131951815;
        public static int call_notification_decline_action = 2131951816;
        public static int call_notification_hang_up_action = 2131951817;
        public static int call_notification_incoming_text = 2131951818;
        public static int call_notification_ongoing_text = 2131951819;
        public static int call_notification_screening_text = 2131951820;
        public static int cancel = 2131951821;
        public static int car_classifier_dialog_description = 2131951822;
        public static int car_classifier_dialog_title = 2131951823;
        public static int car_classifier_negative_button_text = 2131951824;
        public static int car_classifier_positive_button_text = 2131951825;
        public static int card_type_info_banner = 2131951826;
        public static int carousel_accessibility_ad_photo = 2131951831;
        public static int category_name_all = 2131951832;
        public static int category_name_babies = 2131951833;
        public static int category_name_business = 2131951834;
        public static int category_name_cars = 2131951835;
        public static int category_name_community = 2131951836;
        public static int category_name_computers = 2131951837;
        public static int category_name_fashion = 2131951838;
        public static int category_name_fashion_singleLine = 2131951839;
        public static int category_name_games = 2131951840;
        public static int category_name_hobbies = 2131951841;
        public static int category_name_hobbies_singleLine = 2131951842;
        public static int category_name_home_garden = 2131951843;
        public static int category_name_image_and_sound = 2131951844;
        public static int category_name_image_and_sound_singleLine = 2131951845;
        public static int category_name_jobs = 2131951846;
        public static int category_name_motor = 2131951847;
        public static int category_name_other_vehicles = 2131951848;
        public static int category_name_pets = 2131951849;
        public static int category_name_pets_singleLine = 2131951850;
        public static int category_name_phones = 2131951851;
        public static int category_name_real_estate = 2131951852;
        public static int category_name_services = 2131951853;
        public static int category_name_sports = 2131951854;
        public static int category_name_sports_singleLine = 2131951855;
        public static int category_name_training = 2131951856;
        public static int category_name_training_singleLine = 2131951857;
        public static int certified_card_title = 2131951858;
        public static int certified_label_certified_by = 2131951859;
        public static int character_counter_content_description = 2131951862;
        public static int character_counter_overflowed_content_description = 2131951863;
        public static int character_counter_pattern = 2131951864;
        public static int checked = 2131951865;
        public static int choose_other_address_content_description = 2131951866;
        public static int clean_filter = 2131951867;
        public static int clean_location_filter = 2131951868;
        public static int clean_search_filters = 2131951869;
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
        public static int common_ads_error_message_ad_not_available = 2131951898;
        public static int common_ads_error_message_ad_not_available_for_user = 2131951899;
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
        public static int copy_toast_msg = 2131951951;
        public static int credit_balance_description = 2131951969;
        public static int credit_balance_label_available_credits = 2131951970;
        public static int credit_balance_label_charge_credits = 2131951971;
        public static int credit_balance_label_my_credits = 2131951972;
        public static int credit_balance_label_reserved_credits = 2131951973;
        public static int credit_balance_placeholder_credit_amount = 2131951974;
        public static int default_error_message = 2131951976;
        public static int default_popup_window_title = 2131951977;
        public static int define_itemanimators = 2131951979;
        public static int delete_all_confirmation_dialog_message = 2131951980;
        public static int delete_all_confirmation_dialog_possitive_button = 2131951981;
        public static int delete_all_confirmation_dialog_title = 2131951982;
        public static int detail_error_updating_reserve_status = 2131951983;
        public static int detail_label_pet_advice_clickable_message = 2131951987;
        public static int detail_label_pet_advice_message = 2131951988;
        public static int detail_label_pet_advice_title = 2131951989;
        public static int detail_label_related_ads = 2131951990;
        public static int detail_message_released_ad = 2131951991;
        public static int detail_message_reserved_ad = 2131951992;
        public static int detail_multi_province = 2131951993;
        public static int detail_multi_province_all_provinces = 2131951994;
        public static int detail_multi_province_basic_subtitle = 2131951995;
        public static int detail_multi_province_description = 2131951996;
        public static int detail_multi_province_see_all = 2131951997;
        public static int detail_multi_province_see_less = 2131951998;
        public static int detail_multi_province_subtitle = 2131951999;
        public static int detail_suggested_ads_title = 2131952000;
        public static int detail_suggested_ads_title_variant = 2131952001;
        public static int detail_summary_buy_button = 2131952002;
        public static int dialog_action_apply = 2131952003;
        public static int dialog_action_choose_frequency = 2131952004;
        public static int dialog_action_reserve_coming_soon = 2131952005;
        public static int dialog_action_retry = 2131952006;
        public static int dialog_action_retry_clicking_anywhere = 2131952007;
        public static int dialog_button_accept = 2131952008;
        public static int dialog_button_cancel = 2131952009;
        public static int dialog_button_close = 2131952010;
        public static int dialog_button_confirm = 2131952011;
        public static int dialog_button_delete = 2131952012;
        public static int dialog_button_exit_confirm = 2131952013;
        public static int dialog_button_no = 2131952014;
        public static int dialog_button_no_thanks = 2131952015;
        public static int dialog_button_ok = 2131952016;
        public static int dialog_button_search_delete_accept = 2131952017;
        public static int dialog_button_search_delete_cancel = 2131952018;
        public static int dialog_button_update_now = 2131952019;
        public static int dialog_button_yes = 2131952020;
        public static int dialog_complete_report_description = 2131952021;
        public static int dialog_complete_report_fraud_url = 2131952022;
        public static int dialog_complete_report_hyper_link = 2131952023;
        public static int dialog_complete_report_illegal_content_url = 2131952024;
        public static int dialog_complete_report_offensive_url = 2131952025;
        public static int dialog_complete_report_title = 2131952026;
        public static int dialog_denied_all_permissions_button_negative_action = 2131952027;
        public static int dialog_denied_all_permissions_button_positive_action = 2131952028;
        public static int dialog_message_ad_created = 2131952033;
        public static int dialog_message_ad_deleted = 2131952034;
        public static int dialog_message_ad_edited = 2131952035;
        public static int dialog_message_ad_read_only = 2131952036;
        public static int dialog_message_ad_renewed = 2131952037;
        public static int dialog_message_auction_confirmation = 2131952038;
        public static int dialog_message_change_password = 2131952039;
        public static int dialog_message_change_password_confirmed = 2131952040;
        public static int dialog_message_connection_error = 2131952041;
        public static int dialog_message_delete_ad_confirmation = 2131952042;
        public static int dialog_message_fetch_ad_detail_error = 2131952043;
        public static int dialog_message_fetch_full_ad_detail_error = 2131952044;
        public static int dialog_message_filtered_ad_detail_error = 2131952045;
        public static int dialog_message_generic_error = 2131952046;
        public static int dialog_message_highlight_apply_no_changes = 2131952047;
        public static int dialog_message_highlight_config_disabled = 2131952048;
        public static int dialog_message_highlight_config_enabled = 2131952049;
        public static int dialog_message_highlight_exit_no_changes = 2131952050;
        public static int dialog_message_invalid_tourist_number = 2131952051;
        public static int dialog_message_logout_confirmation = 2131952054;
        public static int dialog_message_pending_highlight_config = 2131952055;
        public static int dialog_message_permissions_needed = 2131952056;
        public static int dialog_message_phone_copied_to_clipboard = 2131952057;
        public static int dialog_message_publish_exit_confirm = 2131952058;
        public static int dialog_message_reserve_coming_soon = 2131952059;
        public static int dialog_message_search_delete = 2131952060;
        public static int dialog_message_search_delete_confirmation = 2131952061;
        public static int dialog_message_update_app = 2131952062;
        public static int dialog_novelty = 2131952063;
        public static int dialog_title_auction_confirmation = 2131952064;
        public static int dialog_title_change_password = 2131952065;
        public static int dialog_title_change_password_confirmed = 2131952066;
        public static int dialog_title_edit_filters = 2131952067;
        public static int dialog_title_highlight_no_changes = 2131952068;
        public static int dialog_title_logout_confirmation = 2131952070;
        public static int dialog_title_ordering = 2131952071;
        public static int dialog_title_pending_highlight_config = 2131952072;
        public static int dialog_title_province = 2131952073;
        public static int dialog_title_report_ad = 2131952074;
        public static int dialog_title_reserve_coming_soon = 2131952075;
        public static int dialog_title_search_delete = 2131952076;
        public static int dialog_title_seller_type = 2131952077;
        public static int dialog_title_show_ads = 2131952078;
        public static int dialog_title_sold_on_site = 2131952079;
        public static int dialog_title_warning = 2131952080;
        public static int disclaimer_image = 2131952253;
        public static int dropdown_menu = 2131952254;
        public static int empty_case_ads_description = 2131952264;
        public static int empty_case_ads_message = 2131952265;
        public static int empty_case_ads_with_alert_description = 2131952266;
        public static int empty_case_favorites_description = 2131952267;
        public static int empty_case_favorites_message = 2131952268;
        public static int empty_case_my_ads_description = 2131952269;
        public static int empty_case_my_ads_message = 2131952270;
        public static int empty_case_recent_searches_message = 2131952271;
        public static int empty_case_save_alert_message = 2131952272;
        public static int empty_case_saved_searches_description = 2131952273;
        public static int empty_case_saved_searches_title = 2131952274;
        public static int error_a11y_label = 2131952275;
        public static int error_bid_not_enough_credits = 2131952276;
        public static int error_bid_not_high_enough = 2131952277;
        public static int error_fetching_ad_list = 2131952278;
        public static int error_icon_content_description = 2131952279;
        public static int error_invalid_bid = 2131952280;
        public static int error_message_highlight_ad_failed = 2131952282;
        public static int error_message_renew_ad_failed = 2131952288;
        public static int error_network_bid = 2131952289;
        public static int error_no_reason_selected = 2131952290;
        public static int error_to_smaller_than_from = 2131952297;
        public static int error_updating_highlight_config = 2131952298;
        public static int expand_button_title = 2131952299;
        public static int exposed_dropdown_menu_content_description = 2131952300;
        public static int fab_transformation_scrim_behavior = 2131952301;
        public static int fab_transformation_sheet_behavior = 2131952302;
        public static int fallback_menu_item_copy_link = 2131952303;
        public static int fallback_menu_item_open_in_browser = 2131952304;
        public static int fallback_menu_item_share_link = 2131952305;
        public static int fcm_fallback_notification_channel_label = 2131952307;
        public static int field_phone_placeholder = 2131952308;
        public static int filter_search_hint = 2131952309;
        public static int filtered_ads_message = 2131952310;
        public static int formbuilder_fb_field_reload_image_description = 2131952324;
        public static int formbuilder_field_distance_unit = 2131952325;
        public static int formbuilder_field_help_button_description = 2131952326;
        public static int formbuilder_field_image_grid_add_images = 2131952327;
        public static int formbuilder_field_image_grid_label_text = 2131952328;
        public static int formbuilder_field_image_grid_refresh = 2131952329;
        public static int formbuilder_field_images_add = 2131952330;
        public static int formbuilder_field_images_add_images_with_limit = 2131952331;
        public static int formbuilder_field_images_add_images_without_limit = 2131952332;
        public static int formbuilder_field_images_main = 2131952333;
        public static int formbuilder_field_images_no_more_images = 2131952334;
        public static int formbuilder_field_input_counter_suffix = 2131952335;
        public static int formbuilder_field_money_currency = 2131952336;
        public static int formbuilder_field_multipicker_add_elements = 2131952337;
        public static int formbuilder_field_multipicker_positive_button = 2131952338;
        public static int formbuilder_field_picker_open_icon = 2131952339;
        public static int formbuilder_field_range_dropdown_from = 2131952340;
        public static int formbuilder_field_range_dropdown_to = 2131952341;
        public static int formbuilder_field_surface_unit = 2131952342;
        public static int formbuilder_field_tooltip_positive_button = 2131952343;
        public static int formbuilder_form_error_not_loaded = 2131952344;
        public static int formbuilder_form_error_not_loaded_image = 2131952345;
        public static int formbuilder_form_send = 2131952346;
        public static int formbuilder_image_reload_error = 2131952347;
        public static int formbuilder_image_remove = 2131952348;
        public static int formbuilder_next_element_button = 2131952349;
        public static int formbuilder_prev_element_button = 2131952350;
        public static int formbuilder_search_hint = 2131952351;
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
        public static int gcm_fallback_notification_channel_label = 2131952373;
        public static int google_maps_key = 2131952378;
        public static int hello_world = 2131952380;
        public static int hide_bottom_view_on_scroll_behavior = 2131952382;
        public static int highlight_frequency_cancel = 2131952383;
        public static int highlight_frequency_choose = 2131952384;
        public static int highlight_frequency_disabled = 2131952385;
        public static int highlight_frequency_select = 2131952386;
        public static int highlight_your_ad = 2131952387;
        public static int hint_search_words = 2131952388;
        public static int home_hint_homesearchview = 2131952395;
        public static int home_hint_search_box = 2131952396;
        public static int icon_category_picker_hint_search_category = 2131952399;
        public static int icon_category_picker_title = 2131952400;
        public static int icon_category_picker_title_for_publish = 2131952401;
        public static int icon_category_picker_total_results = 2131952402;
        public static int icon_content_description = 2131952403;
        public static int improve_visibility_x14 = 2131952404;
        public static int improve_visibility_x14_description = 2131952405;
        public static int improve_visibility_x3 = 2131952406;
        public static int improve_visibility_x3_description = 2131952407;
        public static int in_progress = 2131952408;
        public static int indeterminate = 2131952409;
        public static int integration_message_header_content_description = 2131952422;
        public static int integration_message_link_content_description = 2131952423;
        public static int integration_message_subtext_content_description = 2131952424;
        public static int integration_message_text_content_description = 2131952425;
        public static int item_all_categories = 2131952428;
        public static int item_condition_filter_all_states_text = 2131952429;
        public static int item_condition_filter_apply_filter_button_text = 2131952430;
        public static int item_condition_filter_clean_filter_button_text = 2131952431;
        public static int item_condition_filter_screen_title = 2131952432;
        public static int item_view_role_description = 2131952433;
        public static int keep_visible = 2131952435;
        public static int know_more = 2131952436;
        public static int label_accept = 2131952530;
        public static int label_ad_location_title = 2131952531;
        public static int label_ad_params_cv_experience_title = 2131952532;
        public static int label_ad_params_cv_formation_title = 2131952533;
        public static int label_ad_params_cv_languages_title = 2131952534;
        public static int label_ad_params_title = 2131952535;
        public static int label_ad_pending_1 = 2131952536;
        public static int label_ad_pending_2 = 2131952537;
        public static int label_ad_photos_default_title = 2131952538;
        public static int label_ad_published_successfully = 2131952539;
        public static int label_ad_type = 2131952540;
        public static int label_advertising = 2131952541;
        public static int label_all_from_category = 2131952542;
        public static int label_all_spain = 2131952543;
        public static int label_amount_credits_needed_for_category = 2131952544;
        public static int label_anonymous = 2131952545;
        public static int label_apply_filters = 2131952546;
        public static int label_apply_filters_exact_ads = 2131952547;
        public static int label_apply_filters_more_than_ads = 2131952548;
        public static int label_auction_closed = 2131952549;
        public static int label_auction_closes_in = 2131952550;
        public static int label_available_credits = 2131952551;
        public static int label_back = 2131952552;
        public static int label_be_the_first_in = 2131952553;
        public static int label_bid_action_section = 2131952554;
        public static int label_buy = 2131952555;
        public static int label_buy_credits_action = 2131952556;
        public static int label_call = 2131952557;
        public static int label_cancel = 2131952558;
        public static int label_cancel_send_report = 2131952559;
        public static int label_category = 2131952561;
        public static int label_certified = 2131952562;
        public static int label_close = 2131952563;
        public static int label_confirm = 2131952564;
        public static int label_contact_conditions = 2131952565;
        public static int label_contact_conditions_underlined = 2131952566;
        public static int label_contact_disclaimer = 2131952567;
        public static int label_contact_disclaimer_underlined = 2131952568;
        public static int label_contact_email = 2131952569;
        public static int label_continue = 2131952570;
        public static int label_credit_balance = 2131952571;
        public static int label_credits = 2131952572;
        public static int label_credits_available = 2131952573;
        public static int label_credits_needed_to_highlight_ad = 2131952574;
        public static int label_credits_to_highlight = 2131952575;
        public static int label_cta_first_line = 2131952576;
        public static int label_cta_second_line = 2131952577;
        public static int label_current_bid = 2131952578;
        public static int label_delete = 2131952579;
        public static int label_demand = 2131952580;
        public static int label_description_title = 2131952581;
        public static int label_email_not_verified_account = 2131952582;
        public static int label_every_highlight = 2131952583;
        public static int label_exact_ads = 2131952584;
        public static int label_exact_ads_single = 2131952585;
        public static int label_exit = 2131952586;
        public static int label_expires_in = 2131952587;
        public static int label_field_cannot_be_empty = 2131952588;
        public static int label_flexible_delivery = 2131952589;
        public static int label_frequency = 2131952592;
        public static int label_from = 2131952593;
        public static int label_highlight = 2131952594;
        public static int label_highlight_action = 2131952595;
        public static int label_highlight_at_night = 2131952596;
        public static int label_highlight_for_each = 2131952597;
        public static int label_highlight_what_it_is = 2131952598;
        public static int label_in_all_categories = 2131952600;
        public static int label_interval_description = 2131952601;
        public static int label_interval_title = 2131952602;
        public static int label_item_messaging = 2131952603;
        public static int label_item_pta = 2131952604;
        public static int label_item_saved_searches = 2131952605;
        public static int label_item_search = 2131952606;
        public static int label_item_searches = 2131952607;
        public static int label_item_settings = 2131952608;
        public static int label_load_more = 2131952609;
        public static int label_location_filter_not_present = 2131952610;
        public static int label_log_in = 2131952611;
        public static int label_log_out = 2131952612;
        public static int label_losing_bid = 2131952613;
        public static int label_lost_bid = 2131952614;
        public static int label_mae_shipping_home_info = 2131952615;
        public static int label_mae_shipping_post_info = 2131952616;
        public static int label_mae_shipping_time_info = 2131952617;
        public static int label_mae_shipping_title = 2131952618;
        public static int label_message = 2131952619;
        public static int label_more_info = 2131952620;
        public static int label_more_than_ads = 2131952621;
        public static int label_multi_province = 2131952622;
        public static int label_need_credits_to_highlight = 2131952623;
        public static int label_new = 2131952624;
        public static int label_next_auction_start = 2131952625;
        public static int label_night_highlight_description = 2131952626;
        public static int label_night_highlight_title = 2131952627;
        public static int label_no = 2131952628;
        public static int label_no_bid = 2131952629;
        public static int label_no_highlight_action = 2131952630;
        public static int label_not_enough_credits_description = 2131952631;
        public static int label_not_enough_credits_title = 2131952632;
        public static int label_offer = 2131952633;
        public static int label_ok = 2131952634;
        public static int label_or_else = 2131952635;
        public static int label_phone_not_verified_account = 2131952636;
        public static int label_posted_time = 2131952637;
        public static int label_price_cash = 2131952638;
        public static int label_price_financed = 2131952639;
        public static int label_province_of = 2131952640;
        public static int label_receive_updates = 2131952643;
        public static int label_reference_number = 2131952645;
        public static int label_release = 2131952646;
        public static int label_report_abuse_ad = 2131952647;
        public static int label_report_sent = 2131952648;
        public static int label_reserve = 2131952649;
        public static int label_reserved = 2131952650;
        public static int label_retry = 2131952651;
        public static int label_seller_type = 2131952652;
        public static int label_send = 2131952653;
        public static int label_send_report = 2131952655;
        public static int label_sort = 2131952656;
        public static int label_sort_by_boat_length = 2131952657;
        public static int label_sort_by_car_kilometers = 2131952658;
        public static int label_sort_by_cheapest = 2131952659;
        public static int label_sort_by_date = 2131952660;
        public static int label_sort_by_distance = 2131952661;
        public static int label_sort_by_most_expensive = 2131952662;
        public static int label_sort_by_newest = 2131952663;
        public static int label_sort_by_oldest = 2131952664;
        public static int label_sort_by_relevance = 2131952665;
        public static int label_sort_by_square_meters = 2131952666;
        public static int label_sort_by_tractor_kilometers = 2131952667;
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
        public static int label_sponsored_offer = 2131952679;
        public static int label_tap_to_try_again = 2131952681;
        public static int label_terms_more_info = 2131952682;
        public static int label_times_favorited = 2131952683;
        public static int label_times_highlighted = 2131952684;
        public static int label_times_listed = 2131952685;
        public static int label_times_shared = 2131952686;
        public static int label_to = 2131952688;
        public static int label_top_position_start = 2131952689;
        public static int label_vat_included = 2131952690;
        public static int label_verify_account_button = 2131952691;
        public static int label_winning_auction_disclaimer = 2131952693;
        public static int label_winning_bid = 2131952694;
        public static int label_won_bid = 2131952695;
        public static int leku_accessibility_my_location_button_description = 2131952696;
        public static int leku_accessibility_remove_current_location = 2131952697;
        public static int leku_accessibility_satellite_button_description = 2131952698;
        public static int leku_app_name = 2131952699;
        public static int leku_coordinates = 2131952700;
        public static int leku_formatted_address = 2131952701;
        public static int leku_latitude = 2131952702;
        public static int leku_load_location_error = 2131952703;
        public static int leku_longitude = 2131952704;
        public static int leku_network_resource = 2131952705;
        public static int leku_no_geocoder_available = 2131952706;
        public static int leku_no_search_results = 2131952707;
        public static int leku_search_hint = 2131952708;
        public static int leku_title_activity_location_picker = 2131952709;
        public static int leku_toolbar_action_voice_title = 2131952710;
        public static int leku_unknown_location = 2131952711;
        public static int leku_use_this_location = 2131952712;
        public static int leku_voice_search_extra_language = 2131952713;
        public static int leku_voice_search_promp = 2131952714;
        public static int library_itemanimators_author = 2131952715;
        public static int library_itemanimators_authorWebsite = 2131952716;
        public static int library_itemanimators_isOpenSource = 2131952717;
        public static int library_itemanimators_libraryDescription = 2131952718;
        public static int library_itemanimators_libraryName = 2131952719;
        public static int library_itemanimators_libraryVersion = 2131952720;
        public static int library_itemanimators_libraryWebsite = 2131952721;
        public static int library_itemanimators_licenseId = 2131952722;
        public static int library_itemanimators_owner = 2131952723;
        public static int library_itemanimators_repositoryLink = 2131952724;
        public static int library_itemanimators_year = 2131952725;
        public static int link_text = 2131952726;
        public static int location_filter_list_recent_location_label = 2131952729;
        public static int location_filter_list_searchBox_errorMessage = 2131952730;
        public static int location_filter_list_searchBox_hint = 2131952731;
        public static int location_filter_list_tab_title = 2131952732;
        public static int location_filter_location_state_spotlight_description = 2131952733;
        public static int location_filter_location_state_spotlight_title = 2131952734;
        public static int location_filter_map_searchBox_hint = 2131952735;
        public static int location_filter_map_state_spotlight_step_one_description = 2131952736;
        public static int location_filter_map_state_spotlight_step_one_title = 2131952737;
        public static int location_filter_map_state_spotlight_step_two_description = 2131952738;
        public static int location_filter_map_state_spotlight_step_two_title = 2131952739;
        public static int location_filter_map_tab_title = 2131952740;
        public static int location_filter_request_location_button = 2131952741;
        public static int location_filter_request_location_dialog_content = 2131952742;
        public static int location_filter_request_location_dialog_possitive_button = 2131952743;
        public static int location_filter_request_location_snackbar_error_button = 2131952744;
        public static int location_filter_request_location_snackbar_error_message = 2131952745;
        public static int location_filter_screen_title = 2131952746;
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
        public static int ma_express_label = 2131952775;
        public static int mafb_hint_location = 2131952776;
        public static int mafb_hint_location_privacy_info = 2131952777;
        public static int mafb_item_condition_label_all_states = 2131952778;
        public static int mafb_jobattributes_add_more_label = 2131952779;
        public static int mafb_jobattributes_expanse_icon_description = 2131952780;
        public static int mafb_jobattributes_experience_actually_cursing_label = 2131952781;
        public static int mafb_jobattributes_experience_added_toast_message = 2131952782;
        public static int mafb_jobattributes_experience_curse_title_center_name_hint = 2131952783;
        public static int mafb_jobattributes_experience_date_error = 2131952784;
        public static int mafb_jobattributes_experience_end_date_hint = 2131952785;
        public static int mafb_jobattributes_experience_in_same_position_label = 2131952786;
        public static int mafb_jobattributes_experience_label = 2131952787;
        public static int mafb_jobattributes_experience_position_company_hint = 2131952788;
        public static int mafb_jobattributes_experience_start_date_hint = 2131952789;
        public static int mafb_jobattributes_languages_add_other_label = 2131952790;
        public static int mafb_jobattributes_languages_language_hint = 2131952791;
        public static int mafb_jobattributes_languages_level_hint = 2131952792;
        public static int mafb_jobattributes_languages_remove_description = 2131952793;
        public static int mafb_jobattributes_save_and_add_button = 2131952794;
        public static int mafb_jobattributes_save_button = 2131952795;
        public static int mafb_label_add_photo = 2131952796;
        public static int mafb_label_add_photos_callout = 2131952797;
        public static int mafb_label_main_photo = 2131952798;
        public static int mafb_label_number_of_photos = 2131952799;
        public static int mafb_location_bottomsheet_subtitle = 2131952800;
        public static int mafb_location_content_description_action = 2131952801;
        public static int mafb_location_content_description_search = 2131952802;
        public static int mafb_phone_discaimer_description = 2131952803;
        public static int mafb_phone_discaimer_link = 2131952804;
        public static int mafb_phone_discaimer_url = 2131952805;
        public static int mafb_phone_publish_checkbox_info = 2131952806;
        public static int mafb_phone_publish_checkbox_info_link = 2131952807;
        public static int mafb_phone_publish_checkbox_text = 2131952808;
        public static int mafb_recommender_bottomsheet_label_based_price = 2131952809;
        public static int mafb_recommender_bottomsheet_label_opportunity = 2131952810;
        public static int mafb_recommender_bottomsheet_label_recommended_price = 2131952811;
        public static int mafb_recommender_bottomsheet_label_use_other_price_button = 2131952812;
        public static int mafb_recommender_bottomsheet_label_use_price_button = 2131952813;
        public static int mafb_recommender_label = 2131952814;
        public static int mafb_recommender_label_brand = 2131952815;
        public static int mafb_recommender_label_fuel = 2131952816;
        public static int mafb_recommender_label_kilometers = 2131952817;
        public static int mafb_recommender_label_locality = 2131952818;
        public static int mafb_recommender_label_missing_fields = 2131952819;
        public static int mafb_recommender_label_model = 2131952820;
        public static int mafb_recommender_label_no_results = 2131952821;
        public static int mafb_recommender_label_year = 2131952822;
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
        public static int menu_delete = 2131953027;
        public static int menu_favorite = 2131953028;
        public static int menu_report = 2131953029;
        public static int menu_share = 2131953030;
        public static int menu_stats = 2131953031;
        public static int message_bid_success = 2131953032;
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
        public static int multiplier = 2131953104;
        public static int my_ads_ad_actions_bottom_sheet_label_delete = 2131953110;
        public static int my_ads_ad_actions_bottom_sheet_label_edit = 2131953111;
        public static int my_ads_ad_actions_bottom_sheet_label_share = 2131953112;
        public static int my_ads_ad_actions_bottom_sheet_label_stats = 2131953113;
        public static int my_ads_ad_card_label_expires_in_days = 2131953114;
        public static int my_ads_ad_card_label_geolocated_subtitle = 2131953115;
        public static int my_ads_ad_card_label_geolocated_title = 2131953116;
        public static int my_ads_ad_card_label_highlight = 2131953117;
        public static int my_ads_ad_card_label_not_editable_default_msg = 2131953118;
        public static int my_ads_ad_card_label_pending_subtitle = 2131953119;
        public static int my_ads_ad_card_label_pending_title = 2131953120;
        public static int my_ads_ad_card_label_status_active = 2131953121;
        public static int my_ads_ad_card_label_status_reserved = 2131953122;
        public static int my_ads_ad_card_label_to_renew = 2131953123;
        public static int my_ads_ad_status_bottom_sheet_label_status_active = 2131953124;
        public static int my_ads_ad_status_bottom_sheet_label_status_reserved = 2131953125;
        public static int my_ads_auction_open_success = 2131953126;
        public static int my_ads_credits_available = 2131953127;
        public static int my_ads_credits_recharge_button_title = 2131953128;
        public static int my_ads_credits_recharge_subtitle = 2131953129;
        public static int my_ads_credits_recharge_title = 2131953130;
        public static int my_ads_credits_reserved = 2131953131;
        public static int my_ads_import_ads_smoke_test_message = 2131953132;
        public static int my_ads_list_empty_description = 2131953133;
        public static int my_ads_list_empty_title = 2131953134;
        public static int my_ads_list_error_title = 2131953135;
        public static int my_ads_paywall_primary_button = 2131953136;
        public static int my_ads_paywall_secondary_button = 2131953137;
        public static int my_ads_paywall_subtitle = 2131953138;
        public static int my_ads_paywall_title = 2131953139;
        public static int my_ads_renew_ad_error = 2131953140;
        public static int my_ads_renew_success = 2131953141;
        public static int my_ads_retry_error = 2131953142;
        public static int my_ads_retry_error_button = 2131953143;
        public static int my_ads_search_empty_title = 2131953144;
        public static int my_ads_search_error_title = 2131953145;
        public static int my_ads_searcher_hint = 2131953146;
        public static int my_ads_searcher_status_found_plural = 2131953147;
        public static int my_ads_searcher_status_found_singular = 2131953148;
        public static int my_ads_searcher_status_loading = 2131953149;
        public static int my_ads_share_ad_error = 2131953150;
        public static int my_ads_smoke_test_landing_action_button = 2131953151;
        public static int my_ads_smoke_test_landing_completed_message = 2131953152;
        public static int my_ads_smoke_test_landing_subtitle = 2131953153;
        public static int my_ads_smoke_test_landing_title = 2131953154;
        public static int my_ads_tooblar_title = 2131953155;
        public static int my_ads_toolbar_subtitle_plural = 2131953156;
        public static int my_ads_toolbar_subtitle_singular = 2131953157;
        public static int my_ads_toolbar_title = 2131953158;
        public static int my_ads_unknown_error = 2131953159;
        public static int my_ads_visibility_product_bottom_sheet_desc_status_auction = 2131953160;
        public static int my_ads_visibility_product_bottom_sheet_desc_status_auctioned = 2131953161;
        public static int my_ads_visibility_product_bottom_sheet_desc_status_autorenew = 2131953162;
        public static int my_ads_visibility_product_bottom_sheet_desc_status_highlight = 2131953163;
        public static int my_ads_visibility_product_bottom_sheet_desc_status_highlighted = 2131953164;
        public static int my_ads_visibility_product_bottom_sheet_label_status_auction = 2131953165;
        public static int my_ads_visibility_product_bottom_sheet_label_status_auctioned = 2131953166;
        public static int my_ads_visibility_product_bottom_sheet_label_status_highlight = 2131953167;
        public static int my_ads_visibility_product_bottom_sheet_label_status_highlighted = 2131953168;
        public static int my_favorites_title = 2131953177;
        public static int myads_dialog_message_email_sent = 2131953219;
        public static int native_body = 2131953220;
        public static int native_headline = 2131953221;
        public static int native_media_view = 2131953222;
        public static int navigation_menu = 2131953224;
        public static int new_certified_card_title = 2131953225;
        public static int new_detail_label_related_ads = 2131953244;
        public static int new_message_on_ma = 2131953261;
        public static int new_save_search_button = 2131953262;
        public static int new_save_search_error_duplicated = 2131953263;
        public static int new_save_search_error_duplicated_title = 2131953264;
        public static int new_save_search_error_limit = 2131953265;
        public static int new_save_search_error_limit_manage_my_search = 2131953266;
        public static int new_save_search_error_limit_title = 2131953267;
        public static int new_save_search_error_missing_filters_category_level = 2131953268;
        public static int new_save_search_error_missing_filters_deeper_location = 2131953269;
        public static int new_save_search_error_missing_filters_location = 2131953270;
        public static int new_save_search_error_missing_filters_minimum_filters = 2131953271;
        public static int new_save_search_error_missing_filters_price = 2131953272;
        public static int new_save_search_error_missing_filters_transaction = 2131953273;
        public static int new_save_search_error_missing_filters_unknown = 2131953274;
        public static int new_save_search_error_not_logged = 2131953275;
        public static int new_save_search_resume_title = 2131953276;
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
        public static int notifications_permission_confirm = 2131953304;
        public static int notifications_permission_decline = 2131953305;
        public static int notifications_permission_title = 2131953306;
        public static int off = 2131953307;
        public static int offline_notification_text = 2131953421;
        public static int offline_notification_title = 2131953422;
        public static int offline_opt_in_confirm = 2131953423;
        public static int offline_opt_in_confirmation = 2131953424;
        public static int offline_opt_in_decline = 2131953425;
        public static int offline_opt_in_message = 2131953426;
        public static int offline_opt_in_title = 2131953427;
        public static int ok = 2131953428;
        public static int on = 2131953429;
        public static int option_all_car_models = 2131953440;
        public static int option_all_towns = 2131953441;
        public static int option_all_unknown = 2131953442;
        public static int option_all_zones = 2131953443;
        public static int option_sold_on_site_1 = 2131953444;
        public static int option_sold_on_site_2 = 2131953445;
        public static int option_sold_on_site_3 = 2131953446;
        public static int option_sold_on_site_4 = 2131953447;
        public static int option_sold_on_site_5 = 2131953448;
        public static int package_weight_by_default_message_benefit_1 = 2131953449;
        public static int package_weight_by_default_message_benefit_1_bold = 2131953450;
        public static int package_weight_by_default_message_benefit_2 = 2131953451;
        public static int package_weight_by_default_message_benefit_2_bold = 2131953452;
        public static int package_weight_by_default_message_benefit_3 = 2131953453;
        public static int package_weight_by_default_message_benefit_3_bold = 2131953454;
        public static int package_weight_by_default_message_benefit_4 = 2131953455;
        public static int package_weight_by_default_message_benefit_4_bold = 2131953456;
        public static int package_weight_by_default_message_footer = 2131953457;
        public static int package_weight_by_default_message_title = 2131953458;
        public static int password_toggle_content_description = 2131953460;
        public static int path_password_eye = 2131953461;
        public static int path_password_eye_mask_strike_through = 2131953462;
        public static int path_password_eye_mask_visible = 2131953463;
        public static int path_password_strike_through = 2131953464;
        public static int payment_and_delivery_accept_reject_generic_error = 2131953465;
        public static int payment_and_delivery_banner = 2131953471;
        public static int payment_and_delivery_banner_button = 2131953472;
        public static int payment_and_delivery_info_1_text = 2131953474;
        public static int payment_and_delivery_info_1_title = 2131953475;
        public static int payment_and_delivery_info_2_text = 2131953476;
        public static int payment_and_delivery_info_2_title = 2131953477;
        public static int payment_and_delivery_info_3_text = 2131953478;
        public static int payment_and_delivery_info_3_title = 2131953479;
        public static int payment_and_delivery_info_4_text = 2131953480;
        public static int payment_and_delivery_info_4_title = 2131953481;
        public static int payment_and_delivery_info_screen_title = 2131953482;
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
        public static int predefined_message_write_own_message = 2131953590;
        public static int preference_copied = 2131953591;
        public static int products_notification_message_purchase_redeemed = 2131953592;
        public static int products_notification_title_purchase_redeemed = 2131953593;
        public static int profile_completion_bar_missing_data_message = 2131953598;
        public static int profile_completion_bar_missing_data_title = 2131953599;
        public static int profile_completion_bar_missing_location_message = 2131953600;
        public static int profile_completion_bar_missing_location_title = 2131953601;
        public static int profile_completion_bar_missing_photo_message = 2131953602;
        public static int profile_completion_bar_missing_photo_title = 2131953603;
        public static int profile_completion_bar_missing_verification_message = 2131953604;
        public static int profile_completion_bar_missing_verification_title = 2131953605;
        public static int profile_completion_bar_verification_email_sent = 2131953606;
        public static int profile_photo_error_loading_image = 2131953607;
        public static int profile_settings_account_confirm_option = 2131953608;
        public static int profile_settings_account_help_message = 2131953609;
        public static int profile_settings_account_type_option = 2131953610;
        public static int profile_settings_account_type_private_option = 2131953611;
        public static int profile_settings_account_type_professional_option = 2131953612;
        public static int profile_settings_email_option = 2131953613;
        public static int profile_settings_location_option = 2131953614;
        public static int profile_settings_location_option_hint = 2131953615;
        public static int profile_settings_location_option_hint_empty = 2131953616;
        public static int profile_settings_name_option = 2131953617;
        public static int profile_settings_password_option = 2131953618;
        public static int profile_settings_upload_photo = 2131953619;
        public static int profile_settings_verified = 2131953620;
        public static int profile_settings_verify_button = 2131953621;
        public static int publish_ad_action_button_continue = 2131953634;
        public static int publish_ad_action_button_next = 2131953635;
        public static int publish_ad_error_description = 2131953636;
        public static int publish_ad_error_header = 2131953637;
        public static int publish_ad_help = 2131953638;
        public static int publish_ad_loading_creating_ad = 2131953639;
        public static int publish_ad_retry = 2131953640;
        public static int publish_checkout_ad_published_paywall_button = 2131953641;
        public static int publish_checkout_ad_published_paywall_subtitle = 2131953642;
        public static int publish_checkout_ad_published_paywall_title = 2131953643;
        public static int publish_checkout_ad_published_primary_button = 2131953644;
        public static int publish_checkout_ad_published_secondary_button = 2131953645;
        public static int publish_checkout_ad_published_subtitle = 2131953646;
        public static int publish_checkout_ad_published_title = 2131953647;
        public static int publish_checkout_c2b_cars = 2131953648;
        public static int publish_checkout_too_much_stock_primary_button = 2131953649;
        public static int publish_checkout_too_much_stock_secondary_button = 2131953650;
        public static int publish_checkout_too_much_stock_subtitle = 2131953651;
        public static int publish_checkout_too_much_stock_title = 2131953652;
        public static int publish_confirm_profile_update_completed_message = 2131953653;
        public static int publish_confirm_profile_update_primary_button = 2131953654;
        public static int publish_confirm_profile_update_secondary_button = 2131953655;
        public static int publish_confirm_profile_update_subtitle = 2131953656;
        public static int publish_confirm_profile_update_title = 2131953657;
        public static int publish_confirm_weight_modal_no_weight = 2131953658;
        public static int publish_confirm_weight_modal_select_weight = 2131953659;
        public static int publish_confirm_weight_modal_subtitle = 2131953660;
        public static int publish_confirm_weight_modal_title = 2131953661;
        public static int range_end = 2131953668;
        public static int range_start = 2131953669;
        public static int reference_index_calc_index_button_text = 2131953675;
        public static int reference_index_description = 2131953676;
        public static int reference_index_how_to_calc_description = 2131953677;
        public static int reference_index_how_to_calc_title = 2131953678;
        public static int reference_index_title = 2131953679;
        public static int reference_index_town_list_button_text = 2131953680;
        public static int renew_error_default_message = 2131953702;
        public static int renew_error_default_title = 2131953703;
        public static int renew_error_dialog_body = 2131953704;
        public static int renew_error_dialog_highlight_ad = 2131953705;
        public static int renew_error_dialog_negative_button = 2131953706;
        public static int s1 = 2131953713;
        public static int s2 = 2131953714;
        public static int s3 = 2131953715;
        public static int s4 = 2131953716;
        public static int s5 = 2131953717;
        public static int s6 = 2131953718;
        public static int s7 = 2131953719;
        public static int save = 2131953721;
        public static int save_search_button = 2131953722;
        public static int save_search_error_duplicated = 2131953723;
        public static int save_search_error_duplicated_close = 2131953724;
        public static int save_search_error_duplicated_title = 2131953725;
        public static int save_search_error_generic = 2131953726;
        public static int save_search_error_limit = 2131953727;
        public static int save_search_error_limit_close = 2131953728;
        public static int save_search_error_limit_manage_my_search = 2131953729;
        public static int save_search_error_limit_title = 2131953730;
        public static int save_search_error_missing_filters_car = 2131953731;
        public static int save_search_error_missing_filters_category_level = 2131953732;
        public static int save_search_error_missing_filters_category_level_title = 2131953733;
        public static int save_search_error_missing_filters_close = 2131953734;
        public static int save_search_error_missing_filters_deeper_location = 2131953735;
        public static int save_search_error_missing_filters_deeper_location_title = 2131953736;
        public static int save_search_error_missing_filters_job = 2131953737;
        public static int save_search_error_missing_filters_location = 2131953738;
        public static int save_search_error_missing_filters_location_title = 2131953739;
        public static int save_search_error_missing_filters_minimum_filters = 2131953740;
        public static int save_search_error_missing_filters_minimum_filters_title = 2131953741;
        public static int save_search_error_missing_filters_price = 2131953742;
        public static int save_search_error_missing_filters_price_title = 2131953743;
        public static int save_search_error_missing_filters_re = 2131953744;
        public static int save_search_error_missing_filters_title = 2131953745;
        public static int save_search_error_missing_filters_transaction = 2131953746;
        public static int save_search_error_missing_filters_transaction_title = 2131953747;
        public static int save_search_error_missing_filters_unknown = 2131953748;
        public static int save_search_error_missing_filters_unknown_title = 2131953749;
        public static int save_search_error_missing_filters_year_incorrect = 2131953750;
        public static int save_search_error_missing_filters_year_incorrect_title = 2131953751;
        public static int save_search_error_not_logged = 2131953752;
        public static int save_search_resume_message = 2131953753;
        public static int save_search_resume_title = 2131953754;
        public static int saved_search_default_name = 2131953756;
        public static int saved_search_default_name_with_keyword = 2131953757;
        public static int saved_search_info_dialog_close_button = 2131953758;
        public static int saved_search_info_dialog_message = 2131953759;
        public static int saved_search_info_dialog_navigate_button = 2131953760;
        public static int saved_search_info_dialog_title = 2131953761;
        public static int saved_search_list_item_alert_switch = 2131953762;
        public static int saved_search_list_item_push_switch = 2131953763;
        public static int saved_search_list_label = 2131953764;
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
        public static int search_result_title_after_carousel = 2131953844;
        public static int search_results_label_filters = 2131953845;
        public static int search_results_spotlight_filters_all_categories_description = 2131953847;
        public static int search_results_spotlight_filters_all_categories_title = 2131953848;
        public static int search_results_spotlight_filters_geo_categories_description = 2131953849;
        public static int search_results_spotlight_filters_geo_categories_title = 2131953850;
        public static int search_results_spotlight_sorting_geo_categories_description = 2131953851;
        public static int search_results_spotlight_sorting_geo_categories_title = 2131953852;
        public static int search_results_spotlight_sorting_geo_enabled_description = 2131953853;
        public static int search_results_spotlight_sorting_geo_enabled_novelty_label = 2131953854;
        public static int search_results_spotlight_sorting_geo_enabled_title = 2131953855;
        public static int searchbar_scrolling_view_behavior = 2131953856;
        public static int searchview_clear_text_content_description = 2131953857;
        public static int searchview_navigation_content_description = 2131953858;
        public static int security_phone_advice = 2131953859;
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
        public static int show_more_ads_button = 2131953926;
        public static int side_sheet_accessibility_pane_title = 2131953928;
        public static int side_sheet_behavior = 2131953929;
        public static int skip = 2131953946;
        public static int sort_legal_info_bold_text = 2131953951;
        public static int sort_legal_info_text = 2131953952;
        public static int sort_legal_info_title = 2131953953;
        public static int spotlight_bottom_sheet_done = 2131953954;
        public static int spotlight_bottom_sheet_next = 2131953955;
        public static int spotlight_bottom_sheet_page = 2131953956;
        public static int statistics = 2131953960;
        public static int statistics_icon_description = 2131953961;
        public static int statistics_loading_error = 2131953962;
        public static int status_bar_notification_info_overflow = 2131953963;
        public static int store_label_professional_seller = 2131953964;
        public static int suggest_dialog_message_choose_suggestion = 2131953968;
        public static int suggested_category_text = 2131953969;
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
        public static int title_activity_user_consents = 2131953988;
        public static int title_additional_services = 2131953989;
        public static int title_contact_ma = 2131953990;
        public static int title_new_activity_publish_ad = 2131953991;
        public static int tooltip_description = 2131954003;
        public static int tooltip_label = 2131954004;
        public static int trust_announcement_rating_hint_closed = 2131954005;
        public static int trust_announcement_rating_hint_opened = 2131954006;
        public static int trust_announcement_rating_rated = 2131954007;
        public static int trust_announcement_rating_submitted = 2131954008;
        public static int trust_bought_from_label = 2131954009;
        public static int trust_bought_label = 2131954010;
        public static int trust_button_leave_review = 2131954011;
        public static int trust_char_count = 2131954012;
        public static int trust_content_desc_rating = 2131954013;
        public static int trust_content_desc_rating_cancel = 2131954014;
        public static int trust_content_desc_rating_close_hint = 2131954015;
        public static int trust_content_desc_rating_current_step = 2131954016;
        public static int trust_content_desc_rating_hint = 2131954017;
        public static int trust_content_desc_rating_open_hint = 2131954018;
        public static int trust_content_desc_rating_rate = 2131954019;
        public static int trust_dispute_comment_explanation = 2131954020;
        public static int trust_feedback_input_seller_activity_title = 2131954021;
        public static int trust_feedback_report_rejected = 2131954022;
        public static int trust_feedback_reported = 2131954023;
        public static int trust_leave_review_til_end_of_day = 2131954024;
        public static int trust_locale = 2131954025;
        public static int trust_pick_a_buyer_activity_title = 2131954026;
        public static int trust_pick_a_buyer_close_button = 2131954027;
        public static int trust_pick_a_buyer_description = 2131954028;
        public static int trust_pick_a_buyer_error = 2131954029;
        public static int trust_pick_a_buyer_last_message_empty = 2131954030;
        public static int trust_pick_a_buyer_last_message_format = 2131954031;
        public static int trust_pick_a_buyer_list_empty = 2131954032;
        public static int trust_pick_a_buyer_not_listed_button = 2131954033;
        public static int trust_pick_a_buyer_submit_button = 2131954034;
        public static int trust_pick_a_buyer_title = 2131954035;
        public static int trust_rating_already_submitted = 2131954036;
        public static int trust_rating_expired = 2131954037;
        public static int trust_rating_hint_title = 2131954038;
        public static int trust_rating_next_button = 2131954039;
        public static int trust_rating_reference_number = 2131954040;
        public static int trust_rating_retry_button = 2131954041;
        public static int trust_rating_return_button = 2131954042;
        public static int trust_rating_skip_button = 2131954043;
        public static int trust_rating_submitted_close_button = 2131954044;
        public static int trust_rating_submitted_description = 2131954045;
        public static int trust_rating_submitted_secondary_close_button = 2131954046;
        public static int trust_rating_submitted_title = 2131954047;
        public static int trust_rating_unknown_error = 2131954048;
        public static int trust_reply_detail_placeholder = 2131954049;
        public static int trust_reply_hint = 2131954050;
        public static int trust_reply_report_min_chars = 2131954051;
        public static int trust_reply_report_send_button = 2131954052;
        public static int trust_report_detail_placeholder = 2131954053;
        public static int trust_report_hint = 2131954054;
        public static int trust_report_reason_misleading = 2131954055;
        public static int trust_report_reason_offensive = 2131954056;
        public static int trust_report_reason_other = 2131954057;
        public static int trust_report_reason_personal_info = 2131954058;
        public static int trust_review_anonymous_username = 2131954059;
        public static int trust_review_replied_label = 2131954060;
        public static int trust_review_reply_button = 2131954061;
        public static int trust_review_report_button = 2131954062;
        public static int trust_review_role_buyer = 2131954063;
        public static int trust_review_role_seller = 2131954064;
        public static int trust_review_text_empty = 2131954065;
        public static int trust_review_you_replied_label = 2131954066;
        public static int trust_snackbar_error_general = 2131954067;
        public static int trust_sold_label = 2131954068;
        public static int trust_sold_to_label = 2131954069;
        public static int trust_text_review_heading = 2131954070;
        public static int trust_text_review_heading_optional = 2131954071;
        public static int trust_text_review_info = 2131954072;
        public static int trust_text_review_info_hack = 2131954073;
        public static int trust_text_review_placeholder = 2131954074;
        public static int trust_text_review_submit_button = 2131954075;
        public static int trust_text_review_subtitle = 2131954076;
        public static int trust_user_hidden_review = 2131954077;
        public static int trust_user_left_no_review = 2131954078;
        public static int trust_user_pending_review = 2131954079;
        public static int trust_you = 2131954080;
        public static int trust_you_left_no_review = 2131954081;
        public static int trust_you_no_comment_left = 2131954082;
        public static int understood = 2131954083;
        public static int update_filters_error_default_message = 2131954084;
        public static int update_filters_success_message = 2131954085;
        public static int updatemanager_forced_update_fallback_message = 2131954086;
        public static int updatemanager_forced_update_fallback_title = 2131954087;
        public static int updatemanager_forced_update_go_to_web_button = 2131954088;
        public static int updatemanager_forced_update_update_button = 2131954089;
        public static int user_account_item_blog = 2131954090;
        public static int user_account_item_contact = 2131954091;
        public static int user_account_item_favorite_searches = 2131954092;
        public static int user_account_item_favorites = 2131954093;
        public static int user_account_item_game = 2131954094;
        public static int user_account_item_ma_pro = 2131954095;
        public static int user_account_item_my_ads = 2131954096;
        public static int user_account_item_my_credits = 2131954097;
        public static int user_account_item_my_offers = 2131954098;
        public static int user_account_item_my_wallet = 2131954099;
        public static int user_account_item_new_saved_searches = 2131954100;
        public static int user_account_item_settings = 2131954101;
        public static int user_account_item_terms = 2131954102;
        public static int user_account_my_searches = 2131954103;
        public static int user_account_verified_user = 2131954104;
        public static int v7_preference_off = 2131954120;
        public static int v7_preference_on = 2131954121;
        public static int verification_email_sent = 2131954122;
        public static int verify_email_popup_button_go_email = 2131954123;
        public static int verify_email_popup_button_resend = 2131954124;
        public static int verify_email_popup_loading_email = 2131954125;
        public static int verify_email_popup_message = 2131954126;
        public static int verify_email_popup_resend_email = 2131954127;
        public static int verify_email_popup_title = 2131954128;
        public static int watermark_label_prefix = 2131954129;
        public static int web_view_close_button_content_description = 2131954130;
        public static int where = 2131954131;
        public static int yes = 2131954135;
    }

/**
 * Holds one int resource ID for each drawable, named after the drawable. The fields are not final,
 * so they are not compile-time constants. The Java compiler will not inline them into callers, and
 * they cannot appear as switch case labels or annotation values. Callers read the current field
 * value at run time.
 */
    public static final class drawable {
    /**
     * Worked split of 0x7f080057: package 0x7f, type 0x08, entry 0x0057 = 87. So this first field
     * is entry 87 of the drawable type, not entry 0.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080057;
    public static int abc_action_bar_item_background_material = 0x7f080058;
    public static int abc_btn_borderless_material = 0x7f080059;
    public static int abc_btn_check_material = 0x7f08005a;
    public static int abc_btn_check_material_anim = 0x7f08005b;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08005c;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08005d;
    public static int abc_btn_colored_material = 0x7f08005e;
    public static int abc_btn_default_mtrl_shape = 0x7f08005f;
    public static int abc_btn_radio_material = 0x7f080060;
    public static int abc_btn_radio_material_anim = 0x7f080061;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080062;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080063;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080064;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080065;
    public static int abc_cab_background_internal_bg = 0x7f080066;
    public static int abc_cab_background_top_material = 0x7f080067;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080068;
    public static int abc_control_background_material = 0x7f080069;
    public static int abc_dialog_material_background = 0x7f08006a;
    public static int abc_edit_text_material = 0x7f08006b;
    public static int abc_ic_ab_back_material = 0x7f08006c;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08006d;
    public static int abc_ic_clear_material = 0x7f08006e;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08006f;
    public static int abc_ic_go_search_api_material = 0x7f080070;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080071;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080072;
    public static int abc_ic_menu_overflow_material = 0x7f080073;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080074;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080075;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080076;
    public static int abc_ic_search_api_material = 0x7f080077;
    public static int abc_ic_voice_search_api_material = 0x7f080078;
    public static int abc_item_background_holo_dark = 0x7f080079;
    public static int abc_item_background_holo_light = 0x7f08007a;
    public static int abc_list_divider_material = 0x7f08007b;
    public static int abc_list_divider_mtrl_alpha = 0x7f08007c;
    public static int abc_list_focused_holo = 0x7f08007d;
    public static int abc_list_longpressed_holo = 0x7f08007e;
    public static int abc_list_pressed_holo_dark = 0x7f08007f;
    public static int abc_list_pressed_holo_light = 0x7f080080;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080081;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080082;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080083;
    public static int abc_list_selector_disabled_holo_light = 0x7f080084;
    public static int abc_list_selector_holo_dark = 0x7f080085;
    public static int abc_list_selector_holo_light = 0x7f080086;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080087;
    public static int abc_popup_background_mtrl_mult = 0x7f080088;
    public static int abc_ratingbar_indicator_material = 0x7f080089;
    public static int abc_ratingbar_material = 0x7f08008a;
    public static int abc_ratingbar_small_material = 0x7f08008b;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08008c;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08008d;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08008e;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f08008f;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080090;
    public static int abc_seekbar_thumb_material = 0x7f080091;
    public static int abc_seekbar_tick_mark_material = 0x7f080092;
    public static int abc_seekbar_track_material = 0x7f080093;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080094;
    public static int abc_spinner_textfield_background_material = 0x7f080095;
    public static int abc_star_black_48dp = 0x7f080096;
    public static int abc_star_half_black_48dp = 0x7f080097;
    public static int abc_switch_thumb_material = 0x7f080098;
    public static int abc_switch_track_mtrl_alpha = 0x7f080099;
    public static int abc_tab_indicator_material = 0x7f08009a;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08009b;
    public static int abc_text_cursor_material = 0x7f08009c;
    public static int abc_text_select_handle_left_mtrl = 0x7f08009d;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08009e;
    public static int abc_text_select_handle_right_mtrl = 0x7f08009f;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f0800a0;
    public static int abc_textfield_default_mtrl_alpha = 0x7f0800a1;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a2;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f0800a3;
    public static int abc_textfield_search_material = 0x7f0800a4;
    public static int abc_vector_test = 0x7f0800a5;
    public static int accent_button_background = 0x7f0800a6;
    public static int account_item_new = 0x7f0800a7;
    public static int admob_close_button_black_circle_white_cross = 0x7f0800a8;
    public static int admob_close_button_white_circle_black_cross = 0x7f0800a9;
    public static int apptheme_edit_text_holo_light = 0x7f0800aa;
    public static int apptheme_textfield_activated_holo_light = 0x7f0800ab;
    public static int apptheme_textfield_default_holo_light = 0x7f0800ac;
    public static int apptheme_textfield_disabled_focused_holo_light = 0x7f0800ad;
    public static int apptheme_textfield_disabled_holo_light = 0x7f0800ae;
    public static int apptheme_textfield_focused_holo_light = 0x7f0800af;
    /**
     * The entry index jumps here from 0x00af to 0x00b2. IDs are not contiguous, so one drawable's
     * ID must never be derived from another's by adding an offset. Look each one up by its own
     * field.
     */
    public static int avd_hide_password = 0x7f0800b2;
    public static int avd_show_password = 0x7f0800b3;
    public static int background_ad_card = 0x7f0800b4;
    public static int background_bordered_error = 0x7f0800b5;
    public static int background_bordered_grey = 0x7f0800b6;
    public static int background_bordered_rounded_grey = 0x7f0800b7;
    public static int background_bordered_rounded_grey_location = 0x7f0800b8;
    public static int background_bordered_rounded_red = 0x7f0800b9;
    public static int background_bottom_bar = 0x7f0800ba;
    public static int background_bottomsheet_close_hint = 0x7f0800bb;
    public static int background_button_outline_primary = 0x7f0800bd;
    public static int background_card_highlight_label = 0x7f0800be;
    public static int background_card_new_label = 0x7f0800bf;
    public static int background_card_pending_label = 0x7f0800c0;
    public static int background_card_renew_label = 0x7f0800c1;
    public static int background_certified = 0x7f0800c2;
    public static int background_clickable = 0x7f0800c3;
    public static int background_detail_card = 0x7f0800c4;
    public static int background_detail_extra_action = 0x7f0800c5;
    public static int background_distance_from_user = 0x7f0800c6;
    public static int background_import_ads_smoke_test = 0x7f0800c7;
    public static int background_load_more = 0x7f0800c8;
    public static int background_ma_formbuilder_field = 0x7f0800c9;
    public static int background_on_surface_16 = 0x7f0800ca;
    public static int background_picker_button_inline = 0x7f0800cb;
    public static int background_picker_button_inline_v2_container = 0x7f0800cc;
    public static int background_picker_button_inline_v2_item = 0x7f0800cd;
    public static int background_picker_button_inline_v2_item_selected = 0x7f0800ce;
    public static int background_picker_button_inline_v3_container = 0x7f0800cf;
    public static int background_picker_button_inline_v3_item = 0x7f0800d0;
    public static int background_picker_button_inline_v3_item_selected = 0x7f0800d1;
    public static int background_picker_button_not_selected = 0x7f0800d2;
    public static int background_picker_button_selected = 0x7f0800d3;
    public static int background_professional_type = 0x7f0800d4;
    public static int background_reserved = 0x7f0800d6;
    public static int background_saved_search_category_icon = 0x7f0800d7;
    public static int background_saved_search_item = 0x7f0800d8;
    public static int background_search = 0x7f0800d9;
    public static int background_searchbar = 0x7f0800da;
    public static int background_searchbar_default = 0x7f0800db;
    public static int background_searchbar_selected = 0x7f0800dc;
    public static int background_searchfield_bottom_filtered_list = 0x7f0800dd;
    public static int background_selected_saved_search_indicator = 0x7f0800de;
    public static int background_tablayout = 0x7f0800df;
    public static int background_visibility_promo = 0x7f0800e0;
    public static int btn_checkbox_checked_mtrl = 0x7f0800e2;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e3;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0800e4;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e5;
    public static int btn_radio_off_mtrl = 0x7f0800e6;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800e7;
    public static int btn_radio_on_mtrl = 0x7f0800e8;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800e9;
    public static int button_ad_insertion_active = 0x7f0800ea;
    public static int button_ad_insertion_background = 0x7f0800eb;
    public static int button_ghost_background = 0x7f0800ec;
    public static int card_list_item_background = 0x7f0800ed;
    public static int circle_shape = 0x7f0800ee;
    public static int circular_progress_bar = 0x7f0800ef;
    public static int color_font_button_inline = 0x7f0800f2;
    public static int color_font_button_inline_v2 = 0x7f0800f3;
    public static int com_braze_card_background = 0x7f0800f4;
    public static int com_braze_content_card_background = 0x7f0800f5;
    public static int com_braze_content_card_icon_pinned = 0x7f0800f6;
    public static int com_braze_content_card_icon_read = 0x7f0800f7;
    public static int com_braze_content_card_icon_unread = 0x7f0800f8;
    public static int com_braze_content_card_scrim = 0x7f0800f9;
    public static int com_braze_content_card_scrim_focused = 0x7f0800fa;
    public static int com_braze_content_cards_rounded_corner_background = 0x7f0800fb;
    public static int com_braze_content_cards_unread_bar_background = 0x7f0800fc;
    public static int com_braze_inappmessage_button_background = 0x7f0800fd;
    public static int com_braze_inappmessage_button_close = 0x7f0800fe;
    public static int com_braze_inappmessage_button_close_focused = 0x7f0800ff;
    public static int com_braze_inappmessage_chevron = 0x7f080100;
    public static int com_braze_inappmessage_close_button_selector = 0x7f080101;
    public static int com_braze_inappmessage_icon_background = 0x7f080102;
    public static int com_braze_inappmessage_modal_background = 0x7f080103;
    public static int com_braze_inappmessage_slideup_background = 0x7f080104;
    public static int com_braze_push_ic_left_arrow = 0x7f080105;
    public static int com_braze_push_ic_right_arrow = 0x7f080106;
    public static int common_full_open_on_phone = 0x7f080109;
    public static int common_google_signin_btn_icon_dark = 0x7f08010a;
    public static int common_google_signin_btn_icon_dark_focused = 0x7f08010b;
    public static int common_google_signin_btn_icon_dark_normal = 0x7f08010c;
    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f08010d;
    public static int common_google_signin_btn_icon_disabled = 0x7f08010e;
    public static int common_google_signin_btn_icon_light = 0x7f08010f;
    public static int common_google_signin_btn_icon_light_focused = 0x7f080110;
    public static int common_google_signin_btn_icon_light_normal = 0x7f080111;
    public static int common_google_signin_btn_icon_light_normal_background = 0x7f080112;
    public static int common_google_signin_btn_text_dark = 0x7f080113;
    public static int common_google_signin_btn_text_dark_focused = 0x7f080114;
    public static int common_google_signin_btn_text_dark_normal = 0x7f080115;
    public static int common_google_signin_btn_text_dark_normal_background = 0x7f080116;
    public static int common_google_signin_btn_text_disabled = 0x7f080117;
    public static int common_google_signin_btn_text_light = 0x7f080118;
    public static int common_google_signin_btn_text_light_focused = 0x7f080119;
    public static int common_google_signin_btn_text_light_normal = 0x7f08011a;
    public static int common_google_signin_btn_text_light_normal_background = 0x7f08011b;
    public static int composables_ic_bullhorn_cn = 0x7f08011c;
    public static int composables_ic_bullhorn_ma = 0x7f08011d;
    public static int composables_ic_close = 0x7f08011e;
    public static int composables_ic_error_cn = 0x7f08011f;
    public static int composables_ic_info_cn = 0x7f080120;
    public static int composables_ic_success_cn = 0x7f080121;
    public static int composables_ic_warning_cn = 0x7f080122;
    public static int consents_logo = 0x7f080123;
    public static int conversation_header_bg = 0x7f080124;
    public static int conversation_system_message_link_background = 0x7f080125;
    public static int conversation_trust_signals_stars = 0x7f080126;
    public static int design_fab_background = 0x7f080129;
    public static int design_ic_visibility = 0x7f08012a;
    public static int design_ic_visibility_off = 0x7f08012b;
    public static int design_password_eye = 0x7f08012c;
    public static int design_snackbar_background = 0x7f08012d;
    /**
     * A long jump in entry index (0x012d to 0x014b) sits between these neighbours. Counting fields
     * in this class does not give an entry index.
     */
    public static int drag_indicator = 0x7f08014b;
    public static int edittext_background_disabled = 0x7f08014c;
    public static int edittext_background_enabled = 0x7f08014d;
    public static int edittext_background_error = 0x7f08014e;
    public static int edittext_background_focused = 0x7f08014f;
    public static int edittext_background_focused_disabled = 0x7f080150;
    public static int edittext_background_selector = 0x7f080151;
    public static int edittext_icon_tint_selector = 0x7f080152;
    public static int field_background = 0x7f080154;
    public static int field_background_checked = 0x7f080155;
    public static int field_background_checked_disabled = 0x7f080156;
    public static int field_background_clickable = 0x7f080157;
    public static int field_background_disabled = 0x7f080158;
    public static int field_background_error = 0x7f080159;
    public static int field_background_focused = 0x7f08015a;
    public static int forced_update = 0x7f08015b;
    public static int foreground_ad_photo_gradient = 0x7f08015c;
    public static int foreground_big_ad_photo_gradient = 0x7f08015d;
    public static int formbuilder_background_picker_button = 0x7f08015e;
    public static int formbuilder_background_picker_button_not_selected = 0x7f08015f;
    public static int formbuilder_background_picker_button_selected = 0x7f080160;
    public static int formbuilder_buttonflat_color = 0x7f080161;
    public static int formbuilder_corner_radius_field_card = 0x7f080162;
    public static int formbuilder_corner_radius_field_card_disabled = 0x7f080163;
    public static int formbuilder_field_background_clickable = 0x7f080164;
    public static int formbuilder_field_background_disabled = 0x7f080165;
    public static int formbuilder_field_background_enabled = 0x7f080166;
    public static int formbuilder_field_background_error = 0x7f080167;
    public static int formbuilder_field_background_focused = 0x7f080168;
    public static int formbuilder_field_background_selector = 0x7f080169;
    public static int formbuilder_field_range_dropdown_background = 0x7f08016a;
    public static int formbuilder_filteredlist_item_box_background = 0x7f08016b;
    public static int formbuilder_ic_camera_white_10dp = 0x7f08016c;
    public static int formbuilder_ic_camera_white_24dp = 0x7f08016d;
    public static int formbuilder_ic_cc = 0x7f08016e;
    public static int formbuilder_ic_closepicture = 0x7f08016f;
    public static int formbuilder_ic_closepicture_loading = 0x7f080170;
    public static int formbuilder_ic_delete_grey_24dp = 0x7f080171;
    public static int formbuilder_ic_distance = 0x7f080172;
    public static int formbuilder_ic_error_outline_20 = 0x7f080173;
    public static int formbuilder_ic_euro = 0x7f080174;
    public static int formbuilder_ic_euro_v2 = 0x7f080175;
    public static int formbuilder_ic_field_range_drowpdown_down = 0x7f080176;
    public static int formbuilder_ic_field_tag_delete = 0x7f080177;
    public static int formbuilder_ic_help = 0x7f080178;
    public static int formbuilder_ic_horsepower = 0x7f080179;
    public static int formbuilder_ic_horsepower_v2 = 0x7f08017a;
    public static int formbuilder_ic_kilometers = 0x7f08017b;
    public static int formbuilder_ic_kilometers_v2 = 0x7f08017c;
    public static int formbuilder_ic_meters = 0x7f08017d;
    public static int formbuilder_ic_minus = 0x7f08017e;
    public static int formbuilder_ic_money = 0x7f08017f;
    public static int formbuilder_ic_picker_click = 0x7f080180;
    public static int formbuilder_ic_plus = 0x7f080181;
    public static int formbuilder_ic_refresh_grey_16dp = 0x7f080182;
    public static int formbuilder_ic_refresh_white_48dp = 0x7f080183;
    public static int formbuilder_ic_reload = 0x7f080184;
    public static int formbuilder_ic_search = 0x7f080185;
    public static int formbuilder_ic_size_price = 0x7f080186;
    public static int formbuilder_ic_square_meters = 0x7f080187;
    public static int formbuilder_ic_stepper = 0x7f080188;
    public static int formbuilder_ic_surface = 0x7f080189;
    public static int formbuilder_image_grid_add_button_background = 0x7f08018a;
    public static int formbuilder_image_grid_camera_button_background = 0x7f08018b;
    public static int formbuilder_image_grid_camera_button_background_filled = 0x7f08018c;
    public static int formbuilder_image_item_background_main_image = 0x7f08018d;
    public static int formbuilder_image_item_background_position = 0x7f08018e;
    public static int formbuilder_img_add_picture = 0x7f08018f;
    public static int formbuilder_img_makefoto2 = 0x7f080190;
    public static int formbuilder_img_noconection = 0x7f080191;
    public static int formbuilder_picker_color_circle_non_selected = 0x7f080192;
    public static int formbuilder_picker_color_circle_selected = 0x7f080193;
    public static int formbuilder_reload_background = 0x7f080194;
    public static int formbuilder_rounded_border_add_images_button = 0x7f080195;
    public static int formbuilder_seek_thumb_normal = 0x7f080196;
    public static int formbuilder_seek_thumb_pressed = 0x7f080197;
    public static int formbuilder_tag_multiselection_not_selected = 0x7f080198;
    public static int formbuilder_tag_multiselection_selected = 0x7f080199;
    public static int gallery_folder_shape = 0x7f08019a;
    public static int gallery_item_normal_non_selectable = 0x7f08019b;
    public static int gallery_item_normal_shape_non_selectable = 0x7f08019c;
    public static int gallery_item_selected = 0x7f08019d;
    public static int gallery_item_selected_shape = 0x7f08019e;
    public static int gallery_picker_ic_check = 0x7f08019f;
    public static int googleg_disabled_color_18 = 0x7f0801a0;
    public static int googleg_standard_color_18 = 0x7f0801a1;
    public static int horizontal_divider = 0x7f0801a2;
    public static int horizontal_divider_v2 = 0x7f0801a3;
    public static int ic_account_avatar_placeholder_activated = 0x7f0801a6;
    public static int ic_account_avatar_placeholder_non_logged = 0x7f0801a7;
    public static int ic_ad_more_options = 0x7f0801a8;
    public static int ic_add = 0x7f0801aa;
    public static int ic_adress = 0x7f0801ac;
    public static int ic_alert = 0x7f0801ae;
    public static int ic_alert_info_dialog = 0x7f0801af;
    public static int ic_all_categories = 0x7f0801b0;
    public static int ic_arrow_back = 0x7f0801b3;
    public static int ic_arrow_back_black_24 = 0x7f0801b4;
    public static int ic_arrow_down_24 = 0x7f0801b5;
    public static int ic_arrow_down_24dp = 0x7f0801b6;
    public static int ic_arrow_right = 0x7f0801b7;
    public static int ic_attach_picture_black_24dp = 0x7f0801b8;
    public static int ic_avatar_face = 0x7f0801ba;
    public static int ic_back_image_picker = 0x7f0801bb;
    public static int ic_bag = 0x7f0801bd;
    public static int ic_bank = 0x7f0801be;
    public static int ic_baseline_reply_24 = 0x7f0801c1;
    public static int ic_bid = 0x7f0801c3;
    public static int ic_block = 0x7f0801c4;
    public static int ic_blog = 0x7f0801c5;
    public static int ic_bulb = 0x7f0801c7;
    public static int ic_bullhorn = 0x7f0801c8;
    public static int ic_calendar = 0x7f0801c9;
    public static int ic_calendar_small = 0x7f0801ca;
    public static int ic_calendar_v2 = 0x7f0801cb;
    public static int ic_call = 0x7f0801cc;
    public static int ic_call_answer = 0x7f0801cd;
    public static int ic_call_answer_low = 0x7f0801ce;
    public static int ic_call_answer_video = 0x7f0801cf;
    public static int ic_call_answer_video_low = 0x7f0801d0;
    public static int ic_call_decline = 0x7f0801d1;
    public static int ic_call_decline_low = 0x7f0801d2;
    public static int ic_camera = 0x7f0801d3;
    public static int ic_camera_image_picker = 0x7f0801d4;
    public static int ic_camera_v2 = 0x7f0801d5;
    public static int ic_camera_white = 0x7f0801d6;
    public static int ic_card_no_photo = 0x7f0801dc;
    public static int ic_card_no_photo_big = 0x7f0801dd;
    public static int ic_card_type_big = 0x7f0801de;
    public static int ic_card_type_small = 0x7f0801df;
    public static int ic_cat_all_categories = 0x7f0801e0;
    public static int ic_cat_babies = 0x7f0801e1;
    public static int ic_cat_business = 0x7f0801e2;
    public static int ic_cat_cars = 0x7f0801e3;
    public static int ic_cat_community = 0x7f0801e4;
    public static int ic_cat_computers = 0x7f0801e5;
    public static int ic_cat_fashion = 0x7f0801e6;
    public static int ic_cat_gaming = 0x7f0801e7;
    public static int ic_cat_hobbies = 0x7f0801e8;
    public static int ic_cat_home_garden = 0x7f0801e9;
    public static int ic_cat_image_and_sound = 0x7f0801ea;
    public static int ic_cat_jobs = 0x7f0801eb;
    public static int ic_cat_mobile = 0x7f0801ec;
    public static int ic_cat_motor = 0x7f0801ed;
    public static int ic_cat_pets = 0x7f0801ee;
    public static int ic_cat_real_estate = 0x7f0801ef;
    public static int ic_cat_services = 0x7f0801f0;
    public static int ic_cat_sports = 0x7f0801f1;
    public static int ic_cat_training = 0x7f0801f2;
    public static int ic_categories = 0x7f0801f3;
    public static int ic_certified = 0x7f0801f5;
    public static int ic_certified_v2 = 0x7f0801f6;
    public static int ic_chat_v2 = 0x7f0801f7;
    public static int ic_check = 0x7f0801f8;
    public static int ic_check_24dp = 0x7f0801f9;
    public static int ic_check_box = 0x7f0801fa;
    public static int ic_check_box_off = 0x7f0801fb;
    public static int ic_check_circle = 0x7f0801fc;
    public static int ic_check_rounded = 0x7f0801fd;
    public static int ic_chevron_down = 0x7f0801fe;
    public static int ic_chevron_left = 0x7f0801ff;
    public static int ic_chevron_right = 0x7f080200;
    public static int ic_chevron_up = 0x7f080201;
    public static int ic_clear_black_24 = 0x7f080202;
    public static int ic_clear_text = 0x7f080204;
    public static int ic_clock = 0x7f080205;
    public static int ic_clock_black_24dp = 0x7f080206;
    public static int ic_clock_v2 = 0x7f080207;
    public static int ic_close_black_24dp = 0x7f080208;
    public static int ic_close_geo = 0x7f080209;
    public static int ic_close_grey_24dp = 0x7f08020a;
    public static int ic_close_image_picker = 0x7f08020b;
    public static int ic_close_picture_opener_preview = 0x7f08020c;
    public static int ic_close_picture_preview = 0x7f08020d;
    public static int ic_close_the_circle = 0x7f08020e;
    public static int ic_close_v2 = 0x7f08020f;
    public static int ic_close_white_24dp = 0x7f080210;
    public static int ic_colapsable_icon = 0x7f080211;
    public static int ic_consents = 0x7f080212;
    public static int ic_contact_ma = 0x7f080214;
    public static int ic_credit_card = 0x7f080217;
    public static int ic_credits = 0x7f080218;
    public static int ic_crosshair = 0x7f080219;
    public static int ic_delete_picture_preview = 0x7f08021a;
    public static int ic_delete_white_24dp = 0x7f08021b;
    public static int ic_deliver = 0x7f08021c;
    public static int ic_deliver20x20 = 0x7f08021d;
    public static int ic_deliver_v2 = 0x7f08021e;
    public static int ic_document_preview_close = 0x7f08021f;
    public static int ic_document_preview_delete = 0x7f080220;
    public static int ic_document_preview_extra_toolbar_close = 0x7f080221;
    public static int ic_document_preview_send = 0x7f080222;
    public static int ic_done_image_picker = 0x7f080223;
    public static int ic_download = 0x7f080224;
    public static int ic_edit = 0x7f080225;
    public static int ic_empty_saved_searches = 0x7f08022f;
    public static int ic_environments = 0x7f080230;
    public static int ic_error_conection = 0x7f080231;
    public static int ic_expand_less = 0x7f080232;
    public static int ic_expand_more = 0x7f080234;
    public static int ic_favorite = 0x7f080236;
    public static int ic_favorite_on = 0x7f080237;
    public static int ic_favourite_search = 0x7f080238;
    public static int ic_feedback = 0x7f080239;
    public static int ic_filter = 0x7f08023a;
    /**
     * The entry index skips from 0x023a to 0x023e between adjacent names. Any loop over a numeric
     * range of IDs would land on values that no field here holds.
     */
    public static int ic_formacion = 0x7f08023e;
    public static int ic_gallery = 0x7f080240;
    public static int ic_gamepad = 0x7f080241;
    public static int ic_heart = 0x7f080244;
    public static int ic_heart_filled = 0x7f080245;
    public static int ic_heart_primary = 0x7f080246;
    public static int ic_help = 0x7f080248;
    public static int ic_highlight = 0x7f08024a;
    public static int ic_highlight_b = 0x7f08024b;
    public static int ic_highlight_white = 0x7f08024c;
    public static int ic_historial = 0x7f08024d;
    public static int ic_idiomas = 0x7f080250;
    public static int ic_img_star_rating_selected = 0x7f080251;
    public static int ic_img_star_rating_unselected = 0x7f080252;
    public static int ic_info = 0x7f080253;
    public static int ic_info_primary = 0x7f080254;
    public static int ic_integration_placeholder = 0x7f080255;
    public static int ic_keyboard_black_24dp = 0x7f080256;
    public static int ic_knocker_notif = 0x7f080257;
    public static int ic_knocker_snooze = 0x7f080258;
    public static int ic_laurel = 0x7f08025c;
    public static int ic_location_black = 0x7f08025e;
    public static int ic_location_marker = 0x7f08025f;
    public static int ic_location_marker_shadow = 0x7f080260;
    public static int ic_location_on_black_24dp = 0x7f080261;
    public static int ic_location_search = 0x7f080262;
    public static int ic_logo_coches = 0x7f080266;
    public static int ic_logo_fotocasa = 0x7f080267;
    public static int ic_logo_splash = 0x7f080268;
    public static int ic_logout_v2 = 0x7f080269;
    public static int ic_m3_chip_check = 0x7f08026a;
    public static int ic_m3_chip_checked_circle = 0x7f08026b;
    public static int ic_m3_chip_close = 0x7f08026c;
    public static int ic_ma_close = 0x7f08026d;
    public static int ic_ma_express_info = 0x7f08026e;
    public static int ic_ma_pro = 0x7f08026f;
    public static int ic_magnify = 0x7f080271;
    public static int ic_maintenance = 0x7f080272;
    public static int ic_manually = 0x7f080273;
    public static int ic_money = 0x7f080274;
    public static int ic_moon = 0x7f080275;
    public static int ic_more_vertical = 0x7f080276;
    public static int ic_more_vertical_24dp = 0x7f080277;
    public static int ic_more_vertical_white_24dp = 0x7f080278;
    public static int ic_mtrl_checked_circle = 0x7f080279;
    public static int ic_mtrl_chip_checked_black = 0x7f08027a;
    public static int ic_mtrl_chip_checked_circle = 0x7f08027b;
    public static int ic_mtrl_chip_close_circle = 0x7f08027c;
    public static int ic_my_location_black_24dp = 0x7f08027f;
    public static int ic_myads = 0x7f080280;
    public static int ic_new_ad = 0x7f080281;
    public static int ic_no_image = 0x7f080282;
    public static int ic_no_photo = 0x7f080283;
    public static int ic_notification_logo = 0x7f080284;
    public static int ic_notifications = 0x7f080285;
    public static int ic_package = 0x7f080287;
    public static int ic_package_size_1 = 0x7f080288;
    public static int ic_package_size_2 = 0x7f080289;
    public static int ic_package_size_3 = 0x7f08028a;
    public static int ic_package_size_4 = 0x7f08028b;
    public static int ic_package_size_5 = 0x7f08028c;
    public static int ic_package_size_none = 0x7f08028d;
    public static int ic_package_speed = 0x7f08028e;
    public static int ic_paperclip = 0x7f08028f;
    public static int ic_payment_and_delivery_banner_bg = 0x7f080290;
    public static int ic_payment_method_selector_amex = 0x7f080291;
    public static int ic_payment_method_selector_mastercard = 0x7f080292;
    public static int ic_payment_method_selector_others = 0x7f080293;
    public static int ic_payment_method_selector_visa = 0x7f080294;
    public static int ic_pencil_v2 = 0x7f080295;
    public static int ic_phone = 0x7f080299;
    public static int ic_photo_camera_black_24dp = 0x7f08029a;
    public static int ic_photo_zoom = 0x7f08029b;
    public static int ic_plus = 0x7f08029c;
    public static int ic_plus_rounded = 0x7f08029d;
    public static int ic_poi = 0x7f08029e;
    public static int ic_poi24 = 0x7f08029f;
    public static int ic_poi_double = 0x7f0802a0;
    public static int ic_poi_double24 = 0x7f0802a1;
    public static int ic_privacy = 0x7f0802a3;
    public static int ic_rate_app = 0x7f0802a6;
    public static int ic_renew_v3 = 0x7f0802a7;
    public static int ic_reply_time = 0x7f0802a8;
    public static int ic_report_v2 = 0x7f0802a9;
    public static int ic_reserve = 0x7f0802aa;
    public static int ic_reserve_v3 = 0x7f0802ab;
    public static int ic_reserved_circle = 0x7f0802ac;
    public static int ic_reserved_v2 = 0x7f0802ad;
    public static int ic_right_chevron_24dp = 0x7f0802af;
    public static int ic_satellite = 0x7f0802b1;
    public static int ic_search = 0x7f0802b2;
    public static int ic_search_black_24 = 0x7f0802b3;
    public static int ic_search_black_24dp = 0x7f0802b4;
    public static int ic_search_close = 0x7f0802b5;
    public static int ic_selected_image_picker = 0x7f0802b6;
    public static int ic_seller_online_badge = 0x7f0802b7;
    public static int ic_send = 0x7f0802b8;
    public static int ic_send_location = 0x7f0802b9;
    public static int ic_send_message_24dp = 0x7f0802ba;
    public static int ic_send_picture_preview = 0x7f0802bb;
    public static int ic_settings_v3 = 0x7f0802bc;
    public static int ic_share_v2 = 0x7f0802be;
    public static int ic_share_v3 = 0x7f0802bf;
    public static int ic_share_web = 0x7f0802c0;
    public static int ic_shield_check = 0x7f0802c1;
    public static int ic_shop_profile_image = 0x7f0802c4;
    public static int ic_show = 0x7f0802c5;
    public static int ic_show_activated = 0x7f0802c6;
    public static int ic_show_deactivated = 0x7f0802c7;
    public static int ic_show_selector = 0x7f0802c8;
    public static int ic_spain_flag = 0x7f0802ca;
    public static int ic_star = 0x7f0802cb;
    public static int ic_star_bitmap = 0x7f0802cc;
    public static int ic_star_empty_bitmap = 0x7f0802ce;
    public static int ic_star_filled = 0x7f0802cf;
    public static int ic_star_half_bitmap = 0x7f0802d2;
    public static int ic_statistics_v2 = 0x7f0802d3;
    public static int ic_statistics_web = 0x7f0802d4;
    public static int ic_stats_heart = 0x7f0802d5;
    public static int ic_timer = 0x7f0802e0;
    public static int ic_toolbar_save = 0x7f0802e1;
    public static int ic_trash = 0x7f0802e2;
    public static int ic_truck = 0x7f0802e3;
    public static int ic_user = 0x7f0802e4;
    public static int ic_user_data = 0x7f0802e5;
    public static int ic_vendido = 0x7f0802e7;
    public static int ic_verification = 0x7f0802e8;
    public static int ic_verification_phone = 0x7f0802e9;
    public static int ic_verified_user = 0x7f0802eb;
    public static int ic_verified_user_black = 0x7f0802ec;
    public static int ic_verified_user_blue = 0x7f0802ed;
    public static int ic_verified_user_blue_small = 0x7f0802ee;
    public static int ic_view_grid = 0x7f0802ef;
    public static int ic_wallet = 0x7f0802f0;
    public static int ic_warning = 0x7f0802f1;
    public static int ic_warning_triangle = 0x7f0802f2;
    public static int images_count_background = 0x7f0802f4;
    public static int img_banner_c2b_cars = 0x7f0802f8;
    public static int img_broken_photo = 0x7f0802f9;
    public static int img_camera_trigger = 0x7f0802fa;
    public static int img_camera_trigger_disabled = 0x7f0802fb;
    public static int img_car_classifier_recognition = 0x7f0802fc;
    public static int img_complete_report = 0x7f0802fd;
    public static int img_compra_recarga = 0x7f0802fe;
    public static int img_conexion_perdida = 0x7f080300;
    public static int img_confirm_share = 0x7f080301;
    public static int img_cuenta_creada = 0x7f080303;
    public static int img_fallo_en_la_transaccion = 0x7f08030c;
    public static int img_incomplete_profile = 0x7f08030f;
    public static int img_incomplete_profile_missing_location = 0x7f080310;
    public static int img_incomplete_profile_missing_photo = 0x7f080311;
    public static int img_incomplete_profile_missing_verification = 0x7f080312;
    public static int img_kyc_form_nationality = 0x7f080314;
    public static int img_log_para_chatear = 0x7f080318;
    public static int img_marca_reservado = 0x7f08031c;
    public static int img_massive_upload = 0x7f08031d;
    public static int img_no_ads_v2 = 0x7f080320;
    public static int img_no_ads_v3 = 0x7f080321;
    public static int img_no_favs = 0x7f080322;
    public static int img_no_images_found = 0x7f080323;
    public static int img_no_photo = 0x7f080324;
    public static int img_no_recent_search = 0x7f080325;
    public static int img_no_resultados = 0x7f080326;
    public static int img_no_tienes_anuncios = 0x7f080327;
    public static int img_pago = 0x7f080328;
    public static int img_price_recommender_money_help = 0x7f080329;
    public static int img_profile_background = 0x7f08032a;
    public static int img_publish_checkout_one_step_closer = 0x7f08032c;
    public static int img_publish_checkout_too_much_stock = 0x7f08032d;
    public static int img_publish_confirm_update_location_geolocation = 0x7f08032e;
    public static int img_tranquilidad = 0x7f080335;
    public static int img_trust_generic_error = 0x7f080336;
    public static int img_trust_thank_you_landing = 0x7f080337;
    public static int img_trust_trade_completed_error = 0x7f080338;
    public static int img_trust_trade_expired_error = 0x7f080339;
    public static int img_validate = 0x7f08033c;
    public static int img_vendedor_rechaza_oferta = 0x7f08033d;
    public static int img_weight_selection = 0x7f080344;
    public static int leku_address_custom_background = 0x7f080345;
    public static int leku_adress_custom_background_legacy = 0x7f080346;
    public static int leku_bottom_screen_gradient_background = 0x7f080347;
    public static int leku_ic_back = 0x7f080348;
    public static int leku_ic_check_light = 0x7f080349;
    public static int leku_ic_clean = 0x7f08034a;
    public static int leku_ic_close = 0x7f08034b;
    public static int leku_ic_gps = 0x7f08034c;
    public static int leku_ic_gps_lime_legacy = 0x7f08034d;
    public static int leku_ic_home_background = 0x7f08034e;
    public static int leku_ic_maps = 0x7f08034f;
    public static int leku_ic_mic = 0x7f080350;
    public static int leku_ic_mic_legacy = 0x7f080351;
    public static int leku_ic_poi = 0x7f080352;
    public static int leku_ic_satellite = 0x7f080353;
    public static int leku_ic_satellite_off_legacy = 0x7f080354;
    public static int leku_ic_satellite_on_legacy = 0x7f080355;
    public static int leku_ic_search = 0x7f080356;
    public static int leku_search_text_background = 0x7f080357;
    public static int leku_search_text_with_border_background = 0x7f080358;
    public static int leku_select_location_button_background = 0x7f080359;
    public static int leku_toolbar_custom_background = 0x7f08035a;
    public static int leku_top_screen_gradient_background = 0x7f08035b;
    public static int location_marker_bubble = 0x7f08035c;
    public static int logo_splash = 0x7f08035d;
    public static int m3_avd_hide_password = 0x7f08035e;
    public static int m3_avd_show_password = 0x7f08035f;
    public static int m3_bottom_sheet_drag_handle = 0x7f080360;
    public static int m3_password_eye = 0x7f080361;
    public static int m3_popupmenu_background_overlay = 0x7f080362;
    public static int m3_radiobutton_ripple = 0x7f080363;
    public static int m3_selection_control_ripple = 0x7f080364;
    public static int m3_tabs_background = 0x7f080365;
    public static int m3_tabs_line_indicator = 0x7f080366;
    public static int m3_tabs_rounded_line_indicator = 0x7f080367;
    public static int m3_tabs_transparent_background = 0x7f080368;
    public static int ma_conversation_block_message_image_background = 0x7f080369;
    public static int mafb_background_photo_delete_button = 0x7f08036a;
    public static int mafb_field_background_selector = 0x7f08036b;
    public static int main_button_background = 0x7f08036c;
    public static int material_cursor_drawable = 0x7f08036d;
    public static int material_ic_calendar_black_24dp = 0x7f08036e;
    public static int material_ic_clear_black_24dp = 0x7f08036f;
    public static int material_ic_edit_black_24dp = 0x7f080370;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080371;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080372;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080373;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080374;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f080375;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f080376;
    public static int mc_attach_file = 0x7f080377;
    public static int mc_avatar_placeholder = 0x7f080378;
    public static int mc_block_white = 0x7f080379;
    public static int mc_broken_image = 0x7f08037a;
    public static int mc_bullet_online = 0x7f08037b;
    public static int mc_circle_background = 0x7f08037c;
    public static int mc_conversation_anchor_bg = 0x7f08037d;
    public static int mc_conversation_block_message = 0x7f08037e;
    public static int mc_conversation_block_message_image_background = 0x7f08037f;
    public static int mc_conversation_confirm_share_message_image = 0x7f080380;
    public static int mc_conversation_header_background = 0x7f080381;
    public static int mc_conversation_integration_action_bubble = 0x7f080382;
    public static int mc_conversation_integration_message_background = 0x7f080383;
    public static int mc_conversation_integration_message_link_background = 0x7f080384;
    public static int mc_conversation_message_bubble_in = 0x7f080385;
    public static int mc_conversation_message_bubble_in_same_group = 0x7f080386;
    public static int mc_conversation_message_bubble_in_with_file = 0x7f080387;
    public static int mc_conversation_message_bubble_in_with_file_same_group = 0x7f080388;
    public static int mc_conversation_message_bubble_in_with_image = 0x7f080389;
    public static int mc_conversation_message_bubble_in_with_image_same_group = 0x7f08038a;
    public static int mc_conversation_message_bubble_out = 0x7f08038b;
    public static int mc_conversation_message_bubble_out_same_group = 0x7f08038c;
    public static int mc_conversation_message_bubble_out_with_file = 0x7f08038d;
    public static int mc_conversation_message_bubble_out_with_file_same_group = 0x7f08038e;
    public static int mc_conversation_message_bubble_out_with_image = 0x7f08038f;
    public static int mc_conversation_message_bubble_out_with_image_same_group = 0x7f080390;
    public static int mc_conversation_message_template_bubble = 0x7f080391;
    public static int mc_conversation_system_message_background = 0x7f080392;
    public static int mc_conversation_system_message_link_background = 0x7f080393;
    public static int mc_conversation_trust_signals_background = 0x7f080394;
    public static int mc_conversation_trust_signals_is_verified = 0x7f080395;
    public static int mc_conversation_trust_signals_location = 0x7f080396;
    public static int mc_conversation_trust_signals_member_since = 0x7f080397;
    public static int mc_conversation_trust_signals_reply_time = 0x7f080398;
    /**
     * This name differs from conversation_trust_signals_stars only by its prefix, and it has a
     * different ID (0x7f080399 versus 0x7f080126). Name lookups must use the exact full name.
     */
    public static int mc_conversation_trust_signals_stars = 0x7f080399;
    public static int mc_counter_circle_background = 0x7f08039a;
    public static int mc_delete_18_dp = 0x7f08039b;
    public static int mc_document_preview_icon_background = 0x7f08039c;
    public static int mc_document_preview_selected_check_background = 0x7f08039d;
    public static int mc_download = 0x7f08039e;
    public static int mc_error_outline_24 = 0x7f08039f;
    public static int mc_ic_broken_image = 0x7f0803a0;
    public static int mc_ic_download = 0x7f0803a1;
    public static int mc_ic_no_avatar = 0x7f0803a2;
    public static int mc_image_placeholder = 0x7f0803a3;
    public static int mc_inbox_empty_background = 0x7f0803a4;
    public static int mc_inbox_row_item_selector = 0x7f0803a5;
    public static int mc_inbox_selected_check_background = 0x7f0803a6;
    public static int mc_location_autocomplete_layout_background = 0x7f0803a7;
    public static int mc_location_gradient_background = 0x7f0803a8;
    public static int mc_message_in_file_background = 0x7f0803a9;
    public static int mc_message_out_file_background = 0x7f0803aa;
    public static int mc_picture_preview_send_button = 0x7f0803ab;
    public static int mc_picture_preview_tab_indicator_default = 0x7f0803ac;
    public static int mc_picture_preview_tab_indicator_selected = 0x7f0803ad;
    public static int mc_picture_preview_tab_selector = 0x7f0803ae;
    public static int mc_reply_bar_border = 0x7f0803af;
    public static int mc_search_autocomplete_icon_selector = 0x7f0803b0;
    public static int mc_star = 0x7f0803b1;
    public static int mc_star_border = 0x7f0803b2;
    public static int mc_typing_indicator_dot = 0x7f0803b3;
    public static int mc_web_view_header_rounded = 0x7f0803b4;
    public static int mc_web_view_rounded = 0x7f0803b5;
    public static int mtrl_bottomsheet_drag_handle = 0x7f0803b7;
    public static int mtrl_checkbox_button = 0x7f0803b8;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0803b9;
    public static int mtrl_checkbox_button_icon = 0x7f0803ba;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0803bb;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0803bc;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0803bd;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0803be;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0803bf;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0803c0;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0803c1;
    public static int mtrl_dialog_background = 0x7f0803c2;
    public static int mtrl_dropdown_arrow = 0x7f0803c3;
    public static int mtrl_ic_arrow_drop_down = 0x7f0803c4;
    public static int mtrl_ic_arrow_drop_up = 0x7f0803c5;
    public static int mtrl_ic_cancel = 0x7f0803c6;
    public static int mtrl_ic_check_mark = 0x7f0803c7;
    public static int mtrl_ic_checkbox_checked = 0x7f0803c8;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0803c9;
    public static int mtrl_ic_error = 0x7f0803ca;
    public static int mtrl_ic_indeterminate = 0x7f0803cb;
    public static int mtrl_navigation_bar_item_background = 0x7f0803cc;
    public static int mtrl_popupmenu_background = 0x7f0803cd;
    public static int mtrl_popupmenu_background_overlay = 0x7f0803ce;
    public static int mtrl_switch_thumb = 0x7f0803cf;
    public static int mtrl_switch_thumb_checked = 0x7f0803d0;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0803d1;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0803d2;
    public static int mtrl_switch_thumb_pressed = 0x7f0803d3;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0803d4;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0803d5;
    public static int mtrl_switch_thumb_unchecked = 0x7f0803d6;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0803d7;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0803d8;
    public static int mtrl_switch_track = 0x7f0803d9;
    public static int mtrl_switch_track_decoration = 0x7f0803da;
    public static int mtrl_tabs_default_indicator = 0x7f0803db;
    public static int navigation_empty_icon = 0x7f0803dd;
    public static int neutral_button_background = 0x7f0803de;
    public static int notification_action_background = 0x7f0803df;
    public static int notification_bg = 0x7f0803e0;
    public static int notification_bg_low = 0x7f0803e1;
    public static int notification_bg_low_normal = 0x7f0803e2;
    public static int notification_bg_low_pressed = 0x7f0803e3;
    public static int notification_bg_normal = 0x7f0803e4;
    public static int notification_bg_normal_pressed = 0x7f0803e5;
    public static int notification_icon_background = 0x7f0803e6;
    public static int notification_oversize_large_icon_bg = 0x7f0803e7;
    public static int notification_template_icon_bg = 0x7f0803e8;
    public static int notification_template_icon_low_bg = 0x7f0803e9;
    public static int notification_tile_bg = 0x7f0803ea;
    public static int notify_panel_notification_icon_bg = 0x7f0803eb;
    public static int outline_neutral_button_background = 0x7f0803f0;
    public static int package_size_selector_divider = 0x7f0803f1;
    public static int pending_action_badge_background = 0x7f0803f2;
    public static int places_autocomplete_toolbar_shadow = 0x7f0803f3;
    public static int places_powered_by_google_dark = 0x7f0803f4;
    public static int places_powered_by_google_light = 0x7f0803f5;
    public static int preference_list_divider_material = 0x7f0803fa;
    public static int profile_image_empty = 0x7f0803fb;
    public static int profile_image_empty_selector = 0x7f0803fc;
    public static int profile_image_loading_placeholder = 0x7f0803fd;
    public static int profile_image_non_logged = 0x7f0803fe;
    public static int prueba_seat_leon_cupra_r_2019 = 0x7f0803ff;
    public static int quantum_ic_arrow_back_grey600_24 = 0x7f080400;
    public static int quantum_ic_clear_grey600_24 = 0x7f080401;
    public static int quantum_ic_cloud_off_vd_theme_24 = 0x7f080402;
    public static int quantum_ic_search_grey600_24 = 0x7f080403;
    public static int reselect_allowed_media_banner_bg = 0x7f080404;
    public static int rounded_bottom_sheet_background = 0x7f080405;
    public static int save_search_button = 0x7f080406;
    public static int skeleton_rounded_item = 0x7f080407;
    public static int snackbar_message_rounded_background_default = 0x7f080408;
    public static int snackbar_message_rounded_background_error = 0x7f080409;
    public static int snackbar_message_rounded_background_info = 0x7f08040a;
    public static int snackbar_message_rounded_background_success = 0x7f08040b;
    public static int snackbar_message_rounded_background_warning = 0x7f08040c;
    public static int snackbar_message_rounded_background_with_margins_default = 0x7f08040d;
    public static int snackbar_message_rounded_background_with_margins_error = 0x7f08040e;
    public static int snackbar_message_rounded_background_with_margins_info = 0x7f08040f;
    public static int snackbar_message_rounded_background_with_margins_success = 0x7f080410;
    public static int snackbar_message_rounded_background_with_margins_warning = 0x7f080411;
    public static int splash_screen = 0x7f080412;
    public static int star_rating_selector = 0x7f080415;
    public static int tablayout_indicator = 0x7f080417;
    public static int test_level_drawable = 0x7f080418;
    public static int tooltip_frame_dark = 0x7f080428;
    public static int tooltip_frame_light = 0x7f080429;
    public static int transparent_feedback_background = 0x7f08042a;
    public static int transparent_unbound_feedback_background = 0x7f08042b;
    public static int trust_badge_background = 0x7f08042c;
    public static int trust_button_background = 0x7f08042d;
    public static int trust_button_background_disabled = 0x7f08042e;
    public static int trust_button_background_enabled = 0x7f08042f;
    public static int trust_button_background_selector = 0x7f080430;
    public static int trust_button_ripple = 0x7f080431;
    public static int trust_comment_character_counter_text_color_selector = 0x7f080432;
    public static int trust_comment_input_text_background = 0x7f080433;
    public static int trust_error_already_rated = 0x7f080434;
    public static int trust_error_expired = 0x7f080435;
    public static int trust_error_general = 0x7f080436;
    public static int trust_feedback_listing_multiselect_chip_divider = 0x7f080437;
    public static int trust_ic_action_up = 0x7f080438;
    public static int trust_ic_done_black_24dp = 0x7f080439;
    public static int trust_ic_lightbulb = 0x7f08043a;
    public static int trust_multiselect_chip_background = 0x7f08043b;
    public static int trust_multiselect_chip_background_selected = 0x7f08043c;
    public static int trust_multiselect_chip_background_unselected = 0x7f08043d;
    public static int trust_multiselect_question_chip_divider = 0x7f08043e;
    public static int trust_multiselect_question_chip_ripple = 0x7f08043f;
    public static int trust_rate_1 = 0x7f080440;
    public static int trust_rate_2 = 0x7f080441;
    public static int trust_rate_3 = 0x7f080442;
    public static int trust_rate_4 = 0x7f080443;
    public static int trust_rating_1_selector = 0x7f080444;
    public static int trust_rating_2_selector = 0x7f080445;
    public static int trust_rating_3_selector = 0x7f080446;
    public static int trust_rating_4_selector = 0x7f080447;
    public static int trust_rating_button_divider = 0x7f080448;
    public static int trust_rating_ripple = 0x7f080449;
    public static int trust_score_background = 0x7f08044a;
    public static int trust_signals_background = 0x7f08044b;
    public static int trust_signals_bg_blob_left = 0x7f08044c;
    public static int trust_signals_bg_blob_right = 0x7f08044d;
    public static int trust_star_empty = 0x7f08044e;
    public static int trust_star_full = 0x7f08044f;
    public static int trust_step_counter_item_background = 0x7f080450;
    public static int trust_step_indicator_divider = 0x7f080451;
    public static int trust_test_item_background = 0x7f080452;
    public static int trust_test_leave_review_button_background = 0x7f080453;
    public static int trust_test_participant_background = 0x7f080454;
    public static int trust_test_reply_button_background = 0x7f080455;
    public static int trust_thank_you_icon = 0x7f080456;
    public static int trust_widget_background = 0x7f080457;
    public static int typing_bubble_animation = 0x7f080458;
    public static int unread_messages_badge = 0x7f080459;
    /**
     * This is the highest ID in the class: 0x7f08045a has entry index 0x045a = 1114. Only 700-odd
     * fields lie between entry 87 and entry 1114, which is another sign that the indices are
     * sparse.
     */
    public static int white_ripple = 0x7f08045a;
    }

/**
 * Holds one int id per layout resource, as passed to calls such as setContentView or
 * LayoutInflater.inflate. The fields are static but not final, so they are not compile-time
 * constants. They cannot serve as case labels in a switch, so branch on them with if/else. Callers
 * read the value at run time rather than copying the number into their own class. Nothing should
 * assign to these fields: a changed value would make every lookup through that field load a
 * different layout or find none.
 */
    public static final class layout {
    /**
     * Each value packs three parts as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry
     * index. Here 0x7f0d0000 splits into package 0x7f, type 0x0d and entry 0. Every field in this
     * class shares the prefix 0x7f0d, so only the low 16 bits tell two layouts apart.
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
    /**
     * Worked example: 0x7f0d0015 is package 0x7f, type 0x0d and entry 0x15, which is 21, the 22nd
     * slot counting from 0.
     */
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * Ids rise in step with the alphabetical order of the names, but not by one each time: this
     * entry is 0x001c and the next field is 0x001f. Never derive a layout id by adding to another
     * field or by walking a numeric range; name the field itself. Because numbering follows name
     * order, adding or removing a layout can shift the number of every name that sorts after it.
     * Keep the field in code and in saved data, never the literal number.
     */
    public static int activity_ad_confirmation = 0x7f0d001c;
    public static int activity_ad_pending = 0x7f0d001f;
    public static int activity_bottom_bar = 0x7f0d0021;
    public static int activity_bottom_sheet = 0x7f0d0022;
    public static int activity_confirm_update_profile_location = 0x7f0d0025;
    public static int activity_deeplink = 0x7f0d0028;
    public static int activity_feedback_input = 0x7f0d002b;
    public static int activity_filtered_list = 0x7f0d002c;
    public static int activity_highlight_ad = 0x7f0d002e;
    public static int activity_icon_category_picker = 0x7f0d002f;
    public static int activity_my_ads = 0x7f0d0031;
    public static int activity_new_publish = 0x7f0d0033;
    public static int activity_pick_a_buyer = 0x7f0d0038;
    public static int activity_price_recommender_help = 0x7f0d0039;
    public static int activity_profile_image_confirmation = 0x7f0d003a;
    public static int activity_publish_checkout = 0x7f0d003b;
    public static int activity_reference_index = 0x7f0d003e;
    public static int activity_search_filters = 0x7f0d003f;
    public static int activity_search_results = 0x7f0d0040;
    public static int activity_single_fragment = 0x7f0d0042;
    public static int activity_smoke_test_landing = 0x7f0d0043;
    public static int activity_sold_on_site = 0x7f0d0045;
    public static int activity_statistics = 0x7f0d0046;
    public static int activity_suggested_searches = 0x7f0d0047;
    public static int activity_user_consents = 0x7f0d0048;
    public static int activity_web_view = 0x7f0d0049;
    public static int admob_empty_layout = 0x7f0d004a;
    public static int browser_actions_context_menu_page = 0x7f0d004c;
    public static int browser_actions_context_menu_row = 0x7f0d004d;
    public static int car_classifier_dialog_layout = 0x7f0d004e;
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
     * A wider gap than usual: the field above is entry 0x006e and this one is 0x0082, 20 slots
     * apart, with no field in this class holding the numbers in between.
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
    public static int dialog_ad_more_options = 0x7f0d0091;
    public static int dialog_complete_report = 0x7f0d0093;
    public static int dialog_options = 0x7f0d0095;
    /**
     * The _v2 name is a separate layout with its own id (0x0096 against 0x0095 above), not a
     * variant chosen automatically; code picks one or the other explicitly.
     */
    public static int dialog_options_v2 = 0x7f0d0096;
    public static int dialog_radio_options = 0x7f0d0097;
    public static int dialog_title_custom = 0x7f0d0099;
    /**
     * Another jump, from 0x0099 on the previous field to 0x00f9 here, 96 slots. The rule above
     * still holds: neighbouring fields are not neighbouring numbers.
     */
    public static int expand_button = 0x7f0d00f9;
    public static int field_package_size_selector = 0x7f0d00fa;
    public static int field_package_size_selector_item = 0x7f0d00fb;
    public static int field_terms_and_conditions = 0x7f0d00fc;
    public static int formbuilder_activity_filtered_list = 0x7f0d00fd;
    public static int formbuilder_card_images = 0x7f0d00fe;
    public static int formbuilder_field_disabled = 0x7f0d00ff;
    public static int formbuilder_field_hidden = 0x7f0d0100;
    public static int formbuilder_field_hidden_view_holder = 0x7f0d0101;
    public static int formbuilder_field_image = 0x7f0d0102;
    public static int formbuilder_field_image_gallery = 0x7f0d0103;
    public static int formbuilder_field_image_gallery_grid = 0x7f0d0104;
    public static int formbuilder_field_image_gallery_grid_view_holder = 0x7f0d0105;
    public static int formbuilder_field_image_gallery_view_holder = 0x7f0d0106;
    public static int formbuilder_field_image_grid_item = 0x7f0d0107;
    public static int formbuilder_field_image_grid_loading = 0x7f0d0108;
    public static int formbuilder_field_input = 0x7f0d0109;
    public static int formbuilder_field_input_view_holder = 0x7f0d010a;
    public static int formbuilder_field_loading = 0x7f0d010b;
    public static int formbuilder_field_map = 0x7f0d010c;
    public static int formbuilder_field_map_view_holder = 0x7f0d010d;
    public static int formbuilder_field_multipicker = 0x7f0d010e;
    public static int formbuilder_field_multipicker_button = 0x7f0d010f;
    public static int formbuilder_field_multipicker_button_column_view_holder = 0x7f0d0110;
    public static int formbuilder_field_multipicker_button_view_holder = 0x7f0d0111;
    public static int formbuilder_field_multipicker_column_button = 0x7f0d0112;
    public static int formbuilder_field_multipicker_view_holder = 0x7f0d0113;
    public static int formbuilder_field_numeric = 0x7f0d0114;
    public static int formbuilder_field_numeric_link_view_holder = 0x7f0d0115;
    public static int formbuilder_field_numeric_simple_view_holder = 0x7f0d0116;
    public static int formbuilder_field_numeric_view_holder = 0x7f0d0117;
    public static int formbuilder_field_numeric_with_link = 0x7f0d0118;
    public static int formbuilder_field_package_size_selector_view_holder = 0x7f0d0119;
    public static int formbuilder_field_picker = 0x7f0d011a;
    public static int formbuilder_field_picker_button = 0x7f0d011b;
    public static int formbuilder_field_picker_button_column_view_holder = 0x7f0d011c;
    public static int formbuilder_field_picker_button_inline = 0x7f0d011d;
    public static int formbuilder_field_picker_button_inline_view_holder = 0x7f0d011e;
    public static int formbuilder_field_picker_button_view_holder = 0x7f0d011f;
    public static int formbuilder_field_picker_checkbox = 0x7f0d0120;
    public static int formbuilder_field_picker_checkbox_view_holder = 0x7f0d0121;
    public static int formbuilder_field_picker_color = 0x7f0d0122;
    public static int formbuilder_field_picker_color_item = 0x7f0d0123;
    public static int formbuilder_field_picker_color_view_holder = 0x7f0d0124;
    public static int formbuilder_field_picker_column_button = 0x7f0d0125;
    public static int formbuilder_field_picker_dropdown = 0x7f0d0126;
    public static int formbuilder_field_picker_dropdown_view_holder = 0x7f0d0127;
    public static int formbuilder_field_picker_filter_view_holder = 0x7f0d0128;
    public static int formbuilder_field_picker_radio_button = 0x7f0d0129;
    public static int formbuilder_field_picker_radio_button_view_holder = 0x7f0d012a;
    public static int formbuilder_field_picker_slider = 0x7f0d012b;
    public static int formbuilder_field_picker_slider_view_holder = 0x7f0d012c;
    public static int formbuilder_field_picker_stepper = 0x7f0d012d;
    public static int formbuilder_field_picker_stepper_view_holder = 0x7f0d012e;
    public static int formbuilder_field_picker_switch = 0x7f0d012f;
    public static int formbuilder_field_picker_switch_view_holder = 0x7f0d0130;
    public static int formbuilder_field_picker_view_holder = 0x7f0d0131;
    public static int formbuilder_field_range = 0x7f0d0132;
    public static int formbuilder_field_range_dropdown = 0x7f0d0133;
    public static int formbuilder_field_range_dropdown_item = 0x7f0d0134;
    public static int formbuilder_field_range_dropdown_view_holder = 0x7f0d0135;
    public static int formbuilder_field_range_selectable = 0x7f0d0136;
    public static int formbuilder_field_range_selectable_view_holder = 0x7f0d0137;
    public static int formbuilder_field_range_view_holder = 0x7f0d0138;
    public static int formbuilder_field_reload = 0x7f0d0139;
    public static int formbuilder_field_set = 0x7f0d013a;
    public static int formbuilder_field_set_inline = 0x7f0d013b;
    public static int formbuilder_field_set_inline_view_holder = 0x7f0d013c;
    public static int formbuilder_field_set_view_holder = 0x7f0d013d;
    public static int formbuilder_field_switch = 0x7f0d013e;
    public static int formbuilder_field_switch_view_holder = 0x7f0d013f;
    public static int formbuilder_field_text = 0x7f0d0140;
    public static int formbuilder_field_text_textarea = 0x7f0d0141;
    public static int formbuilder_field_text_textarea_view_holder = 0x7f0d0142;
    public static int formbuilder_field_text_view_holder = 0x7f0d0143;
    public static int formbuilder_filtered_list_item = 0x7f0d0144;
    public static int formbuilder_form_buttons = 0x7f0d0145;
    public static int formbuilder_form_loading = 0x7f0d0146;
    public static int formbuilder_form_not_loaded = 0x7f0d0147;
    public static int formbuilder_fragment = 0x7f0d0148;
    public static int formbuilder_image_gallery_grid_label_empty = 0x7f0d0149;
    public static int formbuilder_image_gallery_grid_label_filled = 0x7f0d014a;
    public static int formbuilder_spinner_item_dropdown = 0x7f0d014b;
    public static int formbuilder_tagview_item = 0x7f0d014c;
    public static int fragment_bottom_bar_tab = 0x7f0d014d;
    public static int fragment_messaging_inbox = 0x7f0d0151;
    public static int fragment_my_ads = 0x7f0d0152;
    public static int fragment_new_web_view = 0x7f0d0154;
    public static int fragment_phone_selector = 0x7f0d015a;
    public static int fragment_predefined_message_selector = 0x7f0d015b;
    public static int fragment_profile_settings = 0x7f0d015c;
    public static int fragment_profile_settings_skeleton = 0x7f0d015d;
    public static int fragment_recent_searches = 0x7f0d015f;
    public static int fragment_saved_searches = 0x7f0d0160;
    public static int fragment_search_results = 0x7f0d0161;
    public static int fragment_user_account = 0x7f0d0164;
    public static int full_screen_progress = 0x7f0d0167;
    public static int gallery_picker_fragment = 0x7f0d0168;
    public static int gallery_picker_main_layout = 0x7f0d0169;
    public static int grid_item_gallery_folder_preview = 0x7f0d016a;
    public static int grid_item_gallery_thumbnail = 0x7f0d016b;
    public static int image_frame = 0x7f0d016c;
    public static int ime_base_split_test_activity = 0x7f0d016d;
    public static int ime_secondary_split_test_activity = 0x7f0d016e;
    public static int item_inline_button = 0x7f0d0173;
    public static int item_inline_button_v2 = 0x7f0d0174;
    public static int item_recent_search = 0x7f0d0175;
    public static int item_saved_search = 0x7f0d0176;
    public static int item_view_ad_carousel = 0x7f0d0177;
    public static int item_view_cta_slider_photo = 0x7f0d017b;
    public static int item_view_icon_category = 0x7f0d017d;
    public static int item_view_radio_option = 0x7f0d0180;
    public static int item_view_user_consent = 0x7f0d0183;
    public static int layout_certified_ad_label = 0x7f0d0184;
    public static int leku_activity_location_picker = 0x7f0d0189;
    public static int leku_activity_location_picker_legacy = 0x7f0d018a;
    public static int leku_layout_address = 0x7f0d018b;
    public static int leku_layout_coordinates = 0x7f0d018c;
    public static int leku_search_list_item = 0x7f0d018d;
    public static int leku_toolbar_search = 0x7f0d018e;
    public static int leku_toolbar_search_legacy = 0x7f0d018f;
    public static int m3_alert_dialog = 0x7f0d0190;
    public static int m3_alert_dialog_actions = 0x7f0d0191;
    public static int m3_alert_dialog_title = 0x7f0d0192;
    public static int m3_auto_complete_simple_item = 0x7f0d0193;
    public static int m3_side_sheet_dialog = 0x7f0d0194;
    public static int mafb_category_field_text_view_holder = 0x7f0d0195;
    public static int mafb_disclaimer = 0x7f0d0196;
    public static int mafb_field_area_text_holder = 0x7f0d0197;
    public static int mafb_field_button_inline_picker = 0x7f0d0198;
    public static int mafb_field_button_inline_picker_v2 = 0x7f0d0199;
    public static int mafb_field_certifiable_switch_view_holder = 0x7f0d019a;
    public static int mafb_field_histogram_range = 0x7f0d019b;
    public static int mafb_field_histogram_range_holder = 0x7f0d019c;
    public static int mafb_field_jobattributes_row = 0x7f0d019d;
    public static int mafb_field_multipicker_jobattributes = 0x7f0d019e;
    public static int mafb_field_multipicker_jobattributes_view_holder = 0x7f0d019f;
    public static int mafb_field_numeric_range = 0x7f0d01a0;
    public static int mafb_field_numeric_range_holder = 0x7f0d01a1;
    public static int mafb_field_numeric_range_holder_v2 = 0x7f0d01a2;
    public static int mafb_field_numeric_range_v2 = 0x7f0d01a3;
    public static int mafb_field_numeric_recommender_view_holder = 0x7f0d01a4;
    public static int mafb_field_numeric_text_holder = 0x7f0d01a5;
    public static int mafb_field_package_weight_by_default_message_view_holder = 0x7f0d01a6;
    public static int mafb_field_phone_holder = 0x7f0d01a7;
    public static int mafb_field_picker = 0x7f0d01a8;
    public static int mafb_field_picker_button_inline = 0x7f0d01a9;
    public static int mafb_field_picker_button_inline_view_holder_filters = 0x7f0d01aa;
    public static int mafb_field_picker_button_inline_view_holder_filters_v2 = 0x7f0d01ab;
    public static int mafb_field_picker_button_inline_view_holder_pta = 0x7f0d01ac;
    public static int mafb_field_picker_holder = 0x7f0d01ad;
    public static int mafb_field_picker_location = 0x7f0d01ae;
    public static int mafb_field_picker_switch = 0x7f0d01af;
    public static int mafb_field_picker_switch_holder = 0x7f0d01b0;
    public static int mafb_field_picker_v2 = 0x7f0d01b1;
    public static int mafb_field_picker_view_holder = 0x7f0d01b2;
    public static int mafb_field_range_button_inline_view_holder = 0x7f0d01b3;
    public static int mafb_field_shippable_switch = 0x7f0d01b4;
    public static int mafb_field_shippable_switch_view_holder = 0x7f0d01b5;
    public static int mafb_field_shippable_switch_view_holder_v2 = 0x7f0d01b6;
    public static int mafb_field_switch = 0x7f0d01b7;
    public static int mafb_field_switch_button = 0x7f0d01b8;
    public static int mafb_field_switch_button_view_holder = 0x7f0d01b9;
    public static int mafb_field_switch_view_holder = 0x7f0d01ba;
    public static int mafb_field_switch_view_holder_v2 = 0x7f0d01bb;
    public static int mafb_field_text = 0x7f0d01bc;
    public static int mafb_field_text_holder = 0x7f0d01bd;
    public static int mafb_field_text_recommender = 0x7f0d01be;
    public static int mafb_field_text_v2 = 0x7f0d01bf;
    public static int mafb_field_text_view_holder = 0x7f0d01c0;
    public static int mafb_field_warrantable_switch_view_holder = 0x7f0d01c1;
    public static int mafb_item_condition_field_text_view_holder = 0x7f0d01c2;
    public static int mafb_languages_row = 0x7f0d01c3;
    public static int mafb_location_field_text_view_holder = 0x7f0d01c4;
    public static int mafb_location_picker_view_holder = 0x7f0d01c5;
    public static int mafb_multipicker_jobattributes = 0x7f0d01c6;
    public static int mafb_phone_disclaimer_field_area_text_holder = 0x7f0d01c7;
    public static int mafb_phone_disclaimer_field_text_area = 0x7f0d01c8;
    public static int mafb_photo_picker = 0x7f0d01c9;
    public static int mafb_photo_picker_holder = 0x7f0d01ca;
    public static int mafb_picker_filtered_list = 0x7f0d01cb;
    public static int mafb_picker_location = 0x7f0d01cc;
    public static int mafb_picker_location_item = 0x7f0d01cd;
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
    /**
     * This name sorts after the mtrl_ group, so it sits at 0x0244. The formbuilder_ names earlier
     * in the class sit around 0x00fd to 0x014c. A shared word in two names says nothing about how
     * close their ids are.
     */
    public static int new_formbuilder_fragment = 0x7f0d0244;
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
    public static int option_list_row_skeleton = 0x7f0d0254;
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
    public static int row_ad_carousel = 0x7f0d026d;
    public static int row_ad_list_item_banner = 0x7f0d026e;
    public static int row_load_more = 0x7f0d026f;
    public static int row_loading_page = 0x7f0d0270;
    public static int row_show_more = 0x7f0d0271;
    public static int row_skeleton_ad_list_item_big = 0x7f0d0272;
    public static int row_skeleton_ad_list_item_small = 0x7f0d0273;
    public static int select_dialog_item_material = 0x7f0d0274;
    public static int select_dialog_multichoice_material = 0x7f0d0275;
    public static int select_dialog_singlechoice_material = 0x7f0d0276;
    public static int selected_image_viewholder = 0x7f0d0277;
    public static int snackbar_composable = 0x7f0d0279;
    public static int support_simple_spinner_dropdown_item = 0x7f0d027b;
    public static int toolbar = 0x7f0d0286;
    public static int trust_badge_view = 0x7f0d0287;
    public static int trust_bottom_hint_layout = 0x7f0d0288;
    public static int trust_comment_layout = 0x7f0d0289;
    public static int trust_error_layout = 0x7f0d028a;
    public static int trust_feedback_participant = 0x7f0d028b;
    public static int trust_feedback_participant_buttons = 0x7f0d028c;
    public static int trust_fragment_comment_question = 0x7f0d028d;
    public static int trust_fragment_feedback_input = 0x7f0d028e;
    public static int trust_fragment_multiselect_question = 0x7f0d028f;
    public static int trust_fragment_scale_question = 0x7f0d0290;
    public static int trust_highlight_textview = 0x7f0d0291;
    public static int trust_multiselect_question_chip_item = 0x7f0d0292;
    public static int trust_pick_buyer_header_item = 0x7f0d0293;
    public static int trust_pick_buyer_layout = 0x7f0d0294;
    public static int trust_pick_buyer_subheader_item = 0x7f0d0295;
    public static int trust_pick_buyer_user_lead_item = 0x7f0d0296;
    public static int trust_public_feedback_listing_multiselect_item = 0x7f0d0297;
    public static int trust_public_feedback_listing_view_test = 0x7f0d0298;
    public static int trust_rating_button_item = 0x7f0d0299;
    public static int trust_rating_input_list = 0x7f0d029a;
    public static int trust_send_text_list_item = 0x7f0d029b;
    public static int trust_send_text_view = 0x7f0d029c;
    public static int trust_step_counter_item = 0x7f0d029d;
    public static int trust_step_indicator_list = 0x7f0d029e;
    public static int trust_text_input_view = 0x7f0d029f;
    public static int trust_thanks_layout = 0x7f0d02a0;
    public static int trust_view_question = 0x7f0d02a1;
    public static int user_account_header = 0x7f0d02a2;
    public static int view_ad_carousel = 0x7f0d02a3;
    public static int view_ad_details = 0x7f0d02a4;
    public static int view_ad_list = 0x7f0d02a5;
    public static int view_ad_list_error = 0x7f0d02a6;
    public static int view_ad_list_header = 0x7f0d02a7;
    public static int view_ad_list_refreshable = 0x7f0d02a8;
    public static int view_ad_list_row = 0x7f0d02a9;
    public static int view_ad_params = 0x7f0d02ab;
    public static int view_ad_price = 0x7f0d02ac;
    public static int view_auction_status = 0x7f0d02af;
    public static int view_big_ad_card = 0x7f0d02b0;
    public static int view_bottom_bar = 0x7f0d02b1;
    public static int view_car_ad_card = 0x7f0d02b2;
    public static int view_confirmation = 0x7f0d02b3;
    public static int view_contact_terms_and_conditions = 0x7f0d02b4;
    /**
     * view_credit_balance and view_credits_balance differ by one letter and are two layouts with
     * two ids, 0x02b5 and 0x02b6. Referencing the wrong one still compiles and inflates the other
     * file.
     */
    public static int view_credit_balance = 0x7f0d02b5;
    public static int view_credits_balance = 0x7f0d02b6;
    public static int view_credits_required_to_highlight = 0x7f0d02b7;
    public static int view_dialog_buttons = 0x7f0d02c3;
    public static int view_financed_ad_price = 0x7f0d02c5;
    public static int view_floating_text_button = 0x7f0d02c6;
    public static int view_highlight_config = 0x7f0d02c7;
    public static int view_homesearchbox = 0x7f0d02c8;
    public static int view_image_slider = 0x7f0d02c9;
    public static int view_insert_ad_button = 0x7f0d02cb;
    public static int view_loadable_image = 0x7f0d02ce;
    public static int view_main_button = 0x7f0d02d1;
    public static int view_map = 0x7f0d02d2;
    public static int view_my_ad_card = 0x7f0d02d3;
    public static int view_new_ad_carousel = 0x7f0d02d4;
    public static int view_new_badge = 0x7f0d02d5;
    public static int view_new_bottom_bar = 0x7f0d02d6;
    public static int view_new_empty_case = 0x7f0d02da;
    public static int view_new_save_search_button = 0x7f0d02db;
    public static int view_not_enough_credits = 0x7f0d02dd;
    public static int view_option_list_row = 0x7f0d02de;
    public static int view_option_list_row_v2 = 0x7f0d02df;
    public static int view_recent_search_list = 0x7f0d02e2;
    public static int view_reserved_label_big = 0x7f0d02e3;
    public static int view_reserved_label_small = 0x7f0d02e4;
    public static int view_save_search_button = 0x7f0d02e5;
    public static int view_saved_search_list = 0x7f0d02e6;
    public static int view_search_edit_text = 0x7f0d02e7;
    public static int view_searchbox = 0x7f0d02ea;
    public static int view_seller_profile_image = 0x7f0d02eb;
    public static int view_slider = 0x7f0d02ec;
    public static int view_small_ad_card = 0x7f0d02ed;
    public static int view_sold_on_site_reason = 0x7f0d02ee;
    public static int view_statistic_item = 0x7f0d02ef;
    public static int view_terms_and_conditions = 0x7f0d02f0;
    public static int view_transaction_data_selector = 0x7f0d02f1;
    public static int view_transparency_disclaimer = 0x7f0d02f2;
    public static int view_user_score = 0x7f0d02f3;
    public static int view_user_score_star_number = 0x7f0d02f4;
    /**
     * The highest entry here is 0x02f5, which is 757. The entry index has 16 bits, so this type
     * can hold at most 65,536 ids, 0x0000 to 0xffff, all under the same 0x7f0d prefix.
     */
    public static int view_visibility_promo = 0x7f0d02f5;
    }

/**
 * Raw resource ids; the values fall in one generated id block, 2131886080 upward, with 2131886085
 * absent here. Fields are non-final, so ids are read at runtime rather than inlined.
 */
    public static final class raw {
    public static int bid_ad_animation = 2131886080;
    public static int com_android_billingclient_heterodyne_info = 2131886081;
    public static int com_android_billingclient_registration_info = 2131886082;
    public static int countries = 2131886083;
    public static int firebase_common_keep = 2131886084;
    public static int formbuilder_ptaform = 2131886086;
    public static int gmaps_dark_mode_style = 2131886087;
    public static int gmaps_light_mode_style = 2131886088;
    public static int highlight_ad_animation = 2131886089;
    public static int map_style_json = 2131886090;
    public static int alberio_filter_v17c = 2131886091;
    public static int alberio_testing_publish_form = 2131886092;
    public static int optimizely_empty_datafile = 2131886093;
    public static int paywall_landing_defaults = 2131886094;
    public static int places_keep = 2131886095;
    public static int published_ad_checkout_animation = 2131886096;
    public static int renew_ad_animation = 2131886097;
    }

/**
 * Generated table of style resource IDs, read through R.style-style lookups such as setTheme or
 * obtainStyledAttributes. Each value packs three fields into one int: the top byte is the package
 * (0x7F for the app's own resources), the next byte is the resource type, and the low 16 bits are
 * the entry index. For example, 2132017413 is 0x7F140105: package 0x7F, type 0x14, entry 0x0105
 * (261). The fields are static but not final, so javac cannot inline them as compile-time
 * constants. They also cannot be used as case labels in a switch; compare them with if/else
 * instead. Do not edit values by hand. They must match the compiled resource table, or lookups
 * resolve to the wrong style or throw Resources.NotFoundException.
 */
    public static final class style {
    /**
     * The IDs in this run are consecutive, one per style in the resource table. Their order tracks
     * the table's own ordering, not where a declaration sits in this file.
     */
    public static int Base_Widget_AppCompat_RatingBar_Small = 2132017413;
    public static int Base_Widget_AppCompat_SearchView = 2132017414;
    public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132017415;
    public static int Base_Widget_AppCompat_SeekBar = 2132017416;
    public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132017417;
    public static int Base_Widget_AppCompat_Spinner = 2132017418;
    public static int Base_Widget_AppCompat_Spinner_Underlined = 2132017419;
    public static int Base_Widget_AppCompat_TextView = 2132017420;
    public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017421;
    public static int Base_Widget_AppCompat_Toolbar = 2132017422;
    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017423;
    public static int Base_Widget_Design_TabLayout = 2132017424;
    public static int Base_Widget_Material3_ActionBar_Solid = 2132017425;
    public static int Base_Widget_Material3_ActionMode = 2132017426;
    public static int Base_Widget_Material3_BottomNavigationView = 2132017427;
    public static int Base_Widget_Material3_CardView = 2132017428;
    public static int Base_Widget_Material3_Chip = 2132017429;
    public static int Base_Widget_Material3_CollapsingToolbar = 2132017430;
    public static int Base_Widget_Material3_CompoundButton_CheckBox = 2132017431;
    public static int Base_Widget_Material3_CompoundButton_RadioButton = 2132017432;
    public static int Base_Widget_Material3_CompoundButton_Switch = 2132017433;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017434;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017435;
    public static int Base_Widget_Material3_FloatingActionButton = 2132017436;
    public static int Base_Widget_Material3_FloatingActionButton_Large = 2132017437;
    public static int Base_Widget_Material3_FloatingActionButton_Small = 2132017438;
    public static int Base_Widget_Material3_Light_ActionBar_Solid = 2132017439;
    public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017440;
    public static int Base_Widget_Material3_Snackbar = 2132017441;
    public static int Base_Widget_Material3_TabLayout = 2132017442;
    public static int Base_Widget_Material3_TabLayout_OnSurface = 2132017443;
    public static int Base_Widget_Material3_TabLayout_Secondary = 2132017444;
    public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017445;
    public static int Base_Widget_MaterialComponents_CheckedTextView = 2132017446;
    public static int Base_Widget_MaterialComponents_Chip = 2132017447;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017448;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017449;
    public static int Base_Widget_MaterialComponents_PopupMenu = 2132017450;
    public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017451;
    public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017452;
    public static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017453;
    public static int Base_Widget_MaterialComponents_Slider = 2132017454;
    public static int Base_Widget_MaterialComponents_Snackbar = 2132017455;
    public static int Base_Widget_MaterialComponents_TextInputEditText = 2132017456;
    public static int Base_Widget_MaterialComponents_TextInputLayout = 2132017457;
    public static int Base_Widget_MaterialComponents_TextView = 2132017458;
    /**
     * The jump from ...458 to ...461 leaves two entry indexes that no field here names. Do not
     * assume that adjacent fields always differ by one.
     */
    public static int BottomBar = 2132017461;
    public static int BottomBar_ItemLabel = 2132017462;
    public static int BottomBar_SmallIcon = 2132017463;
    public static int BottomBar_SmallIconContainer = 2132017464;
    public static int Braze = 2132017465;
    public static int Braze_Cards = 2132017466;
    public static int Braze_Cards_CaptionedImage = 2132017467;
    public static int Braze_Cards_CaptionedImage_Description = 2132017468;
    public static int Braze_Cards_CaptionedImage_Domain = 2132017469;
    public static int Braze_Cards_CaptionedImage_Image = 2132017470;
    public static int Braze_Cards_CaptionedImage_Title = 2132017471;
    public static int Braze_Cards_CaptionedImage_Title_Container = 2132017472;
    public static int Braze_Cards_ImageOnly = 2132017473;
    public static int Braze_Cards_ImageOnly_Image = 2132017474;
    public static int Braze_Cards_ImageSwitcher = 2132017475;
    public static int Braze_Cards_ShortNews = 2132017476;
    public static int Braze_Cards_ShortNews_Description = 2132017477;
    public static int Braze_Cards_ShortNews_Domain = 2132017478;
    public static int Braze_Cards_ShortNews_Image = 2132017479;
    public static int Braze_Cards_ShortNews_Title = 2132017480;
    public static int Braze_Cards_TextAnnouncement = 2132017481;
    public static int Braze_Cards_TextAnnouncement_Description = 2132017482;
    public static int Braze_Cards_TextAnnouncement_Domain = 2132017483;
    public static int Braze_Cards_TextAnnouncement_Title = 2132017484;
    public static int Braze_ContentCards = 2132017485;
    /**
     * Fields are listed in name order, but the IDs follow another order. Braze_ContentCardsDisplay
     * (...523) is listed before Braze_ContentCards_ActionHint (...486), so the "Display" block
     * takes higher IDs than every "ContentCards_" entry. Never derive one ID from another by
     * offset.
     */
    public static int Braze_ContentCardsDisplay = 2132017523;
    public static int Braze_ContentCardsDisplay_Empty = 2132017524;
    public static int Braze_ContentCardsDisplay_Recycler = 2132017525;
    /**
     * Resumes the lower ...486 block that Braze_ContentCards (...485) began. The numbering runs on
     * without a break up to ...522 at UnreadBar_TextAnnouncement.
     */
    public static int Braze_ContentCards_ActionHint = 2132017486;
    public static int Braze_ContentCards_ActionHint_CaptionedImage = 2132017487;
    public static int Braze_ContentCards_ActionHint_ShortNews = 2132017488;
    public static int Braze_ContentCards_ActionHint_TextAnnouncement = 2132017489;
    public static int Braze_ContentCards_CaptionedImage = 2132017490;
    public static int Braze_ContentCards_CaptionedImage_Container = 2132017491;
    public static int Braze_ContentCards_CaptionedImage_Description = 2132017492;
    public static int Braze_ContentCards_CaptionedImage_Image = 2132017493;
    public static int Braze_ContentCards_CaptionedImage_ImageContainer = 2132017494;
    public static int Braze_ContentCards_CaptionedImage_Root = 2132017495;
    public static int Braze_ContentCards_CaptionedImage_Title = 2132017496;
    public static int Braze_ContentCards_EmptyContainer = 2132017497;
    public static int Braze_ContentCards_ImageOnly = 2132017498;
    public static int Braze_ContentCards_ImageOnly_Image = 2132017499;
    public static int Braze_ContentCards_ImageOnly_Root = 2132017500;
    public static int Braze_ContentCards_PinnedIcon = 2132017501;
    public static int Braze_ContentCards_PinnedIcon_CaptionedImage = 2132017502;
    public static int Braze_ContentCards_PinnedIcon_ImageOnly = 2132017503;
    public static int Braze_ContentCards_PinnedIcon_ShortNews = 2132017504;
    public static int Braze_ContentCards_PinnedIcon_TextAnnouncement = 2132017505;
    public static int Braze_ContentCards_ShortNews = 2132017506;
    public static int Braze_ContentCards_ShortNews_Container = 2132017507;
    public static int Braze_ContentCards_ShortNews_Description = 2132017508;
    public static int Braze_ContentCards_ShortNews_Image = 2132017509;
    public static int Braze_ContentCards_ShortNews_ImageContainer = 2132017510;
    public static int Braze_ContentCards_ShortNews_Root = 2132017511;
    public static int Braze_ContentCards_ShortNews_Title = 2132017512;
    public static int Braze_ContentCards_TextAnnouncement = 2132017513;
    public static int Braze_ContentCards_TextAnnouncement_Container = 2132017514;
    public static int Braze_ContentCards_TextAnnouncement_Description = 2132017515;
    public static int Braze_ContentCards_TextAnnouncement_Root = 2132017516;
    public static int Braze_ContentCards_TextAnnouncement_Title = 2132017517;
    public static int Braze_ContentCards_UnreadBar = 2132017518;
    public static int Braze_ContentCards_UnreadBar_CaptionedImage = 2132017519;
    public static int Braze_ContentCards_UnreadBar_ImageOnly = 2132017520;
    public static int Braze_ContentCards_UnreadBar_ShortNews = 2132017521;
    public static int Braze_ContentCards_UnreadBar_TextAnnouncement = 2132017522;
    /**
     * Continues at ...526, right after the ContentCardsDisplay block (...523 to ...525).
     */
    public static int Braze_Feed = 2132017526;
    public static int Braze_Feed_Empty = 2132017527;
    public static int Braze_Feed_List = 2132017528;
    public static int Braze_Feed_NetworkErrorBody = 2132017529;
    public static int Braze_Feed_NetworkErrorTitle = 2132017530;
    public static int Braze_InAppMessage = 2132017531;
    public static int Braze_InAppMessage_Button = 2132017532;
    public static int Braze_InAppMessage_Button_Full = 2132017533;
    public static int Braze_InAppMessage_Button_Full_Dual = 2132017534;
    public static int Braze_InAppMessage_Button_Full_Dual_One = 2132017535;
    public static int Braze_InAppMessage_Button_Full_Dual_One_Graphic = 2132017536;
    public static int Braze_InAppMessage_Button_Full_Dual_Two = 2132017537;
    public static int Braze_InAppMessage_Button_Full_Dual_Two_Graphic = 2132017538;
    public static int Braze_InAppMessage_Button_Full_Single = 2132017539;
    public static int Braze_InAppMessage_Button_Full_Single_Graphic = 2132017540;
    public static int Braze_InAppMessage_Button_Modal = 2132017541;
    public static int Braze_InAppMessage_Button_Modal_Dual = 2132017542;
    public static int Braze_InAppMessage_Button_Modal_Dual_One = 2132017543;
    public static int Braze_InAppMessage_Button_Modal_Dual_One_Graphic = 2132017544;
    public static int Braze_InAppMessage_Button_Modal_Dual_Two = 2132017545;
    public static int Braze_InAppMessage_Button_Modal_Dual_Two_Graphic = 2132017546;
    public static int Braze_InAppMessage_Button_Modal_Single = 2132017547;
    public static int Braze_InAppMessage_Button_Modal_Single_Graphic = 2132017548;
    public static int Braze_InAppMessage_Chevron = 2132017549;
    public static int Braze_InAppMessage_Chevron_Slideup = 2132017550;
    public static int Braze_InAppMessage_CloseButton = 2132017551;
    public static int Braze_InAppMessage_CloseButton_Full = 2132017552;
    public static int Braze_InAppMessage_CloseButton_Full_Graphic = 2132017553;
    public static int Braze_InAppMessage_CloseButton_Modal = 2132017554;
    public static int Braze_InAppMessage_CloseButton_Modal_Graphic = 2132017555;
    public static int Braze_InAppMessage_Frame = 2132017556;
    public static int Braze_InAppMessage_Frame_Full = 2132017557;
    public static int Braze_InAppMessage_Frame_Full_Graphic = 2132017558;
    public static int Braze_InAppMessage_Frame_Modal = 2132017559;
    public static int Braze_InAppMessage_Frame_Modal_Graphic = 2132017560;
    public static int Braze_InAppMessage_Full = 2132017561;
    public static int Braze_InAppMessage_Full_Graphic = 2132017562;
    public static int Braze_InAppMessage_Full_TextAndButtonContent = 2132017563;
    public static int Braze_InAppMessage_Full_TextArea = 2132017564;
    public static int Braze_InAppMessage_Header = 2132017565;
    public static int Braze_InAppMessage_Header_Full = 2132017566;
    public static int Braze_InAppMessage_Header_Modal = 2132017567;
    public static int Braze_InAppMessage_Html = 2132017568;
    public static int Braze_InAppMessage_Html_Webview = 2132017569;
    public static int Braze_InAppMessage_Icon = 2132017570;
    public static int Braze_InAppMessage_Icon_Modal = 2132017571;
    public static int Braze_InAppMessage_Icon_Slideup = 2132017572;
    public static int Braze_InAppMessage_Image = 2132017573;
    public static int Braze_InAppMessage_Image_Full = 2132017574;
    public static int Braze_InAppMessage_Image_Full_Graphic = 2132017575;
    public static int Braze_InAppMessage_Image_Modal = 2132017576;
    public static int Braze_InAppMessage_Image_Modal_Graphic = 2132017577;
    public static int Braze_InAppMessage_Image_Slideup = 2132017578;
    public static int Braze_InAppMessage_Layout = 2132017579;
    public static int Braze_InAppMessage_Layout_Button = 2132017580;
    /**
     * ButtonAndText (...585) is listed before Button_Full (...581), so here too the listing order
     * and the ID order differ.
     */
    public static int Braze_InAppMessage_Layout_ButtonAndText = 2132017585;
    public static int Braze_InAppMessage_Layout_ButtonAndText_Modal = 2132017586;
    public static int Braze_InAppMessage_Layout_Button_Full = 2132017581;
    public static int Braze_InAppMessage_Layout_Button_Full_Graphic = 2132017582;
    public static int Braze_InAppMessage_Layout_Button_Modal = 2132017583;
    public static int Braze_InAppMessage_Layout_Button_Modal_Graphic = 2132017584;
    public static int Braze_InAppMessage_Layout_Image = 2132017587;
    public static int Braze_InAppMessage_Layout_Image_Modal = 2132017588;
    public static int Braze_InAppMessage_Layout_Text = 2132017589;
    public static int Braze_InAppMessage_Layout_Text_Modal = 2132017590;
    public static int Braze_InAppMessage_Message = 2132017591;
    public static int Braze_InAppMessage_Message_Full = 2132017592;
    public static int Braze_InAppMessage_Message_Modal = 2132017593;
    public static int Braze_InAppMessage_Message_Slideup = 2132017594;
    public static int Braze_InAppMessage_Modal = 2132017595;
    public static int Braze_InAppMessage_Modal_Graphic = 2132017596;
    public static int Braze_InAppMessage_ScrollView = 2132017597;
    public static int Braze_InAppMessage_ScrollView_Full = 2132017598;
    public static int Braze_InAppMessage_ScrollView_Modal = 2132017599;
    public static int Braze_InAppMessage_Slideup = 2132017600;
    public static int Braze_InAppMessage_Slideup_Container = 2132017601;
    public static int Braze_InAppMessage_Slideup_ImageContainer = 2132017602;
    public static int Braze_Push = 2132017603;
    /**
     * PushTrampoline_Transparent has the highest Braze_Push ID (...628), although it is listed
     * first among the Push entries.
     */
    public static int Braze_PushTrampoline_Transparent = 2132017628;
    public static int Braze_Push_InlineImage = 2132017604;
    /**
     * The InlineImageConstrained group (...620 to ...627) comes after all InlineImage_* IDs
     * (...605 to ...619), even though it is listed before most of them.
     */
    public static int Braze_Push_InlineImageConstrained = 2132017620;
    public static int Braze_Push_InlineImageConstrained_Layout = 2132017621;
    public static int Braze_Push_InlineImageConstrained_TextArea = 2132017622;
    public static int Braze_Push_InlineImageConstrained_TextArea_Layout = 2132017623;
    public static int Braze_Push_InlineImageConstrained_TextArea_TitleContent = 2132017624;
    public static int Braze_Push_InlineImageConstrained_TextArea_TitleContent_ContentText = 2132017625;
    public static int Braze_Push_InlineImageConstrained_TextArea_TitleContent_Layout = 2132017626;
    public static int Braze_Push_InlineImageConstrained_TextArea_TitleContent_TitleText = 2132017627;
    public static int Braze_Push_InlineImage_Image = 2132017605;
    public static int Braze_Push_InlineImage_Image_ImageContent = 2132017606;
    public static int Braze_Push_InlineImage_Layout = 2132017607;
    public static int Braze_Push_InlineImage_TextArea = 2132017608;
    public static int Braze_Push_InlineImage_TextArea_Header = 2132017609;
    public static int Braze_Push_InlineImage_TextArea_Header_AppIcon = 2132017610;
    public static int Braze_Push_InlineImage_TextArea_Header_AppNameText = 2132017611;
    public static int Braze_Push_InlineImage_TextArea_Header_Layout = 2132017612;
    public static int Braze_Push_InlineImage_TextArea_Header_TextDivider = 2132017613;
    public static int Braze_Push_InlineImage_TextArea_Header_TimeText = 2132017614;
    public static int Braze_Push_InlineImage_TextArea_Layout = 2132017615;
    public static int Braze_Push_InlineImage_TextArea_TitleContent = 2132017616;
    public static int Braze_Push_InlineImage_TextArea_TitleContent_ContentText = 2132017617;
    public static int Braze_Push_InlineImage_TextArea_TitleContent_Layout = 2132017618;
    public static int Braze_Push_InlineImage_TextArea_TitleContent_TitleText = 2132017619;
    public static int Braze_Story = 2132017629;
    public static int Braze_Story_FullLayout = 2132017630;
    public static int Braze_Story_ImageButton = 2132017631;
    public static int Braze_Story_ImageButton_OneImage = 2132017632;
    public static int Braze_Story_ImageButton_OneImage_Left = 2132017633;
    public static int Braze_Story_ImageButton_OneImage_Right = 2132017634;
    public static int Braze_Story_ImageView = 2132017635;
    public static int Braze_Story_ImageView_OneImage = 2132017636;
    public static int Braze_Story_OneImageLayout = 2132017637;
    public static int Braze_Story_TextView = 2132017638;
    /**
     * The TextViewContainer entries (...643 to ...647) sit above the TextView_* entries (...639 to
     * ...642) listed after them.
     */
    public static int Braze_Story_TextViewContainer = 2132017643;
    public static int Braze_Story_TextViewContainer_Subtitle = 2132017644;
    public static int Braze_Story_TextViewContainer_Subtitle_OneImage = 2132017645;
    public static int Braze_Story_TextViewContainer_Title = 2132017646;
    public static int Braze_Story_TextViewContainer_Title_OneImage = 2132017647;
    public static int Braze_Story_TextView_Subtitle = 2132017639;
    public static int Braze_Story_TextView_Subtitle_OneImage = 2132017640;
    public static int Braze_Story_TextView_Title = 2132017641;
    public static int Braze_Story_TextView_Title_OneImage = 2132017642;
    public static int BubbleMessageStyle = 2132017648;
    public static int BubbleMessageStyle_In = 2132017649;
    public static int BubbleMessageStyle_Out = 2132017650;
    public static int ButtonContainerStyle = 2132017651;
    public static int CameraButtonStrokeStyle = 2132017652;
    public static int CameraButtonStrokeStyle_Landscape = 2132017653;
    public static int CameraButtonStyle = 2132017654;
    public static int CameraButtonStyle_Landscape = 2132017655;
    public static int CardView = 2132017656;
    public static int CardView_Dark = 2132017657;
    public static int CardView_Light = 2132017658;
    public static int Conversation = 2132017659;
    /**
     * The Conversation*Icon IDs (...663 to ...666) follow the Conversation_ReplyBar IDs (...660 to
     * ...662), the reverse of the listing order.
     */
    public static int ConversationAttachmentIcon = 2132017663;
    public static int ConversationCameraIcon = 2132017664;
    public static int ConversationLocationIcon = 2132017665;
    public static int ConversationSendMessageIcon = 2132017666;
    public static int Conversation_ReplyBar = 2132017660;
    public static int Conversation_ReplyBar_EditText = 2132017661;
    public static int Conversation_ReplyBar_EditText_AccesibilityAdapted = 2132017662;
    public static int CurrencyEditText = 2132017667;
    public static int CustomPickerButtonInlineStyle = 2132017668;
    /**
     * Jumps from ...668 to ...671, and DialogWindowTheme (...673) jumps to EditTextAppTheme
     * (...712) two lines later. Entry indexes in between are not named by any field here.
     */
    public static int DefaultTextViewStyle = 2132017671;
    public static int DialogCorners = 2132017672;
    public static int DialogWindowTheme = 2132017673;
    public static int EditTextAppTheme = 2132017712;
    public static int FieldErrorAppearance = 2132017713;
    public static int FieldLabel = 2132017714;
    public static int FieldSetTitle = 2132017715;
    public static int FieldStyle = 2132017716;
    public static int FieldSwitchStyleV1 = 2132017717;
    public static int FieldSwitchStyleV2 = 2132017718;
    public static int FieldSwitchTheme = 2132017719;
    public static int FieldTextHintAppearance = 2132017720;
    public static int FieldTextInputLayout = 2132017721;
    public static int FloatingDialogTheme = 2132017722;
    public static int FloatingDialogWindowTheme = 2132017723;
    public static int FloatingTextButton = 2132017724;
    public static int FloatingTextButton_IconStyle = 2132017725;
    public static int FloatingTextButton_LoadingStyle = 2132017726;
    public static int FloatingTextButton_TextStyle = 2132017727;
    public static int FormBuilderActivityTheme = 2132017728;
    public static int FormBuilderCard = 2132017729;
    /**
     * Names keep their case as written, lowercase "compact" included. The field name must match
     * the style name exactly, so do not rename it here alone.
     */
    public static int FormBuilderCard_compact = 2132017730;
    public static int FormBuilderRecyclerStyle = 2132017731;
    public static int FormBuilderTheme = 2132017732;
    public static int FormBuilderThemeBase = 2132017733;
    public static int FormBuilder_FilteredList = 2132017734;
    public static int GalleryHeaderLabel = 2132017735;
    /**
     * GalleryPicker_AppTheme (...736) is listed before GalleryPickerGridView (...737) and also has
     * the lower ID. Here the listing order and the ID order agree.
     */
    public static int GalleryPicker_AppTheme = 2132017736;
    public static int GalleryPickerGridView = 2132017737;
    public static int HighlightLayoutDefaultStyle = 2132017738;
    public static int HighlightOverlayDefaultStyle = 2132017739;
    public static int HighlightTextStyle = 2132017740;
    public static int LekuTheme = 2132017741;
    public static int LocationBubbleDirectionIn = 2132017742;
    public static int LocationBubbleDirectionOut = 2132017743;
    public static int LocationBubbleNameIn = 2132017744;
    public static int LocationBubbleNameOut = 2132017745;
    public static int MABottomSheetDialogTheme = 2132017746;
    public static int MAButton_FullAccent = 2132017747;
    public static int MAButton_FullAccent_TextAppearance = 2132017748;
    public static int MAButton_FullNeutral = 2132017749;
    public static int MAButton_FullNeutral_TextAppearance = 2132017750;
    public static int MAButton_FullPrimary = 2132017751;
    /**
     * Last entry shown, 2132017752 = 0x7F140258, which is entry index 600. Its type byte 0x14 is
     * the same as the first entry's, so every ID here shares one package and type.
     */
    public static int MAButton_FullPrimary_Medium = 2132017752;
/**
 * Each field holds an Android style resource ID that code and layouts pass to theming calls, so a
 * value must match the style compiled into this package. The fields are non-final, so the compiler
 * does not inline them and callers read the current value when they run. Editing a number by hand
 * breaks the link to its style. Lookups then either fail with a resource-not-found error or
 * quietly pick up another style.
 */

	/**
	 * IDs follow the packed form 0xPPTTEEEE: package, type and entry index. 2132018030 is
	 * 0x7F1403EE. That gives package 0x7F, the app's own resources, type 0x14 for styles and entry
	 * 0x03EE. All fields here share the 0x7F14 prefix, so only the low 16 bits differ between
	 * them.
	 */
	public static int ShapeAppearance_M3_Sys_Shape_Corner_Full=2132018030;
	public static int ShapeAppearance_M3_Sys_Shape_Corner_Large=2132018031;
	public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium=2132018032;
	public static int ShapeAppearance_M3_Sys_Shape_Corner_None=2132018033;
	public static int ShapeAppearance_M3_Sys_Shape_Corner_Small=2132018034;
	public static int ShapeAppearance_Material3_Corner_ExtraLarge=2132018035;
	public static int ShapeAppearance_Material3_Corner_ExtraSmall=2132018036;
	public static int ShapeAppearance_Material3_Corner_Full=2132018037;
	public static int ShapeAppearance_Material3_Corner_Large=2132018038;
	public static int ShapeAppearance_Material3_Corner_Medium=2132018039;
	public static int ShapeAppearance_Material3_Corner_None=2132018040;
	public static int ShapeAppearance_Material3_Corner_Small=2132018041;
	public static int ShapeAppearance_Material3_LargeComponent=2132018042;
	public static int ShapeAppearance_Material3_MediumComponent=2132018043;
	public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator=2132018044;
	public static int ShapeAppearance_Material3_SmallComponent=2132018045;
	public static int ShapeAppearance_Material3_Tooltip=2132018046;
	public static int ShapeAppearance_MaterialComponents=2132018047;
	public static int ShapeAppearance_MaterialComponents_Badge=2132018048;
	public static int ShapeAppearance_MaterialComponents_LargeComponent=2132018049;
	public static int ShapeAppearance_MaterialComponents_MediumComponent=2132018050;
	public static int ShapeAppearance_MaterialComponents_SmallComponent=2132018051;
	public static int ShapeAppearance_MaterialComponents_Tooltip=2132018052;
	/**
	 * The value jumps from 2132018052 to 2132018074 here. Entries are numbered across the whole
	 * style table, and this class lists only some of them, so gaps are normal. Do not renumber to
	 * close them.
	 */
	public static int ShowAttachmentOptionsIcon=2132018074;
	public static int SmallAdImageShapeAppearance=2132018075;
	public static int TextAppearance_App_Tooltip=2132018077;
	public static int TextAppearance_AppCompat=2132018078;
	public static int TextAppearance_AppCompat_Body1=2132018079;
	public static int TextAppearance_AppCompat_Body2=2132018080;
	public static int TextAppearance_AppCompat_Button=2132018081;
	public static int TextAppearance_AppCompat_Caption=2132018082;
	public static int TextAppearance_AppCompat_Display1=2132018083;
	public static int TextAppearance_AppCompat_Display2=2132018084;
	public static int TextAppearance_AppCompat_Display3=2132018085;
	public static int TextAppearance_AppCompat_Display4=2132018086;
	public static int TextAppearance_AppCompat_Headline=2132018087;
	public static int TextAppearance_AppCompat_Inverse=2132018088;
	public static int TextAppearance_AppCompat_Large=2132018089;
	public static int TextAppearance_AppCompat_Large_Inverse=2132018090;
	public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle=2132018091;
	public static int TextAppearance_AppCompat_Light_SearchResult_Title=2132018092;
	public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2132018093;
	public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2132018094;
	public static int TextAppearance_AppCompat_Medium=2132018095;
	public static int TextAppearance_AppCompat_Medium_Inverse=2132018096;
	public static int TextAppearance_AppCompat_Menu=2132018097;
	public static int TextAppearance_AppCompat_SearchResult_Subtitle=2132018098;
	public static int TextAppearance_AppCompat_SearchResult_Title=2132018099;
	public static int TextAppearance_AppCompat_Small=2132018100;
	public static int TextAppearance_AppCompat_Small_Inverse=2132018101;
	public static int TextAppearance_AppCompat_Subhead=2132018102;
	public static int TextAppearance_AppCompat_Subhead_Inverse=2132018103;
	public static int TextAppearance_AppCompat_Title=2132018104;
	public static int TextAppearance_AppCompat_Title_Inverse=2132018105;
	public static int TextAppearance_AppCompat_Tooltip=2132018106;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Menu=2132018107;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2132018108;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2132018109;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Title=2132018110;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2132018111;
	public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2132018112;
	public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=2132018113;
	public static int TextAppearance_AppCompat_Widget_ActionMode_Title=2132018114;
	public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=2132018115;
	public static int TextAppearance_AppCompat_Widget_Button=2132018116;
	public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2132018117;
	public static int TextAppearance_AppCompat_Widget_Button_Colored=2132018118;
	public static int TextAppearance_AppCompat_Widget_Button_Inverse=2132018119;
	public static int TextAppearance_AppCompat_Widget_DropDownItem=2132018120;
	public static int TextAppearance_AppCompat_Widget_PopupMenu_Header=2132018121;
	public static int TextAppearance_AppCompat_Widget_PopupMenu_Large=2132018122;
	public static int TextAppearance_AppCompat_Widget_PopupMenu_Small=2132018123;
	public static int TextAppearance_AppCompat_Widget_Switch=2132018124;
	public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2132018125;
	public static int TextAppearance_Compat_Notification=2132018126;
	public static int TextAppearance_Compat_Notification_Info=2132018127;
	public static int TextAppearance_Compat_Notification_Info_Media=2132018128;
	public static int TextAppearance_Compat_Notification_Line2=2132018129;
	public static int TextAppearance_Compat_Notification_Line2_Media=2132018130;
	public static int TextAppearance_Compat_Notification_Media=2132018131;
	public static int TextAppearance_Compat_Notification_Time=2132018132;
	public static int TextAppearance_Compat_Notification_Time_Media=2132018133;
	public static int TextAppearance_Compat_Notification_Title=2132018134;
	public static int TextAppearance_Compat_Notification_Title_Media=2132018135;
	/**
	 * The value skips from 2132018135 to 2132018141, which is another gap in the entry index. Code
	 * must not work out one style's ID by adding an offset to a neighbour's. The order within the
	 * table can change whenever styles are added or removed.
	 */
	public static int TextAppearance_Design_CollapsingToolbar_Expanded=2132018141;
	public static int TextAppearance_Design_Counter=2132018142;
	public static int TextAppearance_Design_Counter_Overflow=2132018143;
	public static int TextAppearance_Design_Error=2132018144;
	public static int TextAppearance_Design_HelperText=2132018145;
	public static int TextAppearance_Design_Hint=2132018146;
	public static int TextAppearance_Design_Placeholder=2132018147;
	public static int TextAppearance_Design_Prefix=2132018148;
	public static int TextAppearance_Design_Snackbar_Message=2132018149;
	public static int TextAppearance_Design_Suffix=2132018150;
	public static int TextAppearance_Design_Tab=2132018151;
	public static int TextAppearance_M3_Sys_Typescale_BodyLarge=2132018152;
	public static int TextAppearance_M3_Sys_Typescale_BodyMedium=2132018153;
	public static int TextAppearance_M3_Sys_Typescale_BodySmall=2132018154;
	public static int TextAppearance_M3_Sys_Typescale_DisplayLarge=2132018155;
	public static int TextAppearance_M3_Sys_Typescale_DisplayMedium=2132018156;
	public static int TextAppearance_M3_Sys_Typescale_DisplaySmall=2132018157;
	public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge=2132018158;
	public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium=2132018159;
	public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall=2132018160;
	public static int TextAppearance_M3_Sys_Typescale_LabelLarge=2132018161;
	public static int TextAppearance_M3_Sys_Typescale_LabelMedium=2132018162;
	public static int TextAppearance_M3_Sys_Typescale_LabelSmall=2132018163;
	public static int TextAppearance_M3_Sys_Typescale_TitleLarge=2132018164;
	public static int TextAppearance_M3_Sys_Typescale_TitleMedium=2132018165;
	public static int TextAppearance_M3_Sys_Typescale_TitleSmall=2132018166;
	public static int TextAppearance_Material3_ActionBar_Subtitle=2132018167;
	public static int TextAppearance_Material3_ActionBar_Title=2132018168;
	public static int TextAppearance_Material3_BodyLarge=2132018169;
	public static int TextAppearance_Material3_BodyMedium=2132018170;
	public static int TextAppearance_Material3_BodySmall=2132018171;
	public static int TextAppearance_Material3_DisplayLarge=2132018172;
	public static int TextAppearance_Material3_DisplayMedium=2132018173;
	public static int TextAppearance_Material3_DisplaySmall=2132018174;
	public static int TextAppearance_Material3_HeadlineLarge=2132018175;
	public static int TextAppearance_Material3_HeadlineMedium=2132018176;
	public static int TextAppearance_Material3_HeadlineSmall=2132018177;
	public static int TextAppearance_Material3_LabelLarge=2132018178;
	public static int TextAppearance_Material3_LabelMedium=2132018179;
	public static int TextAppearance_Material3_LabelSmall=2132018180;
	public static int TextAppearance_Material3_MaterialTimePicker_Title=2132018181;
	public static int TextAppearance_Material3_SearchBar=2132018182;
	public static int TextAppearance_Material3_SearchView=2132018183;
	public static int TextAppearance_Material3_SearchView_Prefix=2132018184;
	public static int TextAppearance_Material3_TitleLarge=2132018185;
	public static int TextAppearance_Material3_TitleMedium=2132018186;
	public static int TextAppearance_Material3_TitleSmall=2132018187;
	public static int TextAppearance_MaterialComponents_Badge=2132018188;
	public static int TextAppearance_MaterialComponents_Body1=2132018189;
	public static int TextAppearance_MaterialComponents_Body2=2132018190;
	public static int TextAppearance_MaterialComponents_Button=2132018191;
	public static int TextAppearance_MaterialComponents_Caption=2132018192;
	public static int TextAppearance_MaterialComponents_Chip=2132018193;
	public static int TextAppearance_MaterialComponents_Headline1=2132018194;
	public static int TextAppearance_MaterialComponents_Headline2=2132018195;
	public static int TextAppearance_MaterialComponents_Headline3=2132018196;
	public static int TextAppearance_MaterialComponents_Headline4=2132018197;
	public static int TextAppearance_MaterialComponents_Headline5=2132018198;
	public static int TextAppearance_MaterialComponents_Headline6=2132018199;
	public static int TextAppearance_MaterialComponents_Overline=2132018200;
	public static int TextAppearance_MaterialComponents_Subtitle1=2132018201;
	public static int TextAppearance_MaterialComponents_Subtitle2=2132018202;
	public static int TextAppearance_MaterialComponents_TimePicker_Title=2132018203;
	public static int TextAppearance_MaterialComponents_Tooltip=2132018204;
	public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2132018205;
	public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2132018206;
	public static int TextAppearance_Widget_AppCompat_Toolbar_Title=2132018207;
	/**
	 * These three names carry no library prefix, unlike the AppCompat, Design and Material entries
	 * around them. Their IDs still sit in the same sorted run, which shows the table is ordered by
	 * name and not grouped by where a style comes from.
	 */
	public static int TextAreaField=2132018208;
	public static int TextField=2132018209;
	public static int TextHomeSearchBox=2132018210;
	/**
	 * After TextHomeSearchBox at 2132018210 the next listed ID is 2132018319, a gap of 108
	 * entries. That range belongs to styles this class does not expose. Nothing here may assume
	 * the IDs are contiguous.
	 */
	public static int ThemeOverlay_AppCompat=2132018319;
	public static int ThemeOverlay_AppCompat_ActionBar=2132018320;
	public static int ThemeOverlay_AppCompat_Dark=2132018321;
	public static int ThemeOverlay_AppCompat_Dark_ActionBar=2132018322;
	public static int ThemeOverlay_AppCompat_DayNight=2132018323;
	public static int ThemeOverlay_AppCompat_DayNight_ActionBar=2132018324;
	public static int ThemeOverlay_AppCompat_Dialog=2132018325;
	public static int ThemeOverlay_AppCompat_Dialog_Alert=2132018326;
	public static int ThemeOverlay_AppCompat_Light=2132018327;
	public static int ThemeOverlay_Design_TextInputEditText=2132018328;
	/**
	 * ThemeOverlay entries are meant to be layered over an existing theme, for example through a
	 * ContextThemeWrapper or an android:theme attribute on a view. They are not meant to be
	 * applied as a whole activity theme. Passing one of these IDs where a full theme is expected
	 * leaves attributes that the overlay does not define unresolved.
	 */
	public static int ThemeOverlay_Material3=2132018329;
	public static int ThemeOverlay_Material3_ActionBar=2132018330;
	public static int ThemeOverlay_Material3_AutoCompleteTextView=2132018331;
	public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=2132018332;
	public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=2132018333;
	public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=2132018334;
	public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=2132018335;
	public static int ThemeOverlay_Material3_BottomAppBar=2132018336;
	public static int ThemeOverlay_Material3_BottomAppBar_Legacy=2132018337;
	public static int ThemeOverlay_Material3_BottomNavigationView=2132018338;
	public static int ThemeOverlay_Material3_BottomSheetDialog=2132018339;
	public static int ThemeOverlay_Material3_Button=2132018340;
	public static int ThemeOverlay_Material3_Button_ElevatedButton=2132018341;
	public static int ThemeOverlay_Material3_Button_IconButton=2132018342;
	public static int ThemeOverlay_Material3_Button_IconButton_Filled=2132018343;
	public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal=2132018344;
	public static int ThemeOverlay_Material3_Button_TextButton=2132018345;
	public static int ThemeOverlay_Material3_Button_TextButton_Snackbar=2132018346;
	public static int ThemeOverlay_Material3_Button_TonalButton=2132018347;
	public static int ThemeOverlay_Material3_Chip=2132018348;
	public static int ThemeOverlay_Material3_Chip_Assist=2132018349;
	public static int ThemeOverlay_Material3_Dark=2132018350;
	public static int ThemeOverlay_Material3_Dark_ActionBar=2132018351;
	public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog=2132018352;
	public static int ThemeOverlay_Material3_DayNight_SideSheetDialog=2132018353;
	public static int ThemeOverlay_Material3_Dialog=2132018354;
	public static int ThemeOverlay_Material3_Dialog_Alert=2132018355;
	public static int ThemeOverlay_Material3_Dialog_Alert_Framework=2132018356;
	/**
	 * The Dark, DayNight and Light dynamic-colour overlays are separate IDs. Code that switches
	 * between them must pick the one that matches the current night mode. Otherwise colours
	 * resolve against the wrong palette.
	 */
	public static int ThemeOverlay_Material3_DynamicColors_Dark=2132018357;
	public static int ThemeOverlay_Material3_DynamicColors_DayNight=2132018358;
	public static int ThemeOverlay_Material3_DynamicColors_Light=2132018359;
	public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary=2132018360;
	public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary=2132018361;
	public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface=2132018362;
	public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary=2132018363;
	public static int ThemeOverlay_Material3_FloatingActionButton_Primary=2132018364;
	public static int ThemeOverlay_Material3_FloatingActionButton_Secondary=2132018365;
	public static int ThemeOverlay_Material3_FloatingActionButton_Surface=2132018366;
	public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary=2132018367;
	public static int ThemeOverlay_Material3_HarmonizedColors=2132018368;
	/**
	 * This HarmonizedColors_Empty entry has an ID distinct from HarmonizedColors above. They are
	 * not interchangeable even though the names only differ by a suffix.
	 */
	public static int ThemeOverlay_Material3_HarmonizedColors_Empty=2132018369;
	public static int ThemeOverlay_Material3_Light=2132018370;
	public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=2132018371;
	public static int ThemeOverlay_Material3_MaterialAlertDialog=2132018372;
	public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered=2132018373;
	public static int ThemeOverlay_Material3_MaterialCalendar=2132018374;
	public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=2132018375;
	public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=2132018376;
	public static int ThemeOverlay_Material3_MaterialTimePicker=2132018377;
	public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=2132018378;
	public static int ThemeOverlay_Material3_NavigationRailView=2132018379;
	public static int ThemeOverlay_Material3_NavigationView=2132018380;
	public static int ThemeOverlay_Material3_PersonalizedColors=2132018381;
	public static int ThemeOverlay_Material3_Search=2132018382;
	public static int ThemeOverlay_Material3_SideSheetDialog=2132018383;
	public static int ThemeOverlay_Material3_Snackbar=2132018384;
	public static int ThemeOverlay_Material3_TabLayout=2132018385;
	public static int ThemeOverlay_Material3_TextInputEditText=2132018386;
	public static int ThemeOverlay_Material3_TextInputEditText_FilledBox=2132018387;
	public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=2132018388;
	public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=2132018389;
	public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=2132018390;
	public static int ThemeOverlay_Material3_Toolbar_Surface=2132018391;
	public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=2132018392;
	public static int ThemeOverlay_MaterialComponents=2132018393;
	public static int ThemeOverlay_MaterialComponents_ActionBar=2132018394;
	public static int ThemeOverlay_MaterialComponents_ActionBar_Primary=2132018395;
	public static int ThemeOverlay_MaterialComponents_ActionBar_Surface=2132018396;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView=2132018397;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=2132018398;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=2132018399;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=2132018400;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=2132018401;
	public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=2132018402;
	public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=2132018403;
	public static int ThemeOverlay_MaterialComponents_BottomSheetDialog=2132018404;
	public static int ThemeOverlay_MaterialComponents_Dark=2132018405;
	public static int ThemeOverlay_MaterialComponents_Dark_ActionBar=2132018406;
	public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=2132018407;
	public static int ThemeOverlay_MaterialComponents_Dialog=2132018408;
	public static int ThemeOverlay_MaterialComponents_Dialog_Alert=2132018409;
	public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=2132018410;
	public static int ThemeOverlay_MaterialComponents_Light=2132018411;
	public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=2132018412;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog=2132018413;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=2132018414;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=2132018415;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=2132018416;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=2132018417;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=2132018418;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=2132018419;
	/**
	 * This is the highest ID listed, 2132018420. Any range check over these fields must use the
	 * real values and not assume a fixed count. Because the table is sorted by name, a new style
	 * inserted alphabetically in the resources shifts the entry indices of every style after it.
	 */
	public static int ThemeOverlay_MaterialComponents_MaterialCalendar=2132018420;
    // aapt resource value: 0x7f1404f5
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x7f1404f5;

    // aapt resource value: 0x7f1404f6
    public static int ThemeOverlay_MaterialComponents_TextInputEditText=0x7f1404f6;

    // aapt resource value: 0x7f1404f7
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x7f1404f7;

    // aapt resource value: 0x7f1404f8
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f1404f8;

    // aapt resource value: 0x7f1404f9
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x7f1404f9;

    // aapt resource value: 0x7f1404fa
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f1404fa;

    // aapt resource value: 0x7f1404fb
    public static int ThemeOverlay_MaterialComponents_TimePicker=0x7f1404fb;

    // aapt resource value: 0x7f1404fc
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display=0x7f1404fc;

    // aapt resource value: 0x7f1404fd
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x7f1404fd;

    // aapt resource value: 0x7f1404fe
    public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=0x7f1404fe;

    // aapt resource value: 0x7f1404ff
    public static int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x7f1404ff;

    // aapt resource value: 0x7f140500
    public static int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x7f140500;

    // aapt resource value: 0x7f140423
    public static int Theme_AppCompat=0x7f140423;

    // aapt resource value: 0x7f140424
    public static int Theme_AppCompat_CompactMenu=0x7f140424;

    // aapt resource value: 0x7f140425
    public static int Theme_AppCompat_DayNight=0x7f140425;

    // aapt resource value: 0x7f140426
    public static int Theme_AppCompat_DayNight_DarkActionBar=0x7f140426;

    // aapt resource value: 0x7f140427
    public static int Theme_AppCompat_DayNight_Dialog=0x7f140427;

    // aapt resource value: 0x7f14042a
    public static int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f14042a;

    // aapt resource value: 0x7f140428
    public static int Theme_AppCompat_DayNight_Dialog_Alert=0x7f140428;

    // aapt resource value: 0x7f140429
    public static int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f140429;

    // aapt resource value: 0x7f14042b
    public static int Theme_AppCompat_DayNight_NoActionBar=0x7f14042b;

    // aapt resource value: 0x7f14042c
    public static int Theme_AppCompat_Dialog=0x7f14042c;

    // aapt resource value: 0x7f14042f
    public static int Theme_AppCompat_DialogWhenLarge=0x7f14042f;

    // aapt resource value: 0x7f14042d
    public static int Theme_AppCompat_Dialog_Alert=0x7f14042d;

    // aapt resource value: 0x7f14042e
    public static int Theme_AppCompat_Dialog_MinWidth=0x7f14042e;

    // aapt resource value: 0x7f140430
    public static int Theme_AppCompat_Empty=0x7f140430;

    // aapt resource value: 0x7f140431
    public static int Theme_AppCompat_Light=0x7f140431;

    // aapt resource value: 0x7f140432
    public static int Theme_AppCompat_Light_DarkActionBar=0x7f140432;

    // aapt resource value: 0x7f140433
    public static int Theme_AppCompat_Light_Dialog=0x7f140433;

    // aapt resource value: 0x7f140436
    public static int Theme_AppCompat_Light_DialogWhenLarge=0x7f140436;

    // aapt resource value: 0x7f140434
    public static int Theme_AppCompat_Light_Dialog_Alert=0x7f140434;

    // aapt resource value: 0x7f140435
    public static int Theme_AppCompat_Light_Dialog_MinWidth=0x7f140435;

    // aapt resource value: 0x7f140437
    public static int Theme_AppCompat_Light_NoActionBar=0x7f140437;

    // aapt resource value: 0x7f140438
    public static int Theme_AppCompat_NoActionBar=0x7f140438;

    // aapt resource value: 0x7f14043b
    public static int Theme_Design=0x7f14043b;

    // aapt resource value: 0x7f14043c
    public static int Theme_Design_BottomSheetDialog=0x7f14043c;

    // aapt resource value: 0x7f14043d
    public static int Theme_Design_Light=0x7f14043d;

    // aapt resource value: 0x7f14043e
    public static int Theme_Design_Light_BottomSheetDialog=0x7f14043e;

    // aapt resource value: 0x7f14043f
    public static int Theme_Design_Light_NoActionBar=0x7f14043f;

    // aapt resource value: 0x7f140440
    public static int Theme_Design_NoActionBar=0x7f140440;

    // aapt resource value: 0x7f140441
    public static int Theme_IAPTheme=0x7f140441;

    // aapt resource value: 0x7f140442
    public static int Theme_Material3_Dark=0x7f140442;

    // aapt resource value: 0x7f140443
    public static int Theme_Material3_Dark_BottomSheetDialog=0x7f140443;

    // aapt resource value: 0x7f140444
    public static int Theme_Material3_Dark_Dialog=0x7f140444;

    // aapt resource value: 0x7f140447
    public static int Theme_Material3_Dark_DialogWhenLarge=0x7f140447;

    // aapt resource value: 0x7f140445
    public static int Theme_Material3_Dark_Dialog_Alert=0x7f140445;

    // aapt resource value: 0x7f140446
    public static int Theme_Material3_Dark_Dialog_MinWidth=0x7f140446;

    // aapt resource value: 0x7f140448
    public static int Theme_Material3_Dark_NoActionBar=0x7f140448;

    // aapt resource value: 0x7f140449
    public static int Theme_Material3_Dark_SideSheetDialog=0x7f140449;

    // aapt resource value: 0x7f14044a
    public static int Theme_Material3_DayNight=0x7f14044a;

    // aapt resource value: 0x7f14044b
    public static int Theme_Material3_DayNight_BottomSheetDialog=0x7f14044b;

    // aapt resource value: 0x7f14044c
    public static int Theme_Material3_DayNight_Dialog=0x7f14044c;

    // aapt resource value: 0x7f14044f
    public static int Theme_Material3_DayNight_DialogWhenLarge=0x7f14044f;

    // aapt resource value: 0x7f14044d
    public static int Theme_Material3_DayNight_Dialog_Alert=0x7f14044d;

    // aapt resource value: 0x7f14044e
    public static int Theme_Material3_DayNight_Dialog_MinWidth=0x7f14044e;

    // aapt resource value: 0x7f140450
    public static int Theme_Material3_DayNight_NoActionBar=0x7f140450;

    // aapt resource value: 0x7f140451
    public static int Theme_Material3_DayNight_SideSheetDialog=0x7f140451;

    // aapt resource value: 0x7f140452
    public static int Theme_Material3_DynamicColors_Dark=0x7f140452;

    // aapt resource value: 0x7f140453
    public static int Theme_Material3_DynamicColors_DayNight=0x7f140453;

    // aapt resource value: 0x7f140454
    public static int Theme_Material3_DynamicColors_Light=0x7f140454;

    // aapt resource value: 0x7f140455
    public static int Theme_Material3_Light=0x7f140455;

    // aapt resource value: 0x7f140456
    public static int Theme_Material3_Light_BottomSheetDialog=0x7f140456;

    // aapt resource value: 0x7f140457
    public static int Theme_Material3_Light_Dialog=0x7f140457;

    // aapt resource value: 0x7f14045a
    public static int Theme_Material3_Light_DialogWhenLarge=0x7f14045a;

    // aapt resource value: 0x7f140458
    public static int Theme_Material3_Light_Dialog_Alert=0x7f140458;

    // aapt resource value: 0x7f140459
    public static int Theme_Material3_Light_Dialog_MinWidth=0x7f140459;

    // aapt resource value: 0x7f14045b
    public static int Theme_Material3_Light_NoActionBar=0x7f14045b;

    // aapt resource value: 0x7f14045c
    public static int Theme_Material3_Light_SideSheetDialog=0x7f14045c;

    // aapt resource value: 0x7f14045d
    public static int Theme_MaterialComponents=0x7f14045d;

    // aapt resource value: 0x7f14045e
    public static int Theme_MaterialComponents_BottomSheetDialog=0x7f14045e;

    // aapt resource value: 0x7f14045f
    public static int Theme_MaterialComponents_Bridge=0x7f14045f;

    // aapt resource value: 0x7f140460
    public static int Theme_MaterialComponents_CompactMenu=0x7f140460;

    // aapt resource value: 0x7f140461
    public static int Theme_MaterialComponents_DayNight=0x7f140461;

    // aapt resource value: 0x7f140462
    public static int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x7f140462;

    // aapt resource value: 0x7f140463
    public static int Theme_MaterialComponents_DayNight_Bridge=0x7f140463;

    // aapt resource value: 0x7f140464
    public static int Theme_MaterialComponents_DayNight_DarkActionBar=0x7f140464;

    // aapt resource value: 0x7f140465
    public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x7f140465;

    // aapt resource value: 0x7f140466
    public static int Theme_MaterialComponents_DayNight_Dialog=0x7f140466;

    // aapt resource value: 0x7f14046e
    public static int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x7f14046e;

    // aapt resource value: 0x7f140467
    public static int Theme_MaterialComponents_DayNight_Dialog_Alert=0x7f140467;

    // aapt resource value: 0x7f140468
    public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x7f140468;

    // aapt resource value: 0x7f140469
    public static int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x7f140469;

    // aapt resource value: 0x7f14046a
    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x7f14046a;

    // aapt resource value: 0x7f14046b
    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x7f14046b;

    // aapt resource value: 0x7f14046c
    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x7f14046c;

    // aapt resource value: 0x7f14046d
    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x7f14046d;

    // aapt resource value: 0x7f14046f
    public static int Theme_MaterialComponents_DayNight_NoActionBar=0x7f14046f;

    // aapt resource value: 0x7f140470
    public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x7f140470;

    // aapt resource value: 0x7f140471
    public static int Theme_MaterialComponents_Dialog=0x7f140471;

    // aapt resource value: 0x7f140479
    public static int Theme_MaterialComponents_DialogWhenLarge=0x7f140479;

    // aapt resource value: 0x7f140472
    public static int Theme_MaterialComponents_Dialog_Alert=0x7f140472;

    // aapt resource value: 0x7f140473
    public static int Theme_MaterialComponents_Dialog_Alert_Bridge=0x7f140473;

    // aapt resource value: 0x7f140474
    public static int Theme_MaterialComponents_Dialog_Bridge=0x7f140474;

    // aapt resource value: 0x7f140475
    public static int Theme_MaterialComponents_Dialog_FixedSize=0x7f140475;

    // aapt resource value: 0x7f140476
    public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x7f140476;

    // aapt resource value: 0x7f140477
    public static int Theme_MaterialComponents_Dialog_MinWidth=0x7f140477;

    // aapt resource value: 0x7f140478
    public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x7f140478;

    // aapt resource value: 0x7f14047a
    public static int Theme_MaterialComponents_Light=0x7f14047a;

    // aapt resource value: 0x7f14047b
    public static int Theme_MaterialComponents_Light_BottomSheetDialog=0x7f14047b;

    // aapt resource value: 0x7f14047c
    public static int Theme_MaterialComponents_Light_Bridge=0x7f14047c;

    // aapt resource value: 0x7f14047d
    public static int Theme_MaterialComponents_Light_DarkActionBar=0x7f14047d;

    // aapt resource value: 0x7f14047e
    public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f14047e;

    // aapt resource value: 0x7f14047f
    public static int Theme_MaterialComponents_Light_Dialog=0x7f14047f;

    // aapt resource value: 0x7f140487
    public static int Theme_MaterialComponents_Light_DialogWhenLarge=0x7f140487;

    // aapt resource value: 0x7f140480
    public static int Theme_MaterialComponents_Light_Dialog_Alert=0x7f140480;

    // aapt resource value: 0x7f140481
    public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x7f140481;

    // aapt resource value: 0x7f140482
    public static int Theme_MaterialComponents_Light_Dialog_Bridge=0x7f140482;

    // aapt resource value: 0x7f140483
    public static int Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f140483;

    // aapt resource value: 0x7f140484
    public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x7f140484;

    // aapt resource value: 0x7f140485
    public static int Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f140485;

    // aapt resource value: 0x7f140486
    public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x7f140486;

    // aapt resource value: 0x7f140488
    public static int Theme_MaterialComponents_Light_NoActionBar=0x7f140488;

    // aapt resource value: 0x7f140489
    public static int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x7f140489;

    // aapt resource value: 0x7f14048a
    public static int Theme_MaterialComponents_NoActionBar=0x7f14048a;

    // aapt resource value: 0x7f14048b
    public static int Theme_MaterialComponents_NoActionBar_Bridge=0x7f14048b;

    // aapt resource value: 0x7f14048c
    public static int Theme_PlayCore_Transparent=0x7f14048c;

    // aapt resource value: 0x7f14048e
    public static int Theme_Transparent=0x7f14048e;

    // aapt resource value: 0x7f140503
    public static int ToolbarNavigationIconStyle=0x7f140503;

    // aapt resource value: 0x7f140504
    public static int ToolbarSubtitleAppearance=0x7f140504;

    // aapt resource value: 0x7f140505
    public static int ToolbarTitleAppearance=0x7f140505;

    // aapt resource value: 0x7f140502
    public static int Toolbar_TitleText=0x7f140502;

    // aapt resource value: 0x7f140506
    public static int TransparentBottomSheet=0x7f140506;

    // aapt resource value: 0x7f140507
    public static int TransparentEdgeToEdgeDisabledBottomSheetDialog=0x7f140507;

    // aapt resource value: 0x7f140508
    public static int TransparentEdgeToEdgeDisabledBottomSheetTheme=0x7f140508;

    // aapt resource value: 0x7f140509
    public static int TransparentEdgeToEdgeEnabledBottomSheetDialog=0x7f140509;

    // aapt resource value: 0x7f14050a
    public static int TransparentEdgeToEdgeEnabledBottomSheetTheme=0x7f14050a;

    // aapt resource value: 0x7f14050b
    public static int TrustBadgeContainer=0x7f14050b;

    // aapt resource value: 0x7f14050c
    public static int TrustBadgeText=0x7f14050c;

    // aapt resource value: 0x7f14050d
    public static int TrustBaseButton=0x7f14050d;

    // aapt resource value: 0x7f14050e
    public static int TrustBodyText=0x7f14050e;

    // aapt resource value: 0x7f14050f
    public static int TrustButton=0x7f14050f;

    // aapt resource value: 0x7f140510
    public static int TrustButtonText=0x7f140510;

    // aapt resource value: 0x7f140511
    public static int TrustCommentCharacterCounter=0x7f140511;

    // aapt resource value: 0x7f140512
    public static int TrustCommentInputText=0x7f140512;

    // aapt resource value: 0x7f140513
    public static int TrustCommentSendButton=0x7f140513;

    // aapt resource value: 0x7f140514
    public static int TrustCommentSubtitle=0x7f140514;

    // aapt resource value: 0x7f140515
    public static int TrustCommentTitle=0x7f140515;

    // aapt resource value: 0x7f140516
    public static int TrustDetailText=0x7f140516;

    // aapt resource value: 0x7f140517
    public static int TrustEditText=0x7f140517;

    // aapt resource value: 0x7f140518
    public static int TrustErrorIcon=0x7f140518;

    // aapt resource value: 0x7f140519
    public static int TrustErrorMainButton=0x7f140519;

    // aapt resource value: 0x7f14051a
    public static int TrustErrorSubtitle=0x7f14051a;

    // aapt resource value: 0x7f14051b
    public static int TrustErrorTitle=0x7f14051b;

    // aapt resource value: 0x7f14051c
    public static int TrustFeedbackInputTheme=0x7f14051c;

    // aapt resource value: 0x7f14051d
    public static int TrustFeedbackListingMultiselectChip=0x7f14051d;

    // aapt resource value: 0x7f14051e
    public static int TrustFeedbackListingMultiselectChipsList=0x7f14051e;

    // aapt resource value: 0x7f14051f
    public static int TrustFeedbackOutputTheme=0x7f14051f;

    // aapt resource value: 0x7f140520
    public static int TrustFiBodyText=0x7f140520;

    // aapt resource value: 0x7f140521
    public static int TrustFiButtonText=0x7f140521;

    // aapt resource value: 0x7f140522
    public static int TrustFiDetailText=0x7f140522;

    // aapt resource value: 0x7f140523
    public static int TrustFiHeaderText=0x7f140523;

    // aapt resource value: 0x7f140524
    public static int TrustFilledButton=0x7f140524;

    // aapt resource value: 0x7f140525
    public static int TrustFilledPageButton=0x7f140525;

    // aapt resource value: 0x7f140526
    public static int TrustFilledQuestionButton=0x7f140526;

    // aapt resource value: 0x7f140527
    public static int TrustGhostButton=0x7f140527;

    // aapt resource value: 0x7f140528
    public static int TrustGhostPageButton=0x7f140528;

    // aapt resource value: 0x7f140529
    public static int TrustGhostQuestionButton=0x7f140529;

    // aapt resource value: 0x7f14052a
    public static int TrustHeaderText=0x7f14052a;

    // aapt resource value: 0x7f14052b
    public static int TrustHighlightAnimation=0x7f14052b;

    // aapt resource value: 0x7f14052c
    public static int TrustHighlightLayoutDefaultStyle=0x7f14052c;

    // aapt resource value: 0x7f14052d
    public static int TrustHighlightOverlayDefaultStyle=0x7f14052d;

    // aapt resource value: 0x7f14052e
    public static int TrustHighlightTextStyle=0x7f14052e;

    // aapt resource value: 0x7f14052f
    public static int TrustImportantForAccessibilityBase=0x7f14052f;

    // aapt resource value: 0x7f140530
    public static int TrustImportantForAccessibilityNo=0x7f140530;

    // aapt resource value: 0x7f140531
    public static int TrustImportantForAccessibilityYes=0x7f140531;

    // aapt resource value: 0x7f140532
    public static int TrustLinkButton=0x7f140532;

    // aapt resource value: 0x7f140533
    public static int TrustLinkPageButton=0x7f140533;

    // aapt resource value: 0x7f140534
    public static int TrustLinkQuestionButton=0x7f140534;

    // aapt resource value: 0x7f140535
    public static int TrustMultilineLineText=0x7f140535;

    // aapt resource value: 0x7f140536
    public static int TrustMultiselectQuestionChip=0x7f140536;

    // aapt resource value: 0x7f140537
    public static int TrustMultiselectQuestionChipsList=0x7f140537;

    // aapt resource value: 0x7f140538
    public static int TrustMultiselectQuestionNextButton=0x7f140538;

    // aapt resource value: 0x7f140539
    public static int TrustMultiselectQuestionSkipButton=0x7f140539;

    // aapt resource value: 0x7f14053a
    public static int TrustMultiselectQuestionSubtitle=0x7f14053a;

    // aapt resource value: 0x7f14053b
    public static int TrustMultiselectQuestionTitle=0x7f14053b;

    // aapt resource value: 0x7f14053c
    public static int TrustPickABuyerTitle=0x7f14053c;

    // aapt resource value: 0x7f14053d
    public static int TrustPickBuyerEmptyText=0x7f14053d;

    // aapt resource value: 0x7f14053e
    public static int TrustPickBuyerErrorText=0x7f14053e;

    // aapt resource value: 0x7f14053f
    public static int TrustPickBuyerHeaderText=0x7f14053f;

    // aapt resource value: 0x7f140540
    public static int TrustPickBuyerLeadLastMessageText=0x7f140540;

    // aapt resource value: 0x7f140541
    public static int TrustPickBuyerLeadNameText=0x7f140541;

    // aapt resource value: 0x7f140542
    public static int TrustPickBuyerSubheaderText=0x7f140542;

    // aapt resource value: 0x7f140543
    public static int TrustPickBuyerUserNotInListButton=0x7f140543;

    // aapt resource value: 0x7f140544
    public static int TrustPickBuyerUserNotInListButtonText=0x7f140544;

    // aapt resource value: 0x7f140545
    public static int TrustPrimaryFiButton=0x7f140545;

    // aapt resource value: 0x7f140546
    public static int TrustQuestionNextButton=0x7f140546;

    // aapt resource value: 0x7f140547
    public static int TrustQuestionSkipButton=0x7f140547;

    // aapt resource value: 0x7f140548
    public static int TrustQuestionStep=0x7f140548;

    // aapt resource value: 0x7f140549
    public static int TrustQuestionStepGroup=0x7f140549;

    // aapt resource value: 0x7f14054a
    public static int TrustQuestionSubtitle=0x7f14054a;

    // aapt resource value: 0x7f14054b
    public static int TrustQuestionTitle=0x7f14054b;

    // aapt resource value: 0x7f14054c
    public static int TrustRatingButton=0x7f14054c;

    // aapt resource value: 0x7f14054d
    public static int TrustRatingGroup=0x7f14054d;

    // aapt resource value: 0x7f14054e
    public static int TrustRatingIcon=0x7f14054e;

    // aapt resource value: 0x7f14054f
    public static int TrustRatingTitle=0x7f14054f;

    // aapt resource value: 0x7f140550
    public static int TrustReportButton=0x7f140550;

    // aapt resource value: 0x7f140551
    public static int TrustScaleQuestionSubtitle=0x7f140551;

    // aapt resource value: 0x7f140552
    public static int TrustScaleQuestionTitle=0x7f140552;

    // aapt resource value: 0x7f140553
    public static int TrustSecondaryFiButton=0x7f140553;

    // aapt resource value: 0x7f140554
    public static int TrustSingleLineText=0x7f140554;

    // aapt resource value: 0x7f140555
    public static int TrustSolidButton=0x7f140555;

    // aapt resource value: 0x7f140556
    public static int TrustSubtitle=0x7f140556;

    // aapt resource value: 0x7f140557
    public static int TrustTestText=0x7f140557;

    // aapt resource value: 0x7f140558
    public static int TrustThankYouIcon=0x7f140558;

    // aapt resource value: 0x7f140559
    public static int TrustThankYouPrimaryButton=0x7f140559;

    // aapt resource value: 0x7f14055a
    public static int TrustThankYouSecondaryButton=0x7f14055a;

    // aapt resource value: 0x7f14055b
    public static int TrustThankYouSubtitle=0x7f14055b;

    // aapt resource value: 0x7f14055c
    public static int TrustThankYouTitle=0x7f14055c;

    // aapt resource value: 0x7f14055d
    public static int TrustTitle=0x7f14055d;

    // aapt resource value: 0x7f14055e
    public static int TrustTotalScoreContainer=0x7f14055e;

    // aapt resource value: 0x7f14055f
    public static int TrustTotalScoreText=0x7f14055f;

    // aapt resource value: 0x7f140563
    public static int Widget_AppCompat_ActionBar=0x7f140563;

    // aapt resource value: 0x7f140564
    public static int Widget_AppCompat_ActionBar_Solid=0x7f140564;

    // aapt resource value: 0x7f140565
    public static int Widget_AppCompat_ActionBar_TabBar=0x7f140565;

    // aapt resource value: 0x7f140566
    public static int Widget_AppCompat_ActionBar_TabText=0x7f140566;

    // aapt resource value: 0x7f140567
    public static int Widget_AppCompat_ActionBar_TabView=0x7f140567;

    // aapt resource value: 0x7f140568
    public static int Widget_AppCompat_ActionButton=0x7f140568;

    // aapt resource value: 0x7f140569
    public static int Widget_AppCompat_ActionButton_CloseMode=0x7f140569;

    // aapt resource value: 0x7f14056a
    public static int Widget_AppCompat_ActionButton_Overflow=0x7f14056a;

    // aapt resource value: 0x7f14056b
    public static int Widget_AppCompat_ActionMode=0x7f14056b;

    // aapt resource value: 0x7f14056c
    public static int Widget_AppCompat_ActivityChooserView=0x7f14056c;

    // aapt resource value: 0x7f14056d
    public static int Widget_AppCompat_AutoCompleteTextView=0x7f14056d;

    // aapt resource value: 0x7f14056e
    public static int Widget_AppCompat_Button=0x7f14056e;

    // aapt resource value: 0x7f140574
    public static int Widget_AppCompat_ButtonBar=0x7f140574;

    // aapt resource value: 0x7f140575
    public static int Widget_AppCompat_ButtonBar_AlertDialog=0x7f140575;

    // aapt resource value: 0x7f14056f
    public static int Widget_AppCompat_Button_Borderless=0x7f14056f;

    // aapt resource value: 0x7f140570
    public static int Widget_AppCompat_Button_Borderless_Colored=0x7f140570;

    // aapt resource value: 0x7f140571
    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f140571;

    // aapt resource value: 0x7f140572
    public static int Widget_AppCompat_Button_Colored=0x7f140572;

    // aapt resource value: 0x7f140573
    public static int Widget_AppCompat_Button_Small=0x7f140573;

    // aapt resource value: 0x7f140576
    public static int Widget_AppCompat_CompoundButton_CheckBox=0x7f140576;

    // aapt resource value: 0x7f140577
    public static int Widget_AppCompat_CompoundButton_RadioButton=0x7f140577;

    // aapt resource value: 0x7f140578
    public static int Widget_AppCompat_CompoundButton_Switch=0x7f140578;

    // aapt resource value: 0x7f140579
    public static int Widget_AppCompat_DrawerArrowToggle=0x7f140579;

    // aapt resource value: 0x7f14057a
    public static int Widget_AppCompat_DropDownItem_Spinner=0x7f14057a;

    // aapt resource value: 0x7f14057b
    public static int Widget_AppCompat_EditText=0x7f14057b;

    // aapt resource value: 0x7f14057c
    public static int Widget_AppCompat_ImageButton=0x7f14057c;

    // aapt resource value: 0x7f14057d
    public static int Widget_AppCompat_Light_ActionBar=0x7f14057d;

    // aapt resource value: 0x7f14057e
    public static int Widget_AppCompat_Light_ActionBar_Solid=0x7f14057e;

    // aapt resource value: 0x7f14057f
    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f14057f;

    // aapt resource value: 0x7f140580
    public static int Widget_AppCompat_Light_ActionBar_TabBar=0x7f140580;

    // aapt resource value: 0x7f140581
    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f140581;

    // aapt resource value: 0x7f140582
    public static int Widget_AppCompat_Light_ActionBar_TabText=0x7f140582;

    // aapt resource value: 0x7f140583
    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f140583;

    // aapt resource value: 0x7f140584
    public static int Widget_AppCompat_Light_ActionBar_TabView=0x7f140584;

    // aapt resource value: 0x7f140585
    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f140585;

    // aapt resource value: 0x7f140586
    public static int Widget_AppCompat_Light_ActionButton=0x7f140586;

    // aapt resource value: 0x7f140587
    public static int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f140587;

    // aapt resource value: 0x7f140588
    public static int Widget_AppCompat_Light_ActionButton_Overflow=0x7f140588;

    // aapt resource value: 0x7f140589
    public static int Widget_AppCompat_Light_ActionMode_Inverse=0x7f140589;

    // aapt resource value: 0x7f14058a
    public static int Widget_AppCompat_Light_ActivityChooserView=0x7f14058a;

    // aapt resource value: 0x7f14058b
    public static int Widget_AppCompat_Light_AutoCompleteTextView=0x7f14058b;

    // aapt resource value: 0x7f14058c
    public static int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f14058c;

    // aapt resource value: 0x7f14058d
    public static int Widget_AppCompat_Light_ListPopupWindow=0x7f14058d;

    // aapt resource value: 0x7f14058e
    public static int Widget_AppCompat_Light_ListView_DropDown=0x7f14058e;

    // aapt resource value: 0x7f14058f
    public static int Widget_AppCompat_Light_PopupMenu=0x7f14058f;

    // aapt resource value: 0x7f140590
    public static int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f140590;

    // aapt resource value: 0x7f140591
    public static int Widget_AppCompat_Light_SearchView=0x7f140591;

    // aapt resource value: 0x7f140592
    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f140592;

    // aapt resource value: 0x7f140593
    public static int Widget_AppCompat_ListMenuView=0x7f140593;

    // aapt resource value: 0x7f140594
    public static int Widget_AppCompat_ListPopupWindow=0x7f140594;

    // aapt resource value: 0x7f140595
    public static int Widget_AppCompat_ListView=0x7f140595;

    // aapt resource value: 0x7f140596
    public static int Widget_AppCompat_ListView_DropDown=0x7f140596;

    // aapt resource value: 0x7f140597
    public static int Widget_AppCompat_ListView_Menu=0x7f140597;

    // aapt resource value: 0x7f140598
    public static int Widget_AppCompat_PopupMenu=0x7f140598;

    // aapt resource value: 0x7f140599
    public static int Widget_AppCompat_PopupMenu_Overflow=0x7f140599;

    // aapt resource value: 0x7f14059a
    public static int Widget_AppCompat_PopupWindow=0x7f14059a;

    // aapt resource value: 0x7f14059b
    public static int Widget_AppCompat_ProgressBar=0x7f14059b;

    // aapt resource value: 0x7f14059c
    public static int Widget_AppCompat_ProgressBar_Horizontal=0x7f14059c;

    // aapt resource value: 0x7f14059d
    public static int Widget_AppCompat_RatingBar=0x7f14059d;

    // aapt resource value: 0x7f14059e
    public static int Widget_AppCompat_RatingBar_Indicator=0x7f14059e;

    // aapt resource value: 0x7f14059f
    public static int Widget_AppCompat_RatingBar_Small=0x7f14059f;

    // aapt resource value: 0x7f1405a0
    public static int Widget_AppCompat_SearchView=0x7f1405a0;

    // aapt resource value: 0x7f1405a1
    public static int Widget_AppCompat_SearchView_ActionBar=0x7f1405a1;

    // aapt resource value: 0x7f1405a2
    public static int Widget_AppCompat_SeekBar=0x7f1405a2;

    // aapt resource value: 0x7f1405a3
    public static int Widget_AppCompat_SeekBar_Discrete=0x7f1405a3;

    // aapt resource value: 0x7f1405a4
    public static int Widget_AppCompat_Spinner=0x7f1405a4;

    // aapt resource value: 0x7f1405a5
    public static int Widget_AppCompat_Spinner_DropDown=0x7f1405a5;

    // aapt resource value: 0x7f1405a6
    public static int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f1405a6;

    // aapt resource value: 0x7f1405a7
    public static int Widget_AppCompat_Spinner_Underlined=0x7f1405a7;

    // aapt resource value: 0x7f1405a8
    public static int Widget_AppCompat_TextView=0x7f1405a8;

    // aapt resource value: 0x7f1405a9
    public static int Widget_AppCompat_TextView_SpinnerItem=0x7f1405a9;

    // aapt resource value: 0x7f1405aa
    public static int Widget_AppCompat_Toolbar=0x7f1405aa;

    // aapt resource value: 0x7f1405ab
    public static int Widget_AppCompat_Toolbar_Button_Navigation=0x7f1405ab;

    // aapt resource value: 0x7f140562
    public static int Widget_App_Tooltip=0x7f140562;

    // aapt resource value: 0x7f1405ac
    public static int Widget_Compat_NotificationActionContainer=0x7f1405ac;

    // aapt resource value: 0x7f1405ad
    public static int Widget_Compat_NotificationActionText=0x7f1405ad;

    // aapt resource value: 0x7f1405ae
    public static int Widget_Design_AppBarLayout=0x7f1405ae;

    // aapt resource value: 0x7f1405af
    public static int Widget_Design_BottomNavigationView=0x7f1405af;

    // aapt resource value: 0x7f1405b0
    public static int Widget_Design_BottomSheet_Modal=0x7f1405b0;

    // aapt resource value: 0x7f1405b1
    public static int Widget_Design_CollapsingToolbar=0x7f1405b1;

    // aapt resource value: 0x7f1405b2
    public static int Widget_Design_FloatingActionButton=0x7f1405b2;

    // aapt resource value: 0x7f1405b3
    public static int Widget_Design_NavigationView=0x7f1405b3;

    // aapt resource value: 0x7f1405b4
    public static int Widget_Design_ScrimInsetsFrameLayout=0x7f1405b4;

    // aapt resource value: 0x7f1405b5
    public static int Widget_Design_Snackbar=0x7f1405b5;

    // aapt resource value: 0x7f1405b6
    public static int Widget_Design_TabLayout=0x7f1405b6;

    // aapt resource value: 0x7f1405b7
    public static int Widget_Design_TextInputEditText=0x7f1405b7;
    }
}
