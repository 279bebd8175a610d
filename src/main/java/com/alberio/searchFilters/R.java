package com.alberio.searchFilters;

public final class R {
    private R() {
    }

    public static final class color {
        public static int abc_background_cache_hint_selector_material_dark = 2131099648;
        public static int abc_background_cache_hint_selector_material_light = 2131099649;
        public static int abc_btn_colored_borderless_text_material = 2131099650;
        public static int abc_btn_colored_text_material = 2131099651;
        public static int abc_color_highlight_material = 2131099652;
        public static int abc_decor_view_status_guard = 2131099653;
        public static int abc_decor_view_status_guard_light = 2131099654;
        public static int abc_hint_foreground_material_dark = 2131099655;
        public static int abc_hint_foreground_material_light = 2131099656;
        public static int abc_primary_text_disable_only_material_dark = 2131099657;
        public static int abc_primary_text_disable_only_material_light = 2131099658;
        public static int abc_primary_text_material_dark = 2131099659;
        public static int abc_primary_text_material_light = 2131099660;
        public static int abc_search_url_text = 2131099661;
        public static int abc_search_url_text_normal = 2131099662;
        public static int abc_search_url_text_pressed = 2131099663;
        public static int abc_search_url_text_selected = 2131099664;
        public static int abc_secondary_text_material_dark = 2131099665;
        public static int abc_secondary_text_material_light = 2131099666;
        public static int abc_tint_btn_checkable = 2131099667;
        public static int abc_tint_default = 2131099668;
        public static int abc_tint_edittext = 2131099669;
        public static int abc_tint_seek_thumb = 2131099670;
        public static int abc_tint_spinner = 2131099671;
        public static int abc_tint_switch_track = 2131099672;
        public static int accent_button_color = 2131099673;
        public static int accent_button_disabled_color = 2131099674;
        public static int accent_button_text_color = 2131099675;
        public static int accent_material_dark = 2131099676;
        public static int accent_material_light = 2131099677;
        public static int amber = 2131099678;
        public static int amber_dark = 2131099679;
        public static int amber_light = 2131099680;
        public static int androidx_core_ripple_material_light = 2131099681;
        public static int androidx_core_secondary_text_default_material_light = 2131099682;
        public static int background_floating_material_dark = 2131099683;
        public static int background_floating_material_light = 2131099684;
        public static int background_material_dark = 2131099685;
        public static int background_material_light = 2131099686;
        public static int background_new_label = 2131099687;
        public static int background_semi_transparent = 2131099688;
        public static int background_transparent_95 = 2131099689;
        public static int background_transparent_image = 2131099690;
        public static int black = 2131099691;
        public static int bright_foreground_disabled_material_dark = 2131099692;
        public static int bright_foreground_disabled_material_light = 2131099693;
        public static int bright_foreground_inverse_material_dark = 2131099694;
        public static int bright_foreground_inverse_material_light = 2131099695;
        public static int bright_foreground_material_dark = 2131099696;
        public static int bright_foreground_material_light = 2131099697;
        public static int button_ad_insertion_background_color = 2131099702;
        public static int button_ad_insertion_background_color_pressed = 2131099703;
        public static int button_ad_insertion_text_color = 2131099704;
        public static int button_material_dark = 2131099707;
        public static int button_material_light = 2131099708;
        public static int call_notification_answer_color = 2131099709;
        public static int call_notification_decline_color = 2131099710;
        public static int cardview_dark_background = 2131099711;
        public static int cardview_light_background = 2131099712;
        public static int cardview_shadow_end_color = 2131099713;
        public static int cardview_shadow_start_color = 2131099714;
        public static int category_search_breadcrumb_color = 2131099715;
        public static int colorOnSurface = 2131099716;
        public static int colorSurface = 2131099717;
        public static int colored_number_view_negative_number = 2131099723;
        public static int colored_number_view_positive_number = 2131099724;
        public static int com_braze_card_background = 2131099725;
        public static int com_braze_card_background_border = 2131099726;
        public static int com_braze_card_background_shadow = 2131099727;
        public static int com_braze_card_title_container = 2131099728;
        public static int com_braze_content_card_background = 2131099729;
        public static int com_braze_content_card_background_border = 2131099730;
        public static int com_braze_content_card_background_shadow = 2131099731;
        public static int com_braze_content_card_empty_text_color = 2131099732;
        public static int com_braze_content_card_focus_scrim = 2131099733;
        public static int com_braze_content_cards_action_hint_text_color = 2131099734;
        public static int com_braze_content_cards_description = 2131099735;
        public static int com_braze_content_cards_display_background_color = 2131099736;
        public static int com_braze_content_cards_swipe_refresh_color_1 = 2131099737;
        public static int com_braze_content_cards_swipe_refresh_color_2 = 2131099738;
        public static int com_braze_content_cards_swipe_refresh_color_3 = 2131099739;
        public static int com_braze_content_cards_swipe_refresh_color_4 = 2131099740;
        public static int com_braze_content_cards_title = 2131099741;
        public static int com_braze_content_cards_unread_bar_color = 2131099742;
        public static int com_braze_description = 2131099743;
        public static int com_braze_domain = 2131099744;
        public static int com_braze_inappmessage_background_light = 2131099745;
        public static int com_braze_inappmessage_background_slideup = 2131099746;
        public static int com_braze_inappmessage_button_bg_light = 2131099747;
        public static int com_braze_inappmessage_button_ripple = 2131099748;
        public static int com_braze_inappmessage_button_text_light = 2131099749;
        public static int com_braze_inappmessage_chevron = 2131099750;
        public static int com_braze_inappmessage_frame_light = 2131099751;
        public static int com_braze_inappmessage_header_text = 2131099752;
        public static int com_braze_inappmessage_icon = 2131099753;
        public static int com_braze_inappmessage_icon_background = 2131099754;
        public static int com_braze_inappmessage_text = 2131099755;
        public static int com_braze_inappmessage_text_slideup = 2131099756;
        public static int com_braze_newsfeed_swipe_refresh_color_1 = 2131099757;
        public static int com_braze_newsfeed_swipe_refresh_color_2 = 2131099758;
        public static int com_braze_newsfeed_swipe_refresh_color_3 = 2131099759;
        public static int com_braze_newsfeed_swipe_refresh_color_4 = 2131099760;
        public static int com_braze_title = 2131099761;
        public static int common_google_signin_btn_text_dark = 2131099762;
        public static int common_google_signin_btn_text_dark_default = 2131099763;
        public static int common_google_signin_btn_text_dark_disabled = 2131099764;
        public static int common_google_signin_btn_text_dark_focused = 2131099765;
        public static int common_google_signin_btn_text_dark_pressed = 2131099766;
        public static int common_google_signin_btn_text_light = 2131099767;
        public static int common_google_signin_btn_text_light_default = 2131099768;
        public static int common_google_signin_btn_text_light_disabled = 2131099769;
        public static int common_google_signin_btn_text_light_focused = 2131099770;
        public static int common_google_signin_btn_text_light_pressed = 2131099771;
        public static int common_google_signin_btn_tint = 2131099772;
        public static int design_bottom_navigation_shadow_color = 2131099774;
        public static int design_box_stroke_color = 2131099775;
        public static int design_dark_default_color_background = 2131099776;
        public static int design_dark_default_color_error = 2131099777;
        public static int design_dark_default_color_on_background = 2131099778;
        public static int design_dark_default_color_on_error = 2131099779;
        public static int design_dark_default_color_on_primary = 2131099780;
        public static int design_dark_default_color_on_secondary = 2131099781;
        public static int design_dark_default_color_on_surface = 2131099782;
        public static int design_dark_default_color_primary = 2131099783;
        public static int design_dark_default_color_primary_dark = 2131099784;
        public static int design_dark_default_color_primary_variant = 2131099785;
        public static int design_dark_default_color_secondary = 2131099786;
        public static int design_dark_default_color_secondary_variant = 2131099787;
        public static int design_dark_default_color_surface = 2131099788;
        public static int design_default_color_background = 2131099789;
        public static int design_default_color_error = 2131099790;
        public static int design_default_color_on_background = 2131099791;
        public static int design_default_color_on_error = 2131099792;
        public static int design_default_color_on_primary = 2131099793;
        public static int design_default_color_on_secondary = 2131099794;
        public static int design_default_color_on_surface = 2131099795;
        public static int design_default_color_primary = 2131099796;
        public static int design_default_color_primary_dark = 2131099797;
        public static int design_default_color_primary_variant = 2131099798;
        public static int design_default_color_secondary = 2131099799;
        public static int design_default_color_secondary_variant = 2131099800;
        public static int design_default_color_surface = 2131099801;
        public static int design_error = 2131099802;
        public static int design_fab_shadow_end_color = 2131099803;
        public static int design_fab_shadow_mid_color = 2131099804;
        public static int design_fab_shadow_start_color = 2131099805;
        public static int design_fab_stroke_end_inner_color = 2131099806;
        public static int design_fab_stroke_end_outer_color = 2131099807;
        public static int design_fab_stroke_top_inner_color = 2131099808;
        public static int design_fab_stroke_top_outer_color = 2131099809;
        public static int design_icon_tint = 2131099810;
        public static int design_snackbar_background_color = 2131099811;
        public static int dialog_background = 2131099812;
        public static int dialog_text_color = 2131099813;
        public static int dialog_title_text_color = 2131099814;
        public static int dim_foreground_disabled_material_dark = 2131099849;
        public static int dim_foreground_disabled_material_light = 2131099850;
        public static int dim_foreground_material_dark = 2131099851;
        public static int dim_foreground_material_light = 2131099852;
        public static int edittext_background_color_disabled = 2131099853;
        public static int edittext_border_color_disabled = 2131099854;
        public static int edittext_border_color_disabled_focused = 2131099855;
        public static int edittext_border_color_focused = 2131099856;
        public static int error_24 = 2131099858;
        public static int error_color_material_dark = 2131099859;
        public static int error_color_material_light = 2131099860;
        public static int favorite_disabled = 2131099861;
        public static int favorite_enabled = 2131099862;
        public static int field_background = 2131099863;
        public static int field_background_disabled = 2131099864;
        public static int field_border = 2131099865;
        public static int field_border_error = 2131099866;
        public static int field_checkable_label_color = 2131099867;
        public static int foreground_material_dark = 2131099868;
        public static int foreground_material_light = 2131099869;
        public static int formbuilder_color_accent = 2131099870;
        public static int formbuilder_color_primary = 2131099871;
        public static int formbuilder_color_primary_dark = 2131099872;
        public static int formbuilder_error = 2131099873;
        public static int formbuilder_field_card_background = 2131099874;
        public static int formbuilder_field_card_border = 2131099875;
        public static int formbuilder_field_card_button_not_selected = 2131099876;
        public static int formbuilder_field_card_button_selected = 2131099877;
        public static int formbuilder_field_card_disabled_background = 2131099878;
        public static int formbuilder_field_card_label = 2131099879;
        public static int formbuilder_field_card_radio_button_unselected = 2131099880;
        public static int formbuilder_field_card_range_bar_not_active = 2131099881;
        public static int formbuilder_field_card_stepper_unselected = 2131099882;
        public static int formbuilder_field_card_tag_not_selected = 2131099883;
        public static int formbuilder_field_card_tag_not_selected_background = 2131099884;
        public static int formbuilder_field_card_tag_text_color = 2131099885;
        public static int formbuilder_field_card_value = 2131099886;
        public static int formbuilder_field_disabled_background = 2131099887;
        public static int formbuilder_field_disabled_border = 2131099888;
        public static int formbuilder_field_edit_text = 2131099889;
        public static int formbuilder_field_enabled_background = 2131099890;
        public static int formbuilder_field_enabled_border = 2131099891;
        public static int formbuilder_field_error_background = 2131099892;
        public static int formbuilder_field_error_border = 2131099893;
        public static int formbuilder_field_error_text = 2131099894;
        public static int formbuilder_field_focus_border = 2131099895;
        public static int formbuilder_field_focused_background = 2131099896;
        public static int formbuilder_field_focused_border = 2131099897;
        public static int formbuilder_field_hint = 2131099898;
        public static int formbuilder_field_hint_disabled = 2131099899;
        public static int formbuilder_field_hint_enabled = 2131099900;
        public static int formbuilder_field_hint_error = 2131099901;
        public static int formbuilder_field_hint_focused = 2131099902;
        public static int formbuilder_field_hint_text = 2131099903;
        public static int formbuilder_field_image_grid_add_text = 2131099904;
        public static int formbuilder_field_image_grid_box_background = 2131099905;
        public static int formbuilder_field_image_grid_label_text = 2131099906;
        public static int formbuilder_field_images_background = 2131099907;
        public static int formbuilder_field_images_item_position = 2131099908;
        public static int formbuilder_field_images_item_remove_background = 2131099909;
        public static int formbuilder_field_images_main_label_color = 2131099910;
        public static int formbuilder_field_images_message_label_color = 2131099911;
        public static int formbuilder_field_images_no_more_images_label_color = 2131099912;
        public static int formbuilder_field_images_overlay_background = 2131099913;
        public static int formbuilder_field_images_remove_loading = 2131099914;
        public static int formbuilder_field_images_text_background = 2131099915;
        public static int formbuilder_field_images_text_color = 2131099916;
        public static int formbuilder_field_label = 2131099917;
        public static int formbuilder_field_label_disabled = 2131099918;
        public static int formbuilder_field_label_enabled = 2131099919;
        public static int formbuilder_field_label_error = 2131099920;
        public static int formbuilder_field_label_focused = 2131099921;
        public static int formbuilder_field_multipicker_divider = 2131099922;
        public static int formbuilder_field_picker_button_background = 2131099923;
        public static int formbuilder_field_picker_value = 2131099924;
        public static int formbuilder_field_plain_background = 2131099925;
        public static int formbuilder_field_plain_divider = 2131099926;
        public static int formbuilder_field_plain_label = 2131099927;
        public static int formbuilder_field_plain_map_address = 2131099928;
        public static int formbuilder_field_range_bar = 2131099929;
        public static int formbuilder_field_set_hint_text = 2131099930;
        public static int formbuilder_field_set_inline_label_text_color = 2131099931;
        public static int formbuilder_field_value = 2131099932;
        public static int formbuilder_field_value_disabled = 2131099933;
        public static int formbuilder_field_value_enabled = 2131099934;
        public static int formbuilder_field_value_error = 2131099935;
        public static int formbuilder_field_value_focused = 2131099936;
        public static int formbuilder_form_background = 2131099937;
        public static int formbuilder_form_send_button = 2131099938;
        public static int formbuilder_spinner_item_dropdown_color = 2131099939;
        public static int fourth_text = 2131099940;
        public static int full_screen_progress_overlay_background = 2131099941;
        public static int gallery_buckets_no_image_text = 2131099942;
        public static int gallery_picker_fab_done = 2131099943;
        public static int gallery_picker_gradient = 2131099944;
        public static int gallery_picker_item_background = 2131099945;
        public static int gallery_picker_list_background = 2131099946;
        public static int gallery_picker_menu_item_color = 2131099947;
        public static int gallery_picker_selected_item_foreground = 2131099948;
        public static int gallery_picker_selected_item_stroke = 2131099949;
        public static int goron = 2131099950;
        public static int goron_dark = 2131099951;
        public static int goron_light = 2131099952;
        public static int goron_light_2 = 2131099953;
        public static int gray_1 = 2131099954;
        public static int grey_alpha_4 = 2131099955;
        public static int highlight_label_text = 2131099956;
        public static int highlighted_text_material_dark = 2131099957;
        public static int highlighted_text_material_light = 2131099958;
        public static int ic_launcher_background = 2131099959;
        public static int icon_dark = 2131099960;
        public static int jade = 2131099961;
        public static int jade_dark = 2131099962;
        public static int jade_dark_24 = 2131099963;
        public static int jade_light = 2131099964;
        public static int jade_variant = 2131099965;
        public static int jedi = 2131099966;
        public static int kokiri = 2131099967;
        public static int kokiri_dark = 2131099968;
        public static int kokiri_light = 2131099969;
        public static int kokiri_light_2 = 2131099970;
        public static int lapislazuli = 2131099971;
        public static int lapislazuli_24 = 2131099972;
        public static int lapislazuli_light = 2131099973;
        public static int leku_black_20_transparent = 2131099974;
        public static int leku_blackish = 2131099975;
        public static int leku_mid_grey = 2131099981;
        public static int leku_search_background = 2131099982;
        public static int leku_soft_grey = 2131099983;
        public static int leku_strong_grey = 2131099984;
        public static int leku_white = 2131099985;
        public static int leku_white_alpha = 2131099986;
        public static int m3_appbar_overlay_color = 2131099987;
        public static int m3_assist_chip_icon_tint_color = 2131099988;
        public static int m3_assist_chip_stroke_color = 2131099989;
        public static int m3_bottom_sheet_drag_handle_color = 2131099990;
        public static int m3_button_background_color_selector = 2131099991;
        public static int m3_button_foreground_color_selector = 2131099992;
        public static int m3_button_outline_color_selector = 2131099993;
        public static int m3_button_ripple_color = 2131099994;
        public static int m3_button_ripple_color_selector = 2131099995;
        public static int m3_calendar_item_disabled_text = 2131099996;
        public static int m3_calendar_item_stroke_color = 2131099997;
        public static int m3_card_foreground_color = 2131099998;
        public static int m3_card_ripple_color = 2131099999;
        public static int m3_card_stroke_color = 2131100000;
        public static int m3_checkbox_button_icon_tint = 2131100001;
        public static int m3_checkbox_button_tint = 2131100002;
        public static int m3_chip_assist_text_color = 2131100003;
        public static int m3_chip_background_color = 2131100004;
        public static int m3_chip_ripple_color = 2131100005;
        public static int m3_chip_stroke_color = 2131100006;
        public static int m3_chip_text_color = 2131100007;
        public static int m3_dark_default_color_primary_text = 2131100008;
        public static int m3_dark_default_color_secondary_text = 2131100009;
        public static int m3_dark_highlighted_text = 2131100010;
        public static int m3_dark_hint_foreground = 2131100011;
        public static int m3_dark_primary_text_disable_only = 2131100012;
        public static int m3_default_color_primary_text = 2131100013;
        public static int m3_default_color_secondary_text = 2131100014;
        public static int m3_dynamic_dark_default_color_primary_text = 2131100015;
        public static int m3_dynamic_dark_default_color_secondary_text = 2131100016;
        public static int m3_dynamic_dark_highlighted_text = 2131100017;
        public static int m3_dynamic_dark_hint_foreground = 2131100018;
        public static int m3_dynamic_dark_primary_text_disable_only = 2131100019;
        public static int m3_dynamic_default_color_primary_text = 2131100020;
        public static int m3_dynamic_default_color_secondary_text = 2131100021;
        public static int m3_dynamic_highlighted_text = 2131100022;
        public static int m3_dynamic_hint_foreground = 2131100023;
        public static int m3_dynamic_primary_text_disable_only = 2131100024;
        public static int m3_efab_ripple_color_selector = 2131100025;
        public static int m3_elevated_chip_background_color = 2131100026;
        public static int m3_fab_efab_background_color_selector = 2131100027;
        public static int m3_fab_efab_foreground_color_selector = 2131100028;
        public static int m3_fab_ripple_color_selector = 2131100029;
        public static int m3_filled_icon_button_container_color_selector = 2131100030;
        public static int m3_highlighted_text = 2131100031;
        public static int m3_hint_foreground = 2131100032;
        public static int m3_icon_button_icon_color_selector = 2131100033;
        public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131100034;
        public static int m3_navigation_bar_item_with_indicator_label_tint = 2131100035;
        public static int m3_navigation_bar_ripple_color_selector = 2131100036;
        public static int m3_navigation_item_background_color = 2131100037;
        public static int m3_navigation_item_icon_tint = 2131100038;
        public static int m3_navigation_item_ripple_color = 2131100039;
        public static int m3_navigation_item_text_color = 2131100040;
        public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131100041;
        public static int m3_navigation_rail_item_with_indicator_label_tint = 2131100042;
        public static int m3_navigation_rail_ripple_color_selector = 2131100043;
        public static int m3_popupmenu_overlay_color = 2131100044;
        public static int m3_primary_text_disable_only = 2131100045;
        public static int m3_radiobutton_button_tint = 2131100046;
        public static int m3_radiobutton_ripple_tint = 2131100047;
        public static int m3_ref_palette_black = 2131100048;
        public static int m3_ref_palette_dynamic_neutral0 = 2131100049;
        public static int m3_ref_palette_dynamic_neutral10 = 2131100050;
        public static int m3_ref_palette_dynamic_neutral100 = 2131100051;
        public static int m3_ref_palette_dynamic_neutral12 = 2131100052;
        public static int m3_ref_palette_dynamic_neutral17 = 2131100053;
        public static int m3_ref_palette_dynamic_neutral20 = 2131100054;
        public static int m3_ref_palette_dynamic_neutral22 = 2131100055;
        public static int m3_ref_palette_dynamic_neutral24 = 2131100056;
        public static int m3_ref_palette_dynamic_neutral30 = 2131100057;
        public static int m3_ref_palette_dynamic_neutral4 = 2131100058;
        public static int m3_ref_palette_dynamic_neutral40 = 2131100059;
        public static int m3_ref_palette_dynamic_neutral50 = 2131100060;
        public static int m3_ref_palette_dynamic_neutral6 = 2131100061;
        public static int m3_ref_palette_dynamic_neutral60 = 2131100062;
        public static int m3_ref_palette_dynamic_neutral70 = 2131100063;
        public static int m3_ref_palette_dynamic_neutral80 = 2131100064;
        public static int m3_ref_palette_dynamic_neutral87 = 2131100065;
        public static int m3_ref_palette_dynamic_neutral90 = 2131100066;
        public static int m3_ref_palette_dynamic_neutral92 = 2131100067;
        public static int m3_ref_palette_dynamic_neutral94 = 2131100068;
        public static int m3_ref_palette_dynamic_neutral95 = 2131100069;
        public static int m3_ref_palette_dynamic_neutral96 = 2131100070;
        public static int m3_ref_palette_dynamic_neutral98 = 2131100071;
        public static int m3_ref_palette_dynamic_neutral99 = 2131100072;
        public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100073;
        public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100074;
        public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100075;
        public static int m3_ref_palette_dynamic_neutral_variant12 = 2131100076;
        public static int m3_ref_palette_dynamic_neutral_variant17 = 2131100077;
        public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100078;
        public static int m3_ref_palette_dynamic_neutral_variant22 = 2131100079;
        public static int m3_ref_palette_dynamic_neutral_variant24 = 2131100080;
        public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100081;
        public static int m3_ref_palette_dynamic_neutral_variant4 = 2131100082;
        public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100083;
        public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100084;
        public static int m3_ref_palette_dynamic_neutral_variant6 = 2131100085;
        public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100086;
        public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100087;
        public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100088;
        public static int m3_ref_palette_dynamic_neutral_variant87 = 2131100089;
        public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100090;
        public static int m3_ref_palette_dynamic_neutral_variant92 = 2131100091;
        public static int m3_ref_palette_dynamic_neutral_variant94 = 2131100092;
        public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100093;
        public static int m3_ref_palette_dynamic_neutral_variant96 = 2131100094;
        public static int m3_ref_palette_dynamic_neutral_variant98 = 2131100095;
        public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100096;
        public static int m3_ref_palette_dynamic_primary0 = 2131100097;
        public static int m3_ref_palette_dynamic_primary10 = 2131100098;
        public static int m3_ref_palette_dynamic_primary100 = 2131100099;
        public static int m3_ref_palette_dynamic_primary20 = 2131100100;
        public static int m3_ref_palette_dynamic_primary30 = 2131100101;
        public static int m3_ref_palette_dynamic_primary40 = 2131100102;
        public static int m3_ref_palette_dynamic_primary50 = 2131100103;
        public static int m3_ref_palette_dynamic_primary60 = 2131100104;
        public static int m3_ref_palette_dynamic_primary70 = 2131100105;
        public static int m3_ref_palette_dynamic_primary80 = 2131100106;
        public static int m3_ref_palette_dynamic_primary90 = 2131100107;
        public static int m3_ref_palette_dynamic_primary95 = 2131100108;
        public static int m3_ref_palette_dynamic_primary99 = 2131100109;
        public static int m3_ref_palette_dynamic_secondary0 = 2131100110;
        public static int m3_ref_palette_dynamic_secondary10 = 2131100111;
        public static int m3_ref_palette_dynamic_secondary100 = 2131100112;
        public static int m3_ref_palette_dynamic_secondary20 = 2131100113;
        public static int m3_ref_palette_dynamic_secondary30 = 2131100114;
        public static int m3_ref_palette_dynamic_secondary40 = 2131100115;
        public static int m3_ref_palette_dynamic_secondary50 = 2131100116;
        public static int m3_ref_palette_dynamic_secondary60 = 2131100117;
        public static int m3_ref_palette_dynamic_secondary70 = 2131100118;
        public static int m3_ref_palette_dynamic_secondary80 = 2131100119;
        public static int m3_ref_palette_dynamic_secondary90 = 2131100120;
        public static int m3_ref_palette_dynamic_secondary95 = 2131100121;
        public static int m3_ref_palette_dynamic_secondary99 = 2131100122;
        public static int m3_ref_palette_dynamic_tertiary0 = 2131100123;
        public static int m3_ref_palette_dynamic_tertiary10 = 2131100124;
        public static int m3_ref_palette_dynamic_tertiary100 = 2131100125;
        public static int m3_ref_palette_dynamic_tertiary20 = 2131100126;
        public static int m3_ref_palette_dynamic_tertiary30 = 2131100127;
        public static int m3_ref_palette_dynamic_tertiary40 = 2131100128;
        public static int m3_ref_palette_dynamic_tertiary50 = 2131100129;
        public static int m3_ref_palette_dynamic_tertiary60 = 2131100130;
        public static int m3_ref_palette_dynamic_tertiary70 = 2131100131;
        public static int m3_ref_palette_dynamic_tertiary80 = 2131100132;
        public static int m3_ref_palette_dynamic_tertiary90 = 2131100133;
        public static int m3_ref_palette_dynamic_tertiary95 = 2131100134;
        public static int m3_ref_palette_dynamic_tertiary99 = 2131100135;
        public static int m3_ref_palette_error0 = 2131100136;
        public static int m3_ref_palette_error10 = 2131100137;
        public static int m3_ref_palette_error100 = 2131100138;
        public static int m3_ref_palette_error20 = 2131100139;
        public static int m3_ref_palette_error30 = 2131100140;
        public static int m3_ref_palette_error40 = 2131100141;
        public static int m3_ref_palette_error50 = 2131100142;
        public static int m3_ref_palette_error60 = 2131100143;
        public static int m3_ref_palette_error70 = 2131100144;
        public static int m3_ref_palette_error80 = 2131100145;
        public static int m3_ref_palette_error90 = 2131100146;
        public static int m3_ref_palette_error95 = 2131100147;
        public static int m3_ref_palette_error99 = 2131100148;
        public static int m3_ref_palette_neutral0 = 2131100149;
        public static int m3_ref_palette_neutral10 = 2131100150;
        public static int m3_ref_palette_neutral100 = 2131100151;
        public static int m3_ref_palette_neutral12 = 2131100152;
        public static int m3_ref_palette_neutral17 = 2131100153;
        public static int m3_ref_palette_neutral20 = 2131100154;
        public static int m3_ref_palette_neutral22 = 2131100155;
        public static int m3_ref_palette_neutral24 = 2131100156;
        public static int m3_ref_palette_neutral30 = 2131100157;
        public static int m3_ref_palette_neutral4 = 2131100158;
        public static int m3_ref_palette_neutral40 = 2131100159;
        public static int m3_ref_palette_neutral50 = 2131100160;
        public static int m3_ref_palette_neutral6 = 2131100161;
        public static int m3_ref_palette_neutral60 = 2131100162;
        public static int m3_ref_palette_neutral70 = 2131100163;
        public static int m3_ref_palette_neutral80 = 2131100164;
        public static int m3_ref_palette_neutral87 = 2131100165;
        public static int m3_ref_palette_neutral90 = 2131100166;
        public static int m3_ref_palette_neutral92 = 2131100167;
        public static int m3_ref_palette_neutral94 = 2131100168;
        public static int m3_ref_palette_neutral95 = 2131100169;
        public static int m3_ref_palette_neutral96 = 2131100170;
        public static int m3_ref_palette_neutral98 = 2131100171;
        public static int m3_ref_palette_neutral99 = 2131100172;
        public static int m3_ref_palette_neutral_variant0 = 2131100173;
        public static int m3_ref_palette_neutral_variant10 = 2131100174;
        public static int m3_ref_palette_neutral_variant100 = 2131100175;
        public static int m3_ref_palette_neutral_variant20 = 2131100176;
        public static int m3_ref_palette_neutral_variant30 = 2131100177;
        public static int m3_ref_palette_neutral_variant40 = 2131100178;
        public static int m3_ref_palette_neutral_variant50 = 2131100179;
        public static int m3_ref_palette_neutral_variant60 = 2131100180;
        public static int m3_ref_palette_neutral_variant70 = 2131100181;
        public static int m3_ref_palette_neutral_variant80 = 2131100182;
        public static int m3_ref_palette_neutral_variant90 = 2131100183;
        public static int m3_ref_palette_neutral_variant95 = 2131100184;
        public static int m3_ref_palette_neutral_variant99 = 2131100185;
        public static int m3_ref_palette_primary0 = 2131100186;
        public static int m3_ref_palette_primary10 = 2131100187;
        public static int m3_ref_palette_primary100 = 2131100188;
        public static int m3_ref_palette_primary20 = 2131100189;
        public static int m3_ref_palette_primary30 = 2131100190;
        public static int m3_ref_palette_primary40 = 2131100191;
        public static int m3_ref_palette_primary50 = 2131100192;
        public static int m3_ref_palette_primary60 = 2131100193;
        public static int m3_ref_palette_primary70 = 2131100194;
        public static int m3_ref_palette_primary80 = 2131100195;
        public static int m3_ref_palette_primary90 = 2131100196;
        public static int m3_ref_palette_primary95 = 2131100197;
        public static int m3_ref_palette_primary99 = 2131100198;
        public static int m3_ref_palette_secondary0 = 2131100199;
        public static int m3_ref_palette_secondary10 = 2131100200;
        public static int m3_ref_palette_secondary100 = 2131100201;
        public static int m3_ref_palette_secondary20 = 2131100202;
        public static int m3_ref_palette_secondary30 = 2131100203;
        public static int m3_ref_palette_secondary40 = 2131100204;
        public static int m3_ref_palette_secondary50 = 2131100205;
        public static int m3_ref_palette_secondary60 = 2131100206;
        public static int m3_ref_palette_secondary70 = 2131100207;
        public static int m3_ref_palette_secondary80 = 2131100208;
        public static int m3_ref_palette_secondary90 = 2131100209;
        public static int m3_ref_palette_secondary95 = 2131100210;
        public static int m3_ref_palette_secondary99 = 2131100211;
        public static int m3_ref_palette_tertiary0 = 2131100212;
        public static int m3_ref_palette_tertiary10 = 2131100213;
        public static int m3_ref_palette_tertiary100 = 2131100214;
        public static int m3_ref_palette_tertiary20 = 2131100215;
        public static int m3_ref_palette_tertiary30 = 2131100216;
        public static int m3_ref_palette_tertiary40 = 2131100217;
        public static int m3_ref_palette_tertiary50 = 2131100218;
        public static int m3_ref_palette_tertiary60 = 2131100219;
        public static int m3_ref_palette_tertiary70 = 2131100220;
        public static int m3_ref_palette_tertiary80 = 2131100221;
        public static int m3_ref_palette_tertiary90 = 2131100222;
        public static int m3_ref_palette_tertiary95 = 2131100223;
        public static int m3_ref_palette_tertiary99 = 2131100224;
        public static int m3_ref_palette_white = 2131100225;
        public static int m3_selection_control_ripple_color_selector = 2131100226;
        public static int m3_simple_item_ripple_color = 2131100227;
        public static int m3_slider_active_track_color = 2131100228;
        public static int m3_slider_halo_color = 2131100229;
        public static int m3_slider_inactive_track_color = 2131100230;
        public static int m3_slider_thumb_color = 2131100231;
        public static int m3_switch_thumb_tint = 2131100232;
        public static int m3_switch_track_tint = 2131100233;
        public static int m3_sys_color_dark_background = 2131100234;
        public static int m3_sys_color_dark_error = 2131100235;
        public static int m3_sys_color_dark_error_container = 2131100236;
        public static int m3_sys_color_dark_inverse_on_surface = 2131100237;
        public static int m3_sys_color_dark_inverse_primary = 2131100238;
        public static int m3_sys_color_dark_inverse_surface = 2131100239;
        public static int m3_sys_color_dark_on_background = 2131100240;
        public static int m3_sys_color_dark_on_error = 2131100241;
        public static int m3_sys_color_dark_on_error_container = 2131100242;
        public static int m3_sys_color_dark_on_primary = 2131100243;
        public static int m3_sys_color_dark_on_primary_container = 2131100244;
        public static int m3_sys_color_dark_on_secondary = 2131100245;
        public static int m3_sys_color_dark_on_secondary_container = 2131100246;
        public static int m3_sys_color_dark_on_surface = 2131100247;
        public static int m3_sys_color_dark_on_surface_variant = 2131100248;
        public static int m3_sys_color_dark_on_tertiary = 2131100249;
        public static int m3_sys_color_dark_on_tertiary_container = 2131100250;
        public static int m3_sys_color_dark_outline = 2131100251;
        public static int m3_sys_color_dark_outline_variant = 2131100252;
        public static int m3_sys_color_dark_primary = 2131100253;
        public static int m3_sys_color_dark_primary_container = 2131100254;
        public static int m3_sys_color_dark_secondary = 2131100255;
        public static int m3_sys_color_dark_secondary_container = 2131100256;
        public static int m3_sys_color_dark_surface = 2131100257;
        public static int m3_sys_color_dark_surface_bright = 2131100258;
        public static int m3_sys_color_dark_surface_container = 2131100259;
        public static int m3_sys_color_dark_surface_container_high = 2131100260;
        public static int m3_sys_color_dark_surface_container_highest = 2131100261;
        public static int m3_sys_color_dark_surface_container_low = 2131100262;
        public static int m3_sys_color_dark_surface_container_lowest = 2131100263;
        public static int m3_sys_color_dark_surface_dim = 2131100264;
        public static int m3_sys_color_dark_surface_variant = 2131100265;
        public static int m3_sys_color_dark_tertiary = 2131100266;
        public static int m3_sys_color_dark_tertiary_container = 2131100267;
        public static int m3_sys_color_dynamic_dark_background = 2131100268;
        public static int m3_sys_color_dynamic_dark_error = 2131100269;
        public static int m3_sys_color_dynamic_dark_error_container = 2131100270;
        public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100271;
        public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100272;
        public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100273;
        public static int m3_sys_color_dynamic_dark_on_background = 2131100274;
        public static int m3_sys_color_dynamic_dark_on_error = 2131100275;
        public static int m3_sys_color_dynamic_dark_on_error_container = 2131100276;
        public static int m3_sys_color_dynamic_dark_on_primary = 2131100277;
        public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100278;
        public static int m3_sys_color_dynamic_dark_on_secondary = 2131100279;
        public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100280;
        public static int m3_sys_color_dynamic_dark_on_surface = 2131100281;
        public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100282;
        public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100283;
        public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100284;
        public static int m3_sys_color_dynamic_dark_outline = 2131100285;
        public static int m3_sys_color_dynamic_dark_outline_variant = 2131100286;
        public static int m3_sys_color_dynamic_dark_primary = 2131100287;
        public static int m3_sys_color_dynamic_dark_primary_container = 2131100288;
        public static int m3_sys_color_dynamic_dark_secondary = 2131100289;
        public static int m3_sys_color_dynamic_dark_secondary_container = 2131100290;
        public static int m3_sys_color_dynamic_dark_surface = 2131100291;
        public static int m3_sys_color_dynamic_dark_surface_bright = 2131100292;
        public static int m3_sys_color_dynamic_dark_surface_container = 2131100293;
        public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100294;
        public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100295;
        public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100296;
        public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100297;
        public static int m3_sys_color_dynamic_dark_surface_dim = 2131100298;
        public static int m3_sys_color_dynamic_dark_surface_variant = 2131100299;
        public static int m3_sys_color_dynamic_dark_tertiary = 2131100300;
        public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100301;
        public static int m3_sys_color_dynamic_light_background = 2131100302;
        public static int m3_sys_color_dynamic_light_error = 2131100303;
        public static int m3_sys_color_dynamic_light_error_container = 2131100304;
        public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100305;
        public static int m3_sys_color_dynamic_light_inverse_primary = 2131100306;
        public static int m3_sys_color_dynamic_light_inverse_surface = 2131100307;
        public static int m3_sys_color_dynamic_light_on_background = 2131100308;
        public static int m3_sys_color_dynamic_light_on_error = 2131100309;
        public static int m3_sys_color_dynamic_light_on_error_container = 2131100310;
        public static int m3_sys_color_dynamic_light_on_primary = 2131100311;
        public static int m3_sys_color_dynamic_light_on_primary_container = 2131100312;
        public static int m3_sys_color_dynamic_light_on_secondary = 2131100313;
        public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100314;
        public static int m3_sys_color_dynamic_light_on_surface = 2131100315;
        public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100316;
        public static int m3_sys_color_dynamic_light_on_tertiary = 2131100317;
        public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100318;
        public static int m3_sys_color_dynamic_light_outline = 2131100319;
        public static int m3_sys_color_dynamic_light_outline_variant = 2131100320;
        public static int m3_sys_color_dynamic_light_primary = 2131100321;
        public static int m3_sys_color_dynamic_light_primary_container = 2131100322;
        public static int m3_sys_color_dynamic_light_secondary = 2131100323;
        public static int m3_sys_color_dynamic_light_secondary_container = 2131100324;
        public static int m3_sys_color_dynamic_light_surface = 2131100325;
        public static int m3_sys_color_dynamic_light_surface_bright = 2131100326;
        public static int m3_sys_color_dynamic_light_surface_container = 2131100327;
        public static int m3_sys_color_dynamic_light_surface_container_high = 2131100328;
        public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100329;
        public static int m3_sys_color_dynamic_light_surface_container_low = 2131100330;
        public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100331;
        public static int m3_sys_color_dynamic_light_surface_dim = 2131100332;
        public static int m3_sys_color_dynamic_light_surface_variant = 2131100333;
        public static int m3_sys_color_dynamic_light_tertiary = 2131100334;
        public static int m3_sys_color_dynamic_light_tertiary_container = 2131100335;
        public static int m3_sys_color_dynamic_on_primary_fixed = 2131100336;
        public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100337;
        public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100338;
        public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100339;
        public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100340;
        public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100341;
        public static int m3_sys_color_dynamic_primary_fixed = 2131100342;
        public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100343;
        public static int m3_sys_color_dynamic_secondary_fixed = 2131100344;
        public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100345;
        public static int m3_sys_color_dynamic_tertiary_fixed = 2131100346;
        public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100347;
        public static int m3_sys_color_light_background = 2131100348;
        public static int m3_sys_color_light_error = 2131100349;
        public static int m3_sys_color_light_error_container = 2131100350;
        public static int m3_sys_color_light_inverse_on_surface = 2131100351;
        public static int m3_sys_color_light_inverse_primary = 2131100352;
        public static int m3_sys_color_light_inverse_surface = 2131100353;
        public static int m3_sys_color_light_on_background = 2131100354;
        public static int m3_sys_color_light_on_error = 2131100355;
        public static int m3_sys_color_light_on_error_container = 2131100356;
        public static int m3_sys_color_light_on_primary = 2131100357;
        public static int m3_sys_color_light_on_primary_container = 2131100358;
        public static int m3_sys_color_light_on_secondary = 2131100359;
        public static int m3_sys_color_light_on_secondary_container = 2131100360;
        public static int m3_sys_color_light_on_surface = 2131100361;
        public static int m3_sys_color_light_on_surface_variant = 2131100362;
        public static int m3_sys_color_light_on_tertiary = 2131100363;
        public static int m3_sys_color_light_on_tertiary_container = 2131100364;
        public static int m3_sys_color_light_outline = 2131100365;
        public static int m3_sys_color_light_outline_variant = 2131100366;
        public static int m3_sys_color_light_primary = 2131100367;
        public static int m3_sys_color_light_primary_container = 2131100368;
        public static int m3_sys_color_light_secondary = 2131100369;
        public static int m3_sys_color_light_secondary_container = 2131100370;
        public static int m3_sys_color_light_surface = 2131100371;
        public static int m3_sys_color_light_surface_bright = 2131100372;
        public static int m3_sys_color_light_surface_container = 2131100373;
        public static int m3_sys_color_light_surface_container_high = 2131100374;
        public static int m3_sys_color_light_surface_container_highest = 2131100375;
        public static int m3_sys_color_light_surface_container_low = 2131100376;
        public static int m3_sys_color_light_surface_container_lowest = 2131100377;
        public static int m3_sys_color_light_surface_dim = 2131100378;
        public static int m3_sys_color_light_surface_variant = 2131100379;
        public static int m3_sys_color_light_tertiary = 2131100380;
        public static int m3_sys_color_light_tertiary_container = 2131100381;
        public static int m3_sys_color_on_primary_fixed = 2131100382;
        public static int m3_sys_color_on_primary_fixed_variant = 2131100383;
        public static int m3_sys_color_on_secondary_fixed = 2131100384;
        public static int m3_sys_color_on_secondary_fixed_variant = 2131100385;
        public static int m3_sys_color_on_tertiary_fixed = 2131100386;
        public static int m3_sys_color_on_tertiary_fixed_variant = 2131100387;
        public static int m3_sys_color_primary_fixed = 2131100388;
        public static int m3_sys_color_primary_fixed_dim = 2131100389;
        public static int m3_sys_color_secondary_fixed = 2131100390;
        public static int m3_sys_color_secondary_fixed_dim = 2131100391;
        public static int m3_sys_color_tertiary_fixed = 2131100392;
        public static int m3_sys_color_tertiary_fixed_dim = 2131100393;
        public static int m3_tabs_icon_color = 2131100394;
        public static int m3_tabs_icon_color_secondary = 2131100395;
        public static int m3_tabs_ripple_color = 2131100396;
        public static int m3_tabs_ripple_color_secondary = 2131100397;
        public static int m3_tabs_text_color = 2131100398;
        public static int m3_tabs_text_color_secondary = 2131100399;
        public static int m3_text_button_background_color_selector = 2131100400;
        public static int m3_text_button_foreground_color_selector = 2131100401;
        public static int m3_text_button_ripple_color_selector = 2131100402;
        public static int m3_textfield_filled_background_color = 2131100403;
        public static int m3_textfield_indicator_text_color = 2131100404;
        public static int m3_textfield_input_text_color = 2131100405;
        public static int m3_textfield_label_color = 2131100406;
        public static int m3_textfield_stroke_color = 2131100407;
        public static int m3_timepicker_button_background_color = 2131100408;
        public static int m3_timepicker_button_ripple_color = 2131100409;
        public static int m3_timepicker_button_text_color = 2131100410;
        public static int m3_timepicker_clock_text_color = 2131100411;
        public static int m3_timepicker_display_background_color = 2131100412;
        public static int m3_timepicker_display_ripple_color = 2131100413;
        public static int m3_timepicker_display_text_color = 2131100414;
        public static int m3_timepicker_secondary_text_button_ripple_color = 2131100415;
        public static int m3_timepicker_secondary_text_button_text_color = 2131100416;
        public static int m3_timepicker_time_input_stroke_color = 2131100417;
        public static int m3_tonal_button_ripple_color_selector = 2131100418;
        public static int ma_grey_4 = 2131100419;
        public static int ma_grey_7 = 2131100420;
        public static int main_button_color = 2131100421;
        public static int main_button_disabled_color = 2131100422;
        public static int material_blue_grey_800 = 2131100425;
        public static int material_blue_grey_900 = 2131100426;
        public static int material_blue_grey_950 = 2131100427;
        public static int material_cursor_color = 2131100428;
        public static int material_deep_teal_200 = 2131100429;
        public static int material_deep_teal_500 = 2131100430;
        public static int material_divider_color = 2131100431;
        public static int material_dynamic_color_dark_error = 2131100432;
        public static int material_dynamic_color_dark_error_container = 2131100433;
        public static int material_dynamic_color_dark_on_error = 2131100434;
        public static int material_dynamic_color_dark_on_error_container = 2131100435;
        public static int material_dynamic_color_light_error = 2131100436;
        public static int material_dynamic_color_light_error_container = 2131100437;
        public static int material_dynamic_color_light_on_error = 2131100438;
        public static int material_dynamic_color_light_on_error_container = 2131100439;
        public static int material_dynamic_neutral0 = 2131100440;
        public static int material_dynamic_neutral10 = 2131100441;
        public static int material_dynamic_neutral100 = 2131100442;
        public static int material_dynamic_neutral20 = 2131100443;
        public static int material_dynamic_neutral30 = 2131100444;
        public static int material_dynamic_neutral40 = 2131100445;
        public static int material_dynamic_neutral50 = 2131100446;
        public static int material_dynamic_neutral60 = 2131100447;
        public static int material_dynamic_neutral70 = 2131100448;
        public static int material_dynamic_neutral80 = 2131100449;
        public static int material_dynamic_neutral90 = 2131100450;
        public static int material_dynamic_neutral95 = 2131100451;
        public static int material_dynamic_neutral99 = 2131100452;
        public static int material_dynamic_neutral_variant0 = 2131100453;
        public static int material_dynamic_neutral_variant10 = 2131100454;
        public static int material_dynamic_neutral_variant100 = 2131100455;
        public static int material_dynamic_neutral_variant20 = 2131100456;
        public static int material_dynamic_neutral_variant30 = 2131100457;
        public static int material_dynamic_neutral_variant40 = 2131100458;
        public static int material_dynamic_neutral_variant50 = 2131100459;
        public static int material_dynamic_neutral_variant60 = 2131100460;
        public static int material_dynamic_neutral_variant70 = 2131100461;
        public static int material_dynamic_neutral_variant80 = 2131100462;
        public static int material_dynamic_neutral_variant90 = 2131100463;
        public static int material_dynamic_neutral_variant95 = 2131100464;
        public static int material_dynamic_neutral_variant99 = 2131100465;
        public static int material_dynamic_primary0 = 2131100466;
        public static int material_dynamic_primary10 = 2131100467;
        public static int material_dynamic_primary100 = 2131100468;
        public static int material_dynamic_primary20 = 2131100469;
        public static int material_dynamic_primary30 = 2131100470;
        public static int material_dynamic_primary40 = 2131100471;
        public static int material_dynamic_primary50 = 2131100472;
        public static int material_dynamic_primary60 = 2131100473;
        public static int material_dynamic_primary70 = 2131100474;
        public static int material_dynamic_primary80 = 2131100475;
        public static int material_dynamic_primary90 = 2131100476;
        public static int material_dynamic_primary95 = 2131100477;
        public static int material_dynamic_primary99 = 2131100478;
        public static int material_dynamic_secondary0 = 2131100479;
        public static int material_dynamic_secondary10 = 2131100480;
        public static int material_dynamic_secondary100 = 2131100481;
        public static int material_dynamic_secondary20 = 2131100482;
        public static int material_dynamic_secondary30 = 2131100483;
        public static int material_dynamic_secondary40 = 2131100484;
        public static int material_dynamic_secondary50 = 2131100485;
        public static int material_dynamic_secondary60 = 2131100486;
        public static int material_dynamic_secondary70 = 2131100487;
        public static int material_dynamic_secondary80 = 2131100488;
        public static int material_dynamic_secondary90 = 2131100489;
        public static int material_dynamic_secondary95 = 2131100490;
        public static int material_dynamic_secondary99 = 2131100491;
        public static int material_dynamic_tertiary0 = 2131100492;
        public static int material_dynamic_tertiary10 = 2131100493;
        public static int material_dynamic_tertiary100 = 2131100494;
        public static int material_dynamic_tertiary20 = 2131100495;
        public static int material_dynamic_tertiary30 = 2131100496;
        public static int material_dynamic_tertiary40 = 2131100497;
        public static int material_dynamic_tertiary50 = 2131100498;
        public static int material_dynamic_tertiary60 = 2131100499;
        public static int material_dynamic_tertiary70 = 2131100500;
        public static int material_dynamic_tertiary80 = 2131100501;
        public static int material_dynamic_tertiary90 = 2131100502;
        public static int material_dynamic_tertiary95 = 2131100503;
        public static int material_dynamic_tertiary99 = 2131100504;
        public static int material_grey_100 = 2131100505;
        public static int material_grey_300 = 2131100506;
        public static int material_grey_50 = 2131100507;
        public static int material_grey_600 = 2131100508;
        public static int material_grey_800 = 2131100509;
        public static int material_grey_850 = 2131100510;
        public static int material_grey_900 = 2131100511;
        public static int material_harmonized_color_error = 2131100512;
        public static int material_harmonized_color_error_container = 2131100513;
        public static int material_harmonized_color_on_error = 2131100514;
        public static int material_harmonized_color_on_error_container = 2131100515;
        public static int material_on_background_disabled = 2131100516;
        public static int material_on_background_emphasis_high_type = 2131100517;
        public static int material_on_background_emphasis_medium = 2131100518;
        public static int material_on_primary_disabled = 2131100519;
        public static int material_on_primary_emphasis_high_type = 2131100520;
        public static int material_on_primary_emphasis_medium = 2131100521;
        public static int material_on_surface_disabled = 2131100522;
        public static int material_on_surface_emphasis_high_type = 2131100523;
        public static int material_on_surface_emphasis_medium = 2131100524;
        public static int material_on_surface_stroke = 2131100525;
        public static int material_personalized__highlighted_text = 2131100526;
        public static int material_personalized__highlighted_text_inverse = 2131100527;
        public static int material_personalized_color_background = 2131100528;
        public static int material_personalized_color_control_activated = 2131100529;
        public static int material_personalized_color_control_highlight = 2131100530;
        public static int material_personalized_color_control_normal = 2131100531;
        public static int material_personalized_color_error = 2131100532;
        public static int material_personalized_color_error_container = 2131100533;
        public static int material_personalized_color_on_background = 2131100534;
        public static int material_personalized_color_on_error = 2131100535;
        public static int material_personalized_color_on_error_container = 2131100536;
        public static int material_personalized_color_on_primary = 2131100537;
        public static int material_personalized_color_on_primary_container = 2131100538;
        public static int material_personalized_color_on_secondary = 2131100539;
        public static int material_personalized_color_on_secondary_container = 2131100540;
        public static int material_personalized_color_on_surface = 2131100541;
        public static int material_personalized_color_on_surface_inverse = 2131100542;
        public static int material_personalized_color_on_surface_variant = 2131100543;
        public static int material_personalized_color_on_tertiary = 2131100544;
        public static int material_personalized_color_on_tertiary_container = 2131100545;
        public static int material_personalized_color_outline = 2131100546;
        public static int material_personalized_color_outline_variant = 2131100547;
        public static int material_personalized_color_primary = 2131100548;
        public static int material_personalized_color_primary_container = 2131100549;
        public static int material_personalized_color_primary_inverse = 2131100550;
        public static int material_personalized_color_primary_text = 2131100551;
        public static int material_personalized_color_primary_text_inverse = 2131100552;
        public static int material_personalized_color_secondary = 2131100553;
        public static int material_personalized_color_secondary_container = 2131100554;
        public static int material_personalized_color_secondary_text = 2131100555;
        public static int material_personalized_color_secondary_text_inverse = 2131100556;
        public static int material_personalized_color_surface = 2131100557;
        public static int material_personalized_color_surface_bright = 2131100558;
        public static int material_personalized_color_surface_container = 2131100559;
        public static int material_personalized_color_surface_container_high = 2131100560;
        public static int material_personalized_color_surface_container_highest = 2131100561;
        public static int material_personalized_color_surface_container_low = 2131100562;
        public static int material_personalized_color_surface_container_lowest = 2131100563;
        public static int material_personalized_color_surface_dim = 2131100564;
        public static int material_personalized_color_surface_inverse = 2131100565;
        public static int material_personalized_color_surface_variant = 2131100566;
        public static int material_personalized_color_tertiary = 2131100567;
        public static int material_personalized_color_tertiary_container = 2131100568;
        public static int material_personalized_color_text_hint_foreground_inverse = 2131100569;
        public static int material_personalized_color_text_primary_inverse = 2131100570;
        public static int material_personalized_color_text_primary_inverse_disable_only = 2131100571;
        public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100572;
        public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100573;
        public static int material_personalized_hint_foreground = 2131100574;
        public static int material_personalized_hint_foreground_inverse = 2131100575;
        public static int material_personalized_primary_inverse_text_disable_only = 2131100576;
        public static int material_personalized_primary_text_disable_only = 2131100577;
        public static int material_slider_active_tick_marks_color = 2131100578;
        public static int material_slider_active_track_color = 2131100579;
        public static int material_slider_halo_color = 2131100580;
        public static int material_slider_inactive_tick_marks_color = 2131100581;
        public static int material_slider_inactive_track_color = 2131100582;
        public static int material_slider_thumb_color = 2131100583;
        public static int material_timepicker_button_background = 2131100584;
        public static int material_timepicker_button_stroke = 2131100585;
        public static int material_timepicker_clock_text_color = 2131100586;
        public static int material_timepicker_clockface = 2131100587;
        public static int material_timepicker_modebutton_tint = 2131100588;
        public static int mtrl_btn_bg_color_selector = 2131100758;
        public static int mtrl_btn_ripple_color = 2131100759;
        public static int mtrl_btn_stroke_color_selector = 2131100760;
        public static int mtrl_btn_text_btn_bg_color_selector = 2131100761;
        public static int mtrl_btn_text_btn_ripple_color = 2131100762;
        public static int mtrl_btn_text_color_disabled = 2131100763;
        public static int mtrl_btn_text_color_selector = 2131100764;
        public static int mtrl_btn_transparent_bg_color = 2131100765;
        public static int mtrl_calendar_item_stroke_color = 2131100766;
        public static int mtrl_calendar_selected_range = 2131100767;
        public static int mtrl_card_view_foreground = 2131100768;
        public static int mtrl_card_view_ripple = 2131100769;
        public static int mtrl_chip_background_color = 2131100770;
        public static int mtrl_chip_close_icon_tint = 2131100771;
        public static int mtrl_chip_surface_color = 2131100772;
        public static int mtrl_chip_text_color = 2131100773;
        public static int mtrl_choice_chip_background_color = 2131100774;
        public static int mtrl_choice_chip_ripple_color = 2131100775;
        public static int mtrl_choice_chip_text_color = 2131100776;
        public static int mtrl_error = 2131100777;
        public static int mtrl_fab_bg_color_selector = 2131100778;
        public static int mtrl_fab_icon_text_color_selector = 2131100779;
        public static int mtrl_fab_ripple_color = 2131100780;
        public static int mtrl_filled_background_color = 2131100781;
        public static int mtrl_filled_icon_tint = 2131100782;
        public static int mtrl_filled_stroke_color = 2131100783;
        public static int mtrl_indicator_text_color = 2131100784;
        public static int mtrl_navigation_bar_colored_item_tint = 2131100785;
        public static int mtrl_navigation_bar_colored_ripple_color = 2131100786;
        public static int mtrl_navigation_bar_item_tint = 2131100787;
        public static int mtrl_navigation_bar_ripple_color = 2131100788;
        public static int mtrl_navigation_item_background_color = 2131100789;
        public static int mtrl_navigation_item_icon_tint = 2131100790;
        public static int mtrl_navigation_item_text_color = 2131100791;
        public static int mtrl_on_primary_text_btn_text_color_selector = 2131100792;
        public static int mtrl_on_surface_ripple_color = 2131100793;
        public static int mtrl_outlined_icon_tint = 2131100794;
        public static int mtrl_outlined_stroke_color = 2131100795;
        public static int mtrl_popupmenu_overlay_color = 2131100796;
        public static int mtrl_scrim_color = 2131100797;
        public static int mtrl_switch_thumb_icon_tint = 2131100798;
        public static int mtrl_switch_thumb_tint = 2131100799;
        public static int mtrl_switch_track_decoration_tint = 2131100800;
        public static int mtrl_switch_track_tint = 2131100801;
        public static int mtrl_tabs_colored_ripple_color = 2131100802;
        public static int mtrl_tabs_icon_color_selector = 2131100803;
        public static int mtrl_tabs_icon_color_selector_colored = 2131100804;
        public static int mtrl_tabs_legacy_text_color_selector = 2131100805;
        public static int mtrl_tabs_ripple_color = 2131100806;
        public static int mtrl_text_btn_text_color_selector = 2131100807;
        public static int mtrl_textinput_default_box_stroke_color = 2131100808;
        public static int mtrl_textinput_disabled_color = 2131100809;
        public static int mtrl_textinput_filled_box_default_background_color = 2131100810;
        public static int mtrl_textinput_focused_box_stroke_color = 2131100811;
        public static int mtrl_textinput_hovered_box_stroke_color = 2131100812;
        public static int neutral_button_color = 2131100814;
        public static int neutral_button_disabled_color = 2131100815;
        public static int neutral_button_disabled_text_color = 2131100816;
        public static int neutral_button_text_color = 2131100817;
        public static int new_label_text = 2131100818;
        public static int notification_action_color_filter = 2131100822;
        public static int notification_icon_bg_color = 2131100823;
        public static int notification_material_background_media_default_color = 2131100824;
        public static int on_surface = 2131100825;
        public static int on_surface_16 = 2131100826;
        public static int on_surface_38 = 2131100827;
        public static int on_surface_50 = 2131100828;
        public static int on_surface_60 = 2131100829;
        public static int outline_neutral_button_color = 2131100831;
        public static int outline_neutral_button_disabled_color = 2131100832;
        public static int palette_accent = 2131100834;
        public static int palette_accentd_1 = 2131100835;
        public static int palette_accentd_2 = 2131100836;
        public static int palette_accentd_3 = 2131100837;
        public static int palette_accentd_4 = 2131100838;
        public static int palette_accentl_1 = 2131100839;
        public static int palette_accentl_2 = 2131100840;
        public static int palette_accentl_3 = 2131100841;
        public static int palette_accentl_4 = 2131100842;
        public static int palette_accentl_5 = 2131100843;
        public static int palette_alert = 2131100844;
        public static int palette_alertd_1 = 2131100845;
        public static int palette_alertd_2 = 2131100846;
        public static int palette_alertd_3 = 2131100847;
        public static int palette_alertd_4 = 2131100848;
        public static int palette_alertl_1 = 2131100849;
        public static int palette_alertl_2 = 2131100850;
        public static int palette_alertl_3 = 2131100851;
        public static int palette_alertl_4 = 2131100852;
        public static int palette_alertl_5 = 2131100853;
        public static int palette_black = 2131100854;
        public static int palette_error = 2131100855;
        public static int palette_errord_1 = 2131100856;
        public static int palette_errord_2 = 2131100857;
        public static int palette_errord_3 = 2131100858;
        public static int palette_errord_4 = 2131100859;
        public static int palette_errorl_1 = 2131100860;
        public static int palette_errorl_2 = 2131100861;
        public static int palette_errorl_3 = 2131100862;
        public static int palette_errorl_4 = 2131100863;
        public static int palette_errorl_5 = 2131100864;
        public static int palette_gray = 2131100865;
        public static int palette_gray_d = 2131100866;
        public static int palette_gray_d_2 = 2131100867;
        public static int palette_gray_l = 2131100868;
        public static int palette_gray_l_2 = 2131100869;
        public static int palette_gray_l_3 = 2131100870;
        public static int palette_grey = 2131100871;
        public static int palette_greyd_1 = 2131100872;
        public static int palette_greyd_2 = 2131100873;
        public static int palette_greyd_3 = 2131100874;
        public static int palette_greyd_4 = 2131100875;
        public static int palette_greyd_4_alpha60 = 2131100876;
        public static int palette_greyl_1 = 2131100877;
        public static int palette_greyl_2 = 2131100878;
        public static int palette_greyl_3 = 2131100879;
        public static int palette_greyl_4 = 2131100880;
        public static int palette_greyl_5 = 2131100881;
        public static int palette_popup_blue = 2131100882;
        public static int palette_white = 2131100883;
        public static int places_autocomplete_error_button = 2131100884;
        public static int places_autocomplete_error_message = 2131100885;
        public static int places_autocomplete_fullscreen_background = 2131100886;
        public static int places_autocomplete_list_background = 2131100887;
        public static int places_autocomplete_prediction_primary_text = 2131100888;
        public static int places_autocomplete_prediction_primary_text_highlight = 2131100889;
        public static int places_autocomplete_prediction_secondary_text = 2131100890;
        public static int places_autocomplete_progress_tint = 2131100891;
        public static int places_autocomplete_search_hint = 2131100892;
        public static int places_autocomplete_search_text = 2131100893;
        public static int places_autocomplete_separator = 2131100894;
        public static int places_text_black_alpha_26 = 2131100895;
        public static int places_text_black_alpha_87 = 2131100896;
        public static int places_text_white_alpha_26 = 2131100897;
        public static int places_text_white_alpha_87 = 2131100898;
        public static int places_ui_default_primary = 2131100899;
        public static int places_ui_default_primary_dark = 2131100900;
        public static int preference_fallback_accent_color = 2131100901;
        public static int primary_16 = 2131100902;
        public static int primary_dark_material_dark = 2131100903;
        public static int primary_dark_material_light = 2131100904;
        public static int primary_material_dark = 2131100905;
        public static int primary_material_light = 2131100906;
        public static int primary_text = 2131100907;
        public static int primary_text_default_material_dark = 2131100908;
        public static int primary_text_default_material_light = 2131100909;
        public static int primary_text_disabled_material_dark = 2131100910;
        public static int primary_text_disabled_material_light = 2131100911;
        public static int quantum_amber100 = 2131100912;
        public static int quantum_amber200 = 2131100913;
        public static int quantum_amber300 = 2131100914;
        public static int quantum_amber400 = 2131100915;
        public static int quantum_amber50 = 2131100916;
        public static int quantum_amber500 = 2131100917;
        public static int quantum_amber600 = 2131100918;
        public static int quantum_amber700 = 2131100919;
        public static int quantum_amber800 = 2131100920;
        public static int quantum_amber900 = 2131100921;
        public static int quantum_amberA100 = 2131100922;
        public static int quantum_amberA200 = 2131100923;
        public static int quantum_amberA400 = 2131100924;
        public static int quantum_amberA700 = 2131100925;
        public static int quantum_black_100 = 2131100926;
        public static int quantum_black_divider = 2131100927;
        public static int quantum_black_hint_text = 2131100928;
        public static int quantum_black_secondary_text = 2131100929;
        public static int quantum_black_text = 2131100930;
        public static int quantum_bluegrey100 = 2131100931;
        public static int quantum_bluegrey200 = 2131100932;
        public static int quantum_bluegrey300 = 2131100933;
        public static int quantum_bluegrey400 = 2131100934;
        public static int quantum_bluegrey50 = 2131100935;
        public static int quantum_bluegrey500 = 2131100936;
        public static int quantum_bluegrey600 = 2131100937;
        public static int quantum_bluegrey700 = 2131100938;
        public static int quantum_bluegrey800 = 2131100939;
        public static int quantum_bluegrey900 = 2131100940;
        public static int quantum_bluegrey950 = 2131100941;
        public static int quantum_brown = 2131100942;
        public static int quantum_brown100 = 2131100943;
        public static int quantum_brown200 = 2131100944;
        public static int quantum_brown300 = 2131100945;
        public static int quantum_brown400 = 2131100946;
        public static int quantum_brown50 = 2131100947;
        public static int quantum_brown500 = 2131100948;
        public static int quantum_brown600 = 2131100949;
        public static int quantum_brown700 = 2131100950;
        public static int quantum_brown800 = 2131100951;
        public static int quantum_brown900 = 2131100952;
        public static int quantum_cyan = 2131100953;
        public static int quantum_cyan100 = 2131100954;
        public static int quantum_cyan200 = 2131100955;
        public static int quantum_cyan300 = 2131100956;
        public static int quantum_cyan400 = 2131100957;
        public static int quantum_cyan50 = 2131100958;
        public static int quantum_cyan500 = 2131100959;
        public static int quantum_cyan600 = 2131100960;
        public static int quantum_cyan700 = 2131100961;
        public static int quantum_cyan800 = 2131100962;
        public static int quantum_cyan900 = 2131100963;
        public static int quantum_cyanA100 = 2131100964;
        public static int quantum_cyanA200 = 2131100965;
        public static int quantum_cyanA400 = 2131100966;
        public static int quantum_cyanA700 = 2131100967;
        public static int quantum_deeporange = 2131100968;
        public static int quantum_deeporange100 = 2131100969;
        public static int quantum_deeporange200 = 2131100970;
        public static int quantum_deeporange300 = 2131100971;
        public static int quantum_deeporange400 = 2131100972;
        public static int quantum_deeporange50 = 2131100973;
        public static int quantum_deeporange500 = 2131100974;
        public static int quantum_deeporange600 = 2131100975;
        public static int quantum_deeporange700 = 2131100976;
        public static int quantum_deeporange800 = 2131100977;
        public static int quantum_deeporange900 = 2131100978;
        public static int quantum_deeporangeA100 = 2131100979;
        public static int quantum_deeporangeA200 = 2131100980;
        public static int quantum_deeporangeA400 = 2131100981;
        public static int quantum_deeporangeA700 = 2131100982;
        public static int quantum_deeppurple = 2131100983;
        public static int quantum_deeppurple100 = 2131100984;
        public static int quantum_deeppurple200 = 2131100985;
        public static int quantum_deeppurple300 = 2131100986;
        public static int quantum_deeppurple400 = 2131100987;
        public static int quantum_deeppurple50 = 2131100988;
        public static int quantum_deeppurple500 = 2131100989;
        public static int quantum_deeppurple600 = 2131100990;
        public static int quantum_deeppurple700 = 2131100991;
        public static int quantum_deeppurple800 = 2131100992;
        public static int quantum_deeppurple900 = 2131100993;
        public static int quantum_deeppurpleA100 = 2131100994;
        public static int quantum_deeppurpleA200 = 2131100995;
        public static int quantum_deeppurpleA400 = 2131100996;
        public static int quantum_deeppurpleA700 = 2131100997;
        public static int quantum_error_dark = 2131100998;
        public static int quantum_error_light = 2131100999;
        public static int quantum_googblue = 2131101000;
        public static int quantum_googblue100 = 2131101001;
        public static int quantum_googblue200 = 2131101002;
        public static int quantum_googblue300 = 2131101003;
        public static int quantum_googblue400 = 2131101004;
        public static int quantum_googblue50 = 2131101005;
        public static int quantum_googblue500 = 2131101006;
        public static int quantum_googblue600 = 2131101007;
        public static int quantum_googblue700 = 2131101008;
        public static int quantum_googblue800 = 2131101009;
        public static int quantum_googblue900 = 2131101010;
        public static int quantum_googblueA100 = 2131101011;
        public static int quantum_googblueA200 = 2131101012;
        public static int quantum_googblueA400 = 2131101013;
        public static int quantum_googblueA700 = 2131101014;
        public static int quantum_googgreen = 2131101015;
        public static int quantum_googgreen100 = 2131101016;
        public static int quantum_googgreen200 = 2131101017;
        public static int quantum_googgreen300 = 2131101018;
        public static int quantum_googgreen400 = 2131101019;
        public static int quantum_googgreen50 = 2131101020;
        public static int quantum_googgreen500 = 2131101021;
        public static int quantum_googgreen600 = 2131101022;
        public static int quantum_googgreen700 = 2131101023;
        public static int quantum_googgreen800 = 2131101024;
        public static int quantum_googgreen900 = 2131101025;
        public static int quantum_googgreenA100 = 2131101026;
        public static int quantum_googgreenA200 = 2131101027;
        public static int quantum_googgreenA400 = 2131101028;
        public static int quantum_googgreenA700 = 2131101029;
        public static int quantum_googred = 2131101030;
        public static int quantum_googred100 = 2131101031;
        public static int quantum_googred200 = 2131101032;
        public static int quantum_googred300 = 2131101033;
        public static int quantum_googred400 = 2131101034;
        public static int quantum_googred50 = 2131101035;
        public static int quantum_googred500 = 2131101036;
        public static int quantum_googred600 = 2131101037;
        public static int quantum_googred700 = 2131101038;
        public static int quantum_googred800 = 2131101039;
        public static int quantum_googred900 = 2131101040;
        public static int quantum_googredA100 = 2131101041;
        public static int quantum_googredA200 = 2131101042;
        public static int quantum_googredA400 = 2131101043;
        public static int quantum_googredA700 = 2131101044;
        public static int quantum_googyellow = 2131101045;
        public static int quantum_googyellow100 = 2131101046;
        public static int quantum_googyellow200 = 2131101047;
        public static int quantum_googyellow300 = 2131101048;
        public static int quantum_googyellow400 = 2131101049;
        public static int quantum_googyellow50 = 2131101050;
        public static int quantum_googyellow500 = 2131101051;
        public static int quantum_googyellow600 = 2131101052;
        public static int quantum_googyellow700 = 2131101053;
        public static int quantum_googyellow800 = 2131101054;
        public static int quantum_googyellow900 = 2131101055;
        public static int quantum_googyellowA100 = 2131101056;
        public static int quantum_googyellowA200 = 2131101057;
        public static int quantum_googyellowA400 = 2131101058;
        public static int quantum_googyellowA700 = 2131101059;
        public static int quantum_grey = 2131101060;
        public static int quantum_grey100 = 2131101061;
        public static int quantum_grey200 = 2131101062;
        public static int quantum_grey300 = 2131101063;
        public static int quantum_grey400 = 2131101064;
        public static int quantum_grey50 = 2131101065;
        public static int quantum_grey500 = 2131101066;
        public static int quantum_grey600 = 2131101067;
        public static int quantum_grey700 = 2131101068;
        public static int quantum_grey800 = 2131101069;
        public static int quantum_grey900 = 2131101070;
        public static int quantum_greyblack1000 = 2131101071;
        public static int quantum_greywhite1000 = 2131101072;
        public static int quantum_indigo = 2131101073;
        public static int quantum_indigo100 = 2131101074;
        public static int quantum_indigo200 = 2131101075;
        public static int quantum_indigo300 = 2131101076;
        public static int quantum_indigo400 = 2131101077;
        public static int quantum_indigo50 = 2131101078;
        public static int quantum_indigo500 = 2131101079;
        public static int quantum_indigo600 = 2131101080;
        public static int quantum_indigo700 = 2131101081;
        public static int quantum_indigo800 = 2131101082;
        public static int quantum_indigo900 = 2131101083;
        public static int quantum_indigoA100 = 2131101084;
        public static int quantum_indigoA200 = 2131101085;
        public static int quantum_indigoA400 = 2131101086;
        public static int quantum_indigoA700 = 2131101087;
        public static int quantum_lightblue = 2131101088;
        public static int quantum_lightblue100 = 2131101089;
        public static int quantum_lightblue200 = 2131101090;
        public static int quantum_lightblue300 = 2131101091;
        public static int quantum_lightblue400 = 2131101092;
        public static int quantum_lightblue50 = 2131101093;
        public static int quantum_lightblue500 = 2131101094;
        public static int quantum_lightblue600 = 2131101095;
        public static int quantum_lightblue700 = 2131101096;
        public static int quantum_lightblue800 = 2131101097;
        public static int quantum_lightblue900 = 2131101098;
        public static int quantum_lightblueA100 = 2131101099;
        public static int quantum_lightblueA200 = 2131101100;
        public static int quantum_lightblueA400 = 2131101101;
        public static int quantum_lightblueA700 = 2131101102;
        public static int quantum_lightgreen = 2131101103;
        public static int quantum_lightgreen100 = 2131101104;
        public static int quantum_lightgreen200 = 2131101105;
        public static int quantum_lightgreen300 = 2131101106;
        public static int quantum_lightgreen400 = 2131101107;
        public static int quantum_lightgreen50 = 2131101108;
        public static int quantum_lightgreen500 = 2131101109;
        public static int quantum_lightgreen600 = 2131101110;
        public static int quantum_lightgreen700 = 2131101111;
        public static int quantum_lightgreen800 = 2131101112;
        public static int quantum_lightgreen900 = 2131101113;
        public static int quantum_lightgreenA100 = 2131101114;
        public static int quantum_lightgreenA200 = 2131101115;
        public static int quantum_lightgreenA400 = 2131101116;
        public static int quantum_lightgreenA700 = 2131101117;
        public static int quantum_lime = 2131101118;
        public static int quantum_lime100 = 2131101119;
        public static int quantum_lime200 = 2131101120;
        public static int quantum_lime300 = 2131101121;
        public static int quantum_lime400 = 2131101122;
        public static int quantum_lime50 = 2131101123;
        public static int quantum_lime500 = 2131101124;
        public static int quantum_lime600 = 2131101125;
        public static int quantum_lime700 = 2131101126;
        public static int quantum_lime800 = 2131101127;
        public static int quantum_lime900 = 2131101128;
        public static int quantum_limeA100 = 2131101129;
        public static int quantum_limeA200 = 2131101130;
        public static int quantum_limeA400 = 2131101131;
        public static int quantum_limeA700 = 2131101132;
        public static int quantum_orange = 2131101133;
        public static int quantum_orange100 = 2131101134;
        public static int quantum_orange200 = 2131101135;
        public static int quantum_orange300 = 2131101136;
        public static int quantum_orange400 = 2131101137;
        public static int quantum_orange50 = 2131101138;
        public static int quantum_orange500 = 2131101139;
        public static int quantum_orange600 = 2131101140;
        public static int quantum_orange700 = 2131101141;
        public static int quantum_orange800 = 2131101142;
        public static int quantum_orange900 = 2131101143;
        public static int quantum_orangeA100 = 2131101144;
        public static int quantum_orangeA200 = 2131101145;
        public static int quantum_orangeA400 = 2131101146;
        public static int quantum_orangeA700 = 2131101147;
        public static int quantum_pink = 2131101148;
        public static int quantum_pink100 = 2131101149;
        public static int quantum_pink200 = 2131101150;
        public static int quantum_pink300 = 2131101151;
        public static int quantum_pink400 = 2131101152;
        public static int quantum_pink50 = 2131101153;
        public static int quantum_pink500 = 2131101154;
        public static int quantum_pink600 = 2131101155;
        public static int quantum_pink700 = 2131101156;
        public static int quantum_pink800 = 2131101157;
        public static int quantum_pink900 = 2131101158;
        public static int quantum_pinkA100 = 2131101159;
        public static int quantum_pinkA200 = 2131101160;
        public static int quantum_pinkA400 = 2131101161;
        public static int quantum_pinkA700 = 2131101162;
        public static int quantum_purple = 2131101163;
        public static int quantum_purple100 = 2131101164;
        public static int quantum_purple200 = 2131101165;
        public static int quantum_purple300 = 2131101166;
        public static int quantum_purple400 = 2131101167;
        public static int quantum_purple50 = 2131101168;
        public static int quantum_purple500 = 2131101169;
        public static int quantum_purple600 = 2131101170;
        public static int quantum_purple700 = 2131101171;
        public static int quantum_purple800 = 2131101172;
        public static int quantum_purple900 = 2131101173;
        public static int quantum_purpleA100 = 2131101174;
        public static int quantum_purpleA200 = 2131101175;
        public static int quantum_purpleA400 = 2131101176;
        public static int quantum_purpleA700 = 2131101177;
        public static int quantum_teal = 2131101178;
        public static int quantum_teal100 = 2131101179;
        public static int quantum_teal200 = 2131101180;
        public static int quantum_teal300 = 2131101181;
        public static int quantum_teal400 = 2131101182;
        public static int quantum_teal50 = 2131101183;
        public static int quantum_teal500 = 2131101184;
        public static int quantum_teal600 = 2131101185;
        public static int quantum_teal700 = 2131101186;
        public static int quantum_teal800 = 2131101187;
        public static int quantum_teal900 = 2131101188;
        public static int quantum_tealA100 = 2131101189;
        public static int quantum_tealA200 = 2131101190;
        public static int quantum_tealA400 = 2131101191;
        public static int quantum_tealA700 = 2131101192;
        public static int quantum_vanillablue100 = 2131101193;
        public static int quantum_vanillablue200 = 2131101194;
        public static int quantum_vanillablue300 = 2131101195;
        public static int quantum_vanillablue400 = 2131101196;
        public static int quantum_vanillablue50 = 2131101197;
        public static int quantum_vanillablue500 = 2131101198;
        public static int quantum_vanillablue600 = 2131101199;
        public static int quantum_vanillablue700 = 2131101200;
        public static int quantum_vanillablue800 = 2131101201;
        public static int quantum_vanillablue900 = 2131101202;
        public static int quantum_vanillablueA100 = 2131101203;
        public static int quantum_vanillablueA200 = 2131101204;
        public static int quantum_vanillablueA400 = 2131101205;
        public static int quantum_vanillablueA700 = 2131101206;
        public static int quantum_vanillagreen100 = 2131101207;
        public static int quantum_vanillagreen200 = 2131101208;
        public static int quantum_vanillagreen300 = 2131101209;
        public static int quantum_vanillagreen400 = 2131101210;
        public static int quantum_vanillagreen50 = 2131101211;
        public static int quantum_vanillagreen500 = 2131101212;
        public static int quantum_vanillagreen600 = 2131101213;
        public static int quantum_vanillagreen700 = 2131101214;
        public static int quantum_vanillagreen800 = 2131101215;
        public static int quantum_vanillagreen900 = 2131101216;
        public static int quantum_vanillagreenA100 = 2131101217;
        public static int quantum_vanillagreenA200 = 2131101218;
        public static int quantum_vanillagreenA400 = 2131101219;
        public static int quantum_vanillagreenA700 = 2131101220;
        public static int quantum_vanillared100 = 2131101221;
        public static int quantum_vanillared200 = 2131101222;
        public static int quantum_vanillared300 = 2131101223;
        public static int quantum_vanillared400 = 2131101224;
        public static int quantum_vanillared50 = 2131101225;
        public static int quantum_vanillared500 = 2131101226;
        public static int quantum_vanillared600 = 2131101227;
        public static int quantum_vanillared700 = 2131101228;
        public static int quantum_vanillared800 = 2131101229;
        public static int quantum_vanillared900 = 2131101230;
        public static int quantum_vanillaredA100 = 2131101231;
        public static int quantum_vanillaredA200 = 2131101232;
        public static int quantum_vanillaredA400 = 2131101233;
        public static int quantum_vanillaredA700 = 2131101234;
        public static int quantum_white_100 = 2131101235;
        public static int quantum_white_divider = 2131101236;
        public static int quantum_white_hint_text = 2131101237;
        public static int quantum_white_secondary_text = 2131101238;
        public static int quantum_white_text = 2131101239;
        public static int quantum_yellow = 2131101240;
        public static int quantum_yellow100 = 2131101241;
        public static int quantum_yellow200 = 2131101242;
        public static int quantum_yellow300 = 2131101243;
        public static int quantum_yellow400 = 2131101244;
        public static int quantum_yellow50 = 2131101245;
        public static int quantum_yellow500 = 2131101246;
        public static int quantum_yellow600 = 2131101247;
        public static int quantum_yellow700 = 2131101248;
        public static int quantum_yellow800 = 2131101249;
        public static int quantum_yellow900 = 2131101250;
        public static int quantum_yellowA100 = 2131101251;
        public static int quantum_yellowA200 = 2131101252;
        public static int quantum_yellowA400 = 2131101253;
        public static int quantum_yellowA700 = 2131101254;
        public static int renew_label_text = 2131101255;
        public static int ripple_material_dark = 2131101257;
        public static int ripple_material_light = 2131101258;
        public static int screen_background_semi_transparent = 2131101259;
        public static int secondary_24 = 2131101260;
        public static int secondary_button_color = 2131101261;
        public static int secondary_text_default_material_dark = 2131101262;
        public static int secondary_text_default_material_light = 2131101263;
        public static int secondary_text_disabled_material_dark = 2131101264;
        public static int secondary_text_disabled_material_light = 2131101265;
        public static int selected_pictures_count_background = 2131101267;
        public static int selected_pictures_count_text = 2131101268;
        public static int selected_pictures_list_background = 2131101269;
        public static int sith = 2131101271;
        public static int snackbar_background_default = 2131101272;
        public static int snackbar_background_error = 2131101273;
        public static int snackbar_background_info = 2131101274;
        public static int snackbar_background_success = 2131101275;
        public static int snackbar_background_warning = 2131101276;
        public static int splash_background = 2131101277;
        public static int stone = 2131101278;
        public static int stone_25 = 2131101279;
        public static int switch_thumb_disabled_material_dark = 2131101280;
        public static int switch_thumb_disabled_material_light = 2131101281;
        public static int switch_thumb_material_dark = 2131101282;
        public static int switch_thumb_material_light = 2131101283;
        public static int switch_thumb_normal_material_dark = 2131101284;
        public static int switch_thumb_normal_material_light = 2131101285;
        public static int tab_text_color_selector = 2131101286;
        public static int text_black = 2131101287;
        public static int text_error = 2131101288;
        public static int text_help = 2131101289;
        public static int text_hint = 2131101290;
        public static int text_primary = 2131101291;
        public static int text_quaternary_label = 2131101292;
        public static int text_search = 2131101293;
        public static int text_secondary_label = 2131101294;
        public static int text_tertiary_label = 2131101295;
        public static int textinput_error_stroke_color = 2131101296;
        public static int textinput_stroke_color = 2131101297;
        public static int tooltip_background_dark = 2131101310;
        public static int tooltip_background_light = 2131101311;
        public static int transparent = 2131101313;
        public static int v3_black = 2131101342;
        public static int v3_error = 2131101343;
        public static int v3_errorD1 = 2131101344;
        public static int v3_errorD2 = 2131101345;
        public static int v3_errorL1 = 2131101346;
        public static int v3_errorL2 = 2131101347;
        public static int v3_info = 2131101348;
        public static int v3_infoD1 = 2131101349;
        public static int v3_infoD2 = 2131101350;
        public static int v3_infoL1 = 2131101351;
        public static int v3_infoL2 = 2131101352;
        public static int v3_neutral = 2131101353;
        public static int v3_neutralD1 = 2131101354;
        public static int v3_neutralD2 = 2131101355;
        public static int v3_neutralL1 = 2131101356;
        public static int v3_neutralL2 = 2131101357;
        public static int v3_neutralL3 = 2131101358;
        public static int v3_primary = 2131101359;
        public static int v3_primaryD1 = 2131101360;
        public static int v3_primaryD2 = 2131101361;
        public static int v3_primaryL1 = 2131101362;
        public static int v3_primaryL2 = 2131101363;
        public static int v3_primaryL3 = 2131101364;
        public static int v3_secondary = 2131101365;
        public static int v3_secondaryD1 = 2131101366;
        public static int v3_secondaryD2 = 2131101367;
        public static int v3_secondaryL1 = 2131101368;
        public static int v3_secondaryL2 = 2131101369;
        public static int v3_tertiary = 2131101370;
        public static int v3_tertiaryD1 = 2131101371;
        public static int v3_tertiaryD2 = 2131101372;
        public static int v3_tertiaryL1 = 2131101373;
        public static int v3_tertiaryL2 = 2131101374;
        public static int v3_white = 2131101375;
        public static int vector_tint_color = 2131101376;
        public static int vector_tint_theme_color = 2131101377;
        public static int white = 2131101379;
        public static int zora = 2131101381;
        public static int zora_24 = 2131101382;
        public static int zora_dark = 2131101383;
        public static int zora_light = 2131101384;
        public static int zora_light_2 = 2131101385;
    }

/**
 * Each field holds an Android resource ID for a drawable and is meant to be passed to APIs that
 * take a drawable resource ID. The fields are not final, so their values are not compile-time
 * constants. They cannot be used as switch case labels, and code should read them at runtime
 * rather than copy the numbers. Every value has the form 0x7fTTEEEE: 0x7f is the package byte,
 * 0x08 is the type byte shared by all drawables in this class, and the low 16 bits are the entry
 * index. For example, 0x7f080057 is type 0x08, entry 0x0057.
 */
    public static final class drawable {
  /**
   * Do not store these numbers in persistent data or send them to other processes. A resource
   * rebuild can assign different entry indexes, so a saved ID may later point at another drawable
   * or at nothing.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080057;

  public static int abc_action_bar_item_background_material = 0x7f080058;

  public static int abc_btn_borderless_material = 0x7f080059;

  public static int abc_btn_check_material = 0x7f08005a;

  /**
   * Pairs like this one, a base name and the same name with _anim, are separate resources with
   * separate IDs. Changing one ID does not update the other.
   */
  public static int abc_btn_check_material_anim = 0x7f08005b;

  /**
   * The _000 and _015 suffixes are part of the resource names, so they must be spelled exactly as
   * shown when referenced. Here the two entries differ by one, 0x5c and 0x5d.
   */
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
   * Entry indexes are sorted by name but are not always consecutive. Here the index jumps from
   * 0xa7 to 0xaa, so no code may compute one ID by adding an offset to another.
   */
  public static int account_item_new = 0x7f0800a7;

  public static int apptheme_edit_text_holo_light = 0x7f0800aa;

  public static int apptheme_textfield_activated_holo_light = 0x7f0800ab;

  public static int apptheme_textfield_default_holo_light = 0x7f0800ac;

  public static int apptheme_textfield_disabled_focused_holo_light = 0x7f0800ad;

  public static int apptheme_textfield_disabled_holo_light = 0x7f0800ae;

  public static int apptheme_textfield_focused_holo_light = 0x7f0800af;

  public static int avd_hide_password = 0x7f0800b2;

  public static int avd_show_password = 0x7f0800b3;

  public static int background_bordered_error = 0x7f0800b5;

  public static int background_bordered_grey = 0x7f0800b6;

  public static int background_bordered_rounded_grey = 0x7f0800b7;

  public static int background_bordered_rounded_grey_location = 0x7f0800b8;

  public static int background_bordered_rounded_red = 0x7f0800b9;

  public static int background_bottomsheet_close_hint = 0x7f0800bb;

  public static int background_button_outline_primary = 0x7f0800bd;

  public static int background_certified = 0x7f0800c2;

  public static int background_clickable = 0x7f0800c3;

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

  public static int background_reserved = 0x7f0800d6;

  public static int background_saved_search_category_icon = 0x7f0800d7;

  public static int background_saved_search_item = 0x7f0800d8;

  public static int background_searchbar = 0x7f0800da;

  public static int background_searchbar_default = 0x7f0800db;

  public static int background_searchbar_selected = 0x7f0800dc;

  public static int background_searchfield_bottom_filtered_list = 0x7f0800dd;

  public static int background_selected_saved_search_indicator = 0x7f0800de;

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

  public static int field_background = 0x7f080154;

  public static int field_background_checked = 0x7f080155;

  public static int field_background_checked_disabled = 0x7f080156;

  public static int field_background_clickable = 0x7f080157;

  public static int field_background_disabled = 0x7f080158;

  public static int field_background_error = 0x7f080159;

  public static int field_background_focused = 0x7f08015a;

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

  /**
   * The name ic_adress is spelled this way in the resource itself. Any code referencing it must
   * use this exact spelling, or it will not compile.
   */
  public static int ic_adress = 0x7f0801ac;

  public static int ic_alert = 0x7f0801ae;

  public static int ic_all_categories = 0x7f0801b0;

  public static int ic_arrow_back = 0x7f0801b3;

  public static int ic_arrow_back_black_24 = 0x7f0801b4;

  public static int ic_arrow_down_24dp = 0x7f0801b6;

  public static int ic_arrow_right = 0x7f0801b7;

  public static int ic_avatar_face = 0x7f0801ba;

  public static int ic_back_image_picker = 0x7f0801bb;

  public static int ic_bag = 0x7f0801bd;

  public static int ic_bank = 0x7f0801be;

  public static int ic_bid = 0x7f0801c3;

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

  public static int ic_close_geo = 0x7f080209;

  public static int ic_close_image_picker = 0x7f08020b;

  public static int ic_close_the_circle = 0x7f08020e;

  public static int ic_close_v2 = 0x7f08020f;

  public static int ic_consents = 0x7f080212;

  public static int ic_contact_ma = 0x7f080214;

  public static int ic_credit_card = 0x7f080217;

  public static int ic_credits = 0x7f080218;

  public static int ic_crosshair = 0x7f080219;

  public static int ic_deliver = 0x7f08021c;

  public static int ic_deliver20x20 = 0x7f08021d;

  public static int ic_deliver_v2 = 0x7f08021e;

  public static int ic_done_image_picker = 0x7f080223;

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

  public static int ic_formacion = 0x7f08023e;

  public static int ic_gamepad = 0x7f080241;

  public static int ic_heart = 0x7f080244;

  public static int ic_heart_filled = 0x7f080245;

  public static int ic_heart_primary = 0x7f080246;

  public static int ic_help = 0x7f080248;

  public static int ic_highlight = 0x7f08024a;

  public static int ic_historial = 0x7f08024d;

  public static int ic_idiomas = 0x7f080250;

  public static int ic_info = 0x7f080253;

  public static int ic_info_primary = 0x7f080254;

  public static int ic_keyboard_black_24dp = 0x7f080256;

  public static int ic_knocker_notif = 0x7f080257;

  public static int ic_knocker_snooze = 0x7f080258;

  public static int ic_laurel = 0x7f08025c;

  public static int ic_location_search = 0x7f080262;

  public static int ic_logo_coches = 0x7f080266;

  public static int ic_logo_fotocasa = 0x7f080267;

  public static int ic_logo_splash = 0x7f080268;

  public static int ic_logout_v2 = 0x7f080269;

  public static int ic_m3_chip_check = 0x7f08026a;

  public static int ic_m3_chip_checked_circle = 0x7f08026b;

  public static int ic_m3_chip_close = 0x7f08026c;

  public static int ic_ma_close = 0x7f08026d;

  public static int ic_magnify = 0x7f080271;

  public static int ic_money = 0x7f080274;

  public static int ic_moon = 0x7f080275;

  public static int ic_more_vertical = 0x7f080276;

  public static int ic_mtrl_checked_circle = 0x7f080279;

  public static int ic_mtrl_chip_checked_black = 0x7f08027a;

  public static int ic_mtrl_chip_checked_circle = 0x7f08027b;

  public static int ic_mtrl_chip_close_circle = 0x7f08027c;

  public static int ic_myads = 0x7f080280;

  public static int ic_no_photo = 0x7f080283;

  public static int ic_notification_logo = 0x7f080284;

  public static int ic_notifications = 0x7f080285;

  public static int ic_package = 0x7f080287;

  /**
   * The five package size icons have consecutive IDs, 0x88 through 0x8c, but that order comes from
   * name sorting. Map a size to its icon through these fields, not through arithmetic on the ID.
   */
  public static int ic_package_size_1 = 0x7f080288;

  public static int ic_package_size_2 = 0x7f080289;

  public static int ic_package_size_3 = 0x7f08028a;

  public static int ic_package_size_4 = 0x7f08028b;

  public static int ic_package_size_5 = 0x7f08028c;

  public static int ic_package_size_none = 0x7f08028d;

  public static int ic_package_speed = 0x7f08028e;

  public static int ic_payment_method_selector_amex = 0x7f080291;

  public static int ic_payment_method_selector_mastercard = 0x7f080292;

  public static int ic_payment_method_selector_others = 0x7f080293;

  public static int ic_payment_method_selector_visa = 0x7f080294;

  public static int ic_pencil_v2 = 0x7f080295;

  public static int ic_phone = 0x7f080299;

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

  public static int ic_search = 0x7f0802b2;

  public static int ic_search_black_24 = 0x7f0802b3;

  public static int ic_search_close = 0x7f0802b5;

  public static int ic_selected_image_picker = 0x7f0802b6;

  public static int ic_seller_online_badge = 0x7f0802b7;

  public static int ic_share_v2 = 0x7f0802be;

  public static int ic_share_v3 = 0x7f0802bf;

  public static int ic_shield_check = 0x7f0802c1;

  public static int ic_shop_profile_image = 0x7f0802c4;

  public static int ic_show_activated = 0x7f0802c6;

  public static int ic_show_deactivated = 0x7f0802c7;

  public static int ic_show_selector = 0x7f0802c8;

  public static int ic_spain_flag = 0x7f0802ca;

  public static int ic_star = 0x7f0802cb;

  public static int ic_star_filled = 0x7f0802cf;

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

  public static int img_cuenta_creada = 0x7f080303;

  public static int img_fallo_en_la_transaccion = 0x7f08030c;

  public static int img_kyc_form_nationality = 0x7f080314;

  public static int img_log_para_chatear = 0x7f080318;

  public static int img_marca_reservado = 0x7f08031c;

  public static int img_no_ads_v2 = 0x7f080320;

  public static int img_no_images_found = 0x7f080323;

  public static int img_no_photo = 0x7f080324;

  public static int img_no_recent_search = 0x7f080325;

  public static int img_no_tienes_anuncios = 0x7f080327;

  public static int img_pago = 0x7f080328;

  public static int img_price_recommender_money_help = 0x7f080329;

  public static int img_profile_background = 0x7f08032a;

  public static int img_vendedor_rechaza_oferta = 0x7f08033d;

  public static int img_weight_selection = 0x7f080344;

  public static int leku_address_custom_background = 0x7f080345;

  /**
   * leku_adress_custom_background_legacy has a different spelling from
   * leku_address_custom_background on the line above. They are two distinct resources with two
   * IDs.
   */
  public static int leku_adress_custom_background_legacy = 0x7f080346;

  public static int leku_bottom_screen_gradient_background = 0x7f080347;

  public static int leku_ic_back = 0x7f080348;

  public static int leku_ic_check_light = 0x7f080349;

  public static int leku_ic_clean = 0x7f08034a;

  public static int leku_ic_close = 0x7f08034b;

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

  /**
   * The index jumps from 0x76 to 0xb7 between these neighbouring names. This is another case where
   * the order of the IDs follows names, not any grouping a caller could depend on.
   */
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

  public static int quantum_ic_arrow_back_grey600_24 = 0x7f080400;

  public static int quantum_ic_clear_grey600_24 = 0x7f080401;

  public static int quantum_ic_cloud_off_vd_theme_24 = 0x7f080402;

  public static int quantum_ic_search_grey600_24 = 0x7f080403;

  public static int reselect_allowed_media_banner_bg = 0x7f080404;

  public static int rounded_bottom_sheet_background = 0x7f080405;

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

  public static int tablayout_indicator = 0x7f080417;

  /**
   * This field is an ordinary drawable ID like the others. Its name alone does not limit where it
   * can be referenced.
   */
  public static int test_level_drawable = 0x7f080418;

  public static int tooltip_frame_dark = 0x7f080428;

  public static int tooltip_frame_light = 0x7f080429;

  public static int transparent_feedback_background = 0x7f08042a;

  public static int transparent_unbound_feedback_background = 0x7f08042b;
    }

/**
 * Each field holds a plural resource identifier, looked up at runtime against the packaged
 * resource table. Editing a value by hand breaks that lookup.
 */
    public static final class plurals {
    /**
     * The fields are not final, so any code that assigns one changes every later lookup that reads
     * it.
     */
    public static int mtrl_badge_content_description = 2131820551;
    public static int my_searches_edit_mode_title = 2131820552;
    public static int saved_search_favorites_header_subtitle = 2131820555;
    public static int saved_search_header_title = 2131820556;
    public static int saved_search_searches_header_subtitle = 2131820557;
    }

/**
 * Each field holds a raw resource identifier that must match an entry in the packaged resource
 * table.
 */
    public static final class raw {
    /**
     * Reading through a wrong identifier fails at runtime, not at compile time, so values are left
     * exactly as generated.
     */
    public static int countries = 2131886083;
    public static int firebase_common_keep = 2131886084;
    public static int formbuilder_ptaform = 2131886086;
    public static int alberio_filter_v17c = 2131886091;
    public static int optimizely_empty_datafile = 2131886093;
    public static int places_keep = 2131886095;
    }

/**
 * Holds the integer IDs of the string resources visible to this package, one field per resource
 * name. A field holds only an ID, not the text. Pass it to Context.getString or
 * Resources.getString to get the string for the current locale and configuration. The fields are
 * static but not final, so they are not compile-time constants. They cannot be used as switch case
 * labels or as annotation values, and code that reads them gets the value at runtime rather than
 * having it inlined. Each value has to match the resource table packaged with the app. Changing a
 * number by hand points the name at a different string, or at none. Looking up an ID that matches
 * no resource throws Resources.NotFoundException.
 */
    public static final class string {

	/**
	 * Worked number: 0x7f130005 is 2131951621 in decimal, and that is the form it takes when
	 * printed as a plain int. Every value in this class is below 0x80000000, so all of them are
	 * positive ints; a negative ID could not have come from here.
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

	public static int accessibility_ad_photos = 0x7f130027;

	public static int accessibility_category_icon = 0x7f130029;

	public static int accessibility_delete_ad_photo = 0x7f13002d;

	public static int accessibility_description_drag_icon = 0x7f13002e;

	public static int accessibility_description_icon = 0x7f13002f;

	public static int accessibility_edit = 0x7f130032;

	public static int accessibility_icon_back = 0x7f130033;

	public static int accessibility_icon_close = 0x7f130034;

	public static int accessibility_next_icon = 0x7f130035;

	public static int accessibility_profile_image = 0x7f130037;

	public static int accessibility_profile_online_badge = 0x7f130038;

	public static int accessibility_selected_icon = 0x7f13003b;

	/**
	 * The values rise along with the names but are not consecutive. Code must not step from one ID
	 * to the next by adding 1, or assume that fields next to each other hold adjacent values.
	 */
	public static int allow = 0x7f130097;

	public static int androidx_startup = 0x7f130099;

	public static int app_name = 0x7f13009a;

	public static int appbar_scrolling_view_behavior = 0x7f1300a3;

	public static int apply_filter = 0x7f1300a4;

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

	/**
	 * category_name_all and the category names that follow are looked up one by one. This class
	 * does not group or order them, and their ascending values do not define any order the screen
	 * has to follow.
	 */
	public static int category_name_all = 0x7f1300d8;

	public static int category_name_babies = 0x7f1300d9;

	public static int category_name_business = 0x7f1300da;

	public static int category_name_cars = 0x7f1300db;

	public static int category_name_community = 0x7f1300dc;

	public static int category_name_computers = 0x7f1300dd;

	public static int category_name_fashion = 0x7f1300de;

	/**
	 * Resource names are case-sensitive, so the mixed-case singleLine suffix has to be kept as it
	 * is. category_name_fashion and category_name_fashion_singleLine are separate resources with
	 * separate IDs, even though they share a prefix.
	 */
	public static int category_name_fashion_singleLine = 0x7f1300df;

	public static int category_name_games = 0x7f1300e0;

	public static int category_name_hobbies = 0x7f1300e1;

	public static int category_name_hobbies_singleLine = 0x7f1300e2;

	public static int category_name_home_garden = 0x7f1300e3;

	public static int category_name_image_and_sound = 0x7f1300e4;

	public static int category_name_image_and_sound_singleLine = 0x7f1300e5;

	public static int category_name_jobs = 0x7f1300e6;

	public static int category_name_motor = 0x7f1300e7;

	public static int category_name_other_vehicles = 0x7f1300e8;

	public static int category_name_pets = 0x7f1300e9;

	public static int category_name_pets_singleLine = 0x7f1300ea;

	public static int category_name_phones = 0x7f1300eb;

	public static int category_name_real_estate = 0x7f1300ec;

	public static int category_name_services = 0x7f1300ed;

	public static int category_name_sports = 0x7f1300ee;

	public static int category_name_sports_singleLine = 0x7f1300ef;

	public static int category_name_training = 0x7f1300f0;

	public static int category_name_training_singleLine = 0x7f1300f1;

	public static int character_counter_content_description = 0x7f1300f6;

	public static int character_counter_overflowed_content_description = 0x7f1300f7;

	public static int character_counter_pattern = 0x7f1300f8;

	public static int checked = 0x7f1300f9;

	public static int choose_other_address_content_description = 0x7f1300fa;

	public static int clean_filter = 0x7f1300fb;

	public static int clean_location_filter = 0x7f1300fc;

	public static int clean_search_filters = 0x7f1300fd;

	public static int clear_text_end_icon_content_description = 0x7f1300fe;

	public static int close_drawer = 0x7f1300ff;

	public static int close_sheet = 0x7f130100;

	public static int colored_number_view_negative_number_value = 0x7f13010d;

	public static int colored_number_view_positive_number_value = 0x7f13010e;

	public static int com_braze_feed_connection_error_body = 0x7f130110;

	public static int com_braze_feed_connection_error_title = 0x7f130111;

	public static int com_braze_feed_empty = 0x7f130112;

	/**
	 * If one of these tag-key IDs is passed as the key to View.setTag(int, Object), it has to
	 * remain a real application resource ID. That method throws IllegalArgumentException for keys
	 * whose top byte is below 2. Every value here starts with 0x7f, so they all pass that check.
	 */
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

	public static int define_itemanimators = 0x7f13016b;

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

	public static int dialog_button_search_delete_accept = 0x7f130191;

	public static int dialog_button_search_delete_cancel = 0x7f130192;

	public static int dialog_button_update_now = 0x7f130193;

	public static int dialog_button_yes = 0x7f130194;

	public static int dialog_message_connection_error = 0x7f1301a9;

	public static int dialog_message_generic_error = 0x7f1301ae;

	public static int dialog_message_logout_confirmation = 0x7f1301b6;

	public static int dialog_message_search_delete = 0x7f1301bc;

	public static int dialog_message_search_delete_confirmation = 0x7f1301bd;

	public static int dialog_message_update_app = 0x7f1301be;

	public static int dialog_novelty = 0x7f1301bf;

	public static int dialog_title_edit_filters = 0x7f1301c3;

	public static int dialog_title_logout_confirmation = 0x7f1301c6;

	public static int dialog_title_search_delete = 0x7f1301cc;

	public static int dialog_title_show_ads = 0x7f1301ce;

	public static int dialog_title_warning = 0x7f1301d0;

	public static int disclaimer_image = 0x7f13027d;

	public static int dropdown_menu = 0x7f13027e;

	public static int empty_case_recent_searches_message = 0x7f13028f;

	public static int empty_case_saved_searches_description = 0x7f130291;

	public static int empty_case_saved_searches_title = 0x7f130292;

	public static int error_a11y_label = 0x7f130293;

	public static int error_icon_content_description = 0x7f130297;

	public static int error_to_smaller_than_from = 0x7f1302a9;

	public static int expand_button_title = 0x7f1302ab;

	public static int exposed_dropdown_menu_content_description = 0x7f1302ac;

	public static int fab_transformation_scrim_behavior = 0x7f1302ad;

	public static int fab_transformation_sheet_behavior = 0x7f1302ae;

	public static int fcm_fallback_notification_channel_label = 0x7f1302b3;

	public static int field_phone_placeholder = 0x7f1302b4;

	public static int formbuilder_fb_field_reload_image_description = 0x7f1302c4;

	public static int formbuilder_field_distance_unit = 0x7f1302c5;

	public static int formbuilder_field_help_button_description = 0x7f1302c6;

	public static int formbuilder_field_image_grid_add_images = 0x7f1302c7;

	public static int formbuilder_field_image_grid_label_text = 0x7f1302c8;

	public static int formbuilder_field_image_grid_refresh = 0x7f1302c9;

	public static int formbuilder_field_images_add = 0x7f1302ca;

	public static int formbuilder_field_images_add_images_with_limit = 0x7f1302cb;

	public static int formbuilder_field_images_add_images_without_limit = 0x7f1302cc;

	public static int formbuilder_field_images_main = 0x7f1302cd;

	public static int formbuilder_field_images_no_more_images = 0x7f1302ce;

	public static int formbuilder_field_input_counter_suffix = 0x7f1302cf;

	public static int formbuilder_field_money_currency = 0x7f1302d0;

	public static int formbuilder_field_multipicker_add_elements = 0x7f1302d1;

	public static int formbuilder_field_multipicker_positive_button = 0x7f1302d2;

	public static int formbuilder_field_picker_open_icon = 0x7f1302d3;

	public static int formbuilder_field_range_dropdown_from = 0x7f1302d4;

	public static int formbuilder_field_range_dropdown_to = 0x7f1302d5;

	public static int formbuilder_field_surface_unit = 0x7f1302d6;

	public static int formbuilder_field_tooltip_positive_button = 0x7f1302d7;

	public static int formbuilder_form_error_not_loaded = 0x7f1302d8;

	public static int formbuilder_form_error_not_loaded_image = 0x7f1302d9;

	public static int formbuilder_form_send = 0x7f1302da;

	public static int formbuilder_image_reload_error = 0x7f1302db;

	public static int formbuilder_image_remove = 0x7f1302dc;

	public static int formbuilder_next_element_button = 0x7f1302dd;

	public static int formbuilder_prev_element_button = 0x7f1302de;

	public static int formbuilder_search_hint = 0x7f1302df;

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

	public static int google_maps_key = 0x7f1302fa;

	public static int hello_world = 0x7f1302fc;

	public static int hide_bottom_view_on_scroll_behavior = 0x7f1302fe;

	public static int hint_search_words = 0x7f130304;

	public static int home_hint_homesearchview = 0x7f13030b;

	public static int home_hint_search_box = 0x7f13030c;

	public static int icon_category_picker_hint_search_category = 0x7f13030f;

	public static int icon_category_picker_title = 0x7f130310;

	public static int icon_category_picker_title_for_publish = 0x7f130311;

	public static int icon_category_picker_total_results = 0x7f130312;

	public static int icon_content_description = 0x7f130313;

	public static int in_progress = 0x7f130318;

	public static int indeterminate = 0x7f130319;

	public static int item_all_categories = 0x7f13032c;

	public static int item_condition_filter_all_states_text = 0x7f13032d;

	public static int item_condition_filter_apply_filter_button_text = 0x7f13032e;

	public static int item_condition_filter_clean_filter_button_text = 0x7f13032f;

	public static int item_condition_filter_screen_title = 0x7f130330;

	public static int item_view_role_description = 0x7f130331;

	public static int keep_visible = 0x7f130333;

	public static int know_more = 0x7f130334;

	public static int label_accept = 0x7f130392;

	public static int label_all_from_category = 0x7f13039e;

	public static int label_all_spain = 0x7f13039f;

	public static int label_apply_filters = 0x7f1303a2;

	public static int label_apply_filters_exact_ads = 0x7f1303a3;

	public static int label_apply_filters_more_than_ads = 0x7f1303a4;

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

	public static int label_from = 0x7f1303d1;

	public static int label_in_all_categories = 0x7f1303d8;

	public static int label_location_filter_not_present = 0x7f1303e2;

	public static int label_message = 0x7f1303eb;

	public static int label_new = 0x7f1303f0;

	public static int label_no = 0x7f1303f4;

	public static int label_ok = 0x7f1303fa;

	public static int label_price_cash = 0x7f1303fe;

	public static int label_price_financed = 0x7f1303ff;

	public static int label_province_of = 0x7f130400;

	public static int label_receive_updates = 0x7f130403;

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

	public static int label_to = 0x7f130430;

	public static int label_vat_included = 0x7f130432;

	public static int leku_accessibility_my_location_button_description = 0x7f130438;

	public static int leku_accessibility_remove_current_location = 0x7f130439;

	public static int leku_accessibility_satellite_button_description = 0x7f13043a;

	public static int leku_app_name = 0x7f13043b;

	public static int leku_coordinates = 0x7f13043c;

	public static int leku_formatted_address = 0x7f13043d;

	public static int leku_latitude = 0x7f13043e;

	public static int leku_load_location_error = 0x7f13043f;

	public static int leku_longitude = 0x7f130440;

	public static int leku_network_resource = 0x7f130441;

	public static int leku_no_geocoder_available = 0x7f130442;

	public static int leku_no_search_results = 0x7f130443;

	public static int leku_search_hint = 0x7f130444;

	public static int leku_title_activity_location_picker = 0x7f130445;

	public static int leku_toolbar_action_voice_title = 0x7f130446;

	public static int leku_unknown_location = 0x7f130447;

	public static int leku_use_this_location = 0x7f130448;

	public static int leku_voice_search_extra_language = 0x7f130449;

	public static int leku_voice_search_promp = 0x7f13044a;

	public static int library_itemanimators_author = 0x7f13044b;

	public static int library_itemanimators_authorWebsite = 0x7f13044c;

	public static int library_itemanimators_isOpenSource = 0x7f13044d;

	public static int library_itemanimators_libraryDescription = 0x7f13044e;

	public static int library_itemanimators_libraryName = 0x7f13044f;

	public static int library_itemanimators_libraryVersion = 0x7f130450;

	public static int library_itemanimators_libraryWebsite = 0x7f130451;

	public static int library_itemanimators_licenseId = 0x7f130452;

	public static int library_itemanimators_owner = 0x7f130453;

	public static int library_itemanimators_repositoryLink = 0x7f130454;

	public static int library_itemanimators_year = 0x7f130455;

	public static int link_text = 0x7f130456;

	public static int location_filter_list_recent_location_label = 0x7f130459;

	public static int location_filter_list_searchBox_errorMessage = 0x7f13045a;

	public static int location_filter_list_searchBox_hint = 0x7f13045b;

	public static int location_filter_list_tab_title = 0x7f13045c;

	public static int location_filter_location_state_spotlight_description = 0x7f13045d;

	public static int location_filter_location_state_spotlight_title = 0x7f13045e;

	public static int location_filter_map_searchBox_hint = 0x7f13045f;

	public static int location_filter_map_state_spotlight_step_one_description = 0x7f130460;

	public static int location_filter_map_state_spotlight_step_one_title = 0x7f130461;

	public static int location_filter_map_state_spotlight_step_two_description = 0x7f130462;

	public static int location_filter_map_state_spotlight_step_two_title = 0x7f130463;

	public static int location_filter_map_tab_title = 0x7f130464;

	public static int location_filter_request_location_button = 0x7f130465;

	public static int location_filter_request_location_dialog_content = 0x7f130466;

	public static int location_filter_request_location_dialog_possitive_button = 0x7f130467;

	public static int location_filter_request_location_snackbar_error_button = 0x7f130468;

	public static int location_filter_request_location_snackbar_error_message = 0x7f130469;

	public static int location_filter_screen_title = 0x7f13046a;

	public static int m3_exceed_max_badge_text_suffix = 0x7f130477;

	public static int m3_ref_typeface_brand_medium = 0x7f130478;

	public static int m3_ref_typeface_brand_regular = 0x7f130479;

	public static int m3_ref_typeface_plain_medium = 0x7f13047a;

	public static int m3_ref_typeface_plain_regular = 0x7f13047b;

	public static int m3_sys_motion_easing_emphasized = 0x7f13047c;

	public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f13047d;

	public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f13047e;

	public static int m3_sys_motion_easing_emphasized_path_data = 0x7f13047f;

	public static int m3_sys_motion_easing_legacy = 0x7f130480;

	public static int m3_sys_motion_easing_legacy_accelerate = 0x7f130481;

	public static int m3_sys_motion_easing_legacy_decelerate = 0x7f130482;

	public static int m3_sys_motion_easing_linear = 0x7f130483;

	public static int m3_sys_motion_easing_standard = 0x7f130484;

	public static int m3_sys_motion_easing_standard_accelerate = 0x7f130485;

	public static int m3_sys_motion_easing_standard_decelerate = 0x7f130486;

	public static int mafb_hint_location = 0x7f130488;

	public static int mafb_hint_location_privacy_info = 0x7f130489;

	public static int mafb_item_condition_label_all_states = 0x7f13048a;

	public static int mafb_jobattributes_add_more_label = 0x7f13048b;

	public static int mafb_jobattributes_expanse_icon_description = 0x7f13048c;

	public static int mafb_jobattributes_experience_actually_cursing_label = 0x7f13048d;

	public static int mafb_jobattributes_experience_added_toast_message = 0x7f13048e;

	public static int mafb_jobattributes_experience_curse_title_center_name_hint = 0x7f13048f;

	public static int mafb_jobattributes_experience_date_error = 0x7f130490;

	public static int mafb_jobattributes_experience_end_date_hint = 0x7f130491;

	public static int mafb_jobattributes_experience_in_same_position_label = 0x7f130492;

	public static int mafb_jobattributes_experience_label = 0x7f130493;

	public static int mafb_jobattributes_experience_position_company_hint = 0x7f130494;

	public static int mafb_jobattributes_experience_start_date_hint = 0x7f130495;

	public static int mafb_jobattributes_languages_add_other_label = 0x7f130496;

	public static int mafb_jobattributes_languages_language_hint = 0x7f130497;

	public static int mafb_jobattributes_languages_level_hint = 0x7f130498;

	public static int mafb_jobattributes_languages_remove_description = 0x7f130499;

	public static int mafb_jobattributes_save_and_add_button = 0x7f13049a;

	public static int mafb_jobattributes_save_button = 0x7f13049b;

	public static int mafb_label_add_photo = 0x7f13049c;

	public static int mafb_label_add_photos_callout = 0x7f13049d;

	public static int mafb_label_main_photo = 0x7f13049e;

	public static int mafb_label_number_of_photos = 0x7f13049f;

	public static int mafb_location_bottomsheet_subtitle = 0x7f1304a0;

	public static int mafb_location_content_description_action = 0x7f1304a1;

	public static int mafb_location_content_description_search = 0x7f1304a2;

	public static int mafb_phone_discaimer_description = 0x7f1304a3;

	public static int mafb_phone_discaimer_link = 0x7f1304a4;

	public static int mafb_phone_discaimer_url = 0x7f1304a5;

	public static int mafb_phone_publish_checkbox_info = 0x7f1304a6;

	public static int mafb_phone_publish_checkbox_info_link = 0x7f1304a7;

	public static int mafb_phone_publish_checkbox_text = 0x7f1304a8;

	public static int mafb_recommender_bottomsheet_label_based_price = 0x7f1304a9;

	public static int mafb_recommender_bottomsheet_label_opportunity = 0x7f1304aa;

	public static int mafb_recommender_bottomsheet_label_recommended_price = 0x7f1304ab;

	public static int mafb_recommender_bottomsheet_label_use_other_price_button = 0x7f1304ac;

	public static int mafb_recommender_bottomsheet_label_use_price_button = 0x7f1304ad;

	public static int mafb_recommender_label = 0x7f1304ae;

	public static int mafb_recommender_label_brand = 0x7f1304af;

	public static int mafb_recommender_label_fuel = 0x7f1304b0;

	public static int mafb_recommender_label_kilometers = 0x7f1304b1;

	public static int mafb_recommender_label_locality = 0x7f1304b2;

	public static int mafb_recommender_label_missing_fields = 0x7f1304b3;

	public static int mafb_recommender_label_model = 0x7f1304b4;

	public static int mafb_recommender_label_no_results = 0x7f1304b5;

	public static int mafb_recommender_label_year = 0x7f1304b6;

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

	/**
	 * These option_all_ entries are ordinary string IDs like every other field here. Nothing in
	 * this class ties them to a filter value, so a "select all" meaning has to come from the code
	 * that uses them.
	 */
	public static int option_all_car_models = 0x7f130720;

	public static int option_all_towns = 0x7f130721;

	public static int option_all_unknown = 0x7f130722;

	public static int option_all_zones = 0x7f130723;

	/**
	 * Each benefit line and its _bold partner are separate entries. Looking up one never returns
	 * the text of the other, so callers that need both must fetch each by its own ID.
	 */
	public static int package_weight_by_default_message_benefit_1 = 0x7f130729;

	public static int package_weight_by_default_message_benefit_1_bold = 0x7f13072a;

	public static int package_weight_by_default_message_benefit_2 = 0x7f13072b;

	public static int package_weight_by_default_message_benefit_2_bold = 0x7f13072c;

	public static int package_weight_by_default_message_benefit_3 = 0x7f13072d;

	public static int package_weight_by_default_message_benefit_3_bold = 0x7f13072e;

	public static int package_weight_by_default_message_benefit_4 = 0x7f13072f;

	public static int package_weight_by_default_message_benefit_4_bold = 0x7f130730;

	public static int package_weight_by_default_message_footer = 0x7f130731;

	public static int package_weight_by_default_message_title = 0x7f130732;

	public static int password_toggle_content_description = 0x7f130734;

	public static int path_password_eye = 0x7f130735;

	public static int path_password_eye_mask_strike_through = 0x7f130736;

	public static int path_password_eye_mask_visible = 0x7f130737;

	public static int path_password_strike_through = 0x7f130738;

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

	public static int places_autocomplete_clear_button = 0x7f1307ac;

	public static int places_autocomplete_label = 0x7f1307ad;

	public static int places_autocomplete_no_results_for_query = 0x7f1307ae;

	public static int places_autocomplete_search_hint = 0x7f1307af;

	public static int places_cancel = 0x7f1307b0;

	public static int places_powered_by_google = 0x7f1307b1;

	public static int places_search_error = 0x7f1307b2;

	public static int places_try_again = 0x7f1307b3;

	public static int preference_copied = 0x7f1307b7;

	public static int publish_checkout_c2b_cars = 0x7f1307f0;

	public static int range_end = 0x7f130804;

	public static int range_start = 0x7f130805;

	public static int reference_index_calc_index_button_text = 0x7f13080b;

	public static int reference_index_description = 0x7f13080c;

	public static int reference_index_how_to_calc_description = 0x7f13080d;

	public static int reference_index_how_to_calc_title = 0x7f13080e;

	public static int reference_index_title = 0x7f13080f;

	public static int reference_index_town_list_button_text = 0x7f130810;

	public static int renew_error_default_message = 0x7f130826;

	public static int renew_error_default_title = 0x7f130827;

	public static int save = 0x7f130839;

	public static int saved_search_default_name = 0x7f13085c;

	public static int saved_search_default_name_with_keyword = 0x7f13085d;

	public static int saved_search_list_item_alert_switch = 0x7f130862;

	public static int saved_search_list_item_push_switch = 0x7f130863;

	public static int saved_search_list_label = 0x7f130864;

	public static int saved_search_misc_name = 0x7f130865;

	public static int search_box_view_category_hint = 0x7f130866;

	public static int search_box_view_default_hint = 0x7f130867;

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

	/**
	 * search_filter_value_all and search_filter_value_item_condition_all_states are distinct IDs.
	 * Swapping one for the other shows different text even where both read as "all".
	 */
	public static int search_filter_value_all = 0x7f130886;

	public static int search_filter_value_automatic = 0x7f130887;

	public static int search_filter_value_buyers = 0x7f130888;

	/**
	 * Field names must match the resource names exactly, including shortened forms such as
	 * amarill, bla or roj. Renaming a field here without renaming the resource breaks the link,
	 * and no lookup can find the resource under the new name.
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
	 * The number inside each of these names is part of the resource name only. It has no relation
	 * to the field's value, and the value cannot be computed from it. For example, power_100 maps
	 * to 0x7f1308aa, not to anything derived from 100.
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

	public static int security_phone_advice = 0x7f1308c3;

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

	public static int suggest_dialog_message_choose_suggestion = 0x7f130930;

	public static int suggested_category_text = 0x7f130931;

	public static int summary_collapsed_preference_list = 0x7f130932;

	public static int switch_role = 0x7f130933;

	public static int tab = 0x7f130938;

	/**
	 * Whether this string takes format arguments depends on the resource text itself, not on
	 * anything in this class. The ID is the same whether it is read with getString(id) or
	 * getString(id, args).
	 */
	public static int template_percent = 0x7f13093a;

	public static int text_activity_export_bottom = 0x7f13093d;

	public static int text_activity_export_bottom_colorized = 0x7f13093e;

	public static int tooltip_description = 0x7f130953;

	public static int tooltip_label = 0x7f130954;

	public static int understood = 0x7f1309a3;

	public static int update_filters_error_default_message = 0x7f1309a4;

	public static int update_filters_success_message = 0x7f1309a5;

	public static int v7_preference_off = 0x7f1309c8;

	public static int v7_preference_on = 0x7f1309c9;

	public static int where = 0x7f1309d3;

	/**
	 * The largest value in this class is 0x7f1309d7 and the smallest is 0x7f130005. All of them
	 * share the upper half 0x7f13, so a range check on that prefix is the only grouping these
	 * numbers support.
	 */
	public static int yes = 0x7f1309d7;

    }
}
