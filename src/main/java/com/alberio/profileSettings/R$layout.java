package com.alberio.profileSettings;

/**
 * Holds integer identifiers for layout resources, one static field per layout file name. Code
 * passes these values to inflation calls to select a layout. The fields are not final, so Java
 * does not fold them into callers as constants. Every use reads the current field value at run
 * time, and a reassignment anywhere is seen by all readers.
 */
public final class R$layout {
    /**
     * The values rise with the field order but skip numbers in places. Nothing may rely on two
     * layouts having adjacent identifiers, or on computing one identifier from another.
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
     * The identifier jumps here, so the skipped values are not layouts in this table. Code that
     * loops over the range between the first and last field would hit identifiers that belong to
     * no entry.
     */
    public static int activity_bottom_bar = 2131558433;
    public static int activity_bottom_sheet = 2131558434;
    public static int activity_feedback_input = 2131558443;
    public static int activity_pick_a_buyer = 2131558456;
    public static int activity_profile_image_confirmation = 2131558458;
    public static int activity_single_fragment = 2131558466;
    public static int activity_user_consents = 2131558472;
    /**
     * Each entry in this run names a separate layout file. Adding or removing a file changes which
     * names exist here, and any reference to a removed name stops compiling.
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
    /**
     * The values are plain int, and any int is accepted where a layout is expected. Passing a
     * field from another resource table compiles without error but selects the wrong resource or
     * fails when inflated.
     */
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
    /**
     * Another gap in the numbering. Identifiers are only meaningful for lookup and carry no
     * ordering that callers may use.
     */
    public static int expand_button = 2131558649;
    public static int fragment_bottom_bar_tab = 2131558733;
    public static int fragment_messaging_inbox = 2131558737;
    public static int fragment_profile_settings = 2131558748;
    public static int fragment_profile_settings_skeleton = 2131558749;
    public static int fragment_user_account = 2131558756;
    public static int full_screen_progress = 2131558759;
    public static int gallery_picker_fragment = 2131558760;
    public static int gallery_picker_main_layout = 2131558761;
    public static int grid_item_gallery_folder_preview = 2131558762;
    public static int grid_item_gallery_thumbnail = 2131558763;
    public static int image_frame = 2131558764;
    public static int ime_base_split_test_activity = 2131558765;
    public static int ime_secondary_split_test_activity = 2131558766;
    public static int item_view_radio_option = 2131558784;
    public static int item_view_user_consent = 2131558787;
    public static int layout_certified_ad_label = 2131558788;
    public static int leku_activity_location_picker = 2131558793;
    public static int leku_activity_location_picker_legacy = 2131558794;
    public static int leku_layout_address = 2131558795;
    public static int leku_layout_coordinates = 2131558796;
    public static int leku_search_list_item = 2131558797;
    public static int leku_toolbar_search = 2131558798;
    public static int leku_toolbar_search_legacy = 2131558799;
    /**
     * Names differing only by a prefix, such as m3_alert_dialog and mtrl_alert_dialog, are
     * distinct layouts with distinct identifiers. Swapping one for the other inflates a different
     * view tree.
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
    /**
     * Layouts in this run share a common name prefix, but each still has its own identifier. A
     * view looked up inside one of them must exist in that exact layout, or the lookup returns
     * nothing.
     */
    public static int mc_auto_reply_configuration_fragment = 2131558876;
    public static int mc_auto_reply_timeframe_dialog = 2131558877;
    public static int mc_autoreply_timeframe_list_item = 2131558878;
    public static int mc_conversation_alert = 2131558879;
    public static int mc_conversation_alert_action = 2131558880;
    public static int mc_conversation_anchor = 2131558881;
    public static int mc_conversation_confirm_share_dialog = 2131558882;
    public static int mc_conversation_fragment = 2131558883;
    public static int mc_conversation_header = 2131558884;
    public static int mc_conversation_integration_action_item = 2131558885;
    public static int mc_conversation_integration_provider_item = 2131558886;
    public static int mc_conversation_item_view_header = 2131558887;
    public static int mc_conversation_login_required_view = 2131558888;
    public static int mc_conversation_message_file_in = 2131558889;
    public static int mc_conversation_message_file_out = 2131558890;
    public static int mc_conversation_message_image = 2131558891;
    public static int mc_conversation_message_template_item = 2131558892;
    public static int mc_conversation_message_view_in = 2131558893;
    public static int mc_conversation_message_view_out = 2131558894;
    public static int mc_conversation_message_with_file_view_in = 2131558895;
    public static int mc_conversation_message_with_file_view_out = 2131558896;
    public static int mc_conversation_message_with_image_view_in = 2131558897;
    public static int mc_conversation_message_with_image_view_out = 2131558898;
    public static int mc_conversation_message_with_map_view_in = 2131558899;
    public static int mc_conversation_message_with_map_view_out = 2131558900;
    public static int mc_conversation_reply_layout = 2131558901;
    public static int mc_conversation_toolbar = 2131558902;
    public static int mc_conversation_trust_signals = 2131558903;
    public static int mc_conversation_typing_indicator_footer = 2131558904;
    public static int mc_conversation_unread_indicator = 2131558905;
    public static int mc_conversation_user_blocked_view = 2131558906;
    public static int mc_custom_item_view = 2131558907;
    public static int mc_direct_reply_activity = 2131558908;
    public static int mc_direct_reply_notification_message = 2131558909;
    public static int mc_document_preview = 2131558910;
    public static int mc_document_preview_item = 2131558911;
    public static int mc_empty_conversation_fragment = 2131558912;
    public static int mc_forward_message_fragment = 2131558913;
    public static int mc_highlight_textview = 2131558914;
    public static int mc_inbox_content_view = 2131558915;
    public static int mc_inbox_dual_pane_fragment = 2131558916;
    public static int mc_inbox_empty_fragment = 2131558917;
    public static int mc_inbox_empty_view = 2131558918;
    public static int mc_inbox_error_layout = 2131558919;
    public static int mc_inbox_extra_toolbar = 2131558920;
    public static int mc_inbox_fragment = 2131558921;
    public static int mc_inbox_item_view = 2131558922;
    public static int mc_inbox_login_required_view = 2131558923;
    public static int mc_inbox_single_pane_fragment = 2131558924;
    public static int mc_integration_message = 2131558925;
    public static int mc_location_activity = 2131558926;
    public static int mc_location_autocomplete_item_view = 2131558927;
    public static int mc_location_autocomplete_view = 2131558928;
    public static int mc_location_map_view = 2131558929;
    public static int mc_location_marker_view = 2131558930;
    public static int mc_message_error_tap_to_retry = 2131558931;
    public static int mc_picture_item_indicator_preview = 2131558932;
    public static int mc_picture_opener_preview_activity = 2131558933;
    public static int mc_picture_preview = 2131558934;
    public static int mc_picture_preview_item = 2131558935;
    public static int mc_report_user_fragment = 2131558936;
    public static int mc_schedule_type_list_item = 2131558937;
    public static int mc_system_message = 2131558938;
    public static int mc_web_view_fragment = 2131558939;
    /**
     * Paired names such as the snackbar and snackbar_include entries refer to separate files.
     * Inflating the include variant alone gives only the part meant to sit inside the outer
     * layout.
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
     * The notification entries have separate identifiers for the normal, narrow and custom
     * variants. Choosing the wrong one changes the view structure that code fills in afterwards.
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
    public static int option_list_row_skeleton = 2131558996;
    public static int places_autocomplete_activity = 2131558997;
    public static int places_autocomplete_fragment = 2131558998;
    public static int places_autocomplete_impl_error = 2131558999;
    public static int places_autocomplete_impl_fragment_fullscreen = 2131559000;
    public static int places_autocomplete_impl_fragment_overlay = 2131559001;
    public static int places_autocomplete_impl_powered_by_google = 2131559002;
    public static int places_autocomplete_impl_search_bar = 2131559003;
    public static int places_autocomplete_prediction = 2131559004;
    /**
     * The preference_* entries come in plain and _material pairs with different identifiers. Code
     * that expects particular child views must inflate the variant that contains them.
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
    /**
     * This field is named just toolbar. It is distinct from the other toolbar-named layouts listed
     * here, for example leku_toolbar_search and mc_conversation_toolbar.
     */
    public static int toolbar = 2131559046;
    public static int trust_badge_view = 2131559047;
    public static int trust_bottom_hint_layout = 2131559048;
    public static int trust_comment_layout = 2131559049;
    public static int trust_error_layout = 2131559050;
    public static int trust_feedback_participant = 2131559051;
    public static int trust_feedback_participant_buttons = 2131559052;
    public static int trust_fragment_comment_question = 2131559053;
    public static int trust_fragment_feedback_input = 2131559054;
    public static int trust_fragment_multiselect_question = 2131559055;
    public static int trust_fragment_scale_question = 2131559056;
    public static int trust_highlight_textview = 2131559057;
    public static int trust_multiselect_question_chip_item = 2131559058;
    public static int trust_pick_buyer_header_item = 2131559059;
    public static int trust_pick_buyer_layout = 2131559060;
    public static int trust_pick_buyer_subheader_item = 2131559061;
    public static int trust_pick_buyer_user_lead_item = 2131559062;
    public static int trust_public_feedback_listing_multiselect_item = 2131559063;
    public static int trust_public_feedback_listing_view_test = 2131559064;
    public static int trust_rating_button_item = 2131559065;
    public static int trust_rating_input_list = 2131559066;
    public static int trust_send_text_list_item = 2131559067;
    public static int trust_send_text_view = 2131559068;
    public static int trust_step_counter_item = 2131559069;
    public static int trust_step_indicator_list = 2131559070;
    public static int trust_text_input_view = 2131559071;
    public static int trust_thanks_layout = 2131559072;
    public static int trust_view_question = 2131559073;
    /**
     * This is the last of the numbered entries, so a new layout name would be placed by name order
     * rather than after it.
     */
    public static int user_account_header = 2131559074;
    public static int view_ad_price = 2131559084;
    public static int view_bottom_bar = 2131559089;
    public static int view_confirmation = 2131559091;
    public static int view_dialog_buttons = 2131559107;
    public static int view_financed_ad_price = 2131559109;
    public static int view_floating_text_button = 2131559110;
    public static int view_homesearchbox = 2131559112;
    public static int view_main_button = 2131559121;
    public static int view_new_badge = 2131559125;
    public static int view_new_bottom_bar = 2131559126;
    public static int view_new_empty_case = 2131559130;
    public static int view_option_list_row = 2131559134;
    public static int view_option_list_row_v2 = 2131559135;
    public static int view_searchbox = 2131559146;
    public static int view_seller_profile_image = 2131559147;
    public static int view_transaction_data_selector = 2131559153;
    public static int view_transparency_disclaimer = 2131559154;
    public static int view_user_score = 2131559155;
    public static int view_user_score_star_number = 2131559156;
}
