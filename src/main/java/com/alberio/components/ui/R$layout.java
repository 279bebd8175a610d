package com.alberio.components.ui;

/**
 * Layout resource IDs. Each value packs three parts: 0x7f is the application package, 0x0d is the
 * layout type, and the low 16 bits are the entry index, so 0x7f0d0022 is layout entry 34. The
 * values must match the compiled resource table. Changing one by hand makes inflation load a
 * different layout or fail to find one. The fields are not final, so they cannot be switch case
 * labels; compare them with if/else instead.
 */
public final class R$layout {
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
