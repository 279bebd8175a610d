package com.alberio.features.locationfilter;

import androidx.annotation.DrawableRes;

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
        public static int accessibility_ad_photos = 2131951655;
        public static int accessibility_delete_ad_photo = 2131951661;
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
        public static int apply_filter = 2131951780;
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
        public static int character_counter_content_description = 2131951862;
        public static int character_counter_overflowed_content_description = 2131951863;
        public static int character_counter_pattern = 2131951864;
        public static int checked = 2131951865;
        public static int choose_other_address_content_description = 2131951866;
        public static int clean_filter = 2131951867;
        public static int clean_location_filter = 2131951868;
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
        public static int define_itemanimators = 2131951979;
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
        public static int disclaimer_image = 2131952253;
        public static int dropdown_menu = 2131952254;
        public static int error_a11y_label = 2131952275;
        public static int error_icon_content_description = 2131952279;
        public static int error_to_smaller_than_from = 2131952297;
        public static int expand_button_title = 2131952299;
        public static int exposed_dropdown_menu_content_description = 2131952300;
        public static int fab_transformation_scrim_behavior = 2131952301;
        public static int fab_transformation_sheet_behavior = 2131952302;
        public static int fcm_fallback_notification_channel_label = 2131952307;
        public static int field_phone_placeholder = 2131952308;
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
        public static int google_maps_key = 2131952378;
        public static int hello_world = 2131952380;
        public static int hide_bottom_view_on_scroll_behavior = 2131952382;
        public static int home_hint_homesearchview = 2131952395;
        public static int home_hint_search_box = 2131952396;
        public static int icon_category_picker_hint_search_category = 2131952399;
        public static int icon_category_picker_title = 2131952400;
        public static int icon_category_picker_title_for_publish = 2131952401;
        public static int icon_category_picker_total_results = 2131952402;
        public static int icon_content_description = 2131952403;
        public static int in_progress = 2131952408;
        public static int indeterminate = 2131952409;
        public static int item_all_categories = 2131952428;
        public static int item_view_role_description = 2131952433;
        public static int keep_visible = 2131952435;
        public static int know_more = 2131952436;
        public static int label_accept = 2131952530;
        public static int label_all_from_category = 2131952542;
        public static int label_all_spain = 2131952543;
        public static int label_apply_filters_exact_ads = 2131952547;
        public static int label_apply_filters_more_than_ads = 2131952548;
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
        public static int label_from = 2131952593;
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
        public static int label_to = 2131952688;
        public static int label_vat_included = 2131952690;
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
        public static int publish_checkout_c2b_cars = 2131953648;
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

/**
 * Holds drawable resource IDs for this feature package; each field is an int handle to pass to
 * resource lookups, not the drawable itself.
 */
    public static final class drawable {

    /**
     * The fields are static but not final, so the compiler cannot inline them as constants and
     * every use reads the current field value.
     */
    @DrawableRes
    public static int abc_ab_share_pack_mtrl_alpha = 2131230807;

    @DrawableRes
    public static int abc_action_bar_item_background_material = 2131230808;

    @DrawableRes
    public static int abc_btn_borderless_material = 2131230809;

    @DrawableRes
    public static int abc_btn_check_material = 2131230810;

    @DrawableRes
    public static int abc_btn_check_material_anim = 2131230811;

    @DrawableRes
    public static int abc_btn_check_to_on_mtrl_000 = 2131230812;

    @DrawableRes
    public static int abc_btn_check_to_on_mtrl_015 = 2131230813;

    @DrawableRes
    public static int abc_btn_colored_material = 2131230814;

    @DrawableRes
    public static int abc_btn_default_mtrl_shape = 2131230815;

    @DrawableRes
    public static int abc_btn_radio_material = 2131230816;

    @DrawableRes
    public static int abc_btn_radio_material_anim = 2131230817;

    @DrawableRes
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230818;

    @DrawableRes
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230819;

    @DrawableRes
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230820;

    @DrawableRes
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230821;

    @DrawableRes
    public static int abc_cab_background_internal_bg = 2131230822;

    @DrawableRes
    public static int abc_cab_background_top_material = 2131230823;

    @DrawableRes
    public static int abc_cab_background_top_mtrl_alpha = 2131230824;

    @DrawableRes
    public static int abc_control_background_material = 2131230825;

    @DrawableRes
    public static int abc_dialog_material_background = 2131230826;

    @DrawableRes
    public static int abc_edit_text_material = 2131230827;

    @DrawableRes
    public static int abc_ic_ab_back_material = 2131230828;

    @DrawableRes
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230829;

    @DrawableRes
    public static int abc_ic_clear_material = 2131230830;

    @DrawableRes
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230831;

    @DrawableRes
    public static int abc_ic_go_search_api_material = 2131230832;

    @DrawableRes
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230833;

    @DrawableRes
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230834;

    @DrawableRes
    public static int abc_ic_menu_overflow_material = 2131230835;

    @DrawableRes
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230836;

    @DrawableRes
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230837;

    @DrawableRes
    public static int abc_ic_menu_share_mtrl_alpha = 2131230838;

    @DrawableRes
    public static int abc_ic_search_api_material = 2131230839;

    @DrawableRes
    public static int abc_ic_voice_search_api_material = 2131230840;

    @DrawableRes
    public static int abc_item_background_holo_dark = 2131230841;

    @DrawableRes
    public static int abc_item_background_holo_light = 2131230842;

    @DrawableRes
    public static int abc_list_divider_material = 2131230843;

    @DrawableRes
    public static int abc_list_divider_mtrl_alpha = 2131230844;

    @DrawableRes
    public static int abc_list_focused_holo = 2131230845;

    @DrawableRes
    public static int abc_list_longpressed_holo = 2131230846;

    @DrawableRes
    public static int abc_list_pressed_holo_dark = 2131230847;

    @DrawableRes
    public static int abc_list_pressed_holo_light = 2131230848;

    @DrawableRes
    public static int abc_list_selector_background_transition_holo_dark = 2131230849;

    @DrawableRes
    public static int abc_list_selector_background_transition_holo_light = 2131230850;

    @DrawableRes
    public static int abc_list_selector_disabled_holo_dark = 2131230851;

    @DrawableRes
    public static int abc_list_selector_disabled_holo_light = 2131230852;

    @DrawableRes
    public static int abc_list_selector_holo_dark = 2131230853;

    @DrawableRes
    public static int abc_list_selector_holo_light = 2131230854;

    @DrawableRes
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230855;

    @DrawableRes
    public static int abc_popup_background_mtrl_mult = 2131230856;

    @DrawableRes
    public static int abc_ratingbar_indicator_material = 2131230857;

    @DrawableRes
    public static int abc_ratingbar_material = 2131230858;

    @DrawableRes
    public static int abc_ratingbar_small_material = 2131230859;

    @DrawableRes
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230860;

    @DrawableRes
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230861;

    @DrawableRes
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230862;

    @DrawableRes
    public static int abc_scrubber_primary_mtrl_alpha = 2131230863;

    @DrawableRes
    public static int abc_scrubber_track_mtrl_alpha = 2131230864;

    @DrawableRes
    public static int abc_seekbar_thumb_material = 2131230865;

    @DrawableRes
    public static int abc_seekbar_tick_mark_material = 2131230866;

    @DrawableRes
    public static int abc_seekbar_track_material = 2131230867;

    @DrawableRes
    public static int abc_spinner_mtrl_am_alpha = 2131230868;

    @DrawableRes
    public static int abc_spinner_textfield_background_material = 2131230869;

    @DrawableRes
    public static int abc_star_black_48dp = 2131230870;

    @DrawableRes
    public static int abc_star_half_black_48dp = 2131230871;

    @DrawableRes
    public static int abc_switch_thumb_material = 2131230872;

    @DrawableRes
    public static int abc_switch_track_mtrl_alpha = 2131230873;

    @DrawableRes
    public static int abc_tab_indicator_material = 2131230874;

    @DrawableRes
    public static int abc_tab_indicator_mtrl_alpha = 2131230875;

    @DrawableRes
    public static int abc_text_cursor_material = 2131230876;

    @DrawableRes
    public static int abc_text_select_handle_left_mtrl = 2131230877;

    @DrawableRes
    public static int abc_text_select_handle_middle_mtrl = 2131230878;

    @DrawableRes
    public static int abc_text_select_handle_right_mtrl = 2131230879;

    @DrawableRes
    public static int abc_textfield_activated_mtrl_alpha = 2131230880;

    @DrawableRes
    public static int abc_textfield_default_mtrl_alpha = 2131230881;

    @DrawableRes
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230882;

    @DrawableRes
    public static int abc_textfield_search_default_mtrl_alpha = 2131230883;

    @DrawableRes
    public static int abc_textfield_search_material = 2131230884;

    @DrawableRes
    public static int abc_vector_test = 2131230885;

    @DrawableRes
    public static int accent_button_background = 2131230886;

    /**
     * The sequence skips from 2131230887 to 2131230890 here, so no ID may be computed by adding an
     * offset to a neighbouring field.
     */
    @DrawableRes
    public static int account_item_new = 2131230887;

    /**
     * IDs resume after a gap, which again shows that ordering by name says nothing about the
     * numeric value.
     */
    @DrawableRes
    public static int apptheme_edit_text_holo_light = 2131230890;

    @DrawableRes
    public static int apptheme_textfield_activated_holo_light = 2131230891;

    @DrawableRes
    public static int apptheme_textfield_default_holo_light = 2131230892;

    @DrawableRes
    public static int apptheme_textfield_disabled_focused_holo_light = 2131230893;

    @DrawableRes
    public static int apptheme_textfield_disabled_holo_light = 2131230894;

    @DrawableRes
    public static int apptheme_textfield_focused_holo_light = 2131230895;

    @DrawableRes
    public static int avd_hide_password = 2131230898;

    @DrawableRes
    public static int avd_show_password = 2131230899;

    @DrawableRes
    public static int background_bordered_error = 2131230901;

    @DrawableRes
    public static int background_bordered_rounded_grey = 2131230903;

    @DrawableRes
    public static int background_bordered_rounded_grey_location = 2131230904;

    @DrawableRes
    public static int background_bordered_rounded_red = 2131230905;

    @DrawableRes
    public static int background_bottomsheet_close_hint = 2131230907;

    @DrawableRes
    public static int background_button_outline_primary = 2131230909;

    @DrawableRes
    public static int background_certified = 2131230914;

    @DrawableRes
    public static int background_clickable = 2131230915;

    @DrawableRes
    public static int background_ma_formbuilder_field = 2131230921;

    @DrawableRes
    public static int background_on_surface_16 = 2131230922;

    @DrawableRes
    public static int background_picker_button_inline = 2131230923;

    @DrawableRes
    public static int background_picker_button_inline_v2_container = 2131230924;

    @DrawableRes
    public static int background_picker_button_inline_v2_item = 2131230925;

    @DrawableRes
    public static int background_picker_button_inline_v2_item_selected = 2131230926;

    @DrawableRes
    public static int background_picker_button_inline_v3_container = 2131230927;

    @DrawableRes
    public static int background_picker_button_inline_v3_item = 2131230928;

    @DrawableRes
    public static int background_picker_button_inline_v3_item_selected = 2131230929;

    @DrawableRes
    public static int background_picker_button_not_selected = 2131230930;

    @DrawableRes
    public static int background_picker_button_selected = 2131230931;

    @DrawableRes
    public static int background_reserved = 2131230934;

    @DrawableRes
    public static int background_searchbar = 2131230938;

    @DrawableRes
    public static int background_searchbar_default = 2131230939;

    @DrawableRes
    public static int background_searchbar_selected = 2131230940;

    @DrawableRes
    public static int background_searchfield_bottom_filtered_list = 2131230941;

    @DrawableRes
    public static int background_tablayout = 2131230943;

    @DrawableRes
    public static int btn_checkbox_checked_mtrl = 2131230946;

    @DrawableRes
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230947;

    @DrawableRes
    public static int btn_checkbox_unchecked_mtrl = 2131230948;

    @DrawableRes
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230949;

    @DrawableRes
    public static int btn_radio_off_mtrl = 2131230950;

    @DrawableRes
    public static int btn_radio_off_to_on_mtrl_animation = 2131230951;

    @DrawableRes
    public static int btn_radio_on_mtrl = 2131230952;

    @DrawableRes
    public static int btn_radio_on_to_off_mtrl_animation = 2131230953;

    @DrawableRes
    public static int button_ad_insertion_active = 2131230954;

    @DrawableRes
    public static int button_ad_insertion_background = 2131230955;

    @DrawableRes
    public static int button_ghost_background = 2131230956;

    @DrawableRes
    public static int card_list_item_background = 2131230957;

    @DrawableRes
    public static int color_font_button_inline = 2131230962;

    @DrawableRes
    public static int color_font_button_inline_v2 = 2131230963;

    @DrawableRes
    public static int com_braze_card_background = 2131230964;

    @DrawableRes
    public static int com_braze_content_card_background = 2131230965;

    @DrawableRes
    public static int com_braze_content_card_icon_pinned = 2131230966;

    @DrawableRes
    public static int com_braze_content_card_icon_read = 2131230967;

    @DrawableRes
    public static int com_braze_content_card_icon_unread = 2131230968;

    @DrawableRes
    public static int com_braze_content_card_scrim = 2131230969;

    @DrawableRes
    public static int com_braze_content_card_scrim_focused = 2131230970;

    @DrawableRes
    public static int com_braze_content_cards_rounded_corner_background = 2131230971;

    @DrawableRes
    public static int com_braze_content_cards_unread_bar_background = 2131230972;

    @DrawableRes
    public static int com_braze_inappmessage_button_background = 2131230973;

    @DrawableRes
    public static int com_braze_inappmessage_button_close = 2131230974;

    @DrawableRes
    public static int com_braze_inappmessage_button_close_focused = 2131230975;

    @DrawableRes
    public static int com_braze_inappmessage_chevron = 2131230976;

    @DrawableRes
    public static int com_braze_inappmessage_close_button_selector = 2131230977;

    @DrawableRes
    public static int com_braze_inappmessage_icon_background = 2131230978;

    @DrawableRes
    public static int com_braze_inappmessage_modal_background = 2131230979;

    @DrawableRes
    public static int com_braze_inappmessage_slideup_background = 2131230980;

    @DrawableRes
    public static int com_braze_push_ic_left_arrow = 2131230981;

    @DrawableRes
    public static int com_braze_push_ic_right_arrow = 2131230982;

    @DrawableRes
    public static int common_full_open_on_phone = 2131230985;

    @DrawableRes
    public static int common_google_signin_btn_icon_dark = 2131230986;

    @DrawableRes
    public static int common_google_signin_btn_icon_dark_focused = 2131230987;

    @DrawableRes
    public static int common_google_signin_btn_icon_dark_normal = 2131230988;

    @DrawableRes
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230989;

    @DrawableRes
    public static int common_google_signin_btn_icon_disabled = 2131230990;

    @DrawableRes
    public static int common_google_signin_btn_icon_light = 2131230991;

    @DrawableRes
    public static int common_google_signin_btn_icon_light_focused = 2131230992;

    @DrawableRes
    public static int common_google_signin_btn_icon_light_normal = 2131230993;

    @DrawableRes
    public static int common_google_signin_btn_icon_light_normal_background = 2131230994;

    @DrawableRes
    public static int common_google_signin_btn_text_dark = 2131230995;

    @DrawableRes
    public static int common_google_signin_btn_text_dark_focused = 2131230996;

    @DrawableRes
    public static int common_google_signin_btn_text_dark_normal = 2131230997;

    @DrawableRes
    public static int common_google_signin_btn_text_dark_normal_background = 2131230998;

    @DrawableRes
    public static int common_google_signin_btn_text_disabled = 2131230999;

    @DrawableRes
    public static int common_google_signin_btn_text_light = 2131231000;

    @DrawableRes
    public static int common_google_signin_btn_text_light_focused = 2131231001;

    @DrawableRes
    public static int common_google_signin_btn_text_light_normal = 2131231002;

    @DrawableRes
    public static int common_google_signin_btn_text_light_normal_background = 2131231003;

    @DrawableRes
    public static int composables_ic_bullhorn_cn = 2131231004;

    @DrawableRes
    public static int composables_ic_bullhorn_ma = 2131231005;

    @DrawableRes
    public static int composables_ic_close = 2131231006;

    @DrawableRes
    public static int composables_ic_error_cn = 2131231007;

    @DrawableRes
    public static int composables_ic_info_cn = 2131231008;

    @DrawableRes
    public static int composables_ic_success_cn = 2131231009;

    @DrawableRes
    public static int composables_ic_warning_cn = 2131231010;

    @DrawableRes
    public static int consents_logo = 2131231011;

    @DrawableRes
    public static int design_fab_background = 2131231017;

    @DrawableRes
    public static int design_ic_visibility = 2131231018;

    @DrawableRes
    public static int design_ic_visibility_off = 2131231019;

    @DrawableRes
    public static int design_password_eye = 2131231020;

    @DrawableRes
    public static int design_snackbar_background = 2131231021;

    @DrawableRes
    public static int drag_indicator = 2131231051;

    @DrawableRes
    public static int edittext_background_disabled = 2131231052;

    @DrawableRes
    public static int edittext_background_enabled = 2131231053;

    @DrawableRes
    public static int edittext_background_error = 2131231054;

    @DrawableRes
    public static int edittext_background_focused = 2131231055;

    @DrawableRes
    public static int edittext_background_focused_disabled = 2131231056;

    @DrawableRes
    public static int edittext_background_selector = 2131231057;

    @DrawableRes
    public static int edittext_icon_tint_selector = 2131231058;

    @DrawableRes
    public static int field_background = 2131231060;

    @DrawableRes
    public static int field_background_checked = 2131231061;

    @DrawableRes
    public static int field_background_checked_disabled = 2131231062;

    @DrawableRes
    public static int field_background_clickable = 2131231063;

    @DrawableRes
    public static int field_background_disabled = 2131231064;

    @DrawableRes
    public static int field_background_error = 2131231065;

    @DrawableRes
    public static int field_background_focused = 2131231066;

    @DrawableRes
    public static int formbuilder_background_picker_button = 2131231070;

    @DrawableRes
    public static int formbuilder_background_picker_button_not_selected = 2131231071;

    @DrawableRes
    public static int formbuilder_background_picker_button_selected = 2131231072;

    @DrawableRes
    public static int formbuilder_buttonflat_color = 2131231073;

    @DrawableRes
    public static int formbuilder_corner_radius_field_card = 2131231074;

    @DrawableRes
    public static int formbuilder_corner_radius_field_card_disabled = 2131231075;

    @DrawableRes
    public static int formbuilder_field_background_clickable = 2131231076;

    @DrawableRes
    public static int formbuilder_field_background_disabled = 2131231077;

    @DrawableRes
    public static int formbuilder_field_background_enabled = 2131231078;

    @DrawableRes
    public static int formbuilder_field_background_error = 2131231079;

    @DrawableRes
    public static int formbuilder_field_background_focused = 2131231080;

    @DrawableRes
    public static int formbuilder_field_background_selector = 2131231081;

    @DrawableRes
    public static int formbuilder_field_range_dropdown_background = 2131231082;

    @DrawableRes
    public static int formbuilder_filteredlist_item_box_background = 2131231083;

    @DrawableRes
    public static int formbuilder_ic_camera_white_10dp = 2131231084;

    @DrawableRes
    public static int formbuilder_ic_camera_white_24dp = 2131231085;

    @DrawableRes
    public static int formbuilder_ic_cc = 2131231086;

    @DrawableRes
    public static int formbuilder_ic_closepicture = 2131231087;

    @DrawableRes
    public static int formbuilder_ic_closepicture_loading = 2131231088;

    @DrawableRes
    public static int formbuilder_ic_delete_grey_24dp = 2131231089;

    @DrawableRes
    public static int formbuilder_ic_distance = 2131231090;

    @DrawableRes
    public static int formbuilder_ic_error_outline_20 = 2131231091;

    @DrawableRes
    public static int formbuilder_ic_euro = 2131231092;

    @DrawableRes
    public static int formbuilder_ic_euro_v2 = 2131231093;

    @DrawableRes
    public static int formbuilder_ic_field_range_drowpdown_down = 2131231094;

    @DrawableRes
    public static int formbuilder_ic_field_tag_delete = 2131231095;

    @DrawableRes
    public static int formbuilder_ic_help = 2131231096;

    @DrawableRes
    public static int formbuilder_ic_horsepower = 2131231097;

    @DrawableRes
    public static int formbuilder_ic_horsepower_v2 = 2131231098;

    @DrawableRes
    public static int formbuilder_ic_kilometers = 2131231099;

    @DrawableRes
    public static int formbuilder_ic_kilometers_v2 = 2131231100;

    @DrawableRes
    public static int formbuilder_ic_meters = 2131231101;

    @DrawableRes
    public static int formbuilder_ic_minus = 2131231102;

    @DrawableRes
    public static int formbuilder_ic_money = 2131231103;

    @DrawableRes
    public static int formbuilder_ic_picker_click = 2131231104;

    @DrawableRes
    public static int formbuilder_ic_plus = 2131231105;

    @DrawableRes
    public static int formbuilder_ic_refresh_grey_16dp = 2131231106;

    @DrawableRes
    public static int formbuilder_ic_refresh_white_48dp = 2131231107;

    @DrawableRes
    public static int formbuilder_ic_reload = 2131231108;

    @DrawableRes
    public static int formbuilder_ic_search = 2131231109;

    @DrawableRes
    public static int formbuilder_ic_size_price = 2131231110;

    @DrawableRes
    public static int formbuilder_ic_square_meters = 2131231111;

    @DrawableRes
    public static int formbuilder_ic_stepper = 2131231112;

    @DrawableRes
    public static int formbuilder_ic_surface = 2131231113;

    @DrawableRes
    public static int formbuilder_image_grid_add_button_background = 2131231114;

    @DrawableRes
    public static int formbuilder_image_grid_camera_button_background = 2131231115;

    @DrawableRes
    public static int formbuilder_image_grid_camera_button_background_filled = 2131231116;

    @DrawableRes
    public static int formbuilder_image_item_background_main_image = 2131231117;

    @DrawableRes
    public static int formbuilder_image_item_background_position = 2131231118;

    @DrawableRes
    public static int formbuilder_img_add_picture = 2131231119;

    @DrawableRes
    public static int formbuilder_img_makefoto2 = 2131231120;

    @DrawableRes
    public static int formbuilder_img_noconection = 2131231121;

    @DrawableRes
    public static int formbuilder_picker_color_circle_non_selected = 2131231122;

    @DrawableRes
    public static int formbuilder_picker_color_circle_selected = 2131231123;

    @DrawableRes
    public static int formbuilder_reload_background = 2131231124;

    @DrawableRes
    public static int formbuilder_rounded_border_add_images_button = 2131231125;

    @DrawableRes
    public static int formbuilder_seek_thumb_normal = 2131231126;

    @DrawableRes
    public static int formbuilder_seek_thumb_pressed = 2131231127;

    @DrawableRes
    public static int formbuilder_tag_multiselection_not_selected = 2131231128;

    @DrawableRes
    public static int formbuilder_tag_multiselection_selected = 2131231129;

    @DrawableRes
    public static int gallery_folder_shape = 2131231130;

    @DrawableRes
    public static int gallery_item_normal_non_selectable = 2131231131;

    @DrawableRes
    public static int gallery_item_normal_shape_non_selectable = 2131231132;

    @DrawableRes
    public static int gallery_item_selected = 2131231133;

    @DrawableRes
    public static int gallery_item_selected_shape = 2131231134;

    @DrawableRes
    public static int gallery_picker_ic_check = 2131231135;

    @DrawableRes
    public static int googleg_disabled_color_18 = 2131231136;

    @DrawableRes
    public static int googleg_standard_color_18 = 2131231137;

    @DrawableRes
    public static int horizontal_divider = 2131231138;

    @DrawableRes
    public static int horizontal_divider_v2 = 2131231139;

    @DrawableRes
    public static int ic_account_avatar_placeholder_activated = 2131231142;

    @DrawableRes
    public static int ic_account_avatar_placeholder_non_logged = 2131231143;

    @DrawableRes
    public static int ic_ad_more_options = 2131231144;

    @DrawableRes
    public static int ic_add = 2131231146;

    @DrawableRes
    public static int ic_adress = 2131231148;

    @DrawableRes
    public static int ic_alert = 2131231150;

    @DrawableRes
    public static int ic_all_categories = 2131231152;

    @DrawableRes
    public static int ic_arrow_back = 2131231155;

    @DrawableRes
    public static int ic_arrow_back_black_24 = 2131231156;

    @DrawableRes
    public static int ic_arrow_down_24dp = 2131231158;

    @DrawableRes
    public static int ic_arrow_right = 2131231159;

    @DrawableRes
    public static int ic_avatar_face = 2131231162;

    @DrawableRes
    public static int ic_back_image_picker = 2131231163;

    @DrawableRes
    public static int ic_bag = 2131231165;

    @DrawableRes
    public static int ic_bank = 2131231166;

    @DrawableRes
    public static int ic_bid = 2131231171;

    @DrawableRes
    public static int ic_bulb = 2131231175;

    @DrawableRes
    public static int ic_bullhorn = 2131231176;

    @DrawableRes
    public static int ic_calendar = 2131231177;

    @DrawableRes
    public static int ic_calendar_small = 2131231178;

    @DrawableRes
    public static int ic_calendar_v2 = 2131231179;

    @DrawableRes
    public static int ic_call = 2131231180;

    @DrawableRes
    public static int ic_call_answer = 2131231181;

    @DrawableRes
    public static int ic_call_answer_low = 2131231182;

    @DrawableRes
    public static int ic_call_answer_video = 2131231183;

    @DrawableRes
    public static int ic_call_answer_video_low = 2131231184;

    @DrawableRes
    public static int ic_call_decline = 2131231185;

    @DrawableRes
    public static int ic_call_decline_low = 2131231186;

    @DrawableRes
    public static int ic_camera = 2131231187;

    @DrawableRes
    public static int ic_camera_image_picker = 2131231188;

    @DrawableRes
    public static int ic_camera_v2 = 2131231189;

    @DrawableRes
    public static int ic_camera_white = 2131231190;

    @DrawableRes
    public static int ic_card_no_photo = 2131231196;

    @DrawableRes
    public static int ic_card_no_photo_big = 2131231197;

    @DrawableRes
    public static int ic_cat_all_categories = 2131231200;

    @DrawableRes
    public static int ic_cat_babies = 2131231201;

    @DrawableRes
    public static int ic_cat_business = 2131231202;

    @DrawableRes
    public static int ic_cat_cars = 2131231203;

    @DrawableRes
    public static int ic_cat_community = 2131231204;

    @DrawableRes
    public static int ic_cat_computers = 2131231205;

    @DrawableRes
    public static int ic_cat_fashion = 2131231206;

    @DrawableRes
    public static int ic_cat_gaming = 2131231207;

    @DrawableRes
    public static int ic_cat_hobbies = 2131231208;

    @DrawableRes
    public static int ic_cat_home_garden = 2131231209;

    @DrawableRes
    public static int ic_cat_image_and_sound = 2131231210;

    @DrawableRes
    public static int ic_cat_jobs = 2131231211;

    @DrawableRes
    public static int ic_cat_mobile = 2131231212;

    @DrawableRes
    public static int ic_cat_motor = 2131231213;

    @DrawableRes
    public static int ic_cat_pets = 2131231214;

    @DrawableRes
    public static int ic_cat_real_estate = 2131231215;

    @DrawableRes
    public static int ic_cat_services = 2131231216;

    @DrawableRes
    public static int ic_cat_sports = 2131231217;

    @DrawableRes
    public static int ic_cat_training = 2131231218;

    @DrawableRes
    public static int ic_categories = 2131231219;

    @DrawableRes
    public static int ic_certified = 2131231221;

    @DrawableRes
    public static int ic_certified_v2 = 2131231222;

    @DrawableRes
    public static int ic_chat_v2 = 2131231223;

    @DrawableRes
    public static int ic_check = 2131231224;

    @DrawableRes
    public static int ic_check_circle = 2131231228;

    @DrawableRes
    public static int ic_check_rounded = 2131231229;

    @DrawableRes
    public static int ic_chevron_down = 2131231230;

    @DrawableRes
    public static int ic_chevron_left = 2131231231;

    @DrawableRes
    public static int ic_chevron_right = 2131231232;

    @DrawableRes
    public static int ic_chevron_up = 2131231233;

    @DrawableRes
    public static int ic_clear_black_24 = 2131231234;

    @DrawableRes
    public static int ic_clear_text = 2131231236;

    @DrawableRes
    public static int ic_clock = 2131231237;

    @DrawableRes
    public static int ic_clock_black_24dp = 2131231238;

    @DrawableRes
    public static int ic_clock_v2 = 2131231239;

    @DrawableRes
    public static int ic_close_geo = 2131231241;

    @DrawableRes
    public static int ic_close_image_picker = 2131231243;

    @DrawableRes
    public static int ic_close_the_circle = 2131231246;

    @DrawableRes
    public static int ic_close_v2 = 2131231247;

    @DrawableRes
    public static int ic_consents = 2131231250;

    @DrawableRes
    public static int ic_contact_ma = 2131231252;

    @DrawableRes
    public static int ic_credit_card = 2131231255;

    @DrawableRes
    public static int ic_credits = 2131231256;

    @DrawableRes
    public static int ic_crosshair = 2131231257;

    @DrawableRes
    public static int ic_deliver = 2131231260;

    @DrawableRes
    public static int ic_deliver20x20 = 2131231261;

    @DrawableRes
    public static int ic_deliver_v2 = 2131231262;

    @DrawableRes
    public static int ic_done_image_picker = 2131231267;

    @DrawableRes
    public static int ic_edit = 2131231269;

    @DrawableRes
    public static int ic_environments = 2131231280;

    @DrawableRes
    public static int ic_error_conection = 2131231281;

    @DrawableRes
    public static int ic_expand_less = 2131231282;

    @DrawableRes
    public static int ic_expand_more = 2131231284;

    @DrawableRes
    public static int ic_favorite = 2131231286;

    @DrawableRes
    public static int ic_favorite_on = 2131231287;

    @DrawableRes
    public static int ic_favourite_search = 2131231288;

    @DrawableRes
    public static int ic_feedback = 2131231289;

    @DrawableRes
    public static int ic_filter = 2131231290;

    @DrawableRes
    public static int ic_formacion = 2131231294;

    @DrawableRes
    public static int ic_gamepad = 2131231297;

    @DrawableRes
    public static int ic_heart = 2131231300;

    @DrawableRes
    public static int ic_heart_filled = 2131231301;

    @DrawableRes
    public static int ic_heart_primary = 2131231302;

    @DrawableRes
    public static int ic_help = 2131231304;

    @DrawableRes
    public static int ic_highlight = 2131231306;

    @DrawableRes
    public static int ic_historial = 2131231309;

    @DrawableRes
    public static int ic_idiomas = 2131231312;

    @DrawableRes
    public static int ic_info = 2131231315;

    @DrawableRes
    public static int ic_info_primary = 2131231316;

    @DrawableRes
    public static int ic_keyboard_black_24dp = 2131231318;

    @DrawableRes
    public static int ic_knocker_notif = 2131231319;

    @DrawableRes
    public static int ic_knocker_snooze = 2131231320;

    @DrawableRes
    public static int ic_laurel = 2131231324;

    @DrawableRes
    public static int ic_location_search = 2131231330;

    @DrawableRes
    public static int ic_logo_coches = 2131231334;

    @DrawableRes
    public static int ic_logo_fotocasa = 2131231335;

    @DrawableRes
    public static int ic_logo_splash = 2131231336;

    @DrawableRes
    public static int ic_logout_v2 = 2131231337;

    @DrawableRes
    public static int ic_m3_chip_check = 2131231338;

    @DrawableRes
    public static int ic_m3_chip_checked_circle = 2131231339;

    @DrawableRes
    public static int ic_m3_chip_close = 2131231340;

    @DrawableRes
    public static int ic_ma_close = 2131231341;

    @DrawableRes
    public static int ic_magnify = 2131231345;

    @DrawableRes
    public static int ic_money = 2131231348;

    @DrawableRes
    public static int ic_moon = 2131231349;

    @DrawableRes
    public static int ic_more_vertical = 2131231350;

    @DrawableRes
    public static int ic_mtrl_checked_circle = 2131231353;

    @DrawableRes
    public static int ic_mtrl_chip_checked_black = 2131231354;

    @DrawableRes
    public static int ic_mtrl_chip_checked_circle = 2131231355;

    @DrawableRes
    public static int ic_mtrl_chip_close_circle = 2131231356;

    @DrawableRes
    public static int ic_myads = 2131231360;

    @DrawableRes
    public static int ic_no_photo = 2131231363;

    @DrawableRes
    public static int ic_notification_logo = 2131231364;

    @DrawableRes
    public static int ic_notifications = 2131231365;

    @DrawableRes
    public static int ic_package = 2131231367;

    @DrawableRes
    public static int ic_package_size_1 = 2131231368;

    @DrawableRes
    public static int ic_package_size_2 = 2131231369;

    @DrawableRes
    public static int ic_package_size_3 = 2131231370;

    @DrawableRes
    public static int ic_package_size_4 = 2131231371;

    @DrawableRes
    public static int ic_package_size_5 = 2131231372;

    @DrawableRes
    public static int ic_package_size_none = 2131231373;

    @DrawableRes
    public static int ic_package_speed = 2131231374;

    @DrawableRes
    public static int ic_payment_method_selector_amex = 2131231377;

    @DrawableRes
    public static int ic_payment_method_selector_mastercard = 2131231378;

    @DrawableRes
    public static int ic_payment_method_selector_others = 2131231379;

    @DrawableRes
    public static int ic_payment_method_selector_visa = 2131231380;

    @DrawableRes
    public static int ic_pencil_v2 = 2131231381;

    @DrawableRes
    public static int ic_phone = 2131231385;

    @DrawableRes
    public static int ic_photo_zoom = 2131231387;

    @DrawableRes
    public static int ic_plus = 2131231388;

    @DrawableRes
    public static int ic_plus_rounded = 2131231389;

    @DrawableRes
    public static int ic_poi = 2131231390;

    @DrawableRes
    public static int ic_poi24 = 2131231391;

    @DrawableRes
    public static int ic_poi_double = 2131231392;

    @DrawableRes
    public static int ic_poi_double24 = 2131231393;

    @DrawableRes
    public static int ic_privacy = 2131231395;

    @DrawableRes
    public static int ic_rate_app = 2131231398;

    @DrawableRes
    public static int ic_renew_v3 = 2131231399;

    @DrawableRes
    public static int ic_reply_time = 2131231400;

    @DrawableRes
    public static int ic_report_v2 = 2131231401;

    @DrawableRes
    public static int ic_reserve = 2131231402;

    @DrawableRes
    public static int ic_reserve_v3 = 2131231403;

    @DrawableRes
    public static int ic_reserved_circle = 2131231404;

    @DrawableRes
    public static int ic_reserved_v2 = 2131231405;

    @DrawableRes
    public static int ic_search = 2131231410;

    @DrawableRes
    public static int ic_search_black_24 = 2131231411;

    @DrawableRes
    public static int ic_search_close = 2131231413;

    @DrawableRes
    public static int ic_selected_image_picker = 2131231414;

    @DrawableRes
    public static int ic_seller_online_badge = 2131231415;

    @DrawableRes
    public static int ic_share_v2 = 2131231422;

    @DrawableRes
    public static int ic_share_v3 = 2131231423;

    @DrawableRes
    public static int ic_shield_check = 2131231425;

    @DrawableRes
    public static int ic_shop_profile_image = 2131231428;

    @DrawableRes
    public static int ic_show_activated = 2131231430;

    @DrawableRes
    public static int ic_show_deactivated = 2131231431;

    @DrawableRes
    public static int ic_show_selector = 2131231432;

    @DrawableRes
    public static int ic_spain_flag = 2131231434;

    @DrawableRes
    public static int ic_star = 2131231435;

    @DrawableRes
    public static int ic_star_filled = 2131231439;

    @DrawableRes
    public static int ic_statistics_v2 = 2131231443;

    @DrawableRes
    public static int ic_statistics_web = 2131231444;

    @DrawableRes
    public static int ic_timer = 2131231456;

    @DrawableRes
    public static int ic_toolbar_save = 2131231457;

    @DrawableRes
    public static int ic_trash = 2131231458;

    @DrawableRes
    public static int ic_truck = 2131231459;

    @DrawableRes
    public static int ic_user = 2131231460;

    @DrawableRes
    public static int ic_user_data = 2131231461;

    @DrawableRes
    public static int ic_vendido = 2131231463;

    @DrawableRes
    public static int ic_verified_user = 2131231467;

    @DrawableRes
    public static int ic_verified_user_black = 2131231468;

    @DrawableRes
    public static int ic_verified_user_blue = 2131231469;

    @DrawableRes
    public static int ic_verified_user_blue_small = 2131231470;

    @DrawableRes
    public static int ic_wallet = 2131231472;

    @DrawableRes
    public static int ic_warning = 2131231473;

    @DrawableRes
    public static int ic_warning_triangle = 2131231474;

    @DrawableRes
    public static int images_count_background = 2131231476;

    @DrawableRes
    public static int img_broken_photo = 2131231481;

    @DrawableRes
    public static int img_camera_trigger = 2131231482;

    @DrawableRes
    public static int img_camera_trigger_disabled = 2131231483;

    @DrawableRes
    public static int img_compra_recarga = 2131231486;

    @DrawableRes
    public static int img_conexion_perdida = 2131231488;

    @DrawableRes
    public static int img_cuenta_creada = 2131231491;

    @DrawableRes
    public static int img_fallo_en_la_transaccion = 2131231500;

    @DrawableRes
    public static int img_kyc_form_nationality = 2131231508;

    @DrawableRes
    public static int img_log_para_chatear = 2131231512;

    @DrawableRes
    public static int img_marca_reservado = 2131231516;

    @DrawableRes
    public static int img_no_ads_v2 = 2131231520;

    @DrawableRes
    public static int img_no_images_found = 2131231523;

    @DrawableRes
    public static int img_no_photo = 2131231524;

    @DrawableRes
    public static int img_no_tienes_anuncios = 2131231527;

    @DrawableRes
    public static int img_pago = 2131231528;

    @DrawableRes
    public static int img_price_recommender_money_help = 2131231529;

    @DrawableRes
    public static int img_profile_background = 2131231530;

    @DrawableRes
    public static int img_vendedor_rechaza_oferta = 2131231549;

    @DrawableRes
    public static int img_weight_selection = 2131231556;

    @DrawableRes
    public static int leku_address_custom_background = 2131231557;

    @DrawableRes
    public static int leku_adress_custom_background_legacy = 2131231558;

    @DrawableRes
    public static int leku_bottom_screen_gradient_background = 2131231559;

    @DrawableRes
    public static int leku_ic_back = 2131231560;

    @DrawableRes
    public static int leku_ic_check_light = 2131231561;

    @DrawableRes
    public static int leku_ic_clean = 2131231562;

    @DrawableRes
    public static int leku_ic_close = 2131231563;

    @DrawableRes
    public static int leku_ic_gps_lime_legacy = 2131231565;

    @DrawableRes
    public static int leku_ic_home_background = 2131231566;

    @DrawableRes
    public static int leku_ic_maps = 2131231567;

    @DrawableRes
    public static int leku_ic_mic = 2131231568;

    @DrawableRes
    public static int leku_ic_mic_legacy = 2131231569;

    @DrawableRes
    public static int leku_ic_poi = 2131231570;

    @DrawableRes
    public static int leku_ic_satellite = 2131231571;

    @DrawableRes
    public static int leku_ic_satellite_off_legacy = 2131231572;

    @DrawableRes
    public static int leku_ic_satellite_on_legacy = 2131231573;

    @DrawableRes
    public static int leku_ic_search = 2131231574;

    @DrawableRes
    public static int leku_search_text_background = 2131231575;

    @DrawableRes
    public static int leku_search_text_with_border_background = 2131231576;

    @DrawableRes
    public static int leku_select_location_button_background = 2131231577;

    @DrawableRes
    public static int leku_toolbar_custom_background = 2131231578;

    @DrawableRes
    public static int leku_top_screen_gradient_background = 2131231579;

    @DrawableRes
    public static int logo_splash = 2131231581;

    @DrawableRes
    public static int m3_avd_hide_password = 2131231582;

    @DrawableRes
    public static int m3_avd_show_password = 2131231583;

    @DrawableRes
    public static int m3_bottom_sheet_drag_handle = 2131231584;

    @DrawableRes
    public static int m3_password_eye = 2131231585;

    @DrawableRes
    public static int m3_popupmenu_background_overlay = 2131231586;

    @DrawableRes
    public static int m3_radiobutton_ripple = 2131231587;

    @DrawableRes
    public static int m3_selection_control_ripple = 2131231588;

    @DrawableRes
    public static int m3_tabs_background = 2131231589;

    @DrawableRes
    public static int m3_tabs_line_indicator = 2131231590;

    @DrawableRes
    public static int m3_tabs_rounded_line_indicator = 2131231591;

    @DrawableRes
    public static int m3_tabs_transparent_background = 2131231592;

    @DrawableRes
    public static int mafb_background_photo_delete_button = 2131231594;

    @DrawableRes
    public static int mafb_field_background_selector = 2131231595;

    @DrawableRes
    public static int main_button_background = 2131231596;

    @DrawableRes
    public static int material_cursor_drawable = 2131231597;

    @DrawableRes
    public static int material_ic_calendar_black_24dp = 2131231598;

    @DrawableRes
    public static int material_ic_clear_black_24dp = 2131231599;

    @DrawableRes
    public static int material_ic_edit_black_24dp = 2131231600;

    @DrawableRes
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231601;

    @DrawableRes
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231602;

    @DrawableRes
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231603;

    @DrawableRes
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231604;

    @DrawableRes
    public static int material_ic_menu_arrow_down_black_24dp = 2131231605;

    @DrawableRes
    public static int material_ic_menu_arrow_up_black_24dp = 2131231606;

    /**
     * A large jump from 2131231606 to 2131231671 comes just before this field, another reason
     * never to iterate over these IDs as a numeric range.
     */
    @DrawableRes
    public static int mtrl_bottomsheet_drag_handle = 2131231671;

    @DrawableRes
    public static int mtrl_checkbox_button = 2131231672;

    @DrawableRes
    public static int mtrl_checkbox_button_checked_unchecked = 2131231673;

    @DrawableRes
    public static int mtrl_checkbox_button_icon = 2131231674;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231675;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231676;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231677;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231678;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231679;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231680;

    @DrawableRes
    public static int mtrl_checkbox_button_unchecked_checked = 2131231681;

    @DrawableRes
    public static int mtrl_dialog_background = 2131231682;

    @DrawableRes
    public static int mtrl_dropdown_arrow = 2131231683;

    @DrawableRes
    public static int mtrl_ic_arrow_drop_down = 2131231684;

    @DrawableRes
    public static int mtrl_ic_arrow_drop_up = 2131231685;

    @DrawableRes
    public static int mtrl_ic_cancel = 2131231686;

    @DrawableRes
    public static int mtrl_ic_check_mark = 2131231687;

    @DrawableRes
    public static int mtrl_ic_checkbox_checked = 2131231688;

    @DrawableRes
    public static int mtrl_ic_checkbox_unchecked = 2131231689;

    @DrawableRes
    public static int mtrl_ic_error = 2131231690;

    @DrawableRes
    public static int mtrl_ic_indeterminate = 2131231691;

    @DrawableRes
    public static int mtrl_navigation_bar_item_background = 2131231692;

    @DrawableRes
    public static int mtrl_popupmenu_background = 2131231693;

    @DrawableRes
    public static int mtrl_popupmenu_background_overlay = 2131231694;

    @DrawableRes
    public static int mtrl_switch_thumb = 2131231695;

    @DrawableRes
    public static int mtrl_switch_thumb_checked = 2131231696;

    @DrawableRes
    public static int mtrl_switch_thumb_checked_pressed = 2131231697;

    @DrawableRes
    public static int mtrl_switch_thumb_checked_unchecked = 2131231698;

    @DrawableRes
    public static int mtrl_switch_thumb_pressed = 2131231699;

    @DrawableRes
    public static int mtrl_switch_thumb_pressed_checked = 2131231700;

    @DrawableRes
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231701;

    @DrawableRes
    public static int mtrl_switch_thumb_unchecked = 2131231702;

    @DrawableRes
    public static int mtrl_switch_thumb_unchecked_checked = 2131231703;

    @DrawableRes
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231704;

    @DrawableRes
    public static int mtrl_switch_track = 2131231705;

    @DrawableRes
    public static int mtrl_switch_track_decoration = 2131231706;

    @DrawableRes
    public static int mtrl_tabs_default_indicator = 2131231707;

    @DrawableRes
    public static int navigation_empty_icon = 2131231709;

    @DrawableRes
    public static int neutral_button_background = 2131231710;

    @DrawableRes
    public static int notification_action_background = 2131231711;

    @DrawableRes
    public static int notification_bg = 2131231712;

    @DrawableRes
    public static int notification_bg_low = 2131231713;

    @DrawableRes
    public static int notification_bg_low_normal = 2131231714;

    @DrawableRes
    public static int notification_bg_low_pressed = 2131231715;

    @DrawableRes
    public static int notification_bg_normal = 2131231716;

    @DrawableRes
    public static int notification_bg_normal_pressed = 2131231717;

    @DrawableRes
    public static int notification_icon_background = 2131231718;

    @DrawableRes
    public static int notification_oversize_large_icon_bg = 2131231719;

    @DrawableRes
    public static int notification_template_icon_bg = 2131231720;

    @DrawableRes
    public static int notification_template_icon_low_bg = 2131231721;

    @DrawableRes
    public static int notification_tile_bg = 2131231722;

    @DrawableRes
    public static int notify_panel_notification_icon_bg = 2131231723;

    @DrawableRes
    public static int outline_neutral_button_background = 2131231728;

    @DrawableRes
    public static int package_size_selector_divider = 2131231729;

    @DrawableRes
    public static int pending_action_badge_background = 2131231730;

    @DrawableRes
    public static int places_autocomplete_toolbar_shadow = 2131231731;

    @DrawableRes
    public static int places_powered_by_google_dark = 2131231732;

    @DrawableRes
    public static int places_powered_by_google_light = 2131231733;

    @DrawableRes
    public static int preference_list_divider_material = 2131231738;

    @DrawableRes
    public static int profile_image_empty = 2131231739;

    @DrawableRes
    public static int profile_image_empty_selector = 2131231740;

    @DrawableRes
    public static int profile_image_loading_placeholder = 2131231741;

    @DrawableRes
    public static int profile_image_non_logged = 2131231742;

    @DrawableRes
    public static int quantum_ic_arrow_back_grey600_24 = 2131231744;

    @DrawableRes
    public static int quantum_ic_clear_grey600_24 = 2131231745;

    @DrawableRes
    public static int quantum_ic_cloud_off_vd_theme_24 = 2131231746;

    @DrawableRes
    public static int quantum_ic_search_grey600_24 = 2131231747;

    @DrawableRes
    public static int reselect_allowed_media_banner_bg = 2131231748;

    @DrawableRes
    public static int rounded_bottom_sheet_background = 2131231749;

    @DrawableRes
    public static int skeleton_rounded_item = 2131231751;

    @DrawableRes
    public static int snackbar_message_rounded_background_default = 2131231752;

    @DrawableRes
    public static int snackbar_message_rounded_background_error = 2131231753;

    @DrawableRes
    public static int snackbar_message_rounded_background_info = 2131231754;

    @DrawableRes
    public static int snackbar_message_rounded_background_success = 2131231755;

    @DrawableRes
    public static int snackbar_message_rounded_background_warning = 2131231756;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_default = 2131231757;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_error = 2131231758;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_info = 2131231759;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_success = 2131231760;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_warning = 2131231761;

    @DrawableRes
    public static int splash_screen = 2131231762;

    @DrawableRes
    public static int tablayout_indicator = 2131231767;

    @DrawableRes
    public static int test_level_drawable = 2131231768;

    @DrawableRes
    public static int tooltip_frame_dark = 2131231784;

    @DrawableRes
    public static int tooltip_frame_light = 2131231785;

    @DrawableRes
    public static int transparent_feedback_background = 2131231786;

    @DrawableRes
    public static int transparent_unbound_feedback_background = 2131231787;
    }

/**
 * Each field maps a layout name to a packed Android resource ID of the form 0xPPTTEEEE: package
 * byte, type byte, then a 16-bit entry index. Pass these values to inflate or setContentView.
 * Never store them, because the numbers can change whenever resources are added or removed.
 */
    public static final class layout {
    /**
     * 2131558400 is 0x7F0D0000: package 0x7F, type 0x0D, entry 0. Every field in this class shares
     * the 0x7F0D prefix, so only the low 16 bits tell layouts apart.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * The entry index jumps from 27 to 34 here, and similar gaps appear further down. IDs are not
     * contiguous, so never derive one layout's ID by adding an offset to another's.
     */
    public static int activity_bottom_sheet = 2131558434;
    public static int activity_icon_category_picker = 2131558447;
    public static int activity_price_recommender_help = 2131558457;
    public static int activity_reference_index = 2131558462;
    public static int activity_single_fragment = 2131558466;
    /**
     * These entries keep their third-party prefix as the resource name. Renaming a field breaks
     * every reference to R.layout under that name.
     */
    public static int com_braze_captioned_image_card = 2131558480;
    public static int com_braze_captioned_image_content_card = 2131558481;
    public static int com_braze_content_cards = 2131558482;
    public static int com_braze_content_cards_activity = 2131558483;
    public static int com_braze_content_cards_empty = 2131558484;
    public static int com_braze_default_card = 2131558485;
    public static int com_braze_default_content_card = 2131558486;
    public static int com_braze_feed = 2131558487;
    public static int com_braze_feed_activity = 2131558488;
    public static int com_braze_feed_footer = 2131558489;
    public static int com_braze_feed_header = 2131558490;
    public static int com_braze_feed_read_indicator_holder = 2131558491;
    public static int com_braze_image_only_card = 2131558492;
    public static int com_braze_image_only_content_card = 2131558493;
    public static int com_braze_inappmessage_full = 2131558494;
    public static int com_braze_inappmessage_full_graphic = 2131558495;
    public static int com_braze_inappmessage_html = 2131558496;
    public static int com_braze_inappmessage_html_full = 2131558497;
    public static int com_braze_inappmessage_modal = 2131558498;
    public static int com_braze_inappmessage_modal_graphic = 2131558499;
    public static int com_braze_inappmessage_slideup = 2131558500;
    public static int com_braze_notification_inline_image = 2131558501;
    public static int com_braze_push_inline_image_constrained = 2131558502;
    public static int com_braze_push_story_one_image = 2131558503;
    public static int com_braze_short_news_card = 2131558504;
    public static int com_braze_short_news_content_card = 2131558505;
    public static int com_braze_stubbed_feed_image_view = 2131558506;
    public static int com_braze_text_announcement_card = 2131558507;
    public static int com_braze_text_announcement_content_card = 2131558508;
    public static int com_braze_webview_activity = 2131558509;
    public static int custom_dialog = 2131558510;
    /**
     * The ordering follows the resource names alphabetically, not the order in which layouts are
     * used, so the position of a field says nothing about the screen it belongs to.
     */
    public static int design_bottom_navigation_item = 2131558530;
    public static int design_bottom_sheet_dialog = 2131558531;
    public static int design_layout_snackbar = 2131558532;
    public static int design_layout_snackbar_include = 2131558533;
    public static int design_layout_tab_icon = 2131558534;
    public static int design_layout_tab_text = 2131558535;
    public static int design_menu_item_action_area = 2131558536;
    public static int design_navigation_item = 2131558537;
    public static int design_navigation_item_header = 2131558538;
    public static int design_navigation_item_separator = 2131558539;
    public static int design_navigation_item_subheader = 2131558540;
    public static int design_navigation_menu = 2131558541;
    public static int design_navigation_menu_item = 2131558542;
    public static int design_text_input_end_icon = 2131558543;
    public static int design_text_input_start_icon = 2131558544;
    public static int dialog_options = 2131558549;
    public static int dialog_options_v2 = 2131558550;
    public static int dialog_radio_options = 2131558551;
    public static int dialog_title_custom = 2131558553;
    /**
     * 2131558649 minus 2131558553 is 96 entries skipped after dialog_title_custom. The numbering
     * spans layouts not listed in this class.
     */
    public static int expand_button = 2131558649;
    public static int field_package_size_selector = 2131558650;
    public static int field_package_size_selector_item = 2131558651;
    public static int field_terms_and_conditions = 2131558652;
    public static int formbuilder_activity_filtered_list = 2131558653;
    public static int formbuilder_card_images = 2131558654;
    public static int formbuilder_field_disabled = 2131558655;
    public static int formbuilder_field_hidden = 2131558656;
    public static int formbuilder_field_hidden_view_holder = 2131558657;
    public static int formbuilder_field_image = 2131558658;
    public static int formbuilder_field_image_gallery = 2131558659;
    public static int formbuilder_field_image_gallery_grid = 2131558660;
    public static int formbuilder_field_image_gallery_grid_view_holder = 2131558661;
    public static int formbuilder_field_image_gallery_view_holder = 2131558662;
    public static int formbuilder_field_image_grid_item = 2131558663;
    public static int formbuilder_field_image_grid_loading = 2131558664;
    public static int formbuilder_field_input = 2131558665;
    public static int formbuilder_field_input_view_holder = 2131558666;
    public static int formbuilder_field_loading = 2131558667;
    public static int formbuilder_field_map = 2131558668;
    public static int formbuilder_field_map_view_holder = 2131558669;
    public static int formbuilder_field_multipicker = 2131558670;
    public static int formbuilder_field_multipicker_button = 2131558671;
    public static int formbuilder_field_multipicker_button_column_view_holder = 2131558672;
    public static int formbuilder_field_multipicker_button_view_holder = 2131558673;
    public static int formbuilder_field_multipicker_column_button = 2131558674;
    public static int formbuilder_field_multipicker_view_holder = 2131558675;
    public static int formbuilder_field_numeric = 2131558676;
    public static int formbuilder_field_numeric_link_view_holder = 2131558677;
    public static int formbuilder_field_numeric_simple_view_holder = 2131558678;
    public static int formbuilder_field_numeric_view_holder = 2131558679;
    public static int formbuilder_field_numeric_with_link = 2131558680;
    public static int formbuilder_field_package_size_selector_view_holder = 2131558681;
    public static int formbuilder_field_picker = 2131558682;
    public static int formbuilder_field_picker_button = 2131558683;
    public static int formbuilder_field_picker_button_column_view_holder = 2131558684;
    public static int formbuilder_field_picker_button_inline = 2131558685;
    public static int formbuilder_field_picker_button_inline_view_holder = 2131558686;
    public static int formbuilder_field_picker_button_view_holder = 2131558687;
    public static int formbuilder_field_picker_checkbox = 2131558688;
    public static int formbuilder_field_picker_checkbox_view_holder = 2131558689;
    public static int formbuilder_field_picker_color = 2131558690;
    public static int formbuilder_field_picker_color_item = 2131558691;
    public static int formbuilder_field_picker_color_view_holder = 2131558692;
    public static int formbuilder_field_picker_column_button = 2131558693;
    public static int formbuilder_field_picker_dropdown = 2131558694;
    public static int formbuilder_field_picker_dropdown_view_holder = 2131558695;
    public static int formbuilder_field_picker_filter_view_holder = 2131558696;
    public static int formbuilder_field_picker_radio_button = 2131558697;
    public static int formbuilder_field_picker_radio_button_view_holder = 2131558698;
    public static int formbuilder_field_picker_slider = 2131558699;
    public static int formbuilder_field_picker_slider_view_holder = 2131558700;
    public static int formbuilder_field_picker_stepper = 2131558701;
    public static int formbuilder_field_picker_stepper_view_holder = 2131558702;
    public static int formbuilder_field_picker_switch = 2131558703;
    public static int formbuilder_field_picker_switch_view_holder = 2131558704;
    public static int formbuilder_field_picker_view_holder = 2131558705;
    public static int formbuilder_field_range = 2131558706;
    public static int formbuilder_field_range_dropdown = 2131558707;
    public static int formbuilder_field_range_dropdown_item = 2131558708;
    public static int formbuilder_field_range_dropdown_view_holder = 2131558709;
    public static int formbuilder_field_range_selectable = 2131558710;
    public static int formbuilder_field_range_selectable_view_holder = 2131558711;
    public static int formbuilder_field_range_view_holder = 2131558712;
    public static int formbuilder_field_reload = 2131558713;
    public static int formbuilder_field_set = 2131558714;
    public static int formbuilder_field_set_inline = 2131558715;
    public static int formbuilder_field_set_inline_view_holder = 2131558716;
    public static int formbuilder_field_set_view_holder = 2131558717;
    public static int formbuilder_field_switch = 2131558718;
    public static int formbuilder_field_switch_view_holder = 2131558719;
    public static int formbuilder_field_text = 2131558720;
    public static int formbuilder_field_text_textarea = 2131558721;
    public static int formbuilder_field_text_textarea_view_holder = 2131558722;
    public static int formbuilder_field_text_view_holder = 2131558723;
    public static int formbuilder_filtered_list_item = 2131558724;
    public static int formbuilder_form_buttons = 2131558725;
    public static int formbuilder_form_loading = 2131558726;
    public static int formbuilder_form_not_loaded = 2131558727;
    public static int formbuilder_fragment = 2131558728;
    public static int formbuilder_image_gallery_grid_label_empty = 2131558729;
    public static int formbuilder_image_gallery_grid_label_filled = 2131558730;
    public static int formbuilder_spinner_item_dropdown = 2131558731;
    public static int formbuilder_tagview_item = 2131558732;
    public static int full_screen_progress = 2131558759;
    public static int gallery_picker_fragment = 2131558760;
    public static int gallery_picker_main_layout = 2131558761;
    public static int grid_item_gallery_folder_preview = 2131558762;
    public static int grid_item_gallery_thumbnail = 2131558763;
    public static int image_frame = 2131558764;
    /**
     * These two names refer to test activities, but they still take an ID in the same space as the
     * production layouts.
     */
    public static int ime_base_split_test_activity = 2131558765;
    public static int ime_secondary_split_test_activity = 2131558766;
    public static int item_inline_button = 2131558771;
    public static int item_inline_button_v2 = 2131558772;
    public static int item_view_icon_category = 2131558781;
    public static int item_view_radio_option = 2131558784;
    public static int layout_certified_ad_label = 2131558788;
    /**
     * The _legacy variants have their own IDs. Choosing between a layout and its legacy twin is a
     * choice between two distinct resources, not a flag on one.
     */
    public static int leku_activity_location_picker = 2131558793;
    public static int leku_activity_location_picker_legacy = 2131558794;
    public static int leku_layout_address = 2131558795;
    public static int leku_layout_coordinates = 2131558796;
    public static int leku_search_list_item = 2131558797;
    public static int leku_toolbar_search = 2131558798;
    public static int leku_toolbar_search_legacy = 2131558799;
    /**
     * The m3_ and mtrl_ layouts with similar names are separate resources with separate IDs, for
     * example m3_alert_dialog 2131558800 and mtrl_alert_dialog 2131558941.
     */
    public static int m3_alert_dialog = 2131558800;
    public static int m3_alert_dialog_actions = 2131558801;
    public static int m3_alert_dialog_title = 2131558802;
    public static int m3_auto_complete_simple_item = 2131558803;
    public static int m3_side_sheet_dialog = 2131558804;
    /**
     * For names with the mafb_ prefix, the field name is the only link to the layout file. Keep
     * both spellings identical.
     */
    public static int mafb_category_field_text_view_holder = 2131558805;
    public static int mafb_disclaimer = 2131558806;
    public static int mafb_field_area_text_holder = 2131558807;
    public static int mafb_field_button_inline_picker = 2131558808;
    public static int mafb_field_button_inline_picker_v2 = 2131558809;
    public static int mafb_field_certifiable_switch_view_holder = 2131558810;
    public static int mafb_field_histogram_range = 2131558811;
    public static int mafb_field_histogram_range_holder = 2131558812;
    public static int mafb_field_jobattributes_row = 2131558813;
    public static int mafb_field_multipicker_jobattributes = 2131558814;
    public static int mafb_field_multipicker_jobattributes_view_holder = 2131558815;
    public static int mafb_field_numeric_range = 2131558816;
    public static int mafb_field_numeric_range_holder = 2131558817;
    public static int mafb_field_numeric_range_holder_v2 = 2131558818;
    public static int mafb_field_numeric_range_v2 = 2131558819;
    public static int mafb_field_numeric_recommender_view_holder = 2131558820;
    public static int mafb_field_numeric_text_holder = 2131558821;
    public static int mafb_field_package_weight_by_default_message_view_holder = 2131558822;
    public static int mafb_field_phone_holder = 2131558823;
    public static int mafb_field_picker = 2131558824;
    public static int mafb_field_picker_button_inline = 2131558825;
    public static int mafb_field_picker_button_inline_view_holder_filters = 2131558826;
    public static int mafb_field_picker_button_inline_view_holder_filters_v2 = 2131558827;
    public static int mafb_field_picker_button_inline_view_holder_pta = 2131558828;
    public static int mafb_field_picker_holder = 2131558829;
    public static int mafb_field_picker_location = 2131558830;
    public static int mafb_field_picker_switch = 2131558831;
    public static int mafb_field_picker_switch_holder = 2131558832;
    public static int mafb_field_picker_v2 = 2131558833;
    public static int mafb_field_picker_view_holder = 2131558834;
    public static int mafb_field_range_button_inline_view_holder = 2131558835;
    public static int mafb_field_shippable_switch = 2131558836;
    public static int mafb_field_shippable_switch_view_holder = 2131558837;
    public static int mafb_field_shippable_switch_view_holder_v2 = 2131558838;
    public static int mafb_field_switch = 2131558839;
    public static int mafb_field_switch_button = 2131558840;
    public static int mafb_field_switch_button_view_holder = 2131558841;
    public static int mafb_field_switch_view_holder = 2131558842;
    public static int mafb_field_switch_view_holder_v2 = 2131558843;
    public static int mafb_field_text = 2131558844;
    public static int mafb_field_text_holder = 2131558845;
    public static int mafb_field_text_recommender = 2131558846;
    public static int mafb_field_text_v2 = 2131558847;
    public static int mafb_field_text_view_holder = 2131558848;
    public static int mafb_field_warrantable_switch_view_holder = 2131558849;
    public static int mafb_item_condition_field_text_view_holder = 2131558850;
    public static int mafb_languages_row = 2131558851;
    public static int mafb_location_field_text_view_holder = 2131558852;
    public static int mafb_location_picker_view_holder = 2131558853;
    public static int mafb_multipicker_jobattributes = 2131558854;
    public static int mafb_phone_disclaimer_field_area_text_holder = 2131558855;
    public static int mafb_phone_disclaimer_field_text_area = 2131558856;
    public static int mafb_photo_picker = 2131558857;
    public static int mafb_photo_picker_holder = 2131558858;
    public static int mafb_picker_filtered_list = 2131558859;
    public static int mafb_picker_location = 2131558860;
    public static int mafb_picker_location_item = 2131558861;
    public static int material_chip_input_combo = 2131558862;
    public static int material_clock_display = 2131558863;
    public static int material_clock_display_divider = 2131558864;
    public static int material_clock_period_toggle = 2131558865;
    public static int material_clock_period_toggle_land = 2131558866;
    public static int material_clockface_textview = 2131558867;
    public static int material_clockface_view = 2131558868;
    public static int material_radial_view_group = 2131558869;
    public static int material_textinput_timepicker = 2131558870;
    public static int material_time_chip = 2131558871;
    public static int material_time_input = 2131558872;
    public static int material_timepicker = 2131558873;
    public static int material_timepicker_dialog = 2131558874;
    public static int material_timepicker_textinput_display = 2131558875;
    /**
     * 2131558941 minus 2131558875 leaves 65 entries between material_timepicker_textinput_display
     * and mtrl_alert_dialog that have no field here.
     */
    public static int mtrl_alert_dialog = 2131558941;
    public static int mtrl_alert_dialog_actions = 2131558942;
    public static int mtrl_alert_dialog_title = 2131558943;
    public static int mtrl_alert_select_dialog_item = 2131558944;
    public static int mtrl_alert_select_dialog_multichoice = 2131558945;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558946;
    public static int mtrl_auto_complete_simple_item = 2131558947;
    public static int mtrl_calendar_day = 2131558948;
    public static int mtrl_calendar_day_of_week = 2131558949;
    public static int mtrl_calendar_days_of_week = 2131558950;
    public static int mtrl_calendar_horizontal = 2131558951;
    public static int mtrl_calendar_month = 2131558952;
    public static int mtrl_calendar_month_labeled = 2131558953;
    public static int mtrl_calendar_month_navigation = 2131558954;
    public static int mtrl_calendar_months = 2131558955;
    public static int mtrl_calendar_vertical = 2131558956;
    public static int mtrl_calendar_year = 2131558957;
    public static int mtrl_layout_snackbar = 2131558958;
    public static int mtrl_layout_snackbar_include = 2131558959;
    public static int mtrl_navigation_rail_item = 2131558960;
    public static int mtrl_picker_actions = 2131558961;
    public static int mtrl_picker_dialog = 2131558962;
    public static int mtrl_picker_fullscreen = 2131558963;
    public static int mtrl_picker_header_dialog = 2131558964;
    public static int mtrl_picker_header_fullscreen = 2131558965;
    public static int mtrl_picker_header_selection_text = 2131558966;
    public static int mtrl_picker_header_title_text = 2131558967;
    public static int mtrl_picker_header_toggle = 2131558968;
    public static int mtrl_picker_text_input_date = 2131558969;
    public static int mtrl_picker_text_input_date_range = 2131558970;
    public static int mtrl_search_bar = 2131558971;
    public static int mtrl_search_view = 2131558972;
    /**
     * The notification_ layouts are inflated as remote views, yet they use the same 0x7F0D type
     * byte as every other layout.
     */
    public static int notification_action = 2131558981;
    public static int notification_action_tombstone = 2131558982;
    public static int notification_media_action = 2131558983;
    public static int notification_media_cancel_action = 2131558984;
    public static int notification_template_big_media = 2131558985;
    public static int notification_template_big_media_custom = 2131558986;
    public static int notification_template_big_media_narrow = 2131558987;
    public static int notification_template_big_media_narrow_custom = 2131558988;
    public static int notification_template_custom_big = 2131558989;
    public static int notification_template_icon_group = 2131558990;
    public static int notification_template_lines_media = 2131558991;
    public static int notification_template_media = 2131558992;
    public static int notification_template_media_custom = 2131558993;
    public static int notification_template_part_chronometer = 2131558994;
    public static int notification_template_part_time = 2131558995;
    public static int places_autocomplete_activity = 2131558997;
    public static int places_autocomplete_fragment = 2131558998;
    public static int places_autocomplete_impl_error = 2131558999;
    public static int places_autocomplete_impl_fragment_fullscreen = 2131559000;
    public static int places_autocomplete_impl_fragment_overlay = 2131559001;
    public static int places_autocomplete_impl_powered_by_google = 2131559002;
    public static int places_autocomplete_impl_search_bar = 2131559003;
    public static int places_autocomplete_prediction = 2131559004;
    /**
     * The preference_ layouts have both plain and _material variants. Each has its own ID, so code
     * that inflates one does not get the other.
     */
    public static int preference = 2131559005;
    public static int preference_category = 2131559006;
    public static int preference_category_material = 2131559007;
    public static int preference_dialog_edittext = 2131559008;
    public static int preference_dropdown = 2131559009;
    public static int preference_dropdown_material = 2131559010;
    public static int preference_information = 2131559011;
    public static int preference_information_material = 2131559012;
    public static int preference_list_fragment = 2131559013;
    public static int preference_material = 2131559014;
    public static int preference_recyclerview = 2131559015;
    public static int preference_widget_checkbox = 2131559016;
    public static int preference_widget_seekbar = 2131559017;
    public static int preference_widget_seekbar_material = 2131559018;
    public static int preference_widget_switch = 2131559019;
    public static int preference_widget_switch_compat = 2131559020;
    public static int select_dialog_item_material = 2131559028;
    public static int select_dialog_multichoice_material = 2131559029;
    public static int select_dialog_singlechoice_material = 2131559030;
    public static int selected_image_viewholder = 2131559031;
    /**
     * The fields are public static int and not final. Their values are therefore read at run time
     * rather than inlined as constants, so they cannot be used as case labels in a switch
     * statement.
     */
    public static int snackbar_composable = 2131559033;
    public static int support_simple_spinner_dropdown_item = 2131559035;
    public static int toolbar = 2131559046;
    /**
     * 2131559084 minus 2131559046 is a gap of 38 after toolbar. The view_ entries are sparse for
     * the same reason as the earlier gaps.
     */
    public static int view_ad_price = 2131559084;
    public static int view_confirmation = 2131559091;
    public static int view_dialog_buttons = 2131559107;
    public static int view_financed_ad_price = 2131559109;
    public static int view_floating_text_button = 2131559110;
    public static int view_homesearchbox = 2131559112;
    public static int view_main_button = 2131559121;
    public static int view_new_badge = 2131559125;
    public static int view_new_empty_case = 2131559130;
    public static int view_option_list_row = 2131559134;
    public static int view_option_list_row_v2 = 2131559135;
    public static int view_searchbox = 2131559146;
    public static int view_seller_profile_image = 2131559147;
    public static int view_slider = 2131559148;
    public static int view_terms_and_conditions = 2131559152;
    public static int view_transaction_data_selector = 2131559153;
    /**
     * This is the highest ID listed, 0x7F0D0302, entry 770. It is far below the 16-bit entry limit
     * of 65535.
     */
    public static int view_transparency_disclaimer = 2131559154;
    }
}
