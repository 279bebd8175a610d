package com.alberio.ui.adCards;

public final class R {
/**
 * Layout resource ids in the form of Android's generated R class, one static int per layout file.
 * Code passes these ids to inflation calls to pick a layout.
 */
    public static final class layout {
    /**
     * Each value is an aapt resource id laid out as package, type and entry. All of these share
     * the 0x7F0C type block, and 2131558400 is 0x7F0C0000, the first entry. Ids that follow rise
     * by one per entry, so 2131558401 is 0x7F0C0001.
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
    /**
     * The jump from 2131558427 to 2131558434 comes from entries of this type that have no field in
     * this class. The listed ids are not contiguous, so an id here cannot be worked out from its
     * position.
     */
    public static int abc_tooltip = 2131558427;
    /**
     * The layouts listed are those this module can reach. They come from its own views, libraries
     * such as AppCompat, Material, Preference and Braze, and the app itself.
     */
    public static int activity_bottom_sheet = 2131558434;
    public static int activity_single_fragment = 2131558466;
    /**
     * The values are fixed only for a single build of the resource table. Adding or removing any
     * layout can renumber the entries after it, so code should never persist these ids or compare
     * them against literals.
     */
    public static int admob_empty_layout = 2131558474;
    public static int browser_actions_context_menu_page = 2131558476;
    public static int browser_actions_context_menu_row = 2131558477;
    /**
     * The Braze entries back that SDK's content cards, feed, in-app messages and push views. Their
     * ids sit in the same type block as the app's own layouts.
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
    public static int expand_button = 2131558649;
    public static int full_screen_progress = 2131558759;
    public static int gallery_picker_fragment = 2131558760;
    public static int gallery_picker_main_layout = 2131558761;
    public static int grid_item_gallery_folder_preview = 2131558762;
    public static int grid_item_gallery_thumbnail = 2131558763;
    public static int image_frame = 2131558764;
    public static int ime_base_split_test_activity = 2131558765;
    public static int ime_secondary_split_test_activity = 2131558766;
    public static int item_view_radio_option = 2131558784;
    public static int layout_certified_ad_label = 2131558788;
    /**
     * The m3_ and mtrl_ entries are Material Components layouts. They are listed here because the
     * library's resources are merged into the app's table.
     */
    public static int m3_alert_dialog = 2131558800;
    public static int m3_alert_dialog_actions = 2131558801;
    public static int m3_alert_dialog_title = 2131558802;
    public static int m3_auto_complete_simple_item = 2131558803;
    public static int m3_side_sheet_dialog = 2131558804;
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
    /**
     * Preference layouts from the AndroidX Preference library, which uses them when rendering
     * settings screens.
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
    public static int snackbar_composable = 2131559033;
    public static int support_simple_spinner_dropdown_item = 2131559035;
    public static int toolbar = 2131559046;
    /**
     * From here the view_ entries are the ad card and related widget layouts that sit under this
     * package's namespace.
     */
    public static int view_ad_price = 2131559084;
    public static int view_auction_status = 2131559087;
    /**
     * view_big_ad_card, view_small_ad_card, view_car_ad_card and view_my_ad_card are separate
     * layouts, each with its own id. A card chooses its variant by picking one of these ids.
     */
    public static int view_big_ad_card = 2131559088;
    public static int view_car_ad_card = 2131559090;
    public static int view_confirmation = 2131559091;
    public static int view_dialog_buttons = 2131559107;
    public static int view_financed_ad_price = 2131559109;
    public static int view_floating_text_button = 2131559110;
    public static int view_homesearchbox = 2131559112;
    public static int view_main_button = 2131559121;
    public static int view_my_ad_card = 2131559123;
    public static int view_new_badge = 2131559125;
    public static int view_new_empty_case = 2131559130;
    public static int view_option_list_row = 2131559134;
    public static int view_option_list_row_v2 = 2131559135;
    public static int view_reserved_label_big = 2131559139;
    public static int view_reserved_label_small = 2131559140;
    /**
     * view_searchbox and view_homesearchbox are two distinct layouts with separate ids.
     */
    public static int view_searchbox = 2131559146;
    public static int view_seller_profile_image = 2131559147;
    public static int view_small_ad_card = 2131559149;
    public static int view_transaction_data_selector = 2131559153;
    public static int view_transparency_disclaimer = 2131559154;
    }

/**
 * Holds integer identifiers for string resources, one public static field per name. Code looks
 * each string up by passing one of these ints to the platform's resource lookup. The ints are
 * identifiers, not the text itself, so they are never meant for display or arithmetic.
 */
    public static final class string {

    /**
     * The fields are static but not final, so none of them is a compile-time constant. They cannot
     * appear as case labels in a switch, and every use reads the field's current value at run
     * time. Because any code can reassign them, each value must stay unique and unchanged for
     * lookups to return the intended string.
     */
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
    /**
     * Several fields here share a meaning but have different identifiers, for example accept,
     * label_accept and dialog_button_accept. Each holds its own value, so swapping one for another
     * changes which resource is looked up even where the words look alike.
     */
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
    /**
     * The action_auction_* and label_*_bid groups each hold a separate identifier per state.
     * Picking the wrong field for a state shows the other state's resource, and the compiler will
     * not catch it, because every field has the same int type.
     */
    public static int action_auction_closed = 2131951695;
    public static int action_auction_losing = 2131951696;
    public static int action_auction_not_started = 2131951697;
    public static int action_auction_winning = 2131951698;
    public static int action_bid = 2131951699;
    public static int action_more_info = 2131951706;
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
    /**
     * Names with a library prefix, such as com_braze_, common_google_play_services_, m3_, mtrl_
     * and abc_, sit in this same class beside the app's own names. Their values are as fixed as
     * any other field here, so renaming or reordering nothing in this file alters them.
     */
    public static int com_braze_feed_connection_error_body = 2131951888;
    public static int com_braze_feed_connection_error_title = 2131951889;
    public static int com_braze_feed_empty = 2131951890;
    /**
     * Some entries, such as the *_tag_key and *_cache_*_key fields, are used as keys rather than
     * as text shown to the user. Their identifiers still have to stay distinct from every other
     * field, or two keys would collide.
     */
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
    public static int copy_toast_msg = 2131951951;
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
    public static int dialog_message_auction_confirmation = 2131952038;
    public static int dialog_message_connection_error = 2131952041;
    public static int dialog_message_generic_error = 2131952046;
    public static int dialog_message_logout_confirmation = 2131952054;
    public static int dialog_message_update_app = 2131952062;
    public static int dialog_title_auction_confirmation = 2131952064;
    public static int dialog_title_logout_confirmation = 2131952070;
    public static int dialog_title_warning = 2131952080;
    public static int dropdown_menu = 2131952254;
    public static int error_a11y_label = 2131952275;
    public static int error_bid_not_enough_credits = 2131952276;
    public static int error_bid_not_high_enough = 2131952277;
    public static int error_icon_content_description = 2131952279;
    public static int error_invalid_bid = 2131952280;
    public static int error_network_bid = 2131952289;
    public static int expand_button_title = 2131952299;
    public static int exposed_dropdown_menu_content_description = 2131952300;
    public static int fab_transformation_scrim_behavior = 2131952301;
    public static int fab_transformation_sheet_behavior = 2131952302;
    public static int fallback_menu_item_copy_link = 2131952303;
    public static int fallback_menu_item_open_in_browser = 2131952304;
    public static int fallback_menu_item_share_link = 2131952305;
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
    /**
     * This is an identifier like every other field here. The key text is looked up through it at
     * run time and is not held in this class.
     */
    public static int google_maps_key = 2131952378;
    public static int hello_world = 2131952380;
    public static int hide_bottom_view_on_scroll_behavior = 2131952382;
    public static int home_hint_homesearchview = 2131952395;
    public static int home_hint_search_box = 2131952396;
    public static int icon_category_picker_total_results = 2131952402;
    public static int icon_content_description = 2131952403;
    public static int in_progress = 2131952408;
    public static int indeterminate = 2131952409;
    public static int item_all_categories = 2131952428;
    public static int item_view_role_description = 2131952433;
    public static int label_accept = 2131952530;
    public static int label_all_from_category = 2131952542;
    public static int label_all_spain = 2131952543;
    public static int label_auction_closed = 2131952549;
    public static int label_auction_closes_in = 2131952550;
    public static int label_back = 2131952552;
    public static int label_be_the_first_in = 2131952553;
    public static int label_bid_action_section = 2131952554;
    public static int label_buy = 2131952555;
    public static int label_call = 2131952557;
    public static int label_cancel = 2131952558;
    public static int label_certified = 2131952562;
    public static int label_close = 2131952563;
    public static int label_confirm = 2131952564;
    public static int label_continue = 2131952570;
    public static int label_credits = 2131952572;
    public static int label_current_bid = 2131952578;
    public static int label_delete = 2131952579;
    public static int label_exit = 2131952586;
    public static int label_flexible_delivery = 2131952589;
    public static int label_location_filter_not_present = 2131952610;
    public static int label_losing_bid = 2131952613;
    public static int label_lost_bid = 2131952614;
    public static int label_message = 2131952619;
    public static int label_more_info = 2131952620;
    public static int label_multi_province = 2131952622;
    public static int label_new = 2131952624;
    public static int label_next_auction_start = 2131952625;
    public static int label_no = 2131952628;
    public static int label_no_bid = 2131952629;
    public static int label_ok = 2131952634;
    public static int label_or_else = 2131952635;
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
    public static int label_sponsored_offer = 2131952679;
    public static int label_tap_to_try_again = 2131952681;
    public static int label_terms_more_info = 2131952682;
    public static int label_top_position_start = 2131952689;
    public static int label_vat_included = 2131952690;
    public static int label_winning_auction_disclaimer = 2131952693;
    public static int label_winning_bid = 2131952694;
    public static int label_won_bid = 2131952695;
    public static int m3_exceed_max_badge_text_suffix = 2131952759;
    public static int m3_ref_typeface_brand_medium = 2131952760;
    public static int m3_ref_typeface_brand_regular = 2131952761;
    public static int m3_ref_typeface_plain_medium = 2131952762;
    public static int m3_ref_typeface_plain_regular = 2131952763;
    /**
     * The easing and *_path* entries name resources that are read as data, such as motion curves
     * or vector paths, rather than as user-facing wording. They are still plain int identifiers
     * here.
     */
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
    public static int message_bid_success = 2131953032;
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
    public static int native_body = 2131953220;
    public static int native_headline = 2131953221;
    public static int native_media_view = 2131953222;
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
    /**
     * Fields s1 to s7 have consecutive values from 2131953713 to 2131953719. As everywhere in this
     * class, code should read each named field and not rely on that run continuing.
     */
    public static int s1 = 2131953713;
    public static int s2 = 2131953714;
    public static int s3 = 2131953715;
    public static int s4 = 2131953716;
    public static int s5 = 2131953717;
    public static int s6 = 2131953718;
    public static int s7 = 2131953719;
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
    /**
     * Each colour value in search filters has its own field. The names are kept exactly as
     * spelled, including the shortened endings, because code refers to the field names and any
     * rename must change every reference.
     */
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
    /**
     * The power_100 to power_400 fields are identifiers for separate resources. The numbers in
     * their names are not their values, so do not parse a field name to get a power figure.
     */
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
    public static int watermark_label_prefix = 2131954129;
    public static int where = 2131954131;
    public static int yes = 2131954135;

    /**
     * The public no-argument constructor has no body. The class holds only static fields, so an
     * instance carries no state, and callers use the fields through the class name.
     */
    public string()
    {
    }
    }
}
