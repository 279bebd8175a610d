package com.alberio.features.auctiondetail;

public final class R {
/**
 * Holds the integer resource ids of the layouts this package can inflate, one public static field
 * per layout file name. Code should read these fields instead of copying the numbers: the values
 * are assigned by the build, and a literal copied elsewhere goes stale once layouts are added or
 * removed.
 */
    public static final class layout {
    /**
     * Each value packs three parts. The top byte is the package, the next byte is the resource
     * type, and the low 16 bits are the entry index. For example, 2131558400 is 0x7f0d0000:
     * package 0x7f, type 0x0d, entry 0. Every field in this class shares the 0x7f0d prefix, so
     * they all belong to the same resource type.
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
     * The numbering jumps here from 2131558427 to 2131558432. Entries are numbered over the whole
     * app's layout set, and this class lists only some of them, so gaps like this are expected. A
     * missing number is not a lost layout.
     */
    public static int activity_auction_detail = 2131558432;
    public static int activity_bottom_bar = 2131558433;
    public static int activity_bottom_sheet = 2131558434;
    /**
     * Another gap follows, from 2131558434 to 2131558443. Entries between two listed fields exist
     * in the app but are not exposed through this class.
     */
    public static int activity_feedback_input = 2131558443;
    public static int activity_highlight_ad = 2131558446;
    public static int activity_icon_category_picker = 2131558447;
    public static int activity_my_ads = 2131558449;
    public static int activity_pick_a_buyer = 2131558456;
    public static int activity_price_recommender_help = 2131558457;
    public static int activity_profile_image_confirmation = 2131558458;
    public static int activity_reference_index = 2131558462;
    public static int activity_search_results = 2131558464;
    public static int activity_single_fragment = 2131558466;
    public static int activity_smoke_test_landing = 2131558467;
    public static int activity_sold_on_site = 2131558469;
    public static int activity_statistics = 2131558470;
    public static int activity_user_consents = 2131558472;
    public static int admob_empty_layout = 2131558474;
    public static int browser_actions_context_menu_page = 2131558476;
    public static int browser_actions_context_menu_row = 2131558477;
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
     * The jump from 2131558510 to 2131558530 leaves nineteen entry indices unused by this class.
     * Code must not assume that consecutive fields have consecutive values.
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
    public static int dialog_ad_more_options = 2131558545;
    public static int dialog_complete_report = 2131558547;
    public static int dialog_options = 2131558549;
    public static int dialog_options_v2 = 2131558550;
    public static int dialog_radio_options = 2131558551;
    public static int dialog_title_custom = 2131558553;
    /**
     * A large gap separates 2131558553 from 2131558649. Iterating over a numeric range of ids
     * would hit values that have no field here, so layouts should be looked up by field, never by
     * arithmetic on ids.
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
    public static int fragment_bottom_bar_tab = 2131558733;
    public static int fragment_messaging_inbox = 2131558737;
    public static int fragment_my_ads = 2131558738;
    public static int fragment_phone_selector = 2131558746;
    public static int fragment_predefined_message_selector = 2131558747;
    public static int fragment_profile_settings = 2131558748;
    public static int fragment_profile_settings_skeleton = 2131558749;
    public static int fragment_search_results = 2131558753;
    public static int fragment_user_account = 2131558756;
    public static int full_screen_progress = 2131558759;
    public static int gallery_picker_fragment = 2131558760;
    public static int gallery_picker_main_layout = 2131558761;
    public static int grid_item_gallery_folder_preview = 2131558762;
    public static int grid_item_gallery_thumbnail = 2131558763;
    public static int image_frame = 2131558764;
    public static int ime_base_split_test_activity = 2131558765;
    public static int ime_secondary_split_test_activity = 2131558766;
    public static int item_inline_button = 2131558771;
    public static int item_inline_button_v2 = 2131558772;
    public static int item_view_ad_carousel = 2131558775;
    public static int item_view_cta_slider_photo = 2131558779;
    public static int item_view_icon_category = 2131558781;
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
     * Values still increase with the field names in alphabetical order, as the entries are
     * numbered in sorted order. A newly added layout can therefore shift the numbers of every
     * layout that sorts after it.
     */
    public static int m3_alert_dialog = 2131558800;
    public static int m3_alert_dialog_actions = 2131558801;
    public static int m3_alert_dialog_title = 2131558802;
    public static int m3_auto_complete_simple_item = 2131558803;
    public static int m3_side_sheet_dialog = 2131558804;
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
     * 2131558940 is skipped. Ids inside this class are unique, but they are not dense.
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
     * The jump from 2131558972 to 2131558981 is another stretch of entries with no field in this
     * class.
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
    public static int row_ad_carousel = 2131559021;
    public static int row_ad_list_item_banner = 2131559022;
    public static int row_load_more = 2131559023;
    public static int row_loading_page = 2131559024;
    public static int row_show_more = 2131559025;
    public static int row_skeleton_ad_list_item_big = 2131559026;
    public static int row_skeleton_ad_list_item_small = 2131559027;
    public static int select_dialog_item_material = 2131559028;
    public static int select_dialog_multichoice_material = 2131559029;
    public static int select_dialog_singlechoice_material = 2131559030;
    public static int selected_image_viewholder = 2131559031;
    /**
     * 2131559032 and 2131559034 are skipped around this field. Nearby gaps like these follow from
     * the same shared numbering.
     */
    public static int snackbar_composable = 2131559033;
    public static int support_simple_spinner_dropdown_item = 2131559035;
    /**
     * The gap from 2131559035 to 2131559046 belongs to entries this class does not list.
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
    public static int user_account_header = 2131559074;
    public static int view_ad_carousel = 2131559075;
    public static int view_ad_details = 2131559076;
    public static int view_ad_list = 2131559077;
    public static int view_ad_list_error = 2131559078;
    public static int view_ad_list_header = 2131559079;
    public static int view_ad_list_refreshable = 2131559080;
    public static int view_ad_list_row = 2131559081;
    public static int view_ad_params = 2131559083;
    public static int view_ad_price = 2131559084;
    public static int view_auction_bid = 2131559085;
    public static int view_auction_info = 2131559086;
    public static int view_auction_status = 2131559087;
    public static int view_big_ad_card = 2131559088;
    public static int view_bottom_bar = 2131559089;
    public static int view_car_ad_card = 2131559090;
    public static int view_confirmation = 2131559091;
    public static int view_contact_terms_and_conditions = 2131559092;
    public static int view_credit_balance = 2131559093;
    public static int view_credits_balance = 2131559094;
    public static int view_credits_required_to_highlight = 2131559095;
    /**
     * The values jump from 2131559095 to 2131559107. Fields listed next to each other can be far
     * apart in number.
     */
    public static int view_dialog_buttons = 2131559107;
    public static int view_financed_ad_price = 2131559109;
    public static int view_floating_text_button = 2131559110;
    public static int view_highlight_config = 2131559111;
    public static int view_homesearchbox = 2131559112;
    public static int view_image_slider = 2131559113;
    public static int view_insert_ad_button = 2131559115;
    public static int view_loadable_image = 2131559118;
    public static int view_main_button = 2131559121;
    public static int view_map = 2131559122;
    public static int view_my_ad_card = 2131559123;
    public static int view_new_ad_carousel = 2131559124;
    public static int view_new_badge = 2131559125;
    public static int view_new_bottom_bar = 2131559126;
    public static int view_new_empty_case = 2131559130;
    public static int view_new_save_search_button = 2131559131;
    public static int view_next_auction = 2131559132;
    public static int view_not_enough_credits = 2131559133;
    public static int view_option_list_row = 2131559134;
    public static int view_option_list_row_v2 = 2131559135;
    public static int view_reserved_label_big = 2131559139;
    public static int view_reserved_label_small = 2131559140;
    public static int view_save_search_button = 2131559141;
    public static int view_searchbox = 2131559146;
    public static int view_seller_profile_image = 2131559147;
    public static int view_small_ad_card = 2131559149;
    public static int view_sold_on_site_reason = 2131559150;
    public static int view_statistic_item = 2131559151;
    public static int view_terms_and_conditions = 2131559152;
    public static int view_transaction_data_selector = 2131559153;
    public static int view_transparency_disclaimer = 2131559154;
    public static int view_user_score = 2131559155;
    public static int view_user_score_star_number = 2131559156;
    public static int view_visibility_promo = 2131559157;

    /**
     * The class holds only static fields, so there is no state to set up here. Creating an
     * instance gives access to nothing the static fields do not already provide.
     */
    public layout() {
    }
    }

/**
 * Generated resource ids; the values match those in the favoritelist R$menu, so edit the menu
 * resources, not these numbers.
 */
    public static final class menu {
    public static int leku_toolbar_menu = 2131689472;
    public static int mc_conversation_menu = 2131689474;
    public static int mc_document_preview_bulk_mode_menu = 2131689475;
    public static int mc_inbox_bulk_mode_menu = 2131689476;
    public static int mc_inbox_menu = 2131689477;
    public static int mc_message_menu = 2131689478;
    public static int menu_ad_highlight_toolbar = 2131689479;
    public static int menu_auction_detail = 2131689480;
    public static int menu_user_consents = 2131689486;
    public static int new_favorites = 2131689487;
    public static int picker_menu = 2131689488;
    }
}
