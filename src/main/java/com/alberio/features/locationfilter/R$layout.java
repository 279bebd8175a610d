package com.alberio.features.locationfilter;

/**
 * Each field maps a layout name to a packed Android resource ID of the form 0xPPTTEEEE: package
 * byte, type byte, then a 16-bit entry index. Pass these values to inflate or setContentView.
 * Never store them, because the numbers can change whenever resources are added or removed.
 */
public final class R$layout {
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
