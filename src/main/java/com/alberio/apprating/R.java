package com.alberio.apprating;

public final class R {

    public static final class layout {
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
        public static int activity_bottom_bar = 2131558433;
        public static int activity_bottom_sheet = 2131558434;
        public static int activity_single_fragment = 2131558466;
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
        public static int dialog_app_rating = 2131558546;
        public static int dialog_options = 2131558549;
        public static int dialog_options_v2 = 2131558550;
        public static int dialog_radio_options = 2131558551;
        public static int dialog_title_custom = 2131558553;
        public static int expand_button = 2131558649;
        public static int fragment_bottom_bar_tab = 2131558733;
        public static int fragment_messaging_inbox = 2131558737;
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
        public static int places_autocomplete_activity = 2131558997;
        public static int places_autocomplete_fragment = 2131558998;
        public static int places_autocomplete_impl_error = 2131558999;
        public static int places_autocomplete_impl_fragment_fullscreen = 2131559000;
        public static int places_autocomplete_impl_fragment_overlay = 2131559001;
        public static int places_autocomplete_impl_powered_by_google = 2131559002;
        public static int places_autocomplete_impl_search_bar = 2131559003;
        public static int places_autocomplete_prediction = 2131559004;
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
    }

/**
 * Each field holds an Android resource ID for a drawable, in the standard 0xPPTTEEEE layout:
 * package 0x7f (the app's own package), type 0x08 (drawable here), and a 16-bit entry index. For
 * example, 0x7f080057 is package 0x7f, type 0x08, entry 0x0057. The build tool assigns these
 * values. Editing a number by hand makes it point at a different drawable or at none, and a lookup
 * then fails with Resources.NotFoundException at runtime, not at compile time.
 */
    public static final class drawable {
  /**
   * The fields are static but not final, so they are not compile-time constants. They cannot be
   * used as switch case labels or in annotation values, and code reads their current value at
   * runtime rather than having it inlined. Use if/else chains where a switch on these IDs would be
   * needed.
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

  /**
   * The IDs jump here from entry 0x00a7 to 0x00aa, and similar jumps appear throughout. The gaps
   * mean the entry indices are not dense in this class, so they must not be used as array indices
   * or loop bounds.
   */
  public static int account_item_new = 0x7f0800a7;

  public static int apptheme_edit_text_holo_light = 0x7f0800aa;

  public static int apptheme_textfield_activated_holo_light = 0x7f0800ab;

  public static int apptheme_textfield_default_holo_light = 0x7f0800ac;

  public static int apptheme_textfield_disabled_focused_holo_light = 0x7f0800ad;

  public static int apptheme_textfield_disabled_holo_light = 0x7f0800ae;

  public static int apptheme_textfield_focused_holo_light = 0x7f0800af;

  /**
   * avd_hide_password and avd_show_password are a paired set of names. Swapping their IDs would
   * reverse the visible state of a password toggle without any compile error.
   */
  public static int avd_hide_password = 0x7f0800b2;

  public static int avd_show_password = 0x7f0800b3;

  public static int background_bordered_error = 0x7f0800b5;

  public static int background_bordered_rounded_grey = 0x7f0800b7;

  public static int background_bordered_rounded_grey_location = 0x7f0800b8;

  public static int background_bordered_rounded_red = 0x7f0800b9;

  public static int background_bottom_bar = 0x7f0800ba;

  public static int background_bottomsheet_close_hint = 0x7f0800bb;

  public static int background_button_outline_primary = 0x7f0800bd;

  public static int background_certified = 0x7f0800c2;

  public static int background_clickable = 0x7f0800c3;

  public static int background_on_surface_16 = 0x7f0800ca;

  public static int background_reserved = 0x7f0800d6;

  public static int background_searchbar = 0x7f0800da;

  public static int background_searchbar_default = 0x7f0800db;

  public static int background_searchbar_selected = 0x7f0800dc;

  public static int background_tablayout = 0x7f0800df;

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

  /**
   * The com_braze_ prefix groups drawables by the Braze SDK namespace. Renaming one only changes
   * this constant, not the resource lookup. The field name must keep matching the resource name,
   * or code that resolves drawables by name through getIdentifier returns 0.
   */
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

  /**
   * The common_google_signin_btn_ entries form a grid of dark and light themes by focused, normal
   * and disabled states. Selectors pick among them by state, so the whole set has to stay together
   * for each theme.
   */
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

  public static int drag_indicator = 0x7f08014b;

  public static int edittext_background_disabled = 0x7f08014c;

  public static int edittext_background_enabled = 0x7f08014d;

  public static int edittext_background_error = 0x7f08014e;

  public static int edittext_background_focused = 0x7f08014f;

  public static int edittext_background_focused_disabled = 0x7f080150;

  public static int edittext_background_selector = 0x7f080151;

  public static int edittext_icon_tint_selector = 0x7f080152;

  /**
   * The IDs jump from entry 0x0152 to 0x019a here. Entries are not evenly spaced, which is another
   * reason no ID can be derived from a position in this list.
   */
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

  /**
   * ic_app_rating and ic_app_rating_dislike sit in the apprating package's own R class. Code in
   * this package references them here, while the numeric values are shared with the merged app
   * resources.
   */
  public static int ic_app_rating = 0x7f0801b1;

  public static int ic_app_rating_dislike = 0x7f0801b2;

  public static int ic_arrow_back = 0x7f0801b3;

  public static int ic_arrow_back_black_24 = 0x7f0801b4;

  public static int ic_arrow_down_24 = 0x7f0801b5;

  public static int ic_arrow_down_24dp = 0x7f0801b6;

  public static int ic_arrow_right = 0x7f0801b7;

  public static int ic_attach_picture_black_24dp = 0x7f0801b8;

  public static int ic_avatar_face = 0x7f0801ba;

  public static int ic_back_image_picker = 0x7f0801bb;

  public static int ic_bank = 0x7f0801be;

  public static int ic_baseline_reply_24 = 0x7f0801c1;

  public static int ic_bid = 0x7f0801c3;

  public static int ic_block = 0x7f0801c4;

  public static int ic_bulb = 0x7f0801c7;

  public static int ic_bullhorn = 0x7f0801c8;

  public static int ic_calendar = 0x7f0801c9;

  public static int ic_calendar_small = 0x7f0801ca;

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

  public static int ic_categories = 0x7f0801f3;

  public static int ic_certified = 0x7f0801f5;

  public static int ic_certified_v2 = 0x7f0801f6;

  public static int ic_chat_v2 = 0x7f0801f7;

  public static int ic_check = 0x7f0801f8;

  public static int ic_check_24dp = 0x7f0801f9;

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

  public static int ic_edit = 0x7f080225;

  public static int ic_environments = 0x7f080230;

  public static int ic_error_conection = 0x7f080231;

  public static int ic_expand_more = 0x7f080234;

  public static int ic_favorite = 0x7f080236;

  public static int ic_favorite_on = 0x7f080237;

  public static int ic_favourite_search = 0x7f080238;

  public static int ic_feedback = 0x7f080239;

  public static int ic_filter = 0x7f08023a;

  public static int ic_gallery = 0x7f080240;

  public static int ic_gamepad = 0x7f080241;

  public static int ic_heart = 0x7f080244;

  public static int ic_heart_filled = 0x7f080245;

  public static int ic_heart_primary = 0x7f080246;

  public static int ic_help = 0x7f080248;

  public static int ic_highlight = 0x7f08024a;

  public static int ic_historial = 0x7f08024d;

  public static int ic_info = 0x7f080253;

  public static int ic_info_primary = 0x7f080254;

  public static int ic_integration_placeholder = 0x7f080255;

  public static int ic_keyboard_black_24dp = 0x7f080256;

  public static int ic_knocker_notif = 0x7f080257;

  public static int ic_knocker_snooze = 0x7f080258;

  public static int ic_laurel = 0x7f08025c;

  public static int ic_location_marker = 0x7f08025f;

  public static int ic_location_marker_shadow = 0x7f080260;

  public static int ic_location_on_black_24dp = 0x7f080261;

  public static int ic_logo_splash = 0x7f080268;

  public static int ic_logout_v2 = 0x7f080269;

  /**
   * The ic_m3_ and ic_mtrl_ names come from the Material Components library namespaces. Both sets
   * are kept because they are distinct resources with distinct IDs, even where their names look
   * alike.
   */
  public static int ic_m3_chip_check = 0x7f08026a;

  public static int ic_m3_chip_checked_circle = 0x7f08026b;

  public static int ic_m3_chip_close = 0x7f08026c;

  public static int ic_ma_close = 0x7f08026d;

  public static int ic_magnify = 0x7f080271;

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

  public static int ic_no_image = 0x7f080282;

  public static int ic_no_photo = 0x7f080283;

  public static int ic_notification_logo = 0x7f080284;

  public static int ic_notifications = 0x7f080285;

  public static int ic_package = 0x7f080287;

  public static int ic_package_speed = 0x7f08028e;

  public static int ic_paperclip = 0x7f08028f;

  /**
   * The payment method selector icons are separate entries per card brand plus an "others"
   * fallback. Any code that maps a brand to one of these must supply the fallback for brands with
   * no dedicated entry.
   */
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

  public static int ic_search = 0x7f0802b2;

  public static int ic_search_black_24 = 0x7f0802b3;

  public static int ic_search_black_24dp = 0x7f0802b4;

  public static int ic_selected_image_picker = 0x7f0802b6;

  public static int ic_seller_online_badge = 0x7f0802b7;

  public static int ic_send = 0x7f0802b8;

  public static int ic_send_location = 0x7f0802b9;

  public static int ic_send_message_24dp = 0x7f0802ba;

  public static int ic_send_picture_preview = 0x7f0802bb;

  public static int ic_share_v2 = 0x7f0802be;

  public static int ic_share_v3 = 0x7f0802bf;

  public static int ic_shield_check = 0x7f0802c1;

  public static int ic_shop_profile_image = 0x7f0802c4;

  public static int ic_show_activated = 0x7f0802c6;

  public static int ic_show_deactivated = 0x7f0802c7;

  public static int ic_show_selector = 0x7f0802c8;

  public static int ic_spain_flag = 0x7f0802ca;

  /**
   * Several star drawables exist: vector ic_star and ic_star_filled, and the bitmap variants for
   * full, empty and half. Half and empty have their own IDs rather than being derived, so a rating
   * display needs all three bitmaps to draw fractional values.
   */
  public static int ic_star = 0x7f0802cb;

  public static int ic_star_bitmap = 0x7f0802cc;

  public static int ic_star_empty_bitmap = 0x7f0802ce;

  public static int ic_star_filled = 0x7f0802cf;

  public static int ic_star_half_bitmap = 0x7f0802d2;

  public static int ic_statistics_v2 = 0x7f0802d3;

  public static int ic_statistics_web = 0x7f0802d4;

  public static int ic_timer = 0x7f0802e0;

  public static int ic_toolbar_save = 0x7f0802e1;

  public static int ic_trash = 0x7f0802e2;

  public static int ic_truck = 0x7f0802e3;

  public static int ic_user = 0x7f0802e4;

  public static int ic_user_data = 0x7f0802e5;

  public static int ic_vendido = 0x7f0802e7;

  public static int ic_verified_user = 0x7f0802eb;

  public static int ic_verified_user_black = 0x7f0802ec;

  public static int ic_verified_user_blue = 0x7f0802ed;

  public static int ic_verified_user_blue_small = 0x7f0802ee;

  public static int ic_wallet = 0x7f0802f0;

  public static int ic_warning = 0x7f0802f1;

  public static int ic_warning_triangle = 0x7f0802f2;

  public static int images_count_background = 0x7f0802f4;

  public static int img_broken_photo = 0x7f0802f9;

  public static int img_camera_trigger = 0x7f0802fa;

  public static int img_camera_trigger_disabled = 0x7f0802fb;

  public static int img_compra_recarga = 0x7f0802fe;

  public static int img_conexion_perdida = 0x7f080300;

  public static int img_confirm_share = 0x7f080301;

  public static int img_cuenta_creada = 0x7f080303;

  public static int img_fallo_en_la_transaccion = 0x7f08030c;

  public static int img_kyc_form_nationality = 0x7f080314;

  public static int img_log_para_chatear = 0x7f080318;

  public static int img_marca_reservado = 0x7f08031c;

  public static int img_no_ads_v2 = 0x7f080320;

  public static int img_no_images_found = 0x7f080323;

  public static int img_no_photo = 0x7f080324;

  public static int img_no_tienes_anuncios = 0x7f080327;

  public static int img_pago = 0x7f080328;

  public static int img_profile_background = 0x7f08032a;

  public static int img_vendedor_rechaza_oferta = 0x7f08033d;

  public static int img_weight_selection = 0x7f080344;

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

  /**
   * The mc_conversation_message_bubble_ entries vary along three axes: in or out, plain, file or
   * image, and whether the bubble is in the same group. That gives 2 × 3 × 2 = 12 IDs. Code that
   * picks one must cover every combination, or some message layouts get no matching background.
   */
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

  /**
   * The mtrl_checkbox_button_icon_ entries are state transitions named from_to, for example
   * unchecked_checked. The reverse direction is a different ID, so an animated toggle needs both
   * directions present.
   */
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

  /**
   * The mtrl_switch_thumb_ entries likewise encode state and transition pairs: checked, pressed,
   * unchecked and their two-word combinations. Each transition order, such as checked_unchecked
   * versus unchecked_checked, has its own ID.
   */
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

  public static int pending_action_badge_background = 0x7f0803f2;

  public static int places_autocomplete_toolbar_shadow = 0x7f0803f3;

  public static int places_powered_by_google_dark = 0x7f0803f4;

  public static int places_powered_by_google_light = 0x7f0803f5;

  public static int preference_list_divider_material = 0x7f0803fa;

  public static int profile_image_empty = 0x7f0803fb;

  public static int profile_image_empty_selector = 0x7f0803fc;

  public static int profile_image_loading_placeholder = 0x7f0803fd;

  public static int profile_image_non_logged = 0x7f0803fe;

  public static int quantum_ic_arrow_back_grey600_24 = 0x7f080400;

  public static int quantum_ic_clear_grey600_24 = 0x7f080401;

  public static int quantum_ic_cloud_off_vd_theme_24 = 0x7f080402;

  public static int quantum_ic_search_grey600_24 = 0x7f080403;

  public static int reselect_allowed_media_banner_bg = 0x7f080404;

  public static int rounded_bottom_sheet_background = 0x7f080405;

  public static int skeleton_rounded_item = 0x7f080407;

  /**
   * The snackbar backgrounds come in five variants (default, error, info, success, warning), each
   * with and without margins, giving ten IDs. A new variant needs both forms added for the two
   * families to stay in step.
   */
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

  public static int tablayout_indicator = 0x7f080417;

  /**
   * test_level_drawable is a normal entry like the others. Nothing in this class limits it to test
   * builds, so its ID is present in every build that includes this class.
   */
  public static int test_level_drawable = 0x7f080418;

  public static int tooltip_frame_dark = 0x7f080428;

  public static int tooltip_frame_light = 0x7f080429;

  public static int transparent_feedback_background = 0x7f08042a;

  public static int transparent_unbound_feedback_background = 0x7f08042b;

  public static int trust_signals_background = 0x7f08044b;

  public static int trust_signals_bg_blob_left = 0x7f08044c;

  public static int trust_signals_bg_blob_right = 0x7f08044d;

  public static int typing_bubble_animation = 0x7f080458;

  public static int unread_messages_badge = 0x7f080459;

  /**
   * This is the last field. The class holds only ID fields and no logic, and it is final so it
   * cannot be extended. Changing any value here without rebuilding the resources would leave the
   * constants and the packaged resource table out of step.
   */
  public static int white_ripple = 0x7f08045a;
    }
}
